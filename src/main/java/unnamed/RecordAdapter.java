/*
 * Shows a list of purchase records, each row with the goods name, the creation date and the amount
 * paid. onCreateViewHolder builds a row binding, onBindViewHolder hands the record to its holder,
 * and tapping a row passes the record's id to Navigator.copyText. The two date formats are shared
 * by all holders.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.yy.dial.buy.api.bean.Record;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {

    public List<Record> records;

    public SimpleDateFormat isoDateFormat;
    public SimpleDateFormat displayDateFormat;

    public RecordAdapter(List<Record> records) {
        this.records = records;

        displayDateFormat = new SimpleDateFormat(
                "yyyy年MM月dd日");
        // The Z is a quoted literal, not a zone pattern, so without the next line the parser would
        // use the default zone. Setting GMT reads the stamp as UTC, while display uses the device
        // zone, so a time late in the UTC day can show as the next day.
        isoDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        isoDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    /**
     * Rebinds every row; the adapter keeps the list reference it was given, so changes made to
     * that list show only after this call.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        holder.bindRecord(records.get(position));
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(ItemPurchaseRecordBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {

        public ItemPurchaseRecordBinding binding;
        public Record record;

        public RecordViewHolder(ItemPurchaseRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener reads the holder's current record field, so after recycling it copies
            // the id of the row now shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Navigator.copyText(view.getContext(), record._id);
                }
            });
        }

        public void bindRecord(Record record) {
            this.record = record;
            binding.titleView.setText(record.goods_id.name);

            try {
                Date date = isoDateFormat.parse(record.create_time);
                binding.desView.setText(displayDateFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
                binding.desView.setText(record.create_time);
            }

            binding.priceView.setText(String.format(itemView.getContext().getString(R.string.sdd_yuan),
                    record.pay_amount));
        }
    }
}

/*
 * Lists MsgRecord items in a RecyclerView, each row showing the number, the content and a
 * formatted time. Tapping a row hands the record that row currently shows to the listener, if
 * there is one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

import org.yy.dial.bean.MsgRecord;

public class MsgRecordAdapter extends RecyclerView.Adapter<MsgRecordAdapter.MsgViewHolder> {

    /**
     * Held as given, not copied; null counts as zero items.
     */
    public List<MsgRecord> records;
    public ResultCallback<MsgRecord> listener;

    public MsgRecordAdapter(List<MsgRecord> records, ResultCallback<MsgRecord> listener) {
        this.listener = listener;
        this.records = records;
    }

    @Override
    public void onBindViewHolder(MsgViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new MsgViewHolder(ItemMsgRecordBinding.inflate(inflater, parent, false));
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    public class MsgViewHolder extends RecyclerView.ViewHolder {
        public ItemMsgRecordBinding binding;
        /**
         * Replaced on every bind because holders are reused across positions. The click handler
         * reads it at click time, so it always reports the row's current record.
         */
        public MsgRecord record;

        public MsgViewHolder(ItemMsgRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onResult(record);
                    }
                }
            });
        }

        public void bind(int position) {
            record = records.get(position);
            binding.numberText.setText(record.getNumber());
            binding.contentText.setText(record.getContent());
            // The stored time is passed to new Date, so it is read as milliseconds since the
            // epoch. It is shown as year, month and day with Chinese unit characters, followed by
            // 24-hour time.
            binding.timeText.setText(DateFormatter.format(new Date(record.getTime()), "yyyy年MM月dd日 HH:mm:ss"));
        }
    }
}

package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

import java.util.List;

import org.yy.dial.bean.Record;

/**
 * Follow-up records of one customer, newest first: time, call result and the note. A tap hands
 * the record to the callback.
 */
public class CustomRecordAdapter extends RecyclerView.Adapter<CustomRecordAdapter.RecordHolder> {
    public List<Record> records;
    public Callback3<Record> callback;

    /**
     * Keeps the list it is given; the caller notifies after changing it.
     */
    public CustomRecordAdapter(List<Record> records, Callback3<Record> callback) {
        this.records = records;
        this.callback = callback;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_custom_record, parent, false);
        return new RecordHolder(view);
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        holder.bind(records.get(position));
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    public class RecordHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView callText;
        public TextView contentText;
        public Record record;

        public RecordHolder(View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.tv_time);
            callText = itemView.findViewById(R.id.tv_call);
            contentText = itemView.findViewById(R.id.tv_content);
            itemView.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onResult(record);
                }
            });
        }

        public void bind(Record record) {
            this.record = record;
            timeText.setText(TimeFormatter.format(record.getTime(), "yyyy-MM-dd HH:mm"));
            // Records made by a call carry its call state: 22 connected (with the duration), 21 not.
            if (record.getStatus() == 22) {
                callText.setText(itemView.getContext().getString(R.string.connected) + " "
                        + TimeFormatter.formatDuration(record.getDuration()));
                callText.setVisibility(View.VISIBLE);
            } else if (record.getStatus() == 21) {
                callText.setText(R.string.unconnected);
                callText.setVisibility(View.VISIBLE);
            } else {
                callText.setVisibility(View.GONE);
            }
            contentText.setText(TextUtils.isEmpty(record.getContent()) ? "" : record.getContent());
        }
    }
}

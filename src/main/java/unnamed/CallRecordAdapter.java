/*
 * Shows call records in a RecyclerView and manages a multi-select mode. Each record's own selected
 * flag holds its selection, while selectMode and allSelected are adapter-wide flags that every
 * bound row reads. Row clicks either toggle a record and report it to the listener or forward a
 * plain click. A long press outside select mode marks the record and notifies the listener, but
 * the adapter does not switch modes itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.yy.dial.bean.CallRecord;

public class CallRecordAdapter extends RecyclerView.Adapter<CallRecordAdapter.CallRecordViewHolder> {
    public List<CallRecord> records;
    public CallRecordListener listener;

    public boolean selectMode = false;
    public boolean allSelected = false;

    public CallRecordAdapter(List<CallRecord> records, CallRecordListener listener) {
        this.listener = listener;
        this.records = records;
    }

    public interface CallRecordListener {
        void onSelectModeEntered();
        void onItemClick(CallRecord record);
        void onItemSelected(CallRecord record);
    }

    /**
     * Scans the whole list, so the result keeps list order and is empty when no record is flagged.
     */
    public List<CallRecord> getSelectedRecords() {
        List<CallRecord> selected = new ArrayList<>();
        for (CallRecord record : records) {
            if (record.selected) {
                selected.add(record);
            }
        }
        return selected;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Sets every record's flag to the same value and redraws all rows. allSelected holds only the
     * last bulk choice, and a single toggle in the row click handler resets it to false.
     */
    public void selectAll(boolean select) {
        allSelected = select;
        for (CallRecord record : records) {
            record.selected = select;
        }
        notifyDataSetChanged();
    }

    /**
     * allSelected is cleared in both directions. Leaving select mode also clears every flag
     * through selectAll(false), which redraws everything; entering only redraws, so the rows show
     * their select icons.
     */
    public void setSelectMode(boolean select) {
        allSelected = false;
        selectMode = select;
        if (!select) {
            selectAll(false);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CallRecordViewHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public CallRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCallRecordBinding binding = ItemCallRecordBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new CallRecordViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return records == null ? 0 : records.size();
    }

    public class CallRecordViewHolder extends RecyclerView.ViewHolder {
        public ItemCallRecordBinding binding;
        public CallRecord record;

        public CallRecordViewHolder(@NonNull ItemCallRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // record is the one set by the most recent bind, so a click acts on what the row
            // shows. The row to redraw is found with indexOf, so with duplicate equal records the
            // first match is redrawn.
            itemView.setOnClickListener(v -> {
                if (selectMode) {
                    record.selected = !record.selected;
                    notifyItemChanged(records.indexOf(record));
                    allSelected = false;
                    listener.onItemSelected(record);
                } else {
                    listener.onItemClick(record);
                }
            });

            // Returning true consumes the long press. The row is not redrawn here, so its icon
            // changes only once something refreshes it.
            itemView.setOnLongClickListener(v -> {
                if (selectMode) {
                    return true;
                }
                record.selected = true;
                listener.onSelectModeEntered();
                return true;
            });
        }

        public void bind(int pos) {
            record = records.get(pos);
            binding.numberText.setText(record.getNumber());
            binding.infoText.setText(
                    TimeFormatter.formatDuration(record.getDuration()) + "/" +
                        TimeFormatter.format(record.getTime(), "yyyy-MM-dd HH:mm:ss"));
            // The icon is shown only in select mode, and its selected state mirrors the record's
            // flag.
            binding.selectIcon.setVisibility(selectMode ? View.VISIBLE : View.GONE);
            binding.selectIcon.setSelected(record.selected);
        }
    }
}

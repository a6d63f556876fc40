/*
 * Shows daily reports in a RecyclerView: each holder is inflated from one item binding, filled by
 * bind from the report at its position, and forwards taps to the shared listener. The list and
 * listener are read from the adapter's fields at each bind or tap, so replacing them takes effect
 * from then on.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

import java.util.List;

import org.yy.dial.bean.DailyReport;

public class DailyReportAdapter extends RecyclerView.Adapter<DailyReportAdapter.DailyReportViewHolder> {
    public List<DailyReport> items;
    public ClickListener<DailyReport> listener;

    public DailyReportAdapter(List<DailyReport> items, ClickListener<DailyReport> listener) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public DailyReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        DailyReportItemBinding binding = DailyReportItemBinding.inflate(layoutInflater, parent, false);
        return new DailyReportViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DailyReportViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no position is ever bound.
        return items == null ? 0 : items.size();
    }

    public class DailyReportViewHolder extends RecyclerView.ViewHolder {
        public DailyReport report;
        public DailyReportItemBinding binding;

        public DailyReportViewHolder(DailyReportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder and reads the report field at tap time, so
            // it follows whatever bind last stored as the holder is recycled.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports without an id ignore taps.
                    if (report.getId() == null) {
                        return;
                    }
                    if (listener != null) {
                        listener.onItemClick(report);
                    }
                }
            });
        }

        public void bind(DailyReport record) {
            this.report = record;
            binding.durationText.setText(TimeFormatter.formatDuration(report.getDuration()));
            binding.cDurationText.setText(TimeFormatter.formatDuration(report.getCDuration()));
            if (DateFormatter.isToday(report.getDate())) {
                binding.dateText.setText(R.string.today);
            } else {
                binding.dateText.setText(report.getDate());
            }
            // String.valueOf makes these counts plain text; passing the int directly would pick
            // the setText overload that looks up a string resource id.
            binding.totalText.setText(String.valueOf(report.getTotal()));
            binding.connectedText.setText(String.valueOf(report.getConnected()));
            binding.customText.setText(String.valueOf(report.getCustom()));
        }
    }
}

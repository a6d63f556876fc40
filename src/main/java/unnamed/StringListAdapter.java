/*
 * Shows a list of strings in rows built from PhoneItemBinding. Each holder remembers the string it
 * currently displays through setText. A click on the row's dial button sends that remembered
 * string to the listener. The list and the listener are public fields and are read at bind time
 * and click time, not copied.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows a list of strings; a click on a row's button passes that row's string to the listener.
 */
public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.StringViewHolder> {
    public ClickListener listener;
    public List<String> items;

    public StringListAdapter(List<String> items, ClickListener paramListener) {
        this.listener = paramListener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so onBindViewHolder is not asked to read from it.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(StringListAdapter.StringViewHolder holder, int position) {
        holder.setText(items.get(position));
    }

    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PhoneItemBinding binding = PhoneItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StringViewHolder(binding);
    }

    public class StringViewHolder extends RecyclerView.ViewHolder {
        public String text;
        public PhoneItemBinding binding;

        public StringViewHolder(final PhoneItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The click handler is attached once per holder, not on each bind. Because it reads
            // text when the click happens, a recycled holder reports the string of the row it
            // currently shows.
            binding.dialBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored while no listener is set.
                    if (listener != null) {
                        listener.onItemClick(text);
                    }
                }
            });
        }

        public void setText(String text) {
            this.text = text;
            binding.tvPhone.setText(text);
        }
    }
}

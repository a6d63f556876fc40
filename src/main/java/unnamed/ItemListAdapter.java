/*
 * RecyclerView adapter that shows each ListItem's title as one row, inflating a
 * ReportItemViewHolder binding for every holder it creates and rebinding holders by position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ReportItemViewHolder binding;
        public ListItem item;

        public ItemViewHolder(ReportItemViewHolder binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            // The holder keeps the item it currently shows so it is available after binding.
            item = items.get(position);

            binding.text.setText(item.title);
        }
    }

    public List<ListItem> items;

    public ItemListAdapter(List<ListItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        ReportItemViewHolder binding =
                ReportItemViewHolder.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, giving zero rows.
        return items == null ? 0 : items.size();
    }
}

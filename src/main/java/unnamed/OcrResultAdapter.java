package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One row per recognised line; checked lines are dimmed. A tap hands the line to the callback.
 */
public class OcrResultAdapter extends RecyclerView.Adapter<OcrResultAdapter.LineHolder> {
    public List<LabeledToggle> items;
    public Callback3<LabeledToggle> callback;

    public OcrResultAdapter(List<LabeledToggle> items, Callback3<LabeledToggle> callback) {
        this.items = items;
        this.callback = callback;
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LineHolder(ItemTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(LineHolder holder, int position) {
        LabeledToggle item = items.get(position);
        holder.binding.text.setText(item.label);
        holder.binding.text.setAlpha(item.checked ? 0.4f : 1f);
        holder.itemView.setOnClickListener(v -> callback.onResult(item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class LineHolder extends RecyclerView.ViewHolder {
        public ItemTextBinding binding;

        public LineHolder(ItemTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

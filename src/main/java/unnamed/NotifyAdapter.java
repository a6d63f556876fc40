package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.yy.dial.bean.Notify;

/**
 * The prompt texts of one call state; a tap hands the row to the callback (edit / delete).
 */
public class NotifyAdapter extends RecyclerView.Adapter<NotifyAdapter.NotifyHolder> {
    public List<Notify> notifies;
    public Callback3<Notify> callback;

    public NotifyAdapter(List<Notify> notifies, Callback3<Notify> callback) {
        this.notifies = notifies;
        this.callback = callback;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public NotifyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotifyHolder(ItemTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(NotifyHolder holder, int position) {
        holder.notify = notifies.get(position);
        holder.binding.text.setText(holder.notify.getContent());
    }

    @Override
    public int getItemCount() {
        return notifies.size();
    }

    public class NotifyHolder extends RecyclerView.ViewHolder {
        public ItemTextBinding binding;
        public Notify notify;

        public NotifyHolder(ItemTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> callback.onResult(notify));
        }
    }
}

package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

import java.util.List;

import org.yy.dial.bean.Collection;

/**
 * The team's cloud task lists on the cloud screen: name and the time the list reached the cloud.
 */
public class CloudAdapter extends RecyclerView.Adapter<CloudAdapter.TaskHolder> {
    public List<Collection> collections;

    public CloudAdapter(List<Collection> collections) {
        this.collections = collections;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public TaskHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskHolder(ItemTaskBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(TaskHolder holder, int position) {
        Collection collection = collections.get(position);
        holder.binding.tvTitle.setText(collection.name);
        holder.binding.tvSync.setText(holder.itemView.getContext().getString(R.string.last_sync,
                collection.create_time == null ? "" : collection.create_time));
    }

    @Override
    public int getItemCount() {
        return collections.size();
    }

    public static class TaskHolder extends RecyclerView.ViewHolder {
        public ItemTaskBinding binding;

        public TaskHolder(ItemTaskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.yy.dial.bean.Collection;

/**
 * The team's cloud task lists on the fetch screen; a tap hands the list to the callback.
 */
public class FetchAdapter extends RecyclerView.Adapter<FetchAdapter.FetchHolder> {
    public List<Collection> collections;
    public Callback3<Collection> callback;

    public FetchAdapter(List<Collection> collections, Callback3<Collection> callback) {
        this.collections = collections;
        this.callback = callback;
    }

    @Override
    public FetchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FetchHolder(ItemFetchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(FetchHolder holder, int position) {
        Collection collection = collections.get(position);
        holder.binding.titleTextView.setText(collection.name);
        holder.binding.countTextView.setText(String.valueOf(collection.total));
        holder.binding.desTextView.setText(collection.create_time);
    }

    @Override
    public int getItemCount() {
        return collections.size();
    }

    public class FetchHolder extends RecyclerView.ViewHolder {
        public ItemFetchBinding binding;

        public FetchHolder(ItemFetchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                callback.onResult(collections.get(position));
            });
        }
    }
}

package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

import java.util.List;

import org.yy.dial.bean.Collection;

/**
 * Rows of the task lists on CollectionItemBinding: name, creation time, dialled/total, connected
 * calls and customers. The row body opens the list; the swipe menu renames, pins or deletes it.
 */
public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder> {
    public List<Collection> collections;
    public CollectionActionListener listener;

    public CollectionAdapter(List<Collection> collections, CollectionActionListener listener) {
        this.collections = collections;
        this.listener = listener;
    }

    @Override
    public CollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollectionViewHolder(CollectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(CollectionViewHolder holder, int position) {
        holder.bind(collections.get(position));
    }

    @Override
    public int getItemCount() {
        return collections == null ? 0 : collections.size();
    }

    public class CollectionViewHolder extends RecyclerView.ViewHolder {
        public CollectionItemBinding binding;
        public Collection collection;

        public CollectionViewHolder(CollectionItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            binding.layoutTask.setOnClickListener(v -> listener.onSelect(collection));
            binding.btnRename.setOnClickListener(v -> listener.onRename(collection));
            binding.btnTop.setOnClickListener(v -> listener.onClick(collection));
            binding.btnDelete.setOnClickListener(v -> listener.onMore(collection));
        }

        public void bind(Collection collection) {
            this.collection = collection;
            binding.titleTV.setText(collection.getName());
            binding.desTV.setText(TimeFormatter.format(collection.getTime(), "yyyy-MM-dd HH:mm"));
            binding.dialCount.setText(collection.getDialCount() + "/" + collection.getTotal());
            binding.connectedCount.setText(String.valueOf(collection.getCallConnectedCount()));
            binding.tvClientCount.setText(String.valueOf(collection.getConnectedCount()));
            binding.ivCloud.setVisibility(TextUtils.isEmpty(collection.getSId()) ? View.GONE : View.VISIBLE);
            binding.tvTop.setVisibility(collection.getTop() == 1 ? View.VISIBLE : View.GONE);
            binding.btnTop.setText(collection.getTop() == 1 ? R.string.cancel_top : R.string.set_top);
        }
    }

    public interface CollectionActionListener {
        void onClick(Collection collection);

        void onMore(Collection collection);

        void onRename(Collection collection);

        void onSelect(Collection collection);
    }
}

/*
 * Shows a list of Prefix items in a RecyclerView, one inflated item binding per row showing the
 * prefix content. Each holder remembers the prefix it last bound, and its reduce button hands that
 * prefix to the shared callback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.yy.dial.bean.Prefix;

/**
 * 前缀列表适配器
 */
public class PrefixAdapter extends RecyclerView.Adapter<PrefixAdapter.PrefixViewHolder> {
    public List<Prefix> prefixes;
    public Callback3 listener;

    public PrefixAdapter(List<Prefix> prefixes, Callback3 listener) {
        this.listener = listener;
        this.prefixes = prefixes;
    }

    @Override
    public PrefixViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPrefixBinding binding = ItemPrefixBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new PrefixViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PrefixViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return prefixes == null ? 0 : prefixes.size();
    }

    /**
     * 前缀 ViewHolder
     */
    public class PrefixViewHolder extends RecyclerView.ViewHolder {
        public ItemPrefixBinding binding;
        /**
         * Replaced on every bind, so when a holder is recycled for another position, a click
         * reports the prefix of the row currently shown.
         */
        public Prefix prefix;

        public PrefixViewHolder(ItemPrefixBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // 点击按钮时回调当前前缀
            binding.btnReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored when no callback was given.
                    if (listener != null) {
                        listener.onResult(prefix);
                    }
                }
            });
        }

        /**
         * 填充 ViewHolder
         */
        public void bind(int position) {
            // Stores the prefix first so the click listener set in the constructor reads the
            // current row.
            prefix = prefixes.get(position);
            binding.tvContent.setText(prefix.getContent());
        }
    }
}

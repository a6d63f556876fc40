package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One row per number; a tap hands the number to the callback.
 */
public class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.NumberHolder> {
    public List<String> numbers;
    public Callback3<String> callback;

    public NumberAdapter(List<String> numbers, Callback3<String> callback) {
        this.numbers = numbers;
        this.callback = callback;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public NumberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NumberHolder(ItemTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(NumberHolder holder, int position) {
        holder.number = numbers.get(position);
        holder.binding.text.setText(holder.number);
    }

    @Override
    public int getItemCount() {
        return numbers == null ? 0 : numbers.size();
    }

    public class NumberHolder extends RecyclerView.ViewHolder {
        public ItemTextBinding binding;
        public String number;

        public NumberHolder(ItemTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                if (callback != null) {
                    callback.onResult(number);
                }
            });
        }
    }
}

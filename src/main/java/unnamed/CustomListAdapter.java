/*
 * Shows a list of Custom records in a RecyclerView and lets the user pick several of them. Each
 * row fills its name, phone, extra text, info, time, star, rating and status label from its
 * record. A tap either reports the record through the listener or, in selection mode, flips the
 * record's selected flag and redraws that row. Selection lives in each record's own selected
 * field, so getSelectedItems and selectAll read and write the shared list directly.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

import java.util.ArrayList;
import java.util.List;

import org.yy.dial.bean.Custom;

public class CustomListAdapter extends RecyclerView.Adapter<CustomListAdapter.ContactViewHolder> {
    /**
     * Shared with the caller rather than copied, so selected flags set here are visible to whoever
     * holds the list. getItemCount treats null as empty, but getSelectedItems and selectAll
     * iterate the list and need it to be non-null.
     */
    public List<Custom> items;
    /**
     * Decides whether rows show a checkbox and whether a tap toggles selection or reports a click.
     */
    public boolean selectionMode = false;
    public SelectionListener listener;

    public interface SelectionListener {
        void onEnterSelection();
        void onItemSelectionChanged(Custom custom);
        void onItemClick(Custom custom);
    }

    public CustomListAdapter(List<Custom> items, SelectionListener listener) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ContactItemBinding binding = ContactItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new ContactViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public List<Custom> getSelectedItems() {
        List<Custom> selected = new ArrayList<>();
        for (Custom item : items) {
            if (item.selected) {
                selected.add(item);
            }
        }
        return selected;
    }

    public void selectAll(boolean select) {
        for (Custom item : items) {
            item.selected = select;
        }
        // Redraws every row so that each checkbox shows its new flag.
        notifyDataSetChanged();
    }

    public void setSelectionMode(boolean isSelectionMode) {
        selectionMode = isSelectionMode;
        // Leaving selection mode clears every flag, and selectAll already redraws. Entering it
        // only redraws, so rows show checkboxes with their flags left as they were, such as the
        // row that a long press marked.
        if (!isSelectionMode) {
            selectAll(false);
        } else {
            notifyDataSetChanged();
        }
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public ContactItemBinding binding;
        public Custom custom;

        public ContactViewHolder(ContactItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectionMode) {
                        custom.selected = !custom.selected;
                        // Finds the row's current position by looking the record up in the list,
                        // then redraws only that row so its checkbox follows the flag.
                        int pos = items.indexOf(custom);
                        notifyItemChanged(pos);
                        listener.onItemSelectionChanged(custom);
                    } else {
                        listener.onItemClick(custom);
                    }
                }
            });
            binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press in selection mode is consumed and does nothing. Otherwise it
                    // marks this row and tells the listener, while selectionMode stays false until
                    // setSelectionMode(true) is called. Returning true keeps the tap handler from
                    // also running.
                    if (selectionMode) {
                        return true;
                    }
                    custom.selected = true;
                    listener.onEnterSelection();
                    return true;
                }
            });
            // Makes the rating bar display-only; it shows the record's hope value.
            binding.ratingBar.setIsIndicator(true);
        }

        public void bind(int position) {
            // Kept so that the click handlers act on the record this holder currently shows, which
            // changes as rows are recycled.
            custom = items.get(position);
            binding.starImage.setVisibility(custom.getStar() ? View.VISIBLE : View.GONE);
            binding.nameText.setText(getFormattedString(R.string.contact_people, custom.getName()));
            binding.phoneText.setText(getFormattedString(R.string.phone, custom.getNumber()));

            if (TextUtils.isEmpty(custom.getExtral())) {
                binding.extraText.setVisibility(View.GONE);
            } else {
                binding.extraText.setText(getFormattedString(R.string.extra, custom.getExtral()));
                binding.extraText.setVisibility(View.VISIBLE);
            }

            String infosStr = custom.getInfosRealStr();
            if (TextUtils.isEmpty(infosStr)) {
                binding.infoText.setVisibility(View.GONE);
            } else {
                binding.infoText.setText(infosStr);
                binding.infoText.setVisibility(View.VISIBLE);
            }

            binding.timeText.setText(TimeFormatter.format(custom.getLastTime(), "yyyy年MM月dd日 HH:mm:ss"));
            binding.ratingBar.setRating(custom.getHope());

            // Status codes 1 to 5 each pick a label and a colored background. Any other value
            // leaves whatever this recycled view showed last.
            switch (custom.getStatus()) {
                case 1:
                    binding.statusText.setText(R.string.status_start);
                    binding.statusText.setBackgroundResource(R.drawable.bg_status_blue);
                    break;
                case 2:
                    binding.statusText.setText(R.string.status_hope);
                    binding.statusText.setBackgroundResource(R.drawable.bg_status_green);
                    break;
                case 3:
                    binding.statusText.setText(R.string.status_money);
                    binding.statusText.setBackgroundResource(R.drawable.bg_status_red);
                    break;
                case 4:
                    binding.statusText.setText(R.string.status_deal);
                    binding.statusText.setBackgroundResource(R.drawable.bg_status_orange);
                    break;
                case 5:
                    binding.statusText.setText(R.string.status_loose);
                    binding.statusText.setBackgroundResource(R.drawable.bg_status_gray);
                    break;
            }

            binding.checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            binding.checkBox.setSelected(custom.selected);
        }

        /**
         * Uses the resource string as a format pattern with a single argument.
         */
        public final String getFormattedString(int resId, String arg) {
            return String.format(binding.getRoot().getContext().getString(resId), arg);
        }
    }
}

/*
 * Shows Contact objects in a RecyclerView and supports a multi-select mode. Selection lives in
 * each contact's selected field, not in the adapter, so selectAll, getSelectedContacts and each
 * row's check view all use that same field. A long click outside selection mode marks the contact
 * and asks the listener to start selection mode. Inside selection mode a click toggles the mark
 * and reports the change; outside it, a click reports a plain contact click.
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

import org.yy.dial.bean.Contact;

/**
 * 号码适配器
 *
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {

    /**
     * Held as given, not copied. getItemCount treats null as empty, but selectAll and
     * getSelectedContacts need a non-null list.
     */
    public List<Contact> contacts;
    public boolean selectionMode = false;
    public OnContactClickListener listener;

    public ContactAdapter(List<Contact> contacts, OnContactClickListener listener) {
        this.listener = listener;
        this.contacts = contacts;
    }

    public void selectAll(boolean select) {
        for (Contact contact : contacts) {
            contact.selected = select;
        }
        notifyDataSetChanged();
    }

    public List<Contact> getSelectedContacts() {
        List<Contact> selectedList = new ArrayList<>();
        for (Contact contact : contacts) {
            if (contact.selected) {
                selectedList.add(contact);
            }
        }
        return selectedList;
    }

    /**
     * Leaving selection mode clears every mark through selectAll, which also refreshes the list;
     * entering it only refreshes so the check views appear.
     */
    public void setSelectionMode(boolean isSelectionMode) {
        this.selectionMode = isSelectionMode;
        if (!selectionMode) {
            selectAll(false);
        } else {
            notifyDataSetChanged();
        }
    }

    public void notifyItemUpdated(int position) {
        notifyItemChanged(position);
    }

    public void refreshData() {
        notifyDataSetChanged();
    }

    public void notifyRangeInserted(int start, int count) {
        notifyItemRangeInserted(start, count);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ContactViewHolder(ItemContactBinding.inflate(inflater, parent, false));
    }

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        public ItemContactBinding binding;
        /**
         * Replaced on every bind, so the click handlers act on whichever contact the recycled
         * holder shows at that moment.
         */
        public Contact contact;

        public ContactViewHolder(ItemContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectionMode) {
                        contact.selected = !contact.selected;
                        // The row is found with indexOf, so if several list elements are equal,
                        // the first equal one is refreshed.
                        notifyItemChanged(contacts.indexOf(contact));
                        listener.onContactSelectionChanged(contact);
                    } else {
                        listener.onContactClicked(contact);
                    }
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (selectionMode) {
                        return true;
                    }
                    // The long-pressed contact is marked here, but the adapter does not refresh;
                    // the row shows the mark only when it is next bound.
                    contact.selected = true;
                    listener.onSelectionModeRequested();
                    return true;
                }
            });
        }

        public void bind(int position) {
            contact = contacts.get(position);
            binding.phoneText.setText(formatLabel(R.string.phone, contact.getNumber()));
            binding.nameText.setText(formatLabel(R.string.name, TextUtils.isEmpty(contact.getName()) ? ToastUtils.getString(R.string.empty) : contact.getName()));
            // The info area is shown when any of its parts applies: call history, a state of 3, or
            // wechatAdded equal to 1.
            binding.infoLayout.setVisibility((contact.getLastTime() > 0 || contact.getState() == 3
                    || contact.getWechatAdded() == 1) ? View.VISIBLE : View.GONE);
            if (contact.getLastTime() > 0) {
                // Shows the formatted call duration, a slash, then the last call time in the
                // yyyy-MM-dd HH:mm:ss pattern.
                binding.callText.setText(TimeFormatter.formatDuration(contact.getDuration()) + "/" + TimeFormatter.format(contact.getLastTime(), "yyyy-MM-dd HH:mm:ss"));
                binding.callText.setVisibility(View.VISIBLE);
            } else {
                binding.callText.setVisibility(View.GONE);
            }
            // A missing extra, like a missing name, is shown as the R.string.empty text rather
            // than left blank.
            binding.extraText.setText(formatLabel(R.string.extra, TextUtils.isEmpty(contact.getExtral()) ? ToastUtils.getString(R.string.empty) : contact.getExtral()));

            String labelsStr = contact.getInfosRealStr();
            if (TextUtils.isEmpty(labelsStr)) {
                binding.infosText.setVisibility(View.GONE);
            } else {
                binding.infosText.setText(labelsStr);
                binding.infosText.setVisibility(View.VISIBLE);
            }

            binding.stateTag.setVisibility(contact.getState() == 3 ? View.VISIBLE : View.GONE);
            binding.wechatTag.setVisibility(contact.getWechatAdded() == 1 ? View.VISIBLE : View.GONE);
            binding.checkView.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            binding.checkView.setSelected(contact.selected);
        }

        /**
         * The resource string is used as a format pattern with content as its only argument, so it
         * needs exactly one placeholder such as %s.
         */
        public final String formatLabel(int resId, String content) {
            return String.format(binding.getRoot().getContext().getString(resId), content);
        }
    }

    public interface OnContactClickListener {
        void onContactClicked(Contact contact);

        void onContactSelectionChanged(Contact contact);

        void onSelectionModeRequested();
    }
}

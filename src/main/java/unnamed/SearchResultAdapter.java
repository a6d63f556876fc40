package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.yy.dial.bean.Contact;

/**
 * Rows of the task-list search: name, number and note of each matching number.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ResultHolder> {
    public List<Contact> contacts;

    public SearchResultAdapter(List<Contact> contacts) {
        this.contacts = contacts;
    }

    @Override
    public ResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultHolder(ItemContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ResultHolder holder, int position) {
        Contact contact = contacts.get(position);
        ItemContactBinding binding = holder.binding;
        binding.nameText.setText(contact.getName());
        binding.phoneText.setText(contact.getNumber());
        if (TextUtils.isEmpty(contact.getExtral())) {
            binding.extraText.setVisibility(View.GONE);
        } else {
            binding.extraText.setText(contact.getExtral());
            binding.extraText.setVisibility(View.VISIBLE);
        }
        binding.callText.setVisibility(View.GONE);
        binding.checkView.setVisibility(View.GONE);
        binding.infoLayout.setVisibility(View.GONE);
        binding.stateTag.setVisibility(View.GONE);
        binding.wechatTag.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    public static class ResultHolder extends RecyclerView.ViewHolder {
        public ItemContactBinding binding;

        public ResultHolder(ItemContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

import java.util.List;

import org.yy.dial.bean.Message;

/**
 * SMS templates with an edit and a delete button per row.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    public List<Message> messages;
    public Callback3<Message> editListener;
    public Callback3<Message> deleteListener;

    public MessageAdapter(List<Message> messages, Callback3<Message> editListener, Callback3<Message> deleteListener) {
        this.messages = messages;
        this.editListener = editListener;
        this.deleteListener = deleteListener;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        holder.bind(messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView contentText;
        public Message message;

        public MessageViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.msg_title);
            contentText = itemView.findViewById(R.id.msg_content);
            itemView.findViewById(R.id.msg_edit).setOnClickListener(v -> editListener.onResult(message));
            itemView.findViewById(R.id.msg_delete).setOnClickListener(v -> deleteListener.onResult(message));
        }

        public void bind(Message message) {
            this.message = message;
            titleText.setText(message.getTitle());
            contentText.setText(message.getContent());
        }
    }
}

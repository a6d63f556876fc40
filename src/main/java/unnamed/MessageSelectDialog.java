/*
 * Dialog for sending one text message to a list of contacts, either from a saved template or from
 * content typed by the user. onCreate loads every saved message through DaoManager2, puts a
 * placeholder entry with no id at the front for custom input, and selects it. Picking from the
 * list goes through ChoiceDialog and then updateSelection. The OK handler treats an entry without
 * an id as custom input: it checks the typed text and can save it as a new template. It then
 * dismisses and passes the contacts and the content to the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.egn.dial.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.yy.dial.bean.Contact;
import org.yy.dial.bean.Message;

public class MessageSelectDialog extends Dialog {
    public CustomModelBinding binding;
    /**
     * After onCreate, index 0 is the custom placeholder and the rest are saved templates in query
     * order.
     */
    public List<Message> messages;
    public OnSendListener listener;
    public List<Contact> contacts;
    /**
     * Null until onCreate calls updateSelection; the OK handler reads it without a null check.
     */
    public Message selectedMessage;

    /**
     * ChoiceDialog hands back the same list it was shown with, so position indexes messages
     * directly; position 0 selects the placeholder.
     */
    public ChoiceDialog.OnOptionSelectedListener<List<Message>> selectListener = new ChoiceDialog.OnOptionSelectedListener<List<Message>>() {
        @Override
        public void onOptionSelected(int position, List<Message> messageList) {
            Message message = messageList.get(position);
            updateSelection(message);
        }
    };

    public MessageSelectDialog(Context context, List<Contact> contacts, OnSendListener listener) {
        super(context);
        this.listener = listener;
        this.contacts = contacts;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_msg_send);
        binding = CustomModelBinding.bind(findViewById(R.id.rootView));
        // The title string is formatted with the number of contacts.
        binding.titleTV.setText(String.format(getContext().getString(R.string.send_msg_title), contacts.size()));
        binding.chooseModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Titles are built in the same order as messages, so the positions ChoiceDialog
                // reports line up with list indexes.
                List<String> titles = new ArrayList<>();
                for (Message msg : messages) {
                    titles.add(msg.getTitle());
                }
                ChoiceDialog dialog = new ChoiceDialog(getContext(), titles);
                dialog.show(selectListener, messages);
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭对话框并且保存
                if (selectedMessage.getId() == null) {
                    // The trimmed text is stored on the placeholder before the empty check, so it
                    // keeps that text even when sending is refused.
                    String editContent = binding.editContent.getText().toString().trim();
                    selectedMessage.setContent(editContent);
                    if (TextUtils.isEmpty(editContent)) {
                        ToastUtils.show(R.string.msg_content_must_not_empty);
                        return;
                    }
                    // When the checkbox is ticked, a separate new Message is inserted as a
                    // template, with the trimmed name as title, the content and the current time
                    // in milliseconds. The placeholder itself is never inserted.
                    if (binding.checkbox.isChecked()) {
                        String modelName = binding.modelName.getText().toString().trim();
                        if (TextUtils.isEmpty(modelName)) {
                            ToastUtils.show(R.string.template_name_must_not_empty);
                            return;
                        }

                        Message message = new Message();
                        message.setTitle(modelName);
                        message.setContent(editContent);
                        message.setTime(System.currentTimeMillis());
                        DaoManager2.getInstance().getSession()
                                .getMessageDao().insert(message);
                    }
                }
                // A saved template skips all checks and is sent with its stored content as is.
                dismiss();
                if (listener != null) {
                    listener.onSend(contacts, selectedMessage.getContent());
                }
            }
        });
        // The default template name fills a string resource with an eight-digit yyyyMMdd stamp of
        // today.
        binding.modelName.setText(String.format(getContext().getString(R.string.template_name_xx), DateFormatter.format(new Date(), "yyyyMMdd")));
        Message message = new Message();
        message.setTitle(getContext().getString(R.string.self_custom));
        messages = DaoManager2.getInstance().getSession().getMessageDao().queryBuilder()
                .list();
        // The placeholder has no id; updateSelection and the OK handler use this to tell custom
        // input from a saved template.
        messages.add(0, message);

        updateSelection(message);
    }

    /**
     * For the custom entry, the editor is shown and the content view is set INVISIBLE, which keeps
     * its space. For a saved template, its content is shown and the editor is removed with GONE.
     */
    public final void updateSelection(Message message) {
        selectedMessage = message;
        binding.chooseModel.setText(message.getTitle());
        if (selectedMessage.getId() == null) {
            binding.layoutSelfCustom.setVisibility(View.VISIBLE);
            binding.tvContent.setVisibility(View.INVISIBLE);
        } else {
            binding.tvContent.setText(selectedMessage.getContent());
            binding.layoutSelfCustom.setVisibility(View.GONE);
            binding.tvContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the same contacts list given to the constructor, plus the content to send.
     */
    public interface OnSendListener {
        void onSend(List<Contact> contacts, String content);
    }
}

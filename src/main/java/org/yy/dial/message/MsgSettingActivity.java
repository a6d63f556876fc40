/*
 * Manages SMS templates stored as Message rows and two auto-send settings, connected and
 * unconnected, each kept in preferences as a selected template id plus an on/off flag. onCreate
 * loads all templates once into messages, which the adapter shares, and every insert, update or
 * delete goes to the DAO first, then the list, then the adapter. Choosing a template stores its id
 * and refreshes the matching title label. Turning a switch on needs a chosen template and then
 * asks for SEND_SMS with request code 10; if that is denied, both switches and flags are turned
 * off.
 */
package org.yy.dial.message;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.egn.dial.R;

import java.util.ArrayList;
import java.util.List;

import org.yy.dial.base.BaseActivity;
import org.yy.dial.bean.Message;
import org.yy.dial.greendao.MessageDao;

import unnamed.Analytics2;
import unnamed.Callback3;
import unnamed.ChoiceDialog;
import unnamed.DaoManager2;
import unnamed.MessageAdapter;
import unnamed.MessageDeleteDialog;
import unnamed.MessageEditDialog;
import unnamed.MsgSettingBinding;
import unnamed.PermissionHelper;
import unnamed.PreferenceUtils;
import org.greenrobot.greendao.query.QueryBuilder;
import unnamed.ToastUtils;

public class MsgSettingActivity extends BaseActivity {

    public PermissionHelper permissionHelper;
    public MsgSettingBinding binding;
    public MessageDao messageDao;
    public List<Message> messages;
    public MessageAdapter adapter;
    public MessageEditDialog editDialog;

    /**
     * Data is the messages list passed to the choice dialog, so index points at the same template
     * as the option title shown; the label is read back from the table by id.
     */
    public ChoiceDialog.OnOptionSelectedListener onUnconnectedTemplatePicked =
            new ChoiceDialog.OnOptionSelectedListener<List<Message>>() {
        @Override
        public void onOptionSelected(int index, List<Message> data) {
            PreferenceUtils.putLong("msg_unconnected_tmp", data.get(index).getId());
            binding.unconnectedTitle.setText(queryTitle(data.get(index).getId()));
        }
    };
    public ChoiceDialog.OnOptionSelectedListener onConnectedTemplatePicked =
            new ChoiceDialog.OnOptionSelectedListener<List<Message>>() {
        @Override
        public void onOptionSelected(int index, List<Message> data) {
            PreferenceUtils.putLong("msg_connected_tmp", data.get(index).getId());
            binding.connectedTitle.setText(queryTitle(data.get(index).getId()));
        }
    };
    /**
     * A null id marks a new template: it gets the current time, and the row id returned by insert
     * is written back onto it before it is appended.
     */
    public Callback3<Message> onMessageSaved = new Callback3<Message>() {
        @Override
        public void onResult(Message message) {
            if (message.getId() == null) {
                message.setTime(System.currentTimeMillis());
                long id = messageDao.insert(message);
                message.setId(id);
                messages.add(message);
                adapter.notifyItemInserted(messages.size() - 1);

                // A size of 1 right after an insert means the list was empty, so the empty view is
                // hidden.
                if (messages.size() == 1) {
                    binding.emptyView.setVisibility(View.GONE);
                }
            } else {
                messageDao.update(message);
                int index = messages.indexOf(message);
                adapter.notifyItemChanged(index);

                // 更新快捷短信标题
                long loggedId = PreferenceUtils.getLong("msg_unconnected_tmp");
                // getId is unboxed for the comparison, and only a label whose stored id matches
                // the edited template is refreshed.
                if (loggedId == message.getId()) {
                    binding.unconnectedTitle.setText(queryTitle(loggedId));
                }
                loggedId = PreferenceUtils.getLong("msg_connected_tmp");
                if (loggedId == message.getId()) {
                    binding.connectedTitle.setText(queryTitle(loggedId));
                }
            }
        }
    };
    public Callback3<Message> onMessageDeleteRequested = new Callback3<Message>() {
        @Override
        public void onResult(Message message) {
            // Deletion waits for confirmation; the callback removes the template from the table,
            // the list and the adapter, in that order.
            MessageDeleteDialog dialog = new MessageDeleteDialog<>(MsgSettingActivity.this, message, deletedMessage -> {
                messageDao.delete(deletedMessage);
                int index = messages.indexOf(deletedMessage);
                messages.remove(index);
                adapter.notifyItemRemoved(index);

                if (messages.isEmpty()) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                // If the deleted template was chosen for a slot, its id is reset to 0, which the
                // switch handlers read as none chosen, and that slot's auto-send is turned off.
                if (PreferenceUtils.getLong("msg_unconnected_tmp") == deletedMessage.getId()) {
                    PreferenceUtils.putLong("msg_unconnected_tmp", 0L);
                    binding.unconnectedTitle.setText(getString(R.string.no_selected_template));
                    PreferenceUtils.putBoolean("auto_msg_unconnected", false);
                    binding.unconnectedSwitch.setOpened(false);
                }
                if (PreferenceUtils.getLong("msg_connected_tmp") == deletedMessage.getId()) {
                    PreferenceUtils.putLong("msg_connected_tmp", 0L);
                    binding.connectedTitle.setText(getString(R.string.no_selected_template));
                    PreferenceUtils.putBoolean("auto_msg_connected", false);
                    binding.connectedSwitch.setOpened(false);
                }
            });
            dialog.show();
        }
    };
    public Callback3<Message> onMessageEditRequested = new Callback3<Message>() {
        @Override
        public void onResult(Message message) {
            showEditor(message);
        }
    };
    /**
     * With no templates, it opens the editor for a new one and shows a hint instead of an empty
     * choice dialog; titles are added in list order so choice positions match messages.
     */
    public final void pickTemplate(ChoiceDialog.OnOptionSelectedListener listener) {
        if (messages.isEmpty()) {
            showEditor(null);
            ToastUtils.show(R.string.need_msg_first);
        } else {
            List<String> options = new ArrayList<>();
            for (Message message : messages) {
                options.add(message.getTitle());
            }
            ChoiceDialog<List<Message>> dialog = new ChoiceDialog<>(MsgSettingActivity.this, options);
            dialog.show(listener, messages);
        }
    }
    public final void pickConnectedTemplate() {
        pickTemplate(onConnectedTemplatePicked);
    }
    public final void pickUnconnectedTemplate() {
        pickTemplate(onUnconnectedTemplatePicked);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MsgSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.addButton.setOnClickListener(v -> showEditor(null));
        binding.recordButton.setOnClickListener(v -> {
            startActivity(new Intent(this, MsgRecordActivity.class));
            Analytics2.getInstance().logEvent(getString(R.string.msg_record));
        });

        binding.unconnectedSwitch.setOnClickListener(v -> {
            // A closed switch only clears the flag; an open one with stored id 0 is flipped back
            // and the template picker opens instead.
            if (!binding.unconnectedSwitch.isOpened()) {
                PreferenceUtils.putBoolean("auto_msg_unconnected", false);
                return;
            }
            if (PreferenceUtils.getLong("msg_unconnected_tmp") == 0) {
                ToastUtils.show(R.string.need_choose_msg_first);
                binding.unconnectedSwitch.setOpened(false);
                pickUnconnectedTemplate();
            } else {
                PreferenceUtils.putBoolean("auto_msg_unconnected", true);
                requestSmsPermission();
            }
        });
        binding.connectedSwitch.setOnClickListener(v -> {
            if (!binding.connectedSwitch.isOpened()) {
                PreferenceUtils.putBoolean("auto_msg_connected", false);
                return;
            }
            if (PreferenceUtils.getLong("msg_connected_tmp") == 0) {
                binding.connectedSwitch.setOpened(false);
                ToastUtils.show(R.string.need_choose_msg_first);
                pickConnectedTemplate();
            } else {
                PreferenceUtils.putBoolean("auto_msg_connected", true);
                requestSmsPermission();
            }
        });
        binding.unconnectedRow.setOnClickListener(v -> pickUnconnectedTemplate());
        binding.connectedRow.setOnClickListener(v -> pickConnectedTemplate());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Switches are restored from the saved flags; if either is on, permission is requested
        // again below at startup.
        binding.unconnectedSwitch.setOpened(PreferenceUtils.getBoolean("auto_msg_unconnected"));
        binding.connectedSwitch.setOpened(PreferenceUtils.getBoolean("auto_msg_connected"));
        permissionHelper = new PermissionHelper(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
            }

            @Override
            public void onDenied(int requestCode) {
                switch (requestCode) {
                    // Only request code 10, the SMS request, is handled; a denial turns off both
                    // switches and both flags together.
                    case 10:
                        ToastUtils.show(R.string.msg_need_permission);
                        binding.connectedSwitch.setOpened(false);
                        binding.unconnectedSwitch.setOpened(false);
                        PreferenceUtils.putBoolean("auto_msg_connected", false);
                        PreferenceUtils.putBoolean("auto_msg_unconnected", false);
                        break;
                }
            }
        });
        if (binding.unconnectedSwitch.isOpened() || binding.connectedSwitch.isOpened()) {
            requestSmsPermission();
        }

        // Must be assigned before queryTitle runs on the next two lines, since queryTitle reads
        // messageDao.
        messageDao = DaoManager2.getInstance().getSession().getMessageDao();
        binding.unconnectedTitle.setText(queryTitle(PreferenceUtils.getLong("msg_unconnected_tmp")));
        binding.connectedTitle.setText(queryTitle(PreferenceUtils.getLong("msg_connected_tmp")));
        // Loaded once, in the builder's default order; later changes are made to this list
        // directly.
        messages = messageDao.queryBuilder().list();
        adapter = new MessageAdapter(messages, onMessageEditRequested, onMessageDeleteRequested);
        binding.recyclerView.setAdapter(adapter);

        if (messages.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Id 0 or an id with no row gives the no-selected-template text; otherwise it returns the
     * stored title.
     */
    public final String queryTitle(long msgId) {
        QueryBuilder<Message> queryBuilder = messageDao.queryBuilder();
        queryBuilder.where(MessageDao.Properties.Id.eq(msgId));
        Message message = queryBuilder.unique();
        if (message == null) {
            return getString(R.string.no_selected_template);
        }
        return message.getTitle();
    }

    /**
     * A single editor dialog is created on first use and reused; null is passed from the add
     * button and the empty-list case.
     */
    public final void showEditor(Message msg) {
        if (editDialog == null) {
            editDialog = new MessageEditDialog(this, onMessageSaved);
        }
        editDialog.show();
        editDialog.setMessage(msg);
    }

    public final boolean requestSmsPermission() {
        // Request code 10 must match the case handled in onDenied.
        return permissionHelper.requestPermission(this, 10,
                new String[] {Manifest.permission.SEND_SMS}, getString(R.string.permission_sms_des));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the permission helper when the activity is destroyed.
        permissionHelper.release();
    }
}

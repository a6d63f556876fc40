/*
 * Hosts one calling task (a collection), whose id and name arrive as Intent extras, as two
 * swipeable list pages, each a ListFragment, with a tab bar above them. A multi-select mode hides
 * the tabs, locks paging and shows the reset, SMS, delete and export buttons; each of these acts
 * on the contacts that the current page returns from getContacts(). Database writes run through
 * BackgroundExecutor. They then hop back to the UI thread to refresh the lists and leave selection
 * mode by clicking the cancel button in code. That cancel click is the single place that restores
 * the normal layout.
 */
package org.yy.dial.dial.auto;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.egn.dial.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.yy.dial.bean.Collection;
import org.yy.dial.bean.Contact;
import org.yy.dial.contact.report.ReportActivity;
import org.yy.dial.dial.BaseDialActivity;
import org.yy.dial.dial.auto.undo.UndoFragment;
import org.yy.dial.dial.auto.unknown.UnknownFragment;
import org.yy.dial.greendao.CollectionDao;
import org.yy.dial.greendao.ContactDao;
import org.yy.dial.view.BgPagerTitleView;

import unnamed.ActivityTaskBinding;
import unnamed.AlertDialogBuilder;
import unnamed.Analytics2;
import unnamed.BackgroundExecutor;
import unnamed.CacheManager;
import unnamed.Callback3;
import unnamed.ChoiceDialog;
import unnamed.ContactExporter;
import unnamed.ContactExporter2;
import unnamed.DaoManager2;
import unnamed.PermissionHelper;
import unnamed.TaskPagerAdapter;
import unnamed.ToastUtils;

public class TaskActivity extends BaseDialActivity {

    public ActivityTaskBinding binding;
    /**
     * Holds exactly two pages after onCreate, and the ViewPager index maps straight into this
     * list.
     */
    public List<ListFragment> fragments;
    public CommonNavigator navigator;
    public TaskPagerAdapter pagerAdapter;
    public PermissionHelper permissionHelper;
    public String taskName;
    /**
     * Defaults to -1 when the Intent carries no "id" extra, and that value is then used in every
     * DAO query below.
     */
    public long taskId;
    /**
     * Set by entering selection mode and cleared only by the cancel button handler; onBackPressed
     * reads it to decide whether back closes the activity.
     */
    public boolean inSelectionMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTaskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 返回
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // 通话报告
        binding.btnReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReportActivity.start(TaskActivity.this, taskId);
                Analytics2.getInstance().track(getString(R.string.report));
            }
        });

        // 切换全选和取消
        binding.ivAllSelected.setOnClickListener(view -> {
            // The icon and the label share the same toggle, so tapping either one flips the same
            // selected state.
            toggleSelectAll();
        });
        binding.tvAllSelected.setOnClickListener(view -> {
            toggleSelectAll();
        });

        // 进入选择模式
        binding.btnMultipleChoice.setOnClickListener(view -> {
            // Only the current page is switched; the other page keeps its state because paging is
            // locked until selection mode ends.
            inSelectionMode = true;

            ListFragment fragment = getCurrentFragment();
            fragment.setSelectAll(inSelectionMode);

            // tab
            binding.magicIndicator.setVisibility(View.GONE);
            binding.viewPager.setScrollable(false);
            binding.btnMultipleChoice.setVisibility(View.GONE);
            binding.layoutChooseMode.setVisibility(View.VISIBLE);

            // 全选
            if (binding.ivAllSelected.isSelected()) {
                // The tip shows the fragment's getSelectedId() value only while the select-all
                // icon is still marked from an earlier toggle; otherwise it starts at zero.
                binding.tvSelectedTip.setText(getString(R.string.selected_xx, fragment.getSelectedId()));
            } else {
                binding.tvSelectedTip.setText(getString(R.string.selected_xx, 0));
            }

            // 重置联系人状态
            binding.btnReset.setVisibility(fragment.hasSelection() ? View.VISIBLE : View.GONE);
            // 发短信
            binding.btnSms.setVisibility(View.VISIBLE);
            // 删除
            binding.btnDelete.setVisibility(View.VISIBLE);
            // 导出
            binding.btnMulExport.setVisibility(View.VISIBLE);
            binding.bgMultipleAction.setVisibility(View.VISIBLE);
        });

        // 退出选择模式
        binding.btnMultipleCancel.setOnClickListener(view -> {
            inSelectionMode = false;

            binding.ivAllSelected.setSelected(false);
            getCurrentFragment().setSelectAll(inSelectionMode);

            binding.viewPager.setScrollable(true);
            binding.magicIndicator.setVisibility(View.VISIBLE);
            binding.btnMultipleChoice.setVisibility(View.VISIBLE);
            binding.layoutChooseMode.setVisibility(View.GONE);
            binding.btnReset.setVisibility(View.GONE);
            binding.btnSms.setVisibility(View.GONE);
            binding.btnDelete.setVisibility(View.GONE);
            binding.btnMulExport.setVisibility(View.GONE);
            binding.bgMultipleAction.setVisibility(View.GONE);
        });

        // 发送短信
        binding.btnSms.setOnClickListener(view -> {
            sendSms();
        });

        // 导出
        binding.btnMulExport.setOnClickListener(view -> {
            List<Contact> contacts = getCurrentFragment().getContacts();
            if (contacts == null || contacts.isEmpty()) {
                ToastUtils.show(R.string.selected_none);
            } else {
                // The collection row is looked up again on each click, so a change to its
                // canExport flag takes effect without reopening the screen; a value of -1 blocks
                // export.
                Collection collection = DaoManager2.getInstance().getSession().getCollectionDao().queryBuilder().where(CollectionDao.Properties.Id.eq(taskId)).unique();
                if (collection.getCanExport() != -1) {
                    List<String> options = new ArrayList<>();
                    options.add(getString(R.string.export_to_file));
                    options.add(getString(R.string.export_to_contact));
                    new ChoiceDialog<List<Contact>>(this, options).show(exportChoiceListener, contacts);
                    // Selection mode is left right after the dialog opens; the chosen contacts
                    // were already handed to the dialog, so clearing the selection does not change
                    // them.
                    binding.btnMultipleCancel.callOnClick();
                } else {
                    ToastUtils.show(R.string.task_forbidden_export);
                }
            }
        });

        // 删除
        binding.btnDelete.setOnClickListener(view -> {
            List<Contact> contacts = getCurrentFragment().getContacts();
            if (contacts == null || contacts.isEmpty()) {
                ToastUtils.show(R.string.selected_none);
            } else {
                AlertDialogBuilder.DialogBuilder<List<Contact>> builder = new AlertDialogBuilder.DialogBuilder<>(this);
                builder.setTitle(getString(R.string.tips));
                builder.setMessage(getString(R.string.clear_all_phone_tip, contacts.size()));
                // The dialog receives the contacts list captured here, so the list that is deleted
                // is the one counted in the message.
                builder.setCallback(content -> deleteContacts(contacts));
                builder.create().show();
            }
        });

        // 重置联系人状态
        binding.btnReset.setOnClickListener(view -> {
            List<Contact> contacts = getCurrentFragment().getContacts();
            if (contacts == null || contacts.isEmpty()) {
                ToastUtils.show(R.string.selected_none);
            } else {
                AlertDialogBuilder.DialogBuilder<List<Contact>> builder = new AlertDialogBuilder.DialogBuilder<>(this);
                builder.setTitle(getString(R.string.tips));
                builder.setMessage(getString(R.string.reset_phone_tip, contacts.size()));
                builder.setCallback(content -> resetContacts(contacts));
                builder.create().show();
            }
        });

        // An empty listener still makes this background clickable, so taps on it are consumed
        // instead of reaching the list underneath.
        binding.bgMultipleAction.setOnClickListener(view -> {
        });

        // 导出整个任务
        binding.btnExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // From Android 6 onward, a false result from requestPermission ends this
                    // click. onGranted does nothing, so the user must tap export again once
                    // permission is granted.
                    if (!permissionHelper.requestPermission(TaskActivity.this, 13, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.permission_export_des))) {
                        return;
                    }
                }

                Collection collection = DaoManager2.getInstance().getSession().getCollectionDao().queryBuilder().where(CollectionDao.Properties.Id.eq(taskId)).unique();
                if (collection.getCanExport() != -1) {
                    AlertDialogBuilder.DialogBuilder<String> builder = new AlertDialogBuilder.DialogBuilder<>(TaskActivity.this);
                    builder.setTitle(getString(R.string.tips));
                    builder.setMessage(String.format(getString(R.string.collection_export), taskName));
                    builder.setCallback(new Callback3() {
                        @Override
                        public void onResult(Object content) {
                            // The whole task is exported by id and name, independent of any
                            // selection on the pages.
                            new ContactExporter2(TaskActivity.this).exportCollectionContacts(taskId, taskName);
                        }
                    });
                    builder.create().show();
                } else {
                    ToastUtils.show(R.string.task_forbidden_export);
                }
            }
        });

        // 获取任务信息
        taskName = getIntent().getStringExtra("name");
        // These extras are read after the listeners are set up, which is fine because the
        // listeners only read taskId and taskName when clicked.
        taskId = getIntent().getLongExtra("id", -1);
        binding.titleTV.setText(taskName);

        // Fragment
        fragments = new ArrayList<>();
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // After a recreation the FragmentManager already holds restored fragments. Reusing them
        // when there are exactly two avoids adding duplicates, and each one is cast to
        // ListFragment.
        if (fragmentList != null && fragmentList.size() == 2) {
            for (Fragment fragment : fragmentList) {
                fragments.add((ListFragment) fragment);
            }
        }
        // Any other count falls back to a fresh pair: the UndoFragment page at index 0 and the
        // UnknownFragment page at index 1. resetContacts relies on index 0 when it refreshes.
        if (fragments.size() != 2) {
            fragments.clear();
            fragments.add(UndoFragment.newInstance(taskId));
            fragments.add(UnknownFragment.newInstance(taskId));
        }

        pagerAdapter = new TaskPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);

        // pager title
        navigator = new CommonNavigator(this);
        // Adjust mode spreads the tab titles across the bar's width rather than letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BgPagerTitleView titleView = new BgPagerTitleView(context);
                titleView.setTextSize(13);
                titleView.setPadding(0, 0, 0, 0);
                titleView.setNormalColor(TaskActivity.this.getResources().getColor(R.color.colorAccent));
                titleView.setSelectedColor(Color.WHITE);
                titleView.setSelectedBgColor(TaskActivity.this.getResources().getColor(R.color.colorAccent));
                titleView.setNormaBglColor(Color.WHITE);
                // Each tab title comes from its fragment, and a tap on it jumps the pager to that
                // index.
                titleView.setText(fragments.get(index).getTitle());
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is supplied, so the selected tab is shown only by the title
                // view's swapped text and background colors.
                return null;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        // Binding keeps the tab highlight in step with swipes on the pager.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        // The helper is created last, but it is only used inside click handlers, which cannot run
        // before onCreate returns.
        permissionHelper = new PermissionHelper(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
            }

            @Override
            public void onDenied(int requestCode) {
                ToastUtils.show(R.string.need_permission);
            }
        });
    }

    /**
     * 全选和取消
     */
    public final void toggleSelectAll() {
        // The icon's selected flag is the select-all state: it is flipped first and then read back
        // to drive the fragment and the tip text.
        binding.ivAllSelected.setSelected(!binding.ivAllSelected.isSelected());
        ListFragment fragment = getCurrentFragment();
        fragment.setEditMode(binding.ivAllSelected.isSelected());
        if (binding.ivAllSelected.isSelected()) {
            binding.tvSelectedTip.setText(getString(R.string.selected_xx, fragment.getSelectedId()));
        } else {
            binding.tvSelectedTip.setText(getString(R.string.selected_xx, 0));
        }
    }

    public final void sendSms() {
        // The loading indicator brackets getContacts(), which runs synchronously on the UI thread.
        showLoading();
        List<Contact> contacts = getCurrentFragment().getContacts();
        dismissLoading();
        if (contacts != null && !contacts.isEmpty()) {
            // 退出选择模式
            binding.btnMultipleCancel.callOnClick();
            Analytics2.getInstance().track(getString(R.string.msg));
            List<String> options = new ArrayList<>();
            options.add(getString(R.string.jump_to_sms));
            options.add(getString(R.string.inner_send_sms));
            ChoiceDialog<List<Contact>> dialog = new ChoiceDialog<List<Contact>>(this, options);
            dialog.show(smsChoiceListener, contacts);
        } else {
            ToastUtils.show(R.string.selected_none);
        }
    }

    public ChoiceDialog.OnOptionSelectedListener<List<Contact>> smsChoiceListener = new ChoiceDialog.OnOptionSelectedListener<List<Contact>>() {
        @Override
        public void onOptionSelected(int position, List<Contact> content) {
            if (position == 0) {
                // Builds one smsto URI for all recipients, each number followed by a semicolon.
                // For example, numbers 123 and 456 give "smsto:123;456;".
                StringBuilder uri = new StringBuilder("smsto:");
                for (Contact contact : content) {
                    uri.append(contact.getNumber()).append(";");
                }
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri.toString()));
                startActivity(intent);
            } else if (position == 1) {
                // Option 1 passes the list to startSendSms, which is inherited, for in-app
                // sending.
                startSendSms(content);
            }
        }
    };

    public ChoiceDialog.OnOptionSelectedListener exportChoiceListener = new ChoiceDialog.OnOptionSelectedListener<List<Contact>>() {
        @Override
        public void onOptionSelected(int position, List<Contact> content) {
            if (position == 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Writing a file needs storage permission under request code 13, and the
                    // WRITE_CONTACTS branch below uses code 11. A false result skips the export
                    // for this choice.
                    if (!permissionHelper.requestPermission(TaskActivity.this, 13, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.permission_export_des))) {
                        return;
                    }
                }
                ContactExporter2 exporter = new ContactExporter2(TaskActivity.this);
                exporter.exportContactsInBackground(content, taskId, taskName);
            } else if (position == 1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!permissionHelper.requestPermission(TaskActivity.this, 11, new String[]{Manifest.permission.WRITE_CONTACTS}, getString(R.string.permission_export_to_contact_des))) {
                        return;
                    }
                }

                ContactExporter exporter = new ContactExporter();
                exporter.exportContacts(TaskActivity.this, content);
            }
        }
    };

    @Override
    public void onBackPressed() {
        if (inSelectionMode) {
            // Back first leaves selection mode by reusing the cancel handler, and only a second
            // back press closes the activity.
            binding.btnMultipleCancel.callOnClick();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 获取当前界面展示的 Fragment
     */
    public final ListFragment getCurrentFragment() {
        // The pager index is used directly as an index into fragments, which holds as long as the
        // adapter was built from this same list.
        int index = binding.viewPager.getCurrentItem();
        return fragments.get(index);
    }

    /**
     * 重置联系人
     */
    public final void resetContacts(List<Contact> list) {
        showLoading();
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ContactDao dao = DaoManager2.getInstance().getSession().getContactDao();
                CollectionDao collectionDao = DaoManager2.getInstance().getSession().getCollectionDao();
                // The collection row is read on the background thread, and its counters are
                // adjusted once per contact before a single update.
                Collection collection = collectionDao.queryBuilder().where(CollectionDao.Properties.Id.eq(taskId)).unique();
                for (Contact contact : list) {
                    // Each contact is returned to state 1 with no last call time and zero
                    // duration, and the task's counters are reduced to match. A contact in state 3
                    // lowers connectedCount by one. A contact with callState 22 is moved to 21 and
                    // lowers callConnectedCount, while any other callState lowers
                    // callUnconnectedCount.
                    if (contact.getState() == 3) {
                        collection.setConnectedCount(collection.getConnectedCount() - 1);
                    }
                    contact.setState(1);

                    contact.setLastTime(-1);
                    contact.setDuration(0);

                    if (contact.getCallState() == 22) {
                        contact.setCallState(21);
                        collection.setCallConnectedCount(collection.getCallConnectedCount() - 1);
                    } else {
                        collection.setCallUnconnectedCount(collection.getCallUnconnectedCount() - 1);
                    }
                }
                // All contacts are written in one transaction. Then dialCount drops by the list
                // size, so resetting three contacts lowers it by 3. For example, if one of those
                // three had state 3 and callState 22 and the other two had neither, connectedCount
                // and callConnectedCount each drop by 1 and callUnconnectedCount drops by 2.
                dao.updateInTx(list);
                collection.setDialCount(collection.getDialCount() - list.size());
                // Setting sync to 0 marks the changed collection row before it is saved.
                collection.setSync(0);
                collectionDao.update(collection);
                CacheManager.getInstance().flush();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // Both the current page and page 0 are refreshed, since reset contacts may
                        // now belong on page 0 while the user is looking at page 1.
                        getCurrentFragment().refreshList();
                        fragments.get(0).refreshList();
                        // The cancel click runs on the UI thread, after the lists are refreshed,
                        // to restore the normal layout.
                        binding.btnMultipleCancel.callOnClick();
                    }
                });
            }
        });
    }

    /**
     * Shows the given value as the selected count and clears the select-all icon, so a later
     * toggleSelectAll starts again from not-selected.
     */
    public void showSelectedCount(long selectedId) {
        binding.ivAllSelected.setSelected(false);
        binding.tvSelectedTip.setText(getString(R.string.selected_xx, selectedId));
    }

    /**
     * A static entry point that forwards to the instance's deleteContacts.
     */
    public static void deleteContactsFor(TaskActivity activity, List<Contact> list) {
        activity.deleteContacts(list);
    }

    public final void deleteContacts(List<Contact> list) {
        showLoading();
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The rows are deleted in one transaction. Unlike resetContacts, the collection's
                // counters are left as they are, and only the current page is refreshed
                // afterwards.
                DaoManager2.getInstance().getSession().getContactDao().deleteInTx(list);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        getCurrentFragment().refreshList();
                        binding.btnMultipleCancel.callOnClick();
                    }
                });
            }
        });
    }

    public void showSelectionMode(boolean selected) {
        // Applies the same layout as the multiple-choice button, but it does not call into the
        // fragment or change the tip text. The caller's flag alone decides whether the reset
        // button shows.
        inSelectionMode = true;

        // tab
        binding.magicIndicator.setVisibility(View.GONE);
        binding.viewPager.setScrollable(false);
        binding.btnMultipleChoice.setVisibility(View.GONE);
        binding.layoutChooseMode.setVisibility(View.VISIBLE);

        // 重置联系人状态
        binding.btnReset.setVisibility(selected ? View.VISIBLE : View.GONE);
        // 发短信
        binding.btnSms.setVisibility(View.VISIBLE);
        // 删除
        binding.btnDelete.setVisibility(View.VISIBLE);
        // 导出
        binding.btnMulExport.setVisibility(View.VISIBLE);
        binding.bgMultipleAction.setVisibility(View.VISIBLE);
    }
}

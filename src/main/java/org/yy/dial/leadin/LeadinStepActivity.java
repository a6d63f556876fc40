/*
 * Runs a four-step wizard that imports numbers into the DialListManager singleton and filters them
 * into a dial task. Step 1 gathers numbers through WriteActivity, FileActivity, PhotoActivity or
 * PCActivity. Step 2 asks for a task, either a typed name or a Collection picked in
 * ContactPickerDialog. Step 3 offers three repeat filters whose toggles persist in
 * PreferenceUtils, and step 4 shows the results. The step field, advanced by the next button,
 * selects goToStepTwo, goToStepThree, startFilter or closing. Each of those step methods sets the
 * visibility of every section so the layout matches step. The manager's onDialResult callback
 * moves to step 4 through showResult and posts a successful LeadinEvent.
 */
package org.yy.dial.leadin;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.egn.dial.R;

import java.util.List;

import org.yy.dial.MainActivity;
import org.yy.dial.base.BaseActivity;
import org.yy.dial.bean.Collection;
import org.yy.dial.bean.Contact;
import org.yy.dial.view.OptionSelector;

import unnamed.ContactPickerDialog;
import unnamed.DialListManager;
import unnamed.LeadinEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.LeadinStepBinding;
import unnamed.PermissionHelper;
import unnamed.ToastUtils;
import unnamed.PreferenceUtils;

public class LeadinStepActivity extends BaseActivity {
    public LeadinStepBinding binding;
    /**
     * Shared singleton. Its contact count is what goToStepTwo checks before leaving step 1.
     */
    public DialListManager manager = DialListManager.getInstance();//拨号任务管理器
    /**
     * Current wizard step, 1 to 4. Only resetToStepOne, goToStepTwo, goToStepThree and showResult
     * change it, and the next button dispatches on it.
     */
    public int step = 1;
    public PermissionHelper permissionHelper;
    /**
     * Set only by the ContactPickerDialog callback. It stays null until a collection is picked,
     * which hasValidSource treats as no source when option index 1 is selected.
     */
    public Collection selectedCollection;
    
    /**
     * Request code 6 ties the outcome to the onDenied branch that switches the records toggle back
     * off. A grant needs no action, because the toggle is already on.
     */
    public final void requestCallLogPermission() {
        permissionHelper.requestPermission(this, 6, new String[]{
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG
        }, getString(R.string.permission_filter_from_log_des));
    }

    /**
     * Index 0 means a typed task name and any other index means a picked Collection. Callers must
     * pass hasValidSource first, since selectedCollection is null until a pick.
     */
    public final String getSourceText() {
        if (binding.taskOptionSelector.getSelectedOptionIndex() == 0) {
            return binding.taskInputItem.getContent();
        } else {
            // 人群
            return selectedCollection.getName();
        }
    }

    /**
     * Loading stays visible until onDialResult dismisses it. A typed name goes to startCollection
     * and a picked Collection to continueCollection. Both get the toggle states in self, repeat,
     * records order.
     */
    public final void startFilter() {
        showLoading();

        if (binding.taskOptionSelector.getSelectedOptionIndex() == 0) {
            // 是标签
            manager.startCollection(binding.taskInputItem.getContent(),
                    binding.filterSelfToggle.isOpened(),
                    binding.filterRepeatToggle.isOpened(),
                    binding.filterRecordsToggle.isOpened());
        } else {
            // 是人群
            manager.continueCollection(selectedCollection,
                    binding.filterSelfToggle.isOpened(),
                    binding.filterRepeatToggle.isOpened(),
                    binding.filterRecordsToggle.isOpened());
        }
    }

    /**
     * A typed name counts only when it is non-empty, and TextUtils.isEmpty also treats null as
     * empty.
     */
    public final boolean hasValidSource() {
        if (binding.taskOptionSelector.getSelectedOptionIndex() == 0) {
            return !TextUtils.isEmpty(binding.taskInputItem.getContent());
        } else {
            return selectedCollection != null;
        }
    }

    @Override
    public void onBackPressed() {
        // Confirming clears the contacts gathered in the shared manager before finishing. Back at
        // any step leads here.
        new AlertDialog.Builder(LeadinStepActivity.this)
                .setTitle(R.string.quit_leadin_title)
                .setMessage(R.string.quit_leadin_msg)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        manager.clearContacts();
                        finish();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LeadinStepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.writeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LeadinStepActivity.this, WriteActivity.class));
            }
        });

        binding.settingButton.setOnClickListener(v -> {
            startActivity(new Intent(LeadinStepActivity.this, LeadinSettingActivity.class));
        });

        binding.fileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LeadinStepActivity.this, FileActivity.class));
            }
        });
        binding.photoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LeadinStepActivity.this, PhotoActivity.class));
            }
        });
        binding.pcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LeadinStepActivity.this, PCActivity.class));
            }
        });
        binding.clearNumbersButton.setOnClickListener(view -> manager.clearContacts());

        manager.setListener(new DialListManager.DialListListener() {
            @Override
            public void onCountChanged(int count) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Formats the count read from the manager rather than the count argument.
                        binding.parseItem.setText(String.format(getString(R.string.leadin_xx), manager.getContactCount()));
                    }
                });
            }

            @Override
            public void onDialResult(int invalidCount, int valid, List<Contact> selfRepeat, List<Contact> dialRepeat, List<Contact> contactRepeat) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        // Total is invalid plus valid, so 8 invalid and 42 valid give total 50 and
                        // valid 42. Each repeat list contributes only its size.
                        showResult(invalidCount + valid, valid, selfRepeat.size(), dialRepeat.size(), contactRepeat.size());
                    }
                });

                // Posted straight from the callback without waiting for the runnable, and always
                // with success true.
                LeadinEvent event = new LeadinEvent();
                event.success = true;
                EventBus.getDefault().post(event);
            }
        });

        // The IME action on the task input acts like pressing next at step 2. goToStepThree still
        // refuses an empty name.
        binding.taskInputItem.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.taskInputItem.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.taskInputItem.setOnEditorActionListener((v, actionId, event) -> {
            goToStepThree();
            return true;
        });
        
        // Index 0 shows the text input and opens the keyboard, and any other index shows the
        // collection chooser and hides the keyboard. Typed text and selectedCollection are both
        // kept across switches.
        binding.taskOptionSelector.setListener(new OptionSelector.OnSelectedListener() {
            @Override
            public void onSelected(int index) {
                if (index == 0) {
                    binding.taskInputItem.setVisibility(View.VISIBLE);
                    binding.taskChooseItem.setVisibility(View.GONE);

                    binding.taskInputItem.showSoftInput();
                } else {
                    binding.taskChooseItem.setVisibility(View.VISIBLE);
                    binding.taskInputItem.setVisibility(View.GONE);

                    binding.taskInputItem.hiddenSoftInput();
                }
            }
        });
        
        binding.taskChooseItem.setOnClickListener(view -> new ContactPickerDialog(this, o -> {
            // The dialog's object is cast to Collection and kept for hasValidSource, getSourceText
            // and startFilter.
            Collection collection = this.selectedCollection = (Collection) o;
            binding.taskChooseItem.setContent(collection.getName());
        }).show());
        
        // Each toggle saves its current state under its own preference key. onCreate reads those
        // keys back to restore the toggles.
        binding.filterSelfToggle.setOnClickListener(view -> {
            boolean isOpened = binding.filterSelfToggle.isOpened();
            PreferenceUtils.putBoolean("remove_self_repeat", isOpened);
        });
        binding.filterRecordsToggle.setOnClickListener(view -> {
            boolean isOpened = binding.filterRecordsToggle.isOpened();

            // Turning records filtering on requests CALL_PHONE and READ_CALL_LOG. The state is
            // saved right away, and a later denial overwrites it with false.
            if (isOpened) {
                requestCallLogPermission();
            }

            PreferenceUtils.putBoolean("remove_contact_repeat", binding.filterRecordsToggle.isOpened());
        });
        binding.filterRepeatToggle.setOnClickListener(view -> {
            boolean isOpened = binding.filterRepeatToggle.isOpened();
            PreferenceUtils.putBoolean("remove_db_repeat", isOpened);
        });
        

        binding.filterSelfItem.setText(R.string.self_repeat);
        binding.filterRepeatItem.setText(R.string.db_repeat);
        binding.filterRecordsItem.setText(R.string.contact_repeat);
        
        
        // Restores the three toggles from preferences, defaulting to off, before the wizard is
        // reset.
        binding.filterRecordsToggle.setOpened(PreferenceUtils.getBoolean("remove_contact_repeat", false));
        binding.filterRepeatToggle.setOpened(PreferenceUtils.getBoolean("remove_db_repeat", false));
        binding.filterSelfToggle.setOpened(PreferenceUtils.getBoolean("remove_self_repeat", false));
        
        // Sets every section to its step 1 visibility before the next button is wired.
        resetToStepOne();


        // goToStepTwo and goToStepThree may refuse, leaving step unchanged. At step 3 startFilter
        // does not change step; showResult sets it to 4 once onDialResult arrives.
        binding.nextButton.setOnClickListener(view -> {
            switch (step) {
                case 1:
                    goToStepTwo();
                    break;
                case 2:
                    goToStepThree();
                    break;
                case 3:
                    startFilter();
                    break;
                case 4:
                    finish();
                    startActivity(new Intent(LeadinStepActivity.this, MainActivity.class));
                    break;
            }
        });


        // Only clicks use this, and they can only happen after onCreate returns, so it is set by
        // the time requestCallLogPermission runs.
        permissionHelper = new PermissionHelper(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
            }

            @Override
            public void onDenied(int requestCode) {
                // A denial of request 6 reverts both the records toggle and its preference, so the
                // filter is not left on without call-log access.
                switch (requestCode) {
                    case 6:
                        binding.filterRecordsToggle.setOpened(false);
                        PreferenceUtils.putBoolean("remove_contact_repeat", false);

                        ToastUtils.show(R.string.leadin_need_read_call_record);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener stops the singleton from calling into this destroyed activity. The
        // manager's contacts are kept.
        manager.setListener(null);

        permissionHelper.release();
    }

    /**
     * Final step: progress 100, import buttons and task inputs hidden, the task line and result
     * line marked complete, and three read-only filter summaries in place of the toggles.
     */
    public final void showResult(int total, int valid, int selfRepeat, int dialRepeat, int contactRepeat) {
        step = 4;
        binding.progressBar.setProgress(100);

        binding.clearNumbersButton.setVisibility(View.GONE);

        binding.parseItem.setComplete();

        binding.writeButton.setVisibility(View.GONE);
        binding.writeImage.setVisibility(View.GONE);
        binding.textWrite.setVisibility(View.GONE);
        binding.fileButton.setVisibility(View.GONE);
        binding.fileImage.setVisibility(View.GONE);
        binding.textFile.setVisibility(View.GONE);
        binding.photoButton.setVisibility(View.GONE);
        binding.photoImage.setVisibility(View.GONE);
        binding.textPhoto.setVisibility(View.GONE);
        binding.pcButton.setVisibility(View.GONE);
        binding.pcImage.setVisibility(View.GONE);
        binding.textPc.setVisibility(View.GONE);

        binding.taskMethodItem.setVisibility(View.VISIBLE);

        binding.taskMethodItem.setComplete();

        binding.taskOptionSelector.setVisibility(View.GONE);
        binding.taskChooseItem.setVisibility(View.GONE);
        binding.taskInputItem.setVisibility(View.GONE);

        binding.resultItem.setVisibility(View.VISIBLE);
        binding.resultItem.setText(getString(R.string.filter_number_result_, total, valid));

        // A valid count of zero or less marks the result line as an error.
        if (valid <= 0) {
            binding.resultItem.setErrorComplete();
        } else {
            binding.resultItem.setComplete();
        }

        binding.filterSelfToggle.setVisibility(View.GONE);
        binding.filterRepeatToggle.setVisibility(View.GONE);
        binding.filterRecordsToggle.setVisibility(View.GONE);

        binding.filterSelfItem.setVisibility(View.VISIBLE);
        binding.filterRepeatItem.setVisibility(View.VISIBLE);
        binding.filterRecordsItem.setVisibility(View.VISIBLE);

        // Each line shows the removal count when its toggle is on, otherwise the skip text. For
        // example, self toggle on with 3 self repeats gives remove_xx formatted with 3 inside
        // self_repeat_result.
        String removeText;
        removeText = binding.filterSelfToggle.isOpened() ? getString(R.string.remove_xx, selfRepeat) : getString(R.string.skip);
        binding.filterSelfItem.setText(getString(R.string.self_repeat_result, removeText));

        removeText = binding.filterRepeatToggle.isOpened() ? getString(R.string.remove_xx, dialRepeat) : getString(R.string.skip);
        binding.filterRepeatItem.setText(getString(R.string.db_repeat_result, removeText));

        removeText = binding.filterRecordsToggle.isOpened() ? getString(R.string.remove_xx, contactRepeat) : getString(R.string.skip);
        binding.filterRecordsItem.setText(getString(R.string.contact_repeat_result, removeText));

        binding.filterSelfItem.setComplete();
        binding.filterRepeatItem.setComplete();
        binding.filterRecordsItem.setComplete();

        binding.nextButton.setText(R.string.leadin_complete);
    }

    /**
     * Without a source, a toast is shown and the step stays at 2. Otherwise it hides the keyboard,
     * shows the task line with its source, and reveals the three filter toggles at progress 66.
     */
    public final void goToStepThree() {
        if (!hasValidSource()) {
            ToastUtils.show(R.string.please_fill_task);     // 必须输入任务
            return;
        }

        binding.taskInputItem.hiddenSoftInput();

        step = 3;
        binding.progressBar.setProgress(66);

        binding.clearNumbersButton.setVisibility(View.GONE);

        binding.parseItem.setComplete();

        binding.writeButton.setVisibility(View.GONE);
        binding.writeImage.setVisibility(View.GONE);
        binding.textWrite.setVisibility(View.GONE);
        binding.fileButton.setVisibility(View.GONE);
        binding.fileImage.setVisibility(View.GONE);
        binding.textFile.setVisibility(View.GONE);
        binding.photoButton.setVisibility(View.GONE);
        binding.photoImage.setVisibility(View.GONE);
        binding.textPhoto.setVisibility(View.GONE);
        binding.pcButton.setVisibility(View.GONE);
        binding.pcImage.setVisibility(View.GONE);
        binding.textPc.setVisibility(View.GONE);

        binding.taskMethodItem.setVisibility(View.VISIBLE);
        // Shows number_belong, a full-width colon, then the typed task name or the collection
        // name.
        binding.taskMethodItem.setText(getString(R.string.number_belong) + "：" + getSourceText());  //显示号码来源
        binding.taskMethodItem.setComplete();

        binding.taskOptionSelector.setVisibility(View.GONE);
        binding.taskChooseItem.setVisibility(View.GONE);
        binding.taskInputItem.setVisibility(View.GONE);

        binding.resultItem.setVisibility(View.GONE);
        binding.filterSelfItem.setVisibility(View.VISIBLE);
        binding.filterRepeatItem.setVisibility(View.VISIBLE);
        binding.filterRecordsItem.setVisibility(View.VISIBLE);

        binding.filterSelfToggle.setVisibility(View.VISIBLE);
        binding.filterRepeatToggle.setVisibility(View.VISIBLE);
        binding.filterRecordsToggle.setVisibility(View.VISIBLE);

        binding.nextButton.setText(R.string.next_step);
    }

    /**
     * Progress 0, import buttons and clear button visible, the count line refreshed from the
     * manager, and all task and filter sections hidden.
     */
    public final void resetToStepOne() {
        step = 1;
        binding.progressBar.setProgress(0);

        binding.parseItem.setText(String.format(getString(R.string.leadin_xx), manager.getContactCount()));

        binding.parseItem.setNoTrail();

        binding.clearNumbersButton.setVisibility(View.VISIBLE);

        binding.writeButton.setVisibility(View.VISIBLE);
        binding.writeImage.setVisibility(View.VISIBLE);
        binding.textWrite.setVisibility(View.VISIBLE);
        binding.fileButton.setVisibility(View.VISIBLE);
        binding.fileImage.setVisibility(View.VISIBLE);
        binding.textFile.setVisibility(View.VISIBLE);
        binding.photoButton.setVisibility(View.VISIBLE);
        binding.photoImage.setVisibility(View.VISIBLE);
        binding.textPhoto.setVisibility(View.VISIBLE);
        binding.pcButton.setVisibility(View.VISIBLE);
        binding.pcImage.setVisibility(View.VISIBLE);
        binding.textPc.setVisibility(View.VISIBLE);

        binding.taskMethodItem.setVisibility(View.GONE);
        binding.taskOptionSelector.setVisibility(View.GONE);
        binding.taskChooseItem.setVisibility(View.GONE);
        binding.taskInputItem.setVisibility(View.GONE);
        binding.resultItem.setVisibility(View.GONE);

        binding.filterSelfItem.setVisibility(View.GONE);
        binding.filterSelfItem.setVisibility(View.GONE);
        binding.filterRepeatItem.setVisibility(View.GONE);
        binding.filterRecordsItem.setVisibility(View.GONE);
        binding.filterSelfToggle.setVisibility(View.GONE);
        binding.filterRepeatToggle.setVisibility(View.GONE);
        binding.filterRecordsToggle.setVisibility(View.GONE);

        binding.nextButton.setText(R.string.next_step);
    }

    public final void goToStepTwo() {
        // Blocks step 2 until the manager holds at least one contact. getInstance returns the same
        // singleton as the manager field.
        if (DialListManager.getInstance().getContactCount() <= 0) {
            ToastUtils.show(R.string.please_leadin_number);     // 必须先导入号码
            return;
        }

        step = 2;
        binding.progressBar.setProgress(33);

        binding.clearNumbersButton.setVisibility(View.GONE);

        binding.parseItem.setComplete();

        binding.writeButton.setVisibility(View.GONE);
        binding.writeImage.setVisibility(View.GONE);
        binding.textWrite.setVisibility(View.GONE);
        binding.fileButton.setVisibility(View.GONE);
        binding.fileImage.setVisibility(View.GONE);
        binding.textFile.setVisibility(View.GONE);
        binding.photoButton.setVisibility(View.GONE);
        binding.photoImage.setVisibility(View.GONE);
        binding.textPhoto.setVisibility(View.GONE);
        binding.pcButton.setVisibility(View.GONE);
        binding.pcImage.setVisibility(View.GONE);
        binding.textPc.setVisibility(View.GONE);

        binding.taskMethodItem.setVisibility(View.VISIBLE);
        binding.taskMethodItem.setText(R.string.number_belong);

        binding.taskMethodItem.setNoTrail();

        binding.taskOptionSelector.setVisibility(View.VISIBLE);
        binding.taskChooseItem.setVisibility(View.GONE);
        binding.taskInputItem.setVisibility(View.VISIBLE);
        // Clears any earlier task name each time step 2 is entered, then opens the keyboard on the
        // input.
        binding.taskInputItem.setContent("");
        binding.taskInputItem.showSoftInput();

        binding.resultItem.setVisibility(View.GONE);
        binding.filterSelfItem.setVisibility(View.GONE);
        binding.filterRepeatItem.setVisibility(View.GONE);
        binding.filterRecordsItem.setVisibility(View.GONE);

        binding.filterSelfToggle.setVisibility(View.GONE);
        binding.filterRepeatToggle.setVisibility(View.GONE);
        binding.filterRecordsToggle.setVisibility(View.GONE);

        binding.nextButton.setText(R.string.next_step);
    }
}

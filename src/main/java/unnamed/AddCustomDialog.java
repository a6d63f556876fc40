/*
 * Full-screen dialog that creates or edits a Custom record alongside an optional Contact. The
 * constructor builds the working Custom, defaulting status and hope to 1 for a new one, and parses
 * its stored infos JSON into a list; onCreate binds the views, fills them from the Custom and
 * wires the listeners. Status and hope are picked from ChoiceDialog lists whose zero-based
 * positions become one-based codes, which updateStatus and updateHope render. Info entries live
 * both in the infos list and as views in infoContainer, and the add, edit and delete paths keep
 * the two in step. Saving checks the number, copies the fields back, stores infos as JSON,
 * dismisses and calls onSave.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.egn.dial.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.yy.dial.bean.Contact;
import org.yy.dial.bean.Custom;
import org.yy.dial.bean.Info;
import org.yy.dial.view.InfoItem;

public class AddCustomDialog extends Dialog {

    /**
     * onCancel runs after the cancel button dismisses; onSave receives the edited Custom and the
     * Contact passed in, which may be null.
     */
    public interface Callback2 {
        void onCancel();

        void onSave(Custom custom, Contact contact);
    }

    public Custom custom;
    public Contact contact;
    public Callback2 callback;

    public AddCustomBinding binding;
    public List<String> statusLabels;
    public List<String> hopeLabels;
    public List<Info> infos;

    /**
     * position indexes statusLabels from 0, so adding 1 gives the code 1 to 5 that updateStatus
     * matches; choosing the third label gives position 2, status 3 and status_money.
     */
    public ChoiceDialog.OnOptionSelectedListener statusListener = new ChoiceDialog.OnOptionSelectedListener() {
        @Override
        public void onOptionSelected(int position, Object value) {
            custom.setStatus(position + 1);
            updateStatus();
        }
    };
    public ChoiceDialog.OnOptionSelectedListener hopeListener = new ChoiceDialog.OnOptionSelectedListener() {
        @Override
        public void onOptionSelected(int position, Object value) {
            custom.setHope(position + 1);
            updateHope();
        }
    };
    /**
     * Editing changes the shown Info object itself, which is the same object held in infos, while
     * deleting removes it from both the list and the container.
     */
    public InfoItem.InfoItemListener infoItemListener = new InfoItem.InfoItemListener() {
        @Override
        public void onPrimaryClick(Info info, final InfoItem infoItem) {
            new InfoEditDialog(getContext(), info, new Callback3<Info>() {
                @Override
                public void onResult(Info newInfo) {
                    // Fields are copied rather than the object replaced because infos keeps a
                    // reference to this instance.
                    info.title = newInfo.title;
                    info.value = newInfo.value;
                    infoItem.setInfo(info);
                }
            }).show();
        }

        @Override
        public void onSecondaryClick(Info info, InfoItem infoItem) {
            infos.remove(info);
            binding.infoContainer.removeView(infoItem);
        }
    };

    public AddCustomDialog(@NonNull Context context, Callback2 callback) {
        // With no Custom and no Contact the dialog starts a new record.
        this(context, null, null, callback);
    }

    public AddCustomDialog(@NonNull Context context, Custom custom, Contact contact, Callback2 callback) {
        super(context);

        this.custom = custom;
        this.contact = contact;

        if (this.custom == null) {
            this.custom = new Custom();
            // Defaults of 1 make updateStatus and updateHope show the first label of each list.
            this.custom.setStatus(1);
            this.custom.setHope(1);
            infos = new ArrayList<>();
        } else if (TextUtils.isEmpty(custom.getInfos())) {
            infos = new ArrayList<>();
        } else {
            infos = JsonUtil.parseList(custom.getInfos(), Info.class);
        }
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add_custom);
        // The window is made transparent and stretched to full screen so the layout draws its own
        // background and size.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        binding = AddCustomBinding.bind(findViewById(R.id.rootView));

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        binding.statusItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Labels are built once on first click; their order must match codes 1 to 5 and
                // the cases in updateStatus.
                if (statusLabels == null) {
                    statusLabels = new ArrayList<>();
                    statusLabels.add(getContext().getString(R.string.status_start));
                    statusLabels.add(getContext().getString(R.string.status_hope));
                    statusLabels.add(getContext().getString(R.string.status_money));
                    statusLabels.add(getContext().getString(R.string.status_deal));
                    statusLabels.add(getContext().getString(R.string.status_loose));
                }

                new ChoiceDialog<String>(getContext(), statusLabels).show(statusListener, null);
            }
        });
        binding.hopeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hopeLabels == null) {
                    hopeLabels = new ArrayList<>();
                    hopeLabels.add(getContext().getString(R.string.hope_level_1));
                    hopeLabels.add(getContext().getString(R.string.hope_level_2));
                    hopeLabels.add(getContext().getString(R.string.hope_level_3));
                    hopeLabels.add(getContext().getString(R.string.hope_level_4));
                    hopeLabels.add(getContext().getString(R.string.hope_level_5));
                }

                new ChoiceDialog<String>(getContext(), hopeLabels).show(hopeListener, null);
            }
        });
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String number = binding.numberItem.getContent();
                // An empty number shows a toast and leaves the dialog open without changing the
                // Custom.
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.show(R.string.phone_not_empty);
                    return;
                }

                custom.setName(binding.nameItem.getContent());
                custom.setNumber(number);
                custom.setExtral(binding.extraEdit.getText().toString());
                // Status and hope come from the values the items store through the second argument
                // of setContent in updateStatus and updateHope.
                custom.setStatus((Integer) binding.statusItem.getValue());
                custom.setHope((Integer) binding.hopeItem.getValue());
                // An existing positive time is kept; only a record with no time yet gets the
                // current time.
                if (custom.getLastTime() <= 0) {
                    custom.setLastTime(System.currentTimeMillis());
                }

                // infos is serialized at save time so additions, edits and deletions made in the
                // dialog are kept.
                custom.setInfos(JsonUtil.toJson(infos));

                // The dialog is dismissed before the callback runs.
                dismiss();

                if (callback != null) {
                    callback.onSave(custom, contact);
                }
            }
        });
        binding.othersItem.setOnClickListener(view -> {
            String others = custom.getOthers();
            List<String> strings = new ArrayList<>();
            if (!TextUtils.isEmpty(others)) {
                // The others text is split on semicolons, so "a;b" becomes two entries; an empty
                // value gives an empty list.
                strings.addAll(Arrays.asList(others.split(";")));
            }
            NumberListDialog dialog = new NumberListDialog(getContext(), strings, new TagSelectListener(this));
            dialog.show();
        });
        binding.addInfoButton.setOnClickListener(view -> {
            // Here this refers to the dialog, which is passed to InfoStorePresenter.
            new InfoEditDialog(getContext(), new InfoStorePresenter(this)).show();
        });

        binding.numberItem.setContent(custom.getNumber());
        binding.nameItem.setContent(custom.getName());
        binding.extraEdit.setText(custom.getExtral());

        updateStatus();
        updateHope();

        // One view is added per parsed Info after binding exists, since addInfoItem uses binding.
        for (Info info : infos) {
            addInfoItem(info);
        }
    }

    /**
     * Static accessors let code outside the dialog read the infos list and add an Info view.
     */
    public static List<Info> getInfos(AddCustomDialog dialog) {
        return dialog.infos;
    }

    public static void addInfo(AddCustomDialog dialog, Info info) {
        // This adds only the view; the Info is not put into infos here.
        dialog.addInfoItem(info);
    }

    public final void addInfoItem(Info info) {
        InfoItem infoItem = new InfoItem(getContext(), info, infoItemListener);
        binding.infoContainer.addView(infoItem);
    }

    public final void updateStatus() {
        // A code outside 1 to 5 leaves the status item unchanged.
        switch (custom.getStatus()) {
            case 1:
                binding.statusItem.setContent(R.string.status_start, 1);
                break;
            case 2:
                binding.statusItem.setContent(R.string.status_hope, 2);
                break;
            case 3:
                binding.statusItem.setContent(R.string.status_money, 3);
                break;
            case 4:
                binding.statusItem.setContent(R.string.status_deal, 4);
                break;
            case 5:
                binding.statusItem.setContent(R.string.status_loose, 5);
                break;
        }
    }

    public final void updateHope() {
        switch (custom.getHope()) {
            case 1:
                binding.hopeItem.setContent(R.string.hope_level_1, 1);
                break;
            case 2:
                binding.hopeItem.setContent(R.string.hope_level_2, 2);
                break;
            case 3:
                binding.hopeItem.setContent(R.string.hope_level_3, 3);
                break;
            case 4:
                binding.hopeItem.setContent(R.string.hope_level_4, 4);
                break;
            case 5:
                binding.hopeItem.setContent(R.string.hope_level_5, 5);
                break;
        }
    }
}

package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.egn.dial.R;

import org.yy.dial.bean.Collection;
import org.yy.dial.greendao.CollectionDao;

import java.util.List;

/**
 * Lists the stored task lists, newest first; tapping one closes the dialog and hands the
 * Collection to the callback.
 */
public class ContactPickerDialog extends Dialog {

    public ContactPickerDialog(Context context, Callback3<Object> callback) {
        super(context);
        setContentView(R.layout.dialog_choice);
        setTitle(R.string.choose_task_title);
        findViewById(R.id.choice_cancel).setOnClickListener(v -> dismiss());

        LinearLayout container = findViewById(R.id.choice_container);
        List<Collection> collections = DaoManager2.getInstance().getSession().getCollectionDao()
                .queryBuilder().orderDesc(CollectionDao.Properties.Time).list();
        for (Collection collection : collections) {
            ItemTaskToChooseBinding row = ItemTaskToChooseBinding.inflate(LayoutInflater.from(context), container, false);
            row.titleText.setText(collection.getName());
            row.desText.setText(context.getString(R.string.task_numbers_xx, collection.getTotal()));
            row.getRoot().setOnClickListener(v -> {
                dismiss();
                callback.onResult(collection);
            });
            container.addView(row.getRoot(), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}

/*
 * Shows a summary table for one imported collection of contacts, opened through start() with the
 * collection id in the "key" extra. onCreate reads that id and, on a background thread, loads the
 * Collection row and counts the Contact rows still linked to it. It then posts back to the UI
 * thread, where fillReport turns the collection's counters into label/number/percent cells for a
 * three-column grid and sets the title from the collection name.
 */
package org.yy.dial.contact.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.egn.dial.R;

import java.util.ArrayList;
import java.util.List;

import org.yy.dial.base.BaseActivity;
import org.yy.dial.bean.Collection;
import org.yy.dial.bean.Contact;
import org.yy.dial.greendao.CollectionDao;
import org.yy.dial.greendao.ContactDao;
import org.greenrobot.greendao.query.QueryBuilder;

import unnamed.ActivityReportBinding;
import unnamed.BackgroundExecutor;
import unnamed.DaoManager2;
import unnamed.ItemListAdapter;
import unnamed.ListItem;

/**
 * 导入报表
 *
 */
public class ReportActivity extends BaseActivity {
    public ActivityReportBinding binding;
    /**
     * Collection id read from the "key" extra; it stays -1 when the extra is absent, so no row
     * matches.
     */
    public long collectionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        collectionId = getIntent().getLongExtra("key", -1);

        // Three columns, because fillReport adds cells in triples (label, count, percent), so each
        // triple fills one grid row.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        // Database reads run off the main thread; only the result is handed to the UI thread.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                QueryBuilder<Collection> collectionBuilder = DaoManager2.getInstance().getSession().getCollectionDao().queryBuilder();
                collectionBuilder.where(CollectionDao.Properties.Id.eq(collectionId));
                final Collection collection = collectionBuilder.unique();

                QueryBuilder<Contact> contactBuilder = DaoManager2.getInstance().getSession().getContactDao().queryBuilder();
                contactBuilder.where(ContactDao.Properties.CollectionId.eq(collectionId));
                // Number of contacts that still carry this collection id, shown as the "current
                // exist" row.
                final long total = contactBuilder.count();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The count is narrowed from long to int so it fits percentOf's int
                        // parameters.
                        fillReport(collection, (int) total);
                    }
                });
            }
        });
    }

    /**
     * Builds the cell list in row order, a header triple and then one triple per metric, with
     * every percentage taken against collection.getTotal(), and binds a new adapter.
     */
    public final void fillReport(Collection collection, int existCount) {
        // The posted callback can run after the activity was closed, so drawing is skipped then.
        if (isDestroyed()) {
            return;
        }
        List<ListItem> data = new ArrayList<>();
        data.add(new ListItem(getString(R.string.report_situation)));
        data.add(new ListItem(getString(R.string.report_number)));
        data.add(new ListItem(getString(R.string.report_percent)));

        // 待拨打
        data.add(new ListItem(getString(R.string.to_dial)));
        // Rows not yet dialed, e.g. total 50 and dial count 20 gives 30.
        int toDialCount = collection.getTotal() - collection.getDialCount();
        data.add(new ListItem(toDialCount + ""));
        data.add(new ListItem(percentOf(toDialCount, collection.getTotal())));

        // 接通
        data.add(new ListItem(getString(R.string.connected)));
        data.add(new ListItem(collection.getCallConnectedCount() + ""));
        data.add(new ListItem(percentOf(collection.getCallConnectedCount(), collection.getTotal())));

        // 未接通
        data.add(new ListItem(getString(R.string.unconnected)));
        data.add(new ListItem(collection.getCallUnconnectedCount() + ""));
        data.add(new ListItem(percentOf(collection.getCallUnconnectedCount(), collection.getTotal())));

        data.add(new ListItem(getString(R.string.custom)));
        data.add(new ListItem(collection.getConnectedCount() + ""));
        data.add(new ListItem(percentOf(collection.getConnectedCount(),
                collection.getTotal())));

        data.add(new ListItem(getString(R.string.current_exist)));
        data.add(new ListItem(existCount+""));
        data.add(new ListItem(percentOf(existCount,
                collection.getTotal())));

        // 总数
        data.add(new ListItem(getString(R.string.report_total)));
        data.add(new ListItem(collection.getTotal() + ""));
        // The total row is a fixed "100%" and is not computed.
        data.add(new ListItem("100%"));

        ItemListAdapter adapter = new ItemListAdapter(data);
        binding.recyclerview.setAdapter(adapter);

        binding.tvTitle.setText(String.format(getString(R.string.report_xx), collection.getName()));
    }

    /**
     * Float division, scaled by 100 and truncated: part 2, total 3 gives 0.666 * 100 = 66.6, shown
     * as "66%". A total of 0 makes the quotient NaN when part is 0 (the cast gives 0) or Infinity
     * otherwise (the cast gives Integer.MAX_VALUE).
     */
    public final String percentOf(int part, int total) {
        return (int) ((float) part / total * 100) + "%";
    }

    /**
     * Launches the report with the id under the same "key" extra that onCreate reads.
     */
    public static void start(Context context, long collectionId) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("key", collectionId);
        context.startActivity(intent);
    }
}

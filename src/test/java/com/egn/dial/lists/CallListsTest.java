package com.egn.dial.lists;

import com.egn.dial.testsupport.FreshApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;
import org.yy.dial.MainActivity;
import org.yy.dial.base.MAppliction;
import org.yy.dial.bean.Collection;
import org.yy.dial.bean.Contact;
import org.yy.dial.bean.DailyReport;
import org.yy.dial.buy.BuyActivity;
import org.yy.dial.contact.ContactDetailActivity;
import org.yy.dial.contact.ContactFragment;
import org.yy.dial.contact.report.ReportActivity;
import org.yy.dial.dial.auto.TaskActivity;
import org.yy.dial.dial.auto.unknown.UnknownFragment;
import org.yy.dial.dial.report.DailyReportActivity;
import org.yy.dial.leadin.LeadinStepActivity;
import org.yy.dial.leadin.WriteActivity;
import org.yy.dial.login.LoginActivity;
import org.yy.dial.login.api.bean.User;
import org.yy.dial.view.InputItem;

import unnamed.DaoManager2;
import unnamed.DaoSession;
import unnamed.DateFormatter;
import unnamed.DialListManager;
import unnamed.PrivacyDialog;

/** Call lists: the dial tab, a task's tabs, contact detail and the reports. */
@RunWith(RobolectricTestRunner.class)
public class CallListsTest {
    MainActivity main;
    ContactFragment tab;

    @Before
    public void setUp() throws Exception {
        FreshApp.reset();
        MAppliction.currentUser = null;
        PrivacyDialog.getInstance().agreed = true;
        PrivacyDialog.getInstance().dialog = null;
        DialListManager.getInstance().contacts.clear();
    }

    static DaoSession db() {
        return DaoManager2.getInstance().getSession();
    }

    /** Runs the main looper until cond holds; the lists load on a background thread. */
    static void waitFor(BooleanSupplier cond) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** A list as the import leaves it, with one contact per state (1 to dial, 2 dialled, 3 custom, 4 no use). */
    static Collection seed(String name, int... states) {
        Collection c = new Collection();
        c.setName(name);
        c.setTime(System.currentTimeMillis());
        c.setTotal(states.length);
        c.setId(db().getCollectionDao().insert(c));
        List<Contact> contacts = new ArrayList<>();
        for (int i = 0; i < states.length; i++) {
            Contact contact = new Contact();
            contact.setNumber("1380000000" + i);
            contact.setName("n" + i);
            contact.setCollectionId(c.getId());
            contact.setState(states[i]);
            if (states[i] != 1) {
                contact.setLastTime(1000L + i);
                contact.setCallState(22);
                c.setDialCount(c.getDialCount() + 1);
                c.setCallConnectedCount(c.getCallConnectedCount() + 1);
            }
            if (states[i] == 3) {
                c.setConnectedCount(c.getConnectedCount() + 1);
            }
            contacts.add(contact);
        }
        db().getContactDao().insertInTx(contacts);
        db().getCollectionDao().update(c);
        return c;
    }

    static User user(boolean expire) {
        User u = new User();
        u.expire = expire;
        return u;
    }

    /** Starts the app and waits until the dial tab shows n lists. */
    void openTab(int n) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab = (ContactFragment) main.getSupportFragmentManager().findFragmentByTag("dial");
        waitFor(() -> tab.collections.size() == n && tab.binding.recyclerview.getChildCount() == n);
    }

    View row(int i) {
        return tab.binding.recyclerview.getChildAt(i);
    }

    Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens the first list as a paid user, the way the tab starts TaskActivity. */
    TaskActivity openTask(int lists) {
        openTab(lists);
        MAppliction.currentUser = user(false);
        row(0).findViewById(R.id.layout_task).performClick();
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class, next()).setup().get();
        waitFor(() -> task.fragments.get(1).getView() != null);
        return task;
    }

    static RecyclerView list(TaskActivity task, int tab) {
        return tab == 1 ? UnknownFragment.getBinding((UnknownFragment) task.fragments.get(1)).recyclerView
                : (RecyclerView) task.fragments.get(0).getView().findViewById(R.id.recyclerview);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void confirm() {
        dialog().findViewById(R.id.dialog_confirm).performClick();
    }

    /** Picks an option of the latest ChoiceDialog. */
    static void choose(int option) {
        ((android.view.ViewGroup) dialog().findViewById(R.id.choice_container)).getChildAt(option).performClick();
    }

    static void selectAll(TaskActivity task) {
        task.binding.btnMultipleChoice.performClick();
        task.binding.ivAllSelected.performClick();
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static Sheet readXls(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(),
                "Download/自动拨号-" + name + "-" + DateFormatter.format(new java.util.Date(), "yyyy-MM-dd") + ".xls");
        // the success dialog comes after the workbook is written
        waitFor(() -> dialog().isShowing() && dialog().findViewById(R.id.dialog_message) != null);
        try (FileInputStream in = new FileInputStream(file)) {
            return new HSSFWorkbook(in).getSheetAt(0);
        }
    }

    @Test
    public void listsShowCountsAndAreRenamedAndDeleted() {
        Collection c = seed("Leads", 1, 2, 3);
        openTab(1);
        assertEquals("Leads", ((TextView) row(0).findViewById(R.id.titleTV)).getText().toString());
        assertEquals("2/3", ((TextView) row(0).findViewById(R.id.dialCount)).getText().toString());

        row(0).findViewById(R.id.btn_rename).performClick();
        ((EditText) dialog().findViewById(R.id.dialog_input)).setText("Renamed");
        confirm();
        assertEquals("Renamed", db().getCollectionDao().load(c.getId()).getName());

        row(0).findViewById(R.id.btn_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> db().getContactDao().count() == 0);
        assertEquals(0, db().getCollectionDao().count());
        assertTrue(tab.collections.isEmpty());
    }

    @Test
    public void openingAListNeedsALoginAndAPaidUser() {
        seed("Leads", 1);
        openTab(1);
        row(0).findViewById(R.id.layout_task).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());

        MAppliction.currentUser = user(true);
        row(0).findViewById(R.id.layout_task).performClick();
        assertEquals(BuyActivity.class.getName(), next().getComponent().getClassName());
        assertNull(next());
    }

    @Test
    public void importAsksForPrivacyConsentFirstThenOpensTheWizard() {
        PrivacyDialog.getInstance().agreed = false;
        openTab(0);
        tab.binding.importBtn.performClick();
        assertNull(next());
        dialog().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrivacyDialog.getInstance().isAgreed());
        assertEquals(LeadinStepActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aListImportedFromTheTabShowsUpAndAnEmptyNameIsRefused() {
        openTab(0);
        tab.binding.importBtn.performClick();
        LeadinStepActivity step = Robolectric.buildActivity(LeadinStepActivity.class, next()).setup().get();
        step.findViewById(R.id.btn_write).performClick();
        WriteActivity write = Robolectric.buildActivity(WriteActivity.class, shadowOf(step).getNextStartedActivity()).setup().get();
        write.binding.contentEdit.setText("13800000001\n13800000002");
        write.binding.sendButton.performClick();
        waitFor(write::isFinishing);
        step.findViewById(R.id.btn_next).performClick();
        step.findViewById(R.id.btn_next).performClick();
        assertEquals(step.getString(R.string.please_fill_task), ShadowToast.getTextOfLatestToast());

        ((InputItem) step.findViewById(R.id.item_task_input)).setContent("Leads");
        step.findViewById(R.id.btn_next).performClick();
        step.findViewById(R.id.btn_next).performClick();
        waitFor(() -> tab.collections.size() == 1);
        assertEquals("Leads", tab.collections.get(0).getName());
        assertEquals(2, tab.collections.get(0).getTotal());
    }

    @Test
    public void taskShowsTwoTabsAndTheUnknownTabFilters() {
        seed("Leads", 1, 1, 2, 3, 4);
        TaskActivity task = openTask(1);
        assertEquals("Leads", task.binding.titleTV.getText().toString());
        waitFor(() -> list(task, 0).getAdapter().getItemCount() == 2);

        task.binding.viewPager.setCurrentItem(1);
        waitFor(() -> list(task, 1).getAdapter().getItemCount() == 3);
        UnknownFragment unknown = (UnknownFragment) task.fragments.get(1);
        UnknownFragment.getBinding(unknown).customFilter.performClick();
        choose(2); // custom (state 3)
        waitFor(() -> list(task, 1).getAdapter().getItemCount() == 1);
        assertEquals(3, UnknownFragment.getBinding(unknown).customFilter.getData());
    }

    @Test
    public void resetAndDeleteSelectedContacts() {
        Collection c = seed("Leads", 1, 2, 3);
        TaskActivity task = openTask(1);
        task.binding.viewPager.setCurrentItem(1);
        waitFor(() -> list(task, 1).getAdapter().getItemCount() == 2);
        selectAll(task);
        task.binding.btnReset.performClick();
        confirm();
        waitFor(() -> db().getContactDao().queryBuilder().where(
                org.yy.dial.greendao.ContactDao.Properties.State.eq(1)).count() == 3);
        Collection after = db().getCollectionDao().load(c.getId());
        assertEquals(0, after.getDialCount());
        assertEquals(0, after.getConnectedCount());
        assertEquals(0, after.getCallConnectedCount());

        task.binding.viewPager.setCurrentItem(0);
        waitFor(() -> list(task, 0).getAdapter().getItemCount() == 3);
        selectAll(task);
        task.binding.btnDelete.performClick();
        confirm();
        waitFor(() -> db().getContactDao().count() == 0);
    }

    @Test
    public void exportSelectedContactsToXls() throws Exception {
        grantStorage();
        seed("Leads", 1, 1);
        TaskActivity task = openTask(1);
        selectAll(task);
        task.binding.btnMulExport.performClick();
        choose(0);
        Sheet sheet = readXls("Leads");
        assertEquals(2, sheet.getLastRowNum());
        assertEquals("13800000000", sheet.getRow(1).getCell(1).getStringCellValue());
    }

    @Test
    public void exportIsRefusedForAForbiddenList() {
        Collection c = seed("Locked", 1);
        c.setCanExport(-1);
        db().getCollectionDao().update(c);
        TaskActivity task = openTask(1);
        selectAll(task);
        task.binding.btnMulExport.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(task.getString(R.string.task_forbidden_export), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsToSelectedContactsOpensTheSmsApp() {
        seed("Leads", 1, 1);
        TaskActivity task = openTask(1);
        selectAll(task);
        task.binding.btnSms.performClick();
        choose(0);
        Intent sms = shadowOf(task).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13800000000;13800000001;", sms.getDataString());

        // in-app: a message to every selected number
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        selectAll(task);
        task.binding.btnSms.performClick();
        choose(1);
        ((EditText) dialog().findViewById(R.id.edit_content)).setText("hello");
        dialog().findViewById(R.id.btn_ok).performClick();
        ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("13800000001", sent.getDestinationAddress());
        assertEquals("hello", sent.getText());
    }

    @Test
    public void reportShowsTheListsCounters() {
        seed("Leads", 1, 2, 3, 4);
        TaskActivity task = openTask(1);
        task.binding.btnReport.performClick();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                shadowOf(task).getNextStartedActivity()).setup().get();
        RecyclerView grid = report.findViewById(R.id.recyclerview);
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > 5);
        // row 2: to dial, 1 of 4
        assertEquals("1", ((TextView) grid.getChildAt(4)).getText().toString());
        assertEquals("25%", ((TextView) grid.getChildAt(5)).getText().toString());
    }

    @Test
    public void contactDetailMarksAndSavesANote() {
        Collection c = seed("Leads", 2);
        TaskActivity task = openTask(1);
        task.binding.viewPager.setCurrentItem(1);
        waitFor(() -> list(task, 1).getChildCount() == 1);
        UnknownFragment unknown = (UnknownFragment) task.fragments.get(1);
        list(task, 1).getChildAt(0).performClick();
        Intent open = shadowOf(unknown.getActivity()).getNextStartedActivity();
        ContactDetailActivity detail = Robolectric.buildActivity(ContactDetailActivity.class, open).setup().get();
        waitFor(() -> detail.contact != null);

        detail.binding.customButton.performClick();
        assertEquals(3, db().getContactDao().load(detail.contactId).getState());
        assertEquals(1, db().getCollectionDao().load(c.getId()).getConnectedCount());
        detail.binding.noUseButton.performClick();
        assertEquals(4, db().getContactDao().load(detail.contactId).getState());
        assertEquals(0, db().getCollectionDao().load(c.getId()).getConnectedCount());

        detail.binding.extraEdit.performClick();
        ((EditText) dialog().findViewById(R.id.input_edit)).setText("call back monday");
        dialog().findViewById(R.id.confirm_button).performClick();
        assertEquals("call back monday", db().getContactDao().load(detail.contactId).getExtral());
    }

    @Test
    public void exportAllContactsFromTheTab() throws Exception {
        grantStorage();
        seed("A", 1);
        seed("B", 2, 2);
        openTab(2);
        tab.binding.exportBtn.performClick();
        confirm();
        Sheet sheet = readXls("all");
        assertEquals(3, sheet.getLastRowNum());
    }

    @Test
    public void dailyReportTabsAndClear() {
        String today = DateFormatter.today();
        DailyReport r = new DailyReport();
        r.setDate(today);
        r.setTotal(7);
        r.setConnected(3);
        db().getDailyReportDao().insert(r);
        DailyReport old = new DailyReport();
        old.setDate("2001年01月01日");
        old.setTotal(2);
        db().getDailyReportDao().insert(old);
        openTab(0);
        assertEquals(main.getString(R.string.dial_count_of_today, 7), tab.binding.tvDial.getText().toString());

        tab.binding.btnMore.performClick();
        DailyReportActivity report = Robolectric.buildActivity(DailyReportActivity.class, next()).setup().get();
        waitFor(() -> report.reports.size() == 2);
        report.binding.secondTab.performClick();
        waitFor(() -> report.reports.size() == 1);
        assertEquals(today, report.reports.get(0).getDate());

        report.binding.firstTab.performClick();
        waitFor(() -> report.reports.size() == 2);
        report.binding.clearAll.performClick();
        confirm();
        waitFor(() -> db().getDailyReportDao().count() == 0);
    }
}

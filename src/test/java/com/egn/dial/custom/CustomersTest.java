package com.egn.dial.custom;

import com.egn.dial.testsupport.FreshApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProviderOperation;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.jaaksi.pickerview.widget.PickerView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.yy.dial.MainActivity;
import org.yy.dial.base.MAppliction;
import org.yy.dial.bean.Contact;
import org.yy.dial.bean.Custom;
import org.yy.dial.bean.Notification;
import org.yy.dial.buy.BuyActivity;
import org.yy.dial.contact.ContactFragment;
import org.yy.dial.custom.CustomDetailActivity;
import org.yy.dial.custom.CustomFragment;
import org.yy.dial.login.LoginActivity;
import org.yy.dial.login.api.bean.User;
import org.yy.dial.notification.AllNotificationActivity;
import org.yy.dial.notification.NotificationManageActivity;
import org.yy.dial.search.AllSearchActivity;
import org.yy.dial.search.SearchActivity;
import org.yy.dial.view.horizontallistview.HorizontalListView;

import unnamed.AddCustomDialog;
import unnamed.ChoiceDialog;
import unnamed.DaoManager2;
import unnamed.DaoSession;
import unnamed.DateTimeDialog;
import unnamed.EmptyCallback;
import unnamed.InputDialog;
import unnamed.LoadingCallback;
import unnamed.MaxInputDialog;
import unnamed.PrivacyDialog;

/** Customers tab: list and filters, add, detail with records, to-dos, export and search. */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest {
    private static final long DAY = 86400000L;
    private DaoSession db;

    @Before
    public void setUp() throws Exception {
        // a fresh database for this test's application, consent given, a paid user (test code only)
        FreshApp.reset();
        db = DaoManager2.getInstance().getSession();
        PrivacyDialog.getInstance().agreed = true;
        User user = new User();
        user.expire = false;
        MAppliction.currentUser = user;
    }

    private Custom custom(String name, String number, int status, int hope, boolean star, long lastTime) {
        Custom c = new Custom(null, number, name, "", "", "", status, hope, star, lastTime, 0);
        db.getCustomDao().insert(c);
        return c;
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private CustomFragment openTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_custom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (CustomFragment) main.getSupportFragmentManager().findFragmentByTag("custom");
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void click(HorizontalListView group, int index) {
        group.container.getChildAt(index).performClick();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    @Test
    public void listShowsCustomersAndFiltersByStatus() {
        long now = System.currentTimeMillis();
        custom("Ann", "13800000001", 1, 1, false, now);
        custom("Bob", "13800000002", 3, 2, false, now - 1000);
        CustomFragment tab = openTab();
        assertEquals(2, rows(tab.binding.recyclerview));

        tab.binding.btnFilter.performClick();
        assertEquals(View.VISIBLE, tab.binding.groupFilter.getVisibility());
        click(tab.binding.filterListStatus, 3); // "status_money" = 3
        tab.binding.btnOk.performClick();

        assertEquals(1, tab.customList.size());
        assertEquals("Bob", tab.customList.get(0).getName());
        assertEquals(tab.getString(R.string.status_money), tab.binding.tvFilter.getText().toString());
    }

    @Test
    public void filtersByHopeStarAndDateRange() {
        long now = System.currentTimeMillis();
        custom("Old", "1", 1, 5, true, now - 10 * DAY);
        custom("New", "2", 1, 5, false, now);
        custom("Low", "3", 1, 1, true, now);
        CustomFragment tab = openTab();
        tab.binding.btnFilter.performClick();
        click(tab.binding.filterListHope, 5);
        click(tab.binding.filterListStar, 1); // starred
        tab.binding.btnOk.performClick();
        assertEquals(1, tab.customList.size());
        assertEquals("Old", tab.customList.get(0).getName());

        // last seven days, hope 5 and starred: nothing left
        tab.binding.btnFilter.performClick();
        click(tab.binding.filterListDate, 4);
        tab.binding.btnOk.performClick();
        assertEquals(EmptyCallback.class, tab.loadService.getCurrentCallback());

        // a custom range needs a start or an end date
        tab.binding.btnFilter.performClick();
        click(tab.binding.filterListDate, 5);
        assertEquals(View.VISIBLE, tab.binding.groupDate.getVisibility());
        tab.binding.btnOk.performClick();
        assertEquals(tab.getString(R.string.start_or_end_time_should_not_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addCustomerFromTheTab() {
        CustomFragment tab = openTab();
        tab.binding.addBtn.performClick();
        AddCustomDialog dialog = (AddCustomDialog) ShadowDialog.getLatestDialog();
        dialog.binding.nameItem.setContent("Carl");
        dialog.binding.numberItem.setContent("13900000003");
        dialog.binding.saveButton.performClick();

        List<Custom> all = db.getCustomDao().loadAll();
        assertEquals(1, all.size());
        assertEquals("Carl", all.get(0).getName());
        assertEquals(1, all.get(0).getStatus());
        assertEquals(tab.getString(R.string.add_custom_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addDialogRefusesAnEmptyNumber() {
        CustomFragment tab = openTab();
        tab.binding.addBtn.performClick();
        AddCustomDialog dialog = (AddCustomDialog) ShadowDialog.getLatestDialog();
        dialog.binding.nameItem.setContent("NoNumber");
        dialog.binding.saveButton.performClick();

        assertTrue(dialog.isShowing());
        assertEquals(0, db.getCustomDao().count());
        assertEquals(tab.getString(R.string.phone_not_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void multiSelectAllThenBatchDelete() {
        custom("Kim", "13800000011", 1, 1, false, System.currentTimeMillis());
        custom("Lee", "13800000012", 2, 1, false, System.currentTimeMillis());
        CustomFragment tab = openTab();
        row(tab.binding.recyclerview, 0).performLongClick();
        assertEquals(View.VISIBLE, tab.binding.groupMultipleAction.getVisibility());
        tab.binding.ivAllSelected.performClick();
        assertEquals(tab.getString(R.string.selected_xx, 2L), tab.binding.tvSelectedTip.getText().toString());

        tab.binding.btnDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        waitFor(() -> db.getCustomDao().count() == 0 && tab.loadService.getCurrentCallback() == EmptyCallback.class);
        assertEquals(View.GONE, tab.binding.groupMultipleAction.getVisibility());
    }

    @Test
    public void batchExportToPhoneContacts() {
        custom("Max", "13800000013", 1, 1, false, System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CONTACTS);
        CustomFragment tab = openTab();
        row(tab.binding.recyclerview, 0).performLongClick();
        tab.binding.btnExport.performClick();
        ((ChoiceDialog<?>) ShadowDialog.getLatestDialog()).container.getChildAt(1).performClick();

        List<ContentProviderOperation> ops = shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .getContentProviderOperations(ContactsContract.AUTHORITY);
        assertEquals(3, ops.size());
        assertEquals(tab.getString(R.string.export_to_contact_success), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, tab.binding.groupMultipleAction.getVisibility());
    }

    @Test
    public void gateSendsExpiredUserToPurchaseAndNoUserToLogin() {
        custom("Dan", "13800000004", 1, 1, false, System.currentTimeMillis());
        CustomFragment tab = openTab();
        MAppliction.currentUser.expire = true;
        clickRow(tab.binding.recyclerview, 0);
        Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(BuyActivity.class.getName(), next.getComponent().getClassName());

        MAppliction.currentUser = null;
        clickRow(tab.binding.recyclerview, 0);
        next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void todoRowOpensItsCustomerOnlyBehindTheGate() {
        Custom c = custom("Gil", "13800000007", 1, 1, false, System.currentTimeMillis());
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        db.getNotificationDao().insert(new Notification(null, noon.getTimeInMillis(), c.getId(), "call back"));
        CustomFragment tab = openTab();
        tab.binding.btnTodo.performClick();
        AllNotificationActivity all = Robolectric.buildActivity(AllNotificationActivity.class,
                shadowOf(tab.requireActivity()).getNextStartedActivity()).setup().get();
        waitFor(() -> all.notifications.size() == 1);
        User paid = MAppliction.currentUser;
        MAppliction.currentUser = null;
        clickRow(all.binding.recyclerView, 0);
        assertEquals(LoginActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
        assertEquals(all.getString(R.string.login_first), ShadowToast.getTextOfLatestToast());

        MAppliction.currentUser = paid;
        clickRow(all.binding.recyclerView, 0);
        Intent next = shadowOf(all).getNextStartedActivity();
        assertEquals(CustomDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void detailEditsStarNoteAndRecords() {
        Custom c = custom("Eve", "13800000005", 2, 3, false, System.currentTimeMillis());
        CustomFragment tab = openTab();
        clickRow(tab.binding.recyclerview, 0);
        Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(CustomDetailActivity.class.getName(), next.getComponent().getClassName());
        CustomDetailActivity detail = Robolectric.buildActivity(CustomDetailActivity.class, next).setup().get();
        waitFor(() -> detail.recordAdapter != null);
        assertTrue(detail.binding.tvContactName.getText().toString().contains("Eve"));

        detail.binding.btnMore.performClick();
        ((ChoiceDialog<?>) ShadowDialog.getLatestDialog()).container.getChildAt(0).performClick();
        AddCustomDialog edit = (AddCustomDialog) ShadowDialog.getLatestDialog();
        edit.binding.nameItem.setContent("Eva");
        edit.binding.saveButton.performClick();
        assertEquals("Eva", db.getCustomDao().load(c.getId()).getName());
        assertTrue(detail.binding.tvContactName.getText().toString().contains("Eva"));

        detail.binding.btnStar.performClick();
        assertTrue(db.getCustomDao().load(c.getId()).getStar());
        assertEquals(R.drawable.icon_collected, shadowOf(detail.binding.btnStar.iconView.getDrawable()).getCreatedFromResId());

        detail.binding.tvExtral.performClick();
        MaxInputDialog note = (MaxInputDialog) ShadowDialog.getLatestDialog();
        note.binding.inputEdit.setText("call after 5");
        note.binding.confirmButton.performClick();
        assertEquals("call after 5", db.getCustomDao().load(c.getId()).getExtral());

        detail.binding.btnAddRecord.performClick();
        InputDialog input = (InputDialog) ShadowDialog.getLatestDialog();
        input.inputEdit.setText("wants a quote");
        input.findViewById(R.id.dialog_confirm).performClick();
        assertEquals(1, db.getRecordDao().count());
        assertEquals(1, rows(detail.binding.recyclerview));
        assertEquals(View.GONE, detail.binding.emptyLayout.getVisibility());

        clickRow(detail.binding.recyclerview, 0);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, db.getRecordDao().count());
        assertEquals(View.VISIBLE, detail.binding.emptyLayout.getVisibility());
    }

    private static List<String> contents(List<Notification> list) {
        List<String> out = new ArrayList<>();
        for (Notification n : list) {
            out.add(n.getContent());
        }
        return out;
    }

    @Test
    public void remindersAreAddedRemovedAndSortedIntoTabs() throws Exception {
        Custom c = custom("Fay", "13800000006", 1, 1, false, System.currentTimeMillis());
        CustomFragment tab = openTab();
        clickRow(tab.binding.recyclerview, 0);
        CustomDetailActivity detail = Robolectric.buildActivity(CustomDetailActivity.class,
                shadowOf(tab.requireActivity()).getNextStartedActivity()).setup().get();
        waitFor(() -> detail.recordAdapter != null);
        detail.binding.btnManageNotification.performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(c.getId().longValue(), intent.getLongExtra("key", -1));
        NotificationManageActivity manage = Robolectric.buildActivity(NotificationManageActivity.class, intent).setup().get();
        manage.binding.addButton.performClick();
        DateTimeDialog add = (DateTimeDialog) ShadowDialog.getLatestDialog();
        add.binding.contentEdit.setText("send the offer");
        add.binding.timeItem.performClick();
        // the time picker: wheels year, month, day, hour, minute; then Cancel / OK
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0);
        ((PickerView) ((ViewGroup) picker.getChildAt(0)).getChildAt(0)).setSelectedPosition(1); // next year
        ((ViewGroup) picker.getChildAt(1)).getChildAt(1).performClick();
        assertTrue(add.selectedTime > System.currentTimeMillis() + 300 * DAY);
        add.binding.confirmButton.performClick();
        waitFor(() -> manage.loadService.getCurrentCallback() == null);
        assertEquals(1, manage.notifications.size());
        assertEquals("send the offer", db.getNotificationDao().loadAll().get(0).getContent());
        // back on the customer's page the new to-do is shown
        shadowOf(detail).receiveResult(intent, Activity.RESULT_OK, null);
        waitFor(() -> "send the offer".equals(detail.binding.tvNotifyRecentContent.getText().toString()));

        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        db.getNotificationDao().insert(new Notification(null, noon.getTimeInMillis(), c.getId(), "today"));
        db.getNotificationDao().insert(new Notification(null, System.currentTimeMillis() - 2 * DAY, c.getId(), "late"));

        // today / upcoming (tv_undo) / overdue (tv_out_of_date)
        tab.binding.btnTodo.performClick();
        AllNotificationActivity all = Robolectric.buildActivity(AllNotificationActivity.class,
                shadowOf(tab.requireActivity()).getNextStartedActivity()).setup().get();
        waitFor(() -> all.loadService.getCurrentCallback() != LoadingCallback.class);
        assertEquals(Arrays.asList("today"), contents(all.notifications));
        all.binding.tvUndo.performClick();
        Thread.sleep(300); // the query's worker is done, the UI thread has not run yet: the shown list stays
        assertEquals(Arrays.asList("today"), contents(all.notifications));
        waitFor(() -> all.loadService.getCurrentCallback() != LoadingCallback.class);
        assertTrue(contents(all.notifications).contains("send the offer"));
        assertFalse(contents(all.notifications).contains("late"));
        all.binding.tvOutOfDate.performClick();
        waitFor(() -> all.loadService.getCurrentCallback() != LoadingCallback.class);
        assertTrue(contents(all.notifications).contains("late"));
        assertFalse(contents(all.notifications).contains("send the offer"));

        // remove the oldest on the customer's own page
        manage.loadService.showCallback(LoadingCallback.class);
        manage.loadNotifications();
        waitFor(() -> manage.loadService.getCurrentCallback() == null);
        assertEquals(Arrays.asList("late", "today", "send the offer"), contents(manage.notifications));
        row(manage.binding.recyclerView, 0).findViewById(R.id.btn_reduce).performClick();
        assertEquals(2, db.getNotificationDao().count());
        assertFalse(contents(db.getNotificationDao().loadAll()).contains("late"));
        assertEquals(2, manage.notifications.size());
    }

    @Test
    public void exportAllWritesAnXlsFile() throws Exception {
        custom("Gus", "13800000007", 4, 2, true, System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CustomFragment tab = openTab();
        tab.binding.exportBtn.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_confirm).performClick();

        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        waitFor(() -> dir.listFiles() != null && dir.listFiles().length == 1);
        File xls = dir.listFiles()[0];
        assertTrue(xls.getName().endsWith(".xls"));
        waitFor(() -> xls.length() > 0);
        try (HSSFWorkbook book = new HSSFWorkbook(new FileInputStream(xls))) {
            Sheet sheet = book.getSheetAt(0);
            assertEquals("Gus", sheet.getRow(1).getCell(0).getStringCellValue());
            assertEquals("13800000007", sheet.getRow(1).getCell(1).getStringCellValue());
            assertEquals(tab.getString(R.string.status_deal), sheet.getRow(1).getCell(3).getStringCellValue());
        }
    }

    @Test
    public void searchFindsByNumberAndOpeningNeedsAPaidUser() {
        custom("Hal", "13811112222", 1, 1, false, System.currentTimeMillis());
        custom("Ivy", "13900000000", 1, 1, false, System.currentTimeMillis());
        CustomFragment tab = openTab();
        tab.binding.searchBtn.performClick();
        Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        search.binding.edittext.setText("1111");
        search.binding.searchOrCancelBtn.performClick();
        waitFor(() -> rows(search.binding.recyclerview) == 1);
        assertEquals("Hal", search.customs.get(0).getName());

        MAppliction.currentUser.expire = true;
        clickRow(search.binding.recyclerview, 0);
        assertEquals(BuyActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        MAppliction.currentUser.expire = false;
        clickRow(search.binding.recyclerview, 0);
        assertEquals(CustomDetailActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void taskTabSearchFindsNumbersOfEveryList() {
        Contact contact = new Contact();
        contact.setName("Joe");
        contact.setNumber("13755556666");
        db.getContactDao().insert(contact);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContactFragment tasks = (ContactFragment) main.getSupportFragmentManager().findFragmentByTag("dial");
        tasks.binding.searchBtn.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        AllSearchActivity search = Robolectric.buildActivity(AllSearchActivity.class, next).setup().get();
        search.binding.searchEdit.setText("5555");
        search.binding.searchActionText.performClick();
        waitFor(() -> search.loadService.getCurrentCallback() != LoadingCallback.class);
        assertEquals(1, rows(search.binding.resultList));

        search.binding.searchEdit.setText("0000");
        search.binding.searchActionText.performClick();
        waitFor(() -> search.loadService.getCurrentCallback() != LoadingCallback.class);
        assertEquals(EmptyCallback.class, search.loadService.getCurrentCallback());
    }
}

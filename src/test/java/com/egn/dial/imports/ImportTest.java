package com.egn.dial.imports;

import com.egn.dial.testsupport.FreshApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.egn.dial.R;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;
import org.yy.dial.bean.Collection;
import org.yy.dial.bean.Contact;
import org.yy.dial.bean.Custom;
import org.yy.dial.MainActivity;
import org.yy.dial.leadin.FileActivity;
import org.yy.dial.leadin.LeadinStepActivity;
import org.yy.dial.leadin.PCActivity;
import org.yy.dial.leadin.ShareActivity;
import org.yy.dial.leadin.WriteActivity;

import unnamed.CameraHelper;
import unnamed.CustomLeadinManager;
import unnamed.DaoManager2;
import unnamed.DaoSession;
import unnamed.DialListManager;
import unnamed.ImportFailDialog;
import unnamed.PreferenceUtils;
import unnamed.PrivacyDialog;

@RunWith(RobolectricTestRunner.class)
public class ImportTest {
    private static final Class<LeadinStepActivity> STEP = LeadinStepActivity.class;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        FreshApp.reset();
        // FileProvider keeps its roots per authority in a static map; each test has a new data folder
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        DialListManager.getInstance().contacts.clear();
        CustomLeadinManager.getInstance().contacts.clear();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("xls", "application/vnd.ms-excel");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("xlsx",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
    }

    private DaoSession db() {
        return DaoManager2.getInstance().getSession();
    }

    @SuppressWarnings("unchecked")
    private static Activity open(String screen, Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<Activity>) Class.forName(screen), intent).setup().get();
    }

    /** The launcher, a tab, then the tab's import button: the way a user reaches the wizards. */
    private Activity fromMain(int tab, int button) throws Exception {
        PrivacyDialog.getInstance().agreed = true;
        Activity main = open(MainActivity.class, null);
        main.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return next(main, button);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks a view of from and opens the screen it started. */
    private Activity next(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open(intent.getComponent().getClassName(), intent);
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id).findViewById(R.id.text_view)).getText().toString();
    }

    private Uri share(String name, byte[] bytes) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        Uri uri = FileProvider.getUriForFile(app, "com.egn.dial.img.fileprovider", file);
        // plays the document provider's stream (the provider itself answers the MIME type)
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new java.io.FileInputStream(file);
            } catch (java.io.FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return uri;
    }

    private static byte[] xls(String[]... rows) throws Exception {
        return sheet(new HSSFWorkbook(), rows);
    }

    private static byte[] sheet(org.apache.poi.ss.usermodel.Workbook workbook, String[]... rows) throws Exception {
        try (org.apache.poi.ss.usermodel.Workbook book = workbook; java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream()) {
            Sheet sheet = book.createSheet();
            for (int r = 0; r < rows.length; r++) {
                Row row = sheet.createRow(r);
                for (int c = 0; c < rows[r].length; c++) {
                    if (rows[r][c].matches("\\d+")) {
                        row.createCell(c).setCellValue(Double.parseDouble(rows[r][c]));
                    } else {
                        row.createCell(c).setCellValue(rows[r][c]);
                    }
                }
            }
            book.write(out);
            return out.toByteArray();
        }
    }

    /** FileActivity: the picker is asked for and its result delivered as the activity result. */
    private void pick(FileActivity file, Uri uri) {
        file.findViewById(R.id.file_button).performClick();
        Intent picker = shadowOf(file).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(file).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private int numbers() {
        return DialListManager.getInstance().getContactCount();
    }

    // typed numbers -> wizard -> new task list, repeats removed as the filter prefs say
    @Test
    public void typedNumbersBecomeATaskListWithRepeatsRemoved() throws Exception {
        Collection old = new Collection();
        old.setName("old");
        long oldId = db().getCollectionDao().insert(old);
        db().getContactDao().insert(new Contact(null, "13800000002", null, null, null, 1, -1, 0, 21, 0, oldId, null));
        PreferenceUtils.putBoolean("remove_self_repeat", true);
        PreferenceUtils.putBoolean("remove_db_repeat", true);

        Activity step = fromMain(R.id.tab_dial, R.id.importBtn);
        WriteActivity write = (WriteActivity) next(step, R.id.btn_write);
        write.binding.contentEdit.setText("Amy 13800000001\n13800000002\n13800000001, 138-0000-0003");
        write.binding.sendButton.performClick();
        await(write::isFinishing);
        assertEquals("4 numbers read", text(step, R.id.item_parse));

        step.findViewById(R.id.btn_next).performClick();
        ((org.yy.dial.view.InputItem) step.findViewById(R.id.item_task_input)).setContent("Leads A");
        step.findViewById(R.id.btn_next).performClick();
        step.findViewById(R.id.btn_next).performClick();
        await(() -> text(step, R.id.item_result).equals("4 numbers, 2 valid"));
        assertEquals("Duplicates: 1 removed", text(step, R.id.item_filter_self));
        assertEquals("Already imported: 1 removed", text(step, R.id.item_filter_repeat));

        Collection leads = db().getCollectionDao().queryBuilder().where(org.yy.dial.greendao.CollectionDao.Properties.Name.eq("Leads A")).unique();
        assertEquals(2, leads.getTotal());
        List<Contact> saved = db().getContactDao().queryBuilder().where(org.yy.dial.greendao.ContactDao.Properties.CollectionId.eq(leads.getId())).list();
        assertEquals("13800000001", saved.get(0).getNumber());
        assertEquals("13800000003", saved.get(1).getNumber());
        assertEquals(0, numbers());

        step.findViewById(R.id.btn_next).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
    }

    // the wizard's "existing list" choice: the numbers join the Collection picked in ContactPickerDialog
    @Test
    public void numbersJoinAnExistingList() throws Exception {
        Collection old = new Collection();
        old.setName("old");
        old.setTotal(1);
        long oldId = db().getCollectionDao().insert(old);

        Activity step = open(STEP, null);
        WriteActivity write = (WriteActivity) next(step, R.id.btn_write);
        write.binding.contentEdit.setText("13800000007 13800000008");
        write.binding.sendButton.performClick();
        await(write::isFinishing);
        step.findViewById(R.id.btn_next).performClick();
        ((ViewGroup) step.findViewById(R.id.item_option_task)).getChildAt(1).performClick();
        step.findViewById(R.id.item_task_choose).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.choice_container)).getChildAt(0).performClick();
        step.findViewById(R.id.btn_next).performClick();
        step.findViewById(R.id.btn_next).performClick();
        await(() -> text(step, R.id.item_result).equals("2 numbers, 2 valid"));

        assertEquals(3, db().getCollectionDao().load(oldId).getTotal());
        assertEquals(2, db().getContactDao().queryBuilder().where(org.yy.dial.greendao.ContactDao.Properties.CollectionId.eq(oldId)).count());
        assertEquals(1, db().getCollectionDao().count());
    }

    // an .xls and a .txt picked in FileActivity; an empty file is refused
    @Test
    public void excelAndTextFilesAddTheirNumbers() throws Exception {
        Activity step = open(STEP, null);
        FileActivity file = (FileActivity) next(step, R.id.btn_file);
        pick(file, share("list.xls", xls(new String[]{"Bob", "13900000001", "Beijing"}, new String[]{"Cai", "13900000002"})));
        await(file::isFinishing);
        assertEquals(2, numbers());
        assertEquals("Bob", DialListManager.getInstance().contacts.get(0).getName());

        file = (FileActivity) next(step, R.id.btn_file);
        pick(file, share("list.txt", "13900000003\n13900000004\t13900000005\n".getBytes(StandardCharsets.UTF_8)));
        await(file::isFinishing);
        assertEquals(4, numbers());
        assertEquals("13900000005", DialListManager.getInstance().contacts.get(3).getOthers());
        assertEquals("4 numbers read", text(step, R.id.item_parse));

        FileActivity empty = (FileActivity) next(step, R.id.btn_file);
        pick(empty, share("empty.txt", new byte[0]));
        await(() -> ShadowDialog.getLatestDialog() instanceof ImportFailDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(4, numbers());
    }

    // a PC page (played by a WebSocket client on this machine) uploads a file
    @Test
    public void pcUploadOverWebSocketAddsNumbers() throws Exception {
        WifiManager wifi = (WifiManager) app.getSystemService(Application.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf(wifi).setConnectionInfo(info);

        Activity step = open(STEP, null);
        step.findViewById(R.id.btn_pc).performClick();
        org.robolectric.android.controller.ActivityController<PCActivity> screen =
                Robolectric.buildActivity(PCActivity.class, shadowOf(step).getNextStartedActivity()).setup();
        PCActivity pc = screen.get();
        TextView ip = pc.findViewById(R.id.tv_ip);
        await(() -> ip.getText().toString().startsWith("127.0.0.1:"));

        List<String> replies = new CopyOnWriteArrayList<>();
        WebSocketClient browser = new WebSocketClient(new URI("ws://" + ip.getText())) {
            @Override public void onOpen(ServerHandshake handshake) { }
            @Override public void onMessage(String message) { replies.add(message); }
            @Override public void onClose(int code, String reason, boolean remote) { }
            @Override public void onError(Exception ex) { }
        };
        assertTrue(browser.connectBlocking());
        browser.send("C:\\data\\numbers.txt");
        browser.send("13700000001\n13700000002\n".getBytes(StandardCharsets.UTF_8));
        await(() -> replies.contains("success"));
        browser.closeBlocking();
        assertEquals("start", replies.get(0));
        await(pc::isFinishing);
        assertEquals(2, numbers());
        screen.destroy(); // closes the server
    }

    // a text file shared from another app, imported as numbers
    @Test
    public void sharedFileOpensTheWizardWithItsNumbers() throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        send.setClipData(ClipData.newRawUri("", share("shared.txt", "13600000001\n13600000002".getBytes(StandardCharsets.UTF_8))));
        Activity share = open(ShareActivity.class, send);
        assertEquals(View.VISIBLE, share.findViewById(R.id.btn_number).getVisibility());

        share.findViewById(R.id.btn_number).performClick();
        await(share::isFinishing);
        assertEquals(STEP.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, numbers());
    }

    // customers from a spreadsheet with a header row, saved by LeadinCustomActivity
    @Test
    public void customersImportSavesCustomRows() throws Exception {
        Activity custom = fromMain(R.id.tab_custom, R.id.btn_many);
        FileActivity file = (FileActivity) next(custom, R.id.btn_file);
        pick(file, share("customers.xlsx", sheet(new org.apache.poi.xssf.usermodel.XSSFWorkbook(), new String[]{"Name", "Phone", "Company"},
                new String[]{"Dan", "13500000001", "Acme"}, new String[]{"Eve", "13500000002", "Beta"})));
        await(file::isFinishing);
        assertEquals(0, numbers());
        assertEquals("2 customers read", ((TextView) custom.findViewById(R.id.tv_parse)).getText().toString());

        custom.findViewById(R.id.btn_next).performClick();
        TextView result = custom.findViewById(R.id.tv_filter_result);
        await(() -> result.getText().toString().equals("2 numbers, 2 valid"));
        List<Custom> customs = db().getCustomDao().loadAll();
        assertEquals(2, customs.size());
        assertEquals("Dan", customs.get(0).getName());
        assertEquals("13500000001", customs.get(0).getNumber());
        assertEquals("Company：Acme", customs.get(0).getInfosRealStr());

        custom.findViewById(R.id.btn_next).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(custom).getNextStartedActivity().getComponent().getClassName());
    }

    // numbers typed into the photo screen's text box are imported
    @Test
    public void photoScreenImportsTheTextBox() throws Exception {
        Activity step = open(STEP, null);
        Activity photo = next(step, R.id.btn_photo);
        photo.findViewById(R.id.btn_scan).performClick();
        assertTrue(photo.findViewById(R.id.btn_scan).isSelected());
        ((TextView) photo.findViewById(R.id.edit)).setText("13300000001\n13300000002");
        photo.findViewById(R.id.importBtn).performClick();
        await(photo::isFinishing);
        assertEquals(2, numbers());
    }

    @Implements(android.provider.MediaStore.Images.Media.class) // Robolectric's getBitmap: a blank picture
    public static class RealGetBitmap {
        @Implementation
        protected static Bitmap getBitmap(android.content.ContentResolver cr, Uri uri) throws Exception {
            return android.graphics.BitmapFactory.decodeStream(cr.openInputStream(uri));
        }
    }

    // printed numbers in a gallery picture go through OCR
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = RealGetBitmap.class)
    public void galleryPictureGoesThroughOcr() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(560, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xffffffff);
        Paint paint = new Paint();
        paint.setTextSize(48);
        canvas.drawText("13300000001", 30, 80, paint);
        canvas.drawText("13300000002", 30, 160, paint);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Activity photo = next(open(STEP, null), R.id.btn_photo);
        await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the engine has loaded
        photo.findViewById(R.id.btn_gallery).performClick();
        Uri picture = share("n.png", png.toByteArray());
        shadowOf(photo).receiveResult(shadowOf(photo).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picture));
        TextView edit = photo.findViewById(R.id.edit);
        await(() -> edit.length() > 0);
        assertEquals("13300000001\n13300000002", edit.getText().toString());

        // scan mode: a frame with numbers opens the choice dialog, analysis waits until it is closed
        photo.findViewById(R.id.btn_scan).performClick();
        java.lang.reflect.Field helper = photo.getClass().getDeclaredField("cameraHelper");
        helper.setAccessible(true);
        CameraHelper camera = (CameraHelper) helper.get(photo);
        camera.callback.onBitmap(bitmap);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.paused);
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(camera.paused);
        photo.findViewById(R.id.importBtn).performClick();
        await(photo::isFinishing);
        assertEquals(2, numbers());
    }

    // the parse-mode setting decides which numbers are kept
    @Test
    public void parseModeOnlyPhone11KeepsMobileNumbersOnly() throws Exception {
        Activity step = open(STEP, null);
        Activity setting = next(step, R.id.btn_setting);
        setting.findViewById(R.id.option_selector).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        ((ViewGroup) choice.findViewById(R.id.choice_container)).getChildAt(1).performClick();
        assertEquals(1, PreferenceUtils.getInt("leadin_mode", 0));

        WriteActivity write = (WriteActivity) next(step, R.id.btn_write);
        write.binding.contentEdit.setText("13800000001 010-12345678 4008123123");
        write.binding.sendButton.performClick();
        await(write::isFinishing);
        assertEquals(1, numbers());

        PreferenceUtils.putInt("leadin_mode", 0);
        write = (WriteActivity) next(step, R.id.btn_write);
        write.binding.contentEdit.setText("13800000001 010-12345678 4008123123");
        write.binding.sendButton.performClick();
        await(write::isFinishing);
        assertEquals(4, numbers());
        assertEquals("01012345678", DialListManager.getInstance().contacts.get(2).getNumber());
    }
}

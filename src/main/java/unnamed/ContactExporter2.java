/*
 * Exports dial data to an .xls workbook in the external Download folder: call records, customers,
 * or contacts (all of them, one collection, or a given list). Each public export method shows the
 * shared loading dialog, then runs its queries and sheet writing on BackgroundExecutor. The write
 * methods build a header row plus one row per item, append extra titled columns through
 * writeInfoCells, and pass the workbook to saveWorkbook. Results reach the user through dialogs
 * posted to the main-looper handler, and those dialogs also dismiss the loading dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.egn.dial.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.yy.dial.bean.CallRecord;
import org.yy.dial.bean.Collection;
import org.yy.dial.bean.Contact;
import org.yy.dial.bean.Custom;
import org.yy.dial.bean.Info;
import org.yy.dial.greendao.ContactDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 电话导出器。
 * 在子线程执行数据读取，在UI线程处理导出结果
 */
public class ContactExporter2 {
    /**
     * Used to create the loading dialog and each result dialog.
     */
    public Context context;
    /**
     * Loading dialog, created on the first showProgress(true) and reused by later exports on this
     * instance.
     */
    public Dialog dialog;
    /**
     * Bound to the main looper in the constructor, so runOnUi runs its Runnable on the main thread
     * whatever thread posts it.
     */
    public Handler handler;

    public ContactExporter2(Context context) {
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 导出拨号记录
     */
    public void exportCallRecords(final List<CallRecord> records) {
        // Progress is shown before the work is queued and is hidden by the dialog that ends the
        // export.
        showProgress(true);

        // The Runnable reads the list and builds the workbook off the calling thread.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // With no records no workbook is built; the tip dialog hides the progress and
                // tells the user there is nothing to export.
                if (records.isEmpty()) {
                    showNoCustomTip();
                    return;
                }

                // HSSFWorkbook produces the binary .xls format, which matches the .xls file names
                // used here.
                Workbook workbook = new HSSFWorkbook();
                Sheet sheet = workbook.createSheet();

                // Today's date names the sheet and is reused in the file name, so exports of one
                // kind on the same day write to the same file.
                String dateString = DateFormatter.format(new Date(), "yyyy-MM-dd");
                workbook.setSheetName(0, dateString);

                // Header row 0 holds phone, call time and call duration; data rows start at 1.
                Row topRow = sheet.createRow(0);
                topRow.createCell(0).setCellValue("电话");
                topRow.createCell(1).setCellValue("拨打时间");
                topRow.createCell(2).setCellValue("通话时长");

                for (int i = 0; i < records.size(); i++) {
                    LogUtils.d("write " + i);
                    CallRecord record = records.get(i);

                    // Offset by one because row 0 holds the header.
                    Row row = sheet.createRow(i + 1);
                    row.createCell(0).setCellValue(record.getNumber());
                    row.createCell(1).setCellValue(
                            TimeFormatter.format(record.getTime(), "yyyy-MM-dd HH:mm:ss"));
                    row.createCell(2).setCellValue(TimeFormatter.formatDuration(record.getDuration()));
                }

                final String fileName = "自动拨号-拨号记录-" + dateString + ".xls";
                saveWorkbook(workbook, fileName);
            }
        });
    }

    /**
     * 导出客户
     */
    public void exportCustoms(final List<Custom> customs) {
        showProgress(true);
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception while building the sheet ends in the failure dialog;
                    // saveWorkbook handles its own write errors.
                    writeCustomSheet(customs);
                } catch (Exception e) {
                    e.printStackTrace();
                    showExportFail();
                }
            }
        });
    }

    /**
     * Shared by every empty-list path; showEndDialog also dismisses the loading dialog.
     */
    public final void showNoCustomTip() {
        showEndDialog(R.string.tips, R.string.no_custom_to_export);
    }

    /**
     * 导出所有电话
     */
    public void exportAllContacts() {
        showProgress(true);

        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // 存在禁止导出的任务时不导出
                    for (Collection collection : DaoManager2.getInstance().getSession().getCollectionDao()
                            .queryBuilder().list()) {
                        // A value of -1 blocks exporting all contacts: the loop stops at the first
                        // such collection, hides the progress, shows a toast, and no file is
                        // written.
                        if (collection.getCanExport() == -1) {
                            showProgress(false);
                            ToastUtils.show(R.string.exist_task_forbidden_export);
                            return;
                        }
                    }

                    // Loads every contact with no filter; the file name then uses "all" as its
                    // collection part.
                    List<Contact> contacts = DaoManager2.getInstance().getSession().getContactDao()
                            .queryBuilder().list();
                    writeContactSheet(contacts, "all");
                } catch (Exception e) {
                    e.printStackTrace();
                    showExportFail();
                }
            }
        });
    }

    /**
     * true creates the dialog lazily and shows it; false dismisses it only when it exists and is
     * showing, so repeated false calls do nothing.
     */
    public void showProgress(boolean showProgress) {
        if (showProgress) {
            if (dialog == null) {
                dialog = new LoadingDialog(context);
            }
            dialog.show();
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 导出所有客户
     */
    public void exportAllCustoms() {
        showProgress(true);
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Unlike exportCustoms, this list is queried from the custom table on the
                    // background thread.
                    List<Custom> customs = DaoManager2.getInstance().getSession().getCustomDao()
                            .queryBuilder().list();
                    writeCustomSheet(customs);
                } catch (Exception e) {
                    e.printStackTrace();
                    showExportFail();
                }
            }
        });
    }

    /**
     * 导出收藏夹的所有电话
     */
    public void exportCollectionContacts(final long collectionId, final String name) {
        showProgress(true);

        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    QueryBuilder<Contact> queryBuilder = DaoManager2.getInstance().getSession()
                            .getContactDao().queryBuilder();
                    // Keeps only contacts whose CollectionId equals the given id; the name only
                    // labels the file.
                    queryBuilder.where(ContactDao.Properties.CollectionId.eq(collectionId));
                    List<Contact> contacts = queryBuilder.list();
                    writeContactSheet(contacts, name);
                } catch (Exception e) {
                    e.printStackTrace();
                    showExportFail();
                }
            }
        });
    }

    /**
     * Writes a list the caller has already loaded; the name labels the file.
     */
    public void exportContactsInBackground(final List<Contact> contacts,
                                           final long collectionId,
                                           final String name) {
        showProgress(true);
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    writeContactSheet(contacts, name);
                } catch (Exception e) {
                    e.printStackTrace();
                    showExportFail();
                }
            }
        });
    }

    public final void writeContactSheet(List<Contact> contacts, String collectionName) {
        // Empty input shows the tip dialog instead of writing a file.
        if (contacts.isEmpty()) {
            showNoCustomTip();
            return;
        }

        Workbook workbook = new HSSFWorkbook();
        Sheet sheet = workbook.createSheet();

        // Same date string for the sheet name and the file name.
        String dateString = DateFormatter.format(new Date(), "yyyy-MM-dd");
        workbook.setSheetName(0, dateString);

        // Seven fixed columns, indexes 0 to 6; writeInfoCells appends extra titled columns after
        // them.
        Row topRow = sheet.createRow(0);
        topRow.createCell(0).setCellValue("姓名");
        topRow.createCell(1).setCellValue("电话");
        topRow.createCell(2).setCellValue("备注");
        topRow.createCell(3).setCellValue("拨打状态");
        topRow.createCell(4).setCellValue("资源标记");
        topRow.createCell(5).setCellValue("通话时长");
        topRow.createCell(6).setCellValue("拨打时间");

        // Maps each extra info title to its column for this workbook, so a title first seen on one
        // row lands in the same column on later rows.
        Map<String, Integer> titles = new HashMap<>();
        for (int i = 0; i < contacts.size(); i++) {
            LogUtils.d("write " + i);
            Contact contact = contacts.get(i);

            Row row = sheet.createRow(i + 1);
            row.createCell(0).setCellValue(contact.getName());
            row.createCell(1).setCellValue(contact.getNumber());
            row.createCell(2).setCellValue(contact.getExtral());

            // 拨打状态
            Cell statusCell = row.createCell(3);
            // 资源标记
            Cell resourceMarkCell = row.createCell(4);
            Cell durationCell = row.createCell(5);
            // 拨打时间
            Cell lastTimeCell = row.createCell(6);

            // State 1 fills only the status cell; time, mark and duration stay blank.
            if (contact.getState() == 1) {
                statusCell.setCellValue(ToastUtils.getString(R.string.to_dial));
            } else {
                // Any other state writes the last call time.
                lastTimeCell.setCellValue(TimeFormatter.format(contact.getLastTime(),
                        "yyyy-MM-dd HH:mm:ss"));
                // Call state 22 counts as connected, the only case that writes a duration.
                if (contact.getCallState() == 22) {
                    statusCell.setCellValue(ToastUtils.getString(R.string.connected));
                    durationCell.setCellValue(TimeFormatter.formatDuration(contact.getDuration()));
                } else {
                    statusCell.setCellValue(ToastUtils.getString(R.string.unconnected));
                }

                // State 4 marks the row as unusable and state 3 as a customer; other states leave
                // the mark cell blank.
                switch (contact.getState()) {
                    case 4:
                        resourceMarkCell.setCellValue(ToastUtils.getString(R.string.no_use));
                        break;
                    case 3:
                        resourceMarkCell.setCellValue(ToastUtils.getString(R.string.custom));
                    default:
                }
            }

            // Runs after the fixed cells, so new info columns start at index 7 or later.
            writeInfoCells(contact.getInfos(), titles, row, topRow);
        }

        // For example, name "all" gives 自动拨号-all-yyyy-MM-dd.xls with today's date.
        final String fileName = "自动拨号-" + collectionName + "-" + dateString + ".xls";
        saveWorkbook(workbook, fileName);
    }

    public final void writeInfoCells(String infosString, Map<String, Integer> titles,
                                Row row, Row topRow) {
        // Null or empty info text adds no cells.
        if (TextUtils.isEmpty(infosString)) {
            return;
        }

        // Parsed from JSON into Info items; items without a title are skipped.
        List<Info> infos = JsonUtil.parseList(infosString, Info.class);
        for (Info info : infos) {
            if (!info.hasTitle()) {
                continue;
            }

            // Known title: the value goes under the column already assigned to it.
            if (titles.containsKey(info.title)) {
                int columnIndex = titles.get(info.title);
                row.createCell(columnIndex).setCellValue(info.value);
            } else {
                // New title: getLastCellNum is one past the last header cell, so with the seven
                // fixed headers the first new title takes column 7 and the next one column 8, and
                // the map keeps both for later rows.
                int columnIndex = topRow.getLastCellNum();
                topRow.createCell(columnIndex).setCellValue(info.title);
                titles.put(info.title, columnIndex);
                row.createCell(columnIndex).setCellValue(info.value);
            }
        }
    }

    public final void writeCustomSheet(List<Custom> customs) {
        LogUtils.d("start");
        // Empty input shows the tip dialog and writes no file.
        if (customs.isEmpty()) {
            showNoCustomTip();
            return;
        }

        Workbook workbook = new HSSFWorkbook();
        Sheet sheet = workbook.createSheet();

        String dateString = DateFormatter.format(new Date(), "yyyy-MM-dd");
        workbook.setSheetName(0, dateString);

        // Header columns are name, phone, remark, follow-up status, intention, starred and
        // creation time; extra info columns follow from index 7.
        Row topRow = sheet.createRow(0);
        topRow.createCell(0).setCellValue("姓名");
        topRow.createCell(1).setCellValue("电话");
        topRow.createCell(2).setCellValue("备注");
        topRow.createCell(3).setCellValue("跟进状态");
        topRow.createCell(4).setCellValue("客户意愿");
        topRow.createCell(5).setCellValue("收藏与否");
        topRow.createCell(6).setCellValue("客户创建时间");

        // Per-workbook title-to-column map, shared across rows as in the contact sheet.
        Map<String, Integer> titles = new HashMap<>();
        for (int i = 0; i < customs.size(); i++) {
            LogUtils.d("write " + i);
            Custom custom = customs.get(i);

            Row row = sheet.createRow(i + 1);
            row.createCell(0).setCellValue(custom.getName());
            row.createCell(1).setCellValue(custom.getNumber());
            row.createCell(2).setCellValue(custom.getExtral());

            // 跟进状态
            Cell statusCell = row.createCell(3);
            // Statuses 1 to 5 map to labels; any other value leaves the cell empty.
            switch (custom.getStatus()) {
                case 1:
                    statusCell.setCellValue(ToastUtils.getString(R.string.status_start));
                    break;
                case 2:
                    statusCell.setCellValue(ToastUtils.getString(R.string.status_hope));
                    break;
                case 3:
                    statusCell.setCellValue(ToastUtils.getString(R.string.status_money));
                    break;
                case 4:
                    statusCell.setCellValue(ToastUtils.getString(R.string.status_deal));
                    break;
                case 5:
                    statusCell.setCellValue(ToastUtils.getString(R.string.status_loose));
                    break;
            }

            // 客户意愿
            Cell hopeLevelCell = row.createCell(4);
            // Intention levels 1 to 5 map to labels; other values leave the cell empty.
            switch (custom.getHope()) {
                case 1:
                    hopeLevelCell.setCellValue(ToastUtils.getString(R.string.hope_level_1));
                    break;
                case 2:
                    hopeLevelCell.setCellValue(ToastUtils.getString(R.string.hope_level_2));
                    break;
                case 3:
                    hopeLevelCell.setCellValue(ToastUtils.getString(R.string.hope_level_3));
                    break;
                case 4:
                    hopeLevelCell.setCellValue(ToastUtils.getString(R.string.hope_level_4));
                    break;
                case 5:
                    hopeLevelCell.setCellValue(ToastUtils.getString(R.string.hope_level_5));
                    break;
            }

            // 是否收藏
            row.createCell(5).setCellValue(ToastUtils.getString(custom.getStar() ?
                    R.string.collected : R.string.uncollected));
            // 客户创建时间
            row.createCell(6).setCellValue(TimeFormatter.format(custom.getLastTime(),
                    "yyyy-MM-dd HH:mm:ss"));

            // Extra titled info for this customer, placed by the shared titles map.
            writeInfoCells(custom.getInfos(), titles, row, topRow);
        }

        // Every customer export uses this one name per day, whichever list was exported.
        final String fileName = "自动拨号" + dateString + ".xls";
        saveWorkbook(workbook, fileName);
    }

    public final void saveWorkbook(Workbook workbook, String fileName) {
        FileOutputStream fos = null;
        try {
            // Creates only the Download folder itself, directly under the external storage root.
            File rootFile = new File(Environment.getExternalStorageDirectory(), "/Download");
            if (!rootFile.exists()) {
                rootFile.mkdir();
            }

            String path = rootFile.getAbsolutePath() + "/" + fileName;
            // FileOutputStream replaces any existing file with the same name.
            fos = new FileOutputStream(path);

            workbook.write(fos);
            // Progress is hidden once the workbook is written, before the success dialog is
            // posted.
            showProgress(false);

            // Strips the storage root so the message shows a relative path, e.g.
            // <root>/Download/a.xls becomes /Download/a.xls.
            final String shownPath = path.replace(Environment
                    .getExternalStorageDirectory().getAbsolutePath(), "");
            runOnUi(new Runnable() {
                @Override
                public void run() {
                    AlertDialogBuilder.DialogBuilder builder
                            = new AlertDialogBuilder.DialogBuilder(context);
                    builder.setTitle(ToastUtils.getString(R.string.tips));
                    builder.setMessage(String.format(ToastUtils.getString(R.string.export_success), shownPath));
                    // The success dialog cannot be cancelled by back press, unlike the end
                    // dialogs, which keep the builder default.
                    builder.setCancelable(false);
                    builder.create().show();
                }
            });

        } catch (Exception e) {
            // Folder, stream and write failures all end in the failure dialog.
            e.printStackTrace();
            showExportFail();
        } finally {
            // Closed in finally so the stream is released on success and on failure; close errors
            // are only logged.
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Always posts, so even when called on the main thread r runs later, not inline.
     */
    public final void runOnUi(Runnable r) {
        handler.post(r);
    }

    /**
     * Failure dialog with the unknown-error title and the export-fail message.
     */
    private void showExportFail() {
        showEndDialog(R.string.unknown_error, R.string.export_fail);
    }

    /** Hides the progress dialog, then shows a cancelable dialog with this title and message. */
    private void showEndDialog(final int titleId, final int messageId) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                // Hiding runs inside the posted Runnable, on the main thread, just before the
                // dialog is shown.
                showProgress(false);
                AlertDialogBuilder.DialogBuilder builder
                        = new AlertDialogBuilder.DialogBuilder(context);
                builder.setTitle(ToastUtils.getString(titleId));
                builder.setMessage(ToastUtils.getString(messageId));
                builder.create().show();
            }
        });
    }
}

/*
 * Uploads daily report records dated within the last week that are not flagged as synced. Before
 * sending, it rewrites copies of their dates from yyyy年MM月dd日 to yyyy-MM-dd. On success it sets
 * sync to 1 on every record the server returns and posts a SyncCompleteEvent. On a failed response
 * or exception it shows a toast and returns false; status 830 also clears the current user's cloud
 * field and posts a CloudEvent.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

import com.egn.dial.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.yy.dial.base.MAppliction;
import org.yy.dial.base.api.BaseResponse;
import org.yy.dial.bean.DailyReport;
import org.yy.dial.cloud.api.bean.UploadResult;
import org.yy.dial.greendao.DailyReportDao;

/**
 * 上报未上传记录到云端
 */
public class DailyReportUploader {
    /**
     * Taken from the DaoManager2 singleton when the uploader is constructed, and used for both the
     * query and the later updates.
     */
    public DaoSession daoSession = DaoManager2.getInstance().getSession();

    /**
     * @return 七天前的日期，格式为 yyyy年MM月dd日
     */
    public static String weekAgoDate(){
        // Seven days back: 7 × 86,400,000 ms = 604,800,000 ms subtracted from now.
        Date date = new Date(System.currentTimeMillis() - 7 * 86400000L);
        return DateFormatter.format(date, "yyyy年MM月dd日");
    }

    /**
     * 上报未上传记录到云端
     */
    public boolean uploadUnsynced() {
        CloudSyncClient client = new CloudSyncClient();

        // 1.查询未同步的记录
        QueryBuilder<DailyReport> verifyQueryBuilder = daoSession.getDailyReportDao().queryBuilder();
        // Date is compared as a string, so gt follows calendar order only when stored values use
        // the same zero-padded yyyy年MM月dd日 pattern. A record dated exactly seven days ago is
        // excluded because the comparison is strictly greater.
        verifyQueryBuilder.where(DailyReportDao.Properties.Date.gt(weekAgoDate()),DailyReportDao.Properties.Sync.notEq(1));
        List<DailyReport> allRecList = verifyQueryBuilder.list();
        // Having nothing to upload counts as success.
        if (allRecList.isEmpty()) {
            return true;
        }
        List<DailyReport> uploadRecords = new ArrayList<>();
        // 2.将日期转换为 yyyy-MM-dd 格式后上传
        for (DailyReport rec : allRecList) {
            // Builds new objects rather than editing the query results, so the loaded entities
            // keep their original date text. For example, "yyyy年MM月dd日" becomes "yyyy-MM-dd".
            uploadRecords.add(new DailyReport(rec.getId(), rec.getDate().replaceAll("年|月","-").replaceAll("日",""), rec.getTotal(),
                    rec.getConnected(), rec.getCustom(), rec.getDuration(), rec.getCDuration(),rec.getSync()));
        }
        try {
            BaseResponse response = client.uploadReports(uploadRecords);
            if (BaseResponse.resultOk(response)) {
                // 3.1 上传成功，将返回的记录标记为已同步
                for (DailyReport s : ((UploadResult<DailyReport>) response.data).list) {
                    // greenDAO refresh reloads the entity's columns from the database by key. The
                    // later update therefore writes back the stored date, not the server's
                    // reformatted one, with only sync changed.
                    daoSession.getDailyReportDao().refresh(s);
                    s.setSync(1);
                    daoSession.getDailyReportDao().update(s);
                }
                // 发送事件
                EventBus.getDefault().post(
                        new SyncCompleteEvent(3, ((UploadResult) response.data).lastUpdate));
                return true;
            }
            // 3.1 上传失败，提示错误信息
            ToastUtils.show(response.message);
            // 该状态码时清除当前用户的云端信息
            if (response.status == 830 && MAppliction.currentUser != null) {
                MAppliction.currentUser.cloud = null;
                EventBus.getDefault().post(new CloudEvent(null));
            }
            return false;
        } catch (Exception e) {
            // 3.2 出现异常
            e.printStackTrace();
            ToastUtils.show(R.string.unknow_error);
            return false;
        }
    }
}

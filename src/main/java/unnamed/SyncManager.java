package unnamed;

import org.yy.dial.base.MAppliction;
import org.yy.dial.login.api.bean.User;

/**
 * Uploads local changes (rows left with sync = 0) to the team cloud. Only a logged-in user who
 * joined a team cloud syncs.
 * Created by the call-lists area with the members its screens call; the cloud area adds the
 * uploads (CollectionSyncTask for task lists, DailyReportUploader for daily reports).
 */
public class SyncManager {
    public static SyncManager INSTANCE = new SyncManager();

    public static SyncManager getInstance() {
        return INSTANCE;
    }

    public boolean canSync() {
        User user = MAppliction.currentUser;
        return user != null && user.cloud != null;
    }

    /**
     * Task lists changed.
     */
    public void startSync() {
        if (!canSync()) {
            return;
        }
    }

    /**
     * Daily reports changed.
     */
    public void sync() {
        if (!canSync()) {
            return;
        }
    }
}

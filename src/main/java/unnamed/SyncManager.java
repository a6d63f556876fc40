package unnamed;

import org.greenrobot.eventbus.EventBus;

import org.yy.dial.base.MAppliction;
import org.yy.dial.login.api.bean.User;

/**
 * Uploads local changes (rows left with sync = 0) to the team cloud. Only a logged-in user who
 * joined a team cloud syncs: CollectionSyncTask uploads task lists, DailyReportUploader daily
 * reports.
 */
public class SyncManager {
    public static SyncManager INSTANCE = new SyncManager();

    public static SyncManager getInstance() {
        return INSTANCE;
    }

    /** Report / task-list upload running (state 0 until it ends). */
    public boolean reportRunning, taskRunning;

    /** The whole-sync button: a team cloud and no upload running. */
    public synchronized boolean canSync() {
        return hasCloud() && !reportRunning && !taskRunning;
    }

    private boolean hasCloud() {
        User user = MAppliction.currentUser;
        return user != null && user.cloud != null;
    }

    /** 0 uploading, 1 idle, 2 no team cloud. */
    public synchronized int getReportState() {
        return !hasCloud() ? 2 : reportRunning ? 0 : 1;
    }

    public synchronized int getTaskState() {
        return !hasCloud() ? 2 : taskRunning ? 0 : 1;
    }

    /**
     * Task lists changed.
     */
    public void startSync() {
        if (!hasCloud()) {
            return;
        }
        syncTask();
    }

    /**
     * Daily reports changed.
     */
    public void sync() {
        if (!hasCloud()) {
            return;
        }
        syncReport();
    }

    public void syncAll() {
        syncReport();
        syncTask();
    }

    /** Uploads the unsynced daily reports on a worker; one upload at a time. */
    public void syncReport() {
        synchronized (this) {
            if (reportRunning) {
                return;
            }
            reportRunning = true;
        }
        EventBus.getDefault().post(new SyncCompleteEvent(0, null));
        BackgroundExecutor.execute(() -> {
            try {
                new DailyReportUploader().uploadUnsynced();
            } finally {
                synchronized (this) {
                    reportRunning = false;
                }
                EventBus.getDefault().post(new SyncCompleteEvent(getReportState(), null));
            }
        });
    }

    /** Uploads the changed cloud task lists on a worker; one upload at a time. */
    public void syncTask() {
        synchronized (this) {
            if (taskRunning) {
                return;
            }
            taskRunning = true;
        }
        EventBus.getDefault().post(new TaskUploadEvent(0, null));
        BackgroundExecutor.execute(() -> {
            try {
                new CollectionSyncTask().syncCollections();
            } finally {
                synchronized (this) {
                    taskRunning = false;
                }
                EventBus.getDefault().post(new TaskUploadEvent(getTaskState(), null));
            }
        });
    }
}

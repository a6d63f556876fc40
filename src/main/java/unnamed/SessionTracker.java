/*
 * Tracks camera capture sessions in three insertion-ordered sets, pending, active and closing, all
 * guarded by one lock. Sessions enter as pending and move to active on activateSession; activating
 * or dropping a pending session closes every session listed ahead of it. The device callback
 * empties the tracker on disconnect, error or close, closing sessions outside the lock.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * 跟踪多个相机捕获会话
 */
public class SessionTracker {
    /**
     * Every read and write of the three sets holds this lock; the getters return copies so callers
     * can iterate without it.
     */
    public final Object lock = new Object();
    // 用于异步将会话标记为正在关闭的执行器
    public final Executor executor;

    // 已激活的相机捕获会话
    public final Set<CaptureSession> activeSessions = new LinkedHashSet<>();
    // 在关闭过程中的相机捕获会话
    public final Set<CaptureSession> closingSessions = new LinkedHashSet<>();
    // 正在准备的相机捕获会话
    public final Set<CaptureSession> pendingSessions = new LinkedHashSet<>();

    public SessionTracker(Executor executor) {
        this.executor = executor;
    }

    // 当前会话所对应的相机设备的状态回调
    public final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice cameraDevice) {
            // do nothing
        }

        @Override
        public void onDisconnected(CameraDevice cameraDevice) {
            dispatchCloseAll();
            releaseAll();
        }

        @Override
        public void onError(CameraDevice cameraDevice, int i) {
            dispatchCloseAll();
            releaseAll();
        }

        @Override
        public void onClosed(CameraDevice cameraDevice) {
            releaseAll();
        }

        public final void dispatchCloseAll() {
            // The snapshot is taken under the lock and the marking runs later on the executor, so
            // the lock is not held while each session's tracker is updated.
            final Set<CaptureSession> sessions = new LinkedHashSet<>();
            synchronized (lock) {
                sessions.addAll(pendingSessions);
                sessions.addAll(activeSessions);
            }
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    closeAll(sessions);
                }
            });
        }

        public final void releaseAll() {
            List<CaptureSession> sessions;
            synchronized (lock) {
                // getAllSessions re-enters the same lock, which Java monitors allow. Sessions are
                // closed only after the lock is released.
                sessions = getAllSessions();
                pendingSessions.clear();
                activeSessions.clear();
                closingSessions.clear();
            }
            for (CaptureSession session : sessions) {
                session.close();
            }
        }
    };

    public CameraDevice.StateCallback getStateCallback() {
        return stateCallback;
    }

    /**
     * 得到已激活的会话
     */
    public List<CaptureSession> getActiveSessions() {
        synchronized (lock) {
            return new ArrayList<>(activeSessions);
        }
    }

    /**
     * 得到每个正在关闭过程中的会话
     */
    public List<CaptureSession> getClosingSessions() {
        synchronized (lock) {
            return new ArrayList<>(closingSessions);
        }
    }

    /**
     * 得到每个正在准备的会话
     */
    public List<CaptureSession> getPendingSessions() {
        synchronized (lock) {
            return new ArrayList<>(pendingSessions);
        }
    }

    /**
     * 得到被追踪的所有会话，包括已激活和正在准备的会话
     */
    public List<CaptureSession> getAllSessions() {
        synchronized (lock) {
            List<CaptureSession> sessions = new ArrayList<>();
            // Active sessions come first, then pending, each in insertion order; abortPrevious
            // depends on this order.
            sessions.addAll(getActiveSessions());
            sessions.addAll(getPendingSessions());
            return sessions;
        }
    }

    public void addPendingSession(CaptureSession session) {
        synchronized (lock) {
            pendingSessions.add(session);
        }
    }

    /**
     * 得到一组相机捕获会话并将它们标记为正在关闭
     */
    public static void closeAll(Set<CaptureSession> sessions) {
        for (CaptureSession session : sessions) {
            // Each session is marked through the tracker it reports, which need not be the
            // caller's.
            SessionTracker tracker = session.getTracker();
            tracker.addClosingSession(session);
        }
    }

    // 关闭排在给定会话之前的相机捕获会话
    public final void abortPrevious(CaptureSession session) {
        // Example: active {A, B}, pending {C, D}; activating C yields the list A, B, C, D, so A
        // and B close and the loop stops at C. A session absent from the list closes all of them.
        for (CaptureSession other : getAllSessions()) {
            if (other == session) {
                // 遇到给定会话即停止遍历
                break;
            }

            other.close();
        }
    }

    /**
     * 从活动集合和关闭中集合中删除会话
     */
    public void removeSession(CaptureSession session) {
        synchronized (lock) {
            // Pending membership is left unchanged here.
            activeSessions.remove(session);
            closingSessions.remove(session);
        }
    }

    /**
     * 将相机捕获会话标记为正在关闭过程中，但还没有完全关闭
     */
    public void addClosingSession(CaptureSession session) {
        synchronized (lock) {
            closingSessions.add(session);
        }
    }

    public void removePendingSession(CaptureSession session) {
        // Runs while the session is still pending, so everything ahead of it closes: with active
        // {A} and pending {C, D}, removing D closes A and C.
        abortPrevious(session);
        synchronized (lock) {
            pendingSessions.remove(session);
        }
    }

    public void activateSession(CaptureSession session) {
        synchronized (lock) {
            // Adding a session already in the set keeps its first position, so ordering for
            // abortPrevious is unchanged.
            activeSessions.add(session);
            pendingSessions.remove(session);
        }
        abortPrevious(session);
    }
}

/*
 * Counts down whole seconds on a java.util.Timer thread, so listener callbacks run off the
 * caller's thread. start cancels any running timer and sets remaining; then, once a second, the
 * task decrements remaining and calls onTick with the new value, or stops and calls onFinish when
 * it reaches zero or below.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

public class CountdownTimer {
    /**
     * 计时器
     */
    public Timer                            timer;
    /**
     * 倒计时进度
     */
    public volatile int                     remaining;
    /**
     * 监听器
     */
    public Listener                         listener;

    public CountdownTimer(Listener listener) {
        this.listener = listener;
    }

    /**
     * 开始计时
     *
     * @param countdown 回调的时间
     */
    public void start(int countdown) {
        // Cancelling first keeps two tasks from decrementing the same counter after a restart.
        stop();

        remaining = countdown;

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                LogUtils.d("timerTask " + remaining);
                // For example, start(3) calls onTick(2), then onTick(1), and calls onFinish at the
                // third second; start(0) calls onFinish after one second.
                remaining--;
                if (remaining <= 0) {
                    // Stopping before onFinish lets the listener call start again from inside the
                    // callback.
                    stop();
                    listener.onFinish();
                } else {
                    listener.onTick(remaining);
                }
            }
        };

        timer = new Timer();
        timer.schedule(task, 1000, 1000);
    }

    /**
     * 停止计时
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface Listener {
        /**
         * 每一个计时的回调
         *
         * @param secondsUntilFinished 剩余的倒计时时间
         */
        void onTick(int secondsUntilFinished);

        /**
         * 倒计时完成的回调
         */
        void onFinish();
    }
}

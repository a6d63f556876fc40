/*
 * Counts down whole seconds from duration on a java.util.Timer thread. Each tick and the final
 * finish reach the listener on the main thread by posting the two stored Runnables to a
 * main-looper Handler. start restarts the count, and cancel2 stops the timer and drops posts not
 * yet run.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

public class CountdownTimer2 {
    public CountdownListener listener;
    public Timer timer;
    public int duration;
    /**
     * Written on the timer thread and read by tickRunnable on the main thread.
     */
    public int remaining;

    public Handler handler;
    public Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onFinish();
            }
        }
    };
    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onTick(remaining);
            }
        }
    };

    public CountdownTimer2(int duration, CountdownListener listener) {
        this.duration = duration;
        this.listener = listener;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * With duration 3 the listener gets onTick(3), onTick(2) and onTick(1) at 0, 1 and 2 seconds,
     * then onFinish at 3 seconds. With duration 0 it gets onFinish at once and no tick.
     */
    public void start() {
        // Stopping any earlier run first keeps two timers from decrementing the same count.
        cancel2();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                remaining--;
                if (remaining < 1) {
                    handler.post(finishRunnable);
                    if (timer != null) {
                        try {
                            timer.cancel();
                            timer = null;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    handler.post(tickRunnable);
                }
            }
        };
        // the first run fires at once and brings the count back to duration
        remaining = duration + 1;
        timer = new Timer();
        timer.schedule(task, 0, 1000);
    }

    public void cancel2() {
        if (timer != null) {
            try {
                timer.cancel();
                timer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        handler.removeCallbacks(finishRunnable);
        handler.removeCallbacks(tickRunnable);
    }

    public interface CountdownListener {
        void onFinish();

        void onTick(int num);
    }
}

/*
 * schedule posts retryTask on the handler after a delay. Each run extracts the latest call event
 * and posts it to the EventBus if it matches the query, and otherwise reposts itself. cancel
 * clears the query and any pending run.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.os.Handler;
import android.text.TextUtils;

/**
 * Repeats the lookup every 500 ms, at most five times, until a result matches the query.
 */
public class QueryRetryScheduler {

  /**
   * new Handler() binds to the looper of the constructing thread, so the scheduler must be created
   * on a thread that has one.
   */
  public Handler handler = new Handler();
  public String query;
  public int attempts = 0;

  public Runnable retryTask = new Runnable() {
    @Override
    public void run() {
      attempts++;
      CallEvent queryResult = ThumbnailExtractor.extract(ToastUtils.getContext());
      if (queryResult.matchesNumber(query)) {
        EventBus.getDefault().post(queryResult);
        cancel();
        return;
      }
      // attempts is raised before this check, so runs 1 to 4 repost and the fifth stops, about
      // 2500 ms after schedule.
      if (!TextUtils.isEmpty(query) && attempts < 5) {
        handler.postDelayed(retryTask, 500);
      } else {
        cancel();
      }
    }
  };

  public void schedule(String query) {
    cancel();
    attempts = 0;
    this.query = query;
    handler.postDelayed(retryTask, 500);
  }

  public void cancel() {
    query = null;
    handler.removeCallbacks(retryTask);
  }
}

/*
 * Holds event-dispatch settings: boolean flags, an executor, a logger, main-thread support and
 * subscriber indexes. Its getters fall back when a field is unset: getLogger to Logger.Default,
 * and getHandlerProvider to a handler on Android's main looper when Android logging is available,
 * otherwise null.
 */
package unnamed;
import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.android.AndroidLogger;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadConfig
{

    /**
     * One cached pool, creating threads on demand, is shared by every instance unless executor is
     * replaced.
     */
    public static final ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

    public boolean cacheEnabled = true;
    public boolean notifyOnMain = true;
    public boolean retryOnFailure = true;
    public boolean verbose = true;
    public boolean keepAlive = true;
    /**
     * 线程池
     */
    public ExecutorService executor = DEFAULT_EXECUTOR;
    /**
     * 日志输出相关设置
     */
    public Logger logger;
    public MainThreadSupport handlerProvider;
    public List<SubscriberInfoIndex> callbacks;
    public boolean paused, debugEnabled, autoRetry;

    /**
     * Log输出设置
     */
    public Logger getLogger()
    {
        // The default is looked up on each call and is not stored in logger.
        return logger != null ? logger : Logger.Default.get();
    }

    /**
     * Hander设置
     */
    public MainThreadSupport getHandlerProvider()
    {
        if (handlerProvider != null)
        {
            return handlerProvider;
        }
        // The main looper is only consulted when AndroidLogger reports Android logging available;
        // otherwise the result is null.
        if (AndroidLogger.isAndroidLogAvailable())
        {
            Object looper = mainLooperOrNull();
            if (looper != null)
            {
                // A new support object is built on each call.
                return new MainThreadSupport.AndroidHandlerMainThreadSupport((Looper) looper);
            }
        }
        return null;
    }

    /**
     * A RuntimeException from getMainLooper becomes null, so callers get no main-thread support
     * instead of a crash; the Object result is cast by the caller.
     */
    public static Object mainLooperOrNull()
    {
        try
        {
            return Looper.getMainLooper();
        } catch (RuntimeException e)
        {
            return null;
        }
    }
}

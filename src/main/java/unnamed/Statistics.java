package unnamed;

/**
 * Customer-screen analytics facade: the service is not rebuilt, events only go to the debug log.
 */
public class Statistics {

    private static final Statistics INSTANCE = new Statistics();

    public static Statistics getInstance() {
        return INSTANCE;
    }

    public void trackAdd(String source) {
        LogUtils.d("statistics add " + source);
    }

    public void trackClick(String name) {
        LogUtils.d("statistics click " + name);
    }
}

package unnamed;

/**
 * Drops the rows the DAO session keeps in memory, so the next queries read the database again.
 */
public class CacheManager {
    public static CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public void flush() {
        DaoManager2.getInstance().getSession().clear();
    }
}

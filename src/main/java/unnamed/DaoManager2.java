/*
 * Holds one shared database helper, DAO master and session. init must run before getInstance
 * returns anything but null. close releases the helper and clears the session.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import org.yy.jnimodule.ValueLoader;

public class DaoManager2 {
	public DaoMaster.OpenHelper dbHelper;
	public DaoMaster sessionFactory;

	@Nullable
	public DaoSession session;

	public static DaoManager2 instance;

	public DaoManager2(Context context) {

		DbOpenHelper helper = new DbOpenHelper(context, "dial.db");
		dbHelper = helper;

		// The database is opened with a value that ValueLoader creates from the context, and the
		// first session is created from that master at once.
		sessionFactory = new DaoMaster(helper.openDatabase(new ValueLoader()
				.createValue(context)));
		session = sessionFactory.newSession();
	}

	public static void init(Context context) {
		// Later calls keep the first instance and ignore the context they pass in.
		if (instance == null) {
			instance = new DaoManager2(context);
		}
	}

	public static DaoManager2 getInstance() {
		return instance;
	}

	public void closeDbHelper() {
		if (dbHelper != null) {
			dbHelper.close();
			dbHelper = null;
		}
	}

	public void close() {
		closeDbHelper();
		closeSession();
	}


	public DaoSession getSession() {
		return session;
	}

	public void closeSession() {
		if (session != null) {
			session.clear();
			session = null;
		}
	}
}

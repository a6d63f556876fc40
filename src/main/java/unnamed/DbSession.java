/*
 * Declares a SQLite handle: raw queries that return a Cursor, SQL execution with or without bound
 * arguments, compiled greenDAO statements, and transactions that the caller begins, marks
 * successful and ends.
 */
package unnamed;

import android.database.Cursor;
import android.database.SQLException;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Manages a database handle to a SQLite database.
 */
public interface DbSession {
    Object getHandle();

    Cursor rawQuery(String sql, String[] selectionArgs);

    boolean isOpen();

    void execSql(String sql) throws SQLException;

    void execSqlWithArgs(String sql, Object[] bindArgs) throws SQLException;

    DatabaseStatement compileStatement(String sql);

    void beginTransaction();

    void endTransaction();

    void setTransactionSuccessful();
}

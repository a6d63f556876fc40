/*
 * Rebuilds greenDAO tables while keeping their rows, in two flows. migrate() copies the columns
 * each table shares with its entity into a _TEMP table, then drops and recreates the tables
 * through DaoMaster, copies the rows back and drops _TEMP. Separately, backupTables() copies _id
 * and the listed info columns into a _BACKUP table. restoreInfosFromBackup() later folds each
 * backup row's non-empty info values into a JSON list written to that row's INFOS column, then
 * drops the backup. Table names come from each DAO's DaoConfig; column names come from the live
 * tables.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.yy.dial.bean.Info;

public class InfoMigrationHelper
{
    /**
     * Created lazily by getInstance(); the only other field is static, so every instance behaves
     * the same.
     */
    public static InfoMigrationHelper instance;
    /**
     * The order here sets the _BACKUP column order and, through it, the order of entries in each
     * INFOS list. Every name has a case in getColumnTitle; a name added here without one gets an
     * empty title.
     */
    public static String[] infoColumns =
            new String[] {"COMPANY", "SEX", "QQ", "WECHAT", "EMAIL", "ADDRESS", "HOUSE_TYPE", "SPACE", "AREA", "DESTINATION", "FUND", "INCOME", "AGE", "CREDIT", "INDUSTRY", "THALI", "JOB"};

    public static InfoMigrationHelper getInstance()
    {
        if (instance == null)
        {
            instance = new InfoMigrationHelper();
        }
        return instance;
    }

    /**
     * Expects backupTables() to have run with the same DAO classes, and the rebuilt table to have
     * an INFOS column. For each backup row it rewrites INFOS on the row with the same _id.
     */
    public void restoreInfosFromBackup(Database db, Class<? extends AbstractDao<?, ?>>... classes)
    {
        String backupTableName;
        for (int i = 0; i < classes.length; i++)
        {
            final DaoConfig tableInfo = new DaoConfig(db, classes[i]);
            final String tableName = tableInfo.tablename;
            backupTableName = tableName.concat("_BACKUP");
            Cursor cursor = null;
            try
            {
                // Exceptions from this query or from the updates are printed and not rethrown.
                cursor = db.rawQuery("SELECT * FROM " + backupTableName, null);
                if (cursor != null && cursor.moveToFirst())
                {
                    String[] names = cursor.getColumnNames();
                    List<String> columnNames = new ArrayList<>();
                    // Only backup columns also named in infoColumns are folded in; _id is read
                    // separately in updateInfos.
                    List<String> infoColumnList = Arrays.asList(infoColumns);
                    for (String name : names)
                    {
                        if (infoColumnList.contains(name))
                        {
                            columnNames.add(name);
                        }
                    }
                    // A backup without info columns has nothing to fold in; it is still dropped below.
                    if (!columnNames.isEmpty())
                    {
                        // The first row, already selected by moveToFirst, is handled before
                        // moveToNext walks the rest.
                        updateInfos(cursor, columnNames, db, tableName);
                        while (cursor.moveToNext())
                        {
                            updateInfos(cursor, columnNames, db, tableName);
                        }
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                if (cursor != null)
                {
                    cursor.close();
                }
            }
            //删除备份表
            db.execSQL("DROP TABLE " + backupTableName);
        }
    }


    /**
     * 创建临时表
     *
     * @param db     数据库
     * @param models 待迁移数据表
     */
    public final void createTempTables(Database db, Class<? extends AbstractDao<?, ?>>... models)
    {
        for (int i = 0; i < models.length; i++)
        {
            final DaoConfig tableInfo = new DaoConfig(db, models[i]);
            final String tableName = tableInfo.tablename;
            final String tempTableName = tableName.concat("_TEMP");
            final List<String> originalColumns = new ArrayList<>();
            final StringBuilder sb = new StringBuilder();

            sb.append("CREATE TABLE ").append(tempTableName).append(" (");

            String separator = "";
            // Read from the live table, so only columns present both in the database and among the
            // entity properties are kept.
            List<String> currentColumns = getColumnNames(db, tableName);

            for (int i1 = 0; i1 < tableInfo.properties.length; i1++)
            {
                String columnName = tableInfo.properties[i1].columnName;

                if (currentColumns.contains(columnName))
                {
                    //取两表相交的全集，然后插入到临时表
                    originalColumns.add(columnName);
                    String columnType = null;
                    try
                    {
                        columnType = getSqlType(tableInfo.properties[i1].type);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    sb.append(separator).append(columnName).append(" ").append(columnType);
                    // Primary-key status comes from the entity property, not from the existing
                    // table.
                    if (tableInfo.properties[i1].primaryKey)
                    {
                        sb.append(" PRIMARY KEY");
                    }
                    // The separator turns into a comma only after the first column, so the list
                    // never starts with a comma.
                    separator = ",";
                }
            }
            // If no column is shared, no _TEMP table is made for this table.
            if (originalColumns.isEmpty())
            {
                continue;
            }
            sb.append(");");
            // Example: entity columns _id, NAME, AGE against a table holding _id and NAME give
            // CREATE TABLE T_TEMP (_id INTEGER PRIMARY KEY,NAME TEXT); and then INSERT INTO T_TEMP
            // (_id,NAME) SELECT _id,NAME FROM T;
            String tempTableSql = sb.toString();
            String tempTableLog = "创建临时表的SQL语句： " + tempTableSql;
            db.execSQL(tempTableSql);
            //将原表数据插入临时表
            StringBuilder sb2 = new StringBuilder();
            sb2.append("INSERT INTO ").append(tempTableName).append(" (").append(TextUtils.join(",", originalColumns)).
                    append(") SELECT ").append(TextUtils.join(",", originalColumns)).
                    append(" FROM ").
                    append(tableName).
                    append(";");
            String tempTableInsertSql = sb2.toString();
            String tempTableInsertLog = "在临时表插入数据的SQL语句：" + tempTableInsertSql;
            db.execSQL(tempTableInsertSql);
        }
    }

    /**
     * 数据库结构迁移
     * 根据当前表结构创建临时表，重建数据表之后再从临时表恢复数据
     */
    public void migrate(Database db, Class<? extends AbstractDao<?, ?>>... classes)
    {
        //生成临时表
        createTempTables(db, classes);
        // Rebuilds every table between the copy into _TEMP and the copy back.
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, false);
        // Must run after the tables are recreated, since it copies from each _TEMP table into the
        // new table of the same base name.
        restoreFromTempTables(db, classes);
    }

    /**
     * Entity columns missing from _TEMP are filled with 0 when their type is INTEGER or BOOLEAN. Other
     * missing columns are left out of the INSERT and take the table default.
     */
    public final void restoreFromTempTables(Database db, Class<? extends AbstractDao<?, ?>>... models)
    {
        for (int i = 0; i < models.length; i++)
        {
            final DaoConfig tableInfo = new DaoConfig(db, models[i]);
            final String tableName = tableInfo.tablename;
            final String tempTableName = tableName.concat("_TEMP");
            final List<String> selectColumns = new ArrayList<>();
            final List<String> insertColumns = new ArrayList<>();

            // getColumnNames returns an empty list when the query fails. A table with no _TEMP
            // copy, such as one that shared no columns, is therefore skipped.
            List<String> currentColumns = getColumnNames(db, tempTableName);
            if (currentColumns.isEmpty())
            {
                continue;
            }
            //先判断临时表中数据列是否存在，不存在则忽略
            for (int i1 = 0; i1 < tableInfo.properties.length; i1++)

            {
                String columnName = tableInfo.properties[i1].columnName;
                if (currentColumns.contains(columnName))
                {
                    insertColumns.add(columnName);
                    selectColumns.add(columnName);
                }
                else
                {
                    //新增的INTEGER列默认置为0
                    try
                    {
                        String columnType = getSqlType(tableInfo.properties[i1].type);
                        // Example: a Boolean property ACTIVE missing from _TEMP puts "0 as ACTIVE"
                        // in the SELECT and ACTIVE in the INSERT list. A missing String property
                        // falls through and is left out.
                        if (columnType.equals("INTEGER") || columnType.equals("BOOLEAN"))
                        {
                            selectColumns.add("0 as " + columnName);
                            insertColumns.add(columnName);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }

            StringBuilder restoreData = new StringBuilder();
            restoreData.append("INSERT INTO ").append(tableName).append(" (").append(TextUtils.join(",", insertColumns)).
                    append(") SELECT ").append(TextUtils.join(",", selectColumns)).
                    append(" FROM ").append(tempTableName).append(";");

            //删除临时表
            StringBuilder sb4 = new StringBuilder();
            sb4.append("DROP TABLE ").append(tempTableName);

            String insertLog = "插入正式表的SQL语句：" + restoreData.toString();
            String dropLog = "销毁临时表的SQL语句：" + sb4.toString();
            // The rows are inserted before the _TEMP table is dropped, so the copy is removed only
            // after the restore statement has run.
            db.execSQL(restoreData.toString());
            db.execSQL(sb4.toString());
        }
    }

    /**
     * 获取某个表中所有的列名
     */
    public static List<String> getColumnNames(Database db, String tableName)
    {
        List<String> columnNames = new ArrayList<>();
        Cursor cursor = null;
        try
        {
            // limit 1 keeps the query small; the cursor still reports the column names when the
            // table has no rows.
            cursor = db.rawQuery("SELECT * FROM " + tableName + " limit 1", null);
            if (null != cursor)
            {
                cursor.moveToFirst();
                columnNames = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
            }
        }
        catch (Exception e)
        {
            e.getMessage();
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null)
            {
                cursor.close();
            }
        }
        // On any failure, such as a missing table, the empty list created above is returned.
        return columnNames;
    }

    /**
     * Maps each info column name to its display title; any name not listed returns an empty
     * string.
     */
    public final String getColumnTitle(String columnName)
    {
        switch (columnName)
        {
            case "COMPANY":
            {
                return "公司";
            }
            case "SEX":
            {
                return "性别";
            }
            case "QQ":
            {
                return "QQ";
            }
            case "WECHAT":
            {
                return "微信";
            }
            case "ADDRESS":
            {
                return "地址";
            }
            case "EMAIL":
            {
                return "邮箱";
            }
            case "HOUSE_TYPE":
            {
                return "房型";
            }
            case "SPACE":
            {
                return "面积";
            }
            case "AREA":
            {
                return "地区";
            }
            case "DESTINATION":
            {
                return "用途";
            }
            case "FUND":
            {
                return "资金";
            }
            case "INCOME":
            {
                return "收入";
            }
            case "AGE":
            {
                return "年龄";
            }
            case "CREDIT":
            {
                return "信用";
            }
            case "INDUSTRY":
            {
                return "行业";
            }
            case "THALI":
            {
                return "套餐";
            }
            case "JOB":
            {
                return "职业";
            }
        }
        return "";
    }

    public void backupTables(Database db, Class<? extends AbstractDao<?, ?>>... models)
    {
        for (int i = 0; i < models.length; i++)
        {
            createBackupTable(db, models[i]);
        }
    }

    public final void createBackupTable(Database db, Class<? extends AbstractDao<?, ?>> model)
    {
        final DaoConfig tableInfo = new DaoConfig(db, model);
        final String tableName = tableInfo.tablename;
        final String tempTableName = tableName.concat("_BACKUP");
        final List<String> originalColumns = new ArrayList<>();
        final StringBuilder sb = new StringBuilder();

        sb.append("CREATE TABLE ").append(tempTableName).append(" (");

        List<String> currentColumns = getColumnNames(db, tableName);
        LogUtils.d("-----currentColumns=" + currentColumns);
        // _id is always copied, so the source table needs an _id column. Every info column is
        // stored as TEXT whatever its original type.
        originalColumns.add("_id");
        sb.append("_id").append(" ").append("INTEGER").append(" PRIMARY KEY");
        for (String info : infoColumns)
        {
            if (currentColumns.contains(info))
            {
                originalColumns.add(info);
                sb.append(",").append(info).append(" ").append("TEXT");
            }
        }
        // Example: a table with _id, NAME, QQ and EMAIL gives CREATE TABLE T_BACKUP (_id INTEGER
        // PRIMARY KEY,QQ TEXT,EMAIL TEXT); NAME is not an info column and is left out.
        sb.append(");");
        String tempTableSql = sb.toString();
        LogUtils.d("---generateTempTablesAddInfo 创建临时表: " + sb);
        db.execSQL(tempTableSql);
        //将原表数据插入临时表
        StringBuilder sb2 = new StringBuilder();
        sb2.append("INSERT INTO ").append(tempTableName).append(" (").append(TextUtils.join(",", originalColumns)).
                append(") SELECT ").append(TextUtils.join(",", originalColumns)).
                append(" FROM ").
                append(tableName).
                append(";");
        String tempTableInsertSql = sb2.toString();
        LogUtils.d("---generateTempTablesAddInfo 在临时表插入数据: " + sb2);
        db.execSQL(tempTableInsertSql);
    }

    /**
     * 更新info
     */
    public final void updateInfos(Cursor blockCursor, List<String> columnNames, Database db, String tableName)
    {
        // Works on the cursor's current row only; the caller moves the cursor between calls.
        List<Info> infoList = new ArrayList<>();
        for (String info : columnNames)
        {
            Info tempInfo = new Info();
            tempInfo.value = blockCursor.getString(blockCursor.getColumnIndex(info));
            if (TextUtils.isEmpty(tempInfo.value))
            {
                // Null or empty values are skipped, so a row with no filled info columns gets the
                // JSON of an empty list.
                continue;
            }
            tempInfo.title = getColumnTitle(info);
            infoList.add(tempInfo);
        }

        // The row's _id selects the target row in the rebuilt table. The JSON is bound as a
        // parameter, while _id is concatenated in as a number.
        db.execSQL("UPDATE " + tableName
                        + " SET INFOS = ? WHERE _id = " + blockCursor.getLong(blockCursor.getColumnIndex("_id")) + ";",
                new String[] {JsonUtil.toJson(infoList)});
    }

    /**
     * 获取Java类型对应的SQL列类型
     */
    public final String getSqlType(Class<?> dataType) throws Exception
    {
        // Boxed and primitive forms map alike: Long, long, Integer and int give INTEGER. Any other
        // type, such as Double, throws after printing the stack trace.
        if (dataType.equals(String.class))
        {
            return "TEXT";
        }
        else if (dataType.equals(Long.class) || dataType.equals(Integer.class)
                || dataType.equals(long.class) || dataType.equals(int.class))
        {
            return "INTEGER";
        }
        else if (dataType.equals(Boolean.class) || dataType.equals(boolean.class))
        {
            return "BOOLEAN";
        }
        else
        {
            Exception exception = new Exception("MIGRATION HELPER - CLASS DOESN'T MATCH WITH THE CURRENT PARAMETERS"
                    .concat(" - Class: ").concat(dataType.toString()));
            exception.printStackTrace();
            throw exception;
        }
    }
}

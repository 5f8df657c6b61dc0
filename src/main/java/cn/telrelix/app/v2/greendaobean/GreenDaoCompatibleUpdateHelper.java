/*
 * Rebuilds each listed DAO's table to its current schema while keeping its rows. The existing
 * table is renamed to <name>_TEMP, and the DAO's static createTable is called by reflection. An
 * INSERT … SELECT then fills every current column from the temp table, which is dropped
 * afterwards. Classes are processed in argument order. The callback from setCallBack gets one
 * success call after all of them, or the text of the first exception.
 */
package cn.telrelix.app.v2.greendaobean;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库升级时保留旧数据：旧表改名，按新结构建表，再把两边都有的列拷回去。
 * Columns the old table lacks get 0 (primitive fields) or NULL.
 */
public class GreenDaoCompatibleUpdateHelper {

    public interface GreenDaoCompatibleUpdateCallBack {
        void onFinalSuccess();

        void onFailedLog(String error);
    }

    /**
     * Must be set before compatibleUpdate, which calls it on both success and failure.
     */
    private GreenDaoCompatibleUpdateCallBack callBack;

    /**
     * Returns this so the setup can be chained straight into compatibleUpdate.
     */
    public GreenDaoCompatibleUpdateHelper setCallBack(GreenDaoCompatibleUpdateCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @SafeVarargs
    public final void compatibleUpdate(SQLiteDatabase sqliteDatabase, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database db = new StandardDatabase(sqliteDatabase);
        try {
            for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
                // DaoConfig reads the DAO's table name and Properties by reflection; these drive
                // the copy below.
                DaoConfig config = new DaoConfig(db, daoClass);
                String table = config.tablename;
                String temp = table + "_TEMP";
                boolean exists = tableExists(db, table);
                if (exists) {
                    // A temp table left from an earlier interrupted run would make the rename
                    // fail, so it is dropped first.
                    db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
                    db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + temp + "\"");
                }
                // ifNotExists is false because any old table has just been renamed away. A table
                // that did not exist before is simply created, and nothing is copied.
                daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, false);
                if (exists) {
                    List<String> oldColumns = getColumns(db, temp);
                    List<String> columns = new ArrayList<>();
                    List<String> values = new ArrayList<>();
                    for (Property property : config.properties) {
                        columns.add("\"" + property.columnName + "\"");
                        // Example: the temp table has _id and USER_ID, and the DAO adds a
                        // primitive long TIME. This gives the columns "_id","USER_ID","TIME" and
                        // the values "_id","USER_ID",0. A new String column would get NULL. Old
                        // columns that are not in Properties are dropped with the temp table.
                        if (oldColumns.contains(property.columnName)) {
                            values.add("\"" + property.columnName + "\"");
                        } else {
                            values.add(property.type.isPrimitive() ? "0" : "NULL");
                        }
                    }
                    // The columns and values lists follow the same Properties order, so each
                    // selected value lands in its own column.
                    db.execSQL("INSERT INTO \"" + table + "\" (" + TextUtils.join(",", columns) + ") SELECT "
                            + TextUtils.join(",", values) + " FROM \"" + temp + "\"");
                    db.execSQL("DROP TABLE \"" + temp + "\"");
                }
            }
            // Reached only when every class has been processed. An exception ends the loop, so
            // classes listed after it are not touched.
            callBack.onFinalSuccess();
        } catch (Exception e) {
            // Only e.toString() is passed on. An exception thrown inside createTable arrives
            // wrapped in InvocationTargetException.
            callBack.onFailedLog(e.toString());
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            // Counts only entries of type 'table', so an index or view with the same name does not
            // count.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> getColumns(Database db, String table) {
        List<String> columns = new ArrayList<>();
        // table_info returns one row per column. Its "name" value is compared case-sensitively
        // with the Properties column names by contains() above.
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }
}

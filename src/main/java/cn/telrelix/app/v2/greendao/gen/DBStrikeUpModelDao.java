/*
 * Stores records keyed by a Long user id, which is the table's INTEGER PRIMARY KEY in "_id", along
 * with two nullable text columns. Properties fixes the ordinals that set column order in
 * createTable, statement index minus one in bindValues and cursor offset in readEntity. An insert
 * binds the entity through bindValues, then writes the row id into its userId via
 * updateKeyAfterInsert. A userId set by the caller is kept as the key, and a null one is filled in
 * by SQLite.
 */
package cn.telrelix.app.v2.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.telrelix.app.v2.greendaobean.DBStrikeUpModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DBSTRIKE_UP_MODEL".
*/
public class DBStrikeUpModelDao extends AbstractDao<DBStrikeUpModel, Long> {

    public static final String TABLENAME = "DBSTRIKE_UP_MODEL";

    /**
     * Properties of entity DBStrikeUpModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key field is userId, not id, so getKey, hasKey and updateKeyAfterInsert all read or
         * write userId.
         */
        public final static Property UserId = new Property(0, Long.class, "userId", true, "_id");
        public final static Property MyUserId = new Property(1, String.class, "myUserId", false, "MY_USER_ID");
        /**
         * createTime is a String stored as TEXT, so SQLite compares and sorts it as text, not as a
         * number.
         */
        public final static Property CreateTime = new Property(2, String.class, "createTime", false, "CREATE_TIME");
    }


    public DBStrikeUpModelDao(DaoConfig config) {
        super(config);
    }
    
    public DBStrikeUpModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no AUTOINCREMENT, so an explicit userId is stored as given. Inserting one that
        // is already present fails with a primary key constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"DBSTRIKE_UP_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: userId
                "\"MY_USER_ID\" TEXT," + // 1: myUserId
                "\"CREATE_TIME\" TEXT);"); // 2: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBSTRIKE_UP_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBStrikeUpModel entity) {
        // Clearing resets all three parameters to NULL. Each null field skipped below is stored as
        // NULL, and a null userId lets SQLite pick the key.
        stmt.clearBindings();
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }
 
        String myUserId = entity.getMyUserId();
        if (myUserId != null) {
            stmt.bindString(2, myUserId);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBStrikeUpModel entity) {
        // Must bind the same indexes as the DatabaseStatement overload above.
        stmt.clearBindings();
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }
 
        String myUserId = entity.getMyUserId();
        if (myUserId != null) {
            stmt.bindString(2, myUserId);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DBStrikeUpModel readEntity(Cursor cursor, int offset) {
        // With offset 1, userId, myUserId and createTime come from cursor columns 1, 2 and 3, and
        // any NULL column gives null.
        DBStrikeUpModel entity = new DBStrikeUpModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // myUserId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // createTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBStrikeUpModel entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMyUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DBStrikeUpModel entity, long rowId) {
        // Because userId is the INTEGER PRIMARY KEY, the insert's row id equals it. For an entity
        // inserted with userId 42, the value set here is 42 again.
        entity.setUserId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBStrikeUpModel entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBStrikeUpModel entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getUserId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

/*
 * Keeps two non-null integer counters per user string in a SQLite table whose key is an
 * auto-assigned id. Properties fixes each field's ordinal, which createTable uses as column
 * position, bindValues as statement index minus one and readEntity as cursor offset, so they
 * change together. The base class inserts through bindValues, then copies the row id into the
 * entity via updateKeyAfterInsert. It loads rows through the readEntity overloads.
 */
package cn.telrelix.app.v2.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.telrelix.app.v2.greendaobean.DBMessageModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DBMESSAGE_MODEL".
*/
public class DBMessageModelDao extends AbstractDao<DBMessageModel, Long> {

    public static final String TABLENAME = "DBMESSAGE_MODEL";

    /**
     * Properties of entity DBMessageModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property SendCount = new Property(2, int.class, "sendCount", false, "SEND_COUNT");
        public final static Property AcceptCount = new Property(3, int.class, "acceptCount", false, "ACCEPT_COUNT");
    }


    public DBMessageModelDao(DaoConfig config) {
        super(config);
    }
    
    public DBMessageModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UNIQUE allows at most one row per non-null user string, and inserting a duplicate fails
        // with a constraint error. NULL values may repeat.
        db.execSQL("CREATE TABLE " + constraint + "\"DBMESSAGE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT UNIQUE ," + // 1: userId
                "\"SEND_COUNT\" INTEGER NOT NULL ," + // 2: sendCount
                "\"ACCEPT_COUNT\" INTEGER NOT NULL );"); // 3: acceptCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBMESSAGE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBMessageModel entity) {
        // Resetting all parameters to NULL first means a null id or userId, skipped below, is
        // stored as NULL. For the key, this lets SQLite pick the id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        // The two counters are primitives and are always bound: sendCount at index 3 and
        // acceptCount at index 4, one above their ordinals 2 and 3.
        stmt.bindLong(3, entity.getSendCount());
        stmt.bindLong(4, entity.getAcceptCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBMessageModel entity) {
        // Same bindings as the other overload, for Android's SQLiteStatement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getSendCount());
        stmt.bindLong(4, entity.getAcceptCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DBMessageModel readEntity(Cursor cursor, int offset) {
        // With offset 2, id, userId, sendCount and acceptCount come from cursor columns 2, 3, 4
        // and 5.
        DBMessageModel entity = new DBMessageModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.getInt(offset + 2), // sendCount
            cursor.getInt(offset + 3) // acceptCount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBMessageModel entity, int offset) {
        // Refills an existing entity in place using the same column layout.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSendCount(cursor.getInt(offset + 2));
        entity.setAcceptCount(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DBMessageModel entity, long rowId) {
        // The row id from the insert is the INTEGER PRIMARY KEY value, so the entity now carries
        // its database key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBMessageModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBMessageModel entity) {
        // Unlike getKey, this needs a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

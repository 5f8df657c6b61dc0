/*
 * Records a non-null long time for each distinct text value in a SQLite table with an
 * auto-assigned id key. Properties fixes each field's ordinal, which is its column position in
 * createTable, its statement index minus one in bindValues and its cursor offset in readEntity.
 * The base class inserts through bindValues and copies the new row id into the entity with
 * updateKeyAfterInsert. It loads rows with the readEntity overloads.
 */
package cn.telrelix.app.v2.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.telrelix.app.v2.greendaobean.DBUserOnLineModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DBUSER_ON_LINE_MODEL".
*/
public class DBUserOnLineModelDao extends AbstractDao<DBUserOnLineModel, Long> {

    public static final String TABLENAME = "DBUSER_ON_LINE_MODEL";

    /**
     * Properties of entity DBUserOnLineModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OnLine = new Property(1, String.class, "onLine", false, "ON_LINE");
        /**
         * A primitive long, so it is always bound and satisfies the NOT NULL column.
         */
        public final static Property OnlineTime = new Property(2, long.class, "onlineTime", false, "ONLINE_TIME");
    }


    public DBUserOnLineModelDao(DaoConfig config) {
        super(config);
    }
    
    public DBUserOnLineModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UNIQUE rejects a second row with the same non-null text with a constraint error, while
        // rows with NULL there can repeat. AUTOINCREMENT keeps new ids above every id used before.
        db.execSQL("CREATE TABLE " + constraint + "\"DBUSER_ON_LINE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ON_LINE\" TEXT UNIQUE ," + // 1: onLine
                "\"ONLINE_TIME\" INTEGER NOT NULL );"); // 2: onlineTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBUSER_ON_LINE_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBUserOnLineModel entity) {
        // Clearing first makes skipped null fields NULL, and a null id then lets SQLite assign the
        // key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String onLine = entity.getOnLine();
        if (onLine != null) {
            stmt.bindString(2, onLine);
        }
        // onlineTime has ordinal 2, so it goes to index 3.
        stmt.bindLong(3, entity.getOnlineTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBUserOnLineModel entity) {
        // Same bindings as the overload above, for Android's statement type.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String onLine = entity.getOnLine();
        if (onLine != null) {
            stmt.bindString(2, onLine);
        }
        stmt.bindLong(3, entity.getOnlineTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DBUserOnLineModel readEntity(Cursor cursor, int offset) {
        // With offset 4, id, onLine and onlineTime are read from columns 4, 5 and 6. A NULL key or
        // text gives null.
        DBUserOnLineModel entity = new DBUserOnLineModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // onLine
            cursor.getLong(offset + 2) // onlineTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBUserOnLineModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOnLine(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOnlineTime(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DBUserOnLineModel entity, long rowId) {
        // The insert's row id is the INTEGER PRIMARY KEY value, so the entity gains its key here.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBUserOnLineModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBUserOnLineModel entity) {
        // Needs a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

/*
 * Persists entities that consist only of a Long key, one row per id, in a single-column SQLite
 * table. bindValues binds that key at index 1, and the readEntity overloads read it at the cursor
 * offset. updateKeyAfterInsert copies the inserted row id back into the entity.
 */
package cn.telrelix.app.v2.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.telrelix.app.v2.greendaobean.DBShowMessageListModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DBSHOW_MESSAGE_LIST_MODEL".
*/
public class DBShowMessageListModelDao extends AbstractDao<DBShowMessageListModel, Long> {

    public static final String TABLENAME = "DBSHOW_MESSAGE_LIST_MODEL";

    /**
     * Properties of entity DBShowMessageListModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 ties this property to the first cursor column at the given offset and to
         * statement index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public DBShowMessageListModelDao(DaoConfig config) {
        super(config);
    }
    
    public DBShowMessageListModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Without AUTOINCREMENT, SQLite gives a null key one more than the largest existing id. It
        // may hand an id out again after the highest row is deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"DBSHOW_MESSAGE_LIST_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBSHOW_MESSAGE_LIST_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBShowMessageListModel entity) {
        // Clearing leaves index 1 NULL when the entity has no id, so the insert lets SQLite choose
        // the key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBShowMessageListModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column yields null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DBShowMessageListModel readEntity(Cursor cursor, int offset) {
        // The only constructor argument is the column at offset, read as null when the column is
        // NULL.
        DBShowMessageListModel entity = new DBShowMessageListModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBShowMessageListModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DBShowMessageListModel entity, long rowId) {
        // The table has only the INTEGER PRIMARY KEY, so the row id returned by the insert is that
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBShowMessageListModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBShowMessageListModel entity) {
        // Needs a non-null entity, unlike getKey, which returns null for one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

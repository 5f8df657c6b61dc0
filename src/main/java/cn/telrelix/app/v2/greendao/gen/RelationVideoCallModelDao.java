/*
 * Gives greenDAO's AbstractDao the mapping between RelationVideoCallModel objects and
 * RELATION_VIDEO_CALL_MODEL, a two-column table of a row id and a unique userId. bindValues copies
 * an entity into a prepared statement and readEntity copies a cursor row back. After an insert,
 * updateKeyAfterInsert records the new row id on the entity. Because USER_ID is UNIQUE, inserting
 * a second row with the same non-null userId fails with a constraint error. Callers that need one
 * row per user rely on this.
 */
package cn.telrelix.app.v2.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.telrelix.app.v2.greendaobean.RelationVideoCallModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "RELATION_VIDEO_CALL_MODEL".
*/
public class RelationVideoCallModelDao extends AbstractDao<RelationVideoCallModel, Long> {

    public static final String TABLENAME = "RELATION_VIDEO_CALL_MODEL";

    /**
     * Properties of entity RelationVideoCallModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Key column; null until the row has been inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
    }


    public RelationVideoCallModelDao(DaoConfig config) {
        super(config);
    }
    
    public RelationVideoCallModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SQLite allows several NULLs in a UNIQUE column, so entities with no userId do not
        // conflict with one another.
        db.execSQL("CREATE TABLE " + constraint + "\"RELATION_VIDEO_CALL_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT UNIQUE );"); // 1: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RELATION_VIDEO_CALL_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RelationVideoCallModel entity) {
        // Both values are optional, so clearing matters: a null id or userId leaves its slot NULL
        // instead of an earlier entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            // Bind index 2 is the USER_ID column. A duplicate value makes the insert fail on the
            // UNIQUE constraint.
            stmt.bindString(2, userId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RelationVideoCallModel entity) {
        // Same two bindings for the Android SQLiteStatement path.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset+0 is _id; NULL yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RelationVideoCallModel readEntity(Cursor cursor, int offset) {
        // Both columns are nullable, so each is read through isNull. Example: the row (4, NULL)
        // gives id 4 and a null userId.
        RelationVideoCallModel entity = new RelationVideoCallModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // userId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RelationVideoCallModel entity, int offset) {
        // Overwrites both fields of an existing instance from the row at the given offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RelationVideoCallModel entity, long rowId) {
        // The entity takes the row id SQLite assigned, and that id is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RelationVideoCallModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RelationVideoCallModel entity) {
        // Throws if the entity itself is null; otherwise a null id means the entity is unsaved.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

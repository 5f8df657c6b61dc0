/*
 * Persists MessageTopModel objects for greenDAO's AbstractDao in MESSAGE_TOP_MODEL, which holds a
 * row id and three boolean flags. SQLite has no boolean type, so bindValues writes each flag as
 * the integer 1 or 0 and the read methods turn any non-zero value back into true. As in the other
 * DAOs, the Properties ordinals, the column order in createTable, the bind indexes and the cursor
 * offsets must all describe the same layout. The row id serves as the key and is set on the entity
 * after an insert.
 */
package cn.telrelix.app.v2.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.telrelix.app.v2.greendaobean.MessageTopModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MESSAGE_TOP_MODEL".
*/
public class MessageTopModelDao extends AbstractDao<MessageTopModel, Long> {

    public static final String TABLENAME = "MESSAGE_TOP_MODEL";

    /**
     * Properties of entity MessageTopModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * boolean.class makes this a primitive property, so createTable declares the column
         * INTEGER NOT NULL.
         */
        public final static Property SystemTop = new Property(1, boolean.class, "systemTop", false, "SYSTEM_TOP");
        public final static Property ManualTop = new Property(2, boolean.class, "manualTop", false, "MANUAL_TOP");
        /**
         * The property and column names are used exactly as spelled here, and queries must match
         * them.
         */
        public final static Property CancleManualTop = new Property(3, boolean.class, "cancleManualTop", false, "CANCLE_MANUAL_TOP");
    }


    public MessageTopModelDao(DaoConfig config) {
        super(config);
    }
    
    public MessageTopModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_TOP_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SYSTEM_TOP\" INTEGER NOT NULL ," + // 1: systemTop
                "\"MANUAL_TOP\" INTEGER NOT NULL ," + // 2: manualTop
                "\"CANCLE_MANUAL_TOP\" INTEGER NOT NULL );"); // 3: cancleManualTop
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_TOP_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageTopModel entity) {
        // Only the id may be null. The three flags are always bound, so a cleared slot can only be
        // the id, which lets SQLite assign it.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // true is stored as 1 and false as 0.
        stmt.bindLong(2, entity.getSystemTop() ? 1L: 0L);
        stmt.bindLong(3, entity.getManualTop() ? 1L: 0L);
        stmt.bindLong(4, entity.getCancleManualTop() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageTopModel entity) {
        // Same encoding as the DatabaseStatement overload, using Android's SQLiteStatement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSystemTop() ? 1L: 0L);
        stmt.bindLong(3, entity.getManualTop() ? 1L: 0L);
        stmt.bindLong(4, entity.getCancleManualTop() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset+0, treating NULL as no key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MessageTopModel readEntity(Cursor cursor, int offset) {
        // Each flag is read as a short and compared with 0, so any non-zero value, such as 2
        // written by other SQL, loads as true.
        MessageTopModel entity = new MessageTopModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // systemTop
            cursor.getShort(offset + 2) != 0, // manualTop
            cursor.getShort(offset + 3) != 0 // cancleManualTop
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MessageTopModel entity, int offset) {
        // Updates an existing instance with the same non-zero-is-true rule the constructor path
        // uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSystemTop(cursor.getShort(offset + 1) != 0);
        entity.setManualTop(cursor.getShort(offset + 2) != 0);
        entity.setCancleManualTop(cursor.getShort(offset + 3) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MessageTopModel entity, long rowId) {
        // Stores SQLite's assigned row id as the entity key after an insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MessageTopModel entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageTopModel entity) {
        // A null id means the row has not been stored yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

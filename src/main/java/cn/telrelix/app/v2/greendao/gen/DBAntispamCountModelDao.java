/*
 * Stores a count per string as rows of a SQLite table keyed by an auto-assigned id, with a unique
 * text column and a non-null integer count. Properties fixes the ordinals that the schema,
 * bindValues (ordinal plus one) and readEntity (offset plus ordinal) all rely on, so a column
 * change must be made in all of them. Inserts go through bindValues, then updateKeyAfterInsert
 * writes the new row id into the entity. Reads build or refill entities from a cursor.
 */
package cn.telrelix.app.v2.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.telrelix.app.v2.greendaobean.DBAntispamCountModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DBANTISPAM_COUNT_MODEL".
*/
public class DBAntispamCountModelDao extends AbstractDao<DBAntispamCountModel, Long> {

    public static final String TABLENAME = "DBANTISPAM_COUNT_MODEL";

    /**
     * Properties of entity DBAntispamCountModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AntispamStr = new Property(1, String.class, "antispamStr", false, "ANTISPAM_STR");
        public final static Property Count = new Property(2, int.class, "count", false, "COUNT");
    }


    public DBAntispamCountModelDao(DaoConfig config) {
        super(config);
    }
    
    public DBAntispamCountModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UNIQUE makes a second insert with the same non-null string fail with a constraint error.
        // SQLite still accepts several rows whose string is NULL. AUTOINCREMENT stops ids of
        // deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"DBANTISPAM_COUNT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ANTISPAM_STR\" TEXT UNIQUE ," + // 1: antispamStr
                "\"COUNT\" INTEGER NOT NULL );"); // 2: count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBANTISPAM_COUNT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBAntispamCountModel entity) {
        // Clearing makes every unbound parameter NULL. A null id then lets SQLite assign one, and
        // a null string is stored as NULL rather than the last bound value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String antispamStr = entity.getAntispamStr();
        if (antispamStr != null) {
            stmt.bindString(2, antispamStr);
        }
        // count is a primitive int, so it is always bound, at index 3 for ordinal 2.
        stmt.bindLong(3, entity.getCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBAntispamCountModel entity) {
        // Mirrors the DatabaseStatement overload for Android's statement type; both must bind the
        // same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String antispamStr = entity.getAntispamStr();
        if (antispamStr != null) {
            stmt.bindString(2, antispamStr);
        }
        stmt.bindLong(3, entity.getCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DBAntispamCountModel readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal. For example, offset 0 takes id, string and
        // count from columns 0, 1 and 2, and a NULL key or string gives null.
        DBAntispamCountModel entity = new DBAntispamCountModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // antispamStr
            cursor.getInt(offset + 2) // count
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DBAntispamCountModel entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAntispamStr(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DBAntispamCountModel entity, long rowId) {
        // In an INTEGER PRIMARY KEY table the insert's row id is the key, so it is copied into the
        // entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DBAntispamCountModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DBAntispamCountModel entity) {
        // Needs a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

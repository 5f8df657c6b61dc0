/*
 * Maps IntervalTimeInfo objects to rows of the INTERVAL_TIME_INFO table for greenDAO's
 * AbstractDao, which decides when each method runs. createTable and dropTable manage the schema,
 * bindValues fills insert and update statements from an entity, and readKey and readEntity turn
 * cursor rows back into objects. One column layout is shared by four things: the Properties
 * ordinals, the CREATE TABLE column order, the 1-based bind indexes and the cursor offsets. All
 * four must change together. The row id is also the entity key, and it is written back into the
 * entity after an insert.
 */
package cn.telrelix.app.v2.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.telrelix.app.v2.greendaobean.IntervalTimeInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "INTERVAL_TIME_INFO".
*/
public class IntervalTimeInfoDao extends AbstractDao<IntervalTimeInfo, Long> {

    public static final String TABLENAME = "INTERVAL_TIME_INFO";

    /**
     * Properties of entity IntervalTimeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key column. It is a Long so that a new entity can hold null until
         * SQLite assigns the AUTOINCREMENT value.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        /**
         * A primitive long, which matches TIME INTEGER NOT NULL in createTable; this is why the
         * read methods take it without an isNull check.
         */
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
    }


    public IntervalTimeInfoDao(DaoConfig config) {
        super(config);
    }
    
    public IntervalTimeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INTERVAL_TIME_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"TIME\" INTEGER NOT NULL );"); // 2: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INTERVAL_TIME_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IntervalTimeInfo entity) {
        // Clearing first keeps values bound for a previous entity out of this statement. A
        // parameter left unbound is NULL, so a null id lets SQLite choose the row id and a null
        // userId stores NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        // Bind index 3 is Properties ordinal 2, because bind indexes start at 1 while ordinals and
        // cursor offsets start at 0.
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IntervalTimeInfo entity) {
        // Binds the same values as the DatabaseStatement overload, but for Android's
        // SQLiteStatement; the two must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so offset+0 is _id. It is
        // 0 for a plain query and larger when the columns follow other ones.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public IntervalTimeInfo readEntity(Cursor cursor, int offset) {
        // Example: with offset 3 this reads the id at column 3, userId at 4 and time at 5.
        IntervalTimeInfo entity = new IntervalTimeInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.getLong(offset + 2) // time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, IntervalTimeInfo entity, int offset) {
        // Refreshes an existing object in place, using the same offsets as the constructor path
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(IntervalTimeInfo entity, long rowId) {
        // Puts SQLite's new row id into the entity so that later updates and deletes can find the
        // row; the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(IntervalTimeInfo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IntervalTimeInfo entity) {
        // A null id means the entity has not been stored yet. The entity itself is dereferenced
        // without a check.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

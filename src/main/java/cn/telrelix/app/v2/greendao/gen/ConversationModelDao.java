/*
 * Maps ConversationModel objects to rows of a SQLite table with a nullable integer key, three
 * nullable text columns and two non-null integer columns. Properties fixes each field's ordinal.
 * That ordinal is at once the column position in createTable, the statement index minus one in
 * bindValues and the cursor offset in readEntity, so all three must change together. On insert the
 * base class binds values through bindValues, then stores the new row id in the entity through
 * updateKeyAfterInsert. On query it builds or refills entities through the readEntity overloads.
 */
package cn.telrelix.app.v2.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.telrelix.app.v2.greendaobean.ConversationModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CONVERSATION_MODEL".
*/
public class ConversationModelDao extends AbstractDao<ConversationModel, Long> {

    public static final String TABLENAME = "CONVERSATION_MODEL";

    /**
     * Properties of entity ConversationModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true marks this as the key, stored in "_id". A null Long here lets SQLite assign the
         * id on insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SessionId = new Property(1, String.class, "sessionId", false, "SESSION_ID");
        public final static Property MessageType = new Property(2, String.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        /**
         * time and readCount are primitives, so they are always bound, which matches their NOT
         * NULL columns.
         */
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
        public final static Property ReadCount = new Property(5, int.class, "readCount", false, "READ_COUNT");
    }


    public ConversationModelDao(DaoConfig config) {
        super(config);
    }
    
    public ConversationModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating the table a second time makes execSQL throw because the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows, so each new row gets a
        // higher id than any given before.
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SESSION_ID\" TEXT," + // 1: sessionId
                "\"MESSAGE_TYPE\" TEXT," + // 2: messageType
                "\"CONTENT\" TEXT," + // 3: content
                "\"TIME\" INTEGER NOT NULL ," + // 4: time
                "\"READ_COUNT\" INTEGER NOT NULL );"); // 5: readCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversationModel entity) {
        // Clearing first resets every parameter to NULL. A field skipped below because it is null
        // is then stored as NULL, not as a value left bound from an earlier entity on this
        // statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Statement indexes start at 1, one above the Property ordinal. For example, id with
            // ordinal 0 binds at 1, and readCount with ordinal 5 binds at 6.
            stmt.bindLong(1, id);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(2, sessionId);
        }
 
        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(3, messageType);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getTime());
        stmt.bindLong(6, entity.getReadCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversationModel entity) {
        // Binds the same values as the DatabaseStatement overload but on Android's statement type.
        // Any column change has to be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(2, sessionId);
        }
 
        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(3, messageType);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getTime());
        stmt.bindLong(6, entity.getReadCount());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, which is above zero when the
        // row also holds other columns first. A NULL key gives null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ConversationModel readEntity(Cursor cursor, int offset) {
        // Reads each column at offset plus ordinal. With offset 3, content comes from column 6 and
        // readCount from column 8.
        ConversationModel entity = new ConversationModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sessionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // messageType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.getLong(offset + 4), // time
            cursor.getInt(offset + 5) // readCount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ConversationModel entity, int offset) {
        // Refills an existing entity in place, using the same column order as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMessageType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
        entity.setReadCount(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ConversationModel entity, long rowId) {
        // The SQLite row id of the insert equals the INTEGER PRIMARY KEY value, so it becomes the
        // entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ConversationModel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConversationModel entity) {
        // Unlike getKey, this dereferences entity, so it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

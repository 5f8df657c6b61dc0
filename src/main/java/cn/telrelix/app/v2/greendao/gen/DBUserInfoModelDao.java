/*
 * Maps DBUserInfoModel objects to rows of the SQLite table DBUSER_INFO_MODEL for greenDAO's
 * AbstractDao, which runs inserts, queries and updates and calls the hooks defined here. Each of
 * the 54 columns has one fixed position in five places: its Properties ordinal, its place in
 * createTable, its bind index minus one in both bindValues overloads, and its cursor offset in
 * both readEntity methods, so all five must change together. Writes flow from the entity through
 * bindValues into a statement. Reads flow from a cursor through readEntity, which either builds a
 * new object or fills an existing one. The id column is the key: it may be null before insert and
 * is set from the new row id afterwards.
 */
package cn.telrelix.app.v2.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DBUSER_INFO_MODEL".
*/
public class DBUserInfoModelDao extends AbstractDao<DBUserInfoModel, Long> {

    /**
     * Table name without quotes; createTable and dropTable spell the same name inline in quotes,
     * so a rename must change all three.
     */
    public static final String TABLENAME = "DBUSER_INFO_MODEL";

    /**
     * Properties of entity DBUserInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, entity field name, primary-key flag and
         * column name. The ordinal equals the column's cursor offset and is one less than its bind
         * index; for example, Id is ordinal 0 and bind index 1. Only Id is marked as the primary
         * key, and its column is _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A Java boolean property is stored as INTEGER 0 or 1; bindValues writes it and readEntity
         * turns it back into a boolean.
         */
        public final static Property Anchor = new Property(1, boolean.class, "anchor", false, "ANCHOR");
        public final static Property Birthday = new Property(2, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Black = new Property(3, boolean.class, "black", false, "BLACK");
        public final static Property City = new Property(4, String.class, "city", false, "CITY");
        public final static Property Followed = new Property(5, boolean.class, "followed", false, "FOLLOWED");
        public final static Property Friend = new Property(6, boolean.class, "friend", false, "FRIEND");
        public final static Property HeaderImg = new Property(7, String.class, "headerImg", false, "HEADER_IMG");
        public final static Property Newuser = new Property(8, boolean.class, "newuser", false, "NEWUSER");
        public final static Property Nickname = new Property(9, String.class, "nickname", false, "NICKNAME");
        /**
         * ONLINE is a String property with a nullable TEXT column, not a boolean like the flags
         * around it, so it can hold NULL.
         */
        public final static Property Online = new Property(10, String.class, "online", false, "ONLINE");
        public final static Property Payed = new Property(11, boolean.class, "payed", false, "PAYED");
        public final static Property Province = new Property(12, String.class, "province", false, "PROVINCE");
        public final static Property Region = new Property(13, String.class, "region", false, "REGION");
        /**
         * int properties such as Sex map to INTEGER NOT NULL columns and are always bound, so
         * these columns never hold NULL.
         */
        public final static Property Sex = new Property(14, int.class, "sex", false, "SEX");
        public final static Property Slogan = new Property(15, String.class, "slogan", false, "SLOGAN");
        public final static Property Username = new Property(16, String.class, "username", false, "USERNAME");
        public final static Property Star = new Property(17, int.class, "star", false, "STAR");
        public final static Property Viplevel = new Property(18, int.class, "viplevel", false, "VIPLEVEL");
        public final static Property Yuanfenhao = new Property(19, int.class, "yuanfenhao", false, "YUANFENHAO");
        public final static Property Catalogid = new Property(20, String.class, "catalogid", false, "CATALOGID");
        public final static Property Catalogname = new Property(21, String.class, "catalogname", false, "CATALOGNAME");
        public final static Property Enablevoice = new Property(22, boolean.class, "enablevoice", false, "ENABLEVOICE");
        public final static Property Enablevideo = new Property(23, boolean.class, "enablevideo", false, "ENABLEVIDEO");
        public final static Property Diamonduseronlinenotify = new Property(24, boolean.class, "diamonduseronlinenotify", false, "DIAMONDUSERONLINENOTIFY");
        /**
         * double properties map to REAL NOT NULL columns and are always bound from primitive
         * getters, so these columns never hold NULL.
         */
        public final static Property Videoprice = new Property(25, double.class, "videoprice", false, "VIDEOPRICE");
        public final static Property Voiceprice = new Property(26, double.class, "voiceprice", false, "VOICEPRICE");
        public final static Property Textpricce = new Property(27, double.class, "textpricce", false, "TEXTPRICCE");
        public final static Property Topsort = new Property(28, int.class, "topsort", false, "TOPSORT");
        public final static Property Hotsearch = new Property(29, int.class, "hotsearch", false, "HOTSEARCH");
        public final static Property Guildid = new Property(30, String.class, "guildid", false, "GUILDID");
        public final static Property Valid = new Property(31, boolean.class, "valid", false, "VALID");
        public final static Property Quality = new Property(32, boolean.class, "quality", false, "QUALITY");
        public final static Property Chatroomid = new Property(33, String.class, "chatroomid", false, "CHATROOMID");
        public final static Property Qq = new Property(34, String.class, "qq", false, "QQ");
        public final static Property Wx = new Property(35, String.class, "wx", false, "WX");
        public final static Property Mobile = new Property(36, String.class, "mobile", false, "MOBILE");
        public final static Property Unlock = new Property(37, boolean.class, "unlock", false, "UNLOCK");
        public final static Property BackgroundImg = new Property(38, String.class, "backgroundImg", false, "BACKGROUND_IMG");
        public final static Property Voice = new Property(39, String.class, "voice", false, "VOICE");
        public final static Property HeaderImgReal = new Property(40, boolean.class, "headerImgReal", false, "HEADER_IMG_REAL");
        public final static Property Realpersonauthok = new Property(41, boolean.class, "realpersonauthok", false, "REALPERSONAUTHOK");
        public final static Property Truefaceauthok = new Property(42, boolean.class, "truefaceauthok", false, "TRUEFACEAUTHOK");
        public final static Property Alias = new Property(43, String.class, "alias", false, "ALIAS");
        public final static Property Distance = new Property(44, double.class, "distance", false, "DISTANCE");
        public final static Property Kf = new Property(45, boolean.class, "kf", false, "KF");
        public final static Property ImLocked = new Property(46, boolean.class, "imLocked", false, "IM_LOCKED");
        public final static Property Relationpoint = new Property(47, double.class, "relationpoint", false, "RELATIONPOINT");
        public final static Property Tags = new Property(48, String.class, "tags", false, "TAGS");
        public final static Property CreatedDate = new Property(49, String.class, "createdDate", false, "CREATED_DATE");
        public final static Property UserLevel = new Property(50, double.class, "userLevel", false, "USER_LEVEL");
        public final static Property Height = new Property(51, String.class, "height", false, "HEIGHT");
        public final static Property Weight = new Property(52, String.class, "weight", false, "WEIGHT");
        /**
         * Last property at ordinal 53; a new column would take ordinal 54, bind index 55 and
         * cursor offset 54 in every method below.
         */
        public final static Property Followme = new Property(53, boolean.class, "followme", false, "FOLLOWME");
    }


    /**
     * Takes only the config and passes it unchanged to AbstractDao; this form has no session.
     */
    public DBUserInfoModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Takes the config and a DaoSession and passes both unchanged to AbstractDao.
     */
    public DBUserInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS and does
        // nothing if the table already exists, even if that table has fewer columns than listed
        // here. When it is false, an existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, so SQLite treats it as the row id and picks a value
        // when it is inserted unbound. Columns for Java primitives are NOT NULL and String columns
        // are nullable, which matches the values bindValues always binds and the ones it may skip.
        // Booleans and ints share INTEGER, doubles use REAL and strings use TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"DBUSER_INFO_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ANCHOR\" INTEGER NOT NULL ," + // 1: anchor
                "\"BIRTHDAY\" TEXT," + // 2: birthday
                "\"BLACK\" INTEGER NOT NULL ," + // 3: black
                "\"CITY\" TEXT," + // 4: city
                "\"FOLLOWED\" INTEGER NOT NULL ," + // 5: followed
                "\"FRIEND\" INTEGER NOT NULL ," + // 6: friend
                "\"HEADER_IMG\" TEXT," + // 7: headerImg
                "\"NEWUSER\" INTEGER NOT NULL ," + // 8: newuser
                "\"NICKNAME\" TEXT," + // 9: nickname
                "\"ONLINE\" TEXT," + // 10: online
                "\"PAYED\" INTEGER NOT NULL ," + // 11: payed
                "\"PROVINCE\" TEXT," + // 12: province
                "\"REGION\" TEXT," + // 13: region
                "\"SEX\" INTEGER NOT NULL ," + // 14: sex
                "\"SLOGAN\" TEXT," + // 15: slogan
                "\"USERNAME\" TEXT," + // 16: username
                "\"STAR\" INTEGER NOT NULL ," + // 17: star
                "\"VIPLEVEL\" INTEGER NOT NULL ," + // 18: viplevel
                "\"YUANFENHAO\" INTEGER NOT NULL ," + // 19: yuanfenhao
                "\"CATALOGID\" TEXT," + // 20: catalogid
                "\"CATALOGNAME\" TEXT," + // 21: catalogname
                "\"ENABLEVOICE\" INTEGER NOT NULL ," + // 22: enablevoice
                "\"ENABLEVIDEO\" INTEGER NOT NULL ," + // 23: enablevideo
                "\"DIAMONDUSERONLINENOTIFY\" INTEGER NOT NULL ," + // 24: diamonduseronlinenotify
                "\"VIDEOPRICE\" REAL NOT NULL ," + // 25: videoprice
                "\"VOICEPRICE\" REAL NOT NULL ," + // 26: voiceprice
                "\"TEXTPRICCE\" REAL NOT NULL ," + // 27: textpricce
                "\"TOPSORT\" INTEGER NOT NULL ," + // 28: topsort
                "\"HOTSEARCH\" INTEGER NOT NULL ," + // 29: hotsearch
                "\"GUILDID\" TEXT," + // 30: guildid
                "\"VALID\" INTEGER NOT NULL ," + // 31: valid
                "\"QUALITY\" INTEGER NOT NULL ," + // 32: quality
                "\"CHATROOMID\" TEXT," + // 33: chatroomid
                "\"QQ\" TEXT," + // 34: qq
                "\"WX\" TEXT," + // 35: wx
                "\"MOBILE\" TEXT," + // 36: mobile
                "\"UNLOCK\" INTEGER NOT NULL ," + // 37: unlock
                "\"BACKGROUND_IMG\" TEXT," + // 38: backgroundImg
                "\"VOICE\" TEXT," + // 39: voice
                "\"HEADER_IMG_REAL\" INTEGER NOT NULL ," + // 40: headerImgReal
                "\"REALPERSONAUTHOK\" INTEGER NOT NULL ," + // 41: realpersonauthok
                "\"TRUEFACEAUTHOK\" INTEGER NOT NULL ," + // 42: truefaceauthok
                "\"ALIAS\" TEXT," + // 43: alias
                "\"DISTANCE\" REAL NOT NULL ," + // 44: distance
                "\"KF\" INTEGER NOT NULL ," + // 45: kf
                "\"IM_LOCKED\" INTEGER NOT NULL ," + // 46: imLocked
                "\"RELATIONPOINT\" REAL NOT NULL ," + // 47: relationpoint
                "\"TAGS\" TEXT," + // 48: tags
                "\"CREATED_DATE\" TEXT," + // 49: createdDate
                "\"USER_LEVEL\" REAL NOT NULL ," + // 50: userLevel
                "\"HEIGHT\" TEXT," + // 51: height
                "\"WEIGHT\" TEXT," + // 52: weight
                "\"FOLLOWME\" INTEGER NOT NULL );"); // 53: followme
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, a missing table is not an error; when it is false, execSQL fails
        // if the table is absent. The quoted name matches createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBUSER_INFO_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Fills a reusable greenDAO statement with one entity's values. Bind index n holds the
     * property with ordinal n-1, which follows the column order of createTable. This overload and
     * the SQLiteStatement overload below must bind identically.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DBUserInfoModel entity) {
        // Statements keep their bindings between uses, so clearing first makes every skipped index
        // NULL. Without it, a null string would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        // A null id leaves index 1 unbound (NULL), so SQLite assigns the row id on insert and
        // updateKeyAfterInsert then stores it in the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Each boolean becomes 1L or 0L; for example, anchor true binds 1 at index 2, the ANCHOR
        // column.
        stmt.bindLong(2, entity.getAnchor() ? 1L: 0L);
 
        // A string is bound only when non-null; otherwise the cleared binding stays NULL, which
        // the nullable TEXT column accepts.
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(3, birthday);
        }
        stmt.bindLong(4, entity.getBlack() ? 1L: 0L);
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(5, city);
        }
        // FOLLOWED and FRIEND, ordinals 5 and 6, bind at indexes 6 and 7, keeping the offset of
        // one.
        stmt.bindLong(6, entity.getFollowed() ? 1L: 0L);
        stmt.bindLong(7, entity.getFriend() ? 1L: 0L);
 
        String headerImg = entity.getHeaderImg();
        if (headerImg != null) {
            stmt.bindString(8, headerImg);
        }
        stmt.bindLong(9, entity.getNewuser() ? 1L: 0L);
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(10, nickname);
        }
 
        String online = entity.getOnline();
        if (online != null) {
            stmt.bindString(11, online);
        }
        stmt.bindLong(12, entity.getPayed() ? 1L: 0L);
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(13, province);
        }
 
        String region = entity.getRegion();
        if (region != null) {
            stmt.bindString(14, region);
        }
        // The int is widened to long and always bound, so SEX at index 15 is never NULL.
        stmt.bindLong(15, entity.getSex());
 
        String slogan = entity.getSlogan();
        if (slogan != null) {
            stmt.bindString(16, slogan);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(17, username);
        }
        // STAR, VIPLEVEL and YUANFENHAO come from ordinals 17 to 19 and bind at indexes 18 to 20,
        // with no null check because the values are primitives.
        stmt.bindLong(18, entity.getStar());
        stmt.bindLong(19, entity.getViplevel());
        stmt.bindLong(20, entity.getYuanfenhao());
 
        String catalogid = entity.getCatalogid();
        if (catalogid != null) {
            stmt.bindString(21, catalogid);
        }
 
        String catalogname = entity.getCatalogname();
        if (catalogname != null) {
            stmt.bindString(22, catalogname);
        }
        stmt.bindLong(23, entity.getEnablevoice() ? 1L: 0L);
        stmt.bindLong(24, entity.getEnablevideo() ? 1L: 0L);
        stmt.bindLong(25, entity.getDiamonduseronlinenotify() ? 1L: 0L);
        // Doubles go straight into the REAL columns at indexes 26 to 28; each getter returns a
        // primitive, so no null check is needed.
        stmt.bindDouble(26, entity.getVideoprice());
        stmt.bindDouble(27, entity.getVoiceprice());
        stmt.bindDouble(28, entity.getTextpricce());
        stmt.bindLong(29, entity.getTopsort());
        stmt.bindLong(30, entity.getHotsearch());
 
        String guildid = entity.getGuildid();
        if (guildid != null) {
            stmt.bindString(31, guildid);
        }
        stmt.bindLong(32, entity.getValid() ? 1L: 0L);
        stmt.bindLong(33, entity.getQuality() ? 1L: 0L);
 
        String chatroomid = entity.getChatroomid();
        if (chatroomid != null) {
            stmt.bindString(34, chatroomid);
        }
 
        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(35, qq);
        }
 
        String wx = entity.getWx();
        if (wx != null) {
            stmt.bindString(36, wx);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(37, mobile);
        }
        stmt.bindLong(38, entity.getUnlock() ? 1L: 0L);
 
        String backgroundImg = entity.getBackgroundImg();
        if (backgroundImg != null) {
            stmt.bindString(39, backgroundImg);
        }
 
        String voice = entity.getVoice();
        if (voice != null) {
            stmt.bindString(40, voice);
        }
        stmt.bindLong(41, entity.getHeaderImgReal() ? 1L: 0L);
        stmt.bindLong(42, entity.getRealpersonauthok() ? 1L: 0L);
        stmt.bindLong(43, entity.getTruefaceauthok() ? 1L: 0L);
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(44, alias);
        }
        // DISTANCE at index 45 is always bound from a primitive double, like the other REAL
        // columns.
        stmt.bindDouble(45, entity.getDistance());
        stmt.bindLong(46, entity.getKf() ? 1L: 0L);
        stmt.bindLong(47, entity.getImLocked() ? 1L: 0L);
        stmt.bindDouble(48, entity.getRelationpoint());
 
        String tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(49, tags);
        }
 
        String createdDate = entity.getCreatedDate();
        if (createdDate != null) {
            stmt.bindString(50, createdDate);
        }
        stmt.bindDouble(51, entity.getUserLevel());
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(52, height);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(53, weight);
        }
        // Index 54 is the last parameter and matches the 54 columns of the table, so every
        // placeholder has either a value here or the NULL left by clearBindings.
        stmt.bindLong(54, entity.getFollowme() ? 1L: 0L);
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but on Android's
     * SQLiteStatement directly; each index and each null rule must match that overload exactly.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DBUserInfoModel entity) {
        // Cleared for the same reason as the other overload: a reused SQLiteStatement keeps its
        // old bindings, so skipped nullable fields must start as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Left unbound when null, so SQLite assigns the id on insert.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAnchor() ? 1L: 0L);
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(3, birthday);
        }
        stmt.bindLong(4, entity.getBlack() ? 1L: 0L);
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(5, city);
        }
        stmt.bindLong(6, entity.getFollowed() ? 1L: 0L);
        stmt.bindLong(7, entity.getFriend() ? 1L: 0L);
 
        String headerImg = entity.getHeaderImg();
        if (headerImg != null) {
            stmt.bindString(8, headerImg);
        }
        stmt.bindLong(9, entity.getNewuser() ? 1L: 0L);
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(10, nickname);
        }
 
        String online = entity.getOnline();
        if (online != null) {
            stmt.bindString(11, online);
        }
        stmt.bindLong(12, entity.getPayed() ? 1L: 0L);
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(13, province);
        }
 
        String region = entity.getRegion();
        if (region != null) {
            stmt.bindString(14, region);
        }
        stmt.bindLong(15, entity.getSex());
 
        String slogan = entity.getSlogan();
        if (slogan != null) {
            stmt.bindString(16, slogan);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(17, username);
        }
        stmt.bindLong(18, entity.getStar());
        stmt.bindLong(19, entity.getViplevel());
        stmt.bindLong(20, entity.getYuanfenhao());
 
        String catalogid = entity.getCatalogid();
        if (catalogid != null) {
            stmt.bindString(21, catalogid);
        }
 
        String catalogname = entity.getCatalogname();
        if (catalogname != null) {
            stmt.bindString(22, catalogname);
        }
        stmt.bindLong(23, entity.getEnablevoice() ? 1L: 0L);
        stmt.bindLong(24, entity.getEnablevideo() ? 1L: 0L);
        stmt.bindLong(25, entity.getDiamonduseronlinenotify() ? 1L: 0L);
        stmt.bindDouble(26, entity.getVideoprice());
        stmt.bindDouble(27, entity.getVoiceprice());
        stmt.bindDouble(28, entity.getTextpricce());
        stmt.bindLong(29, entity.getTopsort());
        stmt.bindLong(30, entity.getHotsearch());
 
        String guildid = entity.getGuildid();
        if (guildid != null) {
            stmt.bindString(31, guildid);
        }
        stmt.bindLong(32, entity.getValid() ? 1L: 0L);
        stmt.bindLong(33, entity.getQuality() ? 1L: 0L);
 
        String chatroomid = entity.getChatroomid();
        if (chatroomid != null) {
            stmt.bindString(34, chatroomid);
        }
 
        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(35, qq);
        }
 
        String wx = entity.getWx();
        if (wx != null) {
            stmt.bindString(36, wx);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(37, mobile);
        }
        stmt.bindLong(38, entity.getUnlock() ? 1L: 0L);
 
        String backgroundImg = entity.getBackgroundImg();
        if (backgroundImg != null) {
            stmt.bindString(39, backgroundImg);
        }
 
        String voice = entity.getVoice();
        if (voice != null) {
            stmt.bindString(40, voice);
        }
        stmt.bindLong(41, entity.getHeaderImgReal() ? 1L: 0L);
        stmt.bindLong(42, entity.getRealpersonauthok() ? 1L: 0L);
        stmt.bindLong(43, entity.getTruefaceauthok() ? 1L: 0L);
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(44, alias);
        }
        stmt.bindDouble(45, entity.getDistance());
        stmt.bindLong(46, entity.getKf() ? 1L: 0L);
        stmt.bindLong(47, entity.getImLocked() ? 1L: 0L);
        stmt.bindDouble(48, entity.getRelationpoint());
 
        String tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(49, tags);
        }
 
        String createdDate = entity.getCreatedDate();
        if (createdDate != null) {
            stmt.bindString(50, createdDate);
        }
        stmt.bindDouble(51, entity.getUserLevel());
 
        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(52, height);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(53, weight);
        }
        // Last binding at index 54, where the other overload also ends.
        stmt.bindLong(54, entity.getFollowme() ? 1L: 0L);
    }

    /**
     * Reads only the key column of the row. isNull is checked first so that a NULL _id becomes
     * Java null; the result of getLong on a NULL column is not defined as null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // With offset 0 this reads column 0, the _id column, when the cursor selects the columns
        // in createTable order.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the row, starting at the column given by offset. The offset lets a
     * caller read these columns from a wider cursor; with offset 10, for example, id comes from
     * column 10 and nickname from column 19. The arguments follow the constructor's parameter
     * order, which is the ordinal order.
     */
    @Override
    public DBUserInfoModel readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull so they come back as Java null. Boolean columns
        // are read as short and any non-zero value counts as true, so a stored 2 reads as true.
        // NOT NULL numeric columns are read directly with getInt or getDouble.
        DBUserInfoModel entity = new DBUserInfoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // anchor
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // birthday
            cursor.getShort(offset + 3) != 0, // black
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // city
            cursor.getShort(offset + 5) != 0, // followed
            cursor.getShort(offset + 6) != 0, // friend
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // headerImg
            cursor.getShort(offset + 8) != 0, // newuser
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // nickname
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // online
            cursor.getShort(offset + 11) != 0, // payed
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // province
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // region
            cursor.getInt(offset + 14), // sex
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // slogan
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // username
            cursor.getInt(offset + 17), // star
            cursor.getInt(offset + 18), // viplevel
            cursor.getInt(offset + 19), // yuanfenhao
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // catalogid
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // catalogname
            cursor.getShort(offset + 22) != 0, // enablevoice
            cursor.getShort(offset + 23) != 0, // enablevideo
            cursor.getShort(offset + 24) != 0, // diamonduseronlinenotify
            cursor.getDouble(offset + 25), // videoprice
            cursor.getDouble(offset + 26), // voiceprice
            cursor.getDouble(offset + 27), // textpricce
            cursor.getInt(offset + 28), // topsort
            cursor.getInt(offset + 29), // hotsearch
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // guildid
            cursor.getShort(offset + 31) != 0, // valid
            cursor.getShort(offset + 32) != 0, // quality
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // chatroomid
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // qq
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // wx
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // mobile
            cursor.getShort(offset + 37) != 0, // unlock
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // backgroundImg
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // voice
            cursor.getShort(offset + 40) != 0, // headerImgReal
            cursor.getShort(offset + 41) != 0, // realpersonauthok
            cursor.getShort(offset + 42) != 0, // truefaceauthok
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // alias
            cursor.getDouble(offset + 44), // distance
            cursor.getShort(offset + 45) != 0, // kf
            cursor.getShort(offset + 46) != 0, // imLocked
            cursor.getDouble(offset + 47), // relationpoint
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // tags
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // createdDate
            cursor.getDouble(offset + 50), // userLevel
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // height
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // weight
            cursor.getShort(offset + 53) != 0 // followme
        );
        return entity;
    }
     
    /**
     * Overwrites each field of an existing entity from the row at offset, with the same offsets
     * and conversions as the constructor form. Any holder of that instance sees the reloaded
     * values, and no new object is made.
     */
    @Override
    public void readEntity(Cursor cursor, DBUserInfoModel entity, int offset) {
        // id is overwritten too, so reading a row into an entity can change its key.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Same rule as the constructor form: 0 reads as false and any other value as true.
        entity.setAnchor(cursor.getShort(offset + 1) != 0);
        entity.setBirthday(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBlack(cursor.getShort(offset + 3) != 0);
        entity.setCity(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFollowed(cursor.getShort(offset + 5) != 0);
        entity.setFriend(cursor.getShort(offset + 6) != 0);
        entity.setHeaderImg(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNewuser(cursor.getShort(offset + 8) != 0);
        entity.setNickname(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOnline(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPayed(cursor.getShort(offset + 11) != 0);
        entity.setProvince(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRegion(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // sex is read with getInt, the same width it was bound from in bindValues.
        entity.setSex(cursor.getInt(offset + 14));
        entity.setSlogan(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUsername(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setStar(cursor.getInt(offset + 17));
        entity.setViplevel(cursor.getInt(offset + 18));
        entity.setYuanfenhao(cursor.getInt(offset + 19));
        entity.setCatalogid(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCatalogname(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setEnablevoice(cursor.getShort(offset + 22) != 0);
        entity.setEnablevideo(cursor.getShort(offset + 23) != 0);
        entity.setDiamonduseronlinenotify(cursor.getShort(offset + 24) != 0);
        entity.setVideoprice(cursor.getDouble(offset + 25));
        entity.setVoiceprice(cursor.getDouble(offset + 26));
        entity.setTextpricce(cursor.getDouble(offset + 27));
        entity.setTopsort(cursor.getInt(offset + 28));
        entity.setHotsearch(cursor.getInt(offset + 29));
        entity.setGuildid(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setValid(cursor.getShort(offset + 31) != 0);
        entity.setQuality(cursor.getShort(offset + 32) != 0);
        entity.setChatroomid(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setQq(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setWx(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setMobile(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setUnlock(cursor.getShort(offset + 37) != 0);
        entity.setBackgroundImg(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setVoice(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setHeaderImgReal(cursor.getShort(offset + 40) != 0);
        entity.setRealpersonauthok(cursor.getShort(offset + 41) != 0);
        entity.setTruefaceauthok(cursor.getShort(offset + 42) != 0);
        entity.setAlias(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setDistance(cursor.getDouble(offset + 44));
        entity.setKf(cursor.getShort(offset + 45) != 0);
        entity.setImLocked(cursor.getShort(offset + 46) != 0);
        entity.setRelationpoint(cursor.getDouble(offset + 47));
        entity.setTags(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setCreatedDate(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setUserLevel(cursor.getDouble(offset + 50));
        entity.setHeight(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setWeight(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        // Last column at offset+53; a row of this table alone spans offsets 0 to 53.
        entity.setFollowme(cursor.getShort(offset + 53) != 0);
     }
    
    /**
     * Receives the row id that SQLite produced for an insert. Storing it in the entity makes
     * hasKey true and lets getKey return it for later updates or deletes. The same value is
     * returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(DBUserInfoModel entity, long rowId) {
        // rowId equals _id because _id is INTEGER PRIMARY KEY, so the row id and the key are one
        // value; the first row inserted into an empty table typically gets 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's id, or null when the entity is null or has no id yet.
     */
    @Override
    public Long getKey(DBUserInfoModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity, since getId is called on it directly. Returns true when an id is
     * set, either by the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(DBUserInfoModel entity) {
        return entity.getId() != null;
    }

    /**
     * Returns a constant true, telling AbstractDao that instances of this type may be changed in
     * place, as updateKeyAfterInsert and the setter-based readEntity do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

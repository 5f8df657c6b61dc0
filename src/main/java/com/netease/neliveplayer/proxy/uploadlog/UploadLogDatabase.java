/*
 * Keeps a short history of upload log entries in one table of a private SQLite file. open must
 * succeed first; before that and after close, the other methods do nothing, returning -1, null or
 * false where they return a value. All methods are synchronized on the instance, so calls from
 * several threads do not interleave on the shared handle.
 */
package com.netease.neliveplayer.proxy.uploadlog;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class UploadLogDatabase {
    private SQLiteDatabase database;
    /**
     * status falls back to 0 when an insert omits it, and SQLite assigns id, which grows with each
     * insert.
     */
    private final String createTableSql =   "CREATE TABLE IF NOT EXISTS upload_log(" +
                                            "id INTEGER PRIMARY KEY autoincrement," +
                                            "sdkInfo TEXT," +
                                            "sdkLog VARCHAR," +
                                            "status INTEGER DEFAULT 0," +
                                            "createTime TEXT" +
                                            ")";

/**
 * Returns true only when the file opened and the table statement ran without throwing; the table
 * is created only if absent, so reopening keeps earlier rows.
 */
public synchronized boolean open(Context context){
    boolean created;
    try {
        database = context.openOrCreateDatabase("live_player_sdk.db",Context.MODE_PRIVATE, null);
        database.execSQL(createTableSql);
        created = true;
    } catch (Exception e) {
        e.printStackTrace();
        created = false;
    }
    return database != null && created;
}

public synchronized void close(){
    if(database == null) return;
    database.close();
    database = null;
}

public synchronized void insertLog(UploadLogEntry entry){
    if(database == null) return;
    Cursor cursor = null;
    try{
        cursor = database.rawQuery("SELECT id FROM upload_log ORDER BY id DESC",null);
        // keep only the newest rows before inserting another one
        if(cursor != null && cursor.getCount() > 4){
            // Example: ids 1 to 6 read back as 6,5,4,3,2,1, and position 3 holds id 3, so ids 1
            // and 2 are deleted and the insert below leaves five rows. With four or fewer rows
            // nothing is deleted.
            cursor.moveToPosition(3);
            int minId = cursor.getInt(0);
            database.delete("upload_log","id < ?",new String[] { String.valueOf(minId) });
        }
        database.execSQL("INSERT INTO upload_log(sdkInfo,sdkLog,status,createTime) VALUES(?,?,?,?)",
                          new Object[]{entry.sdkInfo,entry.sdkLog,entry.status,entry.createTime});
    }catch (Exception e){
        e.printStackTrace();
    }finally {
        if(cursor != null){
            cursor.close();
        }
    }
}

public synchronized int lastInsertId(){
    if(database == null) return -1;
    Cursor cursor = null;
    int id = -1;
    try{
        // last_insert_rowid() is per connection, so this gives the id from the latest insertLog
        // only while the same handle stays open.
        cursor = database.rawQuery("SELECT last_insert_rowid()",null);
        cursor.moveToFirst();
        id = cursor.getInt(0);
    }catch (Exception e){
        e.printStackTrace();
    }finally {
        if(cursor != null){
            cursor.close();
        }
    }
    return id;
}

public synchronized List<UploadLogEntry> queryAllLogs(){
    if(database == null) return null;
    Cursor cursor = null;
    List<UploadLogEntry> logs = null;
    try{
        cursor = database.rawQuery("SELECT * FROM upload_log ORDER BY id DESC",null);
        logs = new ArrayList<>();
        while (cursor.moveToNext()){
            UploadLogEntry log = new UploadLogEntry();
            // Columns are read by position, matching the column order in createTableSql;
            // reordering the table breaks this mapping.
            log.id = cursor.getInt(0);
            log.sdkInfo = cursor.getString(1);
            log.sdkLog = cursor.getString(2);
            log.status = cursor.getInt(3);
            log.createTime = cursor.getString(4);
            logs.add(log);
        }
    }catch (Exception e){
        e.printStackTrace();
    }finally {
        if(cursor != null){
            cursor.close();
        }
    }
    // Null when closed; if reading fails midway, the rows gathered so far are returned.
    return logs;
}

public synchronized boolean deleteLog(int id){
    if(database == null) return false;
    int count = database.delete("upload_log","id = ?",new String[]{String.valueOf(id)});
    return count > 0;
}

}

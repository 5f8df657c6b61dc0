/*
 * Plain holder for one upload_log row, filled and read by the database class.
 */
package com.netease.neliveplayer.proxy.uploadlog;

public class UploadLogEntry {
    public int id;
    public String sdkInfo;
    public String sdkLog;
    public int status;
    public String createTime;

}

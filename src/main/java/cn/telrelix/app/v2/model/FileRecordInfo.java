/*
 * Pairs a file path with a session id; both are public and null until set.
 */
package cn.telrelix.app.v2.model;

/**
 * 文件传输
 */

public class FileRecordInfo {
    public String path; /* 路径 */
    public String sessionId;
}

/*
 * Plain holder pairing a text label with an integer count.
 */
package cn.telrelix.app.v2.model;

public class SendCountInfo {
    public String content;
    public int count;
}

/*
 * Holds one public text content field, which stays null until assigned.
 */
package cn.telrelix.app.v2.module.live.model;

public class NoticeInfo {

    public String content;
}

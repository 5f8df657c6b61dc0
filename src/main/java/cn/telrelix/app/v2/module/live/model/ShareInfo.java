/*
 * Holds one public share URL string, which stays null until assigned.
 */
package cn.telrelix.app.v2.module.live.model;

public class ShareInfo {

    public String shareUrl;
}

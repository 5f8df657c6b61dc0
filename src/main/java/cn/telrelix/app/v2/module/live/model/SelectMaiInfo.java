/*
 * Pairs an int position with a checked flag, defaulting to 0 and false.
 */
package cn.telrelix.app.v2.module.live.model;

public class SelectMaiInfo {
    public int position;
    public boolean isCheck;
}

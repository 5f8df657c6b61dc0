/*
 * Holds a single gold value for an accepted call.
 */
package cn.telrelix.app.v2.model;

/**
 * 接受通话信息
 */
public class CallInfo {
    public int gold;

}

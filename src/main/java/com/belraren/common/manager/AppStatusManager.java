/*
 * Holds one app-wide integer status in a lazily created singleton; it starts at STATUS_UNKNOWN and
 * changes only through setStatus or the public status field.
 */
package com.belraren.common.manager;

public class AppStatusManager {

    public static AppStatusManager instance;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {

        if (instance == null) {

            instance = new AppStatusManager();

        }

        return instance;

    }

    //未知状态
    public final static int STATUS_UNKNOWN = -1;

    //前台
    public final static int STATUS_FOREGROUND = 1;

    //使用整型接收当前状态
    public int status = STATUS_UNKNOWN;

    public int getStatus() {
        return status;
    }

    /**
     * Any int is accepted.
     */
    public void setStatus(int status) {
        this.status = status;
    }

}

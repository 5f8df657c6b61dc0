/*
 * Serializable holder for a callback result: code, success flag, message and data string.
 */
package cn.telrelix.app.v2.module.message.antispam;

import java.io.Serializable;

class VideoCallbackReslut implements Serializable {
    protected int code;

    protected boolean success;

    protected String msg;

    protected String data;
}

package cn.telrelix.app.v2.module.message.antispam;

import java.io.Serializable;

/**
 * Response of an asynchronous audio submit: status code and message.
 */
class NimMessageAsyncCheckResponse implements Serializable {
    /**
     * Package-visible fields with no accessors, readable only within this package.
     */
    protected int code;

    protected String msg;
}

package cn.telrelix.app.v2.module.message.antispam;

import java.io.Serializable;

/**
 * Response of an audio task query: status code and message.
 */
class NimAudioQueryTaskResponse implements Serializable {
    /**
     * Package-visible fields with no accessors, readable only within this package.
     */
    protected int code;

    protected String msg;
}

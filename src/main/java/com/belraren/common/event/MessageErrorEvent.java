package com.belraren.common.event;

/**
 * Posted when the IM login fails.
 */
public class MessageErrorEvent {
    /**
     * code stays 0 unless setCode is called.
     */
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}

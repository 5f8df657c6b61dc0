package com.belraren.common.event;

/**
 * Asks the application to log the user out.
 */
public class ExitEvent {
    /**
     * type is 0 unless a poster sets it.
     */
    public int type;
}

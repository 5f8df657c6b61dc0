package com.belraren.common.event;

/**
 * Toggles the sticky-on-top flag of the conversation with userId.
 */
public class StickEvent {
    /**
     * userId is null until the poster assigns it.
     */
    public String userId;
}

package com.belraren.common.event;

/**
 * Asks for an anti-spam notice to be sent to the user with userId.
 */
public class AntispamWarnEvent {
    private String userId;

    public AntispamWarnEvent(String userId) {
        // userId is fixed at construction; there is no setter.
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}

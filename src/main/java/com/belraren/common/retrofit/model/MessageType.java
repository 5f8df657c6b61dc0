package com.belraren.common.retrofit.model;

/**
 * Kind of a chat message, as sent to the message check endpoints.
 */
public enum MessageType {
    /**
     * getValue gives the lowercase wire name; TASK_CARD's is "taskcard", with no underscore.
     */
    TEXT("text"),
    IMAGE("image"),
    VOICE("voice"),
    VIDEO("video"),
    TASK_CARD("taskcard");

    private final String value;

    MessageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

package com.vallevo.android.gpstracker.mvp.model;

/**
 * Posted on the EventBus when a user has been changed.
 */
public class UserEvent {
    private final OBJECT_OPERATION operation;
    private final User user;

    public UserEvent(OBJECT_OPERATION operation, User user) {
        this.operation = operation;
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}

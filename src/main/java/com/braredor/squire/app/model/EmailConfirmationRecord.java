package com.braredor.squire.app.model;

import java.util.UUID;

import org.joda.time.DateTime;

/**
 * An e-mail confirmation token issued to a user, with the time it was created.
 */
public class EmailConfirmationRecord {
    /**
     * All fields are final and the user id is a primitive, so it is never null. UUID and Joda
     * DateTime are immutable, so the record cannot change after construction.
     */
    private final long userId;
    private final UUID confirmationToken;
    private final DateTime createTime;

    public EmailConfirmationRecord(long userId, UUID confirmationToken, DateTime createTime) {
        this.userId = userId;
        this.confirmationToken = confirmationToken;
        this.createTime = createTime;
    }

    public long getUserId() {
        return userId;
    }

    public UUID getConfirmationToken() {
        return confirmationToken;
    }

    public DateTime getCreateTime() {
        return createTime;
    }
}

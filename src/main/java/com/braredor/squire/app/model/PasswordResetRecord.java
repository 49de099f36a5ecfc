/*
 * Holds one password reset entry: the user id, the reset token and its creation time, all set once
 * in the constructor and exposed through final getters, with no setters.
 */
package com.braredor.squire.app.model;

import java.util.UUID;

import org.joda.time.DateTime;

public class PasswordResetRecord {
	
    private final long userId;
    private final UUID resetToken;
    private final DateTime createTime;
    
    public PasswordResetRecord(final long userId, final UUID resetToken, final DateTime createTime) {
        this.userId = userId;
        this.resetToken = resetToken;
        this.createTime = createTime;
    }
    
    public final long getUserId() {
        return userId;
    }
    
    public final UUID getResetToken() {
        return resetToken;
    }
    
    public final DateTime getCreateTime() {
        return createTime;
    }
}

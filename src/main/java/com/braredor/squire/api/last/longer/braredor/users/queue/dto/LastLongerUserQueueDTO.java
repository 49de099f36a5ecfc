/*
 * Flattens one stored queue entry into a serializable shape: queue, contest, user and braredor
 * ids, processed and active flags, and the user's display data. It satisfies WithID through getId.
 * Its setters let the fields be filled one by one when it is built with the no-arg constructor.
 */
package com.braredor.squire.api.last.longer.braredor.users.queue.dto;

import com.braredor.model.WithID;
import com.braredor.squire.api.user.dto.DisplayUserDTO;
import com.braredor.squire.app.model.LastLongerUsersQueue;

/**
 * Last longer queue Data Transfer Object data.
 * Holds one queued user entry together with the user's display data.
 */
public class LastLongerUserQueueDTO implements WithID {

    /**
     * Package-private, so only code in this package can create the empty form, and all of its
     * fields start null.
     */
    LastLongerUserQueueDTO() {

    }

    /**
     * Takes a snapshot of the model's values at construction, and the model must be non-null
     * because its getters are called directly.
     */
    public LastLongerUserQueueDTO(LastLongerUsersQueue model) {
        this.id = model.getId();
        this.lastLongerQueueId = model.getLastLongerQueueId();
        this.contestId = model.getContestId();
        this.userId = model.getUserId();
        this.braredorId = model.getBraredorId();
        this.isProcessed = model.getIsProcessed();
        this.isActive = model.getIsActive();
        // Converted with DisplayUserDTO.fromUser, so the DTO carries display data rather than the
        // model's own user object.
        this.user = DisplayUserDTO.fromUser(model.getUser());
    }

    private Long id;
    private Long lastLongerQueueId;
    private Long contestId;
    private Long userId;
    private Long braredorId;
    private Boolean isProcessed;
    private Boolean isActive;
    private DisplayUserDTO user;

    @Override
    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public Long getLastLongerQueueId() {
        return lastLongerQueueId;
    }

    public void setLastLongerQueueId(final Long lastLongerQueueId) {
        this.lastLongerQueueId = lastLongerQueueId;
    }

    public Long getContestId() {
        return contestId;
    }

    public void setContestId(final Long contestId) {
        this.contestId = contestId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public Long getBraredorId() {
        return braredorId;
    }

    public void setBraredorId(final Long braredorId) {
        this.braredorId = braredorId;
    }

    public Boolean getIsProcessed() {
        return isProcessed;
    }

    public void setIsProcessed(final Boolean isProcessed) {
        this.isProcessed = isProcessed;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(final Boolean isActive) {
        this.isActive = isActive;
    }

    public DisplayUserDTO getUser() {
        return user;
    }

    public void setUser(final DisplayUserDTO user) {
        this.user = user;
    }
}

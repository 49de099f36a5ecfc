package com.braredor.model;

import com.braredor.knowable.Knowable;
import com.google.common.base.Optional;

import java.sql.Timestamp;

import org.joda.time.DateTime;

/**
 * Base of the models stored with create and update times. Both times start unknown; the plain
 * setters store a known value, a null one as known null.
 */
public abstract class AbstractTimeStamped {

    protected Knowable<DateTime> createTime = Knowable.unknown();
    protected Knowable<DateTime> updateTime = Knowable.unknown();

    /**
     * Names the stored row in messages, such as those of the dao exceptions.
     */
    public abstract String getIdString();

    public Knowable<DateTime> getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Knowable<DateTime> createTime) {
        this.createTime = createTime;
    }

    public void setCreateTime(DateTime createTime) {
        setCreateTime(Knowable.known(createTime));
    }

    public void setCreateTime(Timestamp createTime) {
        // The ternary's type is DateTime, so a null Timestamp reaches the DateTime overload and is
        // stored as known null; a bare null argument would be ambiguous among the overloads.
        setCreateTime(createTime == null ? null : new DateTime(createTime.getTime()));
    }

    public void setCreateTime(Optional<DateTime> createTime) {
        setCreateTime(Knowable.knownFromOptional(createTime));
    }

    public Knowable<DateTime> getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Knowable<DateTime> updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTime(DateTime updateTime) {
        setUpdateTime(Knowable.known(updateTime));
    }

    public void setUpdateTime(Timestamp updateTime) {
        // Same conversion as setCreateTime(Timestamp): the epoch milliseconds are kept, and null
        // becomes known null.
        setUpdateTime(updateTime == null ? null : new DateTime(updateTime.getTime()));
    }

    public void setUpdateTime(Optional<DateTime> updateTime) {
        setUpdateTime(Knowable.knownFromOptional(updateTime));
    }

    @Override
    public String toString() {
        // Gives the simple class name and the id, e.g. "Group 7", or "Group null" while a Group's
        // id is unknown.
        return getClass().getSimpleName() + " " + getIdString();
    }
}

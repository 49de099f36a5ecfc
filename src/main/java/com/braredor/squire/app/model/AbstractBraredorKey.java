package com.braredor.squire.app.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import javax.annotation.Nonnull;

/**
 * Key ordered by contestId, then braredorId, then challengeBraredorId. Lombok equals and hashCode use
 * the same three fields, so compareTo returns 0 exactly when equals is true.
 */
@Getter
@EqualsAndHashCode
public class AbstractBraredorKey implements Comparable<AbstractBraredorKey> {
    private long contestId;
    private long braredorId;
    private long challengeBraredorId;

    public AbstractBraredorKey(final long contestId, final long braredorId, final long challengeBraredorId) {
        this.contestId = contestId;
        this.braredorId = braredorId;
        this.challengeBraredorId = challengeBraredorId;
    }

    @Override
    public int compareTo(@Nonnull final AbstractBraredorKey o) {
        long val;

        val = this.contestId - o.contestId;
        if (val != 0) {
            return val > 0 ? 1 : -1;
        }

        val = this.braredorId - o.braredorId;
        if (val != 0) {
            return val > 0 ? 1 : -1;
        }

        val = this.challengeBraredorId - o.challengeBraredorId;
        if (val != 0) {
            return val > 0 ? 1 : -1;
        }

        return 0;
    }
}

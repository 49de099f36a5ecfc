/*
 * Both ids are set only in the constructor, and equals, hashCode and compareTo read nothing else.
 */
package com.braredor.squire.app.model;

/**
 * Value key for a contest and braredor pair, usable in hash and sorted collections.
 */
public class ContestBraredorKey implements Comparable<ContestBraredorKey>{
    
    private long contestId;
    private long braredorId;
    
    public ContestBraredorKey(long contestId, long braredorId) {
        this.contestId = contestId;
        this.braredorId = braredorId;
    }

    public long getContestId() {
        return contestId;
    }

    public long getBraredorId() {
        return braredorId;
    }

    @Override
    public boolean equals(Object obj) {
        // Any object that is not a key, including null, is unequal.
        if(obj instanceof ContestBraredorKey) {
            final ContestBraredorKey castObj = (ContestBraredorKey)obj;
            if((this.contestId == castObj.contestId) && (this.braredorId == castObj.braredorId)) {
                return true;
            }
        }
        
        return false;
    }
    
    @Override
    public int hashCode() {
        // Hashes the sum of the ids, so keys 1/2 and 2/1 collide in a hash table, but equals still
        // keeps them apart.
        final Long longLength = contestId + braredorId;
        return longLength.hashCode();
    }

    @Override
    public int compareTo(ContestBraredorKey o) {
        
        long val = this.contestId - o.contestId;
        if(val != 0) {
            return val > 0 ? 1 : -1;
        }

        val = this.braredorId - o.braredorId;
        if(val != 0) {
            return val > 0 ? 1 : -1;
        }

        return 0;
    }
}

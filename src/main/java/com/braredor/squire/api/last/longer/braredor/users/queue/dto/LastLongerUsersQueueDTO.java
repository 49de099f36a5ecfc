/*
 * Wraps a list of per-entry queue DTOs with totalCount and resultCount for JSON replies. The list
 * constructor converts each model entry, while the no-arg constructor and setters allow an empty
 * instance to be filled later.
 */
package com.braredor.squire.api.last.longer.braredor.users.queue.dto;

import com.braredor.squire.app.model.LastLongerUsersQueue;

import java.util.ArrayList;
import java.util.List;

/**
 * Queued last longer data
 * transfer object. Contains a list of LastLongerQueue and additional meta data.
 *
 */
public class LastLongerUsersQueueDTO {

    private List<LastLongerUserQueueDTO> lastLongerUsersQueue;
    private Integer totalCount;
    private Integer resultCount;


    /**
     * queueItems must be non-null because size() is called on it. The given count is stored as
     * both totals whatever the list length, and the order of entries follows queueItems.
     */
    public LastLongerUsersQueueDTO(List<LastLongerUsersQueue> queueItems, int count) {

        this.totalCount = count;
        this.resultCount = count;
        // Sized to the input, so adding every entry needs no regrowth.
        this.lastLongerUsersQueue = new ArrayList<>(queueItems.size());

        for (LastLongerUsersQueue queue : queueItems) {
            this.lastLongerUsersQueue.add(new LastLongerUserQueueDTO(queue));
        }
    }

    public LastLongerUsersQueueDTO() {}

    public List<LastLongerUserQueueDTO> getLastLongerUsersQueue() {
        return lastLongerUsersQueue;
    }

    public void setLastLongerUsersQueue(final List<LastLongerUserQueueDTO> lastLongerUsersQueue) {
        this.lastLongerUsersQueue = lastLongerUsersQueue;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(final Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getResultCount() {
        return resultCount;
    }

    public void setResultCount(final Integer resultCount) {
        this.resultCount = resultCount;
    }
}

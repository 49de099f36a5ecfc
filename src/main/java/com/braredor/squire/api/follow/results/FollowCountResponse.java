/*
 * Wraps a count in a response whose result code is always SUCCESS; the count is a boxed Integer
 * and may be null.
 */
package com.braredor.squire.api.follow.results;

import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;

/**
 * Success response holding a follower or leader count.
 */
public class FollowCountResponse extends SquireResponse {

    private Integer count;

    public FollowCountResponse(Integer count) {
        super(ResultCode.SUCCESS);
        this.count = count;
    }

    public Integer getCount() {
        return count;
    }
}

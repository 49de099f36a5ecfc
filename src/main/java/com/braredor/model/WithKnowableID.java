/*
 * An id read as a Knowable and settable from either form.
 */
package com.braredor.model;

import com.braredor.knowable.Knowable;

public interface WithKnowableID {

    public Knowable<Long> getId();

    public void setId(Long id);
    public void setId(Knowable<Long> id);

}

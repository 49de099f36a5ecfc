/*
 * A text value read as a Knowable but set from a plain String.
 */
package com.braredor.model;

import com.braredor.knowable.Knowable;

public interface WithKnowableValue {

    public Knowable<String> getValue();
    public void setValue(String value);

}

/*
 * Exposes a plain Long id, as TimeUnits does for its constants.
 */
package com.braredor.model;

public interface WithID {

    public Long getId();

}

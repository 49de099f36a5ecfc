/*
 * Holds a time unit's name and active flag as Knowable values, with public setters that mark a
 * field known from a plain value or an Optional. The chainable with methods overwrite a field only
 * when given a known Knowable, so passing null or unknown keeps the current value.
 */
package com.braredor.model;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

public class TimeUnit extends AbstractIdentifiable {

    private Knowable<String> unitName = Knowable.unknown();

    private Knowable<Boolean> isActive = Knowable.unknown();

    public TimeUnit(Long id) {
        super(id);
    }

    /**
     * Private, so outside callers can set a raw Knowable only through the with methods, which
     * filter out unknown or null input.
     */
    private void setUnitName(Knowable<String> unitName) {
        this.unitName = unitName;
    }

    private void setIsActive(Knowable<Boolean> isActive) {
        this.isActive = isActive;
    }

    public void setUnitName(String unitName) {
        this.unitName = Knowable.known(unitName);
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = Knowable.known(isActive);
    }

    public void setUnitName(Optional<String> unitName) {
        this.unitName = Knowable.knownFromOptional(unitName);
    }

    public void setIsActive(Optional<Boolean> isActive) {
        this.isActive = Knowable.knownFromOptional(isActive);
    }

    public TimeUnit withUnitName(Knowable<String> unitName) {
        if (unitName != null && unitName.isKnown()) {
            setUnitName(unitName);
        }
        return this;
    }

    public TimeUnit withIsActive(Knowable<Boolean> isActive) {
        if (isActive != null && isActive.isKnown()) {
            setIsActive(isActive);
        }
        return this;
    }

    public Knowable<String> getUnitName() { return unitName; }

    public Knowable<Boolean> getIsActive() { return isActive; }

    public TimeUnit() {
    }
}

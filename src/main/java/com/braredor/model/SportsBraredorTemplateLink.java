/*
 * Links a sports id to a template type id with an active flag, each held as a Knowable that starts
 * unknown. Each field has three public setters. One stores a Knowable as given, one wraps a plain
 * value as known, and one passes a Guava Optional through Knowable.knownFromOptional. Each field
 * also has a with-method that applies only known, non-null values and returns this for chaining.
 */
package com.braredor.model;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

public class SportsBraredorTemplateLink extends AbstractIdentifiable {

    public SportsBraredorTemplateLink( Long id ) { super(id); }

    private Knowable<Long> id = Knowable.unknown();
    private Knowable<Long> sportsId = Knowable.unknown();
    private Knowable<Long> braredorTemplateTypeId = Knowable.unknown();
    private Knowable<Boolean> isActive = Knowable.unknown();

    /**
     * Unlike the with-methods, these public setters store whatever Knowable they are given,
     * including an unknown one or null.
     */
    public void setSportsId ( Knowable<Long> sportsId ) { this.sportsId = sportsId; }
    public void setBraredorTemplateTypeId ( Knowable<Long> braredorTemplateTypeId ) { this.braredorTemplateTypeId = braredorTemplateTypeId; }
    public void setIsActive ( Knowable<Boolean> isActive ) { this.isActive = isActive; }

    /**
     * A bare null argument matches all three overloads of a setter and does not compile, so cast
     * it to choose one.
     */
    public void setSportsId ( Long sportsId ) { this.sportsId = Knowable.known(sportsId); }
    public void setBraredorTemplateTypeId ( Long braredorTemplateTypeId ) { this.braredorTemplateTypeId = Knowable.known(braredorTemplateTypeId); }
    public void setIsActive ( Boolean isActive ) { this.isActive = Knowable.known(isActive); }


    public void setSportsId ( Optional<Long> sportsId ) { this.sportsId = Knowable.knownFromOptional(sportsId); }
    public void setBraredorTemplateTypeId ( Optional<Long> braredorTemplateTypeId ) { this.braredorTemplateTypeId = Knowable.knownFromOptional(braredorTemplateTypeId); }
    public void setIsActive ( Optional<Boolean> isActive ) { this.isActive = Knowable.knownFromOptional(isActive); }

    /**
     * Example: after setSportsId(5L), calling withSportsId(Knowable.unknown()) or
     * withSportsId(null) leaves the id at 5, while withSportsId(Knowable.known(8L)) makes it 8.
     */
    public SportsBraredorTemplateLink withSportsId ( Knowable<Long> sportsId ) {
        if ( sportsId != null && sportsId.isKnown() ) {
            setSportsId(sportsId);
        }
        return this;
    }

    public SportsBraredorTemplateLink withBraredorTemplateTypeId ( Knowable<Long> braredorTemplateTypeId ) {
        if ( braredorTemplateTypeId != null && braredorTemplateTypeId.isKnown() ) {
            setBraredorTemplateTypeId(braredorTemplateTypeId);
        }
        return this;
    }

    public SportsBraredorTemplateLink withIsActive ( Knowable<Boolean> isActive ) {
        if ( isActive != null && isActive.isKnown() ) {
            setIsActive(isActive);
        }
        return this;
    }

}

/*
 * Holds a sport record whose id, name, short name and abbreviation each start as
 * Knowable.unknown() and become known only through a setter or a merging with-method. Plain-value
 * setters wrap their argument as known, while the with-methods copy a Knowable only when it is
 * non-null and known, so a partial update leaves unset fields as they were. fromNullable turns a
 * nullable id into a Guava Optional of a new Sports.
 */
package com.braredor.model;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

public class Sports extends AbstractIdentifiable {

    public Sports ( Long id ) {
        // Field initializers run after super(id) returns and before this line, so whatever setId
        // stores here is not overwritten by the Knowable.unknown() initializers below.
        super(id);
        setId(id);
    }

    private Knowable<Long> id = Knowable.unknown();
    private Knowable<String> name = Knowable.unknown();
    private Knowable<String> shortName = Knowable.unknown();
    private Knowable<String> abbreviation = Knowable.unknown();

    @Override
    public void setId ( Knowable<Long> id ) { this.id = id; }
    private void setName ( Knowable<String> name ) { this.name = name; }
    private void setShortName ( Knowable<String> shortName ) { this.shortName = shortName; }
    private void setAbbreviation ( Knowable<String> abbreviation ) { this.abbreviation = abbreviation; }

    public void setName (String name) { this.name = Knowable.known(name); }
    public void setShortName (String shortName) { this.shortName = Knowable.known(shortName); }
    public void setAbbreviation (String abbreviation) { this.abbreviation = Knowable.known(abbreviation); }

    /**
     * A null or unknown argument is ignored and the current name is kept. This returns the same
     * object, not a copy, so calls can be chained.
     */
    public Sports withName (Knowable<String> name) {
        if (name != null && name.isKnown()){
            setName(name);
        }
        return this;
    }
    public Sports withShortName ( Knowable<String> shortName ) {
        if (shortName != null && shortName.isKnown()) {
            setShortName(shortName);
        }
        return this;
    }
    public Sports withAbbreviation ( Knowable<String> abbreviation ) {
        if (abbreviation != null && abbreviation.isKnown()) {
            setAbbreviation(abbreviation);
        }
        return this;
    }

    public static Optional<Sports> fromNullable(Long id){
        // A null id gives absent rather than a Sports with no id. Any other id gives a new Sports
        // whose other fields are unknown.
        return id == null ? Optional.<Sports>absent() : Optional.of(new Sports(id));
    }
    @Override
    public Knowable<Long> getId () {
        return id;
    }
    public Knowable<String> getName () { return name; }
    public Knowable<String> getShortName () { return shortName; }
    public Knowable<String> getAbbreviation () { return abbreviation; }

    public Sports () {}
}

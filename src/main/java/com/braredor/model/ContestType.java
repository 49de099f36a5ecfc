/*
 * Holds a contest type's id and three attributes (name, icon, prize type), each wrapped in a
 * Knowable that starts unknown, so an unset field can be told from one given a value. Callers fill
 * it through overloaded setters that take a raw value or a Guava Optional, or through chainable
 * with* methods that take Knowable ids and skip any input that is null or not known.
 */
package com.braredor.model;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

public class ContestType extends AbstractIdentifiable {

    private Knowable<Text> name = Knowable.unknown();
    private Knowable<Image> icon = Knowable.unknown();
    private Knowable<ContestPrizeType> prizeType = Knowable.unknown();

    public ContestType(Long id) {
        setId(id);
    }

    /**
     * Hands the target's current name and this object's name to Text.copy, then stores the result
     * on the target through the private Knowable setter. This object is left unchanged.
     */
    public void copyTextIdsTo(ContestType to) {
        to.setName(Text.copy(to.getName(), name));
    }

    private void setName(Knowable<Text> name) {
        this.name = name;
    }

    public void setName(Text name) {
        this.name = Knowable.known(name);
    }

    public void setIcon(Image icon) {
        this.icon = Knowable.known(icon);
    }

    public void setPrizeType(ContestPrizeType prizeType) {
        this.prizeType = Knowable.known(prizeType);
    }

    public void setName(Optional<Text> name) {
        this.name = Knowable.knownFromOptional(name);
    }

    public void setIcon(Optional<Image> icon) {
        this.icon = Knowable.knownFromOptional(icon);
    }

    public void setPrizeType(Optional<ContestPrizeType> prizeType) {
        this.prizeType = Knowable.knownFromOptional(prizeType);
    }

    public ContestType withName(Knowable<String> name, LanguageCode languageCode) {

        if (name != null && name.isKnown()) {
            setName(Text.fromNullable(name.get(), languageCode));
        }

        return this;
    }

    /**
     * Example: a known 7L becomes Image.fromNullable(7L), a present Optional, which the Optional
     * overload of setIcon wraps. A null or unknown argument leaves icon as it was.
     */
    public ContestType withIcon(Knowable<Long> iconId) {

        if (iconId != null && iconId.isKnown()) {
            setIcon(Image.fromNullable(iconId.get()));
        }

        return this;
    }

    public ContestType withPrizeType(Knowable<Long> prizeTypeId) {

        if (prizeTypeId != null && prizeTypeId.isKnown()) {
            setPrizeType(ContestPrizeType.fromNullable(prizeTypeId.get()));
        }

        return this;
    }

    public static Optional<ContestType> fromNullable(final Long id) {
        return id == null ? Optional.<ContestType>absent() : Optional.<ContestType>of(new ContestType(id));
    }

    public ContestType() {
    }

    public Knowable<Text> getName() {
        return name;
    }

    public Knowable<Image> getIcon() {
        return icon;
    }

    public Knowable<ContestPrizeType> getPrizeType() {
        return prizeType;
    }
}

/*
 * Language-tagged long text whose identity is a logical ID shared across translations: getId and
 * both setId overloads are redirected to the logicalId field, so an ID set through the constructor
 * or the inherited API lands there. The fromNullable factories yield absent only when both ID and
 * value are null. The copy methods build a fresh Knowable BigText carrying the source's value and
 * language but the target's logical ID.
 */
package com.braredor.model;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

public class BigText extends AbstractIdentifiable implements WithKnowableValue {

    private Knowable<Long> logicalId = Knowable.unknown();
    private Knowable<LanguageCode> languageCode = Knowable.unknown();
    private Knowable<String> value = Knowable.unknown();

    public BigText(Long id, String value, LanguageCode language) {
        this.setId(id);
        this.setValue(value);
        this.setLanguageCode(language);
    }

    @Override
    public String toString() {
        return value.toString();
    }

    @Override
    public Knowable<Long> getId() {
        return logicalId;
    }

    /**
     * Sets the logical ID of this BigText; the language is set separately.
     *
     * @param id
     *            The logical ID to give this BigText, may be null.
     */
    @Override
    public void setId(final Long id) {
        setId(Knowable.known(id));
    }

    @Override
    public void setId(Knowable<Long> id) {
        setLogicalId(id);
    }

    /**
     * Sets the logical ID independently from the language, so several
     * languages can share the same logical ID.
     */
    public void setLogicalId(Long logicalId) {
        setLogicalId(Knowable.known(logicalId));
    }

    public void setLogicalId(Knowable<Long> logicalId) {
        this.logicalId = logicalId;
    }

   @Override
    public void setValue(String value) {
        setValue(Knowable.known(value));
    }

    public void setValue(Knowable<String> value) {
        this.value = value;
    }

    public void setLanguageCode(LanguageCode languageCode) {
        setLanguageCode(Knowable.known(languageCode));
    }

    public void setLanguageCode(Knowable<LanguageCode> languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * The language is not checked: fromNullable(null, "Hi", lang) and fromNullable(5L, null, lang)
     * are both present, and only a null ID together with a null value gives absent.
     */
    public static Optional<BigText> fromNullable(Long id, String value, LanguageCode language) {
        if (id == null && value == null) {
            return Optional.absent();
        } else {
            return Optional.of(new BigText(id, value, language));
        }
    }

    public static Optional<BigText> fromNullable(String value, LanguageCode language) {
        return fromNullable(null, value, language);
    }

    /**
     * With no target, the copy's logical ID stays unknown.
     */
    public static Knowable<BigText> copy(Knowable<BigText> from) {
        return copy(from, Knowable.unknown());
    }

    /**
     * An unknown or null source gives unknown, and a known-null source gives known-null. Otherwise
     * the copy shares the source's value and language Knowables by reference and takes its logical
     * ID from the target when the target is known and non-null, else leaves it unknown, so copying
     * over an existing text keeps that text's ID.
     */
    public static Knowable<BigText> copy(Knowable<BigText> from, Knowable<BigText> to) {
        if (from == null || !from.isKnown()) {
            return Knowable.unknown();
        } else if (from.isNull()) {
            return Knowable.knownNull();
        } else {
            BigText copy = new BigText();

            Knowable<Long> id = (to.isKnown() && to.isNotNull()) ? to.getNonNull().getLogicalId() : Knowable.unknown();
            copy.setLogicalId(id);

            copy.setValue(from.getNonNull().getValue());
            copy.setLanguageCode(from.getNonNull().getLanguageCode());

            return Knowable.known(copy);
        }
    }

    public Knowable<Long> getLogicalId() {
        return logicalId;
    }

    public Knowable<LanguageCode> getLanguageCode() {
        return languageCode;
    }

    @Override
    public Knowable<String> getValue() {
        return value;
    }

    public BigText() {
    }
}

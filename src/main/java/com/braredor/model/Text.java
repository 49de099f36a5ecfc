/*
 * Holds a piece of text and its language code as Knowable values, each starting unknown, so a
 * caller can tell a field that was never loaded from one that was set. Factory methods build a
 * Text from raw strings, or from an id, value and language. copy carries the value and language of
 * one Knowable text into a new Text that takes its id from the target.
 */
package com.braredor.model;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

public class Text extends AbstractIdentifiable implements WithKnowableValue {

    private Knowable<LanguageCode> languageCode = Knowable.unknown();


    private Knowable<String> value = Knowable.unknown();

    public Text(Long id, String value, LanguageCode language) {
        setId(id);
        setValue(value);
        setLanguageCode(language);
    }

    /**
     * Sets only the value; the id and language code stay unknown.
     */
    public Text(String value) {
        this.value = Knowable.known(value);
    }

    public String toString() {
        return value.toString();
    }

    /**
     * Copies against an unknown target, so the result's id is unknown.
     */
    public static Knowable<Text> copy(Knowable<Text> from) {
        return copy(from, Knowable.<Text>unknown());
    }

    public static Knowable<Text> copy(Knowable<Text> from, Knowable<Text> to) {
        // An unknown or missing source gives unknown, and a null source gives known null, so the
        // copy keeps the source's state; the target plays no part in these cases.
        if (from == null || !from.isKnown()) return Knowable.unknown();
        if (from.isNull()) return Knowable.knownNull();

        Text copy = new Text();

        // Keep the target's id so the copy replaces it rather than creating a new entry
        Knowable<Long> id = (to.isKnown() && to.isNotNull()) ? to.getNonNull().getId() : Knowable.<Long>unknown();

        copy.setId(id);

        copy.setValue(from.getNonNull().getValue());
        copy.setLanguageCode(from.getNonNull().getLanguageCode());

        return Knowable.known(copy);
    }

    public static Optional<Text> fromNullable(Long id, String value, LanguageCode languageCode){
        // Absent only when both id and value are null; for example, id 5 with a null value still
        // builds a Text.
        if (id == null && value == null) return Optional.absent();
        return Optional.of(new Text(id, value, languageCode));
    }

    public static Optional<Text> fromNullable(String value, LanguageCode languageCode) {
        return fromNullable(null, value, languageCode);
    }

    public static Knowable<Text> fromNullable(String text){
        // A null string becomes known null rather than unknown, unlike the Optional factories,
        // which return absent.
        if (text == null) return Knowable.knownNull();
        return Knowable.known(new Text(text));
    }

    /**
     * Always tags the text as English, whatever the string holds.
     */
    public static Text stringToText(String str) {
        Text text = new Text(str);
        text.setLanguageCode(LanguageCode.ENGLISH);
        return text;
    }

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

    public Knowable<LanguageCode> getLanguageCode() {
        return languageCode;
    }

    @Override
    public Knowable<String> getValue() {
        return value;
    }

    public Text() {
    }

}

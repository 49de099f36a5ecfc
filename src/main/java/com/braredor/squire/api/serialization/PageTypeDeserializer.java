/*
 * Reads a PageType from a JSON string by upper-casing it and calling PageType.valueOf, so "x" and
 * "X" resolve alike. A name that matches no constant throws IllegalArgumentException.
 */
package com.braredor.squire.api.serialization;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.braredor.squire.api.admin.page.entity.PageType;

import java.io.IOException;

public class PageTypeDeserializer extends JsonDeserializer<PageType> {
    @Override
    public PageType deserialize(JsonParser jp, DeserializationContext ctxt)
            throws IOException {
        return PageType.valueOf(jp.getValueAsString().toUpperCase());
    }
}

/*
 * Writes a PageType as its constant name in lower case. PageTypeDeserializer upper-cases the
 * string again before valueOf, so upper-case constant names round-trip through the lower-case
 * form.
 */
package com.braredor.squire.api.serialization;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.braredor.squire.api.admin.page.entity.PageType;

import java.io.IOException;

public class PageTypeSerializer extends JsonSerializer<PageType> {
    @Override
    public void serialize(PageType value, JsonGenerator jgen, SerializerProvider provider)
            throws IOException {
        jgen.writeString(value.name().toLowerCase());
    }
}

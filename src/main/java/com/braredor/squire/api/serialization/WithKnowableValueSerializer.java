/*
 * Writes a WithKnowableValue as a plain JSON string taken from its getValue Optional, not as the
 * object's fields. SquireSerializationModule registers it for serialization only.
 */
package com.braredor.squire.api.serialization;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.braredor.model.WithKnowableValue;

import java.io.IOException;

public class WithKnowableValueSerializer extends JsonSerializer<WithKnowableValue> {
    @Override
    public void serialize(WithKnowableValue value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
        jgen.writeString(value.getValue().or((String) null));
    }
}

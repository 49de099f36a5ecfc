/*
 * Emits each UserBraredorOutcome as a single JSON string rather than an object.
 * SquireSerializationModule registers it together with the deserializer, so outcomes leave and
 * re-enter the API in the same string form.
 */
package com.braredor.squire.api.serialization;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.braredor.squire.api.UserBraredorOutcome;

import java.io.IOException;

/**
 * Writes the API name that UserBraredorOutcomeDeserializer reads back.
 */
public class UserBraredorOutcomeSerializer extends JsonSerializer<UserBraredorOutcome> {
    @Override
    public void serialize(UserBraredorOutcome value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        jgen.writeString(value.getApiName());
    }
}

/*
 * Writes an AnswerOptionOutcome as the JSON string returned by getApiName, which is the form
 * AnswerOptionOutcomeDeserializer passes to fromApiName when reading. SquireSerializationModule
 * registers both for the type.
 */
package com.braredor.squire.api.serialization;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.braredor.squire.app.model.AnswerOptionOutcome;

import java.io.IOException;

public class AnswerOptionOutcomeSerializer extends JsonSerializer<AnswerOptionOutcome> {
    @Override
    public void serialize(AnswerOptionOutcome value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        jgen.writeString(value.getApiName());
    }
}

/*
 * Reads an AnswerOptionOutcome from a JSON string by handing the string to
 * AnswerOptionOutcome.fromApiName. The matching serializer writes getApiName, so the two form a
 * round trip through the API name.
 */
package com.braredor.squire.api.serialization;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.braredor.squire.app.model.AnswerOptionOutcome;

import java.io.IOException;

public class AnswerOptionOutcomeDeserializer extends JsonDeserializer<AnswerOptionOutcome> {
    @Override
    public AnswerOptionOutcome deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        final String apiName = jp.getValueAsString();
        return AnswerOptionOutcome.fromApiName(apiName);
    }
}

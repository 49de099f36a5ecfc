/*
 * Reads a JSON string as an AnswerOptionOutcome through fromApiName and wraps the result in a
 * Guava Optional. Any returned value is present, because Optional.of throws NullPointerException
 * if the lookup yields null.
 */
package com.braredor.squire.api.serialization;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.base.Optional;
import com.braredor.squire.app.model.AnswerOptionOutcome;

import java.io.IOException;

public class OptionalAnswerOptionOutcomeDeserializer extends JsonDeserializer<Optional<AnswerOptionOutcome>> {
    @Override
    public Optional<AnswerOptionOutcome> deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        final String apiName = jp.getValueAsString();
        return Optional.of(AnswerOptionOutcome.fromApiName(apiName));
    }
}

/*
 * Reads a QuestionFilter from a JSON string through QuestionFilter.fromString.
 * SquireSerializationModule registers only this direction, so writing a QuestionFilter is left to
 * whatever Jackson otherwise uses.
 */
package com.braredor.squire.api.serialization;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.braredor.squire.app.model.QuestionFilter;

import java.io.IOException;

public class QuestionFilterDeserializer extends JsonDeserializer<QuestionFilter> {
    @Override
    public QuestionFilter deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        return QuestionFilter.fromString(jp.getValueAsString());
    }
}

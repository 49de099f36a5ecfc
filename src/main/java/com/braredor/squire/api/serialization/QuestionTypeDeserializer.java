/*
 * Reads the api QuestionType, which is a different class from the app.model one, from a JSON
 * string through QuestionType.fromApiName. It mirrors QuestionTypeSerializer, which writes
 * getApiName.
 */
package com.braredor.squire.api.serialization;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.braredor.squire.api.QuestionType;

import java.io.IOException;

public class QuestionTypeDeserializer extends JsonDeserializer<QuestionType> {
    @Override
    public QuestionType deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        final String apiName = jp.getValueAsString();
        return QuestionType.fromApiName(apiName);
    }
}

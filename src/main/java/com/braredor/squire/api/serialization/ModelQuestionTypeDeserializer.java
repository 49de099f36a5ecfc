/*
 * Reads the app.model QuestionType, not the api one, from a JSON string through
 * QuestionType.fromApiName. ModelQuestionTypeSerializer writes getApiName, so values round-trip
 * through that name.
 */
package com.braredor.squire.api.serialization;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.braredor.squire.app.model.QuestionType;

import java.io.IOException;

public class ModelQuestionTypeDeserializer extends JsonDeserializer<QuestionType> {
    @Override
    public QuestionType deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        final String apiName = jp.getValueAsString();
        return QuestionType.fromApiName(apiName);
    }
}

/*
 * Writes the app.model QuestionType as its getApiName string. SquireSerializationModule registers
 * it by fully qualified class, because the api QuestionType shares the simple name and has its own
 * serializer.
 */
package com.braredor.squire.api.serialization;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.braredor.squire.app.model.QuestionType;

import java.io.IOException;

public class ModelQuestionTypeSerializer extends JsonSerializer<QuestionType> {
    @Override
    public void serialize(QuestionType value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
        jgen.writeString(value.getApiName());
    }
}

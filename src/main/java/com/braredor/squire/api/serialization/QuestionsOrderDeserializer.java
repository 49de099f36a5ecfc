/*
 * Reads a QuestionsOrder from a JSON string through QuestionsOrder.fromString. The module
 * registers no serializer for this type, so only incoming JSON goes through this conversion.
 */
package com.braredor.squire.api.serialization;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.braredor.squire.app.model.QuestionsOrder;

import java.io.IOException;

public class QuestionsOrderDeserializer extends JsonDeserializer<QuestionsOrder> {
    @Override
    public QuestionsOrder deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        return QuestionsOrder.fromString(jp.getValueAsString());
    }
}

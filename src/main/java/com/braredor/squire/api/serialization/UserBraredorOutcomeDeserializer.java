/*
 * Turns incoming JSON strings into UserBraredorOutcome values for the squire module, and
 * SquireSerializationModule registers it beside UserBraredorOutcomeSerializer. The parser's
 * current value is read as text and passed to fromApiName unchanged, with no trimming or case
 * change here.
 */
package com.braredor.squire.api.serialization;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.braredor.squire.api.UserBraredorOutcome;

import java.io.IOException;

/**
 * Resolves the JSON string by API name, mirroring UserBraredorOutcomeSerializer.
 */
public class UserBraredorOutcomeDeserializer extends JsonDeserializer<UserBraredorOutcome> {
    @Override
    public UserBraredorOutcome deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        final String apiName = jp.getValueAsString();
        return UserBraredorOutcome.fromApiName(apiName);
    }
}

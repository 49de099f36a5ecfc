/*
 * Deserializer typed for a Guava Optional of any element type. Its deserialize method reads
 * nothing from the parser and returns a present Optional holding the same constant String for
 * every input.
 */
package com.braredor.squire.api.serialization;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.base.Optional;

import java.io.IOException;

public class OptionalDeserializer extends JsonDeserializer<Optional<?>> {
    @Override
    public Optional<?> deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        return Optional.of("");
    }
}

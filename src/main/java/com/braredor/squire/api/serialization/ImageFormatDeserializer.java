/*
 * Turns a JSON string into an ImageFormat through ImageFormat.fromApiName. It is the inverse of
 * ImageFormatSerializer, which writes getApiName, so formats travel as their API names.
 */
package com.braredor.squire.api.serialization;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.braredor.squire.api.ImageFormat;

import java.io.IOException;

public class ImageFormatDeserializer extends JsonDeserializer<ImageFormat> {
    @Override
    public ImageFormat deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        String apiName = jp.getValueAsString();
        return ImageFormat.fromApiName(apiName);
    }
}

/*
 * Writes an ImageFormat as its getApiName string, the form that ImageFormatDeserializer feeds back
 * into ImageFormat.fromApiName. SquireSerializationModule registers the pair.
 */
package com.braredor.squire.api.serialization;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.braredor.squire.api.ImageFormat;

import java.io.IOException;

public class ImageFormatSerializer extends JsonSerializer<ImageFormat> {
    @Override
    public void serialize(ImageFormat value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
        jgen.writeString(value.getApiName());
    }
}

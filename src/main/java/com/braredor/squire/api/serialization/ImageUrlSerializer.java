/*
 * Serializes an ImageUrl as the URL string that its injected ImageUrlRenderer produces, or as JSON
 * null when the renderer returns null.
 */
package com.braredor.squire.api.serialization;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.app.service.image.ImageUrlRenderer;

import java.io.IOException;

@Singleton
public class ImageUrlSerializer extends JsonSerializer<ImageUrl> {
    /**
     * Filled by Guice field injection, so an instance created with new would have no renderer.
     * This is why SquireSerializationModule takes this serializer as an injected argument.
     */
    @Inject
    private ImageUrlRenderer imageUrlRenderer;

    @Override
    public void serialize(ImageUrl value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        String url;

        url = imageUrlRenderer.render(value);

        if (url == null) {
            jgen.writeNull();
        } else {
            jgen.writeString(url);
        }
    }
}

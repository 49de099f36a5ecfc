/*
 * Reads a NotificationMode from JSON by upper-casing the text and looking up the enum constant of
 * that name, so "daily" and "Daily" both give DAILY; text with no matching constant makes valueOf
 * throw IllegalArgumentException.
 */
package com.braredor.squire.api.user.profile.serialization;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.braredor.squire.api.user.profile.dto.NotificationMode;

import java.io.IOException;

public class EmailNotificationModeDeserializer extends JsonDeserializer<NotificationMode>{

	@Override
	public NotificationMode deserialize(JsonParser parser, DeserializationContext context)
			throws IOException {
		
		String text = parser.getValueAsString();
        return NotificationMode.valueOf(text.toUpperCase());
	}

}

/*
 * Writes a NotificationMode to JSON as its constant name in lower case, so IMMEDIATELY_AND_DAILY
 * becomes "immediately_and_daily", the form the matching deserializer reads back.
 */
package com.braredor.squire.api.user.profile.serialization;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.braredor.squire.api.user.profile.dto.NotificationMode;

import java.io.IOException;

public class EmailNotificationModeSerializer extends JsonSerializer<NotificationMode>{
	@Override
	public void serialize(NotificationMode value, JsonGenerator generator, SerializerProvider provider) throws IOException{
		generator.writeString(value.name().toLowerCase());
	}
}

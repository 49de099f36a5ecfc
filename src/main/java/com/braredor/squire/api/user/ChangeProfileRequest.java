/*
 * Reads a partial profile update from a JSON object with a hand-written streaming deserializer.
 * Each of four string fields can be absent, present as null, or present as text. The outer
 * Optional records whether the key appeared, and the inner one whether its value was non-null. For
 * example, {"firstName":null} gives Optional.of(Optional.absent()), while leaving the key out
 * gives Optional.absent(). Unknown keys are skipped whole, and a known key with a value that is
 * neither a string nor null raises a mapping exception.
 */
package com.braredor.squire.api.user;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.google.common.base.Optional;

import java.io.IOException;

@JsonDeserialize(using = ChangeProfileRequest.JsonDeserializer.class)
public class ChangeProfileRequest {
	public static class JsonDeserializer extends StdDeserializer<ChangeProfileRequest> {
		private static final long serialVersionUID = 1;

		public JsonDeserializer() {
			super(ChangeProfileRequest.class);
		}

		@Override
		public ChangeProfileRequest deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
			// Every field starts absent and stays so unless its key is met in the loop.
			Optional<Optional<String>> firstName = Optional.absent();
			Optional<Optional<String>> lastName = Optional.absent();
			Optional<Optional<String>> displayName = Optional.absent();
			Optional<Optional<String>> languageCode = Optional.absent();

			// The parser must already be on the object's opening brace, and validateStart rejects
			// any other token.
			JsonToken token = jp.getCurrentToken();

			validateStart(jp, ctxt, token);

			token = jp.nextToken();

			// Iterate over object fields
			while (token != JsonToken.END_OBJECT) {
				// Known names are matched case-sensitively, so "FirstName" falls through to the
				// unknown-field branch.
				if (token.equals(JsonToken.FIELD_NAME)) {
					final String fieldName = jp.getCurrentName();

					// Move to value
					token = jp.nextToken();

					// If a key appears twice, the later value overwrites the earlier one.
					if (fieldName.equals("firstName")) {
						validateNullableStringToken(jp, ctxt, token);
						// For VALUE_NULL getValueAsString returns null, so the inner Optional is
						// absent while the outer one is present.
						firstName = Optional.of(Optional.fromNullable(jp.getValueAsString()));
					} else if (fieldName.equals("lastName")) {
						validateNullableStringToken(jp, ctxt, token);
						lastName = Optional.of(Optional.fromNullable(jp.getValueAsString()));
					} else if (fieldName.equals("displayName")) {
						validateNullableStringToken(jp, ctxt, token);
						displayName = Optional.of(Optional.fromNullable(jp.getValueAsString()));
					} else if (fieldName.equals("languageCode")) {
						validateNullableStringToken(jp, ctxt, token);
						languageCode = Optional.of(Optional.fromNullable(jp.getValueAsString()));
					} else {
						// Unknown field: an object or array value is skipped as a whole.
						jp.skipChildren();
					}
				} else {
					jp.skipChildren();
				}

				// Advances past the value just read. For a known field this is its scalar; for an
				// unknown field whose value is an object or array, this is its closing token.
				token = jp.nextToken();
			}

			return new ChangeProfileRequest(firstName, lastName, displayName, languageCode);
		}

		/**
		 * Throws a mapping exception naming ChangeProfileRequest, so a body that is an array or a
		 * scalar fails before any field is read.
		 */
		private void validateStart(JsonParser jsonParser, DeserializationContext deserializationContext, JsonToken token) throws JsonProcessingException {
			if (token != JsonToken.START_OBJECT) {
				throw deserializationContext.mappingException(ChangeProfileRequest.class, token);
			}
		}

		/**
		 * Only strings and nulls pass. A number or boolean is rejected even though
		 * getValueAsString could turn it into text.
		 */
		private void validateNullableStringToken(JsonParser jsonParser, DeserializationContext deserializationContext, JsonToken token) throws JsonProcessingException {
			if (token != JsonToken.VALUE_STRING && token != JsonToken.VALUE_NULL) {
				throw deserializationContext.mappingException(String.class, token);
			}
		}
	}

	private final Optional<Optional<String>> firstName;
	private final Optional<Optional<String>> lastName;
	private final Optional<Optional<String>> displayName;
	private final Optional<Optional<String>> languageCode;

	/**
	 * Stores the nested Optionals as given. Direct callers choose the three states themselves
	 * without going through the deserializer.
	 */
	public ChangeProfileRequest(final Optional<Optional<String>> firstName,
			final Optional<Optional<String>> lastName,
			final Optional<Optional<String>> displayName,
			final Optional<Optional<String>> languageCode) {
		this.firstName = firstName;
		this.lastName = lastName;
		this.displayName = displayName;
		this.languageCode = languageCode;
	}

	public final Optional<Optional<String>> getFirstName() {
		return firstName;
	}

	public final Optional<Optional<String>> getLastName() {
		return lastName;
	}

	public final Optional<Optional<String>> getDisplayName() {
		return displayName;
	}

	public final Optional<Optional<String>> getLanguageCode() {
		return languageCode;
	}
}

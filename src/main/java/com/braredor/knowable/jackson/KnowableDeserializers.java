/*
 * Plugs a Knowable deserializer into Jackson in two steps: findBeanDeserializer hands out one with
 * no value deserializer, and Jackson then calls createContextual, which resolves the deserializer
 * of the contained type T and returns a new, complete instance. deserialize hands the wrapped
 * value to that deserializer, while a JSON null goes through getNullValue instead.
 */
package com.braredor.knowable.jackson;

import com.braredor.knowable.Knowable;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;
import com.fasterxml.jackson.databind.deser.Deserializers;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

/**
 * Reads a Knowable&lt;T&gt; from JSON: a value becomes known(value) and a JSON null becomes
 * knownNull(). A property missing from the JSON is not set, so it keeps its unknown default.
 */
public class KnowableDeserializers extends Deserializers.Base {

	@Override
	public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config,
			BeanDescription beanDesc) {
		// hasRawClass matches Knowable itself, not a subclass; returning null lets Jackson's other
		// deserializers try the type.
		if (type.hasRawClass(Knowable.class)) {
			// containedTypeOrUnknown(0) is the T of Knowable<T>; for a raw Knowable it is
			// Jackson's unknown type.
			return new KnowableDeserializer(type.containedTypeOrUnknown(0), null);
		}
		return null;
	}

	static class KnowableDeserializer extends StdDeserializer<Knowable<?>> implements ContextualDeserializer {

		private static final long serialVersionUID = 1L;

		private final JavaType valueType;
		private final JsonDeserializer<?> valueDeserializer;

		KnowableDeserializer(JavaType valueType, JsonDeserializer<?> valueDeserializer) {
			super(Knowable.class);
			this.valueType = valueType;
			this.valueDeserializer = valueDeserializer;
		}

		@Override
		public JsonDeserializer<?> createContextual(DeserializationContext ctxt, BeanProperty property)
				throws JsonMappingException {
			// On first contextualization the value deserializer is looked up for the property; if
			// one is already set, it is contextualized for this property instead. A new instance
			// is returned each time, so the fields stay final.
			JsonDeserializer<?> deserializer = valueDeserializer == null
					? ctxt.findContextualValueDeserializer(valueType, property)
					: ctxt.handleSecondaryContextualization(valueDeserializer, property, valueType);
			return new KnowableDeserializer(valueType, deserializer);
		}

		@Override
		public Knowable<?> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
			// Needs the instance returned by createContextual; the one from findBeanDeserializer
			// has a null valueDeserializer.
			return Knowable.known(valueDeserializer.deserialize(p, ctxt));
		}

		@Override
		public Knowable<?> getNullValue(DeserializationContext ctxt) {
			return Knowable.knownNull();
		}
	}
}

/*
 * Registers one serializer for every type assignable to Knowable; it writes the wrapped value or a
 * JSON null. isEmpty reports unknown values as empty, so an inclusion setting such as NON_EMPTY
 * drops them as well.
 */
package com.braredor.knowable.jackson;

import com.braredor.knowable.Knowable;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.Serializers;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

/**
 * Writes a Knowable as its value, or as null when it is null or unknown. Bean properties whose
 * Knowable is unknown are left out altogether by KnowableBeanSerializerModifier.
 */
public class KnowableSerializers extends Serializers.Base {

	@Override
	public JsonSerializer<?> findSerializer(SerializationConfig config, JavaType type, BeanDescription beanDesc) {
		// isAssignableFrom also matches subclasses, unlike the hasRawClass check in the
		// deserializer lookup; returning null leaves the type to other serializers.
		if (Knowable.class.isAssignableFrom(type.getRawClass())) {
			return new KnowableSerializer();
		}
		return null;
	}

	static class KnowableSerializer extends StdSerializer<Knowable<?>> {

		private static final long serialVersionUID = 1L;

		@SuppressWarnings({"unchecked", "rawtypes"})
		KnowableSerializer() {
			// The raw cast is needed because Knowable.class is a Class<Knowable>, not a
			// Class<Knowable<?>>.
			super((Class) Knowable.class);
		}

		@Override
		public void serialize(Knowable<?> value, JsonGenerator gen, SerializerProvider provider) throws IOException {
			// defaultSerializeValue picks a serializer from the runtime class of the unwrapped
			// value, so known(5) writes 5 and knownNull() or unknown() writes null.
			if (value.isKnownNotNull()) {
				provider.defaultSerializeValue(value.getNonNull(), gen);
			} else {
				gen.writeNull();
			}
		}

		@Override
		public boolean isEmpty(SerializerProvider provider, Knowable<?> value) {
			return value == null || !value.isKnown();
		}
	}
}

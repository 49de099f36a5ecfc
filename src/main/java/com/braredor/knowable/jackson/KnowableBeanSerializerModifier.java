/*
 * Swaps Jackson's property writer for each bean property declared as a Knowable, so the skip is
 * decided per field before any value serializer runs; KnowableSerializers then writes the values
 * that remain.
 */
package com.braredor.knowable.jackson;

import com.braredor.knowable.Knowable;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.ser.BeanSerializerModifier;

import java.util.List;

/**
 * Leaves out of the JSON every bean property whose Knowable is unknown (or a Java null); a known
 * null is still written as null.
 */
public class KnowableBeanSerializerModifier extends BeanSerializerModifier {

	@Override
	public List<BeanPropertyWriter> changeProperties(SerializationConfig config, BeanDescription beanDesc,
			List<BeanPropertyWriter> beanProperties) {
		// The list is edited in place by index and then returned, so the property order is kept.
		for (int i = 0; i < beanProperties.size(); i++) {
			BeanPropertyWriter writer = beanProperties.get(i);
			// Decided on the declared type, so a property typed Object that holds a Knowable keeps
			// the plain writer.
			if (Knowable.class.isAssignableFrom(writer.getType().getRawClass())) {
				beanProperties.set(i, new KnowableBeanPropertyWriter(writer));
			}
		}
		return beanProperties;
	}

	static class KnowableBeanPropertyWriter extends BeanPropertyWriter {

		private static final long serialVersionUID = 1L;

		KnowableBeanPropertyWriter(BeanPropertyWriter base) {
			super(base);
		}

		KnowableBeanPropertyWriter(BeanPropertyWriter base, PropertyName name) {
			super(base, name);
		}

		/**
		 * Jackson calls _new when it renames a property; overriding it keeps the renamed copy a
		 * KnowableBeanPropertyWriter rather than a plain writer.
		 */
		@Override
		protected BeanPropertyWriter _new(PropertyName newName) {
			return new KnowableBeanPropertyWriter(this, newName);
		}

		@Override
		public void serializeAsField(Object bean, JsonGenerator gen, SerializerProvider prov) throws Exception {
			Object value = get(bean);
			// Returning before super writes nothing, not even the field name; e.g. unknown() is
			// left out, while knownNull() goes on to super and comes out as null.
			if (value == null || !((Knowable<?>) value).isKnown()) {
				return;
			}
			super.serializeAsField(bean, gen, prov);
		}
	}
}

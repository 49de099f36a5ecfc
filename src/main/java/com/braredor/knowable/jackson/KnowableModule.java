/*
 * Registers the Knowable deserializers, serializers and bean serializer modifier with Jackson
 * under a fixed module name, reporting the version defined in PackageVersion.
 */
package com.braredor.knowable.jackson;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.Module;

/**
 * Knowable jackson module. 
 */
public class KnowableModule extends Module {
	private final String NAME = "KnowableModule";
	
	@Override
	public String getModuleName() {
		return NAME;
	}

	@Override
	public Version version() {
		return PackageVersion.VERSION;
	}

	@Override
	public void setupModule(SetupContext context) {
		context.addDeserializers(new KnowableDeserializers());
		context.addSerializers(new KnowableSerializers());
		context.addBeanSerializerModifier(new KnowableBeanSerializerModifier());
	}

	/**
	 * All instances share one hash code, yet equals holds only for the very same instance.
	 */
	@Override
	public int hashCode() {
		return KnowableModule.class.hashCode();
	}

	@Override
	public boolean equals(Object o) {
		return this == o;
	}
	 

}

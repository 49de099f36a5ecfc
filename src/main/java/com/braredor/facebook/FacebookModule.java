/*
 * Guice wiring for Facebook clients. An assisted-inject factory builds FacebookClient instances
 * from call-time arguments, while a plainly injected FacebookClient comes from
 * FacebookClientProvider.
 */
package com.braredor.facebook;

import com.google.inject.AbstractModule;
import com.google.inject.assistedinject.FactoryModuleBuilder;
import com.braredor.facebook.client.FacebookClient;
import com.braredor.facebook.client.FacebookClientFactory;
import com.braredor.facebook.client.FacebookClientProvider;

public class FacebookModule extends AbstractModule {

	@Override
	protected void configure() {
		install(new FactoryModuleBuilder()
				.implement(FacebookClient.class, FacebookClient.class)
				.build(FacebookClientFactory.class));
		
		bind(FacebookClient.class).toProvider(FacebookClientProvider.class);
	}
	
}

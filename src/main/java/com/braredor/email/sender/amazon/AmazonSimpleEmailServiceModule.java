/*
 * Binds the SDK v1 SES client interface to AmazonSimpleEmailServiceProvider without a scope, so
 * each injection calls its get().
 */
package com.braredor.email.sender.amazon;

import com.amazonaws.services.simpleemail.AmazonSimpleEmailService;
import com.google.inject.AbstractModule;

public class AmazonSimpleEmailServiceModule extends AbstractModule
{
	@Override
	protected void configure()
	{
		bind(AmazonSimpleEmailService.class).toProvider(AmazonSimpleEmailServiceProvider.class);
	}

}

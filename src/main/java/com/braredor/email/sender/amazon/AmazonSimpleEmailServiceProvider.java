/*
 * Creates an SDK v1 SES client from the injected credentials and the configured region name, once
 * per request from Guice.
 */
package com.braredor.email.sender.amazon;

import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.simpleemail.AmazonSimpleEmailService;
import com.amazonaws.services.simpleemail.AmazonSimpleEmailServiceClient;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.braredor.amazon.AWSCredentialsType;

public class AmazonSimpleEmailServiceProvider implements Provider<AmazonSimpleEmailService>
{
	@Inject
	private AmazonSimpleEmailServiceConfiguration configuration;

	@Inject
	private AWSCredentialsType awsCredentialsType;

	@Override
	public AmazonSimpleEmailService get()
	{
		AmazonSimpleEmailServiceClient client = new AmazonSimpleEmailServiceClient(awsCredentialsType.toCredentialsProvider());

		client.setRegion(determineRegion());

		return client;
	}

	private Region determineRegion()
	{
		// Regions.fromName throws IllegalArgumentException for a name it does not know, so a bad
		// regionName fails when the client is first requested.
		return Region.getRegion(Regions.fromName(configuration.getRegionName()));
	}
}

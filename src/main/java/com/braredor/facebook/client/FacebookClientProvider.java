package com.braredor.facebook.client;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.braredor.facebook.app.FacebookAppConfiguration;

/**
 * Supplies the app client. It is built on the first get(), since building it fetches the app
 * access token over the network, and then reused; a failed attempt is retried on the next get().
 */
@Singleton
public class FacebookClientProvider implements Provider<FacebookClient> {
  private final FacebookClientFactory clientFactory;
  private final FacebookAppConfiguration appConfiguration;
  private FacebookClient client;

  @Inject
  public FacebookClientProvider(FacebookClientFactory clientFactory, FacebookAppConfiguration appConfiguration) {
    this.clientFactory = clientFactory;
    this.appConfiguration = appConfiguration;
  }

  /**
   * Synchronized so concurrent first calls build only one client. Every call still takes the lock,
   * and a slow first build blocks all other callers.
   */
  @Override
  public synchronized FacebookClient get() {
    if (client == null) {
      // If the factory returns null, the next get() tries again.
      client = clientFactory.createAppClient(appConfiguration);
    }
    return client;
  }
}

/*
 * Guice assisted-inject factory; each method reaches the FacebookClient constructor whose assisted
 * parameters match its arguments.
 */
package com.braredor.facebook.client;

import com.braredor.facebook.app.FacebookAppConfiguration;
import com.restfb.Version;

public interface FacebookClientFactory {
  FacebookClient createAppClient(FacebookAppConfiguration appConfiguration);
  FacebookClient createUserClient(String accessToken, Version version);
}

/*
 * Builds RestFB Graph API clients of two kinds. An app client requests its access token from the
 * Graph API while it is being constructed; a user client takes a given token and version. Both
 * kinds can send every endpoint to a configured Graph API address, and the app kind turns a
 * numeric configured version into a RestFB Version.
 */
package com.braredor.facebook.client;

import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;
import com.braredor.facebook.app.FacebookAppConfiguration;
import com.restfb.DefaultFacebookClient;
import com.restfb.FacebookEndpoints;
import com.restfb.Version;

public class FacebookClient extends DefaultFacebookClient {
  /**
   * The two assisted constructors are told apart by their assisted parameter types, so
   * FacebookClientFactory.createAppClient reaches this one and createUserClient reaches the other.
   */
  @AssistedInject
  public FacebookClient(@Assisted FacebookAppConfiguration appConfiguration) {
    // The arguments to super are computed by static helpers because no instance exists yet;
    // getAccessToken makes a network request for the app token before this client is built.
    super(getAccessToken(appConfiguration), 
          appConfiguration.getAppSecret(), 
          getGraphApiVersion(appConfiguration));
    // The address override is set only after super returns, so the token request above needs its
    // own override on the separate tokenClient.
    useGraphApiUrl(this, appConfiguration.getGraphApiUrl());
  }
  
  /**
   * The app configuration is injected, not assisted; it only supplies the Graph API address.
   */
  @AssistedInject
  public FacebookClient(@Assisted String accessToken, @Assisted Version version,
                        FacebookAppConfiguration appConfiguration) {
    // No app secret is passed here, unlike the app constructor.
    super(accessToken, version);
    useGraphApiUrl(this, appConfiguration.getGraphApiUrl());
  }
  
  private static String getAccessToken(FacebookAppConfiguration appConfiguration) {
    DefaultFacebookClient tokenClient = new DefaultFacebookClient(getGraphApiVersion(appConfiguration));
    useGraphApiUrl(tokenClient, appConfiguration.getGraphApiUrl());
    return tokenClient
          .obtainAppAccessToken(String.valueOf(appConfiguration.getAppId()), 
                                appConfiguration.getAppSecret())
          .getAccessToken();
  }

  /**
   * Sends every request of the client to the given address instead of the facebook.com hosts;
   * null leaves the client as it is.
   */
  private static void useGraphApiUrl(DefaultFacebookClient client, String graphApiUrl) {
    if (graphApiUrl == null) {
      return;
    }
    client.setFacebookEndpointUrls(new FacebookEndpoints() {
      @Override
      public String getFacebookEndpoint() {
        return graphApiUrl;
      }

      @Override
      public String getGraphEndpoint() {
        return graphApiUrl;
      }

      @Override
      public String getGraphVideoEndpoint() {
        return graphApiUrl;
      }
    });
  }
  
  /**
   * Takes the first threshold the value reaches: 2.8 or above gives VERSION_2_8, 2.75 gives
   * VERSION_2_7, 2.2 up to below 2.7 gives LATEST, and anything below 2.2 gives UNVERSIONED.
   */
  private static Version getGraphApiVersion(FacebookAppConfiguration configuration) {
    Double version = configuration.getGraphApiVersion();
    
    if (version >= 2.8) {
      return Version.VERSION_2_8;
    } else if (version >= 2.7) {
      return Version.VERSION_2_7;
    } else if (version >= 2.6) {
      return Version.LATEST;
    } else if (version >= 2.5) {
      return Version.LATEST;
    } else if (version >= 2.4) {
      return Version.LATEST;
    } else if (version >= 2.3) {
      return Version.LATEST;
    } else if (version >= 2.2) {
      return Version.LATEST;
    } else if (version >= 4.0) {
      return Version.LATEST;
    }
    
    return Version.UNVERSIONED;
  }
}

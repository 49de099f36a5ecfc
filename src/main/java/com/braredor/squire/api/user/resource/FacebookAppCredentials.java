/*
 * Holds an application's numeric ID and secret unchanged and derives an app access token by
 * joining the two with a vertical bar.
 */
package com.braredor.squire.api.user.resource;

public final class FacebookAppCredentials {

    private final long appId;
    private final String appSecret;
    
    public FacebookAppCredentials(long appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }
    
    public long getAppId() {
        return appId;
    }
    
    public String getAppSecret() {
        return appSecret;
    }
    
    /**
     * Gets the application's access token for Facebook.
     * 
     * @return The access token.
     */
    public String getAppAccessToken() {
        // For example, ID 123 with secret "abc" gives "123|abc".
        return String.format("%d|%s", appId, appSecret);
    }
}

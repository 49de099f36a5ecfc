/*
 * Resolves the authenticated principal for a Jersey resource parameter from a token of the form
 * `userId|uuid`. The token is read from the `X-Authorization-Token` header, or failing that from a
 * multipart form field named `authToken`. A malformed token gives 400, and an authenticator
 * failure gives 500. Missing or rejected credentials give 401 with a `WWW-Authenticate` realm
 * header.
 */
package com.braredor.squire.auth;

import com.google.common.base.Optional;
import com.braredor.user.authority.Authority;
import com.sun.jersey.api.core.HttpContext;
import com.sun.jersey.multipart.FormDataBodyPart;
import com.sun.jersey.multipart.FormDataMultiPart;
import com.sun.jersey.server.impl.inject.AbstractHttpContextInjectable;
import com.yammer.dropwizard.auth.AuthenticationException;
import com.yammer.dropwizard.auth.Authenticator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * Each instance is fixed to one authenticator, realm, authority list and anonymous flag, and is
 * evaluated per request in getValue.
 */
class AuthInjectable<T> extends AbstractHttpContextInjectable<T> {
    private final Authenticator<Credentials, T> authenticator;
    private final String realm;
    private final Collection<Authority> requiredAuthorities;
    private final boolean anonymousAllowed;

    AuthInjectable(Authenticator<Credentials, T> authenticator, String realm,
    		       Collection<Authority> requiredAuthorities, boolean anonymousAllowed) {
        this.authenticator = authenticator;
        this.realm = realm;
        // The authority list is copied, so later changes to the caller's collection do not affect
        // this instance.
        this.requiredAuthorities = new ArrayList<>(requiredAuthorities);
        this.anonymousAllowed = anonymousAllowed;
    }

    @Override
    public T getValue(HttpContext httpContext) {
    	
    	// This records whether multipart form data was present. It later decides the shape of the
    	// 401 body.
    	boolean formDataPresent = false;
    	
		String authToken = httpContext.getRequest().getHeaderValue("X-Authorization-Token");
        if (authToken == null) { // If it wasn't provided as a header, check post data for multipart/form-data string 'authToken' 
        	// The parsed multipart body is looked up under this request property key. When there
        	// is no multipart body the lookup yields null and the form fallback is skipped.
        	final FormDataMultiPart headerFormData = (FormDataMultiPart) httpContext.getProperties().get("com.sun.jersey.api.representation.form.multipart");
        	if (headerFormData != null) {
        		formDataPresent = true;
        		FormDataBodyPart authTokenBodyPart = headerFormData.getField("authToken");
        		if (authTokenBodyPart != null)
       				authToken = authTokenBodyPart.getValue();
        	}
        }
		
		final Long userId;
		final UUID token;
		if (authToken != null) {
			try {
				// The token is split on a literal '|'. For "42|<uuid>", the user id is 42. "42"
				// alone has one part and gets 400.
				String[] authTokenParts = authToken.split("\\|");
				if(authTokenParts.length != 2){
					throw new WebApplicationException(Response.Status.BAD_REQUEST);
				}
				userId = Long.parseLong(authTokenParts[0]);
				token = UUID.fromString(authTokenParts[1]);
			} catch(IllegalArgumentException e) {
	            throw new WebApplicationException(Response.Status.BAD_REQUEST);
			}
		} else {
			userId = null;
			token = null;
		}

        String errorMessage = "";
        // With anonymous access off and no token, the authenticator is never called.
        if (anonymousAllowed ||  userId != null) {
        	// Anonymous requests allowed OR user credentials passed in
        	final Boolean isAnonymous = anonymousAllowed && userId == null;
        	final Credentials credentials = new Credentials(userId, token, isAnonymous, requiredAuthorities);
            
        	try {
	        	final Optional<T> result = authenticator.authenticate(credentials);
	            if (result.isPresent()) {
	                return result.get();
	            }
            } catch (AuthenticationException e) {
                // An authenticator failure is reported as 500, not 401.
                throw new WebApplicationException(Response.Status.INTERNAL_SERVER_ERROR);
            }
            // For form-data requests the body is built as a JSON-formatted string with the status
            // code and message. The response type is still text/plain.
            if (formDataPresent) {
            	StringBuilder sb = new StringBuilder();
            	errorMessage = sb
            			.append("{\"httpResponseCode\": ").append(Response.Status.UNAUTHORIZED.getStatusCode()).append(", ")
            			.append("\"message\": ").append("\"Credentials are required to access this resource.\"}")
            			.toString();
            } else errorMessage = "Credentials are required to access this resource.";
        } else {
			errorMessage = "Credentials are required to access this resource.";
		}
        

        // An absent authenticator result and a missing token both end here with 401.
        throw new WebApplicationException(Response.status(Response.Status.UNAUTHORIZED)
                                                  .header("WWW-Authenticate",
                                                          new StringBuilder().append("Custom realm=").append('"').append(realm).append('"').toString())
                                                  .entity(errorMessage)
                                                  .type(MediaType.TEXT_PLAIN_TYPE)
                                                  .build());
    }
}

/*
 * Jersey asks this provider for an injectable whenever a resource parameter carries RestrictedTo.
 * Each injectable is an AuthInjectable built from the shared authenticator and realm plus that
 * annotation's settings.
 */
package com.braredor.squire.auth;

import com.sun.jersey.api.model.Parameter;
import com.sun.jersey.core.spi.component.ComponentContext;
import com.sun.jersey.core.spi.component.ComponentScope;
import com.sun.jersey.spi.inject.Injectable;
import com.sun.jersey.spi.inject.InjectableProvider;
import com.yammer.dropwizard.auth.Authenticator;

import java.util.Arrays;

/**
 * Supplies the value of resource parameters annotated with {@link RestrictedTo}, authenticated
 * from the request's token, once per request.
 */
public class AuthProvider<T> implements InjectableProvider<RestrictedTo, Parameter> {
    private final Authenticator<Credentials, T> authenticator;
    private final String realm;

    public AuthProvider(Authenticator<Credentials, T> authenticator, String realm) {
        this.authenticator = authenticator;
        this.realm = realm;
    }

    @Override
    public ComponentScope getScope() {
        // PerRequest scope makes Jersey resolve the value again for each request rather than
        // caching it.
        return ComponentScope.PerRequest;
    }

    @Override
    public Injectable<?> getInjectable(ComponentContext ic, RestrictedTo a, Parameter c) {
        // The annotation's value array becomes a fixed-size list, passed along with its
        // anonymousAllowed flag.
        return new AuthInjectable<T>(authenticator, realm, Arrays.asList(a.value()), a.anonymousAllowed());
    }
}

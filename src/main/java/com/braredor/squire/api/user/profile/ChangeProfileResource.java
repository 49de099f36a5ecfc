/*
 * Keeps the older POST /changeProfile endpoint working by handing each call to
 * UserProfileResource.changeProfile, so both paths share one update routine and one set of result
 * codes and HTTP statuses.
 */
package com.braredor.squire.api.user.profile;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.user.profile.form.ChangeProfileForm;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import javax.validation.Valid;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.core.Response;

/**
 * @deprecated Use {@link UserProfileResource}
 */
@Deprecated
@Singleton
@Path("/changeProfile")
@DropwizardResource
public class ChangeProfileResource {

    @Inject
    private UserProfileResource userProfileResource;

    @POST
    @Timed
    public final Response changeProfile(@RestrictedTo(Authority.STANDARD_USER) AuthUser authUser,
                                        @Valid ChangeProfileForm form) {

        // This is a direct Java call, so the delegate's @RestrictedTo and @Valid annotations are
        // not applied again; this method's own parameter annotations do that checking before the
        // call.
        return userProfileResource.changeProfile(authUser, form);
    }
}

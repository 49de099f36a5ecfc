/*
 * Carries the list of user selection DTOs returned by the braredor users endpoint, on top of the
 * common SquireResponse fields.
 */
package com.braredor.squire.api.game;

import com.braredor.squire.api.UserBraredorDTO;
import com.braredor.squire.api.results.SquireResponse;

import java.util.Collection;
import java.util.Collections;

public class BraredorUsersResponse extends SquireResponse {
    
    private Collection<UserBraredorDTO> userJousts;
    
    public BraredorUsersResponse() {
	this.userJousts = Collections.EMPTY_LIST;
    }
    
    public BraredorUsersResponse(final Collection<UserBraredorDTO> userJousts) {
	// A null collection becomes an empty list, so the getter does not return null unless the
	// setter is later given null.
	this.userJousts = userJousts == null ? Collections.<UserBraredorDTO>emptyList() : userJousts;
    }

    public Collection<UserBraredorDTO> getUserJousts() {
        return userJousts;
    }

    public void setUserJousts(Collection<UserBraredorDTO> userJousts) {
        this.userJousts = userJousts;
    }
}

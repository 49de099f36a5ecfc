/*
 * Subclass of User that adds a boxed flag saying whether the requester follows this user, and
 * re-declares User setters so that each returns FollowUser. A chain such as new
 * FollowUser(id).setDisplayName(name).setIsRequesterFollowing(true) therefore keeps the subtype
 * from start to end. Each re-declared setter calls the User setter of the same name and then
 * returns this.
 */
package com.braredor.squire.app.model.follow;

import com.google.common.base.Optional;
import com.braredor.squire.app.model.EmailAddress;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.User;

public class FollowUser extends User {

    /**
     * Boxed, so it stays null until it is set; callers reading it must handle null rather than
     * treat it as false.
     */
    private Boolean isRequesterFollowing;

    /**
     * isRequesterFollowing stays null here, and all User state is whatever User's no-argument
     * constructor leaves.
     */
    public FollowUser() {
    }

    /**
     * Accepts a boxed Long and passes it to User, whereas setId takes a primitive long.
     */
    public FollowUser(Long id) {
        super(id);
    }

    public Boolean getIsRequesterFollowing() {
        return isRequesterFollowing;
    }

    public FollowUser setIsRequesterFollowing(Boolean isRequesterFollowing) {
        this.isRequesterFollowing = isRequesterFollowing;
        return this;
    }

    /**
     * Takes a primitive long, so passing a null Long here fails with a NullPointerException on
     * unboxing before User is reached.
     */
    public FollowUser setId(long id) {
        super.setId(id);
        return this;
    }

    /**
     * Takes Guava's Optional rather than java.util.Optional, so an absent address is given as
     * Optional.absent().
     */
    public FollowUser setConfirmedEmailAddress(Optional<EmailAddress> confirmedEmailAddress) {
        super.setConfirmedEmailAddress(confirmedEmailAddress);
        return this;
    }

    public FollowUser setUnconfirmedNewEmailAddress(Optional<EmailAddress> unconfirmedNewEmailAddress) {
        super.setUnconfirmedNewEmailAddress(unconfirmedNewEmailAddress);
        return this;
    }

    public FollowUser setPasswordSet(Boolean isPasswordSet) {
        super.setPasswordSet(isPasswordSet);
        return this;
    }

    public FollowUser setFacebookUserId(Optional<Long> facebookUserId) {
        super.setFacebookUserId(facebookUserId);
        return this;
    }

    public FollowUser setFirstName(Optional<String> firstName) {
        super.setFirstName(firstName);
        return this;
    }

    public FollowUser setLastName(Optional<String> lastName) {
        super.setLastName(lastName);
        return this;
    }

    public FollowUser setDisplayName(Optional<String> displayName) {
        super.setDisplayName(displayName);
        return this;
    }

    public FollowUser setLanguageCode(Optional<String> languageCode) {
        super.setLanguageCode(languageCode);
        return this;
    }

    public FollowUser setProfileImage(Optional<Image> profileImage) {
        super.setProfileImage(profileImage);
        return this;
    }

    public FollowUser setIconProfileImage(Optional<Image> iconProfileImage) {
        super.setIconProfileImage(iconProfileImage);
        return this;
    }

    public FollowUser setIsGuest(Boolean isGuest) {
        super.setIsGuest(isGuest);
        return this;
    }

}

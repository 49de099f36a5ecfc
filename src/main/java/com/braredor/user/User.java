/*
 * JPA entity for the users table, holding names, sign-in data and profile links. The email address
 * lives in emailAddress and in two deprecated mirror columns, confirmed and unconfirmed.
 * setEmailAddress and setEmailAddressConfirmed copy the current address into one mirror and clear
 * the other. getEmailAddress and isEmailAddressConfirmed fall back to the mirrors when the newer
 * columns are null. The transient getters derive friendly, public, full and email names from the
 * three name fields.
 */
package com.braredor.user;

import com.google.common.base.MoreObjects;
import com.braredor.email.address.EmailAddress;
import com.braredor.image.ProfileImage;
import com.braredor.jpa.AbstractEntity;
import com.braredor.localization.LanguageCode;
import com.braredor.notification.email.settings.EmailNotificationSettingsEntity;
import com.braredor.user.password.PasswordAlgorithmEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table (name = "users")
public class User extends AbstractEntity {

    @Column (name = "first_name")
    private String      firstName;

    @Column (name = "last_name")
    private String      lastName;

    @Column (name = "display_name")
    private String      displayName;

    // Deprecated mirror filled while the address counts as confirmed; UserRepository.findByEmail
    // still matches on it.
    @OneToOne
    @JoinColumn (name = "confirmed_email_address_id")
    @Deprecated
    private EmailAddress        confirmedEmailAddress;

    // Deprecated mirror filled while the address is unconfirmed; duplicates here are converted to
    // EmailAddressInUseException by UserRepository.
    @OneToOne
    @JoinColumn (name = "unconfirmed_email_address_id")
    @Deprecated
    private EmailAddress        unconfirmedEmailAddress;

    @OneToOne
    @JoinColumn (name = "email_address_id")
    private EmailAddress        emailAddress;

    // Nullable; when unset, isEmailAddressConfirmed infers the state from confirmedEmailAddress.
    @Column (name = "email_address_confirmed")
    private Boolean             emailAddressConfirmed;

    @ManyToOne
    @JoinColumn (name = "password_algorithm_id")
    private PasswordAlgorithmEntity passwordAlgorithm;

    // Salt and hash arrays are stored and returned by reference, so changing a returned array
    // changes this entity.
    @Column (name = "password_salt",columnDefinition="binary")
    @SuppressWarnings ("PMD.MethodReturnsInternalArray")
    private byte[]              passwordSalt;

    @Column (name = "password_hash",columnDefinition="binary")
    @SuppressWarnings ("PMD.MethodReturnsInternalArray")
    private byte[]              passwordHash;

    @Column (name = "facebook_user_id")
    private Long                 facebookUserId;

    @ManyToOne
    @JoinColumn (name = "language_code_id")
    private LanguageCode        languageCode;
    
    @OneToOne
    @JoinColumn (name = "profile_image_id")
    private ProfileImage    profileImage;

    @OneToOne
    @JoinColumn (name = "profile_icon_image_id")
    private ProfileImage  iconProfileImage;

    // No default; UserPostProcessor unboxes this flag, so it must be set before a user is inserted
    // or updated.
    @Column(name = "is_guest")
    private Boolean isGuest;

    @Column(name = "hide_picks")
    private Boolean hidePicks = false;
    
    // Joined from this user's own id to the settings row's user_id and fetched lazily, so first
    // access needs an open persistence context.
    @OneToOne (fetch=FetchType.LAZY)
    @JoinColumn (name = "id", referencedColumnName = "user_id")
    private EmailNotificationSettingsEntity    emailNotificationSettings;
    
	public User() {}

	// Sets only the id; the other fields keep their defaults.
	public User (Long id) {
		this.id = id;
	}

	@Override
	public Long getId () {
        return id;
    }

    @Override
    public void setId (Long id) {
        this.id = id;
    }


    public String getFirstName() {
		return firstName;
	}
    
    public void setFirstName (String firstName) {
        this.firstName = firstName;
    }
    
    public String getLastName() {
        return lastName;
    }

    public void setLastName (String lastName) {
        this.lastName = lastName;
    }
    
    public String getDisplayName() {
    	return displayName;
    }
    
    public void setDisplayName (String displayName) {
    	this.displayName = displayName;
    }

    @Transient
    public String getFriendlyName () {
    	
    	// Returns the first non-null of firstName, lastName and displayName, or null when all
    	// three are null.
    	if (this.firstName != null) {
    		return this.firstName;
    	}    	
    	
    	if (this.lastName != null) {
    		return this.lastName;
    	}
    	
    	return this.displayName;
    }
    
    @Transient
    public String getPublicName () {
	// Falls back to getFullName, which can itself be null.
	if (this.getDisplayName() != null) {
	    return this.getDisplayName();
	}
	return this.getFullName();
    }

    @Transient
    public String getFullName () {
	// "Ann" and "Lee" give "Ann Lee"; with one name set, that name alone; with neither, null.
	if (this.getFirstName() == null) {
	    return this.getLastName();
	} else if (this.getLastName() == null) {
	    return this.getFirstName();
	} else {
	    return new StringBuilder().append(this.getFirstName()).append(" ").append(this.getLastName()).toString();
	}
    }

    @Transient
    public String getDisplayNameForEmails () {
	// No display name gives the full name. A display name plus both names gives e.g. "Ann Lee (aka
	// al)". A display name with at most one name gives the display name alone.
	if (this.getDisplayName() == null) {
		return this.getFullName();
    }

    if (this.getFirstName() != null && this.getLastName() != null) {
		return String.format("%s (aka %s)", this.getFullName(), this.getDisplayName());
	}

    return this.getDisplayName();
    }

    @Deprecated
    public EmailAddress getConfirmedEmailAddress() {
        return confirmedEmailAddress;
    }

    @Deprecated
    public void setConfirmedEmailAddress (EmailAddress confirmedEmailAddress) {
        this.confirmedEmailAddress = confirmedEmailAddress;
    }

    @Deprecated
    public EmailAddress getUnconfirmedEmailAddress() {
        return unconfirmedEmailAddress;
    }

    @Deprecated
    public void setUnconfirmedEmailAddress (EmailAddress unconfirmedEmailAddress) {
        this.unconfirmedEmailAddress = unconfirmedEmailAddress;
    }

    public EmailAddress getEmailAddress () {
        // Order is emailAddress, then the confirmed mirror, then the unconfirmed one, so rows with
        // only a deprecated column still yield an address.
        if (this.emailAddress != null) {
            return this.emailAddress;
        }
        if (this.getConfirmedEmailAddress() != null) {
            return this.getConfirmedEmailAddress();
        }
        if (this.getUnconfirmedEmailAddress() != null) {
            return this.getUnconfirmedEmailAddress();
        }
        return null;
    }

    public void setEmailAddress (EmailAddress emailAddress) {
        // The field is assigned first so the mirror receives the new address. If the flag is null
        // but an old confirmed address exists, isEmailAddressConfirmed returns true and the new
        // address lands in the confirmed mirror.
        this.emailAddress = emailAddress;
        if (this.isEmailAddressConfirmed()) {
            this.setConfirmedEmailAddress(emailAddress);
            this.setUnconfirmedEmailAddress(null);
        } else {
            this.setConfirmedEmailAddress(null);
            this.setUnconfirmedEmailAddress(emailAddress);
        }
    }

    public boolean isEmailAddressConfirmed () {
        // A stored flag wins, so FALSE holds even while a confirmed mirror remains.
        if (this.emailAddressConfirmed != null) {
            return this.emailAddressConfirmed;
        }
        if (this.getConfirmedEmailAddress() != null) {
            return true;
        }
        return false;
    }
    public void setEmailAddressConfirmed (boolean emailAddressConfirmed) {
        // Reads the emailAddress field directly, not getEmailAddress, so when that field is null
        // both mirrors end up null.
        this.emailAddressConfirmed = emailAddressConfirmed;
        if (emailAddressConfirmed) {
            this.setConfirmedEmailAddress(this.emailAddress);
            this.setUnconfirmedEmailAddress(null);
        } else {
            this.setUnconfirmedEmailAddress(this.emailAddress);
            this.setConfirmedEmailAddress(null);
        }
    }

    public PasswordAlgorithmEntity getPasswordAlgorithm () {
        return passwordAlgorithm;
    }

    public void setPasswordAlgorithm (PasswordAlgorithmEntity passwordAlgorithm) {
        this.passwordAlgorithm = passwordAlgorithm;
    }

    @SuppressWarnings ("PMD.MethodReturnsInternalArray")
    public byte[] getPasswordSalt() {
        return passwordSalt;
    }

    @SuppressWarnings ("PMD.ArrayIsStoredDirectly")
    public void setPasswordSalt (byte[] passwordSalt) {
        this.passwordSalt = passwordSalt;
    }

    @SuppressWarnings ("PMD.MethodReturnsInternalArray")    
    public byte[] getPasswordHash() {
        return passwordHash;
    }

    @SuppressWarnings ("PMD.ArrayIsStoredDirectly")
    public void setPasswordHash (byte[] passwordHash) {
        this.passwordHash = passwordHash;
    }

    public Long getFacebookUserId () {
        return facebookUserId;
    }

    public void setFacebookUserId (Long facebookUserId) {
        this.facebookUserId = facebookUserId;
    }

    public LanguageCode getLanguageCode () {
        return languageCode;
    }

    public void setLanguageCode (LanguageCode languageCode) {
        this.languageCode = languageCode;
    }

    public ProfileImage getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(ProfileImage profileImage) {
        this.profileImage = profileImage;
    }
    
    public ProfileImage getIconProfileImage() {
        return iconProfileImage;
    }

    public void setIconProfileImage(ProfileImage iconProfileImage) {
        this.iconProfileImage = iconProfileImage;
    }

    public Boolean getIsGuest () {
        return this.isGuest;
    }

    public void setIsGuest (Boolean isGuest) {
        this.isGuest = isGuest;
    }

    public Boolean getHidePicks () {
        return this.hidePicks;
    }

    public void setHidePicks (Boolean hidePicks) {
        this.hidePicks = hidePicks;
    }

    public EmailNotificationSettingsEntity getEmailNotificationSettings() {
      return emailNotificationSettings;
    }

  public Date getCreateTime() {
      // created and updated are inherited from AbstractEntity.
      return this.created;
  }

  public Date getUpateTime() {
      return this.updated;
  }

  @Override
	public String toString () {
	    // Lists id, then displayName if set, else both names; omitNullValues drops nulls, so id 5
	    // with only firstName "Ann" prints User{id=5, firstName=Ann}. Password data never appears.
	    MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this)
                .add("id", this.id);
	    if (displayName != null) {
            toStringHelper.add("displayName", this.displayName);
        } else if (firstName != null || lastName != null) {
            toStringHelper.add("firstName", this.firstName)
                    .add("lastName", this.lastName);
        }
        return toStringHelper.omitNullValues()
                .toString();
	}

}

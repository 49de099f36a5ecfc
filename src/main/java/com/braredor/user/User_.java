/*
 * Declares the JPA static metamodel for User, giving type-checked handles to its persistent
 * attributes for criteria queries. The JPA provider fills these static fields when the persistence
 * unit starts, so they are null before then. The id handle is inherited from AbstractEntity_,
 * which is why UserToAuthorityRepository can use User_.id.
 */
package com.braredor.user;

import com.braredor.email.address.EmailAddress;
import com.braredor.image.ProfileImage;
import com.braredor.jpa.AbstractEntity_;
import com.braredor.localization.LanguageCode;
import com.braredor.notification.email.settings.EmailNotificationSettingsEntity;
import com.braredor.user.password.PasswordAlgorithmEntity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(User.class)
public class User_ 
	extends AbstractEntity_
{
    /**
     * Each name and type must match a persistent field of User for the provider to bind it.
     */
    public static volatile SingularAttribute<User, String> firstName;
    public static volatile SingularAttribute<User, String> lastName;
    public static volatile SingularAttribute<User, String> displayName;
    public static volatile SingularAttribute<User, EmailAddress> confirmedEmailAddress;
    public static volatile SingularAttribute<User, EmailAddress> unconfirmedEmailAddress;
    public static volatile SingularAttribute<User, EmailAddress> emailAddress;
    public static volatile SingularAttribute<User, Boolean> emailAddressConfirmed;
    public static volatile SingularAttribute<User, PasswordAlgorithmEntity> passwordAlgorithm;
    /**
     * Salt and hash are raw byte arrays, as copied from PasswordData in UserService.
     */
    public static volatile SingularAttribute<User, byte[]> passwordSalt;
    public static volatile SingularAttribute<User, byte[]> passwordHash;
    public static volatile SingularAttribute<User, Long> facebookUserId;
    public static volatile SingularAttribute<User, LanguageCode> languageCode;
    public static volatile SingularAttribute<User, ProfileImage> profileImage;
    public static volatile SingularAttribute<User, ProfileImage> iconProfileImage;
    public static volatile SingularAttribute<User, Boolean> isGuest;
    public static volatile SingularAttribute<User, Boolean> hidePicks;
    public static volatile SingularAttribute<User, EmailNotificationSettingsEntity> emailNotificationSettings;
}

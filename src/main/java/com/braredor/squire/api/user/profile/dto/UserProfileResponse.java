/*
 * Builds the full profile returned to users viewing their own profile. The User constructor marks
 * the result SUCCESS and copies account data, unwrapping nested email and language objects into
 * strings only when they are present. The six-argument constructor runs it first, then adds email
 * notification settings, contest statistics, follower counts and balances. Deprecated email fields
 * are filled alongside the emailAddress and emailAddressConfirmed pair. Getters and setters expose
 * every field.
 */
package com.braredor.squire.api.user.profile.dto;

import com.braredor.notification.email.settings.EmailNotificationSettings;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.api.UserContestStatsDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.app.model.UserContestStats;
import com.braredor.user.User;

import org.joda.time.DateTime;

public class UserProfileResponse extends SquireResponse {

    @Deprecated
    private String confirmedEmailAddress;
    @Deprecated
    private String unconfirmedNewEmailAddress;

    private String emailAddress;
    /**
     * Primitive, so a response built with the no-argument constructor reports false rather than
     * null.
     */
    private boolean emailAddressConfirmed;
    private Long facebookUserId;
    private String firstName;
    private String lastName;
    private String displayName;
    /**
     * Holds the code string of the user's language, not the language object.
     */
    private String languageCode;
    private ImageUrl profileImageUrl;
    private ImageUrl profileIconImageUrl;
    private Boolean isGuest;
    /**
     * Null unless built with the six-argument constructor or set afterwards.
     */
    private EmailNotificationSettingsDTO emailNotificationSettings;
    private Integer leadersCount;
    private Integer followersCount;
    private UserContestStatsDTO braredorStatistics;
    private DateTime joinedDate;
    private Boolean hidePicks;
    /**
     * Left null when setUnreadChallengesCount is not called; the owner profile path always
     * overwrites it.
     */
    private Integer unreadChallengesCount;
    /**
     * Ticket and global point balances, set only through the six-argument constructor or
     * setBalances.
     */
    private Balances balances;
    private Long ticketBalance;

    /**
     * Groups ticket and global point figures for the owner's profile; getProfile fills it from the
     * bank and global point pool services.
     */
    public static class Balances {
        private Long tickets;
        private Long globalPointsAvailable;
        private Long globalPointsAtRisk;

        public Long getTickets() { return tickets; }
        public Long getGlobalPointsAvailable() { return globalPointsAvailable; }
        public Long getGlobalPointsAtRisk() { return globalPointsAtRisk; }

        public void setTickets(Long tickets) { this.tickets = tickets; }
        public void setGlobalPointsAvailable(Long globalPointsAvailable) { this.globalPointsAvailable = globalPointsAvailable; }
        public void setGlobalPointsAtRisk(Long globalPointsAtRisk) { this.globalPointsAtRisk = globalPointsAtRisk; }

        public Balances(Long tickets, Long globalPointsAvailable, Long globalPointsAtRisk) {
            this.tickets = tickets;
            this.globalPointsAvailable = globalPointsAvailable;
            this.globalPointsAtRisk = globalPointsAtRisk;
        }

        public Balances() {}
    }

    /**
     * Leaves every field null or false and passes no result code to the superclass.
     */
    public UserProfileResponse() {
    }

    public UserProfileResponse(User user, EmailNotificationSettings emailNotificationSettings,
                               UserContestStats userContestStats, Integer leadersCount,
                               Integer followersCount, Balances balances) {

        // Delegates to the User constructor first, which sets SUCCESS and copies account fields,
        // so only the extra data is assigned here.
        this(user);

        // The settings argument must not be null, since EmailNotificationSettingsDTO reads both
        // flags from it immediately.
        this.emailNotificationSettings = new EmailNotificationSettingsDTO(emailNotificationSettings);
        this.braredorStatistics = new UserContestStatsDTO(userContestStats);
        this.leadersCount = leadersCount;
        this.followersCount = followersCount;
        this.balances = balances;
    }

    public UserProfileResponse(User user) {
        super(ResultCode.SUCCESS);
        // Each nested email object is unwrapped to its address string only when present, so a
        // missing address leaves the field null.
        if (user.getConfirmedEmailAddress() != null) {
            this.confirmedEmailAddress = user.getConfirmedEmailAddress().getAddress();
        }
        if (user.getUnconfirmedEmailAddress() != null) {
            this.unconfirmedNewEmailAddress = user.getUnconfirmedEmailAddress().getAddress();
        }
        if (user.getEmailAddress() != null) {
            this.emailAddress = user.getEmailAddress().getAddress();
        }
        this.emailAddressConfirmed = user.isEmailAddressConfirmed();
        this.facebookUserId = user.getFacebookUserId();
        this.firstName = user.getFirstName();
        this.lastName = user.getLastName();
        this.displayName = user.getDisplayName();
        // A null language code leaves languageCode null instead of failing on getCode.
        if (user.getLanguageCode() != null) {
            this.languageCode = user.getLanguageCode().getCode();
        }

        // Both image URLs use the PROFILE_IMAGE type and stay null when the user has no such
        // image.
        if (user.getProfileImage() != null) {
            this.profileImageUrl = new ImageUrl(user.getProfileImage(), ImageUrlType.PROFILE_IMAGE);
        }
        if (user.getIconProfileImage() != null) {
            this.profileIconImageUrl = new ImageUrl(user.getIconProfileImage(), ImageUrlType.PROFILE_IMAGE);
        }
        this.isGuest = user.getIsGuest();

        this.joinedDate = new DateTime(user.getCreateTime());
        // hidePicks appears only in this owner view, not in AnotherUserProfileResponse.
        this.hidePicks = user.getHidePicks();
    }

    @Override
    public ResultCode getResultCode() {
        // Reads the inherited resultCode field directly; the User constructors set it to SUCCESS
        // through super.
        return resultCode;
    }

    @Deprecated
    public String getConfirmedEmailAddress() {
        return confirmedEmailAddress;
    }

    @Deprecated
    public String getUnconfirmedNewEmailAddress() {
        return unconfirmedNewEmailAddress;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public boolean isEmailAddressConfirmed() {
        return emailAddressConfirmed;
    }

    public Long getFacebookUserId() {
        return facebookUserId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public ImageUrl getProfileImageUrl() {
        return profileImageUrl;
    }

    public ImageUrl getProfileIconImageUrl() {
        return profileIconImageUrl;
    }

    public Boolean getIsGuest() {
        return isGuest;
    }

    public EmailNotificationSettingsDTO getEmailNotificationSettings() {
        return emailNotificationSettings;
    }

    public Integer getLeadersCount() {
        return leadersCount;
    }

    public Integer getFollowersCount() {
        return followersCount;
    }

    public UserContestStatsDTO getBraredorStatistics() {
        return braredorStatistics;
    }

    public DateTime getJoinedDate() {
        return joinedDate;
    }

    public Boolean getHidePicks() {
        return hidePicks;
    }

    public Integer getUnreadChallengesCount() {
        return unreadChallengesCount;
    }

    /**
     * Null for responses built with only the User constructor.
     */
    public Balances getBalances() {
        return balances;
    }

    public Long getTicketBalance() {
        return ticketBalance;
    }

    @Deprecated
    public void setConfirmedEmailAddress(String confirmedEmailAddress) {
        this.confirmedEmailAddress = confirmedEmailAddress;
    }

    @Deprecated
    public void setUnconfirmedNewEmailAddress(String unconfirmedNewEmailAddress) {
        this.unconfirmedNewEmailAddress = unconfirmedNewEmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setEmailAddressConfirmed(boolean emailAddressConfirmed) {
        this.emailAddressConfirmed = emailAddressConfirmed;
    }

    public void setFacebookUserId(Long facebookUserId) {
        this.facebookUserId = facebookUserId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setProfileImageUrl(ImageUrl profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setProfileIconImageUrl(ImageUrl profileIconImageUrl) {
        this.profileIconImageUrl = profileIconImageUrl;
    }

    public void setIsGuest(Boolean isGuest) {
        this.isGuest = isGuest;
    }

    public void setEmailNotificationSettings(EmailNotificationSettingsDTO emailNotificationSettings) {
        this.emailNotificationSettings = emailNotificationSettings;
    }

    public void setLeadersCount(Integer leadersCount) {
        this.leadersCount = leadersCount;
    }

    public void setFollowersCount(Integer followersCount) {
        this.followersCount = followersCount;
    }

    public void setBraredorStatistics(UserContestStatsDTO braredorStatistics) {
        this.braredorStatistics = braredorStatistics;
    }

    public void setJoinedDate(DateTime joinedDate) {
        this.joinedDate = joinedDate;
    }

    public void setHidePicks(Boolean hidePicks) {
        this.hidePicks = hidePicks;
    }

    public void setUnreadChallengesCount(Integer unreadChallengesCount) {
        // The value comes from ChallengesService, counting pending challenges at request time.
        this.unreadChallengesCount = unreadChallengesCount;
    }

    public void setBalances(Balances balances) {
        this.balances = balances;
    }

    public void setTicketBalance(Long ticketBalance) {
        this.ticketBalance = ticketBalance;
    }
}

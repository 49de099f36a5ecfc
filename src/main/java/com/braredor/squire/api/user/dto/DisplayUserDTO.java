/*
 * Turns a domain User into a flat view for API responses and holds the result as a mutable bean.
 * fromUsers maps a list by calling fromUser on each element. fromUser picks an icon URL, copies
 * names, email, guest and contest flags, and wraps authorities and statistics in their own DTOs
 * when present. Most fields are Guava Optionals, but any field that neither a constructor nor
 * fromUser touches stays a plain null, so readers must handle both null and absent.
 */
package com.braredor.squire.api.user.dto;

import com.google.common.base.Optional;
import com.braredor.image.ProfileImage;
import com.braredor.squire.api.AuthorityDTO;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.api.UserStatisticsDTO;
import com.braredor.squire.app.model.EmailAddress;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.follow.FollowUser;

import java.util.ArrayList;
import java.util.List;

public class DisplayUserDTO {

  private Long userId;
  private Optional<ImageUrl> profileIconImageUrl;
  /**
   * Stays null unless the source user is a FollowUser; see fromUser.
   */
  private Boolean isRequesterFollowing;
  /**
   * fromUser never fills this field, the unconfirmed address, the password flag, the Facebook id
   * or either Image field, so they stay null unless a setter is called.
   */
  private Optional<EmailAddress> confirmedEmailAddress;
  private Optional<EmailAddress> unconfirmedNewEmailAddress;
  private Optional<EmailAddress> emailAddress;
  private Boolean isPasswordSet;
  private Optional<Long> facebookUserId;
  private Optional<String> firstName;
  private Optional<String> lastName;
  private Optional<String> displayName;
  private Optional<String> userName;
  private Optional<Image> profileImage;
  private Optional<Image> iconProfileImage;
  private Boolean isGuest;
  private AuthorityDTO authorities;
  private UserStatisticsDTO userStatistics;
  private Boolean isContestUser;

  /**
   * Leaves every field null, the Optional ones included.
   */
  public DisplayUserDTO() {
    // default constructor
  }

  /**
   * Sets only the id, icon URL and name, and every other field starts null. The Optionals are
   * stored as given, so a null argument stays null rather than becoming absent.
   */
  public DisplayUserDTO(Long userId, Optional<ImageUrl> userProfileIconImageUrl,
                        Optional<String> userName) {
    this.userId = userId;
    this.profileIconImageUrl = userProfileIconImageUrl;
    this.userName = userName;
  }

  /**
   * Keeps input order and size, and a null element becomes a null entry because fromUser returns
   * null for it. The list itself must be non-null, since size() is read first.
   */
  public static List<DisplayUserDTO> fromUsers(List<User> users) {
    List<DisplayUserDTO> displayUsers = new ArrayList<>(users.size());
    for (User user : users) {
      displayUsers.add(fromUser(user));
    }
    return displayUsers;
  }

  public static DisplayUserDTO fromUser(User user) {
    if (user == null) return null;
    // The icon image wins. The full profile image is used only when getIconProfileImage() returns
    // a null reference, so an absent icon Optional gives no URL even if a profile image exists.
    Optional<Image> image = user.getIconProfileImage() == null ? user.getProfileImage() : user.getIconProfileImage();
    ImageUrl imgUrl = null;
    if (image != null && image.isPresent()) {
      // Only the id and URL are copied into the ProfileImage that ImageUrl wraps.
      ProfileImage pi = new ProfileImage();
      pi.setId(image.get().getId());
      pi.setUrl(image.get().getUrl());
      imgUrl = new ImageUrl(pi);
    }
    // fromNullable turns the no-image case into an absent Optional. The name stored is the user's
    // public name, not a separate user name field.
    DisplayUserDTO result = new DisplayUserDTO(user.getId(), Optional.fromNullable(imgUrl), user.getPublicName());
    // Other user types leave isRequesterFollowing null rather than false.
    if(user instanceof FollowUser) {
      result.setIsRequesterFollowing(((FollowUser) user).getIsRequesterFollowing());
    }
    result.setFirstName(user.getFirstName());
    result.setLastName(user.getLastName());
    result.setDisplayName(user.getDisplayName());
    result.setEmailAddress(user.getEmailAddress());
    result.setIsGuest(user.isGuest());
    result.setIsContestUser(user.getIsContestUser());
    // Null authorities or statistics leave the DTO field null instead of wrapping an empty value.
    if (user.getAuthorities() != null) {
      AuthorityDTO authority = new AuthorityDTO(user.getAuthorities());
      result.setAuthorities(authority);

    }
    if (user.getUserStatistics() != null) {
      UserStatisticsDTO statistics = new UserStatisticsDTO(user.getUserStatistics());
      result.setUserStatistics(statistics);
    }
    return result;
  }

  public Long getUserId() {
    return userId;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }

  public Optional<ImageUrl> getProfileIconImageUrl() {
    return profileIconImageUrl;
  }

  /**
   * Guava's Optional.of throws NullPointerException on null, so pass an Optional to the overload
   * further down when the URL may be missing.
   */
  public void setProfileIconImageUrl(ImageUrl profileIconImageUrl) {
    this.profileIconImageUrl = Optional.of(profileIconImageUrl);
  }

  public Optional<String> getUserName() {
    return userName;
  }

  /**
   * Same rule as setProfileIconImageUrl: a null name throws, so use the Optional overload to clear
   * it.
   */
  public void setUserName(String userName) {
    this.userName = Optional.of(userName);
  }

  public Boolean getIsRequesterFollowing() {
    return isRequesterFollowing;
  }

  public void setIsRequesterFollowing(Boolean isRequesterFollowing) {
    this.isRequesterFollowing = isRequesterFollowing;
  }

  public Optional<EmailAddress> getConfirmedEmailAddress() {
    return confirmedEmailAddress;
  }

  public void setConfirmedEmailAddress(Optional<EmailAddress> confirmedEmailAddress) {
    this.confirmedEmailAddress = confirmedEmailAddress;
  }

  public Optional<EmailAddress> getUnconfirmedNewEmailAddress() {
    return unconfirmedNewEmailAddress;
  }

  public void setUnconfirmedNewEmailAddress(Optional<EmailAddress> unconfirmedNewEmailAddress) {
    this.unconfirmedNewEmailAddress = unconfirmedNewEmailAddress;
  }

  public Optional<EmailAddress> getEmailAddress() {
    return emailAddress;
  }

  public void setEmailAddress(Optional<EmailAddress> emailAddress) {
    this.emailAddress = emailAddress;
  }

  public Boolean getIsPasswordSet() {
    return isPasswordSet;
  }

  public void setIsPasswordSet(Boolean isPasswordSet) {
    this.isPasswordSet = isPasswordSet;
  }

  public Optional<Long> getFacebookUserId() {
    return facebookUserId;
  }

  public void setFacebookUserId(Optional<Long> facebookUserId) {
    this.facebookUserId = facebookUserId;
  }

  public Optional<String> getFirstName() {
    return firstName;
  }

  public void setFirstName(Optional<String> firstName) {
    this.firstName = firstName;
  }

  public Optional<String> getLastName() {
    return lastName;
  }

  public void setLastName(Optional<String> lastName) {
    this.lastName = lastName;
  }

  public Optional<String> getDisplayName() {
    return displayName;
  }

  public void setDisplayName(Optional<String> displayName) {
    this.displayName = displayName;
  }

  public Optional<Image> getProfileImage() {
    return profileImage;
  }

  public void setProfileImage(Optional<Image> profileImage) {
    this.profileImage = profileImage;
  }

  public Optional<Image> getIconProfileImage() {
    return iconProfileImage;
  }

  public void setIconProfileImage(Optional<Image> iconProfileImage) {
    this.iconProfileImage = iconProfileImage;
  }

  public Boolean getIsGuest() {
    return isGuest;
  }

  public void setIsGuest(Boolean guest) {
    isGuest = guest;
  }

  public AuthorityDTO getAuthorities() {
    return authorities;
  }

  public void setAuthorities(AuthorityDTO authorities) {
    this.authorities = authorities;
  }

  public UserStatisticsDTO getUserStatistics() {
    return userStatistics;
  }

  public void setUserStatistics(UserStatisticsDTO userStatistics) {
    this.userStatistics = userStatistics;
  }

  /**
   * Stores the Optional as given; use this form to set an absent value.
   */
  public void setProfileIconImageUrl(Optional<ImageUrl> profileIconImageUrl) {
    this.profileIconImageUrl = profileIconImageUrl;
  }

  public void setUserName(Optional<String> userName) {
    this.userName = userName;
  }

  public Boolean getIsContestUser() {
    return isContestUser;
  }

  public void setIsContestUser(Boolean contestUser) {
    isContestUser = contestUser;
  }
}

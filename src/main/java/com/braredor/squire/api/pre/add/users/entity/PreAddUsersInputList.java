/*
 * Gathers one request to bring people into a contest: users given by id, addresses to invite by
 * email, and flags for notifications and pre-adding. Its two converters copy the shared contest
 * fields into a separate request for each item, one call per user or per address. The getters
 * return the stored lists themselves, so any change a caller makes to them is seen here.
 */
package com.braredor.squire.api.pre.add.users.entity;

import com.google.common.base.Optional;
import com.braredor.squire.app.model.ContestRequest;
import com.braredor.squire.app.model.EmailInvitationToContest;

import java.util.List;

public class PreAddUsersInputList {

  private Long contestId;
  /**
   * Passed unchanged into every ContestRequest built by toContestRequest.
   */
  private Optional<String> statusName;
  private Long contestOwnerId;
  private List<PreAddUser> preAddUsers;
  private List<String> invitedEmailAddress;
  /**
   * These three flags and domainName are stored and returned only; neither converter reads them.
   */
  private boolean sendNotificationToOwner;
  private boolean sendNotificationToUser;
  private boolean preAdded;
  private String domainName;

  /**
   * Builds a new ContestRequest from this object's contestId, statusName and contestOwnerId plus
   * the given user's id. The user's optional name is not carried over.
   */
  public ContestRequest toContestRequest(final PreAddUser preAddUser) {
    return ContestRequest.builder()
        .withContestId(contestId)
        .withUserId(preAddUser.getUserId())
        .withStatusName(statusName)
        .withContestOwnerId(contestOwnerId)
        .build();
  }

  /**
   * The inviter comes from the argument rather than from contestOwnerId, so the caller decides who
   * is recorded as the sender. Only contestId is taken from this object.
   */
  public EmailInvitationToContest toEmailInvitationToContest(
      final String emailAddress, final Long invitedBy) {
    return EmailInvitationToContest.builder()
        .withEmailAddress(emailAddress)
        .withContestId(contestId)
        .withInvitedBy(invitedBy)
        .build();
  }

  public Long getContestId() {
    return contestId;
  }

  public Optional<String> getStatusName() {
    return statusName;
  }

  public Long getContestOwnerId() {
    return contestOwnerId;
  }

  public List<PreAddUser> getPreAddUsers() {
    return preAddUsers;
  }

  public List<String> getInvitedEmailAddress() {
    return invitedEmailAddress;
  }

  public boolean isSendNotificationToOwner() {
    return sendNotificationToOwner;
  }

  public boolean isSendNotificationToUser() {
    return sendNotificationToUser;
  }

  public boolean isPreAdded() {
    return preAdded;
  }

  public String getDomainName() {
    return domainName;
  }

  public void setContestId(final Long contestId) {
    this.contestId = contestId;
  }

  public void setStatusName(final Optional<String> statusName) {
    this.statusName = statusName;
  }

  public void setContestOwnerId(final Long contestOwnerId) {
    this.contestOwnerId = contestOwnerId;
  }

  public void setPreAddUsers(final List<PreAddUser> preAddUsers) {
    this.preAddUsers = preAddUsers;
  }

  public void setInvitedEmailAddress(final List<String> invitedEmailAddress) {
    this.invitedEmailAddress = invitedEmailAddress;
  }

  public void setSendNotificationToOwner(final boolean sendNotificationToOwner) {
    this.sendNotificationToOwner = sendNotificationToOwner;
  }

  public void setSendNotificationToUser(final boolean sendNotificationToUser) {
    this.sendNotificationToUser = sendNotificationToUser;
  }

  public void setPreAdded(final boolean preAdded) {
    this.preAdded = preAdded;
  }

  public void setDomainName(final String domainName) {
    this.domainName = domainName;
  }

}

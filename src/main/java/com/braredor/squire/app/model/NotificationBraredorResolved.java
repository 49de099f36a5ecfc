/*
 * Carries the data for a notice that a braredor has been resolved: the braredor, its outcome, the
 * user's answer options, the points risked, earned, refunded and staked free, and whether this is
 * a re-resolution. Values are gathered on a Builder obtained from builder(). Its build() copies
 * each one onto a new instance through the setters, then hands that instance to the base
 * Notification.Builder's build. The contest is set through the inherited setContest and has no
 * field here. The setters stay public, so a built instance can still be changed afterwards.
 */
package com.braredor.squire.app.model;

import java.util.List;

/**
 * Notification sent when a braredor is resolved, with the outcome, the user's chosen options and the
 * point totals. Instances are made through builder().
 */
public class NotificationBraredorResolved extends Notification {
  private Braredor               braredor;
  private AnswerOptionOutcome braredorOutcome;
  private List<UserBraredorAnswerOption> userAnswerOptions;
  private Long                pointsRisked;
  private Long                netPointsRefunded;
  private Long                netPointsEarned;

  /**
   * The generic base Notification.Builder is typed on this Builder, so self() can give the base
   * class this concrete builder. Each with-method stores one value and returns this for chaining,
   * and none of them checks for null.
   */
  public static class Builder extends Notification.Builder<NotificationBraredorResolved.Builder> {
    private Contest                           contest;
    private Braredor                             braredor;
    private AnswerOptionOutcome               braredorOutcome;
    private List<UserBraredorAnswerOption>       userAnswerOptions;
    private Long                              pointsRisked;
    private Long                              netPointsEarned;
    private Long                              netPointsRefunded;
    private Boolean                           reResolution;
    /**
     * Starts at 0, so a notification built without withFreeStake has a zero free stake rather than
     * null. Passing null to withFreeStake replaces the 0 with null.
     */
    private Long                              freeStake = 0L;

    /**
     * Private, so a builder can only come from builder().
     */
    private Builder() {}

    @Override
    protected NotificationBraredorResolved.Builder self() {
      return this;
    }

    public NotificationBraredorResolved.Builder
          withContest(Contest contest) {
      this.contest = contest;
      return this;
    }

    public NotificationBraredorResolved.Builder
          withBraredor(Braredor braredor) {
      this.braredor = braredor;
      return this;
    }

    public NotificationBraredorResolved.Builder
          withBraredorOutcome(AnswerOptionOutcome braredorOutcome) {
      this.braredorOutcome = braredorOutcome;
      return this;
    }

    public NotificationBraredorResolved.Builder
          withUserAnswerOptions(List<UserBraredorAnswerOption> userAnswerOptions) {
      this.userAnswerOptions = userAnswerOptions;
      return this;
    }

    public NotificationBraredorResolved.Builder
          withPointsRisked(Long pointsRisked) {
      this.pointsRisked = pointsRisked;
      return this;
    }

    public NotificationBraredorResolved.Builder
          withNetPointsEarned(Long netPointsEarned) {
      this.netPointsEarned = netPointsEarned;
      return this;
    }

    public NotificationBraredorResolved.Builder
          withNetPointsRefunded(Long netPointsRefunded) {
      this.netPointsRefunded = netPointsRefunded;
      return this;
    }

    /**
     * Left null unless this is called, and that null passes through build() to getReResolution.
     */
    public NotificationBraredorResolved.Builder
          witHReResolution(Boolean reResolution) {
      this.reResolution = reResolution;
      return this;
    }

    public NotificationBraredorResolved.Builder
          withFreeStake(Long freestack) {
      this.freeStake = freestack;
      return this;
    }
    /**
     * Every field is copied whether or not it was set, so an unset value arrives as null, except
     * freeStake, which arrives as 0. super.build receives the instance only after all of these
     * setters have run, and its return value is what the caller gets.
     */
    public NotificationBraredorResolved build() {
      NotificationBraredorResolved notification = new NotificationBraredorResolved();
      notification.setContest(contest);
      notification.setBraredor(braredor);
      notification.setUserAnswerOptions(userAnswerOptions);
      notification.setFreeStake(freeStake);
      notification.setBraredorOutcome(braredorOutcome);
      notification.setPointsRisked(pointsRisked);
      notification.setNetPointsEarned(netPointsEarned);
      notification.setNetPointsRefunded(netPointsRefunded);
      notification.setReResolution(reResolution);
      return super.build(notification);
    }
  }

  /**
   * Also starts at 0, matching the builder's default, for an instance whose freeStake is never
   * set.
   */
  private Long        freeStake = 0L;

  private Boolean reResolution;


  public Braredor getBraredor() {
    return braredor;
  }

  public void setBraredor(Braredor braredor) {
    this.braredor = braredor;
  }

  public AnswerOptionOutcome getBraredorOutcome() {
    return braredorOutcome;
  }

  public Long getFreeStake() {
    return freeStake;
  }

  public void setFreeStake(Long freeStake) {
    this.freeStake = freeStake;
  }

  public void setBraredorOutcome(AnswerOptionOutcome braredorOutcome) {
    this.braredorOutcome = braredorOutcome;
  }

  public List<UserBraredorAnswerOption> getUserAnswerOptions() {
    return userAnswerOptions;
  }

  public void setUserAnswerOptions(List<UserBraredorAnswerOption> userAnswerOptions) {
    this.userAnswerOptions = userAnswerOptions;
  }

  public Long getPointsRisked() {
    return pointsRisked;
  }

  public void setPointsRisked(Long pointsRisked) {
    this.pointsRisked = pointsRisked;
  }

  public Long getNetPointsRefunded() {
    return netPointsRefunded;
  }

  public void setNetPointsRefunded(Long netPointsRefunded) {
    this.netPointsRefunded = netPointsRefunded;
  }

  public Long getNetPointsEarned() {
    return netPointsEarned;
  }

  public void setNetPointsEarned(Long netPointsEarned) {
    this.netPointsEarned = netPointsEarned;
  }

  public Boolean getReResolution() {
    return reResolution;
  }

  public void setReResolution(Boolean reResolution) {
    this.reResolution = reResolution;
  }

  /**
   * Each call returns a new, empty builder, so no builder state is shared between notifications.
   */
  public static NotificationBraredorResolved.Builder builder() {
    return new NotificationBraredorResolved.Builder();
  }
}

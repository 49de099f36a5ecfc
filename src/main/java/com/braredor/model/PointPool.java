/*
 * Holds one pool of points tied to a user and a contest, with every field wrapped in Knowable so
 * that a value never loaded stays distinct from one that was set. A pool is built in one of two
 * ways: with only an id, leaving the rest unknown, or copied in full from the persistence entity
 * of the same name. Each field has a plain-value setter, which wraps the value as known, and a
 * Knowable setter, which stores the wrapper as given. The two add methods change running totals in
 * place.
 */
package com.braredor.model;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

public class PointPool extends AbstractIdentifiable {
  private Knowable<User> user = Knowable.unknown();
  private Knowable<Contest> contest = Knowable.unknown();
  private Knowable<Long> pointsAvailable = Knowable.unknown();
  private Knowable<Long> pointsAtRisk = Knowable.unknown();
  private Knowable<Long> pointsEarned = Knowable.unknown();
  private Knowable<Long> pointsGranted = Knowable.unknown();
  private Knowable<Boolean> areBetsHidden = Knowable.unknown();

  public PointPool() { }

  public PointPool(Long id) {
    super(id);
  }

  /**
   * A null id yields absent instead of a pool; otherwise the pool carries just that id and every
   * other field stays unknown.
   */
  public static Optional<PointPool> fromNullableID(Long id) {
    return (null == id) ? Optional.<PointPool>absent() : Optional.of(new PointPool(id));
  }

  /**
   * Copies every field from the entity, so the result has all values known; user and contest are
   * converted by their own model constructors.
   */
  public PointPool(com.braredor.game.point.pool.entity.PointPool entity) {
    setId(entity.getId());
    setUser(new User(entity.getUser()));
    setPointsAvailable(entity.getPointsAvailable());
    setPointsAtRisk(entity.getPointsAtRisk());
    setPointsEarned(entity.getPointsEarned());
    setPointsGranted(entity.getPointsGranted());
    setAreBetsHidden(entity.getBetsHidden());
    setContest(new Contest(entity.getContest()));
  }

  /**
   * Reads the current total through getNonNull and stores the sum as a new known value; for
   * example, 100 granted plus 25 stores and returns 125. A null argument fails with
   * NullPointerException when it is unboxed for the addition.
   */
  public Long addPointsGranted(Long pointsGranted) {
    this.pointsGranted = Knowable.known(this.pointsGranted.getNonNull() + pointsGranted);
    return this.pointsGranted.getNonNull();
  }

  /**
   * Works like addPointsGranted but accumulates into pointsAvailable, with the argument named as
   * it stands.
   */
  public Long addPointsAvailable(Long pointsGranted) {
    pointsAvailable = Knowable.known(pointsAvailable.getNonNull() + pointsGranted);
    return pointsAvailable.getNonNull();
  }

  public void setUser(Knowable<User> user) { this.user = user; }
  public void setUser(User user) { setUser(Knowable.known(user)); }
  public void setContest(Knowable<Contest> contest) { this.contest = contest; }
  public void setContest(Contest contest) { setContest(Knowable.known(contest)); }
  public void setPointsAvailable(Knowable<Long> pointsAvailable) {
    this.pointsAvailable = pointsAvailable;
  }

  public void setPointsAvailable(Long pointsAvailable) {
    setPointsAvailable(Knowable.known(pointsAvailable));
  }

  public void setPointsAtRisk(Knowable<Long> pointsAtRisk) { this.pointsAtRisk = pointsAtRisk; }
  public void setPointsAtRisk(Long pointsAtRisk) { setPointsAtRisk(Knowable.known(pointsAtRisk)); }
  public void setPointsEarned(Knowable<Long> pointsEarned) { this.pointsEarned = pointsEarned; }
  public void setPointsEarned(Long pointsEarned) { setPointsEarned(Knowable.known(pointsEarned)); }
  public void setPointsGranted(Knowable<Long> pointsGranted) { this.pointsGranted = pointsGranted; }
  public void setPointsGranted(Long pointsGranted) { setPointsGranted(Knowable.known(pointsGranted)); }
  public void setAreBetsHidden(Knowable<Boolean> areBetsHidden) { this.areBetsHidden = areBetsHidden; }
  public void setAreBetsHidden(Boolean areBetsHidden) { setAreBetsHidden(Knowable.known(areBetsHidden)); }

  public Knowable<User> getUser() { return user; }
  public Knowable<Contest> getContest() { return contest; }
  public Knowable<Long> getPointsAvailable() { return pointsAvailable; }
  public Knowable<Long> getPointsAtRisk() { return pointsAtRisk; }
  public Knowable<Long> getPointsEarned() { return pointsEarned; }
  public Knowable<Long> getPointsGranted() { return pointsGranted; }
  public Knowable<Boolean> getAreBetsHidden() { return areBetsHidden; }
}

/*
 * Contest repository built on BasicRepository. Its methods build JPA Criteria queries from the cb
 * builder and the Contest_ metamodel, and each runs in a Guice-persist transaction. It finds the
 * main contest and the auto-joined contests, bulk-deletes one contest's prize rows, and finds
 * contests that are due point prizes.
 */
package com.braredor.game.contest;

import com.google.common.base.Function;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.game.contest.entity.Contest;
import com.braredor.game.contest.entity.ContestPrizeDetails;
import com.braredor.game.contest.entity.ContestPrizeDetails_;
import com.braredor.game.contest.entity.ContestPrizeEntity;
import com.braredor.game.contest.entity.ContestPrizeEntity_;
import com.braredor.game.contest.entity.Contest_;
import com.braredor.game.point.pool.entity.PointPool;
import com.braredor.game.point.pool.entity.PointPool_;
import com.braredor.jpa.repository.BasicRepository;

import java.util.Date;
import java.util.List;

import javax.persistence.criteria.CriteriaDelete;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.persistence.criteria.Subquery;

@Singleton
public class ContestRepository extends BasicRepository<Contest, Long> {
  @Transactional
  @Override
  public void add(Contest entity) {
    super.add(entity);
  }
  
  @Transactional
  @Override
  public Contest findById(Long id) {
    return super.findById(id);
  }
  
  /**
   * Looks up the one contest whose isMain flag is true.
   */
  @Transactional
  public Contest getMain() {
    return getUnique(new Function<Root<Contest>, Predicate>() {
      @Override
      public Predicate apply(Root<Contest> root) {
        return cb.isTrue(root.get(Contest_.isMain));
      }
    });
  }
  
  @Transactional
  public List<Contest> getAutoJoined() {
    return getMany(new Function<Root<Contest>, Predicate>() {
      @Override
      public Predicate apply(Root<Contest> root) {
        final Path<Boolean> autoJoinPath = root.get(Contest_.isAutoJoined);
        return cb.isTrue(autoJoinPath);
      }
    });
  }
  
  /**
   * A bulk CriteriaDelete runs straight in the database, so ContestPrizeEntity instances already
   * loaded in the persistence context are not updated.
   */
  @Transactional
  public void clearPrizePoints(Contest contest) {
    CriteriaDelete<ContestPrizeEntity> query = cb.createCriteriaDelete(ContestPrizeEntity.class);
    Root<ContestPrizeEntity> root = query.from(ContestPrizeEntity.class);
   
    Path<Contest> contestPath = root.get(ContestPrizeEntity_.contest);
    Predicate sameContest = cb.equal(contestPath, contest);
    entityManager().createQuery(query.where(sameContest)).executeUpdate();
  }
  
  /**
   * Gets contests that should have point based prizes but they haven't been distributed yet. Up-to  
   * and including the specified requestTime these are the contests that have a given minimum 
   * number of participants.
   * 
   * @return The contests.
   */
  @Transactional
  public List<Contest> getContestsThatNeedPointPrizes(Date requestTime) {
    // All four predicates must hold together. For example, a contest opened before requestTime,
    // with a prize type, three point pools and no prize rows is returned; once its prize rows
    // exist, it no longer is.
    CriteriaQuery<Contest> query = cb.createQuery(Contest.class);
    Root<Contest> contest = query.from(Contest.class);
    query.select(contest);
    
    // The inner join leaves out contests that have no prize details.
    final Join<Contest, ContestPrizeDetails> contestPrizeDetailsJoin = contest.join(Contest_.prizeDetails, JoinType.INNER);
    
    final Subquery<ContestPrizeEntity> contestPointPrizesSubquery = 
        getContestPointPrizeSubqueryForContest(query, contest);
    // The subquery is correlated to the outer contest, so this checks each contest for prize rows
    // of its own.
    final Predicate notExistsContestPrizes = cb.not(cb.exists(contestPointPrizesSubquery));
   
    final Predicate contestIsOpen = cb.lessThanOrEqualTo(contest.get(Contest_.openTime), requestTime);
    final Predicate hasContestPrizeType = cb.isNotNull(
        contestPrizeDetailsJoin.get(ContestPrizeDetails_.contestPrizeTypeEntity));
    
    final Subquery<Long> pointPoolCount = getPointPoolCountSubqueryForContest(query, contest);
    // At least two point pools must reference the contest.
    final Predicate minParticipationMet = cb.ge(pointPoolCount, 2L);

    query.where(notExistsContestPrizes, contestIsOpen, hasContestPrizeType, minParticipationMet);
    return executeQueryResultList(query);
  }
  
  /**
   * Selects the prize rows whose contest is the outer query's root, which makes it usable inside
   * EXISTS.
   */
  private Subquery<ContestPrizeEntity> getContestPointPrizeSubqueryForContest(
      CriteriaQuery<Contest> query, final Root<Contest> contest) {
    Subquery<ContestPrizeEntity> subquery = query.subquery(ContestPrizeEntity.class);
    Root<ContestPrizeEntity> contestPointPrize = subquery.from(ContestPrizeEntity.class);
    subquery.select(contestPointPrize);
    
    Predicate contestPointPrizeForContest = 
        cb.equal(contestPointPrize.get(ContestPrizeEntity_.contest), contest);
    subquery.where(contestPointPrizeForContest);
    return subquery;
  }

  /**
   * Counts the PointPool rows of the outer contest, for comparison in the outer WHERE.
   */
  private Subquery<Long> getPointPoolCountSubqueryForContest(
      CriteriaQuery<Contest> query, final Root<Contest> contest) {
    Subquery<Long> subquery = query.subquery(Long.class);
    Root<PointPool> pointPool = subquery.from(PointPool.class);
    subquery.select(cb.count(pointPool));
    
    Predicate pointPoolsForContest = 
        cb.equal(pointPool.get(PointPool_.contest), contest);
    subquery.where(pointPoolsForContest);
    return subquery;
  }
}

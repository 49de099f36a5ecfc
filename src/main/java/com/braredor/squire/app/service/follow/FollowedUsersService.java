/*
 * Manages follow links between a leader and a follower, plus friend suggestions from Facebook.
 * Writes check that the users exist, that neither is a guest and that the link state fits, and
 * only then change the row through the DAO. They run under SERIALIZABLE so the checks and the
 * write see one consistent state. Reads run under REPEATABLE_READ. The DAO always takes the leader
 * id before the follower id, and callers here adapt to that order.
 */
package com.braredor.squire.app.service.follow;

import static com.braredor.squire.app.ServiceErrorMessages.alreadyFollowing;
import static com.braredor.squire.app.ServiceErrorMessages.cannotFollowGuest;
import static com.braredor.squire.app.ServiceErrorMessages.cannotSelfFollow;
import static com.braredor.squire.app.ServiceErrorMessages.guestCannotFollow;
import static com.braredor.squire.app.ServiceErrorMessages.notFollowing;
import static com.braredor.squire.app.ServiceErrorMessages.userDoesNotExist;
import static java.util.Collections.emptyList;
import static org.skife.jdbi.v2.TransactionIsolationLevel.REPEATABLE_READ;
import static org.skife.jdbi.v2.TransactionIsolationLevel.SERIALIZABLE;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.transaction.Transactional;
import com.braredor.facebook.app.FacebookAppService;
import com.braredor.squire.app.exception.InvalidFollowException;
import com.braredor.squire.dao.NoSuchUserException;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.follow.FollowUser;
import com.braredor.squire.app.service.NotificationService;
import com.braredor.squire.app.service.UserService;
import com.braredor.squire.dao.FollowedUsersDAO;

import java.util.List;

import org.joda.time.DateTime;

@Singleton
public class FollowedUsersService {

    @Inject private FollowedUsersDAO followedUsersDAO;
    @Inject private UserService userService;
    @Inject private FacebookAppService facebookAppService;
    @Inject private NotificationService notificationService;

    /**
     * Checks run in a fixed order, so the first failing rule decides the exception. The
     * notification is added only after the link row is created, inside the same transaction.
     */
    @Transactional(SERIALIZABLE)
    public void follow(Long leaderId, Long followerId, DateTime now) {

        if (!userService.userIdExists(leaderId)) {
            throw new NoSuchUserException(userDoesNotExist(leaderId));
        }

        // equals compares the boxed values; == on two Long objects compares references and can
        // miss a self-follow for ids outside the small cached range.
        if (leaderId.equals(followerId)) {
            throw new InvalidFollowException(cannotSelfFollow());
        }

        if (userService.isGuestUser(followerId)) {
            throw new InvalidFollowException(guestCannotFollow());
        }

        if (userService.isGuestUser(leaderId)) {
            throw new InvalidFollowException(cannotFollowGuest());
        }

        // Duplicate follows are rejected here rather than left to the insert; the serializable
        // transaction keeps this check valid up to the create call.
        if (followedUsersDAO.isFollowing(leaderId, followerId)) {
            throw new InvalidFollowException(alreadyFollowing(followerId, leaderId));
        }

        followedUsersDAO.create(leaderId, followerId, now);
        notificationService.addUserFollowedNotification(followerId, leaderId, now);
    }

    /**
     * Unlike follow, both ids are checked for existence and guest status is not checked; a missing
     * link raises InvalidFollowException instead of being ignored.
     */
    @Transactional(SERIALIZABLE)
    public void unfollow(Long leaderId, Long followerId) {

        if (!userService.userIdExists(leaderId)) {
            throw new NoSuchUserException(userDoesNotExist(leaderId));
        }

        if (!userService.userIdExists(followerId)) {
            throw new NoSuchUserException(userDoesNotExist(followerId));
        }

        if (!followedUsersDAO.isFollowing(leaderId, followerId)) {
            throw new InvalidFollowException(notFollowing(followerId, leaderId));
        }

        followedUsersDAO.delete(leaderId, followerId);
    }

    /**
     * An unknown leader raises NoSuchUserException rather than returning a count of zero.
     */
    @Transactional(REPEATABLE_READ)
    public Integer countFollowers(long leaderId) {
        if(!userService.userIdExists(leaderId)) {
            throw new NoSuchUserException(userDoesNotExist(leaderId));
        }

        return followedUsersDAO.countFollowers(leaderId);
    }

    @Transactional(REPEATABLE_READ)
    public Integer countLeaders(long followerId) {
        if(!userService.userIdExists(followerId)) {
            throw new NoSuchUserException(userDoesNotExist(followerId));
        }

        return followedUsersDAO.countLeaders(followerId);
    }

    /**
     * A guest leader is refused with the cannot-follow-guest error before the DAO is queried;
     * requesterId is passed through to the DAO unchanged.
     */
    @Transactional(REPEATABLE_READ)
    public List<? extends User> getFollowers(long leaderId, Optional<Long> requesterId, int limit, int offset) {
        if(!userService.userIdExists(leaderId)) {
            throw new NoSuchUserException(userDoesNotExist(leaderId));
        }

        if (userService.isGuestUser(leaderId)) {
            throw new InvalidFollowException(cannotFollowGuest());
        }

        return followedUsersDAO.getFollowers(leaderId, requesterId, limit, offset);
    }

    /**
     * Mirrors getFollowers from the follower side, refusing guest followers with the same
     * cannot-follow-guest error.
     */
    @Transactional(REPEATABLE_READ)
    public List<? extends User> getLeaders(long followerId, Optional<Long> requesterId, int limit, int offset) {
        if(!userService.userIdExists(followerId)) {
            throw new NoSuchUserException(userDoesNotExist(followerId));
        }

        if (userService.isGuestUser(followerId)) {
            throw new InvalidFollowException(cannotFollowGuest());
        }

        return followedUsersDAO.getLeaders(followerId, requesterId, limit, offset);
    }

    /**
     * Parameters are swapped into the DAO's leader-then-follower order, since the requester is the
     * follower here; no existence checks are made.
     */
    @Transactional(REPEATABLE_READ)
    public boolean isFollowing(long requesterId, long leaderId) {
        return followedUsersDAO.isFollowing(leaderId, requesterId);
    }

    @Transactional(REPEATABLE_READ)
    public List<User> getUnfollowedFacebookFriends(long userId) {
        // get() fails when no user has this id, so the caller must pass an existing user.
        User user = userService.getByUserId(userId).get();
        if(!user.getFacebookUserId().isPresent()) {
            return emptyList();
        }
        final List<com.restfb.types.User> friendsUsingApp = facebookAppService.getFriendsUsingApp(user.getFacebookUserId().get().toString());
        // Lists.transform gives a lazy view, so each Facebook id is parsed only when read, and a
        // non-numeric id throws NumberFormatException at that point.
        List<Long> friendsIds = Lists.transform(friendsUsingApp, new Function<com.restfb.types.User, Long>() {

            @Override
            public Long apply(com.restfb.types.User input) {
                return Long.parseLong(input.getId());
            }
        });
        // The matches are copied into a new ArrayList so that removeIf can mutate the list.
        List<User> friends = Lists.newArrayList(userService.getByFacebookIds(friendsIds));
        // Runs one isFollowing query per friend, with the friend as leader and this user as
        // follower, and drops friends the user already follows.
        friends.removeIf(friend -> followedUsersDAO.isFollowing(friend.getId(), userId));
        return friends;
    }

    @Transactional(REPEATABLE_READ)
    public List<FollowUser> getFollowUsersByID(List<Long> userIds, Long requesterId) {
        // A limit of Integer.MAX_VALUE with offset 0 fetches every matching user in one page.
        return followedUsersDAO.getFollowUsersByID(userIds, requesterId, new PagingParams(Integer.MAX_VALUE, 0));
    }
}

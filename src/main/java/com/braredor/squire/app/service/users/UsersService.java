/*
 * Thin transactional layer over the user and followed-user DAOs, choosing an isolation level per
 * call. Lookups use repeatable read, reading the resend-link count uses read committed and
 * updating it uses serializable. Searches split by shape: text that looks like an email address is
 * resolved by exact address, and anything else goes to a paged name search.
 */
package com.braredor.squire.app.service.users;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.ServiceErrorMessages;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.follow.FollowUser;
import com.braredor.squire.dao.FollowedUsersDAO;
import com.braredor.squire.dao.UserDAO;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class UsersService
{
    @Inject
    private FollowedUsersDAO followedUsersDAO;
    
    @Inject
    private UserDAO userDAO;

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public List<FollowUser> findAllUsersByQuery(String query, PagingParams pagingParams, Optional<Long> requesterId, DateTime requestTime)
    {
        query = query.trim();

        // A query shaped like an e-mail address is looked up by exact address
        if (query.matches("^[^\"\\(\\),:;<>@\\[\\\\\\]]+@[\\w\\-.]+$"))
        {
            Optional<FollowUser> optUser = followedUsersDAO.getFollowedUserByEmail(requesterId, query);
            // An address match yields at most one result, so paging is ignored on this path.
            return optUser.isPresent() ? Arrays.asList(optUser.get()) : Collections.<FollowUser>emptyList();
        }

        // Other text searches first, last and display names, using paging and the request time.
        return followedUsersDAO.getFollowedUsersByFirstLastDisplayNameSearch(requesterId, query, pagingParams, requestTime);
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<FollowUser> findUserByEmail(String email, Optional<Long> requesterId)
    {
        if (!email.matches("^[^\"\\(\\),:;<>@\\[\\\\\\]]+@[\\w\\-.]+$"))
        {
            throw new RuntimeException(ServiceErrorMessages.providedEmailIsInvalid(email));
        }
        return followedUsersDAO.getFollowedUserByEmail(requesterId, email);
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<User> findUserByID(Long id)
    {
        // A null from the DAO becomes an absent Optional, which inviteUser and sendWelcomeMessage
        // both check.
        return Optional.fromNullable(userDAO.findById(id));
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public List<User> findUsersByID(List<Long> ids)
    {
        return userDAO.findByIds(ids);
    }
    
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public Integer getResentLinkCount(Long userId){
        return userDAO.getResentLinkCount(userId);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public int updateResendLinkCount(Long userId,DateTime now){
        return userDAO.updateResendLinkCount(userId, now);
    }
    
    
    
}

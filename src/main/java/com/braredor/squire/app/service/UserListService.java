/*
 * Wraps the user DAO calls in declared transactions, with reads (list, count, find) at
 * repeatable-read isolation and writes (create, update, remove, profile image change) at
 * serializable. Listing and counting build the same search condition from the optional query, so a
 * count paired with a page reflects the same filter. Update looks the user up first, so a missing
 * id surfaces as NotFoundException rather than as a false result.
 */
package com.braredor.squire.app.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.CloseableTransaction;
import com.braredor.database.transaction.Transactional;
import com.braredor.exception.NotFoundException;
import com.braredor.service.BaseTextService;
import com.braredor.squire.app.model.User;
import com.braredor.squire.dao.UserListDAO;
import com.braredor.database.dao.util.PagingParams;

import java.util.List;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class UserListService {
    @Inject private UserListDAO userListDAO;
    @Inject protected BaseTextService baseTextService;

    /**
     * Returns one page of users whose first, last or display name contains the query. An absent
     * query matches every user, and a null limit or offset in the paging params means no limit and
     * offset 0.
     */
    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public List<User> getUsersRecords(Optional<String> query,PagingParams pagingParams){
        UserListDAO.UserListConditions conditions = new UserListDAO.UserListConditions(query);
        return userListDAO.getUsersAll(pagingParams, conditions);
    }

    /**
     * Counts the users that getUsersRecords would return for the same query, ignoring paging.
     */
    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public int getUserCount(Optional<String> query) {
        UserListDAO.UserListConditions conditions = new UserListDAO.UserListConditions(query);
        return userListDAO.userCount(conditions);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public User create(User user, DateTime now) {
        return userListDAO.create(user, now);
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public User find(Long userid) {
        return userListDAO.findById(userid);
    }
    /**
     * Throws NotFoundException before any write if the id matches no row; otherwise returns true
     * only when exactly one row changed.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public boolean update(User user, DateTime now) {
        Long userId = user.getId();
        User userObj = userListDAO.findById(userId);
        if(null == userObj) {
            throw new NotFoundException("Could not find category with ID " + userId);
        }
        return userListDAO.update(user,now);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public int removeUser(User user) {
        return userListDAO.remove(user);
    }

    protected void saveStrings(User user, DateTime now) {

    }

    /**
     * Runs the raw update on the caller's transaction handle, choosing the row by display name.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void setProfileImageIds(CloseableTransaction transactionContext,Optional<Long> profileImageId,Optional<Long> profileIconImageId,DateTime updateTime, String displayname ){
        UserListDAO userListDAO=this.userListDAO;
        UserListDAO.setProfileImageIds( transactionContext, profileImageId, profileIconImageId, updateTime,displayname );
    }

}

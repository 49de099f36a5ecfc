/*
 * Reads and changes user groups and their memberships, turning language codes into jOOQ id fields
 * where group names are localized. Most methods delegate straight to GroupDAO. delete is the only
 * method that also calls TextService, removing the group's name text after deleting the group row.
 * Reads run repeatable-read and writes run serializable.
 */
package com.braredor.squire.app.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.Group;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.dao.GroupDAO;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.NoSuchTextException;
import com.braredor.database.dao.util.PagingParams;

import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class GroupService {

	@Inject
	private LanguageCodeDAO languageCodeDAO;

	@Inject
	private GroupDAO groupDAO;

	@Inject
	private TextService textService;

	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public Optional<Group> get(long groupId, String languageCode) {
		// The language code becomes an id field that the DAO embeds in its query.
		final Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
		return groupDAO.find(groupId, languageCodeId);
	}

	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public Group add(Group group, String languageCode, DateTime now) {
		// Unlike get, add and update pass the raw language code to GroupDAO.
		return groupDAO.addGroup(group, languageCode, now);
	}

	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public Group update(Group group, String languageCode, DateTime now) throws NoSuchTextException {
		return groupDAO.updateGroup(group, languageCode, now);
	}

	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public void delete(Group group, String languageCode) {
		// The group row is deleted first. The name text is then removed using only the name
		// carried by the passed Group, since nothing is reloaded, and a null or absent name skips
		// text deletion.
		groupDAO.deleteGroup(group.getId());
		if (group.getName() != null && group.getName().isPresent()) {
			textService.delete(group.getName().get(), languageCode);
		}
	}

	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public List<Group> getGroups(PagingParams pagingParams, String languageCode) {
		final Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
		return groupDAO.getGroups(pagingParams, languageCodeId);
	}

	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public boolean groupExists(long groupId) {
		// Delegates to groupExits and returns its answer unchanged.
		return groupDAO.groupExits(groupId);
	}

	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public boolean addUserToGroup(Long userId, Long groupId, DateTime now) {
		// The boolean from the DAO is returned as is, for adding and removing members alike.
		return groupDAO.addUserToGroup(userId, groupId, now);
	}

	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public boolean removeUserFromGroup(Long userId, Long groupid) {
		return groupDAO.removeUserFromGroup(userId, groupid);
	}

	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public boolean isUserInGroup(Long userId, Long groupId) {
		return groupDAO.isUserInGroup(userId, groupId);
	}
}

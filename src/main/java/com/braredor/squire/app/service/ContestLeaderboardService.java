/*
 * Manages contest leaderboards together with their optional localized name text, keeping the name
 * text in TextService and the leaderboard row in LeaderboardDAO in step. add, update and delete
 * each change both stores inside one serializable transaction. setForContest reconciles a
 * contest's stored leaderboards against a wanted list: entries without an id go to add, entries
 * with an id go to update, and stored leaderboards the list no longer names go to delete. The read
 * methods pass straight through to the DAO under repeatable-read isolation.
 */
package com.braredor.squire.app.service;

import com.google.common.base.Function;
import com.google.common.collect.Maps;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.ContestLeaderboard;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.dao.LeaderboardDAO;
import com.braredor.squire.dao.NoSuchTextException;
import com.braredor.squire.util.IdOrUniqueName;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class ContestLeaderboardService {
	private static final Logger log = LoggerFactory.getLogger(ContestLeaderboardService.class);

	@Inject
	private LeaderboardDAO leaderboardDAO;

	@Inject
	private TextService textService;

	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public void add(ContestLeaderboard contestLeaderboard, String languageCode, DateTime now) {
		// The name text is stored before the leaderboard row is created; an absent name skips text
		// storage entirely.
		if (contestLeaderboard.getName().isPresent()) {
			textService.add(contestLeaderboard.getName().get(), languageCode, now);
		}
		final long id = leaderboardDAO.createContestLeaderboard(contestLeaderboard, now);
		// The generated id is written back onto the caller's object, so after setForContest the
		// newly added wanted leaderboards carry their ids.
		contestLeaderboard.setId(id);
		log.trace("Added new leaderboard: {}", contestLeaderboard);
	}

	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public void update(ContestLeaderboard contestLeaderboard, String languageCode, DateTime now) {
		// The stored version is loaded to learn the id of its existing name text; the id must
		// belong to an existing leaderboard, since the result is dereferenced below.
		final ContestLeaderboard oldLeaderboard = leaderboardDAO.getContestLeaderboardById(contestLeaderboard
				.getId(), languageCode);

		// A null name leaves the stored name text untouched, while an absent Optional removes it.
		// Both present means update in place; only old present means delete; only new present
		// means add; neither means nothing changes.
		if (contestLeaderboard.getName() != null) {
			final boolean oldNamePresent = (oldLeaderboard.getName() != null) && oldLeaderboard.getName().isPresent();
			final boolean newNamePresent = contestLeaderboard.getName().isPresent();

			if (oldNamePresent && newNamePresent) {
				try {
					final Text name = contestLeaderboard.getName().get();
					// Reusing the old text's id makes textService.update overwrite the existing
					// text instead of creating another one.
					name.setId(oldLeaderboard.getName().get().getId());
					textService.update(name, languageCode, now);
				} catch (NoSuchTextException e) {
					// NoSuchTextException is checked, so it is wrapped to leave a method that
					// declares no throws clause.
					throw new RuntimeException(e);
				}
			} else if (oldNamePresent) {
				textService.delete(oldLeaderboard.getName().get(), languageCode);
			} else if (newNamePresent) {
				textService.add(contestLeaderboard.getName().get(), languageCode, now);
			}
		}

		// The leaderboard row is written after any name text change made above.
		leaderboardDAO.updateContestLeaderboard(contestLeaderboard, now);
		log.debug("Updated leaderboard: {}", contestLeaderboard);
	}

	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public void delete(Long id, String languageCode) {
		// Loaded before deletion so that its name text can still be found and removed afterwards.
		final ContestLeaderboard leaderboard = leaderboardDAO.getContestLeaderboardById(id, languageCode);
		// Ranks are removed first, then the leaderboard row, then its name text.
		leaderboardDAO.deleteContestLeaderboardRanks(id);
		leaderboardDAO.deleteContestLeaderboard(id);

		if ((leaderboard.getName() != null) && leaderboard.getName().isPresent()) {
			textService.delete(leaderboard.getName().get(), languageCode);
		}

		log.debug("Removed leaderboard: {}", leaderboard);
	}

	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public void setForContest(long contestId,
	                          List<ContestLeaderboard> wantedLeaderboards,
	                          String languageCode,
	                          DateTime now) {
		log.debug("Updating contest (ID={}) leaderboards...", contestId);
		// Offset 0 and limit Integer.MAX_VALUE fetch every current leaderboard of the contest.
		final List<ContestLeaderboard> currentLeaderboards = getManyByContestId(contestId,
				languageCode,
				0,
				Integer.MAX_VALUE);
		// uniqueIndex rejects duplicate ids and returns an immutable map; copying it into a
		// HashMap allows the remove calls below.
		Map<Long, ContestLeaderboard> leaderboardsToDelete = Maps.newHashMap(Maps.uniqueIndex(currentLeaderboards,
				new Function<ContestLeaderboard, Long>() {
					@Override
					public Long apply(ContestLeaderboard input) {
						return input.getId();
					}
				}));

		// Example: stored ids {1, 2, 3} and wanted [id 2, no id] leads to update of 2, add of the
		// new one, and deletion of 1 and 3. A wanted id that is not among the stored ones is still
		// passed to update.
		for (ContestLeaderboard newLeaderboard : wantedLeaderboards) {
			final Long leaderboardId = newLeaderboard.getId();

			if (leaderboardId == null) {
				add(newLeaderboard, languageCode, now);
			} else {
				leaderboardsToDelete.remove(leaderboardId);
				update(newLeaderboard, languageCode, now);
			}
		}

		// Deletions run only after every add and update has finished.
		for (ContestLeaderboard leaderboardToDelete : leaderboardsToDelete.values()) {
			delete(leaderboardToDelete.getId(), languageCode);
		}
		log.debug("Contest (ID={}) leaderboards were updated.", contestId);
	}

	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public List<ContestLeaderboard> getManyByContestId(long contestId, String languageCode, int offset, int limit) {
		return leaderboardDAO.getContestLeaderboards(contestId, languageCode, offset, limit);
	}

	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public int getCountByContestId(long contestId) {
		return leaderboardDAO.getContestLeaderboardsCount(contestId);
	}

	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public List<ContestLeaderboard> getContestLeaderboards(IdOrUniqueName contestId, 
			   Boolean finished, 
			   String languageCode, 
			   DateTime currentTime, 
			   PagingParams pagingParams) {
		return leaderboardDAO.getContestLeaderboards(contestId, finished, languageCode, currentTime, pagingParams);
	}
}

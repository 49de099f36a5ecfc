/*
 * Adapts category listing, lookup and counting to this application by building CategoryConditions
 * and CategorySort values and passing them to CategoryDAO or to the inherited BaseCategoryService.
 * The user-facing getMany and getCategoriesCount both fix the third condition to true and add the
 * current time as a condition. The search getMany filters only by text query and type and sorts by
 * name. getCategory filters by id alone and turns an empty result into NotFoundException.
 * syncCategoriesForContest hands the DAO a contest that carries only its id and the new category
 * list.
 */
package com.braredor.squire.app.service;

import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseCategoryDAO;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.transaction.Transactional;
import com.braredor.exception.NotFoundException;
import com.braredor.model.Category;
import com.braredor.model.Contest;
import com.braredor.model.LanguageCode;
import com.braredor.service.BaseCategoryService;
import com.braredor.squire.dao.CategoryDAO;

import java.util.List;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class CategoryService extends BaseCategoryService {
	@Inject
	private CategoryDAO categoryDAO;

	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public List<Category> getMany(Optional<Long> userId, Optional<Long> categoryTypeId, LanguageCode languageCode, DateTime now, PagingParams pagingParams) {
		// The user-facing list is sorted by type and receives userId and now in addition to the
		// conditions.
		BaseCategoryDAO.CategoryConditions conditions = new BaseCategoryDAO.CategoryConditions(Optional.<Long> absent(), Optional.<String>absent(), Optional.of(true), categoryTypeId, Optional.of(now));
		BaseCategoryDAO.CategorySort sort = new BaseCategoryDAO.CategorySort("type", Optional.<Boolean>of(true));
		return categoryDAO.getMany(userId, now, languageCode, pagingParams, conditions, sort);
	}

	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public List<Category> getMany(Optional<String> query, Optional<Long> categoryTypeId, LanguageCode languageCode, PagingParams pagingParams) {
		// No flag or time condition is set here, so this search may return categories that the
		// user-facing overload filters out.
		BaseCategoryDAO.CategoryConditions conditions = new BaseCategoryDAO.CategoryConditions(Optional.<Long> absent(), query, Optional.<Boolean>absent(), categoryTypeId, Optional.<DateTime>absent());
		BaseCategoryDAO.CategorySort sort = new BaseCategoryDAO.CategorySort("name", Optional.<Boolean>of(true));
		return categoryDAO.getMany(languageCode, pagingParams, conditions, sort);
	}

	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public Category getCategory(Long categoryId, Optional<Long> userId, LanguageCode languageCode, DateTime now) {
		BaseCategoryDAO.CategoryConditions conditions = new BaseCategoryDAO.CategoryConditions(Optional.of(categoryId), Optional.<String>absent(), Optional.<Boolean>absent(), Optional.<Long>absent(), Optional.<DateTime>absent());
		PagingParams pagingParams = new PagingParams(1, 0);

		// The paging is fixed at PagingParams(1, 0) and the default sort is used, so at most the
		// first matching row is looked at.
		List<Category> categoryList = categoryDAO.getMany(userId, now, languageCode, pagingParams, conditions, BaseCategoryDAO.CategorySort.defaultSort);

		// An empty list becomes NotFoundException, so the null default passed to getFirst is never
		// what the caller receives.
		if(categoryList.size() == 0) {
			throw new NotFoundException("Category with ID `%` was not found.", categoryId);
		}
		return Iterables.getFirst(categoryList, null);
	}

	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public int getCategoriesCount(Optional<Long> typeId, LanguageCode languageCode, DateTime now) {
		// Uses the same true flag and current time conditions as the user-facing getMany, with no
		// text query.
		return getCategoriesCount(Optional.<String>absent(), typeId, Optional.of(true), Optional.of(now), languageCode);
	}

	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public void syncCategoriesForContest(long contestId, List<Category> categories, DateTime now) {
		// The contest is built only to carry its id and the new category list to the DAO.
		Contest contest = new Contest(contestId);
		contest.setCategories(categories);
		categoryDAO.syncCategoriesForContest(contest, now);
	}
}

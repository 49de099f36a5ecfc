/*
 * Looks up the sports-data import types linked to contest templates, for one template id or for
 * many. The template-list form reduces the templates to their ids and delegates to the id-list
 * form. That form asks the DAO for a map from each template id to its set of import types, all
 * under repeatable-read isolation.
 */
package com.braredor.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseSDImportTypeDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.ContestTemplate;
import com.braredor.model.sportsdata.SDImportType;
import com.braredor.util.KnowableUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseSDImportTypeService {

	@Inject
	protected BaseSDImportTypeDAO importTypeDAO;

	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public Set<SDImportType> getImportTypesForTemplateId(Long templateId) {
		return importTypeDAO.getForContestTemplateId(templateId);
	}

	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public Map<Long, Set<SDImportType>> getImportTypesForTemplates(List<ContestTemplate> templates) {
	    List<Long> templateIds = KnowableUtil.unwrapIds(templates);
	    return getImportTypesForTemplateIds(templateIds);
	}

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public Map<Long, Set<SDImportType>> getImportTypesForTemplateIds(List<Long> templateIds) {
        return importTypeDAO.getForContestTemplateIds(templateIds);
    }

}

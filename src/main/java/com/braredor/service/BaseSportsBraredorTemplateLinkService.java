/*
 * Passes the DAO's two-level map of Long keys to Boolean flags straight through to callers, adding
 * no logic, caching or transaction of its own.
 */
package com.braredor.service;

import com.google.inject.Inject;
import com.braredor.database.dao.BaseSportsBraredorTemplateLinkDAO;

import java.util.Map;

import org.jooq.Record;
import org.jooq.Table;

/**
 * Thin service over BaseSportsBraredorTemplateLinkDAO; it declares no primary table.
 */
public class BaseSportsBraredorTemplateLinkService extends AbstractService{
    @Inject
    private BaseSportsBraredorTemplateLinkDAO baseSportsBraredorTemplateLinkDAO;

    @Override
    public Table<? extends Record> getPrimaryTable() {
	return null;
    }

    public Map<Long, Map<Long, Boolean>> getSportsWiseTemplateActiveStatusMap(){
	return baseSportsBraredorTemplateLinkDAO.getSportsWiseTemplateActiveStatusMap();
    }
}

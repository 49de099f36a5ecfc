/*
 * Reads monitoring-type time parameters from its DAO. It fetches either all active ones in a
 * serializable transaction or those of one monitoring type under read-committed isolation. The
 * monitoring types service calls the by-type lookup once for each type it loads.
 */
package com.braredor.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseSportApiDataMonitoringTypesTimeParamsDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.SportApiDataMonitoringTypesTimeParam;

import java.util.List;

import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseSportApiDataMonitoringTypesTimeParamsService {

	@Inject
	private BaseSportApiDataMonitoringTypesTimeParamsDAO sportApiDataMonitoringTypesTimeParamsDAO;

	@Transactional( TransactionIsolationLevel.SERIALIZABLE )
    public List<SportApiDataMonitoringTypesTimeParam> getAllActive() {
        return sportApiDataMonitoringTypesTimeParamsDAO.getAllActive();
    }

	@Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<SportApiDataMonitoringTypesTimeParam> getByMonitoringTypeId(Long monitoringTypeId) {
        return sportApiDataMonitoringTypesTimeParamsDAO.getByMonitoringTypeId(monitoringTypeId);
    }

}

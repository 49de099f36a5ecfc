/*
 * Loads every sport API data monitoring type from its DAO and attaches each type's time
 * parameters, fetched through the time-params service. The types are appended to a list supplied
 * by the caller. It also records a type's last request time.
 */
package com.braredor.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseSportApiDataMonitoringTypesDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.SportApiDataMonitoringTypes;
import com.braredor.model.SportApiDataMonitoringTypesTimeParam;

import java.util.List;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class BaseSportApiDataMonitoringTypesService {

    private final Logger log = LoggerFactory.getLogger(this.getClass());

	@Inject
	private BaseSportApiDataMonitoringTypesDAO sportApiDataMonitoringTypesDAO;

	@Inject
	private BaseSportApiDataMonitoringTypesTimeParamsService sportApiDataMonitoringTypesTimeParamsService;

	@Transactional( TransactionIsolationLevel.SERIALIZABLE )
    public List<SportApiDataMonitoringTypes> getSportApiDataMonitoringTypes(List<SportApiDataMonitoringTypes> typeOfApiDataList) {
		List<SportApiDataMonitoringTypes> monitoringTypes = sportApiDataMonitoringTypesDAO.getSportApiDataMonitoringTypes();
		if (monitoringTypes != null && !monitoringTypes.isEmpty()) {
		    List<SportApiDataMonitoringTypesTimeParam> monitoringTypeParamsList;
    	    for (SportApiDataMonitoringTypes monitoringType : monitoringTypes) {
    	         Long monitoringTypeId = monitoringType.getId().get();
    	         if (monitoringTypeId != null) {
    	             // One parameter query runs per monitoring type, so loading n types costs n +
    	             // 1 queries in all.
    	             monitoringTypeParamsList = sportApiDataMonitoringTypesTimeParamsService.getByMonitoringTypeId(monitoringTypeId);
    	             monitoringType.setMonitoringTypeParams(monitoringTypeParamsList);
    	             typeOfApiDataList.add(monitoringType);
    	         }
    	    }
    	    return typeOfApiDataList;
		}
        return typeOfApiDataList;
    }

	@Transactional( TransactionIsolationLevel.SERIALIZABLE )
	public int updateLastRequestTime(Long id, DateTime now) {
	    return sportApiDataMonitoringTypesDAO.updateLastRequestTime(id, now);
	}

}

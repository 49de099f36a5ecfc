/*
 * Reads alert notification email addresses through the DAO, either as full records or as bare
 * address strings, and filters each read by the active flag under READ_COMMITTED isolation.
 */
package com.braredor.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseAlertNotificationEmailAddressesDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.AlertNotificationEmailAddress;

import java.util.List;

import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseAlertNotificationEmailAddressesService extends AbstractService
{
     @Inject
    private BaseAlertNotificationEmailAddressesDAO alertNotificationEmailAddressesDAO;


    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<AlertNotificationEmailAddress> getAlertEmalNotificationEmailAddresses(Boolean isActive)
    {
        return alertNotificationEmailAddressesDAO.getAlertEmalNotificationEmailAddresses(isActive);
    }

    /**
     * Same active-flag filter as the full-record read, but the DAO returns only the address
     * strings.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<String> getAlertEmalNotificationEmailAddressesOnly(Boolean isActive)
    {
        return alertNotificationEmailAddressesDAO.getAlertEmalNotificationEmailAddressesOnly(isActive);
    }

    /**
     * Callers of getPrimaryTable get null from this service, not a jOOQ table.
     */
    @Override
    public Table<? extends Record> getPrimaryTable()
    {
        return null;
    }

}

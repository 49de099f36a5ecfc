/*
 * Manages stored alert notification email addresses: paged search and counts filtered by language,
 * plus add, update and delete through the DAO. Writes run at SERIALIZABLE isolation. Add and
 * update first call isAlreadyAlertEmailExist, which throws DuplicateRecordEntryException when the
 * DAO finds a matching address, so neither writes an address that already matches.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.exception.NotFoundException;
import com.braredor.squire.app.exception.DuplicateRecordEntryException;
import com.braredor.squire.app.model.AlertNotificationEmailAddress;
import com.braredor.squire.dao.AlertNotificationEmailAddressesDAO;
import com.braredor.squire.dao.LanguageCodeDAO;

import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class AlertNotificationEmailAddressesService{
    @Inject
    private LanguageCodeDAO languageCodeDAO;

    @Inject
    private AlertNotificationEmailAddressesDAO alertNotiEmailAddressesDAO;


    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<AlertNotificationEmailAddress> getMany(int offset, int limit, String searchQuery, Boolean activeOnly, Boolean inActiveOnly,String languageCode, DateTime now){
        // The language code is turned into a jOOQ field rather than a looked-up number, so the id
        // is resolved inside the DAO's own query; getCounts uses the same conversion.
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        return alertNotiEmailAddressesDAO.getMany(offset,limit,searchQuery, activeOnly, inActiveOnly,languageCodeId,now);
    }

    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public int getCounts(String languageCode,String searchString,Boolean onlyActive,Boolean onlyInActive){
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        return alertNotiEmailAddressesDAO.getCounts(searchString,onlyActive,onlyInActive,languageCodeId);

    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void addNew(AlertNotificationEmailAddress alertNotiEmailAddress, DateTime now) {
        // Throws before the insert when the address already matches, so nothing is written; on
        // success the generated id is stored back on the caller's object.
        isAlreadyAlertEmailExist(alertNotiEmailAddress,now);
        Long id = alertNotiEmailAddressesDAO.addNew(alertNotiEmailAddress, now);
        alertNotiEmailAddress.setId(id);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public boolean update(AlertNotificationEmailAddress alertNotiEmailAddress, DateTime now){
        AlertNotificationEmailAddress existingAlertNotiEmailAddress = alertNotiEmailAddressesDAO.findById(alertNotiEmailAddress.getId(), now);
        // The duplicate check runs before the not-found check, so an unknown id whose address
        // matches an existing entry fails with DuplicateRecordEntryException, not
        // NotFoundException.
        isAlreadyAlertEmailExist(alertNotiEmailAddress,now);
       if (existingAlertNotiEmailAddress == null) {
                throw new NotFoundException("Could not find Alert Notification EmailAddress with ID " + alertNotiEmailAddress.getId());
        }else{
            return alertNotiEmailAddressesDAO.update(alertNotiEmailAddress, now);
        }
    }

    /**
     * Returns nothing: a match is reported only by throwing, and a null from the DAO lets the
     * caller continue.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public void isAlreadyAlertEmailExist(AlertNotificationEmailAddress alertNotiEmailAddress, DateTime now) {
        AlertNotificationEmailAddress existingAlertNotiEmailAddress = alertNotiEmailAddressesDAO.findByEmailAddreess(alertNotiEmailAddress, now);
        if (existingAlertNotiEmailAddress != null) {
            throw new DuplicateRecordEntryException("Email \'" + alertNotiEmailAddress.getEmailAddress() + "' already exist.");
        }

    }

    /**
     * Passes the id, newActiveStats and time to the DAO unchanged; no existence or duplicate check
     * is made here.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void delete(Long id, int newActiveStats, DateTime now){
        alertNotiEmailAddressesDAO.delete(id, newActiveStats, now);
    }
}

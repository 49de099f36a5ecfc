/*
 * Reads and writes rows of the alert notification email address table through jOOQ. It supports
 * paged, filtered listing with a matching count, lookup by id or by email, insert, update, and
 * deactivation by id. Listing and both finders share one select, and each row becomes an
 * AlertNotificationEmailAddress. Timestamps come from the caller's now, not the database clock.
 */
package com.braredor.squire.dao;

import static com.google.common.base.MoreObjects.firstNonNull;
import static com.braredor.database.schema.Tables.ALERT_NOTIFICATION_EMAIL_ADDRESSES;

import com.google.inject.Singleton;
import com.braredor.database.dao.BaseAbstractDAO;
import com.braredor.database.schema.tables.records.AlertNotificationEmailAddressesRecord;
import com.braredor.squire.app.exception.NoSuchAlertNotificationEmailAddressDataException;
import com.braredor.squire.app.model.AlertNotificationEmailAddress;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SortField;
import org.jooq.impl.DSL;

@Singleton
public class AlertNotificationEmailAddressesDAO extends BaseAbstractDAO{
  /**
   * Takes offset before limit, the reverse of the overload it calls, and sorts by ascending id so
   * pages follow a fixed order.
   */
  public List<AlertNotificationEmailAddress> getMany(int offset, int limit, String searchQuery, Boolean activeOnly, Boolean inActiveOnly, Field<Long> languageCodeId, DateTime now){
    SortField<?>[] orderBy = {ALERT_NOTIFICATION_EMAIL_ADDRESSES.ID.asc()};
    return getMany(limit, offset, orderBy, now, createSearchQueryCondition(searchQuery, activeOnly, inActiveOnly, languageCodeId));
  }
  
  /**
   * Both flags are unboxed, so neither may be null; when both are true or both are false, no
   * activity filter is added.
   */
  private Condition createSearchQueryCondition(String searchQuery, Boolean activeOnly, Boolean inActiveOnly, Field<Long> languageCodeId){
    Condition whereClause = DSL.trueCondition();
    
    if( activeOnly && !inActiveOnly){
      whereClause = whereClause.and(ALERT_NOTIFICATION_EMAIL_ADDRESSES.IS_ACTIVE.eq((byte)1));
    }
    if( inActiveOnly && !activeOnly){
      // Inactive covers NULL as well as any value other than 1, since ne alone would not match
      // NULL rows in SQL.
      whereClause = whereClause.and(ALERT_NOTIFICATION_EMAIL_ADDRESSES.IS_ACTIVE.isNull().or(ALERT_NOTIFICATION_EMAIL_ADDRESSES.IS_ACTIVE.ne((byte)1)));
    }
    // The term is wrapped as a substring pattern, so "ops" becomes "%ops%" and may match name,
    // role or address; a % or _ in the term acts as a wildcard.
    if( searchQuery != null){
      String pattern = "%"+searchQuery+"%";
      whereClause = whereClause.and(ALERT_NOTIFICATION_EMAIL_ADDRESSES.NAME.like(pattern).or(ALERT_NOTIFICATION_EMAIL_ADDRESSES.ROLE.like(pattern)).or(ALERT_NOTIFICATION_EMAIL_ADDRESSES.EMAIL_ADDRESS.like(pattern)));
    }

    return whereClause;
  }

  /**
   * A null limit means Integer.MAX_VALUE and a null offset means 0.
   */
  public List<AlertNotificationEmailAddress> getMany(Integer limit, Integer offset, SortField<?>[] sortField,
      DateTime now, Condition... conditions) {
    Select<?> query = jooq()
        .select(ALERT_NOTIFICATION_EMAIL_ADDRESSES.ID,
            ALERT_NOTIFICATION_EMAIL_ADDRESSES.NAME,
            ALERT_NOTIFICATION_EMAIL_ADDRESSES.ROLE,
            ALERT_NOTIFICATION_EMAIL_ADDRESSES.EMAIL_ADDRESS,
            ALERT_NOTIFICATION_EMAIL_ADDRESSES.IS_ACTIVE)
        .from(ALERT_NOTIFICATION_EMAIL_ADDRESSES)
        .where(conditions(conditions))
        .orderBy(sortField).limit(firstNonNull(limit, Integer.MAX_VALUE)).offset(firstNonNull(offset, 0));
    
    return convertRecordsToAlertNotificationEmailAddresses(query.fetch(), now);
  }
  
  private List<AlertNotificationEmailAddress> convertRecordsToAlertNotificationEmailAddresses(
    Result<? extends Record> records,    
    DateTime now) {
  
    List<AlertNotificationEmailAddress> alertNotiEmailAddresses = new ArrayList<>(records.size());
    for (Record record : records) {
      AlertNotificationEmailAddress alertNotiEmailAddress = convertRecordToAlertNotificationEmailAddress(
        record,    
        now);
      alertNotiEmailAddresses.add(alertNotiEmailAddress);
    }
    return alertNotiEmailAddresses;
  }
  
  private AlertNotificationEmailAddress convertRecordToAlertNotificationEmailAddress(
      Record r,
      DateTime now) {
    
    // isActive is true only when IS_ACTIVE equals byte 1, so NULL and 0 both map to false, in line
    // with the inactive filter.
    return AlertNotificationEmailAddress.builder()
        .withId(r.getValue(ALERT_NOTIFICATION_EMAIL_ADDRESSES.ID))
        .withName(r.getValue(ALERT_NOTIFICATION_EMAIL_ADDRESSES.NAME))
        .withRole(r.getValue(ALERT_NOTIFICATION_EMAIL_ADDRESSES.ROLE))
        .withEmailAddress(r.getValue(ALERT_NOTIFICATION_EMAIL_ADDRESSES.EMAIL_ADDRESS))
        .withIsActive(Byte.valueOf((byte)1).equals(r.getValue(ALERT_NOTIFICATION_EMAIL_ADDRESSES.IS_ACTIVE)) ? true : false)
        .build();
  }
  
  
  /**
   * Uses the same condition as the listing, so the count is the total the paged list draws from,
   * ignoring limit and offset.
   */
  public int getCounts(String searchQuery, Boolean activeOnly, Boolean inActiveOnly, Field<Long> languageCodeId) {
    Condition conditions = createSearchQueryCondition(searchQuery, activeOnly, inActiveOnly, languageCodeId);
    
    return jooq()
          .selectCount()
          .from(ALERT_NOTIFICATION_EMAIL_ADDRESSES)
          .where(conditions).fetchOne().value1();
  }
  
  /**
   * Fetches at most one row through getMany and returns null when no row has that id.
   */
  public AlertNotificationEmailAddress findById(Long id,
      DateTime now) {
    SortField<?>[] orderBy = {ALERT_NOTIFICATION_EMAIL_ADDRESSES.ID.asc()};
   
    List<AlertNotificationEmailAddress> alertNotiEmailAddresses = getMany(1,0 ,orderBy, now, createSearchByIdCondition(id));
    
    if ((alertNotiEmailAddresses != null) & (alertNotiEmailAddresses.size() > 0)) {
      return alertNotiEmailAddresses.get(0);
    } else { return null; }
    
  }

  private Condition createSearchByIdCondition(Long id) {
    return ALERT_NOTIFICATION_EMAIL_ADDRESSES.ID.eq(id);
  }
  
  public Long addNew(AlertNotificationEmailAddress alertNotiEmailAddress,
      DateTime now) {
	  
	    // Create and update times come from the same instant, so a new row shows them equal.
	    Timestamp tsNow = new Timestamp (now.getMillis());

	    AlertNotificationEmailAddressesRecord record = jooq().newRecord(ALERT_NOTIFICATION_EMAIL_ADDRESSES);
	    record.setName(alertNotiEmailAddress.getName());
	    record.setRole(alertNotiEmailAddress.getRole());
	    record.setEmailAddress(alertNotiEmailAddress.getEmailAddress());
	    record.setIsActive((byte)(alertNotiEmailAddress.getIsActive() ? 1 : 0));
	    record.setCreateTime(tsNow);
	    record.setUpdateTime(tsNow);
	    // store() inserts because the record is new; afterwards the record carries the generated
	    // id that is returned.
	    record.store();
	    return record.getId();
  }
  
  
  public boolean update(AlertNotificationEmailAddress alertNotiEmailAddress,
      DateTime now) {
    Timestamp tsNow = new Timestamp (now.getMillis());

    // Loads the current row first so that update() writes the new values back to it; the create
    // time is left as stored.
    AlertNotificationEmailAddressesRecord record = jooq().fetchOne(ALERT_NOTIFICATION_EMAIL_ADDRESSES,ALERT_NOTIFICATION_EMAIL_ADDRESSES.ID.eq(alertNotiEmailAddress.getId()));
    
    record.setId(alertNotiEmailAddress.getId());
    record.setName(alertNotiEmailAddress.getName());
    record.setRole(alertNotiEmailAddress.getRole());
    record.setEmailAddress(alertNotiEmailAddress.getEmailAddress());
    record.setIsActive((byte)(alertNotiEmailAddress.getIsActive() ? 1 : 0));
    record.setUpdateTime(tsNow);
    
    int r = record.update();
    
    if (r == 1){
    	return true;
    }else{
    	return false;
    }
  }

  /**
   * Does not remove the row; it writes newActiveStats into IS_ACTIVE and bumps the update time.
   * The int is narrowed to a byte, so values outside -128 to 127 wrap; for example, 257 becomes 1.
   */
  public int delete(Long id, int newActiveStats, DateTime now) {
    Timestamp currentTime = new Timestamp(now.getMillis());
    int deletedCount = jooq().update(ALERT_NOTIFICATION_EMAIL_ADDRESSES)
    .set(ALERT_NOTIFICATION_EMAIL_ADDRESSES.IS_ACTIVE, (byte) newActiveStats)
    .set(ALERT_NOTIFICATION_EMAIL_ADDRESSES.UPDATE_TIME, currentTime)
    .where(ALERT_NOTIFICATION_EMAIL_ADDRESSES.ID.eq(id)).execute();
    
    // An id that matches no row raises the not-found exception instead of returning 0.
    if(deletedCount==0){
      throw new NoSuchAlertNotificationEmailAddressDataException("Alert Notification Email Address with ID `"+id+"` was not found.");
    }
    return deletedCount;
  }
  
  /**
   * Finds a different row holding the same email address. When the given entry has an id, that row
   * is excluded so it does not match itself. Returns the lowest-id match, or null when there is
   * none.
   */
  public AlertNotificationEmailAddress findByEmailAddreess (
	        AlertNotificationEmailAddress alertNotiEmailAddress,
	        DateTime now) {

	    SortField<?>[] orderBy = {ALERT_NOTIFICATION_EMAIL_ADDRESSES.ID.asc()};

	      Condition conditions = null;
	      if (alertNotiEmailAddress != null) {
	        conditions = ALERT_NOTIFICATION_EMAIL_ADDRESSES.EMAIL_ADDRESS.eq(alertNotiEmailAddress.getEmailAddress());
	        if (alertNotiEmailAddress.getId() != null) {
	          conditions = conditions.and(ALERT_NOTIFICATION_EMAIL_ADDRESSES.ID.ne(alertNotiEmailAddress.getId()));
	        }
	      }

	    List<AlertNotificationEmailAddress> emails = getMany(1, 0, orderBy, now, conditions);
	    if ((emails != null) & (emails.size() > 0)) {
	      return emails.get(0);
	    } else {
	      return null;
	    }
	  }
}

package com.braredor.database.dao;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.model.AlertNotificationEmailAddress;

import java.util.List;

import javax.annotation.Nullable;

import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.SortField;
import org.jooq.impl.DSL;

/**
 * Reads alert notification email rows through jOOQ in ascending id order, filtered by an optional
 * active flag and always by a non-null email address. One query returns just the address strings.
 * The other selects id, name, role, address and flag, and maps each record to an
 * AlertNotificationEmailAddress through a lazy list view.
 */
@Singleton
public class BaseAlertNotificationEmailAddressesDAO extends BaseAbstractDAO {

    public List<String> getAlertEmalNotificationEmailAddressesOnly(Boolean isActive) {

        return jooq().select(Tables.ALERT_NOTIFICATION_EMAIL_ADDRESSES.EMAIL_ADDRESS)
                .from(Tables.ALERT_NOTIFICATION_EMAIL_ADDRESSES)
                .where(createAndGetConditions(isActive))
                .orderBy(createSortField())
                .fetch(Tables.ALERT_NOTIFICATION_EMAIL_ADDRESSES.EMAIL_ADDRESS, String.class);
    }

    public List<AlertNotificationEmailAddress> getAlertEmalNotificationEmailAddresses(Boolean isActive) {

        Result<? extends Record> records = jooq()
                .select(Tables.ALERT_NOTIFICATION_EMAIL_ADDRESSES.ID,
                        Tables.ALERT_NOTIFICATION_EMAIL_ADDRESSES.NAME,
                        Tables.ALERT_NOTIFICATION_EMAIL_ADDRESSES.ROLE,
                        Tables.ALERT_NOTIFICATION_EMAIL_ADDRESSES.EMAIL_ADDRESS,
                        Tables.ALERT_NOTIFICATION_EMAIL_ADDRESSES.IS_ACTIVE)
                .from(Tables.ALERT_NOTIFICATION_EMAIL_ADDRESSES)
                .where(createAndGetConditions(isActive))
                .orderBy(createSortField())
                .fetch();

        return convertRecordsToAlertEmalNotificationEmailAddress(records);
    }

    /**
     * A null isActive adds no flag filter, true requires IS_ACTIVE = 1 and false requires
     * IS_ACTIVE = 0; for example, false yields TRUE AND IS_ACTIVE = 0 AND EMAIL_ADDRESS IS NOT
     * NULL.
     */
    private Condition createAndGetConditions(Boolean isActive) {
        Condition conditions = DSL.trueCondition();

        if (isActive != null && isActive) {
            conditions = conditions.and(Tables.ALERT_NOTIFICATION_EMAIL_ADDRESSES.IS_ACTIVE.eq((byte)1));
        }

        if (isActive != null && !isActive) {
            conditions = conditions.and(Tables.ALERT_NOTIFICATION_EMAIL_ADDRESSES.IS_ACTIVE.eq((byte)0));
        }

        conditions = conditions.and(Tables.ALERT_NOTIFICATION_EMAIL_ADDRESSES.EMAIL_ADDRESS.isNotNull());

        return conditions;
    }

    private SortField[] createSortField() {
        // Ordering by id ascending gives both queries the same stable order.
        SortField[] orderBy = {Tables.ALERT_NOTIFICATION_EMAIL_ADDRESSES.ID.asc()};
        return orderBy;
    }

    protected List<AlertNotificationEmailAddress> convertRecordsToAlertEmalNotificationEmailAddress(Result<?> records) {
        // Lists.transform returns a view, so each record is converted anew every time an element
        // is read rather than once up front.
        return Lists.transform(records, new Function<Record, AlertNotificationEmailAddress>() {

            @Nullable
            @Override
            public AlertNotificationEmailAddress apply(@Nullable Record input) {
                // Records taken from a fetched Result are not null, so the Optional here is
                // present and get does not throw.
                return convertRecordToAlertEmalNotificationEmailAddress(input).get();
            }

        });
    }

    protected Optional<AlertNotificationEmailAddress> convertRecordToAlertEmalNotificationEmailAddress(Record record) {
        if (record == null) return Optional.absent();

        AlertNotificationEmailAddress alertNotiEmailAddress = new AlertNotificationEmailAddress(
                getFromRecord(record, Tables.ALERT_NOTIFICATION_EMAIL_ADDRESSES.ID));

        alertNotiEmailAddress.setName(getFromRecord(record, Tables.ALERT_NOTIFICATION_EMAIL_ADDRESSES.NAME));
        alertNotiEmailAddress.setRole(getFromRecord(record, Tables.ALERT_NOTIFICATION_EMAIL_ADDRESSES.ROLE));
        alertNotiEmailAddress.setEmailAddress(getFromRecord(record, Tables.ALERT_NOTIFICATION_EMAIL_ADDRESSES.EMAIL_ADDRESS));
        // The flag is true only for a stored byte 1; 0, any other value, or a null or missing
        // column gives false.
        alertNotiEmailAddress.setIsActive(Byte.valueOf((byte)1).equals(getFromRecord(record, Tables.ALERT_NOTIFICATION_EMAIL_ADDRESSES.IS_ACTIVE)));

        return Optional.of(alertNotiEmailAddress);
    }

}

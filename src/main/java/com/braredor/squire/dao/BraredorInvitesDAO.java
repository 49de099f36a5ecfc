package com.braredor.squire.dao;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.schema.tables.BraredorInvites;
import com.braredor.database.schema.tables.records.BraredorInvitesRecord;

import java.sql.Timestamp;

import org.joda.time.DateTime;

/**
 * Instances are singletons, so they must not keep per-call state.
 */
@Singleton
public class BraredorInvitesDAO extends AbstractDAO {

    @Inject
    private EmailAddressDAO emailAddressDAO;

    /**
     * Creates an invite as though you were the inviter, or renews an existing
     * one. The record is stored in the BRAREDOR_INVITES table.
     * @param userId
     * @param emailAddress
     * @param now
     * @return the stored record
     */
    public BraredorInvitesRecord addInviteRecord(Long userId, String emailAddress, DateTime now) {
        // The email row is created if it is missing, even when the invite already exists.
        long emailId = emailAddressDAO.getOrAddIdByEmailAddress(emailAddress, now);
        Timestamp timestamp = ConversionUtils.toTimestamp(now);

        // Invited in the past?
        BraredorInvitesRecord record = jooq()
                .selectFrom(BraredorInvites.BRAREDOR_INVITES)
                .where(BraredorInvites.BRAREDOR_INVITES.INVITER_USER_ID.eq(userId)
                    .and(BraredorInvites.BRAREDOR_INVITES.INVITEE_EMAIL_ADDRESS_ID.eq(emailId)))
                .fetchOne();

        // No, so add
        if (record == null) {
            // Create time is set only on a new row, so a renewed invite keeps its first create
            // time.
            record = jooq().newRecord(BraredorInvites.BRAREDOR_INVITES);
            record.setInviterUserId(userId);
            record.setInviteeEmailAddressId(emailId);
            record.setCreateTime(timestamp);
        }

        // Always renew
        record.setUpdateTime(timestamp);

        // store inserts a new record and updates a fetched one.
        record.store();

        return record;
    }

}

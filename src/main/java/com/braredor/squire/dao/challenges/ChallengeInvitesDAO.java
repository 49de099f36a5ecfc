/*
 * Reads and writes challenge invites, each tying a challenge braredor to an email address, a
 * chosen challenge answer option and a token. An invite is pending until it is accepted, when
 * updateInvite links it to a user braredor. Lookups by email only match pending invites, while the
 * token lookup matches either state. One method follows an accepted invite through the user
 * braredor to its point pool to find the accepting user. Most list results are lazy transform
 * views built with RecordToChallengeInvite.
 */
package com.braredor.squire.dao.challenges;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.ChallengeInvitesRecord;
import com.braredor.squire.app.model.challenges.ChallengeAnswerOption;
import com.braredor.squire.app.model.challenges.ChallengeInvite;
import com.braredor.squire.app.model.challenges.ChallengeBraredor;
import com.braredor.squire.app.model.challenges.ChallengeUserBraredor;
import com.braredor.squire.dao.AbstractDAO;
import com.braredor.squire.dao.converters.RecordToChallengeInvite;

import java.sql.Timestamp;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Select;

public class ChallengeInvitesDAO extends AbstractDAO {

    /**
     * The braredor, email, answer option and token must be present; the user braredor is optional and
     * stays null until someone accepts.
     */
    public ChallengeInvite insert(ChallengeInvite invite, DateTime now) {
        final Timestamp nowTs = new Timestamp(now.getMillis());
        ChallengeInvitesRecord record = jooq().newRecord(Tables.CHALLENGE_INVITES);

        record.setChallengeBraredorId(invite.getChallengeBraredor().getNonNull().getId().getNonNull());
        record.setEmailAddress(invite.getEmailAddress().getNonNull());
        if (invite.getChallengeUserBraredor().isNotNull()) {
            record.setChallengeUserBraredorId(invite.getChallengeUserBraredor().getNonNull().getId());
        }
        record.setChallengeAnswerOptionId(invite.getChallengeAnswerOption().getNonNull().getId());
        record.setToken(invite.getToken().getNonNull());
        record.setCreateTime(nowTs);
        record.setUpdateTime(nowTs);
        // The generated id is only available on the record after this insert, and it is copied
        // back onto the same invite object that is returned.
        record.insert();
        invite.setId(record.getId());
        return invite;
    }

    public List<ChallengeInvite> findAllByChallengeBraredorId(long challengeBraredorId) {
        List<ChallengeInvitesRecord> records = jooq()
                .fetch(Tables.CHALLENGE_INVITES,
                        Tables.CHALLENGE_INVITES.CHALLENGE_BRAREDOR_ID.eq(challengeBraredorId));
        // Lists.transform returns a view, so each element is converted again every time it is
        // read.
        return Lists.transform(records, new RecordToChallengeInvite());
    }

    /**
     * Pending means not yet linked to a user braredor.
     */
    public List<ChallengeInvite> findAllPendingByChallengeId(long challengeId) {
        List<ChallengeInvitesRecord> records = jooq()
                .fetch(Tables.CHALLENGE_INVITES,
                        Tables.CHALLENGE_INVITES.CHALLENGE_BRAREDOR_ID.eq(challengeId)
                        .and(Tables.CHALLENGE_INVITES.CHALLENGE_USER_BRAREDOR_ID.isNull()));
        return Lists.transform(records, new RecordToChallengeInvite());
    }

    /**
     * The email comparison ignores case, and only pending invites match. fetchOne throws if more
     * than one row matches, so at most one pending invite per email and braredor is expected.
     */
    public Optional<ChallengeInvite> findInviteByEmailAndChallengeId(String emailAddress, long challengeId) {
        ChallengeInvitesRecord record = jooq().fetchOne(Tables.CHALLENGE_INVITES,
                Tables.CHALLENGE_INVITES.CHALLENGE_BRAREDOR_ID.eq(challengeId)
                    .and(Tables.CHALLENGE_INVITES.EMAIL_ADDRESS.equalIgnoreCase(emailAddress))
                    .and(Tables.CHALLENGE_INVITES.CHALLENGE_USER_BRAREDOR_ID.isNull()));
        return Optional.fromNullable(new RecordToChallengeInvite().apply(record));
    }

    /**
     * Unlike the email lookup, this matches the token whether or not the invite has been accepted.
     */
    public Optional<ChallengeInvite> findInviteByTokenAndChallengeId(String token, long challengeId) {
        ChallengeInvitesRecord record = jooq()
                .fetchOne(
                        Tables.CHALLENGE_INVITES,
                        Tables.CHALLENGE_INVITES.CHALLENGE_BRAREDOR_ID.eq(challengeId)
                        .and(Tables.CHALLENGE_INVITES.TOKEN.eq(token)));

        return Optional.fromNullable(new RecordToChallengeInvite().apply(record));
    }
    
    /**
     * Resolves the user who accepted the invite, through user braredor to point pool; an invite not
     * yet accepted has no user braredor, so the inner joins give absent.
     */
    public Optional<Long> findUserIdForInviteToken(String token, long challengeId) {
        Select<?> select = jooq().select(Tables.POINT_POOLS.USER_ID)
                .from(Tables.POINT_POOLS)
                .join(Tables.CHALLENGE_USER_JOUSTS).on(Tables.CHALLENGE_USER_JOUSTS.POINT_POOL_ID.eq(Tables.POINT_POOLS.ID))
                .join(Tables.CHALLENGE_INVITES).on(Tables.CHALLENGE_INVITES.CHALLENGE_USER_BRAREDOR_ID.eq(Tables.CHALLENGE_USER_JOUSTS.ID))
                .where(Tables.CHALLENGE_INVITES.TOKEN.eq(token).and(Tables.CHALLENGE_INVITES.CHALLENGE_BRAREDOR_ID.eq(challengeId)));
        
        // fetchOne returns null when no row matches, which includes any invite that has not been
        // accepted yet.
        Record record = select.fetchOne();
        if (record == null) {
            return Optional.absent();
        }
        
        // getFromRecord is inherited from AbstractDAO and reads the user id column from the joined
        // row.
        return Optional.of(getFromRecord(record, Tables.POINT_POOLS.USER_ID));
    }
    
    /**
     * Matches the email exactly, unlike the case-insensitive lookup above, and covers invites for
     * every challenge braredor.
     */
    public List<ChallengeInvite> findAllForEmailAddress(String emailAddress) {
    	List<ChallengeInvitesRecord> records = jooq()
    			.fetch(Tables.CHALLENGE_INVITES, Tables.CHALLENGE_INVITES.EMAIL_ADDRESS.eq(emailAddress));
    	return Lists.transform(records, new RecordToChallengeInvite());
    }
    
    /**
     * Only the user braredor link and update time change; the user braredor must be set.
     */
    public ChallengeInvite updateInvite(ChallengeInvite invite, DateTime now) {
        final Timestamp nowTs = new Timestamp(now.getMillis());
        jooq().update(Tables.CHALLENGE_INVITES)
                .set(Tables.CHALLENGE_INVITES.CHALLENGE_USER_BRAREDOR_ID, invite.getChallengeUserBraredor().getNonNull().getId())
                .set(Tables.CHALLENGE_INVITES.UPDATE_TIME, nowTs)
                .where(Tables.CHALLENGE_INVITES.ID.eq(invite.getId().getNonNull()))
                .execute();

        return invite;
    }
}

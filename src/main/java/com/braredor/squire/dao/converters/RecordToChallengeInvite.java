/*
 * Turns a record holding challenge invite columns into a ChallengeInvite. The invite's own id,
 * email and token are copied directly, while linked objects are id-only stubs. A null record gives
 * a null invite.
 */
package com.braredor.squire.dao.converters;

import static com.braredor.knowable.Knowable.knownNonNull;

import com.google.common.base.Function;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.ChallengeInvitesRecord;
import com.braredor.squire.app.model.challenges.ChallengeAnswerOption;
import com.braredor.squire.app.model.challenges.ChallengeInvite;
import com.braredor.squire.app.model.challenges.ChallengeBraredor;
import com.braredor.squire.app.model.challenges.ChallengeUserBraredor;

import javax.annotation.Nullable;

import org.jooq.Record;

public class RecordToChallengeInvite implements Function<Record, ChallengeInvite> {

	@Override
	@Nullable public ChallengeInvite apply(@Nullable Record input) {
		if (input == null) { return null; }
		
		// into copies just the CHALLENGE_INVITES columns into a typed record, so the input may be
		// a wider joined row.
		ChallengeInvitesRecord record = input.into(Tables.CHALLENGE_INVITES);
		ChallengeInvite invite = new ChallengeInvite();
		invite.setId(record.getId());
		invite.setChallengeBraredor(getChallengeBraredor(record));
		invite.setChallengeAnswerOption(getChallengeAnswerOption(record));
		invite.setChallengeUserBraredor(getChallengeUserBraredor(record));
		invite.setEmailAddress(record.getEmailAddress());
		invite.setToken(record.getToken());
		return invite;
	}

	@Nullable private ChallengeUserBraredor getChallengeUserBraredor(ChallengeInvitesRecord record) {
		// The user braredor link is optional, so a missing id leaves the invite without a
		// ChallengeUserBraredor.
		if (record.getChallengeUserBraredorId() == null) { return null; }
		return new ChallengeUserBraredor().withId(record.getChallengeUserBraredorId());
	}
	
	private ChallengeBraredor getChallengeBraredor(ChallengeInvitesRecord record) { 
		// The challenge braredor id is required. knownNonNull asserts that it is present.
		return new ChallengeBraredor().withId(knownNonNull(record.getChallengeBraredorId()));
	}
	
	/**
	 * The answer option id is passed as stored, with no null check, so a missing id gives a stub
	 * whose id is null.
	 */
	private ChallengeAnswerOption getChallengeAnswerOption(ChallengeInvitesRecord record) {
		return new ChallengeAnswerOption().withId(record.getChallengeAnswerOptionId());
	}

}

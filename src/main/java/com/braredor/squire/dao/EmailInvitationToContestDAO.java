/*
 * Stores and queries contest email invitations. addInviteEmail inserts a row and copies the
 * generated id back into the given model. isAlreadyInvited checks for a contest and address pair.
 * getEmailInvitations and countEmailInvitations share searchConditions, so a page and its count
 * use one filter.
 */
package com.braredor.squire.dao;

import com.google.common.base.MoreObjects;
import com.braredor.database.dao.BaseAbstractDAO;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.EmailInvitationContestRecord;
import com.braredor.squire.app.model.EmailInvitationToContest;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Record1;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SelectJoinStep;
import org.jooq.SortField;
import org.jooq.impl.DSL;

public class EmailInvitationToContestDAO extends BaseAbstractDAO {
	
	public EmailInvitationToContest addInviteEmail(
			EmailInvitationToContest emailInvitationToContest, DateTime now) {
		Timestamp tsNow = new Timestamp(now.getMillis());
		
		// The record comes from the DSL context, so store() can insert it. After the insert,
		// getId() holds the generated key.
		EmailInvitationContestRecord record = jooq().newRecord(
				Tables.EMAIL_INVITATION_CONTEST);
		record.setEmailAddress(emailInvitationToContest.getEmailAddress());
		record.setContestId(emailInvitationToContest.getContestId());
		record.setInvitedBy(emailInvitationToContest.getInvitedBy());
		record.setCreateTime(tsNow);
		record.setUpdateTime(tsNow);

		record.store();

		// The caller's object is changed in place and returned.
		emailInvitationToContest.setId(record.getId());
		return emailInvitationToContest;
	}
	
	public boolean isAlreadyInvited(Long contestId, String emailAddress) {
		//Check if the given emailAddress for the contestId has already been invited
		Condition where = Tables.EMAIL_INVITATION_CONTEST.CONTEST_ID
						.eq(contestId)
				.and(Tables.EMAIL_INVITATION_CONTEST.EMAIL_ADDRESS
						.eq(emailAddress));
		Select select = jooq()
				.select(
						Tables.EMAIL_INVITATION_CONTEST.ID,
						Tables.EMAIL_INVITATION_CONTEST.EMAIL_ADDRESS)
				.from(Tables.EMAIL_INVITATION_CONTEST)
				.where(where);
		// fetchAny returns the first matching row, so the same contest and address stored
		// twice still reports the address as invited.
		Record record = select.fetchAny();
		return record != null;
	}
	
	public List<EmailInvitationToContest> getEmailInvitations(Long contestId,
			String searchQuery, PagingParams pagingParams) {
		// Sorting by id ascending lists invitations in insertion order and keeps paging stable.
		SortField[] orderBy = {
			Tables.EMAIL_INVITATION_CONTEST.ID.asc()
		};
		Condition conditions = searchConditions(contestId, searchQuery);
		Select<?> query = jooq()
				.select(Tables.EMAIL_INVITATION_CONTEST.ID,
						Tables.EMAIL_INVITATION_CONTEST.EMAIL_ADDRESS,
						Tables.EMAIL_INVITATION_CONTEST.CONTEST_ID,
						Tables.EMAIL_INVITATION_CONTEST.EMAIL_SENT_TIME,
						Tables.EMAIL_INVITATION_CONTEST.INVITED_BY,
						Tables.EMAIL_INVITATION_CONTEST.CREATE_TIME)
				.from(Tables.EMAIL_INVITATION_CONTEST).where(conditions(conditions))
				.orderBy(orderBy)
				.limit(MoreObjects.firstNonNull(pagingParams.getLimit(), Integer.MAX_VALUE))
				.offset(MoreObjects.firstNonNull(pagingParams.getOffset(), 0));
		return convertRecordsToEmailInvitationsToContest(query.fetch());
	}
	
	/**
	 * @param records Convert the records from database entity style to private model
	 */
	private List<EmailInvitationToContest> convertRecordsToEmailInvitationsToContest(
			Result<? extends Record> records) {
		List<EmailInvitationToContest> emailInvitations = new ArrayList<>(
				records.size());
		for (Record record : records) {
			EmailInvitationToContest emailInvitation =
					convertRecordToEmailInvitationToContest(record);
			emailInvitations.add(emailInvitation);
		}

		return emailInvitations;
	}
	
	/**
	 * @param record Convert record to private model class
	 */
	private EmailInvitationToContest convertRecordToEmailInvitationToContest(
			Record record) {
		EmailInvitationToContest emailInvitation = EmailInvitationToContest
				.builder()
				.withId(record.getValue(Tables.EMAIL_INVITATION_CONTEST.ID))
				.withEmailAddress(
						record.getValue(Tables.EMAIL_INVITATION_CONTEST.EMAIL_ADDRESS))
				.withContestId(
						record.getValue(Tables.EMAIL_INVITATION_CONTEST.CONTEST_ID))
				.withEmailSentTime(
						toDateTime(record
								.getValue(Tables.EMAIL_INVITATION_CONTEST.EMAIL_SENT_TIME)))
				.withInvitedBy(
						record.getValue(Tables.EMAIL_INVITATION_CONTEST.INVITED_BY))
				.withInvitedOn(
						toDateTime(record
								.getValue(Tables.EMAIL_INVITATION_CONTEST.CREATE_TIME)))
				.build();
		return emailInvitation;
	}

	/**
	 * Uses the same filter as getEmailInvitations, so the count matches the full unpaged list.
	 */
	public int countEmailInvitations(Long contestId, String searchQuery) {
		Condition where = searchConditions(contestId, searchQuery);
		SelectJoinStep<Record1<Integer>> countQuery = jooq().selectCount()
				.from(Tables.EMAIL_INVITATION_CONTEST);
		return countQuery.where(where).fetchOne().value1();
	}
	
	private Condition searchConditions(Long contestId, String searchQuery) {

		Condition conditions = DSL.trueCondition();
		// A blank or whitespace-only search adds no filter. Otherwise the untrimmed text is used,
		// for example " ann" becomes "% ann%".
		if (searchQuery != null && !searchQuery.trim().isEmpty()) {
			String patternToFind = "%" + searchQuery + "%";
			conditions = conditions
					.and(Tables.EMAIL_INVITATION_CONTEST.EMAIL_ADDRESS
							.like(patternToFind));
		}
		// A null contest id leaves invitations for all contests in the results.
		if (contestId != null) {
			conditions = conditions
					.and(Tables.EMAIL_INVITATION_CONTEST.CONTEST_ID
							.eq(contestId));
		}
		return conditions;
	}
}

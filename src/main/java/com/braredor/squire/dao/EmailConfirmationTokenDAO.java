/*
 * Inserts an email confirmation token for a user. The token UUID is stored in byte-array form, and
 * the record's creation time fills both time columns.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.tables.EmailConfirmationTokens.EMAIL_CONFIRMATION_TOKENS;
import static com.braredor.squire.dao.ConversionUtils.toTimestamp;
import static com.braredor.squire.database.Utilities.convertUuidToByteArray;

import com.google.inject.Singleton;
import com.braredor.squire.app.model.EmailConfirmationRecord;

import java.sql.Timestamp;

@Singleton
public class EmailConfirmationTokenDAO extends AbstractDAO {
	public void add(EmailConfirmationRecord myRecord) {
		Timestamp createTime = toTimestamp(myRecord.getCreateTime());
		jooq().insertInto(EMAIL_CONFIRMATION_TOKENS)
				.set(EMAIL_CONFIRMATION_TOKENS.USER_ID, myRecord.getUserId())
				.set(EMAIL_CONFIRMATION_TOKENS.TOKEN,
						convertUuidToByteArray(myRecord.getConfirmationToken()))
				.set(EMAIL_CONFIRMATION_TOKENS.CREATE_TIME, createTime)
				.set(EMAIL_CONFIRMATION_TOKENS.UPDATE_TIME, createTime)
				.execute();
	}
}

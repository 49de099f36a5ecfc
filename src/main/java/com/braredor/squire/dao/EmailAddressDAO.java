/*
 * Stores email addresses, writing the same timestamp as creation and update time on insert. It
 * turns a unique-constraint failure on the address column into EmailAddressInUseException.
 * getOrAddIdByEmailAddress finds an address case-insensitively and inserts it when no match
 * exists.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.tables.EmailAddresses.EMAIL_ADDRESSES;
import static com.braredor.squire.dao.ConversionUtils.toTimestamp;
import static com.braredor.squire.database.Utilities.isIntegrityViolation;

import com.google.inject.Singleton;
import com.braredor.database.schema.tables.records.EmailAddressesRecord;
import com.braredor.email.address.EmailAddressInUseException;
import com.braredor.squire.app.model.EmailAddress;

import java.sql.Timestamp;

import org.joda.time.DateTime;
import org.jooq.exception.DataAccessException;

@Singleton
public class EmailAddressDAO extends AbstractDAO {
	public long add(EmailAddress emailAddress, DateTime now) {
		Timestamp nowTimestamp = toTimestamp(now);
		// The insert returns the generated id, so the caller gets the new row's key in one round
		// trip.
		try {
			return (jooq()
					.insertInto(EMAIL_ADDRESSES)
					.set(EMAIL_ADDRESSES.EMAIL_ADDRESS, emailAddress.getAddress())
					.set(EMAIL_ADDRESSES.CREATE_TIME, nowTimestamp)
					.set(EMAIL_ADDRESSES.UPDATE_TIME, nowTimestamp)
					.returning(EMAIL_ADDRESSES.ID)
					.fetchOne())
					.getId();
		} catch (DataAccessException dae) {
			// Only an integrity violation on the address column is translated. Any other database
			// error is rethrown unchanged.
			if (isIntegrityViolation(dae.getCause(), EMAIL_ADDRESSES.EMAIL_ADDRESS.getName())) {
				throw new EmailAddressInUseException();
			}
			throw dae;
		}
	}
	public Long getOrAddIdByEmailAddress(String emailAddress, DateTime now){
		EmailAddressesRecord record = jooq().selectFrom(EMAIL_ADDRESSES)
				.where(EMAIL_ADDRESSES.EMAIL_ADDRESS.equalIgnoreCase(emailAddress))
				.fetchOne();

		if(record != null)
			return record.getId();
		else
			return add(new EmailAddress(emailAddress), now);
	}

	/**
	 * Matches the row by the model's id, changes the address and refreshes only the update time.
	 */
	public void update(EmailAddress newEmailAddress, DateTime now) {
		Timestamp nowTimestamp = toTimestamp(now);
		try {
			jooq().update(EMAIL_ADDRESSES)
					.set(EMAIL_ADDRESSES.EMAIL_ADDRESS, newEmailAddress.getAddress())
					.set(EMAIL_ADDRESSES.UPDATE_TIME, nowTimestamp)
					.where(EMAIL_ADDRESSES.ID.eq(newEmailAddress.getId()))
					.execute();
		} catch (DataAccessException dae) {
			if (isIntegrityViolation(dae.getCause(), EMAIL_ADDRESSES.EMAIL_ADDRESS.getName())) {
				throw new EmailAddressInUseException();
			}
			throw dae;
		}
 }
}

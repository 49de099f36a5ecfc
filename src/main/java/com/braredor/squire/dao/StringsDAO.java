package com.braredor.squire.dao;

import static com.braredor.database.schema.tables.Strings.STRINGS;

import com.braredor.database.schema.tables.records.StringsRecord;
import com.braredor.squire.app.model.Text;

import java.sql.Timestamp;

import org.joda.time.DateTime;
import org.jooq.Field;

/**
 * Provides queries which interact with database Strings.
 */
public class StringsDAO extends AbstractDAO {
	/**
	 * Adds the specified instance to the database.
	 * 
	 * @param text
	 * @return New text ID.
	 */
	public long add(final Text text, final Field<Long> languageCodeId, DateTime now) {
		final Timestamp currentTimestamp = new Timestamp(now.getMillis());

		return jooq().insertInto(STRINGS)
				.set(STRINGS.LANGUAGE_CODE_ID, languageCodeId)
				.set(STRINGS.VALUE, text.getValue())
				.set(STRINGS.CREATE_TIME, currentTimestamp)
				.set(STRINGS.UPDATE_TIME, currentTimestamp)
				.returning(STRINGS.LOGICAL_ID)
				.fetchOne()
				.getLogicalId();
	}

	/**
	 * @param textId
	 * @return The instance with the specified ID or NULL if no such ID exists.
	 */
	public Text find(final Field<Long> textId, final Field<Long> languageCodeId) {
		final StringsRecord record = jooq().selectFrom(STRINGS)
				.where(STRINGS.LANGUAGE_CODE_ID.eq(languageCodeId))
				.and(STRINGS.LOGICAL_ID.eq(textId))
				.fetchOne();

		if (record == null) {
			return null;
		}

		return new Text(record.getLogicalId(), record.getValue());
	}

	/**
	 * Updates the text value of the text having the specified ID to the
	 * specified text.
	 * 
	 * @param text
	 * @throws NoSuchTextException
	 *             If no such ID exists.
	 */
	public void update(final Text text, final Field<Long> languageCodeId, DateTime now) throws NoSuchTextException {
		final Timestamp currentTimestamp = new Timestamp(now.getMillis());

		int modifiedRecords = jooq().update(STRINGS)
				.set(STRINGS.VALUE, text.getValue())
				.set(STRINGS.UPDATE_TIME, currentTimestamp)
				.where(STRINGS.LOGICAL_ID.eq(text.getId()))
				.and(STRINGS.LANGUAGE_CODE_ID.eq(languageCodeId))
				.execute();

		if (modifiedRecords != 1) {
			throw new NoSuchTextException("Text with ID `" + text.getId() + "` was not found.");
		}
	}

	/**
	 * Deletes all records with the same text ID as the specified instance.
	 * 
	 * @param text
	 * @return The number of deleted records.
	 */
	public int delete(final Text text, final Field<Long> languageCodeId) {
		return jooq().delete(STRINGS)
				.where(STRINGS.LOGICAL_ID.eq(text.getId()))
				.and(STRINGS.LANGUAGE_CODE_ID.eq(languageCodeId))
				.execute();
	}
}

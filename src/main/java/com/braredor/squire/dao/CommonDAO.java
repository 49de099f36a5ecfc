package com.braredor.squire.dao;

import com.braredor.database.schema.tables.BigStrings;
import com.braredor.database.schema.tables.LanguageCodes;
import com.braredor.database.schema.tables.Strings;

import org.jooq.Condition;
import org.jooq.DSLContext;
import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.SelectConditionStep;
import org.jooq.Table;

public class CommonDAO {

	/**
	 * @param jooq
	 *            the {@link DSLContext} to use
	 * @param languageCode
	 *            the IETF code for the language
	 * @return returns a select for a language code, used for other sub queries
	 */
	public static Table<Record1<Long>> createSelectForLanguageCode(DSLContext jooq, String languageCode) {
		return jooq.select(LanguageCodes.LANGUAGE_CODES.ID)
				.from(LanguageCodes.LANGUAGE_CODES)
				.where(LanguageCodes.LANGUAGE_CODES.IETF_CODE.eq(languageCode))
				.asTable();
	}

	/**
	 * @param jooq
	 *            the {@link DSLContext} to use
	 * @param languageCode
	 *            the IETF code for the language
	 * @return returns a select for a language code, used for other sub queries
	 */
	public static SelectConditionStep<Record1<Long>> createSelectLanguageCodeId(DSLContext jooq, String languageCode) {
		return jooq.select(LanguageCodes.LANGUAGE_CODES.ID)
				.from(LanguageCodes.LANGUAGE_CODES)
				.where(LanguageCodes.LANGUAGE_CODES.IETF_CODE.eq(languageCode));
	}

	/**
	 * @param stringsTable
	 *            the {@link Strings} table object instance
	 * @param languageCodesTable
	 *            the {@link LanguageCodes} table object instance
	 * @param stringIdField
	 *            the string logical id used to identify strings
	 * @return a {@link Condition} object built from the input parameters
	 */
	public static Condition createConditionForStrings(
			final Strings stringsTable,
			final LanguageCodes languageCodesTable,
			Field<Long> stringIdField) {
		// A null substring adds no filter on the string value.
		return createConditionForStrings(stringsTable, languageCodesTable, stringIdField, null);
	}

	/**
	 * @param stringsTable
	 *            the {@link Strings} table object instance
	 * @param languageCodesTable
	 *            the {@link LanguageCodes} table object instance
	 * @param stringIdField
	 *            the string logical id used to identify strings
	 * @param querySubstring
	 * 			  the search substring
	 * @return a {@link Condition} object built from the input parameters
	 */
	public static Condition createConditionForStrings(
			final Strings stringsTable,
			final LanguageCodes languageCodesTable,
			Field<Long> stringIdField,
			String querySubstring) {
		// Ties the string to the logical ID and the language, so at most one localized value per
		// language matches.
		Condition stringsClause = stringsTable.LOGICAL_ID.eq(stringIdField)
				.and(stringsTable.LANGUAGE_CODE_ID.eq(languageCodesTable.ID));
		
		if (querySubstring != null) {
			// The substring goes into the LIKE pattern as is, so any % or _ in it acts as a
			// wildcard. It is bound as a parameter, not pasted into the SQL text.
			stringsClause = stringsClause.and(stringsTable.VALUE.like('%' + querySubstring + '%'));
		}
		return stringsClause;
	}

	/**
	 * @param bigStringsTable
	 *            the {@link BigStrings} table object instance
	 * @param languageCodeIdField
	 *            the language code ID field
	 * @param bigStringIdField
	 *            the logical string id field
	 * @return a {@link Condition} object built from the input parameters
	 */
	public static Condition createConditionForBigStrings(final BigStrings bigStringsTable,
			Field<Long> languageCodeIdField, Field<Long> bigStringIdField) {
		return bigStringsTable.LOGICAL_ID.eq(bigStringIdField)
				.and(bigStringsTable.LANGUAGE_CODE_ID.eq(languageCodeIdField));
	}
}

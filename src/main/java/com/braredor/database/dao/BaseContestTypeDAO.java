/*
 * Loads contest types together with their localized name and icon, and writes their prize type,
 * icon and name references back. Every read goes through getQuery, which selects from the aliased
 * tables in Tables. getAllWhere narrows that query, getAll orders it, and fromRecord turns each
 * row into a model. create and update both copy the known model fields into a record with
 * updateRecord, then insert or update it. Every read needs a language code because the name join
 * filters on it.
 */
package com.braredor.database.dao;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.inject.Singleton;
import com.braredor.database.schema.tables.ContestTypes;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.records.ContestTypesRecord;
import com.braredor.exception.dao.InsertionException;
import com.braredor.model.ContestPrizeType;
import com.braredor.model.ContestType;
import com.braredor.model.Image;
import com.braredor.model.LanguageCode;
import com.braredor.model.Text;
import com.braredor.util.KnowableUtil;

import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Select;
import org.jooq.SelectConditionStep;
import org.jooq.SelectOnConditionStep;
import org.jooq.SortField;
import org.jooq.impl.DSL;

@Singleton
public class BaseContestTypeDAO extends BaseAbstractDAO {
	 
	/**
	 * Aliased tables shared by getQuery and fromRecord, which reads row values through these same
	 * aliased fields. Both must therefore use the same aliases.
	 */
	public static class Tables {
		public static final ContestTypes CT = com.braredor.database.schema.Tables.CONTEST_TYPES.as("ct");
		public static final Strings NAME = com.braredor.database.schema.Tables.STRINGS.as("name_string");
		public static final Images ICON = com.braredor.database.schema.Tables.IMAGES.as("icon");
	}
	
	/**
	 * Returns the first matching row, or absent when no type has this id. The name is resolved in
	 * the given language.
	 */
	public Optional<ContestType> findById(Long id, LanguageCode languageCode) {
		List<ContestType> types = getAllWhere(Tables.CT.ID.eq(id), languageCode);
		return Optional.fromNullable(Iterables.getFirst(types, null));
	}

	/**
	 * The create time is set only here; updateRecord adds the update time and the known fields.
	 * The generated id is written into the passed model, and that same object is returned. An
	 * insert count other than 1, or a null id, throws InsertionException.
	 */
	public ContestType create(ContestType contestType, DateTime now) {
		ContestTypesRecord record = jooq().newRecord(Tables.CT);
		record.setCreateTime(toTimestamp(now));
		this.updateRecord(record, contestType, now);
		if (record.insert() == 1 && record.getId() != null) {
			contestType.setId(record.getId());
			return contestType;
		} else {
			throw new InsertionException(contestType);
		}
	}

	/**
	 * Returns false when no row has the model's id or when the update count is not 1. Otherwise
	 * only the fields that updateRecord copies are written.
	 */
	public boolean update(ContestType category, DateTime now) {
		ContestTypesRecord record = jooq().fetchOne(Tables.CT, Tables.CT.ID.eq(KnowableUtil.unwrapKnowableId(category)));
		if (record == null) {
			return false;
		}
		this.updateRecord(record, category, now);
		if (record.update() == 1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Always stamps the update time. Prize type, icon and name are copied only when known, so an
	 * unknown field leaves its column as it was loaded or created.
	 */
	protected void updateRecord(ContestTypesRecord record, ContestType changes, DateTime now) {
		record.setUpdateTime(toTimestamp(now));
		if (changes.getPrizeType().isKnown()) {
			record.setContestPrizeTypeId(KnowableUtil.unwrapId(changes.getPrizeType()));
		}
		if (changes.getIcon().isKnown()) {
			record.setIconId(KnowableUtil.unwrapKnowableId(changes.getIcon()));
		}
		if (changes.getName().isKnown()) {
			record.setNameStringId(KnowableUtil.unwrapKnowableId(changes.getName()));
		}		
	}
	
	public List<ContestType> getAll(LanguageCode languageCode) {
		return getAllWhere(null, languageCode);
	}

	public List<ContestType> getAllWhere(Condition where, LanguageCode languageCode) {
		return this.getAllWhere(where, null, languageCode);
	}

	/**
	 * A null condition becomes trueCondition, so every row matches. A null or empty orderBy falls
	 * back to id ascending in getAll.
	 */
	public List<ContestType> getAllWhere(Condition where, SortField<?>[] orderBy, final LanguageCode languageCode) {
		where = where != null ? where : DSL.trueCondition();
		return getAll(getQuery(languageCode).where(where), orderBy, languageCode);
	}

	protected List<ContestType> getAll(SelectConditionStep<?> query, final SortField<?>[] orderBy, final LanguageCode languageCode) {
		SortField<?>[] orderingFields = orderBy;
		if (orderingFields == null || orderingFields.length == 0) {
			orderingFields = new SortField<?>[] { Tables.CT.ID.asc() };
		}
		Select<?> select = query.orderBy(orderingFields);
		// Lists.transform returns a lazy view, so fromRecord runs again on each element access
		// rather than once per fetched row.
		return Lists.transform(select.fetch(), new Function<Record, ContestType>() {
			@Override
			@Nullable
			public ContestType apply(@Nullable Record input) {
				if (input == null) {
					return null;
				}
				return fromRecord(input, languageCode);
			}
		});
	}

	/**
	 * The language filter sits in the ON clause of the name join, so a type without a translation
	 * still comes back, with null name columns. A type without an icon likewise keeps its row,
	 * with null icon columns.
	 */
	protected SelectOnConditionStep<? extends Record> getQuery(LanguageCode languageCode) {
		Long languageCodeId = KnowableUtil.unwrapKnowableId(languageCode);
		return jooq().select(Tables.CT.ID, Tables.CT.CREATE_TIME, Tables.CT.UPDATE_TIME, Tables.CT.CONTEST_PRIZE_TYPE_ID,
					Tables.NAME.LOGICAL_ID, Tables.NAME.VALUE,
					Tables.ICON.ID, Tables.ICON.URL)
				.from(Tables.CT)
				.leftOuterJoin(Tables.NAME).on(Tables.NAME.LOGICAL_ID.eq(Tables.CT.NAME_STRING_ID).and(Tables.NAME.LANGUAGE_CODE_ID.eq(languageCodeId)))
				.leftOuterJoin(Tables.ICON).on(Tables.ICON.ID.eq(Tables.CT.ICON_ID));
	
	}

	/**
	 * The name id and text both come from the joined string row, so with no translation both are
	 * null when passed to the fromNullable factories. Create and update times go through
	 * getOptionalDateTimeFromRecord.
	 */
	protected ContestType fromRecord(Record record, LanguageCode language) {
		Long nameId = getFromRecord(record, Tables.NAME.LOGICAL_ID);
		String name = getFromRecord(record, Tables.NAME.VALUE);
		Long iconId = getFromRecord(record, Tables.ICON.ID);
		String iconUrl = getFromRecord(record, Tables.ICON.URL);
		Long contestPrizeTypeId = getFromRecord(record, Tables.CT.CONTEST_PRIZE_TYPE_ID);

		ContestType model = new ContestType();
		model.setId(getFromRecord(record, Tables.CT.ID));
		model.setName(Text.fromNullable(nameId, name, language));
		model.setIcon(Image.fromNullable(iconId, iconUrl));
		model.setPrizeType(ContestPrizeType.fromNullable(contestPrizeTypeId));
		model.setCreateTime(getOptionalDateTimeFromRecord(record, Tables.CT.CREATE_TIME));
		model.setUpdateTime(getOptionalDateTimeFromRecord(record, Tables.CT.UPDATE_TIME));
		return model;
	}
}

/*
 * Turns group rows, joined with their name string under the group_name alias, into Group models
 * with a localized name. fromRecords maps fromRecord over a whole result.
 */
package com.braredor.database.dao;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.records.GroupsRecord;
import com.braredor.knowable.Knowable;
import com.braredor.model.Group;
import com.braredor.model.LanguageCode;
import com.braredor.model.Text;

import java.util.List;

import javax.annotation.Nullable;

import org.jooq.Record;
import org.jooq.Result;

@Singleton
public class BaseGroupDAO extends BaseAbstractDAO {
	/**
	 * Queries that feed fromRecord must join strings under this alias, because the name text is
	 * read through its VALUE field.
	 */
	static final Strings GROUP_NAME = Tables.STRINGS.as("group_name");

	public List<Group> fromRecords(Result<? extends Record> records, final LanguageCode languageCode) {
		// This is a lazy Guava view, so each element access runs fromRecord again.
		return Lists.transform(records, new Function<Record, Group>() {
			@Override
			@Nullable
			public Group apply(@Nullable Record record) {
				if (record == null) {
					return null;
				}

				return fromRecord(record, languageCode);
			}
		});
	}

	public Group fromRecord(Record record, LanguageCode languageCode) {
		// Copies the row into a GroupsRecord to read the id and name string id by field. The name
		// is always wrapped as known, even when its text is null.
		GroupsRecord groupsRecord = record.into(GroupsRecord.class);
		Long id = getFromRecord(groupsRecord, Tables.GROUPS.ID);
		Group g = new Group(id);
		
		Long nameId = getFromRecord(groupsRecord, Tables.GROUPS.NAME_STRING_ID);
		String name = getFromRecord(record, GROUP_NAME.VALUE);
		Text t = new Text(nameId, name, languageCode);
		g.setName(Knowable.known(t));
		return g;
	}
}

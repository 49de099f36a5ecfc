/*
 * Describes the braredor.import_event_page_link_mappings table to jOOQ: a required BIGINT id, four
 * optional BIGINT columns from_sport_id, from_team_group_id, from_team_id and to_page_id, and
 * required create and update timestamps. IMPORT_EVENT_PAGE_LINK_MAPPINGS is the table under its
 * own name; the String constructor and as() alias it, and rename() gives an unaliased copy with a
 * new name in the same schema. The identity, the primary key as the only unique key and four
 * foreign keys all come from Keys, so key definitions are changed there, not here.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ImportEventPageLinkMappingsRecord;

import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ImportEventPageLinkMappings
		extends
		TableImpl<ImportEventPageLinkMappingsRecord> {

	// Pins the serialization version of this Serializable table reference.
	private static final long serialVersionUID = 694948895;

	/**
	 * The reference instance of
	 * <code>braredor.import_event_page_link_mappings</code>
	 */
	public static final ImportEventPageLinkMappings IMPORT_EVENT_PAGE_LINK_MAPPINGS = new ImportEventPageLinkMappings();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ImportEventPageLinkMappingsRecord> getRecordType() {
		// jOOQ builds an ImportEventPageLinkMappingsRecord for each fetched row, so this must
		// match the type parameter.
		return ImportEventPageLinkMappingsRecord.class;
	}

	/**
	 * The column
	 * <code>braredor.import_event_page_link_mappings.id</code>.
	 */
	public final TableField<ImportEventPageLinkMappingsRecord, Long> ID = createField(
			"id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.import_event_page_link_mappings.from_sport_id</code>.
	 */
	public final TableField<ImportEventPageLinkMappingsRecord, Long> FROM_SPORT_ID = createField(
			"from_sport_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.import_event_page_link_mappings.from_team_group_id</code>.
	 */
	public final TableField<ImportEventPageLinkMappingsRecord, Long> FROM_TEAM_GROUP_ID = createField(
			"from_team_group_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.import_event_page_link_mappings.from_team_id</code>.
	 */
	public final TableField<ImportEventPageLinkMappingsRecord, Long> FROM_TEAM_ID = createField(
			"from_team_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.import_event_page_link_mappings.to_page_id</code>.
	 */
	public final TableField<ImportEventPageLinkMappingsRecord, Long> TO_PAGE_ID = createField(
			"to_page_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.import_event_page_link_mappings.create_time</code>.
	 */
	public final TableField<ImportEventPageLinkMappingsRecord, java.sql.Timestamp> CREATE_TIME = createField(
			"create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false),
			this, "");

	/**
	 * The column
	 * <code>braredor.import_event_page_link_mappings.update_time</code>.
	 */
	public final TableField<ImportEventPageLinkMappingsRecord, java.sql.Timestamp> UPDATE_TIME = createField(
			"update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false),
			this, "");

	/**
	 * Create a <code>braredor.import_event_page_link_mappings</code> table
	 * reference
	 */
	public ImportEventPageLinkMappings() {
		// Null as the aliased table makes this the base import_event_page_link_mappings table in
		// the BRAREDOR schema.
		this("import_event_page_link_mappings", null);
	}

	/**
	 * Create an aliased <code>braredor.import_event_page_link_mappings</code>
	 * table reference
	 */
	public ImportEventPageLinkMappings(String alias) {
		// Aliases the shared base instance, so for example new ImportEventPageLinkMappings("m")
		// renders as import_event_page_link_mappings aliased m.
		this(alias, IMPORT_EVENT_PAGE_LINK_MAPPINGS);
	}

	private ImportEventPageLinkMappings(String alias,
			Table<ImportEventPageLinkMappingsRecord> aliased) {
		// Passes no parameters; only the alias and aliased table differ between the public
		// constructors.
		this(alias, aliased, null);
	}

	private ImportEventPageLinkMappings(String alias,
			Table<ImportEventPageLinkMappingsRecord> aliased,
			Field<?>[] parameters) {
		super(alias, com.braredor.database.schema.Braredor.BRAREDOR, aliased,
				parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<ImportEventPageLinkMappingsRecord, Long> getIdentity() {
		// Lets jOOQ read back the database-assigned id after an insert.
		return Keys.IDENTITY_IMPORT_EVENT_PAGE_LINK_MAPPINGS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<ImportEventPageLinkMappingsRecord> getPrimaryKey() {
		return Keys.KEY_IMPORT_EVENT_PAGE_LINK_MAPPINGS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<ImportEventPageLinkMappingsRecord>> getKeys() {
		// Only the primary key is declared unique, so the same combination of from and to values
		// may appear in several rows as far as jOOQ knows.
		return Arrays
				.<UniqueKey<ImportEventPageLinkMappingsRecord>> asList(Keys.KEY_IMPORT_EVENT_PAGE_LINK_MAPPINGS_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<ImportEventPageLinkMappingsRecord, ?>> getReferences() {
		// Four foreign keys from Keys, in a new fixed-size list on each call; jOOQ uses them for
		// joins on keys and for fetching referenced rows from a record.
		return Arrays
				.<ForeignKey<ImportEventPageLinkMappingsRecord, ?>> asList(
						Keys.IMPORT_EVENT_PAGE_LINK_MAPPINGS_IBFK_1,
						Keys.IMPORT_EVENT_PAGE_LINK_MAPPINGS_IBFK_2,
						Keys.IMPORT_EVENT_PAGE_LINK_MAPPINGS_IBFK_3,
						Keys.IMPORT_EVENT_PAGE_LINK_MAPPINGS_IBFK_4);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportEventPageLinkMappings as(String alias) {
		// Wraps this instance as an alias with the same columns and keys.
		return new ImportEventPageLinkMappings(alias, this);
	}

	/**
	 * Rename this table
	 */
	public ImportEventPageLinkMappings rename(String name) {
		// Null as the aliased table yields a new base table named name rather than an alias of
		// this one.
		return new ImportEventPageLinkMappings(name, null);
	}
}

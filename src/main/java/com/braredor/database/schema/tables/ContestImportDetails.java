/*
 * Describes the contest_import_details table to jOOQ so that queries and records can use typed
 * columns: four BIGINT ids and two required timestamps. The static CONTEST_IMPORT_DETAILS instance
 * is the shared reference. The alias constructor and as build new instances, each with its own
 * column fields bound to that alias. Every constructor ends in the private three-argument one,
 * which places the table in the Braredor schema. Key lookups return constants held in Keys: one
 * primary key, which is also the only unique key, and four foreign keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ContestImportDetailsRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * Table metadata for contest_import_details in the braredor schema; contest_id and
 * contest_template_id are NOT NULL, while week_id and event_page_id may be null.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ContestImportDetails extends TableImpl<ContestImportDetailsRecord> {

	// Fixes the serialization identity of this Serializable table class, so a serialized instance
	// reads back only into a class with the same value.
	private static final long serialVersionUID = -798786678;

	/**
	 * The singleton instance of <code>braredor.contest_import_details</code>
	 */
	public static final ContestImportDetails CONTEST_IMPORT_DETAILS = new ContestImportDetails();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ContestImportDetailsRecord> getRecordType() {
		return ContestImportDetailsRecord.class;
	}

	/**
	 * The column <code>braredor.contest_import_details.contest_id</code>.
	 */
	public final TableField<ContestImportDetailsRecord, Long> CONTEST_ID = createField("contest_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.contest_import_details.contest_template_id</code>.
	 */
	public final TableField<ContestImportDetailsRecord, Long> CONTEST_TEMPLATE_ID = createField("contest_template_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.contest_import_details.week_id</code>.
	 */
	public final TableField<ContestImportDetailsRecord, Long> WEEK_ID = createField("week_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.contest_import_details.event_page_id</code>.
	 */
	public final TableField<ContestImportDetailsRecord, Long> EVENT_PAGE_ID = createField("event_page_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.contest_import_details.create_time</code>.
	 */
	public final TableField<ContestImportDetailsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.contest_import_details.update_time</code>.
	 */
	public final TableField<ContestImportDetailsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.contest_import_details</code> table reference
	 */
	public ContestImportDetails() {
		// A null aliased argument makes this the real table name rather than an alias.
		this("contest_import_details", null);
	}

	/**
	 * Create an aliased <code>braredor.contest_import_details</code> table reference
	 */
	public ContestImportDetails(String alias) {
		// This aliases the shared singleton, never another instance. Read columns from the new
		// object, as in a.CONTEST_ID, because the singleton's fields render with the unaliased
		// table name.
		this(alias, CONTEST_IMPORT_DETAILS);
	}

	private ContestImportDetails(String alias, Table<ContestImportDetailsRecord> aliased) {
		this(alias, aliased, null);
	}

	private ContestImportDetails(String alias, Table<ContestImportDetailsRecord> aliased, Field<?>[] parameters) {
		// Null parameters mark a plain table rather than a table-valued function, and the empty
		// string is the table comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<ContestImportDetailsRecord> getPrimaryKey() {
		return Keys.KEY_CONTEST_IMPORT_DETAILS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<ContestImportDetailsRecord>> getKeys() {
		// The primary key is the only unique key, returned in a new fixed-size list on each call.
		return Arrays.<UniqueKey<ContestImportDetailsRecord>>asList(Keys.KEY_CONTEST_IMPORT_DETAILS_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<ContestImportDetailsRecord, ?>> getReferences() {
		// Four foreign keys, in a fixed-size list; adding to or removing from it throws
		// UnsupportedOperationException.
		return Arrays.<ForeignKey<ContestImportDetailsRecord, ?>>asList(Keys.CONTEST_IMPORT_DETAILS_IDFK_1, Keys.CONTEST_IMPORT_DETAILS_IDFK_2, Keys.CONTEST_IMPORT_DETAILS_IDFK_3, Keys.CONTEST_IMPORT_DETAILS_IDFK_4);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestImportDetails as(String alias) {
		// This wraps this instance, not the singleton, so aliasing a renamed table aliases the
		// renamed one.
		return new ContestImportDetails(alias, this);
	}

	/**
	 * Rename this table
	 */
	public ContestImportDetails rename(String name) {
		// Null aliased means the new name is used as an actual table name in the Braredor schema,
		// not as an alias of contest_import_details, and the same columns and keys apply to it.
		return new ContestImportDetails(name, null);
	}
}

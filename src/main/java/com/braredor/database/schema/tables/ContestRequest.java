/*
 * Describes the braredor.contest_request table to jOOQ as typed metadata. A static reference
 * instance holds columns for the row id, the contest, user and status ids, a nullable pre-added
 * flag with a database default, and two nullable timestamps. The key methods pass jOOQ the
 * identity, the primary key, one extra unique index and three foreign keys, all taken from Keys.
 * Queries use the reference instance or an alias from as(). Each instance builds its own column
 * fields, so a column renders against the instance it was read from.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ContestRequestRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * Arrays.asList over generic key types builds a generic varargs array, which would otherwise raise
 * unchecked warnings.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ContestRequest extends TableImpl<ContestRequestRecord> {

	private static final long serialVersionUID = 2034517687;

	/**
	 * The reference instance of <code>braredor.contest_request</code>
	 */
	public static final ContestRequest CONTEST_REQUEST = new ContestRequest();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ContestRequestRecord> getRecordType() {
		// jOOQ creates this record class for each row fetched from the table, so
		// selectFrom(CONTEST_REQUEST) yields ContestRequestRecord objects.
		return ContestRequestRecord.class;
	}

	/**
	 * The column
	 * <code>braredor.contest_request.id</code>.
	 */
	public final TableField<ContestRequestRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.contest_request.contest_id</code>.
	 */
	public final TableField<ContestRequestRecord, Long> CONTEST_ID = createField("contest_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.contest_request.user_id</code>.
	 */
	public final TableField<ContestRequestRecord, Long> USER_ID = createField("user_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.contest_request.request_status_id</code>.
	 */
	public final TableField<ContestRequestRecord, Long> REQUEST_STATUS_ID = createField("request_status_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.contest_request.is_pre_Added</code>.
	 */
	public final TableField<ContestRequestRecord, Byte> IS_PRE_ADDED = createField("is_pre_Added", org.jooq.impl.SQLDataType.TINYINT.defaulted(true), this, "");

	/**
	 * The column
	 * <code>braredor.contest_request.create_time</code>.
	 */
	public final TableField<ContestRequestRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column
	 * <code>braredor.contest_request.update_time</code>.
	 */
	public final TableField<ContestRequestRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * Create a <code>braredor.contest_request</code> table reference
	 */
	public ContestRequest() {
		// A null aliased table marks this as the base table, so the name must match the database
		// table exactly.
		this("contest_request", null);
	}

	/**
	 * Create an aliased <code>braredor.contest_request</code> table reference
	 */
	public ContestRequest(String alias) {
		// Aliases wrap the static reference instance. For example, new ContestRequest("cr")
		// renders the table as cr, and its USER_ID field renders as cr.user_id.
		this(alias, CONTEST_REQUEST);
	}

	private ContestRequest(String alias, Table<ContestRequestRecord> aliased) {
		this(alias, aliased, null);
	}

	private ContestRequest(String alias, Table<ContestRequestRecord> aliased, Field<?>[] parameters) {
		// Every instance belongs to the Braredor schema, so qualified SQL always renders as
		// braredor.contest_request or its alias.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	@Override
	public Identity<ContestRequestRecord, Long> getIdentity() {
		// jOOQ uses this identity to read back the generated id after a record is inserted.
		return Keys.IDENTITY_CONTEST_REQUEST;
	}

	@Override
	public UniqueKey<ContestRequestRecord> getPrimaryKey() {
		// jOOQ uses the primary key to pick the row that store(), update(), delete() and refresh()
		// act on.
		return Keys.KEY_CONTEST_REQUEST_PRIMARY;
	}

	@Override
	public List<UniqueKey<ContestRequestRecord>> getKeys() {
		// There are two unique keys, the primary key and a separate unique index. jOOQ does not
		// check them before sending SQL, and the returned list is fixed-size.
		return Arrays.<UniqueKey<ContestRequestRecord>>asList(Keys.KEY_CONTEST_REQUEST_PRIMARY, Keys.KEY_CONTEST_REQUEST_CONTEST_REQUEST_UNIQUE_INDEX);
	}

	@Override
	public List<ForeignKey<ContestRequestRecord, ?>> getReferences() {
		// These three foreign keys are what onKey() joins and parent-record fetches can follow
		// from this table.
		return Arrays.<ForeignKey<ContestRequestRecord, ?>>asList(Keys.CONTEST_REQUEST_IBFK_1, Keys.CONTEST_REQUEST_IBFK_2, Keys.CONTEST_REQUEST_IBFK_3);
	}

	@Override
	public ContestRequest as(String alias) {
		// The current instance becomes the aliased table, and the new alias gets fresh column
		// fields bound to it.
		return new ContestRequest(alias, this);
	}

	/**
	 * Rename this table
	 */
	public ContestRequest rename(String name) {
		// Unlike as(), this makes a new base table with the same columns under another name. For
		// example, rename("contest_request_copy") renders as braredor.contest_request_copy with no
		// alias.
		return new ContestRequest(name, null);
	}
}

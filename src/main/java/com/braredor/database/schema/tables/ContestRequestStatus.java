/*
 * Describes the braredor.contest_request_status table to jOOQ. Each row has an id, a status name
 * of at most 32 characters, a required is_active flag and two nullable timestamps. Unlike the
 * other request tables, it declares no identity, so jOOQ does not read back a generated id on
 * insert. It also declares no foreign keys. The primary key is the only unique key given to jOOQ,
 * so status_name is not unique as far as this metadata shows.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ContestRequestStatusRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * This stops warnings from the generic Arrays.asList call in getKeys.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ContestRequestStatus extends TableImpl<ContestRequestStatusRecord> {

	private static final long serialVersionUID = -1983336798;

	/**
	 * The reference instance of <code>braredor.contest_request_status</code>
	 */
	public static final ContestRequestStatus CONTEST_REQUEST_STATUS = new ContestRequestStatus();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ContestRequestStatusRecord> getRecordType() {
		// jOOQ maps each fetched status row to a ContestRequestStatusRecord.
		return ContestRequestStatusRecord.class;
	}

	/**
	 * The column
	 * <code>braredor.contest_request_status.id</code>.
	 */
	public final TableField<ContestRequestStatusRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.contest_request_status.status_name</code>.
	 */
	public final TableField<ContestRequestStatusRecord, String> STATUS_NAME = createField("status_name", org.jooq.impl.SQLDataType.VARCHAR.length(32).nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.contest_request_status.is_active</code>.
	 */
	public final TableField<ContestRequestStatusRecord, Byte> IS_ACTIVE = createField("is_active", org.jooq.impl.SQLDataType.TINYINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.contest_request_status.create_time</code>.
	 */
	public final TableField<ContestRequestStatusRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column
	 * <code>braredor.contest_request_status.update_time</code>.
	 */
	public final TableField<ContestRequestStatusRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * Create a <code>braredor.contest_request_status</code> table reference
	 */
	public ContestRequestStatus() {
		// With a null aliased table, this instance stands for the real table under its database
		// name.
		this("contest_request_status", null);
	}

	/**
	 * Create an aliased <code>braredor.contest_request_status</code> table reference
	 */
	public ContestRequestStatus(String alias) {
		// The alias wraps the static reference instance. For example, new
		// ContestRequestStatus("s") renders STATUS_NAME as s.status_name.
		this(alias, CONTEST_REQUEST_STATUS);
	}

	private ContestRequestStatus(String alias, Table<ContestRequestStatusRecord> aliased) {
		this(alias, aliased, null);
	}

	private ContestRequestStatus(String alias, Table<ContestRequestStatusRecord> aliased, Field<?>[] parameters) {
		// The table belongs to the Braredor schema and renders as braredor.contest_request_status when
		// qualified.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	// No getIdentity override precedes this, so inserted status records get no id read back, and
	// callers supply the id themselves.
	@Override
	public UniqueKey<ContestRequestStatusRecord> getPrimaryKey() {
		// Record updates and deletes find the status row through this key.
		return Keys.KEY_CONTEST_REQUEST_STATUS_PRIMARY;
	}

	@Override
	public List<UniqueKey<ContestRequestStatusRecord>> getKeys() {
		// This is a fixed-size list holding only the primary key.
		return Arrays.<UniqueKey<ContestRequestStatusRecord>>asList(Keys.KEY_CONTEST_REQUEST_STATUS_PRIMARY);
	}

	@Override
	public ContestRequestStatus as(String alias) {
		// The alias is built on the current instance, with fresh column fields bound to the alias.
		return new ContestRequestStatus(alias, this);
	}

	/**
	 * Rename this table
	 */
	public ContestRequestStatus rename(String name) {
		// This reuses the column layout under a new table name. For example,
		// rename("contest_request_status_tmp") renders as braredor.contest_request_status_tmp.
		return new ContestRequestStatus(name, null);
	}
}

/*
 * Describes the braredor.contest_request_log table to jOOQ. It carries the same columns as
 * contest_request plus a contest_request_id column. A static reference instance and aliases from
 * as() supply typed columns for queries. The key methods expose an identity and a primary key from
 * Keys. Because getReferences is not overridden, jOOQ knows no foreign keys here, so onKey() joins
 * starting from this table cannot find a join path. The only unique key is the primary key, so the
 * metadata allows several log rows with the same contest_request_id.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ContestRequestLogRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * The suppression covers the generic Arrays.asList call in getKeys, which would otherwise raise an
 * unchecked varargs warning.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ContestRequestLog extends TableImpl<ContestRequestLogRecord> {

	private static final long serialVersionUID = -1965103589;

	/**
	 * The reference instance of <code>braredor.contest_request_log</code>
	 */
	public static final ContestRequestLog CONTEST_REQUEST_LOG = new ContestRequestLog();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ContestRequestLogRecord> getRecordType() {
		// Rows fetched from this table come back as ContestRequestLogRecord objects.
		return ContestRequestLogRecord.class;
	}

	/**
	 * The column
	 * <code>braredor.contest_request_log.id</code>.
	 */
	public final TableField<ContestRequestLogRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.contest_request_log.contest_request_id</code>.
	 */
	public final TableField<ContestRequestLogRecord, Long> CONTEST_REQUEST_ID = createField("contest_request_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.contest_request_log.contest_id</code>.
	 */
	public final TableField<ContestRequestLogRecord, Long> CONTEST_ID = createField("contest_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.contest_request_log.user_id</code>.
	 */
	public final TableField<ContestRequestLogRecord, Long> USER_ID = createField("user_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.contest_request_log.request_status_id</code>.
	 */
	public final TableField<ContestRequestLogRecord, Long> REQUEST_STATUS_ID = createField("request_status_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.contest_request_log.is_pre_Added</code>.
	 */
	public final TableField<ContestRequestLogRecord, Byte> IS_PRE_ADDED = createField("is_pre_Added", org.jooq.impl.SQLDataType.TINYINT.defaulted(true), this, "");

	/**
	 * The column
	 * <code>braredor.contest_request_log.create_time</code>.
	 */
	public final TableField<ContestRequestLogRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column
	 * <code>braredor.contest_request_log.update_time</code>.
	 */
	public final TableField<ContestRequestLogRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * Create a <code>braredor.contest_request_log</code> table reference
	 */
	public ContestRequestLog() {
		// A null aliased table makes this the base table named exactly as in the database.
		this("contest_request_log", null);
	}

	/**
	 * Create an aliased <code>braredor.contest_request_log</code> table reference
	 */
	public ContestRequestLog(String alias) {
		// The alias wraps the static reference instance. For example, new ContestRequestLog("l")
		// renders CONTEST_REQUEST_ID as l.contest_request_id.
		this(alias, CONTEST_REQUEST_LOG);
	}

	private ContestRequestLog(String alias, Table<ContestRequestLogRecord> aliased) {
		// Null parameters mean a plain table, not a table-valued function call.
		this(alias, aliased, null);
	}

	private ContestRequestLog(String alias, Table<ContestRequestLogRecord> aliased, Field<?>[] parameters) {
		// All instances live in the Braredor schema and render as braredor.contest_request_log unless
		// aliased.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	@Override
	public Identity<ContestRequestLogRecord, Long> getIdentity() {
		// The identity lets jOOQ fill in the generated id on a record after insert. Without it,
		// the id field would stay unset.
		return Keys.IDENTITY_CONTEST_REQUEST_LOG;
	}

	@Override
	public UniqueKey<ContestRequestLogRecord> getPrimaryKey() {
		// store(), update() and delete() on a log record locate the row through this primary key.
		return Keys.KEY_CONTEST_REQUEST_LOG_PRIMARY;
	}

	@Override
	public List<UniqueKey<ContestRequestLogRecord>> getKeys() {
		// Only the primary key is listed, in a fixed-size list.
		return Arrays.<UniqueKey<ContestRequestLogRecord>>asList(Keys.KEY_CONTEST_REQUEST_LOG_PRIMARY);
	}

	@Override
	public ContestRequestLog as(String alias) {
		// The alias wraps the current instance, and its columns are rebuilt against the new alias.
		return new ContestRequestLog(alias, this);
	}

	/**
	 * Rename this table
	 */
	public ContestRequestLog rename(String name) {
		// This gives the same columns under another table name, for example
		// rename("contest_request_log_old") renders as braredor.contest_request_log_old. It
		// carries no alias link to the original.
		return new ContestRequestLog(name, null);
	}
}

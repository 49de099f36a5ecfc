/*
 * Describes the braredor.contest_resolution_queue table to jOOQ. Its rows hold an id, a required
 * contest_id and a nullable resolution_start_time. The key methods expose an identity, a primary
 * key and one foreign key from Keys. That key is the only join path onKey() can use from this
 * table. Queries reach the columns through the static reference instance or an alias from as().
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ContestResolutionQueueRecord;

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
 * This silences the unchecked varargs warnings from the generic Arrays.asList calls below.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ContestResolutionQueue extends TableImpl<ContestResolutionQueueRecord> {

	private static final long serialVersionUID = 2104272539;

	/**
	 * The reference instance of <code>braredor.contest_resolution_queue</code>
	 */
	public static final ContestResolutionQueue CONTEST_RESOLUTION_QUEUE = new ContestResolutionQueue();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ContestResolutionQueueRecord> getRecordType() {
		// Each row fetched from the queue table becomes a ContestResolutionQueueRecord.
		return ContestResolutionQueueRecord.class;
	}

	/**
	 * The column
	 * <code>braredor.contest_resolution_queue.id</code>.
	 */
	public final TableField<ContestResolutionQueueRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.contest_resolution_queue.contest_id</code>.
	 */
	public final TableField<ContestResolutionQueueRecord, Long> CONTEST_ID = createField("contest_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.contest_resolution_queue.resolution_start_time</code>.
	 */
	public final TableField<ContestResolutionQueueRecord, Timestamp> RESOLUTION_START_TIME = createField("resolution_start_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * Create a <code>braredor.contest_resolution_queue</code> table reference
	 */
	public ContestResolutionQueue() {
		// A null aliased table makes this the base table under its exact database name.
		this("contest_resolution_queue", null);
	}

	/**
	 * Create an aliased <code>braredor.contest_resolution_queue</code> table reference
	 */
	public ContestResolutionQueue(String alias) {
		// The alias wraps the static reference instance. For example, new
		// ContestResolutionQueue("q") renders CONTEST_ID as q.contest_id.
		this(alias, CONTEST_RESOLUTION_QUEUE);
	}

	private ContestResolutionQueue(String alias, Table<ContestResolutionQueueRecord> aliased) {
		this(alias, aliased, null);
	}

	private ContestResolutionQueue(String alias, Table<ContestResolutionQueueRecord> aliased, Field<?>[] parameters) {
		// The table belongs to the Braredor schema, so qualified SQL reads
		// braredor.contest_resolution_queue.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	@Override
	public Identity<ContestResolutionQueueRecord, Long> getIdentity() {
		// After a queue record is inserted, jOOQ uses this identity to set its generated id.
		return Keys.IDENTITY_CONTEST_RESOLUTION_QUEUE;
	}

	@Override
	public UniqueKey<ContestResolutionQueueRecord> getPrimaryKey() {
		// jOOQ locates the row for store(), update() and delete() by this primary key.
		return Keys.KEY_CONTEST_RESOLUTION_QUEUE_PRIMARY;
	}

	@Override
	public List<UniqueKey<ContestResolutionQueueRecord>> getKeys() {
		// The primary key is the only unique key, so several queue rows with the same contest_id
		// are allowed by the metadata.
		return Arrays.<UniqueKey<ContestResolutionQueueRecord>>asList(Keys.KEY_CONTEST_RESOLUTION_QUEUE_PRIMARY);
	}

	@Override
	public List<ForeignKey<ContestResolutionQueueRecord, ?>> getReferences() {
		// This single foreign key is the one path onKey() joins and parent fetches can follow.
		return Arrays.<ForeignKey<ContestResolutionQueueRecord, ?>>asList(Keys.CONTEST_RESOLUTION_QUEUE_IBFK_1);
	}

	@Override
	public ContestResolutionQueue as(String alias) {
		// The alias wraps the current instance and gets its own column fields.
		return new ContestResolutionQueue(alias, this);
	}

	/**
	 * Rename this table
	 */
	public ContestResolutionQueue rename(String name) {
		// The new instance has the same columns under another table name. For example,
		// rename("contest_resolution_queue_b") renders as braredor.contest_resolution_queue_b.
		return new ContestResolutionQueue(name, null);
	}
}

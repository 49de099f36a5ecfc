/*
 * Builds the jOOQ table reference for last_longer_queue, whose nine columns are instance fields
 * created against each LastLongerQueue object, so every alias or rename carries its own column
 * set. The static LAST_LONGER_QUEUE is the shared base instance; the public alias constructor
 * aliases it, while as() aliases whichever instance it is called on. Key metadata is not built
 * here but read from Keys: one identity, the primary key plus one more unique key, and two foreign
 * keys, which jOOQ uses as table metadata for LastLongerQueueRecord.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.LastLongerQueueRecord;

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
 * Describes table last_longer_queue; braredor_id, is_processed and is_active are the only nullable
 * columns, and is_processed alone has a database default.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class LastLongerQueue extends TableImpl<LastLongerQueueRecord> {

	// TableImpl is Serializable, so changing this value stops earlier serialized instances from
	// deserializing.
	private static final long serialVersionUID = 1398295380;

	/**
	 * The reference instance of <code>braredor.last_longer_queue</code>
	 */
	public static final LastLongerQueue LAST_LONGER_QUEUE = new LastLongerQueue();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<LastLongerQueueRecord> getRecordType() {
		// jOOQ creates instances of this class for each row it fetches from this table.
		return LastLongerQueueRecord.class;
	}

	/**
	 * The column <code>braredor.last_longer_queue.id</code>.
	 */
	public final TableField<LastLongerQueueRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.last_longer_queue.last_longer_queue_id</code>.
	 */
	public final TableField<LastLongerQueueRecord, Long> LAST_LONGER_QUEUE_ID = createField("last_longer_queue_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.last_longer_queue.contest_id</code>.
	 */
	public final TableField<LastLongerQueueRecord, Long> CONTEST_ID = createField("contest_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.last_longer_queue.user_id</code>.
	 */
	public final TableField<LastLongerQueueRecord, Long> USER_ID = createField("user_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.last_longer_queue.braredor_id</code>.
	 */
	public final TableField<LastLongerQueueRecord, Long> BRAREDOR_ID = createField("braredor_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.last_longer_queue.is_processed</code>.
	 */
	public final TableField<LastLongerQueueRecord, Byte> IS_PROCESSED = createField("is_processed", org.jooq.impl.SQLDataType.TINYINT.defaulted(true), this, "");

	/**
	 * The column <code>braredor.last_longer_queue.is_active</code>.
	 */
	public final TableField<LastLongerQueueRecord, Byte> IS_ACTIVE = createField("is_active", org.jooq.impl.SQLDataType.TINYINT, this, "");

	/**
	 * The column <code>braredor.last_longer_queue.create_time</code>.
	 */
	public final TableField<LastLongerQueueRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.last_longer_queue.update_time</code>.
	 */
	public final TableField<LastLongerQueueRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.last_longer_queue</code> table reference
	 */
	public LastLongerQueue() {
		// A null aliased table marks this as the base table, rendered under its real name in
		// schema Braredor.
		this("last_longer_queue", null);
	}

	/**
	 * Create an aliased <code>braredor.last_longer_queue</code> table reference
	 */
	public LastLongerQueue(String alias) {
		// Aliasing the static instance means the alias always points at the base table, whichever
		// instance calls this constructor.
		this(alias, LAST_LONGER_QUEUE);
	}

	private LastLongerQueue(String alias, Table<LastLongerQueueRecord> aliased) {
		// Null parameters mean the table takes no arguments, unlike a table-valued function.
		this(alias, aliased, null);
	}

	private LastLongerQueue(String alias, Table<LastLongerQueueRecord> aliased, Field<?>[] parameters) {
		// Every constructor ends here with the same schema and an empty table comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<LastLongerQueueRecord, Long> getIdentity() {
		// jOOQ reads the identity to learn which column the database fills in on insert.
		return Keys.IDENTITY_LAST_LONGER_QUEUE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<LastLongerQueueRecord> getPrimaryKey() {
		// UpdatableRecord store, update and delete build their WHERE clause from this key.
		return Keys.KEY_LAST_LONGER_QUEUE_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<LastLongerQueueRecord>> getKeys() {
		// Lists the primary key first, then the second unique key.
		return Arrays.<UniqueKey<LastLongerQueueRecord>>asList(Keys.KEY_LAST_LONGER_QUEUE_PRIMARY, Keys.KEY_LAST_LONGER_QUEUE_CONTEST_SPORT);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<LastLongerQueueRecord, ?>> getReferences() {
		// Both foreign keys come from Keys; this table declares no others.
		return Arrays.<ForeignKey<LastLongerQueueRecord, ?>>asList(Keys.LAST_LONGER_QUEUE_IDFK_1, Keys.LAST_LONGER_QUEUE_IDFK_2);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public LastLongerQueue as(String alias) {
		// Aliases this instance rather than the static one, so the new alias's aliased table is
		// the object as() was called on.
		return new LastLongerQueue(alias, this);
	}

	/**
	 * Rename this table
	 */
	public LastLongerQueue rename(String name) {
		// Passing null instead of this makes the result a base table under the new name, not an
		// alias.
		return new LastLongerQueue(name, null);
	}
}

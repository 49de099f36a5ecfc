/*
 * Maps braredor.answer_option_resolution_queue for jOOQ. Each row holds a generated id, a required
 * answer_option_id and a resolution_start_time that may be null. Keys supplies the identity, the
 * primary key and one foreign key, and these are the only constraints this class reports. The
 * static reference instance serves queries; as and rename return new instances.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.AnswerOptionResolutionQueueRecord;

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
 * Each instance owns its own id, answer_option_id and resolution_start_time column objects,
 * because those are instance fields created against this.
 */
public class AnswerOptionResolutionQueue extends TableImpl<AnswerOptionResolutionQueueRecord> {

	/**
	 * Serialization version; mismatched serialized copies are rejected.
	 */
	private static final long serialVersionUID = 123058601L;

	/**
	 * The reference instance of <code>braredor.answer_option_resolution_queue</code>
	 */
	public static final AnswerOptionResolutionQueue ANSWER_OPTION_RESOLUTION_QUEUE = new AnswerOptionResolutionQueue();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<AnswerOptionResolutionQueueRecord> getRecordType() {
		// jOOQ builds one record of this class per queue row.
		return AnswerOptionResolutionQueueRecord.class;
	}

	/**
	 * The column <code>braredor.answer_option_resolution_queue.id</code>.
	 */
	public final TableField<AnswerOptionResolutionQueueRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.answer_option_resolution_queue.answer_option_id</code>.
	 */
	public final TableField<AnswerOptionResolutionQueueRecord, Long> ANSWER_OPTION_ID = createField("answer_option_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.answer_option_resolution_queue.resolution_start_time</code>.
	 */
	public final TableField<AnswerOptionResolutionQueueRecord, Timestamp> RESOLUTION_START_TIME = createField("resolution_start_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * Create a <code>braredor.answer_option_resolution_queue</code> table reference
	 */
	public AnswerOptionResolutionQueue() {
		// No aliased table, so the real table name is used in SQL.
		this("answer_option_resolution_queue", null);
	}

	/**
	 * Create an aliased <code>braredor.answer_option_resolution_queue</code> table reference
	 */
	public AnswerOptionResolutionQueue(String alias) {
		// Aliases the reference instance under the given name.
		this(alias, ANSWER_OPTION_RESOLUTION_QUEUE);
	}

	private AnswerOptionResolutionQueue(String alias, Table<AnswerOptionResolutionQueueRecord> aliased) {
		this(alias, aliased, null);
	}

	private AnswerOptionResolutionQueue(String alias, Table<AnswerOptionResolutionQueueRecord> aliased, Field<?>[] parameters) {
		// Fixes the braredor schema and passes an empty comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<AnswerOptionResolutionQueueRecord, Long> getIdentity() {
		// The identity marks id as database-generated, so an inserted record gets its id back.
		return Keys.IDENTITY_ANSWER_OPTION_RESOLUTION_QUEUE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<AnswerOptionResolutionQueueRecord> getPrimaryKey() {
		// Updates and deletes of queue records locate the row by this key.
		return Keys.KEY_ANSWER_OPTION_RESOLUTION_QUEUE_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<AnswerOptionResolutionQueueRecord>> getKeys() {
		// One unique key, the primary key.
		return Arrays.<UniqueKey<AnswerOptionResolutionQueueRecord>>asList(Keys.KEY_ANSWER_OPTION_RESOLUTION_QUEUE_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<AnswerOptionResolutionQueueRecord, ?>> getReferences() {
		// The single foreign key from Keys lets jOOQ navigate from a queue row to the row it
		// references.
		return Arrays.<ForeignKey<AnswerOptionResolutionQueueRecord, ?>>asList(Keys.ANSWER_OPTION_RESOLUTION_QUEUE_IBFK_1);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AnswerOptionResolutionQueue as(String alias) {
		// Aliasing this instance keeps the link to the underlying table.
		return new AnswerOptionResolutionQueue(alias, this);
	}

	/**
	 * Rename this table
	 */
	public AnswerOptionResolutionQueue rename(String name) {
		// Renaming yields an unaliased table of the given name with the same columns.
		return new AnswerOptionResolutionQueue(name, null);
	}
}

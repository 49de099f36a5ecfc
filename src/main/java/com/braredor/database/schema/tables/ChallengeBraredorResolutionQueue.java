/*
 * Defines the jOOQ table braredor.challenge_braredor_resolution_queue with three columns: an
 * integer id, a required bigint challenge_braredor_id and a nullable resolution_start_time. Its
 * identity, primary key and single foreign key are read from Keys. The static instance is the
 * plain reference to the table. The public constructors, as and rename all pass through the
 * private constructor chain into TableImpl, always with the Braredor.BRAREDOR schema. An aliased
 * copy keeps a link to the table it aliases, so SQL names the real table under the alias.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ChallengeBraredorResolutionQueueRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * Unlike the Long ids of the other challenge tables, id here is an Integer, and getIdentity is
 * typed to match.
 */
public class ChallengeBraredorResolutionQueue extends TableImpl<ChallengeBraredorResolutionQueueRecord> {

	/**
	 * TableImpl is Serializable, so changing this value stops older serialized instances from
	 * being read back.
	 */
	private static final long serialVersionUID = -1017458566;

	/**
	 * The reference instance of <code>braredor.challenge_braredor_resolution_queue</code>
	 */
	public static final ChallengeBraredorResolutionQueue CHALLENGE_BRAREDOR_RESOLUTION_QUEUE = new ChallengeBraredorResolutionQueue();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ChallengeBraredorResolutionQueueRecord> getRecordType() {
		// jOOQ creates this record class for each row fetched from or stored to this table.
		return ChallengeBraredorResolutionQueueRecord.class;
	}

	/**
	 * The column <code>braredor.challenge_braredor_resolution_queue.id</code>.
	 */
	public final TableField<ChallengeBraredorResolutionQueueRecord, Integer> ID = createField("id", org.jooq.impl.SQLDataType.INTEGER.nullable(false), this, "");

	/**
	 * The column <code>braredor.challenge_braredor_resolution_queue.challenge_braredor_id</code>.
	 */
	public final TableField<ChallengeBraredorResolutionQueueRecord, Long> CHALLENGE_BRAREDOR_ID = createField("challenge_braredor_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.challenge_braredor_resolution_queue.resolution_start_time</code>.
	 */
	public final TableField<ChallengeBraredorResolutionQueueRecord, Timestamp> RESOLUTION_START_TIME = createField("resolution_start_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * Create a <code>braredor.challenge_braredor_resolution_queue</code> table reference
	 */
	public ChallengeBraredorResolutionQueue() {
		// A null aliased table makes this the base reference under the table's real name rather
		// than an alias.
		this("challenge_braredor_resolution_queue", null);
	}

	/**
	 * Create an aliased <code>braredor.challenge_braredor_resolution_queue</code> table reference
	 */
	public ChallengeBraredorResolutionQueue(String alias) {
		// For example, the alias "q" wraps the static instance, so queries read the real table
		// under the name q.
		this(alias, CHALLENGE_BRAREDOR_RESOLUTION_QUEUE);
	}

	private ChallengeBraredorResolutionQueue(String alias, Table<ChallengeBraredorResolutionQueueRecord> aliased) {
		// Null parameters mark a plain table rather than a table-valued function call.
		this(alias, aliased, null);
	}

	private ChallengeBraredorResolutionQueue(String alias, Table<ChallengeBraredorResolutionQueueRecord> aliased, Field<?>[] parameters) {
		// Every reference belongs to the Braredor.BRAREDOR schema; the empty string is the table
		// comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	@Override
	public Identity<ChallengeBraredorResolutionQueueRecord, Integer> getIdentity() {
		// The identity marks id as database-generated, so jOOQ can load the generated value back
		// into a record after an insert.
		return Keys.IDENTITY_CHALLENGE_BRAREDOR_RESOLUTION_QUEUE;
	}

	@Override
	public UniqueKey<ChallengeBraredorResolutionQueueRecord> getPrimaryKey() {
		return Keys.KEY_CHALLENGE_BRAREDOR_RESOLUTION_QUEUE_PRIMARY;
	}

	@Override
	public List<UniqueKey<ChallengeBraredorResolutionQueueRecord>> getKeys() {
		// Only the primary key is listed, so jOOQ knows of no other unique constraint on this
		// table.
		return Arrays.<UniqueKey<ChallengeBraredorResolutionQueueRecord>>asList(Keys.KEY_CHALLENGE_BRAREDOR_RESOLUTION_QUEUE_PRIMARY);
	}

	@Override
	public List<ForeignKey<ChallengeBraredorResolutionQueueRecord, ?>> getReferences() {
		// A single foreign key; the non-null challenge_braredor_id column is the only visible
		// candidate.
		return Arrays.<ForeignKey<ChallengeBraredorResolutionQueueRecord, ?>>asList(Keys.CHALLENGE_BRAREDOR_RESOLUTION_QUEUE_IDFK_1);
	}

	@Override
	public ChallengeBraredorResolutionQueue as(String alias) {
		// Aliases this instance, whether it is the base reference or already an alias.
		return new ChallengeBraredorResolutionQueue(alias, this);
	}

	/**
	 * Rename this table
	 */
	public ChallengeBraredorResolutionQueue rename(String name) {
		// Passing null instead of this gives a new base reference under the new name in the same
		// schema, not an alias of the current one.
		return new ChallengeBraredorResolutionQueue(name, null);
	}
}

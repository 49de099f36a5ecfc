/*
 * Maps braredor.answer_option_outcomes for jOOQ as a generated long id, a required name of up to
 * 255 characters and required create and update timestamps. The static reference instance serves
 * plain queries; as and rename derive new instances whose column objects belong to them. Identity
 * and primary key come from Keys, and no foreign keys are reported.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.AnswerOptionOutcomesRecord;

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
 * Table mapping for braredor.answer_option_outcomes; answer_options refers to its rows through
 * answer_option_outcome_id.
 */
public class AnswerOptionOutcomes extends TableImpl<AnswerOptionOutcomesRecord> {

	/**
	 * Serialization version for this table description.
	 */
	private static final long serialVersionUID = -1108842294L;

	/**
	 * The reference instance of <code>braredor.answer_option_outcomes</code>
	 */
	public static final AnswerOptionOutcomes ANSWER_OPTION_OUTCOMES = new AnswerOptionOutcomes();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<AnswerOptionOutcomesRecord> getRecordType() {
		// Records fetched through this table are created as this class.
		return AnswerOptionOutcomesRecord.class;
	}

	/**
	 * The column <code>braredor.answer_option_outcomes.id</code>.
	 */
	public final TableField<AnswerOptionOutcomesRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.answer_option_outcomes.name</code>.
	 */
	public final TableField<AnswerOptionOutcomesRecord, String> NAME = createField("name", org.jooq.impl.SQLDataType.VARCHAR.length(255).nullable(false), this, "");

	/**
	 * The column <code>braredor.answer_option_outcomes.create_time</code>.
	 */
	public final TableField<AnswerOptionOutcomesRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.answer_option_outcomes.update_time</code>.
	 */
	public final TableField<AnswerOptionOutcomesRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.answer_option_outcomes</code> table reference
	 */
	public AnswerOptionOutcomes() {
		this("answer_option_outcomes", null);
	}

	/**
	 * Create an aliased <code>braredor.answer_option_outcomes</code> table reference
	 */
	public AnswerOptionOutcomes(String alias) {
		// Alias constructor: the new object points at the reference instance under the given name.
		this(alias, ANSWER_OPTION_OUTCOMES);
	}

	private AnswerOptionOutcomes(String alias, Table<AnswerOptionOutcomesRecord> aliased) {
		// Supplies a null parameter array, since this table takes no parameters.
		this(alias, aliased, null);
	}

	private AnswerOptionOutcomes(String alias, Table<AnswerOptionOutcomesRecord> aliased, Field<?>[] parameters) {
		// Schema braredor and an empty comment are fixed for all instances.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<AnswerOptionOutcomesRecord, Long> getIdentity() {
		// The identity tells jOOQ that id is assigned by the database on insert.
		return Keys.IDENTITY_ANSWER_OPTION_OUTCOMES;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<AnswerOptionOutcomesRecord> getPrimaryKey() {
		return Keys.KEY_ANSWER_OPTION_OUTCOMES_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<AnswerOptionOutcomesRecord>> getKeys() {
		// Only the primary key is reported, so no other column set is known to be unique.
		return Arrays.<UniqueKey<AnswerOptionOutcomesRecord>>asList(Keys.KEY_ANSWER_OPTION_OUTCOMES_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AnswerOptionOutcomes as(String alias) {
		// The new instance aliases this one; for example ANSWER_OPTION_OUTCOMES.as("o") renders as
		// o.
		return new AnswerOptionOutcomes(alias, this);
	}

	/**
	 * Rename this table
	 */
	public AnswerOptionOutcomes rename(String name) {
		// Passing null as the aliased table makes the new name a standalone table in braredor.
		return new AnswerOptionOutcomes(name, null);
	}
}

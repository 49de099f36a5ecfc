package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ContestsJoustsAnswerOptionsRecord;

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
 * Table descriptor for braredor.contests_jousts_answer_options. current_odds_denominator is nullable,
 * so code reading odds must handle a null denominator. For example, numerator 3 with a null
 * denominator has no ratio to compute.
 */
public class ContestsJoustsAnswerOptions extends TableImpl<ContestsJoustsAnswerOptionsRecord> {

	/**
	 * Serialization version for this table type. A mismatch stops deserialization.
	 */
	private static final long serialVersionUID = -14143037;

	/**
	 * The reference instance of <code>braredor.contests_jousts_answer_options</code>
	 */
	public static final ContestsJoustsAnswerOptions CONTESTS_JOUSTS_ANSWER_OPTIONS = new ContestsJoustsAnswerOptions();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ContestsJoustsAnswerOptionsRecord> getRecordType() {
		// Rows read through this table are built as ContestsJoustsAnswerOptionsRecord.
		return ContestsJoustsAnswerOptionsRecord.class;
	}

	/**
	 * <code>braredor.contests_jousts_answer_options.contest_braredor_answer_unique_id</code>
	 */
	public final TableField<ContestsJoustsAnswerOptionsRecord, Long> CONTEST_BRAREDOR_ANSWER_UNIQUE_ID = createField("contest_braredor_answer_unique_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * <code>braredor.contests_jousts_answer_options.contest_id</code>
	 */
	public final TableField<ContestsJoustsAnswerOptionsRecord, Long> CONTEST_ID = createField("contest_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * <code>braredor.contests_jousts_answer_options.braredor_id</code>
	 */
	public final TableField<ContestsJoustsAnswerOptionsRecord, Long> BRAREDOR_ID = createField("braredor_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * <code>braredor.contests_jousts_answer_options.answer_option_id</code>
	 */
	public final TableField<ContestsJoustsAnswerOptionsRecord, Long> ANSWER_OPTION_ID = createField("answer_option_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * <code>braredor.contests_jousts_answer_options.current_odds_numerator</code>
	 */
	public final TableField<ContestsJoustsAnswerOptionsRecord, Integer> CURRENT_ODDS_NUMERATOR = createField("current_odds_numerator", org.jooq.impl.SQLDataType.INTEGER.nullable(false), this, "");

	/**
	 * <code>braredor.contests_jousts_answer_options.current_odds_denominator</code>
	 */
	public final TableField<ContestsJoustsAnswerOptionsRecord, Integer> CURRENT_ODDS_DENOMINATOR = createField("current_odds_denominator", org.jooq.impl.SQLDataType.INTEGER, this, "");

	/**
	 * <code>braredor.contests_jousts_answer_options.create_time</code>
	 */
	public final TableField<ContestsJoustsAnswerOptionsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * <code>braredor.contests_jousts_answer_options.update_time</code>
	 */
	public final TableField<ContestsJoustsAnswerOptionsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.contests_jousts_answer_options</code> table reference
	 */
	public ContestsJoustsAnswerOptions() {
		// Default reference to contests_jousts_answer_options in the Braredor schema, with no alias.
		this("contests_jousts_answer_options", null);
	}

	/**
	 * Create an aliased <code>braredor.contests_jousts_answer_options</code> table reference
	 */
	public ContestsJoustsAnswerOptions(String alias) {
		// The alias is built over the shared CONTESTS_JOUSTS_ANSWER_OPTIONS instance.
		this(alias, CONTESTS_JOUSTS_ANSWER_OPTIONS);
	}

	/**
	 * Overload without table parameters. It always passes null.
	 */
	private ContestsJoustsAnswerOptions(String alias, Table<ContestsJoustsAnswerOptionsRecord> aliased) {
		this(alias, aliased, null);
	}

	private ContestsJoustsAnswerOptions(String alias, Table<ContestsJoustsAnswerOptionsRecord> aliased, Field<?>[] parameters) {
		// All instances are qualified with the Braredor schema.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<ContestsJoustsAnswerOptionsRecord, Long> getIdentity() {
		// contest_braredor_answer_unique_id is database generated, so inserts may omit it.
		return Keys.IDENTITY_CONTESTS_JOUSTS_ANSWER_OPTIONS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<ContestsJoustsAnswerOptionsRecord> getPrimaryKey() {
		// The primary key identifies rows for update, delete and refresh.
		return Keys.KEY_CONTESTS_JOUSTS_ANSWER_OPTIONS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<ContestsJoustsAnswerOptionsRecord>> getKeys() {
		// Only the primary key is unique, so repeated contest, braredor and answer-option triples are
		// not blocked here.
		return Arrays.<UniqueKey<ContestsJoustsAnswerOptionsRecord>> asList(Keys.KEY_CONTESTS_JOUSTS_ANSWER_OPTIONS_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestsJoustsAnswerOptions as(String alias) {
		// The alias wraps this instance, keeping its alias chain. No foreign keys are declared for
		// this table, so key-based join navigation has nothing to follow.
		return new ContestsJoustsAnswerOptions(alias, this);
	}

	/**
	 * Rename this table
	 */
	public ContestsJoustsAnswerOptions rename(String name) {
		// A rename has no aliased source, so the name is used as the real table name.
		return new ContestsJoustsAnswerOptions(name, null);
	}
}

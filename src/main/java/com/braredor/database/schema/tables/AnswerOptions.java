/*
 * Maps braredor.answer_options for jOOQ. Required columns are id, question_id,
 * description_string_id, answer_option_outcome_id, is_active and both timestamps. rank,
 * icon_image_id, the initial odds numerator and denominator, and
 * sportsdata_answer_option_import_id are nullable, so their record getters can return null. Keys
 * supplies the identity, two unique keys and five foreign keys. The static reference instance
 * serves queries, and as and rename derive new instances that own their own column objects.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.AnswerOptionsRecord;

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
 * Table mapping for braredor.answer_options, with five foreign keys and a second unique key besides
 * the primary key.
 */
public class AnswerOptions extends TableImpl<AnswerOptionsRecord> {

	/**
	 * Serialization version for this table description.
	 */
	private static final long serialVersionUID = -1707710495L;

	/**
	 * The reference instance of <code>braredor.answer_options</code>
	 */
	public static final AnswerOptions ANSWER_OPTIONS = new AnswerOptions();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<AnswerOptionsRecord> getRecordType() {
		// Records of answer_options are instantiated as this class.
		return AnswerOptionsRecord.class;
	}

	/**
	 * The column <code>braredor.answer_options.id</code>.
	 */
	public final TableField<AnswerOptionsRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.answer_options.question_id</code>.
	 */
	public final TableField<AnswerOptionsRecord, Long> QUESTION_ID = createField("question_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.answer_options.rank</code>.
	 */
	public final TableField<AnswerOptionsRecord, Integer> RANK = createField("rank", org.jooq.impl.SQLDataType.INTEGER, this, "");

	/**
	 * The column <code>braredor.answer_options.description_string_id</code>.
	 */
	public final TableField<AnswerOptionsRecord, Long> DESCRIPTION_STRING_ID = createField("description_string_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.answer_options.icon_image_id</code>.
	 */
	public final TableField<AnswerOptionsRecord, Long> ICON_IMAGE_ID = createField("icon_image_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.answer_options.answer_option_outcome_id</code>.
	 */
	public final TableField<AnswerOptionsRecord, Long> ANSWER_OPTION_OUTCOME_ID = createField("answer_option_outcome_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.answer_options.initial_odds_numerator</code>.
	 */
	public final TableField<AnswerOptionsRecord, Integer> INITIAL_ODDS_NUMERATOR = createField("initial_odds_numerator", org.jooq.impl.SQLDataType.INTEGER, this, "");

	/**
	 * The column <code>braredor.answer_options.initial_odds_denominator</code>.
	 */
	public final TableField<AnswerOptionsRecord, Integer> INITIAL_ODDS_DENOMINATOR = createField("initial_odds_denominator", org.jooq.impl.SQLDataType.INTEGER, this, "");

	/**
	 * The column <code>braredor.answer_options.sportsdata_answer_option_import_id</code>.
	 */
	public final TableField<AnswerOptionsRecord, Long> SPORTSDATA_ANSWER_OPTION_IMPORT_ID = createField("sportsdata_answer_option_import_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.answer_options.is_active</code>.
	 */
	public final TableField<AnswerOptionsRecord, Byte> IS_ACTIVE = createField("is_active", org.jooq.impl.SQLDataType.TINYINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.answer_options.create_time</code>.
	 */
	public final TableField<AnswerOptionsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.answer_options.update_time</code>.
	 */
	public final TableField<AnswerOptionsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.answer_options</code> table reference
	 */
	public AnswerOptions() {
		// Unaliased reference: a null aliased table means SQL uses the real name answer_options.
		this("answer_options", null);
	}

	/**
	 * Create an aliased <code>braredor.answer_options</code> table reference
	 */
	public AnswerOptions(String alias) {
		// Alias constructor; for example new AnswerOptions("ao") refers to answer_options under
		// the name ao.
		this(alias, ANSWER_OPTIONS);
	}

	private AnswerOptions(String alias, Table<AnswerOptionsRecord> aliased) {
		// Delegates with no parameter array, since this table takes no parameters.
		this(alias, aliased, null);
	}

	private AnswerOptions(String alias, Table<AnswerOptionsRecord> aliased, Field<?>[] parameters) {
		// All instances live in the braredor schema with an empty comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<AnswerOptionsRecord, Long> getIdentity() {
		// Marks id as generated by the database so jOOQ reads it back after an insert.
		return Keys.IDENTITY_ANSWER_OPTIONS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<AnswerOptionsRecord> getPrimaryKey() {
		// Updates, deletes and refreshes of answer option records locate the row by this key.
		return Keys.KEY_ANSWER_OPTIONS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<AnswerOptionsRecord>> getKeys() {
		// Besides the primary key, a second unique key from Keys is reported; its columns are
		// defined there, and jOOQ sees both as unique constraints of this table.
		return Arrays.<UniqueKey<AnswerOptionsRecord>>asList(Keys.KEY_ANSWER_OPTIONS_PRIMARY, Keys.KEY_ANSWER_OPTIONS_QUESTION_ID);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<AnswerOptionsRecord, ?>> getReferences() {
		// All five foreign keys defined in Keys for this table are listed, each linking one column
		// set to a parent table; jOOQ can follow any of them to the referenced row.
		return Arrays.<ForeignKey<AnswerOptionsRecord, ?>>asList(Keys.ANSWER_OPTIONS_IBFK_1, Keys.ANSWER_OPTIONS_IBFK_2, Keys.ANSWER_OPTIONS_IBFK_3, Keys.ANSWER_OPTIONS_IBFK_4, Keys.ANSWER_OPTIONS_IBFK_5);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AnswerOptions as(String alias) {
		// Aliases this instance, so an already aliased copy stays the target.
		return new AnswerOptions(alias, this);
	}

	/**
	 * Rename this table
	 */
	public AnswerOptions rename(String name) {
		// Breaks the alias link: rename("x") gives braredor.x with the same column definitions and
		// keys.
		return new AnswerOptions(name, null);
	}
}

/*
 * Maps the braredor.answer_options_view view for jOOQ as a flat row of answer option data.
 * Descriptions, icon fields, outcome, team name and total option are nullable strings of 255 or
 * 512 characters. The current odds numerator and denominator are required integers, while
 * moneyline is a nullable long. spread and total are DECIMAL(10,1) read as BigDecimal with one
 * digit after the point, so a value such as -3.5 maps exactly and the largest is 999999999.9. id
 * is marked as having a database default, which the answer_options table mapping does not declare.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.tables.records.AnswerOptionsViewRecord;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.impl.TableImpl;

/**
 * Read-only view mapping for braredor.answer_options_view; it has no identity, primary key or foreign
 * keys, so records from it cannot be updated by key.
 */
public class AnswerOptionsView extends TableImpl<AnswerOptionsViewRecord> {

	/**
	 * Serialization version for this view description.
	 */
	private static final long serialVersionUID = 578821754L;

	/**
	 * The reference instance of <code>braredor.answer_options_view</code>
	 */
	public static final AnswerOptionsView ANSWER_OPTIONS_VIEW = new AnswerOptionsView();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<AnswerOptionsViewRecord> getRecordType() {
		// Each row read from the view becomes a record of this class.
		return AnswerOptionsViewRecord.class;
	}

	/**
	 * The column <code>braredor.answer_options_view.id</code>.
	 */
	public final TableField<AnswerOptionsViewRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false).defaulted(true), this, "");

	/**
	 * The column <code>braredor.answer_options_view.question_id</code>.
	 */
	public final TableField<AnswerOptionsViewRecord, Long> QUESTION_ID = createField("question_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.answer_options_view.question_description</code>.
	 */
	public final TableField<AnswerOptionsViewRecord, String> QUESTION_DESCRIPTION = createField("question_description", org.jooq.impl.SQLDataType.VARCHAR.length(512), this, "");

	/**
	 * The column <code>braredor.answer_options_view.description</code>.
	 */
	public final TableField<AnswerOptionsViewRecord, String> DESCRIPTION = createField("description", org.jooq.impl.SQLDataType.VARCHAR.length(512), this, "");

	/**
	 * The column <code>braredor.answer_options_view.icon_url</code>.
	 */
	public final TableField<AnswerOptionsViewRecord, String> ICON_URL = createField("icon_url", org.jooq.impl.SQLDataType.VARCHAR.length(255), this, "");

	/**
	 * The column <code>braredor.answer_options_view.icon_description</code>.
	 */
	public final TableField<AnswerOptionsViewRecord, String> ICON_DESCRIPTION = createField("icon_description", org.jooq.impl.SQLDataType.VARCHAR.length(255), this, "");

	/**
	 * The column <code>braredor.answer_options_view.answer_option_outcome</code>.
	 */
	public final TableField<AnswerOptionsViewRecord, String> ANSWER_OPTION_OUTCOME = createField("answer_option_outcome", org.jooq.impl.SQLDataType.VARCHAR.length(255), this, "");

	/**
	 * The column <code>braredor.answer_options_view.current_odds_numerator</code>.
	 */
	public final TableField<AnswerOptionsViewRecord, Integer> CURRENT_ODDS_NUMERATOR = createField("current_odds_numerator", org.jooq.impl.SQLDataType.INTEGER.nullable(false), this, "");

	/**
	 * The column <code>braredor.answer_options_view.current_odds_denominator</code>.
	 */
	public final TableField<AnswerOptionsViewRecord, Integer> CURRENT_ODDS_DENOMINATOR = createField("current_odds_denominator", org.jooq.impl.SQLDataType.INTEGER.nullable(false), this, "");

	/**
	 * The column <code>braredor.answer_options_view.team_name</code>.
	 */
	public final TableField<AnswerOptionsViewRecord, String> TEAM_NAME = createField("team_name", org.jooq.impl.SQLDataType.VARCHAR.length(512), this, "");

	/**
	 * The column <code>braredor.answer_options_view.spread</code>.
	 */
	public final TableField<AnswerOptionsViewRecord, BigDecimal> SPREAD = createField("spread", org.jooq.impl.SQLDataType.DECIMAL.precision(10, 1), this, "");

	/**
	 * The column <code>braredor.answer_options_view.moneyline</code>.
	 */
	public final TableField<AnswerOptionsViewRecord, Long> MONEYLINE = createField("moneyline", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.answer_options_view.total_option</code>.
	 */
	public final TableField<AnswerOptionsViewRecord, String> TOTAL_OPTION = createField("total_option", org.jooq.impl.SQLDataType.VARCHAR.length(255), this, "");

	/**
	 * The column <code>braredor.answer_options_view.total</code>.
	 */
	public final TableField<AnswerOptionsViewRecord, BigDecimal> TOTAL = createField("total", org.jooq.impl.SQLDataType.DECIMAL.precision(10, 1), this, "");

	/**
	 * The column <code>braredor.answer_options_view.create_time</code>.
	 */
	public final TableField<AnswerOptionsViewRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.answer_options_view.update_time</code>.
	 */
	public final TableField<AnswerOptionsViewRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.answer_options_view</code> table reference
	 */
	public AnswerOptionsView() {
		// With no aliased table, SQL refers to the view by its own name.
		this("answer_options_view", null);
	}

	/**
	 * Create an aliased <code>braredor.answer_options_view</code> table reference
	 */
	public AnswerOptionsView(String alias) {
		// Aliases the reference instance under the given name, for example "v".
		this(alias, ANSWER_OPTIONS_VIEW);
	}

	private AnswerOptionsView(String alias, Table<AnswerOptionsViewRecord> aliased) {
		// Adds the empty parameter list, since the view takes no parameters.
		this(alias, aliased, null);
	}

	private AnswerOptionsView(String alias, Table<AnswerOptionsViewRecord> aliased, Field<?>[] parameters) {
		// Unlike the table mappings, which pass an empty string, the comment argument here is
		// "VIEW"; the schema is braredor as for the tables.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "VIEW");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public AnswerOptionsView as(String alias) {
		// Wraps this instance so queries name the view by the alias.
		return new AnswerOptionsView(alias, this);
	}

	/**
	 * Rename this table
	 */
	public AnswerOptionsView rename(String name) {
		// Returns an unaliased mapping of a view with the new name and these columns.
		return new AnswerOptionsView(name, null);
	}
}

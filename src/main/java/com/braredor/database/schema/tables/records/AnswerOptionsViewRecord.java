/*
 * Holds one row of answer_options_view, sixteen read-only-style columns that combine an answer
 * option with its question text, icon details, outcome label, current odds and line figures. Like
 * the table record, it stores each column by fixed index, 0 to 15, through typed getters and
 * setters. The Record16 fieldN and valueN methods reuse those indexes and map them to
 * AnswerOptionsView.ANSWER_OPTIONS_VIEW. It extends TableRecordImpl rather than
 * UpdatableRecordImpl and defines no key, so jOOQ gives it no primary-key-based update, delete or
 * refresh.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.AnswerOptionsView;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record16;
import org.jooq.Row16;
import org.jooq.impl.TableRecordImpl;

/**
 * Details about a given question, an answer option, its odds and its icon info.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class AnswerOptionsViewRecord extends TableRecordImpl<AnswerOptionsViewRecord> implements Record16<Long, Long, String, String, String, String, String, Integer, Integer, String, BigDecimal, Long, String, BigDecimal, Timestamp, Timestamp> {

	// This version marker is checked when a serialized instance is read back. A different value
	// rejects data written under the old one.
	private static final long serialVersionUID = 1849656245;

	/**
	 * Setter for <code>answer_options_view.id</code>.
	 */
	public void setId(Long value) {
		// Index 0 matches field1, which is the view's id column. Every index below must follow the
		// view's column order as AnswerOptionsView defines it.
		setValue(0, value);
	}

	/**
	 * Getter for <code>answer_options_view.id</code>.
	 */
	public Long getId() {
		// The cast depends on the slot holding a Long or null. A null id is returned as null, not
		// as zero.
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>answer_options_view.question_id</code>.
	 */
	public void setQuestionId(Long value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>answer_options_view.question_id</code>.
	 */
	public Long getQuestionId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>answer_options_view.question_description</code>.
	 */
	public void setQuestionDescription(String value) {
		// The question's description text arrives already joined into each row, so all rows for
		// one question repeat the same value here.
		setValue(2, value);
	}

	/**
	 * Getter for <code>answer_options_view.question_description</code>.
	 */
	public String getQuestionDescription() {
		return (String) getValue(2);
	}

	/**
	 * Setter for <code>answer_options_view.description</code>.
	 */
	public void setDescription(String value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>answer_options_view.description</code>.
	 */
	public String getDescription() {
		return (String) getValue(3);
	}

	/**
	 * Setter for <code>answer_options_view.icon_url</code>.
	 */
	public void setIconUrl(String value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>answer_options_view.icon_url</code>.
	 */
	public String getIconUrl() {
		return (String) getValue(4);
	}

	/**
	 * Setter for <code>answer_options_view.icon_description</code>.
	 */
	public void setIconDescription(String value) {
		setValue(5, value);
	}

	/**
	 * Getter for <code>answer_options_view.icon_description</code>.
	 */
	public String getIconDescription() {
		return (String) getValue(5);
	}

	/**
	 * Setter for <code>answer_options_view.answer_option_outcome</code>.
	 */
	public void setAnswerOptionOutcome(String value) {
		setValue(6, value);
	}

	/**
	 * Getter for <code>answer_options_view.answer_option_outcome</code>.
	 */
	public String getAnswerOptionOutcome() {
		return (String) getValue(6);
	}

	/**
	 * Setter for <code>answer_options_view.current_odds_numerator</code>.
	 */
	public void setCurrentOddsNumerator(Integer value) {
		// The current odds are split into a numerator at index 7 and a denominator at index 8.
		// These are separate from the initial odds columns on answer_options.
		setValue(7, value);
	}

	/**
	 * Getter for <code>answer_options_view.current_odds_numerator</code>.
	 */
	public Integer getCurrentOddsNumerator() {
		return (Integer) getValue(7);
	}

	/**
	 * Setter for <code>answer_options_view.current_odds_denominator</code>.
	 */
	public void setCurrentOddsDenominator(Integer value) {
		// The denominator is stored exactly as given. No check here rejects zero or null before a
		// caller divides by it.
		setValue(8, value);
	}

	/**
	 * Getter for <code>answer_options_view.current_odds_denominator</code>.
	 */
	public Integer getCurrentOddsDenominator() {
		return (Integer) getValue(8);
	}

	/**
	 * Setter for <code>answer_options_view.team_name</code>.
	 */
	public void setTeamName(String value) {
		setValue(9, value);
	}

	/**
	 * Getter for <code>answer_options_view.team_name</code>.
	 */
	public String getTeamName() {
		return (String) getValue(9);
	}

	/**
	 * Setter for <code>answer_options_view.spread</code>.
	 */
	public void setSpread(BigDecimal value) {
		// The spread is a BigDecimal, so a value such as -3.5 keeps its exact decimal digits
		// instead of being rounded as a double would be.
		setValue(10, value);
	}

	/**
	 * Getter for <code>answer_options_view.spread</code>.
	 */
	public BigDecimal getSpread() {
		return (BigDecimal) getValue(10);
	}

	/**
	 * Setter for <code>answer_options_view.moneyline</code>.
	 */
	public void setMoneyline(Long value) {
		// The moneyline is a whole number held as a boxed Long. Null is kept as null rather than
		// read as zero.
		setValue(11, value);
	}

	/**
	 * Getter for <code>answer_options_view.moneyline</code>.
	 */
	public Long getMoneyline() {
		return (Long) getValue(11);
	}

	/**
	 * Setter for <code>answer_options_view.total_option</code>.
	 */
	public void setTotalOption(String value) {
		setValue(12, value);
	}

	/**
	 * Getter for <code>answer_options_view.total_option</code>.
	 */
	public String getTotalOption() {
		return (String) getValue(12);
	}

	/**
	 * Setter for <code>answer_options_view.total</code>.
	 */
	public void setTotal(BigDecimal value) {
		// The total is a BigDecimal, while total_option at index 12 is free text. The two are
		// stored independently, and nothing ties one to the other.
		setValue(13, value);
	}

	/**
	 * Getter for <code>answer_options_view.total</code>.
	 */
	public BigDecimal getTotal() {
		return (BigDecimal) getValue(13);
	}

	/**
	 * Setter for <code>answer_options_view.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(14, value);
	}

	/**
	 * Getter for <code>answer_options_view.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(14);
	}

	/**
	 * Setter for <code>answer_options_view.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(15, value);
	}

	/**
	 * Getter for <code>answer_options_view.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(15);
	}

	// -------------------------------------------------------------------------
	// Record16 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row16<Long, Long, String, String, String, String, String, Integer, Integer, String, BigDecimal, Long, String, BigDecimal, Timestamp, Timestamp> fieldsRow() {
		// The untyped row from the superclass is cast to Row16, so the column types come through
		// in view order.
		return (Row16) super.fieldsRow();
	}

	@Override
	public Row16<Long, Long, String, String, String, String, String, Integer, Integer, String, BigDecimal, Long, String, BigDecimal, Timestamp, Timestamp> valuesRow() {
		// This returns the current values in the same sixteen-column order that fieldsRow gives
		// for the column definitions.
		return (Row16) super.valuesRow();
	}

	// Each fieldN returns the view column constant at position N minus one, which matches the
	// getter and setter indexes above.
	@Override
	public Field<Long> field1() {
		return AnswerOptionsView.ANSWER_OPTIONS_VIEW.ID;
	}

	@Override
	public Field<Long> field2() {
		return AnswerOptionsView.ANSWER_OPTIONS_VIEW.QUESTION_ID;
	}

	@Override
	public Field<String> field3() {
		return AnswerOptionsView.ANSWER_OPTIONS_VIEW.QUESTION_DESCRIPTION;
	}

	@Override
	public Field<String> field4() {
		return AnswerOptionsView.ANSWER_OPTIONS_VIEW.DESCRIPTION;
	}

	@Override
	public Field<String> field5() {
		return AnswerOptionsView.ANSWER_OPTIONS_VIEW.ICON_URL;
	}

	@Override
	public Field<String> field6() {
		return AnswerOptionsView.ANSWER_OPTIONS_VIEW.ICON_DESCRIPTION;
	}

	@Override
	public Field<String> field7() {
		return AnswerOptionsView.ANSWER_OPTIONS_VIEW.ANSWER_OPTION_OUTCOME;
	}

	@Override
	public Field<Integer> field8() {
		// field8 and field9 are the current odds pair, so positional code that reads one usually
		// needs the other as well.
		return AnswerOptionsView.ANSWER_OPTIONS_VIEW.CURRENT_ODDS_NUMERATOR;
	}

	@Override
	public Field<Integer> field9() {
		return AnswerOptionsView.ANSWER_OPTIONS_VIEW.CURRENT_ODDS_DENOMINATOR;
	}

	@Override
	public Field<String> field10() {
		return AnswerOptionsView.ANSWER_OPTIONS_VIEW.TEAM_NAME;
	}

	@Override
	public Field<BigDecimal> field11() {
		return AnswerOptionsView.ANSWER_OPTIONS_VIEW.SPREAD;
	}

	@Override
	public Field<Long> field12() {
		return AnswerOptionsView.ANSWER_OPTIONS_VIEW.MONEYLINE;
	}

	@Override
	public Field<String> field13() {
		return AnswerOptionsView.ANSWER_OPTIONS_VIEW.TOTAL_OPTION;
	}

	@Override
	public Field<BigDecimal> field14() {
		return AnswerOptionsView.ANSWER_OPTIONS_VIEW.TOTAL;
	}

	@Override
	public Field<Timestamp> field15() {
		return AnswerOptionsView.ANSWER_OPTIONS_VIEW.CREATE_TIME;
	}

	@Override
	public Field<Timestamp> field16() {
		return AnswerOptionsView.ANSWER_OPTIONS_VIEW.UPDATE_TIME;
	}

	@Override
	public Long value1() {
		// Each valueN getter returns the same slot as its named getter, so the two access paths
		// always agree.
		return getId();
	}

	@Override
	public Long value2() {
		return getQuestionId();
	}

	@Override
	public String value3() {
		return getQuestionDescription();
	}

	@Override
	public String value4() {
		return getDescription();
	}

	@Override
	public String value5() {
		return getIconUrl();
	}

	@Override
	public String value6() {
		return getIconDescription();
	}

	@Override
	public String value7() {
		return getAnswerOptionOutcome();
	}

	@Override
	public Integer value8() {
		return getCurrentOddsNumerator();
	}

	@Override
	public Integer value9() {
		return getCurrentOddsDenominator();
	}

	@Override
	public String value10() {
		return getTeamName();
	}

	@Override
	public BigDecimal value11() {
		return getSpread();
	}

	@Override
	public Long value12() {
		return getMoneyline();
	}

	@Override
	public String value13() {
		return getTotalOption();
	}

	@Override
	public BigDecimal value14() {
		return getTotal();
	}

	@Override
	public Timestamp value15() {
		return getCreateTime();
	}

	@Override
	public Timestamp value16() {
		return getUpdateTime();
	}

	@Override
	public AnswerOptionsViewRecord value1(Long value) {
		// Each valueN setter delegates to the named setter and returns this, which lets several
		// columns be set in one chained expression.
		setId(value);
		return this;
	}

	@Override
	public AnswerOptionsViewRecord value2(Long value) {
		setQuestionId(value);
		return this;
	}

	@Override
	public AnswerOptionsViewRecord value3(String value) {
		setQuestionDescription(value);
		return this;
	}

	@Override
	public AnswerOptionsViewRecord value4(String value) {
		setDescription(value);
		return this;
	}

	@Override
	public AnswerOptionsViewRecord value5(String value) {
		setIconUrl(value);
		return this;
	}

	@Override
	public AnswerOptionsViewRecord value6(String value) {
		setIconDescription(value);
		return this;
	}

	@Override
	public AnswerOptionsViewRecord value7(String value) {
		setAnswerOptionOutcome(value);
		return this;
	}

	@Override
	public AnswerOptionsViewRecord value8(Integer value) {
		setCurrentOddsNumerator(value);
		return this;
	}

	@Override
	public AnswerOptionsViewRecord value9(Integer value) {
		setCurrentOddsDenominator(value);
		return this;
	}

	@Override
	public AnswerOptionsViewRecord value10(String value) {
		setTeamName(value);
		return this;
	}

	@Override
	public AnswerOptionsViewRecord value11(BigDecimal value) {
		setSpread(value);
		return this;
	}

	@Override
	public AnswerOptionsViewRecord value12(Long value) {
		setMoneyline(value);
		return this;
	}

	@Override
	public AnswerOptionsViewRecord value13(String value) {
		setTotalOption(value);
		return this;
	}

	@Override
	public AnswerOptionsViewRecord value14(BigDecimal value) {
		setTotal(value);
		return this;
	}

	@Override
	public AnswerOptionsViewRecord value15(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	@Override
	public AnswerOptionsViewRecord value16(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	@Override
	public AnswerOptionsViewRecord values(Long value1, Long value2, String value3, String value4, String value5, String value6, String value7, Integer value8, Integer value9, String value10, BigDecimal value11, Long value12, String value13, BigDecimal value14, Timestamp value15, Timestamp value16) {
		// The sixteen assignments run from value1 to value16 in column order. Each argument,
		// including null, replaces the current value.
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		value5(value5);
		value6(value6);
		value7(value7);
		value8(value8);
		value9(value9);
		value10(value10);
		value11(value11);
		value12(value12);
		value13(value13);
		value14(value14);
		value15(value15);
		value16(value16);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached AnswerOptionsViewRecord
	 */
	public AnswerOptionsViewRecord() {
		// The new record is tied to the view definition but has no connection attached. It stays
		// empty until values are set or it is loaded from a query result.
		super(AnswerOptionsView.ANSWER_OPTIONS_VIEW);
	}

	/**
	 * Create a detached, initialised AnswerOptionsViewRecord
	 */
	public AnswerOptionsViewRecord(Long id, Long questionId, String questionDescription, String description, String iconUrl, String iconDescription, String answerOptionOutcome, Integer currentOddsNumerator, Integer currentOddsDenominator, String teamName, BigDecimal spread, Long moneyline, String totalOption, BigDecimal total, Timestamp createTime, Timestamp updateTime) {
		super(AnswerOptionsView.ANSWER_OPTIONS_VIEW);

		// Each argument is written by index in view column order, so the parameter list must keep
		// the same order as the view's columns.
		setValue(0, id);
		setValue(1, questionId);
		setValue(2, questionDescription);
		setValue(3, description);
		setValue(4, iconUrl);
		setValue(5, iconDescription);
		setValue(6, answerOptionOutcome);
		setValue(7, currentOddsNumerator);
		setValue(8, currentOddsDenominator);
		setValue(9, teamName);
		setValue(10, spread);
		setValue(11, moneyline);
		setValue(12, totalOption);
		setValue(13, total);
		setValue(14, createTime);
		setValue(15, updateTime);
	}
}

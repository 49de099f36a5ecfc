/*
 * Holds one row of the answer_options table as a jOOQ updatable record whose twelve columns are
 * read and written by position, index 0 to 11. The typed getters and setters wrap setValue and
 * getValue at fixed indexes. The Record12 methods fieldN, valueN and valueN(value) reuse those
 * indexes through the getters and setters, and they map to the column constants of
 * AnswerOptions.ANSWER_OPTIONS. So the index order, the fieldN order and the constructor order
 * must all match the table's column order. Because the class extends UpdatableRecordImpl, it can
 * be stored, updated or deleted by its single-column id key.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.AnswerOptions;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record12;
import org.jooq.Row12;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Answer options corresponding to a given question, linking to their respective descriptions, outcomes, etc.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class AnswerOptionsRecord extends UpdatableRecordImpl<AnswerOptionsRecord> implements Record12<Long, Long, Integer, Long, Long, Long, Integer, Integer, Long, Byte, Timestamp, Timestamp> {

	// Records are serializable through jOOQ. Changing this value makes instances serialized under
	// the old value fail to deserialize.
	private static final long serialVersionUID = 1340389869;

	/**
	 * Setter for <code>answer_options.id</code>.
	 */
	public void setId(Long value) {
		// Index 0 is the id column's position in the table's field list. Each setter here writes
		// to the index that its matching fieldN returns, so a column added or reordered in
		// AnswerOptions needs every index below shifted to match.
		setValue(0, value);
	}

	/**
	 * Getter for <code>answer_options.id</code>.
	 */
	public Long getId() {
		// getValue returns Object, so the cast relies on only a Long ever being stored at index 0.
		// The typed setters ensure that, and so does any load that goes through the table's field
		// definitions. A null column comes back as null, not as zero.
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>answer_options.question_id</code>.
	 */
	public void setQuestionId(Long value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>answer_options.question_id</code>.
	 */
	public Long getQuestionId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>answer_options.rank</code>.
	 */
	public void setRank(Integer value) {
		// The rank column is a boxed Integer, so a null passed here is stored as null rather than
		// turned into a default number.
		setValue(2, value);
	}

	/**
	 * Getter for <code>answer_options.rank</code>.
	 */
	public Integer getRank() {
		return (Integer) getValue(2);
	}

	/**
	 * Setter for <code>answer_options.description_string_id</code>.
	 */
	public void setDescriptionStringId(Long value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>answer_options.description_string_id</code>.
	 */
	public Long getDescriptionStringId() {
		return (Long) getValue(3);
	}

	/**
	 * Setter for <code>answer_options.icon_image_id</code>.
	 */
	public void setIconImageId(Long value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>answer_options.icon_image_id</code>.
	 */
	public Long getIconImageId() {
		return (Long) getValue(4);
	}

	/**
	 * Setter for <code>answer_options.answer_option_outcome_id</code>.
	 */
	public void setAnswerOptionOutcomeId(Long value) {
		setValue(5, value);
	}

	/**
	 * Getter for <code>answer_options.answer_option_outcome_id</code>.
	 */
	public Long getAnswerOptionOutcomeId() {
		return (Long) getValue(5);
	}

	/**
	 * Setter for <code>answer_options.initial_odds_numerator</code>.
	 */
	public void setInitialOddsNumerator(Integer value) {
		// The initial odds are kept as two separate integers, a numerator at index 6 and a
		// denominator at index 7, rather than one decimal. For example, 3 and 2 are stored as they
		// are, with no reduction or division.
		setValue(6, value);
	}

	/**
	 * Getter for <code>answer_options.initial_odds_numerator</code>.
	 */
	public Integer getInitialOddsNumerator() {
		return (Integer) getValue(6);
	}

	/**
	 * Setter for <code>answer_options.initial_odds_denominator</code>.
	 */
	public void setInitialOddsDenominator(Integer value) {
		// Nothing in this record checks the denominator, so zero or null is stored unchanged. Any
		// code that divides the numerator by it must handle those cases itself.
		setValue(7, value);
	}

	/**
	 * Getter for <code>answer_options.initial_odds_denominator</code>.
	 */
	public Integer getInitialOddsDenominator() {
		return (Integer) getValue(7);
	}

	/**
	 * Setter for <code>answer_options.sportsdata_answer_option_import_id</code>.
	 */
	public void setSportsdataAnswerOptionImportId(Long value) {
		setValue(8, value);
	}

	/**
	 * Getter for <code>answer_options.sportsdata_answer_option_import_id</code>.
	 */
	public Long getSportsdataAnswerOptionImportId() {
		return (Long) getValue(8);
	}

	/**
	 * Setter for <code>answer_options.is_active</code>.
	 */
	public void setIsActive(Byte value) {
		// The is_active flag is carried as a Byte, not a Boolean, so callers set and compare it as
		// a small number.
		setValue(9, value);
	}

	/**
	 * Getter for <code>answer_options.is_active</code>.
	 */
	public Byte getIsActive() {
		return (Byte) getValue(9);
	}

	/**
	 * Setter for <code>answer_options.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(10, value);
	}

	/**
	 * Getter for <code>answer_options.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(10);
	}

	/**
	 * Setter for <code>answer_options.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(11, value);
	}

	/**
	 * Getter for <code>answer_options.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(11);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<Long> key() {
		// The superclass returns an untyped key record. The cast narrows it to Record1 because the
		// primary key is the single id column at index 0.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record12 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row12<Long, Long, Integer, Long, Long, Long, Integer, Integer, Long, Byte, Timestamp, Timestamp> fieldsRow() {
		// The cast narrows the untyped row from the superclass to Row12, so callers see each
		// column's Java type in order.
		return (Row12) super.fieldsRow();
	}

	@Override
	public Row12<Long, Long, Integer, Long, Long, Long, Integer, Integer, Long, Byte, Timestamp, Timestamp> valuesRow() {
		// This holds the current values in the same order and with the same types that fieldsRow
		// gives for the columns.
		return (Row12) super.valuesRow();
	}

	// Each fieldN returns a column constant from the shared static table instance, in table order,
	// so field1 pairs with value1 and index 0.
	@Override
	public Field<Long> field1() {
		return AnswerOptions.ANSWER_OPTIONS.ID;
	}

	@Override
	public Field<Long> field2() {
		return AnswerOptions.ANSWER_OPTIONS.QUESTION_ID;
	}

	@Override
	public Field<Integer> field3() {
		return AnswerOptions.ANSWER_OPTIONS.RANK;
	}

	@Override
	public Field<Long> field4() {
		return AnswerOptions.ANSWER_OPTIONS.DESCRIPTION_STRING_ID;
	}

	@Override
	public Field<Long> field5() {
		return AnswerOptions.ANSWER_OPTIONS.ICON_IMAGE_ID;
	}

	@Override
	public Field<Long> field6() {
		return AnswerOptions.ANSWER_OPTIONS.ANSWER_OPTION_OUTCOME_ID;
	}

	@Override
	public Field<Integer> field7() {
		return AnswerOptions.ANSWER_OPTIONS.INITIAL_ODDS_NUMERATOR;
	}

	@Override
	public Field<Integer> field8() {
		return AnswerOptions.ANSWER_OPTIONS.INITIAL_ODDS_DENOMINATOR;
	}

	@Override
	public Field<Long> field9() {
		return AnswerOptions.ANSWER_OPTIONS.SPORTSDATA_ANSWER_OPTION_IMPORT_ID;
	}

	@Override
	public Field<Byte> field10() {
		return AnswerOptions.ANSWER_OPTIONS.IS_ACTIVE;
	}

	@Override
	public Field<Timestamp> field11() {
		return AnswerOptions.ANSWER_OPTIONS.CREATE_TIME;
	}

	@Override
	public Field<Timestamp> field12() {
		return AnswerOptions.ANSWER_OPTIONS.UPDATE_TIME;
	}

	@Override
	public Long value1() {
		// Each valueN getter delegates to the named getter, so the positional and named access
		// paths read the same stored slot.
		return getId();
	}

	@Override
	public Long value2() {
		return getQuestionId();
	}

	@Override
	public Integer value3() {
		return getRank();
	}

	@Override
	public Long value4() {
		return getDescriptionStringId();
	}

	@Override
	public Long value5() {
		return getIconImageId();
	}

	@Override
	public Long value6() {
		return getAnswerOptionOutcomeId();
	}

	@Override
	public Integer value7() {
		return getInitialOddsNumerator();
	}

	@Override
	public Integer value8() {
		return getInitialOddsDenominator();
	}

	@Override
	public Long value9() {
		return getSportsdataAnswerOptionImportId();
	}

	@Override
	public Byte value10() {
		return getIsActive();
	}

	@Override
	public Timestamp value11() {
		return getCreateTime();
	}

	@Override
	public Timestamp value12() {
		return getUpdateTime();
	}

	@Override
	public AnswerOptionsRecord value1(Long value) {
		// Each valueN setter writes through the named setter and returns this, so calls can be
		// chained.
		setId(value);
		return this;
	}

	@Override
	public AnswerOptionsRecord value2(Long value) {
		setQuestionId(value);
		return this;
	}

	@Override
	public AnswerOptionsRecord value3(Integer value) {
		setRank(value);
		return this;
	}

	@Override
	public AnswerOptionsRecord value4(Long value) {
		setDescriptionStringId(value);
		return this;
	}

	@Override
	public AnswerOptionsRecord value5(Long value) {
		setIconImageId(value);
		return this;
	}

	@Override
	public AnswerOptionsRecord value6(Long value) {
		setAnswerOptionOutcomeId(value);
		return this;
	}

	@Override
	public AnswerOptionsRecord value7(Integer value) {
		setInitialOddsNumerator(value);
		return this;
	}

	@Override
	public AnswerOptionsRecord value8(Integer value) {
		setInitialOddsDenominator(value);
		return this;
	}

	@Override
	public AnswerOptionsRecord value9(Long value) {
		setSportsdataAnswerOptionImportId(value);
		return this;
	}

	@Override
	public AnswerOptionsRecord value10(Byte value) {
		setIsActive(value);
		return this;
	}

	@Override
	public AnswerOptionsRecord value11(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	@Override
	public AnswerOptionsRecord value12(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	@Override
	public AnswerOptionsRecord values(Long value1, Long value2, Integer value3, Long value4, Long value5, Long value6, Integer value7, Integer value8, Long value9, Byte value10, Timestamp value11, Timestamp value12) {
		// The values are assigned one column at a time from value1 to value12. The record then
		// holds exactly the twelve arguments, nulls included.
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
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached AnswerOptionsRecord
	 */
	public AnswerOptionsRecord() {
		// The record is bound to the answer_options table but not attached to any connection. It
		// must be attached before store or refresh can reach the database.
		super(AnswerOptions.ANSWER_OPTIONS);
	}

	/**
	 * Create a detached, initialised AnswerOptionsRecord
	 */
	public AnswerOptionsRecord(Long id, Long questionId, Integer rank, Long descriptionStringId, Long iconImageId, Long answerOptionOutcomeId, Integer initialOddsNumerator, Integer initialOddsDenominator, Long sportsdataAnswerOptionImportId, Byte isActive, Timestamp createTime, Timestamp updateTime) {
		super(AnswerOptions.ANSWER_OPTIONS);

		// Each argument goes to the index of its column in table order. Setting a value through
		// setValue marks it as changed in jOOQ, so a later store writes every column given here,
		// including nulls.
		setValue(0, id);
		setValue(1, questionId);
		setValue(2, rank);
		setValue(3, descriptionStringId);
		setValue(4, iconImageId);
		setValue(5, answerOptionOutcomeId);
		setValue(6, initialOddsNumerator);
		setValue(7, initialOddsDenominator);
		setValue(8, sportsdataAnswerOptionImportId);
		setValue(9, isActive);
		setValue(10, createTime);
		setValue(11, updateTime);
	}
}

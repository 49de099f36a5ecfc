/*
 * Holds one row of the questions table as a jOOQ updatable record whose nineteen columns sit in
 * slots 0 to 18 of the superclass's store. The named getters and setters address those slots by
 * fixed index. The Record19 accessors field1–field19, value1–value19 and the chaining value
 * setters delegate to them, so the nth accessor reaches slot n minus one. Three columns,
 * is_active, video_pre_expanded and pre_expanded, are held in Byte slots rather than Boolean. The
 * no-argument constructor binds the record to Questions.QUESTIONS, and the long constructor fills
 * all nineteen slots in parameter order.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.Questions;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record19;
import org.jooq.Row19;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Needed because key, fieldsRow and valuesRow cast raw superclass results to Record1 and Row19.
 */
@SuppressWarnings({"unchecked", "rawtypes" })
public class QuestionsRecord extends UpdatableRecordImpl<QuestionsRecord> implements Record19<Long, Long, Byte, Long, Long, Long, Timestamp, Timestamp, Long, Timestamp, Timestamp, Long, Timestamp, Timestamp, String, String, Byte, Long, Byte> {

	// Fixes the serialization version, so a stream written with a different UID is refused on
	// deserialization rather than loaded.
	private static final long serialVersionUID = -1382256113L;

	/**
	 * Setter for <code>questions.id</code>.
	 */
	public void setId(Long value) {
		// Slot 0. Every index in this class is the column's position in the Record19 type list
		// minus one.
		setValue(0, value);
	}

	/**
	 * Getter for <code>questions.id</code>.
	 */
	public Long getId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>questions.question_type_id</code>.
	 */
	public void setQuestionTypeId(Long value) {
		// Slot 1 holds question_type_id, a Long that value2 and field2 also reach.
		setValue(1, value);
	}

	/**
	 * Getter for <code>questions.question_type_id</code>.
	 */
	public Long getQuestionTypeId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>questions.is_active</code>.
	 */
	public void setIsActive(Byte value) {
		// is_active is held as a Byte, so callers compare numbers rather than booleans. A null
		// here means the column is unset or SQL NULL.
		setValue(2, value);
	}

	/**
	 * Getter for <code>questions.is_active</code>.
	 */
	public Byte getIsActive() {
		return (Byte) getValue(2);
	}

	/**
	 * Setter for <code>questions.description_string_id</code>.
	 */
	public void setDescriptionStringId(Long value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>questions.description_string_id</code>.
	 */
	public Long getDescriptionStringId() {
		return (Long) getValue(3);
	}

	/**
	 * Setter for <code>questions.icon_image_id</code>.
	 */
	public void setIconImageId(Long value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>questions.icon_image_id</code>.
	 */
	public Long getIconImageId() {
		return (Long) getValue(4);
	}

	/**
	 * Setter for <code>questions.icon_2_image_id</code>.
	 */
	public void setIcon_2ImageId(Long value) {
		// Slot 5 follows icon_image_id in slot 4. Both columns are Long, so swapping these two
		// indices would still compile yet mix up the two columns.
		setValue(5, value);
	}

	/**
	 * Getter for <code>questions.icon_2_image_id</code>.
	 */
	public Long getIcon_2ImageId() {
		return (Long) getValue(5);
	}

	/**
	 * Setter for <code>questions.open_time</code>.
	 */
	public void setOpenTime(Timestamp value) {
		// open_time and close_time occupy slots 6 and 7, which value7 and value8 reach.
		setValue(6, value);
	}

	/**
	 * Getter for <code>questions.open_time</code>.
	 */
	public Timestamp getOpenTime() {
		return (Timestamp) getValue(6);
	}

	/**
	 * Setter for <code>questions.close_time</code>.
	 */
	public void setCloseTime(Timestamp value) {
		setValue(7, value);
	}

	/**
	 * Getter for <code>questions.close_time</code>.
	 */
	public Timestamp getCloseTime() {
		return (Timestamp) getValue(7);
	}

	/**
	 * Setter for <code>questions.event_page_id</code>.
	 */
	public void setEventPageId(Long value) {
		// event_page_id at slot 8 sits between two Timestamp pairs, so the Record19 type list runs
		// Timestamp, Timestamp, Long, Timestamp, Timestamp around this position.
		setValue(8, value);
	}

	/**
	 * Getter for <code>questions.event_page_id</code>.
	 */
	public Long getEventPageId() {
		return (Long) getValue(8);
	}

	/**
	 * Setter for <code>questions.expected_resolution_time</code>.
	 */
	public void setExpectedResolutionTime(Timestamp value) {
		// expected_resolution_time is slot 9 and resolution_time is slot 10. Each getter returns
		// whichever Timestamp was stored, or null.
		setValue(9, value);
	}

	/**
	 * Getter for <code>questions.expected_resolution_time</code>.
	 */
	public Timestamp getExpectedResolutionTime() {
		return (Timestamp) getValue(9);
	}

	/**
	 * Setter for <code>questions.resolution_time</code>.
	 */
	public void setResolutionTime(Timestamp value) {
		setValue(10, value);
	}

	/**
	 * Getter for <code>questions.resolution_time</code>.
	 */
	public Timestamp getResolutionTime() {
		return (Timestamp) getValue(10);
	}

	/**
	 * Setter for <code>questions.sportsdata_question_import_id</code>.
	 */
	public void setSportsdataQuestionImportId(Long value) {
		// Slot 11, which value12 and field12 reach, because the value and field indices are
		// 1-based and the slots are 0-based.
		setValue(11, value);
	}

	/**
	 * Getter for <code>questions.sportsdata_question_import_id</code>.
	 */
	public Long getSportsdataQuestionImportId() {
		return (Long) getValue(11);
	}

	/**
	 * Setter for <code>questions.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		// create_time and update_time sit at slots 12 and 13, in the middle of the row rather than
		// at its end, so value13 and value14 return them.
		setValue(12, value);
	}

	/**
	 * Getter for <code>questions.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(12);
	}

	/**
	 * Setter for <code>questions.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(13, value);
	}

	/**
	 * Getter for <code>questions.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(13);
	}

	/**
	 * Setter for <code>questions.video_embed_code</code>.
	 */
	public void setVideoEmbedCode(String value) {
		// Slots 14 and 15 are the only String columns: video_embed_code, then video_url.
		setValue(14, value);
	}

	/**
	 * Getter for <code>questions.video_embed_code</code>.
	 */
	public String getVideoEmbedCode() {
		return (String) getValue(14);
	}

	/**
	 * Setter for <code>questions.video_url</code>.
	 */
	public void setVideoUrl(String value) {
		setValue(15, value);
	}

	/**
	 * Getter for <code>questions.video_url</code>.
	 */
	public String getVideoUrl() {
		return (String) getValue(15);
	}

	/**
	 * Setter for <code>questions.video_pre_expanded</code>.
	 */
	public void setVideoPreExpanded(Byte value) {
		// video_pre_expanded at slot 16 and pre_expanded at slot 18 are Byte slots, separated by
		// the Long image_embed_id at slot 17. The typed setters keep a Long from landing in a Byte
		// slot.
		setValue(16, value);
	}

	/**
	 * Getter for <code>questions.video_pre_expanded</code>.
	 */
	public Byte getVideoPreExpanded() {
		return (Byte) getValue(16);
	}

	/**
	 * Setter for <code>questions.image_embed_id</code>.
	 */
	public void setImageEmbedId(Long value) {
		// image_embed_id at slot 17 is reached by value18 and field18.
		setValue(17, value);
	}

	/**
	 * Getter for <code>questions.image_embed_id</code>.
	 */
	public Long getImageEmbedId() {
		return (Long) getValue(17);
	}

	/**
	 * Setter for <code>questions.pre_expanded</code>.
	 */
	public void setPreExpanded(Byte value) {
		setValue(18, value);
	}

	/**
	 * Getter for <code>questions.pre_expanded</code>.
	 */
	public Byte getPreExpanded() {
		return (Byte) getValue(18);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Record1<Long> key() {
		// Casting to a one-column Long key relies on the table's primary key being a single Long
		// column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record19 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row19<Long, Long, Byte, Long, Long, Long, Timestamp, Timestamp, Long, Timestamp, Timestamp, Long, Timestamp, Timestamp, String, String, Byte, Long, Byte> fieldsRow() {
		// Narrows the row type to Row19. The nineteen type arguments must match the slot order.
		return (Row19) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row19<Long, Long, Byte, Long, Long, Long, Timestamp, Timestamp, Long, Timestamp, Timestamp, Long, Timestamp, Timestamp, String, String, Byte, Long, Byte> valuesRow() {
		// Like fieldsRow, but this row carries the current values instead of column definitions.
		return (Row19) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() {
		// field1 to field19 return the table's column objects in slot order. For example, field12
		// is SPORTSDATA_QUESTION_IMPORT_ID for slot 11.
		return Questions.QUESTIONS.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() {
		return Questions.QUESTIONS.QUESTION_TYPE_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Byte> field3() {
		// field3, field17 and field19 are typed Field<Byte>, matching the three Byte slots 2, 16
		// and 18.
		return Questions.QUESTIONS.IS_ACTIVE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field4() {
		return Questions.QUESTIONS.DESCRIPTION_STRING_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field5() {
		return Questions.QUESTIONS.ICON_IMAGE_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field6() {
		return Questions.QUESTIONS.ICON_2_IMAGE_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field7() {
		return Questions.QUESTIONS.OPEN_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field8() {
		return Questions.QUESTIONS.CLOSE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field9() {
		return Questions.QUESTIONS.EVENT_PAGE_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field10() {
		return Questions.QUESTIONS.EXPECTED_RESOLUTION_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field11() {
		return Questions.QUESTIONS.RESOLUTION_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field12() {
		return Questions.QUESTIONS.SPORTSDATA_QUESTION_IMPORT_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field13() {
		return Questions.QUESTIONS.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field14() {
		return Questions.QUESTIONS.UPDATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<String> field15() {
		return Questions.QUESTIONS.VIDEO_EMBED_CODE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<String> field16() {
		return Questions.QUESTIONS.VIDEO_URL;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Byte> field17() {
		return Questions.QUESTIONS.VIDEO_PRE_EXPANDED;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field18() {
		return Questions.QUESTIONS.IMAGE_EMBED_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Byte> field19() {
		return Questions.QUESTIONS.PRE_EXPANDED;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value1() {
		// Each valueN calls the matching getter. For example, value19 returns getPreExpanded,
		// which reads slot 18.
		return getId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value2() {
		return getQuestionTypeId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Byte value3() {
		return getIsActive();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value4() {
		return getDescriptionStringId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value5() {
		return getIconImageId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value6() {
		return getIcon_2ImageId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value7() {
		return getOpenTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value8() {
		return getCloseTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value9() {
		return getEventPageId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value10() {
		return getExpectedResolutionTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value11() {
		return getResolutionTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value12() {
		// value12 goes through getSportsdataQuestionImportId, so it reads slot 11, not slot 12.
		return getSportsdataQuestionImportId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value13() {
		return getCreateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value14() {
		return getUpdateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String value15() {
		return getVideoEmbedCode();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String value16() {
		return getVideoUrl();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Byte value17() {
		return getVideoPreExpanded();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value18() {
		return getImageEmbedId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Byte value19() {
		return getPreExpanded();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionsRecord value1(Long value) {
		// Each one-argument valueN writes through its setter and returns this. For example,
		// value2(4L).value16("text") chains writes to slots 1 and 15.
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionsRecord value2(Long value) {
		setQuestionTypeId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionsRecord value3(Byte value) {
		setIsActive(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionsRecord value4(Long value) {
		setDescriptionStringId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionsRecord value5(Long value) {
		setIconImageId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionsRecord value6(Long value) {
		// value6 targets setIcon_2ImageId and therefore slot 5, not the icon_image_id column in
		// slot 4.
		setIcon_2ImageId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionsRecord value7(Timestamp value) {
		setOpenTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionsRecord value8(Timestamp value) {
		setCloseTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionsRecord value9(Long value) {
		setEventPageId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionsRecord value10(Timestamp value) {
		setExpectedResolutionTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionsRecord value11(Timestamp value) {
		setResolutionTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionsRecord value12(Long value) {
		setSportsdataQuestionImportId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionsRecord value13(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionsRecord value14(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionsRecord value15(String value) {
		setVideoEmbedCode(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionsRecord value16(String value) {
		setVideoUrl(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionsRecord value17(Byte value) {
		setVideoPreExpanded(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionsRecord value18(Long value) {
		setImageEmbedId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionsRecord value19(Byte value) {
		setPreExpanded(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionsRecord values(Long value1, Long value2, Byte value3, Long value4, Long value5, Long value6, Timestamp value7, Timestamp value8, Long value9, Timestamp value10, Timestamp value11, Long value12, Timestamp value13, Timestamp value14, String value15, String value16, Byte value17, Long value18, Byte value19) {
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached QuestionsRecord
	 */
	public QuestionsRecord() {
		// Binding to Questions.QUESTIONS supplies the column list and key that every slot index
		// relies on.
		super(Questions.QUESTIONS);
	}

	/**
	 * Create a detached, initialised QuestionsRecord
	 */
	public QuestionsRecord(Long id, Long questionTypeId, Byte isActive, Long descriptionStringId, Long iconImageId, Long icon_2ImageId, Timestamp openTime, Timestamp closeTime, Long eventPageId, Timestamp expectedResolutionTime, Timestamp resolutionTime, Long sportsdataQuestionImportId, Timestamp createTime, Timestamp updateTime, String videoEmbedCode, String videoUrl, Byte videoPreExpanded, Long imageEmbedId, Byte preExpanded) {
		super(Questions.QUESTIONS);

		// Writes slots 0 to 18 in parameter order. A null argument stores null for that column
		// rather than skipping it.
		setValue(0, id);
		setValue(1, questionTypeId);
		setValue(2, isActive);
		setValue(3, descriptionStringId);
		setValue(4, iconImageId);
		setValue(5, icon_2ImageId);
		setValue(6, openTime);
		setValue(7, closeTime);
		setValue(8, eventPageId);
		setValue(9, expectedResolutionTime);
		setValue(10, resolutionTime);
		setValue(11, sportsdataQuestionImportId);
		setValue(12, createTime);
		setValue(13, updateTime);
		// From slot 14 on come the video and image columns that follow update_time, in the same
		// order as field15 to field19.
		setValue(14, videoEmbedCode);
		setValue(15, videoUrl);
		setValue(16, videoPreExpanded);
		setValue(17, imageEmbedId);
		setValue(18, preExpanded);
	}
}

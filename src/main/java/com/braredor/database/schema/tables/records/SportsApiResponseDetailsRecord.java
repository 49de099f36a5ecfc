/*
 * Models one row of sports_api_response_details as a jOOQ updatable record with twelve typed
 * slots. Slots 0 to 2 are Longs (unique_id, id, sports_api_detail_id); slots 3 to 7 hold the URL,
 * request method, response code, response body and error message; slots 8 to 11 are timestamps.
 * Named accessors fix the slot indexes, and the Record12 valueN methods and values delegate to
 * them, so valueN always maps to slot N-1. Key handling and persistence come from
 * UpdatableRecordImpl, with the key returned as a three-Long record.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.SportsApiResponseDetails;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record12;
import org.jooq.Record3;
import org.jooq.Row12;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Typed record for one row of braredor.sports_api_response_details. Its twelve type parameters follow
 * the table's column order. Note that the primary key spans three Long columns, not just id.
 */
public class SportsApiResponseDetailsRecord extends UpdatableRecordImpl<SportsApiResponseDetailsRecord> implements Record12<Long, Long, Long, String, String, Integer, String, String, Timestamp, Timestamp, Timestamp, Timestamp> {

	/**
	 * Serialization version identifier; a serialized instance written with a different value fails
	 * to deserialize into this class.
	 */
	private static final long serialVersionUID = 861679079L;

	/**
	 * Setter for <code>braredor.sports_api_response_details.unique_id</code>.
	 */
	public void setUniqueId(Long value) {
		// Here slot 0 is unique_id, not id, unlike the other record classes in this package where
		// id sits at slot 0.
		setValue(0, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_response_details.unique_id</code>.
	 */
	public Long getUniqueId() {
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>braredor.sports_api_response_details.id</code>.
	 */
	public void setId(Long value) {
		// id is at slot 1 in this table, so code copying index-based logic from a record whose id
		// is slot 0 would write the wrong column.
		setValue(1, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_response_details.id</code>.
	 */
	public Long getId() {
		// Returns null when slot 1 is unset or the column is SQL NULL.
		return (Long) getValue(1);
	}

	/**
	 * Setter for <code>braredor.sports_api_response_details.sports_api_detail_id</code>.
	 */
	public void setSportsApiDetailId(Long value) {
		// Slots 0, 1 and 2 are all Long, so a misplaced index still compiles; the type system does
		// not catch mix-ups among them.
		setValue(2, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_response_details.sports_api_detail_id</code>.
	 */
	public Long getSportsApiDetailId() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>braredor.sports_api_response_details.api_url</code>.
	 */
	public void setApiUrl(String value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_response_details.api_url</code>.
	 */
	public String getApiUrl() {
		return (String) getValue(3);
	}

	/**
	 * Setter for <code>braredor.sports_api_response_details.request_method</code>.
	 */
	public void setRequestMethod(String value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_response_details.request_method</code>.
	 */
	public String getRequestMethod() {
		return (String) getValue(4);
	}

	/**
	 * Setter for <code>braredor.sports_api_response_details.response_code</code>.
	 */
	public void setResponseCode(Integer value) {
		// The response code is an Integer with no range check, so any int or null is accepted.
		setValue(5, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_response_details.response_code</code>.
	 */
	public Integer getResponseCode() {
		// Returns null rather than a number when no response code was stored, so callers unboxing
		// to int must handle that case.
		return (Integer) getValue(5);
	}

	/**
	 * Setter for <code>braredor.sports_api_response_details.sports_api_response</code>.
	 */
	public void setSportsApiResponse(String value) {
		setValue(6, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_response_details.sports_api_response</code>.
	 */
	public String getSportsApiResponse() {
		// The response body is held as a single String of any length; this class applies no size
		// limit.
		return (String) getValue(6);
	}

	/**
	 * Setter for <code>braredor.sports_api_response_details.error_message</code>.
	 */
	public void setErrorMessage(String value) {
		// Slot 7 shares the String type with slots 3, 4 and 6, so swapping these indexes compiles
		// but stores text in the wrong column.
		setValue(7, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_response_details.error_message</code>.
	 */
	public String getErrorMessage() {
		return (String) getValue(7);
	}

	/**
	 * Setter for <code>braredor.sports_api_response_details.request_sent_time</code>.
	 */
	public void setRequestSentTime(Timestamp value) {
		// Each of the four timestamp slots is written independently; nothing in this class checks
		// ordering between the sent and received times.
		setValue(8, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_response_details.request_sent_time</code>.
	 */
	public Timestamp getRequestSentTime() {
		return (Timestamp) getValue(8);
	}

	/**
	 * Setter for
	 * <code>braredor.sports_api_response_details.response_received_time</code>.
	 */
	public void setResponseReceivedTime(Timestamp value) {
		setValue(9, value);
	}

	/**
	 * Getter for
	 * <code>braredor.sports_api_response_details.response_received_time</code>.
	 */
	public Timestamp getResponseReceivedTime() {
		// Slot 9 is response_received_time, the second of four consecutive Timestamp slots that
		// share one type.
		return (Timestamp) getValue(9);
	}

	/**
	 * Setter for <code>braredor.sports_api_response_details.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		// Slot 10 is create_time; this setter writes whatever is passed, including null, without
		// filling in a current time.
		setValue(10, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_response_details.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(10);
	}

	/**
	 * Setter for <code>braredor.sports_api_response_details.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(11, value);
	}

	/**
	 * Getter for <code>braredor.sports_api_response_details.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(11);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record3<Long, Long, Long> key() {
		// Narrows the inherited key to a record of three Longs; the raw cast is unchecked, so it
		// relies on the table declaring exactly that key shape.
		return (Record3) super.key();
	}

	// -------------------------------------------------------------------------
	// Record12 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row12<Long, Long, Long, String, String, Integer, String, String, Timestamp, Timestamp, Timestamp, Timestamp> fieldsRow() {
		// The row lists all twelve column Field objects in slot order, so its element n lines up
		// with fieldN.
		return (Row12) super.fieldsRow();
	}

	@Override
	public Row12<Long, Long, Long, String, String, Integer, String, String, Timestamp, Timestamp, Timestamp, Timestamp> valuesRow() {
		// Gives this record's current twelve values in the same order as fieldsRow.
		return (Row12) super.valuesRow();
	}

	@Override
	public Field<Long> field1() {
		// field1 is unique_id at slot 0, and each later fieldN is the column at slot N-1, for
		// example field10 is response_received_time at slot 9.
		return SportsApiResponseDetails.SPORTS_API_RESPONSE_DETAILS.UNIQUE_ID;
	}

	@Override
	public Field<Long> field2() {
		return SportsApiResponseDetails.SPORTS_API_RESPONSE_DETAILS.ID;
	}

	@Override
	public Field<Long> field3() {
		// field3 is the third Long column, sports_api_detail_id, at slot 2.
		return SportsApiResponseDetails.SPORTS_API_RESPONSE_DETAILS.SPORTS_API_DETAIL_ID;
	}

	@Override
	public Field<String> field4() {
		return SportsApiResponseDetails.SPORTS_API_RESPONSE_DETAILS.API_URL;
	}

	@Override
	public Field<String> field5() {
		return SportsApiResponseDetails.SPORTS_API_RESPONSE_DETAILS.REQUEST_METHOD;
	}

	@Override
	public Field<Integer> field6() {
		return SportsApiResponseDetails.SPORTS_API_RESPONSE_DETAILS.RESPONSE_CODE;
	}

	@Override
	public Field<String> field7() {
		// field7 is the response body column; field6 before it is the only Integer among the
		// twelve.
		return SportsApiResponseDetails.SPORTS_API_RESPONSE_DETAILS.SPORTS_API_RESPONSE;
	}

	@Override
	public Field<String> field8() {
		return SportsApiResponseDetails.SPORTS_API_RESPONSE_DETAILS.ERROR_MESSAGE;
	}

	@Override
	public Field<Timestamp> field9() {
		return SportsApiResponseDetails.SPORTS_API_RESPONSE_DETAILS.REQUEST_SENT_TIME;
	}

	@Override
	public Field<Timestamp> field10() {
		return SportsApiResponseDetails.SPORTS_API_RESPONSE_DETAILS.RESPONSE_RECEIVED_TIME;
	}

	@Override
	public Field<Timestamp> field11() {
		return SportsApiResponseDetails.SPORTS_API_RESPONSE_DETAILS.CREATE_TIME;
	}

	@Override
	public Field<Timestamp> field12() {
		return SportsApiResponseDetails.SPORTS_API_RESPONSE_DETAILS.UPDATE_TIME;
	}

	@Override
	public Long value1() {
		// valueN reads through the named getter, so value1 returns unique_id and value2 returns
		// id.
		return getUniqueId();
	}

	@Override
	public Long value2() {
		return getId();
	}

	@Override
	public Long value3() {
		return getSportsApiDetailId();
	}

	@Override
	public String value4() {
		return getApiUrl();
	}

	@Override
	public String value5() {
		return getRequestMethod();
	}

	@Override
	public Integer value6() {
		// value6 is the only Integer accessor; it returns null when no response code was stored.
		return getResponseCode();
	}

	@Override
	public String value7() {
		return getSportsApiResponse();
	}

	@Override
	public String value8() {
		return getErrorMessage();
	}

	@Override
	public Timestamp value9() {
		return getRequestSentTime();
	}

	@Override
	public Timestamp value10() {
		// value10 returns slot 9, response_received_time, keeping the N to N-1 mapping used
		// throughout.
		return getResponseReceivedTime();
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
	public SportsApiResponseDetailsRecord value1(Long value) {
		// Each setter variant returns this, so for example value1(7L).value2(3L) sets unique_id to
		// 7 and id to 3 on the same record.
		setUniqueId(value);
		return this;
	}

	@Override
	public SportsApiResponseDetailsRecord value2(Long value) {
		setId(value);
		return this;
	}

	@Override
	public SportsApiResponseDetailsRecord value3(Long value) {
		setSportsApiDetailId(value);
		return this;
	}

	@Override
	public SportsApiResponseDetailsRecord value4(String value) {
		setApiUrl(value);
		return this;
	}

	@Override
	public SportsApiResponseDetailsRecord value5(String value) {
		setRequestMethod(value);
		return this;
	}

	@Override
	public SportsApiResponseDetailsRecord value6(Integer value) {
		setResponseCode(value);
		return this;
	}

	@Override
	public SportsApiResponseDetailsRecord value7(String value) {
		// Sets slot 6, the response body, through setSportsApiResponse.
		setSportsApiResponse(value);
		return this;
	}

	@Override
	public SportsApiResponseDetailsRecord value8(String value) {
		setErrorMessage(value);
		return this;
	}

	@Override
	public SportsApiResponseDetailsRecord value9(Timestamp value) {
		setRequestSentTime(value);
		return this;
	}

	@Override
	public SportsApiResponseDetailsRecord value10(Timestamp value) {
		// value10 writes slot 9 via setResponseReceivedTime, keeping the N to N-1 mapping.
		setResponseReceivedTime(value);
		return this;
	}

	@Override
	public SportsApiResponseDetailsRecord value11(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	@Override
	public SportsApiResponseDetailsRecord value12(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	@Override
	public SportsApiResponseDetailsRecord values(Long value1, Long value2, Long value3, String value4, String value5, Integer value6, String value7, String value8, Timestamp value9, Timestamp value10, Timestamp value11, Timestamp value12) {
		// Applies the twelve arguments in slot order via value1 to value12, so each passes through
		// its named setter and is flagged as changed.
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
		// Returns the same record so a values call can be chained with further calls.
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached SportsApiResponseDetailsRecord
	 */
	public SportsApiResponseDetailsRecord() {
		// Ties the record to the static table instance that defines the twelve columns; the new
		// record has no configuration attached.
		super(SportsApiResponseDetails.SPORTS_API_RESPONSE_DETAILS);
	}

	/**
	 * Create a detached, initialised SportsApiResponseDetailsRecord
	 */
	public SportsApiResponseDetailsRecord(Long uniqueId, Long id, Long sportsApiDetailId, String apiUrl, String requestMethod, Integer responseCode, String sportsApiResponse, String errorMessage, Timestamp requestSentTime, Timestamp responseReceivedTime, Timestamp createTime, Timestamp updateTime) {
		super(SportsApiResponseDetails.SPORTS_API_RESPONSE_DETAILS);

		// Fills slots 0 to 11 straight from the parameters, bypassing the named setters, so the
		// order of the twelve arguments must match column order.
		setValue(0, uniqueId);
		setValue(1, id);
		setValue(2, sportsApiDetailId);
		setValue(3, apiUrl);
		setValue(4, requestMethod);
		// Slot 5 takes the Integer response code; the String slots around it cannot be confused
		// with it at compile time.
		setValue(5, responseCode);
		setValue(6, sportsApiResponse);
		setValue(7, errorMessage);
		setValue(8, requestSentTime);
		setValue(9, responseReceivedTime);
		setValue(10, createTime);
		// Slot 11 is the last slot; a twelve-column record has no slot 12.
		setValue(11, updateTime);
	}
}

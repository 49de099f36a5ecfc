/*
 * Holds one row of the email_subscription_queue table as a mutable jOOQ record with seven slots,
 * indexed 0 to 6 in the order id, email, subscription_list, type, handling_start_time,
 * create_time, update_time. The named getters and setters read and write those slots directly. The
 * Record7 methods value1 to value7 and values delegate to the named accessors, so position N is
 * slot N minus one. fieldsRow, field1 to field7 and key describe the columns through the static
 * EMAIL_SUBSCRIPTION_QUEUE table, whose field order must match these indices.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.EmailSubscriptionQueue;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record7;
import org.jooq.Row7;
import org.jooq.impl.UpdatableRecordImpl;

public class EmailSubscriptionQueueRecord extends UpdatableRecordImpl<EmailSubscriptionQueueRecord> implements Record7<Long, String, String, String, Timestamp, Timestamp, Timestamp> {

	/**
	 * Stream version for Java serialization; changing it makes instances serialized earlier fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = -1028136674;

	/**
	 * Setter for <code>email_subscription_queue.id</code>.
	 */
	public void setId(Long value) {
		// Index 0 is the first column; setValue also marks the slot as changed, which jOOQ uses to
		// choose what a store writes.
		setValue(0, value);
	}

	/**
	 * Getter for <code>email_subscription_queue.id</code>.
	 */
	public Long getId() {
		// The cast is unchecked. An empty slot, as on a record from the no-argument constructor,
		// gives null.
		return (Long) getValue(0);
	}

	/**
	 * Setter for <code>email_subscription_queue.email</code>.
	 */
	public void setEmail(String value) {
		setValue(1, value);
	}

	/**
	 * Getter for <code>email_subscription_queue.email</code>.
	 */
	public String getEmail() {
		return (String) getValue(1);
	}

	/**
	 * Setter for <code>email_subscription_queue.subscription_list</code>.
	 */
	public void setSubscriptionList(String value) {
		setValue(2, value);
	}

	/**
	 * Getter for <code>email_subscription_queue.subscription_list</code>.
	 */
	public String getSubscriptionList() {
		return (String) getValue(2);
	}

	/**
	 * Setter for <code>email_subscription_queue.type</code>.
	 */
	public void setType(String value) {
		setValue(3, value);
	}

	/**
	 * Getter for <code>email_subscription_queue.type</code>.
	 */
	public String getType() {
		return (String) getValue(3);
	}

	/**
	 * Setter for
	 * <code>email_subscription_queue.handling_start_time</code>.
	 */
	public void setHandlingStartTime(Timestamp value) {
		setValue(4, value);
	}

	/**
	 * Getter for
	 * <code>email_subscription_queue.handling_start_time</code>.
	 */
	public Timestamp getHandlingStartTime() {
		return (Timestamp) getValue(4);
	}

	/**
	 * Setter for <code>email_subscription_queue.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		setValue(5, value);
	}

	/**
	 * Getter for <code>email_subscription_queue.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(5);
	}

	/**
	 * Setter for <code>email_subscription_queue.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(6, value);
	}

	/**
	 * Getter for <code>email_subscription_queue.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(6);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<Long> key() {
		// Raw cast of the key built by UpdatableRecordImpl; the type says the primary key is one
		// Long value, and erasure means nothing is checked at runtime.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record7 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row7<Long, String, String, String, Timestamp, Timestamp, Timestamp> fieldsRow() {
		return (Row7) super.fieldsRow();
	}

	@Override
	public Row7<Long, String, String, String, Timestamp, Timestamp, Timestamp> valuesRow() {
		// Reads the current contents of the seven slots as one row, in the same order as
		// fieldsRow.
		return (Row7) super.valuesRow();
	}

	@Override
	public Field<Long> field1() {
		// Positional field N is the table column stored at slot N minus one, so field1 is id at
		// slot 0.
		return EmailSubscriptionQueue.EMAIL_SUBSCRIPTION_QUEUE.ID;
	}

	@Override
	public Field<String> field2() {
		return EmailSubscriptionQueue.EMAIL_SUBSCRIPTION_QUEUE.EMAIL;
	}

	@Override
	public Field<String> field3() {
		return EmailSubscriptionQueue.EMAIL_SUBSCRIPTION_QUEUE.SUBSCRIPTION_LIST;
	}

	@Override
	public Field<String> field4() {
		return EmailSubscriptionQueue.EMAIL_SUBSCRIPTION_QUEUE.TYPE;
	}

	@Override
	public Field<Timestamp> field5() {
		return EmailSubscriptionQueue.EMAIL_SUBSCRIPTION_QUEUE.HANDLING_START_TIME;
	}

	@Override
	public Field<Timestamp> field6() {
		return EmailSubscriptionQueue.EMAIL_SUBSCRIPTION_QUEUE.CREATE_TIME;
	}

	@Override
	public Field<Timestamp> field7() {
		return EmailSubscriptionQueue.EMAIL_SUBSCRIPTION_QUEUE.UPDATE_TIME;
	}

	@Override
	public Long value1() {
		return getId();
	}

	@Override
	public String value2() {
		return getEmail();
	}

	@Override
	public String value3() {
		return getSubscriptionList();
	}

	@Override
	public String value4() {
		return getType();
	}

	@Override
	public Timestamp value5() {
		// value5 reads slot 4 through getHandlingStartTime, so Record7 position 5 is
		// handling_start_time.
		return getHandlingStartTime();
	}

	@Override
	public Timestamp value6() {
		return getCreateTime();
	}

	@Override
	public Timestamp value7() {
		return getUpdateTime();
	}

	/**
	 * Returns this so calls chain, e.g. value1(7L).value4(t) fills slots 0 and 3.
	 */
	@Override
	public EmailSubscriptionQueueRecord value1(Long value) {
		setId(value);
		return this;
	}

	@Override
	public EmailSubscriptionQueueRecord value2(String value) {
		setEmail(value);
		return this;
	}

	@Override
	public EmailSubscriptionQueueRecord value3(String value) {
		setSubscriptionList(value);
		return this;
	}

	@Override
	public EmailSubscriptionQueueRecord value4(String value) {
		setType(value);
		return this;
	}

	@Override
	public EmailSubscriptionQueueRecord value5(Timestamp value) {
		setHandlingStartTime(value);
		return this;
	}

	@Override
	public EmailSubscriptionQueueRecord value6(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	@Override
	public EmailSubscriptionQueueRecord value7(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	@Override
	public EmailSubscriptionQueueRecord values(Long value1, String value2, String value3, String value4, Timestamp value5, Timestamp value6, Timestamp value7) {
		// Sets all seven slots in position order through the valueN methods and so through the
		// named setters; a null argument clears its slot rather than being skipped.
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		value5(value5);
		value6(value6);
		value7(value7);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached EmailSubscriptionQueueRecord
	 */
	public EmailSubscriptionQueueRecord() {
		// Binds the record to the table definition only; slots start null and no database
		// configuration is attached, so the record must be attached before store, refresh or
		// delete.
		super(EmailSubscriptionQueue.EMAIL_SUBSCRIPTION_QUEUE);
	}

	/**
	 * Create a detached, initialised EmailSubscriptionQueueRecord
	 */
	public EmailSubscriptionQueueRecord(Long id, String email, String subscriptionList, String type, Timestamp handlingStartTime, Timestamp createTime, Timestamp updateTime) {
		super(EmailSubscriptionQueue.EMAIL_SUBSCRIPTION_QUEUE);

		// Writes slots with setValue directly, bypassing the named setters, so a change to a
		// setter does not reach this constructor; e.g. createTime lands in slot 5.
		setValue(0, id);
		setValue(1, email);
		setValue(2, subscriptionList);
		setValue(3, type);
		setValue(4, handlingStartTime);
		setValue(5, createTime);
		setValue(6, updateTime);
	}
}

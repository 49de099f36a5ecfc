/*
 * Maps one row of braredor_invites onto a jOOQ updatable record of five columns: the key, the
 * inviter's user id, the invitee's email address id and two timestamps. The named accessors read
 * and write indexed slots, and the Record5 positional methods call them. fieldN returns the
 * matching columns of the static table instance, so row-based code and name-based code work on one
 * set of values.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.BraredorInvites;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record5;
import org.jooq.Row5;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * Record of braredor.braredor_invites. Unlike the other records here, its id is an Integer while the
 * user and email ids are Long, so any change to the key type must touch the Record5 generics,
 * key() and value1 together.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class BraredorInvitesRecord extends UpdatableRecordImpl<BraredorInvitesRecord> implements Record5<Integer, Long, Long, Timestamp, Timestamp> {

	// Changing this number stops instances serialized under the current value from deserializing.
	private static final long serialVersionUID = 800405882;

	/**
	 * Setter for <code>braredor.braredor_invites.id</code>.
	 */
	public void setId(Integer value) {
		setValue(0, value);
	}

	/**
	 * Getter for <code>braredor.braredor_invites.id</code>.
	 */
	public Integer getId() {
		// Returns null until the column is set or loaded, so a caller unboxing it into an int must
		// check for null first.
		return (Integer) getValue(0);
	}

	/**
	 * Setter for <code>braredor.braredor_invites.inviter_user_id</code>.
	 */
	public void setInviterUserId(Long value) {
		// Stores only the inviter's numeric id, and this record does not check it against any
		// users row.
		setValue(1, value);
	}

	/**
	 * Getter for <code>braredor.braredor_invites.inviter_user_id</code>.
	 */
	public Long getInviterUserId() {
		return (Long) getValue(1);
	}

	/**
	 * Setter for
	 * <code>braredor.braredor_invites.invitee_email_address_id</code>.
	 */
	public void setInviteeEmailAddressId(Long value) {
		// A Long id rather than the address text, and nothing here checks that it points at a
		// stored address.
		setValue(2, value);
	}

	/**
	 * Getter for
	 * <code>braredor.braredor_invites.invitee_email_address_id</code>.
	 */
	public Long getInviteeEmailAddressId() {
		return (Long) getValue(2);
	}

	/**
	 * Setter for <code>braredor.braredor_invites.create_time</code>.
	 */
	public void setCreateTime(Timestamp value) {
		// This record never sets either timestamp itself; slots 3 and 4 hold whatever a caller or
		// a database read puts there.
		setValue(3, value);
	}

	/**
	 * Getter for <code>braredor.braredor_invites.create_time</code>.
	 */
	public Timestamp getCreateTime() {
		return (Timestamp) getValue(3);
	}

	/**
	 * Setter for <code>braredor.braredor_invites.update_time</code>.
	 */
	public void setUpdateTime(Timestamp value) {
		setValue(4, value);
	}

	/**
	 * Getter for <code>braredor.braredor_invites.update_time</code>.
	 */
	public Timestamp getUpdateTime() {
		return (Timestamp) getValue(4);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Record1<Integer> key() {
		// The cast to Record1<Integer> relies on the Integer id being the table's only key column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record5 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row5<Integer, Long, Long, Timestamp, Timestamp> fieldsRow() {
		return (Row5) super.fieldsRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row5<Integer, Long, Long, Timestamp, Timestamp> valuesRow() {
		return (Row5) super.valuesRow();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Integer> field1() {
		// field1 is typed Field<Integer>, unlike the Long ids in field2 and field3, so conditions
		// on it need Integer values.
		return BraredorInvites.BRAREDOR_INVITES.ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() {
		return BraredorInvites.BRAREDOR_INVITES.INVITER_USER_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field3() {
		return BraredorInvites.BRAREDOR_INVITES.INVITEE_EMAIL_ADDRESS_ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field4() {
		return BraredorInvites.BRAREDOR_INVITES.CREATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field5() {
		return BraredorInvites.BRAREDOR_INVITES.UPDATE_TIME;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer value1() {
		return getId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value2() {
		return getInviterUserId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value3() {
		return getInviteeEmailAddressId();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value4() {
		return getCreateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value5() {
		return getUpdateTime();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorInvitesRecord value1(Integer value) {
		// Returns this for chaining; for example, value2(5L).value3(9L) sets the inviter id and
		// the invitee id in one expression.
		setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorInvitesRecord value2(Long value) {
		setInviterUserId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorInvitesRecord value3(Long value) {
		setInviteeEmailAddressId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorInvitesRecord value4(Timestamp value) {
		setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorInvitesRecord value5(Timestamp value) {
		setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorInvitesRecord values(Integer value1, Long value2, Long value3, Timestamp value4, Timestamp value5) {
		// Assigns all five slots in order through the single setters; the first parameter is an
		// Integer, so passing a Long key does not compile.
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		value5(value5);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached BraredorInvitesRecord
	 */
	public BraredorInvitesRecord() {
		// All slots start null and the record is unattached, so a Configuration must be attached
		// before store() can run.
		super(BraredorInvites.BRAREDOR_INVITES);
	}

	/**
	 * Create a detached, initialised BraredorInvitesRecord
	 */
	public BraredorInvitesRecord(Integer id, Long inviterUserId, Long inviteeEmailAddressId, Timestamp createTime, Timestamp updateTime) {
		super(BraredorInvites.BRAREDOR_INVITES);

		// Parameter order must match slots 0 to 4; swapping inviterUserId and
		// inviteeEmailAddressId, both Long, compiles but stores each in the other's column.
		setValue(0, id);
		setValue(1, inviterUserId);
		setValue(2, inviteeEmailAddressId);
		setValue(3, createTime);
		setValue(4, updateTime);
	}
}

/*
 * Maps one row of the ImportEventPageLinkMappings table onto seven indexed slots: an id, three
 * source ids for sport, team group and team, a to-page id, and create and update timestamps. Named
 * getters and setters cast and store values at fixed indexes 0 to 6 in the jOOQ base record. The
 * Record7 methods mirror those slots by position. field1 to field7 give the matching table column,
 * and value1 to value7 and values forward through the named accessors, so positional and named
 * access see the same data. Records are created detached and are written to the database only
 * after being attached.
 */
package com.braredor.database.schema.tables.records;

import com.braredor.database.schema.tables.ImportEventPageLinkMappings;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record7;
import org.jooq.Row7;
import org.jooq.impl.UpdatableRecordImpl;

public class ImportEventPageLinkMappingsRecord extends UpdatableRecordImpl<ImportEventPageLinkMappingsRecord> implements Record7<Long, Long, Long, Long, Long, Timestamp, Timestamp> {

	/**
	 * Serialization version stamp; with a different value, instances serialized before cannot be
	 * deserialized.
	 */
	private static final long serialVersionUID = -1915394261;


	public void setId(Long value) {
			setValue(0, value);
			}

	public Long getId() {
			return (Long)getValue(0);
			}

	public void setFromSportId(Long value) {
			// Indexes 1 to 4 all hold Long ids, so only the index keeps a sport id from being read
			// as a team group, team or page id; field2 to field5 fix that order.
			setValue(1, value);
			}

	public Long getFromSportId() {
			return (Long)getValue(1);
			}

	public void setFromTeamGroupId(Long value) {
			setValue(2, value);
			}

	public Long getFromTeamGroupId() {
			return (Long)getValue(2);
			}

	public void setFromTeamId(Long value) {
			setValue(3, value);
			}

	public Long getFromTeamId() {
			return (Long)getValue(3);
			}

	/**
	 * Index 4 pairs with field5 and TO_PAGE_ID, so value5 and the fifth argument of values both
	 * land here.
	 */
	public void setToPageId(Long value) {
			setValue(4, value);
			}

	public Long getToPageId() {
			return (Long)getValue(4);
			}

	public void setCreateTime(Timestamp value) {
			setValue(5, value);
			}

	public Timestamp getCreateTime() {
			return (Timestamp)getValue(5);
			}

	public void setUpdateTime(Timestamp value) {
			setValue(6, value);
			}

	public Timestamp getUpdateTime() {
			return (Timestamp)getValue(6);
			}

	/**
	 * Primary key.
	 */
	@Override
	public Record1<Long> key() {
					// Unchecked raw cast; it relies on the table having a single Long primary key
					// column.
					return (Record1)super.key();
					}

	// -------------------------------------------------------------------------
	// Record7 type implementation
	// -------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row7<Long, Long, Long, Long, Long, Timestamp, Timestamp> fieldsRow() {
					// Unchecked raw cast of the column row; its seven types must line up with the
					// Long, Long, Long, Long, Long, Timestamp, Timestamp order of field1 to
					// field7.
					return (Row7)super.fieldsRow();
					}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Row7<Long, Long, Long, Long, Long, Timestamp, Timestamp> valuesRow() {
					return (Row7)super.valuesRow();
					}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field1() { return ImportEventPageLinkMappings.IMPORT_EVENT_PAGE_LINK_MAPPINGS.ID; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field2() { return ImportEventPageLinkMappings.IMPORT_EVENT_PAGE_LINK_MAPPINGS.FROM_SPORT_ID; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field3() { return ImportEventPageLinkMappings.IMPORT_EVENT_PAGE_LINK_MAPPINGS.FROM_TEAM_GROUP_ID; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field4() { return ImportEventPageLinkMappings.IMPORT_EVENT_PAGE_LINK_MAPPINGS.FROM_TEAM_ID; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Long> field5() { return ImportEventPageLinkMappings.IMPORT_EVENT_PAGE_LINK_MAPPINGS.TO_PAGE_ID; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field6() { return ImportEventPageLinkMappings.IMPORT_EVENT_PAGE_LINK_MAPPINGS.CREATE_TIME; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Field<Timestamp> field7() { return ImportEventPageLinkMappings.IMPORT_EVENT_PAGE_LINK_MAPPINGS.UPDATE_TIME; }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value1() { return getId(); }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value2() { return getFromSportId(); }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value3() { return getFromTeamGroupId(); }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value4() { return getFromTeamId(); }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long value5() { return getToPageId(); }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value6() { return getCreateTime(); }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Timestamp value7() { return getUpdateTime(); }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportEventPageLinkMappingsRecord value1(Long value) {
			setId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportEventPageLinkMappingsRecord value2(Long value) {
			setFromSportId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportEventPageLinkMappingsRecord value3(Long value) {
			setFromTeamGroupId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportEventPageLinkMappingsRecord value4(Long value) {
			setFromTeamId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportEventPageLinkMappingsRecord value5(Long value) {
			setToPageId(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportEventPageLinkMappingsRecord value6(Timestamp value) {
			setCreateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportEventPageLinkMappingsRecord value7(Timestamp value) {
			setUpdateTime(value);
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportEventPageLinkMappingsRecord values(Long value1, Long value2, Long value3, Long value4, Long value5, Timestamp value6, Timestamp value7) {
				// Each call delegates to a setter, so values(9L, 1L, 2L, 3L, 4L, t1, t2) gives
				// getFromSportId() 1, getFromTeamGroupId() 2, getFromTeamId() 3 and getToPageId()
				// 4.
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
	 * Create a detached ImportEventPageLinkMappingsRecord
	 */
	public ImportEventPageLinkMappingsRecord() {
		// Binds the record to the table without values; all seven slots are empty until set.
		super(ImportEventPageLinkMappings.IMPORT_EVENT_PAGE_LINK_MAPPINGS);
	}

	/**
	 * Create a detached, initialised ImportEventPageLinkMappingsRecord
	 */
	public ImportEventPageLinkMappingsRecord(Long id, Long fromSportId, Long fromTeamGroupId, Long fromTeamId, Long toPageId, Timestamp createTime, Timestamp updateTime) {
		super(ImportEventPageLinkMappings.IMPORT_EVENT_PAGE_LINK_MAPPINGS);

			// Sets slots by raw index rather than through setId and the other setters, so the
			// parameter order must stay in step with those indexes.
			setValue(0, id);
			setValue(1, fromSportId);
			setValue(2, fromTeamGroupId);
			setValue(3, fromTeamId);
			setValue(4, toPageId);
			setValue(5, createTime);
			setValue(6, updateTime);
			}
}

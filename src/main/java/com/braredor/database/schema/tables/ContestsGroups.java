package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ContestsGroupsRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * Table descriptor for braredor.contests_groups, which links contests to groups. It declares no
 * identity, so inserts must supply both contest_id and group_id themselves.
 */
public class ContestsGroups extends TableImpl<ContestsGroupsRecord> {

	/**
	 * Serialization version for this table type. A mismatch stops deserialization.
	 */
	private static final long serialVersionUID = 1837686756;

	/**
	 * The reference instance of <code>braredor.contests_groups</code>
	 */
	public static final ContestsGroups CONTESTS_GROUPS = new ContestsGroups();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ContestsGroupsRecord> getRecordType() {
		// Rows read through this table are built as ContestsGroupsRecord.
		return ContestsGroupsRecord.class;
	}

	/**
	 * <code>braredor.contests_groups.contest_id</code>
	 */
	public final TableField<ContestsGroupsRecord, Long> CONTEST_ID = createField("contest_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * <code>braredor.contests_groups.group_id</code>
	 */
	public final TableField<ContestsGroupsRecord, Long> GROUP_ID = createField("group_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * <code>braredor.contests_groups.enable_default_picks</code>
	 */
	public final TableField<ContestsGroupsRecord, Byte> ENABLE_DEFAULT_PICKS = createField("enable_default_picks", org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

	/**
	 * <code>braredor.contests_groups.create_time</code>
	 */
	public final TableField<ContestsGroupsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * <code>braredor.contests_groups.update_time</code>
	 */
	public final TableField<ContestsGroupsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.contests_groups</code> table reference
	 */
	public ContestsGroups() {
		// Default reference to contests_groups in the Braredor schema, with no alias.
		this("contests_groups", null);
	}

	/**
	 * Create an aliased <code>braredor.contests_groups</code> table reference
	 */
	public ContestsGroups(String alias) {
		// The alias is built over the shared CONTESTS_GROUPS instance.
		this(alias, CONTESTS_GROUPS);
	}

	/**
	 * Overload without table parameters. It always passes null.
	 */
	private ContestsGroups(String alias, Table<ContestsGroupsRecord> aliased) {
		this(alias, aliased, null);
	}

	private ContestsGroups(String alias, Table<ContestsGroupsRecord> aliased, Field<?>[] parameters) {
		// Every instance belongs to the Braredor schema.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<ContestsGroupsRecord> getPrimaryKey() {
		// There is no getIdentity override, so no column is database generated and the primary key
		// values come from the caller.
		return Keys.KEY_CONTESTS_GROUPS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<ContestsGroupsRecord>> getKeys() {
		// The primary key is the only uniqueness rule on this table.
		return Arrays.<UniqueKey<ContestsGroupsRecord>> asList(Keys.KEY_CONTESTS_GROUPS_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<ContestsGroupsRecord, ?>> getReferences() {
		// Two outgoing foreign keys. Inserting a pair whose referenced rows do not exist is
		// rejected by the database.
		return Arrays.<ForeignKey<ContestsGroupsRecord, ?>> asList(Keys.CONTESTS_GROUPS_IDFK_1, Keys.CONTESTS_GROUPS_IDFK_2);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestsGroups as(String alias) {
		// The alias wraps this instance, keeping any earlier alias.
		return new ContestsGroups(alias, this);
	}

	/**
	 * Rename this table
	 */
	public ContestsGroups rename(String name) {
		// A rename has no aliased source, so the new name is used as the real table name.
		return new ContestsGroups(name, null);
	}
}

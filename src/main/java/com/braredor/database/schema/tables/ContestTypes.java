package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ContestTypesRecord;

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
 * Table descriptor for braredor.contest_types. Queries refer to its column fields, and aliases or
 * renames are new instances of the same class.
 */
public class ContestTypes extends TableImpl<ContestTypesRecord> {

	/**
	 * Serialization version for this table type. A serialized instance from a build with a
	 * different value will not deserialize.
	 */
	private static final long serialVersionUID = -2125349817;

	/**
	 * The reference instance of <code>braredor.contest_types</code>
	 */
	public static final ContestTypes CONTEST_TYPES = new ContestTypes();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ContestTypesRecord> getRecordType() {
		// Records read through this table are built as this class, so it must match the type
		// parameter of TableImpl.
		return ContestTypesRecord.class;
	}

	/**
	 * <code>braredor.contest_types.id</code>
	 */
	public final TableField<ContestTypesRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * <code>braredor.contest_types.name_string_id</code>
	 */
	public final TableField<ContestTypesRecord, Long> NAME_STRING_ID = createField("name_string_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * <code>braredor.contest_types.icon_id</code>
	 */
	public final TableField<ContestTypesRecord, Long> ICON_ID = createField("icon_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * <code>braredor.contest_types.contest_prize_type_id</code>
	 */
	public final TableField<ContestTypesRecord, Long> CONTEST_PRIZE_TYPE_ID = createField("contest_prize_type_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * <code>braredor.contest_types.create_time</code>
	 */
	public final TableField<ContestTypesRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * <code>braredor.contest_types.update_time</code>
	 */
	public final TableField<ContestTypesRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.contest_types</code> table reference
	 */
	public ContestTypes() {
		// Default reference: the table's own name in the Braredor schema, with no aliased source
		// behind it.
		this("contest_types", null);
	}

	/**
	 * Create an aliased <code>braredor.contest_types</code> table reference
	 */
	public ContestTypes(String alias) {
		// The alias is built over the shared CONTEST_TYPES instance, so it carries the same
		// columns and keys under another name.
		this(alias, CONTEST_TYPES);
	}

	/**
	 * Convenience overload for tables without parameters. It always passes null parameters.
	 */
	private ContestTypes(String alias, Table<ContestTypesRecord> aliased) {
		this(alias, aliased, null);
	}

	private ContestTypes(String alias, Table<ContestTypesRecord> aliased, Field<?>[] parameters) {
		// Every instance, aliased or not, belongs to the Braredor schema, so qualified SQL always
		// names that schema.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<ContestTypesRecord, Long> getIdentity() {
		// The id column is database generated, so inserts can leave ID unset and read the new
		// value back.
		return Keys.IDENTITY_CONTEST_TYPES;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<ContestTypesRecord> getPrimaryKey() {
		// The primary key drives record update, delete and refresh by identity.
		return Keys.KEY_CONTEST_TYPES_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<ContestTypesRecord>> getKeys() {
		// The primary key is the only unique key here, so nothing else enforces one row per name
		// or icon.
		return Arrays.<UniqueKey<ContestTypesRecord>> asList(Keys.KEY_CONTEST_TYPES_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<ContestTypesRecord, ?>> getReferences() {
		// Three foreign keys leave this table. Joins that rely on key navigation can only follow
		// these.
		return Arrays.<ForeignKey<ContestTypesRecord, ?>> asList(Keys.CONTEST_TYPES_IBFK_1, Keys.CONTEST_TYPES_IBFK_2, Keys.CONTEST_TYPES_IBFK_3);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ContestTypes as(String alias) {
		// The alias wraps this instance rather than CONTEST_TYPES, so an alias of an alias keeps
		// the chain.
		return new ContestTypes(alias, this);
	}

	/**
	 * Rename this table
	 */
	public ContestTypes rename(String name) {
		// A rename has no aliased source, so SQL uses the new name as a real table name, not as an
		// alias.
		return new ContestTypes(name, null);
	}
}

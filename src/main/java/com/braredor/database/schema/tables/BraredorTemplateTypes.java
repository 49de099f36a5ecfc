/*
 * Describes the braredor_template_types table to jOOQ: an id, a template type and a template label
 * of up to 64 characters each, an is_active flag and two timestamps. The key methods declare an
 * identity and a single primary key, and no foreign keys are listed. The static instance is the
 * normal handle; aliases wrap it, and rename() builds a separate base reference.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.BraredorTemplateTypesRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * template_type and template_label are NOT NULL VARCHAR(64), while is_active and both timestamps
 * are nullable with no declared default. A row can therefore read back null for them, and code has
 * to handle null as well as a Byte or Timestamp.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class BraredorTemplateTypes extends TableImpl<BraredorTemplateTypesRecord> {

	// Changing this value stops instances serialized earlier from deserializing.
	private static final long serialVersionUID = -1447216491;

	/**
	 * The reference instance of <code>braredor_template_types</code>
	 */
	public static final BraredorTemplateTypes BRAREDOR_TEMPLATE_TYPES = new BraredorTemplateTypes();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<BraredorTemplateTypesRecord> getRecordType() {
		// Rows from braredor_template_types are mapped into this record type.
		return BraredorTemplateTypesRecord.class;
	}

	/**
	 * The column <code>braredor_template_types.id</code>.
	 */
	public final TableField<BraredorTemplateTypesRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor_template_types.template_type</code>.
	 */
	public final TableField<BraredorTemplateTypesRecord, String> TEMPLATE_TYPE = createField("template_type", org.jooq.impl.SQLDataType.VARCHAR.length(64).nullable(false), this, "");

	/**
	 * The column <code>braredor_template_types.template_label</code>.
	 */
	public final TableField<BraredorTemplateTypesRecord, String> TEMPLATE_LABEL = createField("template_label", org.jooq.impl.SQLDataType.VARCHAR.length(64).nullable(false), this, "");

	/**
	 * The column <code>braredor_template_types.is_active</code>.
	 */
	public final TableField<BraredorTemplateTypesRecord, Byte> IS_ACTIVE = createField("is_active", org.jooq.impl.SQLDataType.TINYINT, this, "");

	/**
	 * The column <code>braredor_template_types.create_time</code>.
	 */
	public final TableField<BraredorTemplateTypesRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>braredor_template_types.update_time</code>.
	 */
	public final TableField<BraredorTemplateTypesRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * Create a <code>braredor_template_types</code> table reference
	 */
	public BraredorTemplateTypes() {
		// A null aliased table marks this as the base reference named braredor_template_types.
		this("braredor_template_types", null);
	}

	/**
	 * Create an aliased <code>braredor_template_types</code> table reference
	 */
	public BraredorTemplateTypes(String alias) {
		// Wraps the static instance, so the alias qualifies each column in rendered SQL.
		this(alias, BRAREDOR_TEMPLATE_TYPES);
	}

	// Null parameters mark this as a plain table, not a table-valued function.
	private BraredorTemplateTypes(String alias, Table<BraredorTemplateTypesRecord> aliased) {
		this(alias, aliased, null);
	}

	private BraredorTemplateTypes(String alias, Table<BraredorTemplateTypesRecord> aliased, Field<?>[] parameters) {
		// The table is qualified with the Braredor schema in generated SQL.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<BraredorTemplateTypesRecord, Long> getIdentity() {
		// Lets a stored record receive the generated id after an insert; it is Long to match the
		// BIGINT id column.
		return Keys.IDENTITY_BRAREDOR_TEMPLATE_TYPES;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<BraredorTemplateTypesRecord> getPrimaryKey() {
		// UpdatableRecord store, update and delete locate the row through this key.
		return Keys.KEY_BRAREDOR_TEMPLATE_TYPES_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<BraredorTemplateTypesRecord>> getKeys() {
		// Only the primary key is listed, so jOOQ knows of no other unique column set on this
		// table.
		return Arrays.<UniqueKey<BraredorTemplateTypesRecord>>asList(Keys.KEY_BRAREDOR_TEMPLATE_TYPES_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BraredorTemplateTypes as(String alias) {
		// Returns a new reference rendered under the alias, with this instance as its source.
		return new BraredorTemplateTypes(alias, this);
	}

	/**
	 * Rename this table
	 */
	public BraredorTemplateTypes rename(String name) {
		// The result is a base table with the new name rather than an alias, so its columns render
		// under that name.
		return new BraredorTemplateTypes(name, null);
	}
}

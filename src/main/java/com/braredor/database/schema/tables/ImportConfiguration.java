/*
 * Describes the braredor.import_configuration table to jOOQ: a required BIGINT id, two optional
 * BIGINT columns total_over_icon_image_id and total_under_icon_image_id, and required create and
 * update timestamps. IMPORT_CONFIGURATION is the table under its own name; the String constructor
 * and as() alias it, and rename() gives an unaliased copy with a new name in the same schema. The
 * identity, the primary key as the only unique key and two foreign keys are constants from Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ImportConfigurationRecord;

import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ImportConfiguration
		extends
		TableImpl<ImportConfigurationRecord> {

	// Pins the serialization version of this Serializable table reference.
	private static final long serialVersionUID = 185984738;

	/**
	 * The reference instance of <code>braredor.import_configuration</code>
	 */
	public static final ImportConfiguration IMPORT_CONFIGURATION = new ImportConfiguration();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ImportConfigurationRecord> getRecordType() {
		// jOOQ builds an ImportConfigurationRecord for each fetched row, so this must match the
		// type parameter.
		return ImportConfigurationRecord.class;
	}

	/**
	 * The column <code>braredor.import_configuration.id</code>.
	 */
	public final TableField<ImportConfigurationRecord, Long> ID = createField(
			"id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.import_configuration.total_over_icon_image_id</code>.
	 */
	public final TableField<ImportConfigurationRecord, Long> TOTAL_OVER_ICON_IMAGE_ID = createField(
			"total_over_icon_image_id",
			org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.import_configuration.total_under_icon_image_id</code>.
	 */
	public final TableField<ImportConfigurationRecord, Long> TOTAL_UNDER_ICON_IMAGE_ID = createField(
			"total_under_icon_image_id",
			org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.import_configuration.create_time</code>.
	 */
	public final TableField<ImportConfigurationRecord, java.sql.Timestamp> CREATE_TIME = createField(
			"create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false),
			this, "");

	/**
	 * The column <code>braredor.import_configuration.update_time</code>.
	 */
	public final TableField<ImportConfigurationRecord, java.sql.Timestamp> UPDATE_TIME = createField(
			"update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false),
			this, "");

	/**
	 * Create a <code>braredor.import_configuration</code> table reference
	 */
	public ImportConfiguration() {
		// Null as the aliased table makes this the base import_configuration table rather than an
		// alias.
		this("import_configuration", null);
	}

	/**
	 * Create an aliased <code>braredor.import_configuration</code> table reference
	 */
	public ImportConfiguration(String alias) {
		this(alias, IMPORT_CONFIGURATION);
	}

	private ImportConfiguration(String alias,
			Table<ImportConfigurationRecord> aliased) {
		this(alias, aliased, null);
	}

	private ImportConfiguration(String alias,
			Table<ImportConfigurationRecord> aliased, Field<?>[] parameters) {
		super(alias, com.braredor.database.schema.Braredor.BRAREDOR, aliased,
				parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<ImportConfigurationRecord, Long> getIdentity() {
		// Lets jOOQ read back the database-assigned id after an insert.
		return Keys.IDENTITY_IMPORT_CONFIGURATION;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<ImportConfigurationRecord> getPrimaryKey() {
		return Keys.KEY_IMPORT_CONFIGURATION_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<ImportConfigurationRecord>> getKeys() {
		// Only the primary key is declared unique, so neither image id column is unique to jOOQ.
		return Arrays.<UniqueKey<ImportConfigurationRecord>> asList(
				Keys.KEY_IMPORT_CONFIGURATION_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<ImportConfigurationRecord, ?>> getReferences() {
		// Two foreign keys from Keys, returned in a new fixed-size list on each call; jOOQ uses
		// them for joins on keys and for fetching referenced rows from a record.
		return Arrays
				.<ForeignKey<ImportConfigurationRecord, ?>> asList(
						Keys.IMPORT_CONFIGURATION_IBFK_1,
						Keys.IMPORT_CONFIGURATION_IBFK_2);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ImportConfiguration as(String alias) {
		// Wraps this instance, so for example IMPORT_CONFIGURATION.as("c") renders as
		// import_configuration aliased c with the same columns.
		return new ImportConfiguration(alias, this);
	}

	/**
	 * Rename this table
	 */
	public ImportConfiguration rename(String name) {
		// Null as the aliased table yields a new base table named name, not an alias.
		return new ImportConfiguration(name, null);
	}
}

package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.SportsApiContentTypesRecord;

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
 * jOOQ table mapping for braredor.sports_api_content_types. content_type is optional and at most 64
 * characters. active is non-null but defaulted, so an insert may omit it and the database fills
 * it. create_time and update_time are non-null.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class SportsApiContentTypes extends TableImpl<SportsApiContentTypesRecord> {

	// Serialization identity of this table class; changing it makes earlier serialized forms
	// unreadable.
	private static final long serialVersionUID = 320632764;

	/**
	 * The reference instance of
	 * <code>braredor.sports_api_content_types</code>
	 */
	public static final SportsApiContentTypes SPORTS_API_CONTENT_TYPES = new SportsApiContentTypes();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<SportsApiContentTypesRecord> getRecordType() {
		// Row class that jOOQ creates for results from this table.
		return SportsApiContentTypesRecord.class;
	}

	/**
	 * The column <code>braredor.sports_api_content_types.id</code>.
	 */
	public final TableField<SportsApiContentTypesRecord, Long> ID = createField("id",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.sports_api_content_types.content_type</code>.
	 */
	public final TableField<SportsApiContentTypesRecord, String> CONTENT_TYPE = createField("content_type",
			org.jooq.impl.SQLDataType.VARCHAR.length(64), this, "");

	/**
	 * The column <code>braredor.sports_api_content_types.active</code>.
	 */
	public final TableField<SportsApiContentTypesRecord, Byte> ACTIVE = createField("active",
			org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

	/**
	 * The column
	 * <code>braredor.sports_api_content_types.create_time</code>.
	 */
	public final TableField<SportsApiContentTypesRecord, Timestamp> CREATE_TIME = createField("create_time",
			org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.sports_api_content_types.update_time</code>.
	 */
	public final TableField<SportsApiContentTypesRecord, Timestamp> UPDATE_TIME = createField("update_time",
			org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.sports_api_content_types</code> table reference
	 */
	public SportsApiContentTypes() {
		// Canonical reference; a null aliased table makes this name the real table.
		this("sports_api_content_types", null);
	}

	/**
	 * Create an aliased <code>braredor.sports_api_content_types</code> table
	 * reference
	 */
	public SportsApiContentTypes(String alias) {
		// Aliases the static instance so SQL refers to the real table under the given alias.
		this(alias, SPORTS_API_CONTENT_TYPES);
	}

	private SportsApiContentTypes(String alias, Table<SportsApiContentTypesRecord> aliased) {
		// Ordinary table, so it takes no parameters.
		this(alias, aliased, null);
	}

	private SportsApiContentTypes(String alias, Table<SportsApiContentTypesRecord> aliased, Field<?>[] parameters) {
		// Schema is Braredor and the table comment is empty.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<SportsApiContentTypesRecord, Long> getIdentity() {
		// Identity column is id, so jOOQ can return generated keys on insert.
		return Keys.IDENTITY_SPORTS_API_CONTENT_TYPES;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<SportsApiContentTypesRecord> getPrimaryKey() {
		// Record updates and deletes locate rows by this key.
		return Keys.KEY_SPORTS_API_CONTENT_TYPES_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<SportsApiContentTypesRecord>> getKeys() {
		// content_type is not declared unique, so duplicate names are allowed by this mapping.
		return Arrays.<UniqueKey<SportsApiContentTypesRecord>>asList(Keys.KEY_SPORTS_API_CONTENT_TYPES_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsApiContentTypes as(String alias) {
		// Aliasing keeps this instance as the underlying table.
		return new SportsApiContentTypes(alias, this);
	}

	/**
	 * Rename this table
	 */
	public SportsApiContentTypes rename(String name) {
		// Creates a reference to a differently named table with these columns instead of an alias.
		return new SportsApiContentTypes(name, null);
	}
}

package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.SportsBraredorTemplateLinkRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * Warnings are suppressed class-wide because the jOOQ field and key declarations use raw and
 * unchecked generic types throughout.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class SportsBraredorTemplateLink extends TableImpl<SportsBraredorTemplateLinkRecord> {

	// The serialization id must change whenever the column list changes, or older serialized table
	// references would be read against a different shape.
	private static final long serialVersionUID = 589626968;

	/**
	 * The reference instance of <code>braredor.sports_braredor_template_link</code>
	 */
	public static final SportsBraredorTemplateLink SPORTS_BRAREDOR_TEMPLATE_LINK = new SportsBraredorTemplateLink();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<SportsBraredorTemplateLinkRecord> getRecordType() {
		// jOOQ uses this class to build a typed record for each row fetched from this table.
		return SportsBraredorTemplateLinkRecord.class;
	}

	/**
	 * The column <code>braredor.sports_braredor_template_link.id</code>.
	 */
	public final TableField<SportsBraredorTemplateLinkRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.sports_braredor_template_link.sports_id</code>.
	 */
	public final TableField<SportsBraredorTemplateLinkRecord, Long> SPORTS_ID = createField("sports_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.sports_braredor_template_link.braredor_template_type_id</code>.
	 */
	public final TableField<SportsBraredorTemplateLinkRecord, Long> BRAREDOR_TEMPLATE_TYPE_ID = createField("braredor_template_type_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.sports_braredor_template_link.is_active</code>.
	 */
	public final TableField<SportsBraredorTemplateLinkRecord, Byte> IS_ACTIVE = createField("is_active", org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

	/**
	 * The column <code>braredor.sports_braredor_template_link.create_time</code>.
	 */
	public final TableField<SportsBraredorTemplateLinkRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.sports_braredor_template_link.update_time</code>.
	 */
	public final TableField<SportsBraredorTemplateLinkRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.sports_braredor_template_link</code> table reference
	 */
	public SportsBraredorTemplateLink() {
		// A null aliased table marks this instance as the table itself, so its SQL renders the
		// plain table name with no alias.
		this("sports_braredor_template_link", null);
	}

	/**
	 * Create an aliased <code>braredor.sports_braredor_template_link</code> table
	 * reference
	 */
	public SportsBraredorTemplateLink(String alias) {
		// The shared reference instance is passed as the aliased table, so SQL renders it as that
		// table under the given alias.
		this(alias, SPORTS_BRAREDOR_TEMPLATE_LINK);
	}

	private SportsBraredorTemplateLink(String alias, Table<SportsBraredorTemplateLinkRecord> aliased) {
		// No parameters are passed because this is a plain table, not a table-valued function.
		this(alias, aliased, null);
	}

	private SportsBraredorTemplateLink(String alias, Table<SportsBraredorTemplateLinkRecord> aliased, Field<?>[] parameters) {
		// Every instance is bound to the Braredor schema, so SQL may qualify the table name with that
		// schema.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<SportsBraredorTemplateLinkRecord, Long> getIdentity() {
		// Supplies the auto-increment id column, so inserts through a record can read back the
		// generated id.
		return Keys.IDENTITY_SPORTS_BRAREDOR_TEMPLATE_LINK;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<SportsBraredorTemplateLinkRecord> getPrimaryKey() {
		// Record store, update and delete use this key to find the row.
		return Keys.KEY_SPORTS_BRAREDOR_TEMPLATE_LINK_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<SportsBraredorTemplateLinkRecord>> getKeys() {
		// Only the primary key is listed. The same sports_id and braredor_template_type_id pair may
		// therefore appear in more than one row as far as jOOQ knows.
		return Arrays.<UniqueKey<SportsBraredorTemplateLinkRecord>>asList(Keys.KEY_SPORTS_BRAREDOR_TEMPLATE_LINK_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<SportsBraredorTemplateLinkRecord, ?>> getReferences() {
		// These two foreign keys let jOOQ navigate from a link row to its parent rows.
		return Arrays.<ForeignKey<SportsBraredorTemplateLinkRecord, ?>>asList(Keys.SPORTS_BRAREDOR_TEMPLATE_LINK_IBFK_1, Keys.SPORTS_BRAREDOR_TEMPLATE_LINK_IBFK_2);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsBraredorTemplateLink as(String alias) {
		// Aliases this instance, not always the shared one, so an alias of a renamed table keeps
		// the renamed name.
		return new SportsBraredorTemplateLink(alias, this);
	}

	/**
	 * Rename this table
	 */
	public SportsBraredorTemplateLink rename(String name) {
		// A null aliased table means the new name replaces the table name itself rather than
		// aliasing it.
		return new SportsBraredorTemplateLink(name, null);
	}
}

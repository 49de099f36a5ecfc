/*
 * Describes the braredor.images table to jOOQ: a required BIGINT id, a required url of up to 255
 * characters, optional description and more_description strings of the same length, an optional
 * integer tag_id and required create and update timestamps. IMAGES is the table under its own
 * name; the String constructor and as() alias it and rename() gives an unaliased copy under a new
 * name in the same schema. No foreign keys are declared here, so the inherited getReferences
 * applies.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ImagesRecord;

import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Images extends TableImpl<ImagesRecord> {

	// Pins the serialization version of this Serializable table reference.
	private static final long serialVersionUID = 1102735997;

	/**
	 * The reference instance of <code>braredor.images</code>
	 */
	public static final Images IMAGES = new Images();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ImagesRecord> getRecordType() {
		// jOOQ builds an ImagesRecord for each fetched row, so this must match the type parameter.
		return ImagesRecord.class;
	}

	/**
	 * The column <code>braredor.images.id</code>.
	 */
	public final TableField<ImagesRecord, Long> ID = createField("id",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.images.url</code>.
	 */
	public final TableField<ImagesRecord, String> URL = createField("url",
			org.jooq.impl.SQLDataType.VARCHAR.length(255).nullable(false), this,
			"");

	/**
	 * The column <code>braredor.images.description</code>.
	 */
	public final TableField<ImagesRecord, String> DESCRIPTION = createField(
			"description",
			org.jooq.impl.SQLDataType.VARCHAR.length(255), this, "");

	/**
	 * The column <code>braredor.images.more_description</code>.
	 */
	public final TableField<ImagesRecord, String> MORE_DESCRIPTION = createField(
			"more_description",
			org.jooq.impl.SQLDataType.VARCHAR.length(255), this, "");

	/**
	 * The column <code>braredor.images.tag_id</code>.
	 */
	public final TableField<ImagesRecord, Integer> TAG_ID = createField(
			"tag_id", org.jooq.impl.SQLDataType.INTEGER, this, "");

	/**
	 * The column <code>braredor.images.create_time</code>.
	 */
	public final TableField<ImagesRecord, java.sql.Timestamp> CREATE_TIME = createField(
			"create_time",
			org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.images.update_time</code>.
	 */
	public final TableField<ImagesRecord, java.sql.Timestamp> UPDATE_TIME = createField(
			"update_time",
			org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.images</code> table reference
	 */
	public Images() {
		// Null as the aliased table makes this the base images table in the BRAREDOR schema.
		this("images", null);
	}

	/**
	 * Create an aliased <code>braredor.images</code> table reference
	 */
	public Images(String alias) {
		this(alias, IMAGES);
	}

	private Images(String alias, Table<ImagesRecord> aliased) {
		this(alias, aliased, null);
	}

	private Images(String alias, Table<ImagesRecord> aliased,
			Field<?>[] parameters) {
		super(alias, com.braredor.database.schema.Braredor.BRAREDOR, aliased,
				parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<ImagesRecord, Long> getIdentity() {
		// Lets jOOQ read back the database-assigned id after an insert.
		return Keys.IDENTITY_IMAGES;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<ImagesRecord> getPrimaryKey() {
		return Keys.KEY_IMAGES_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<ImagesRecord>> getKeys() {
		// Two unique keys: the primary key and KEY_IMAGES_URL, in a new fixed-size list on each
		// call.
		return Arrays.<UniqueKey<ImagesRecord>> asList(Keys.KEY_IMAGES_PRIMARY,
				Keys.KEY_IMAGES_URL);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Images as(String alias) {
		// Wraps this instance as an alias; columns and keys are unchanged.
		return new Images(alias, this);
	}

	/**
	 * Rename this table
	 */
	public Images rename(String name) {
		// Null as the aliased table gives a new base table called name instead of an alias.
		return new Images(name, null);
	}
}

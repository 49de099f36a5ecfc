/*
 * Describes profile_images to jOOQ as a table with an id, a required url of up to 255 characters
 * and two timestamps. The id is an identity and the primary key, and url has its own unique key,
 * so each url is stored at most once. There is no getReferences override, so jOOQ sees no foreign
 * keys from this table. Aliased and renamed references are built through the same constructor
 * chain that binds the braredor schema.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ProfileImagesRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ProfileImages extends TableImpl<ProfileImagesRecord> {

	// Serialization version for this table class; changing it makes previously serialized
	// references unreadable.
	private static final long serialVersionUID = -2095495571;

	/**
	 * The reference instance of <code>braredor.profile_images</code>
	 */
	public static final ProfileImages PROFILE_IMAGES = new ProfileImages();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ProfileImagesRecord> getRecordType() {
		// Rows are represented by ProfileImagesRecord.
		return ProfileImagesRecord.class;
	}

	/**
	 * The column <code>braredor.profile_images.id</code>.
	 */
	public final TableField<ProfileImagesRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.profile_images.url</code>.
	 */
	public final TableField<ProfileImagesRecord, String> URL = createField("url", org.jooq.impl.SQLDataType.VARCHAR.length(255).nullable(false), this, "");

	/**
	 * The column <code>braredor.profile_images.create_time</code>.
	 */
	public final TableField<ProfileImagesRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.profile_images.update_time</code>.
	 */
	public final TableField<ProfileImagesRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.profile_images</code> table reference
	 */
	public ProfileImages() {
		// Unaliased reference using the table's own name.
		this("profile_images", null);
	}

	/**
	 * Create an aliased <code>braredor.profile_images</code> table reference
	 */
	public ProfileImages(String alias) {
		// Wraps the static instance so the alias keeps its columns and keys.
		this(alias, PROFILE_IMAGES);
	}

	private ProfileImages(String alias, Table<ProfileImagesRecord> aliased) {
		// No function parameters apply, so null is passed on.
		this(alias, aliased, null);
	}

	private ProfileImages(String alias, Table<ProfileImagesRecord> aliased, Field<?>[] parameters) {
		// Attaches the braredor schema and an empty comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<ProfileImagesRecord, Long> getIdentity() {
		// Lets jOOQ set the database-assigned id on the record after an insert.
		return Keys.IDENTITY_PROFILE_IMAGES;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<ProfileImagesRecord> getPrimaryKey() {
		return Keys.KEY_PROFILE_IMAGES_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<ProfileImagesRecord>> getKeys() {
		// The second unique key is on url, so inserting a url already present fails with a
		// constraint error.
		return Arrays.<UniqueKey<ProfileImagesRecord>>asList(Keys.KEY_PROFILE_IMAGES_PRIMARY, Keys.KEY_PROFILE_IMAGES_URL);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ProfileImages as(String alias) {
		// Keeps this instance as the aliased table for alias-qualified SQL.
		return new ProfileImages(alias, this);
	}

	/**
	 * Rename this table
	 */
	public ProfileImages rename(String name) {
		// Passes no aliased table, so the result is a table of the new name.
		return new ProfileImages(name, null);
	}
}

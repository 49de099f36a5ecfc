/*
 * Describes the jousts table to jOOQ: an id, several nullable BIGINT id columns, TINYINT flags,
 * and open, close, expected-resolution and resolution timestamps. The key methods declare the
 * identity used to read back generated ids, the primary key used by record updates, and three
 * foreign keys for joins. The static instance is the usual handle. Aliases wrap it, and rename()
 * builds a separate base reference. All constructors end in the private four-argument one, which
 * binds the reference to the Braredor schema before the column fields are created.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.JoustsRecord;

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
 * is_featured, has_active_questions, open_time, close_time, create_time and update_time are NOT
 * NULL and must be supplied on insert. sport_event_id and is_last_Longer are defaulted(true), so
 * the database default applies when an insert omits them. is_manual_resolved is a nullable TINYINT
 * and can read back as null, 0 or another Byte. The column name is_last_Longer is passed with its
 * mixed case, and jOOQ's default quoting renders it exactly as written.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Jousts extends TableImpl<JoustsRecord> {

	// Changing this value stops instances serialized earlier from deserializing.
	private static final long serialVersionUID = 1488323035;

	/**
	 * The reference instance of <code>jousts</code>
	 */
	public static final Jousts JOUSTS = new Jousts();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<JoustsRecord> getRecordType() {
		// jOOQ instantiates this record class for each fetched jousts row, so it must match the
		// TableImpl type parameter.
		return JoustsRecord.class;
	}

	/**
	 * The column <code>jousts.id</code>.
	 */
	public final TableField<JoustsRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>jousts.description_string_id</code>.
	 */
	public final TableField<JoustsRecord, Long> DESCRIPTION_STRING_ID = createField("description_string_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>jousts.icon_image_id</code>.
	 */
	public final TableField<JoustsRecord, Long> ICON_IMAGE_ID = createField("icon_image_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>jousts.is_featured</code>.
	 */
	public final TableField<JoustsRecord, Byte> IS_FEATURED = createField("is_featured", org.jooq.impl.SQLDataType.TINYINT.nullable(false), this, "");

	/**
	 * The column <code>jousts.has_active_questions</code>.
	 */
	public final TableField<JoustsRecord, Byte> HAS_ACTIVE_QUESTIONS = createField("has_active_questions", org.jooq.impl.SQLDataType.TINYINT.nullable(false), this, "");

	/**
	 * The column <code>jousts.open_time</code>.
	 */
	public final TableField<JoustsRecord, Timestamp> OPEN_TIME = createField("open_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>jousts.close_time</code>.
	 */
	public final TableField<JoustsRecord, Timestamp> CLOSE_TIME = createField("close_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>jousts.expected_resolution_time</code>.
	 */
	public final TableField<JoustsRecord, Timestamp> EXPECTED_RESOLUTION_TIME = createField("expected_resolution_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>jousts.resolution_time</code>.
	 */
	public final TableField<JoustsRecord, Timestamp> RESOLUTION_TIME = createField("resolution_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>jousts.main_page_id</code>.
	 */
	public final TableField<JoustsRecord, Long> MAIN_PAGE_ID = createField("main_page_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>jousts.create_time</code>.
	 */
	public final TableField<JoustsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>jousts.update_time</code>.
	 */
	public final TableField<JoustsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>jousts.created_by</code>.
	 */
	public final TableField<JoustsRecord, Long> CREATED_BY = createField("created_by", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>jousts.resolved_by</code>.
	 */
	public final TableField<JoustsRecord, Long> RESOLVED_BY = createField("resolved_by", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>jousts.is_manual_resolved</code>.
	 */
	public final TableField<JoustsRecord, Byte> IS_MANUAL_RESOLVED = createField("is_manual_resolved", org.jooq.impl.SQLDataType.TINYINT, this, "");

	/**
	 * The column <code>jousts.sport_event_id</code>.
	 */
	public final TableField<JoustsRecord, Long> SPORT_EVENT_ID = createField("sport_event_id", org.jooq.impl.SQLDataType.BIGINT.defaulted(true), this, "");

	/**
	 * The column <code>jousts.braredor_template_type_id</code>.
	 */
	public final TableField<JoustsRecord, Long> BRAREDOR_TEMPLATE_TYPE_ID = createField("braredor_template_type_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>jousts.is_last_Longer</code>.
	 */
	public final TableField<JoustsRecord, Byte> IS_LAST_LONGER = createField("is_last_Longer", org.jooq.impl.SQLDataType.TINYINT.defaulted(true), this, "");

	/**
	 * Create a <code>jousts</code> table reference
	 */
	public Jousts() {
		// A null aliased table marks this as the base reference named jousts.
		this("jousts", null);
	}

	/**
	 * Create an aliased <code>jousts</code> table reference
	 */
	public Jousts(String alias) {
		// Wraps the static instance, so the alias qualifies each column in rendered SQL, as in a
		// self-join of jousts.
		this(alias, JOUSTS);
	}

	// Null parameters mark this as a plain table, not a table-valued function.
	private Jousts(String alias, Table<JoustsRecord> aliased) {
		this(alias, aliased, null);
	}

	// Instance field initializers run after this super call returns, so each column field is
	// attached to the reference built here.
	private Jousts(String alias, Table<JoustsRecord> aliased, Field<?>[] parameters) {
		// The table is qualified with the Braredor schema in generated SQL.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<JoustsRecord, Long> getIdentity() {
		// Lets a stored record receive the generated id after an insert; it is Long to match the
		// BIGINT id column.
		return Keys.IDENTITY_JOUSTS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<JoustsRecord> getPrimaryKey() {
		// UpdatableRecord store, update and delete build their WHERE clause from this key.
		return Keys.KEY_JOUSTS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<JoustsRecord>> getKeys() {
		// Only the primary key is listed, so jOOQ knows of no other unique column set here.
		return Arrays.<UniqueKey<JoustsRecord>>asList(Keys.KEY_JOUSTS_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<JoustsRecord, ?>> getReferences() {
		// Three foreign keys are listed. If more than one of them reaches the same parent table,
		// an onKey() join to it is ambiguous, and passing the specific key resolves it.
		return Arrays.<ForeignKey<JoustsRecord, ?>>asList(Keys.JOUSTS_IBFK_1, Keys.JOUSTS_IBFK_2, Keys.JOUSTS_IBFK_3);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Jousts as(String alias) {
		// Returns a new reference rendered under the alias, with this instance as its source.
		return new Jousts(alias, this);
	}

	/**
	 * Rename this table
	 */
	public Jousts rename(String name) {
		// The result is a base table with the new name rather than an alias, keeping these columns
		// and the Braredor schema.
		return new Jousts(name, null);
	}
}

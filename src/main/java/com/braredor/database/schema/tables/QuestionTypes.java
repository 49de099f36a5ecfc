/*
 * Describes the braredor.question_types table to jOOQ: a required id, a required name of at most
 * 255 characters, and required create and update timestamps, all mapped onto QuestionTypesRecord.
 * A static reference instance is built when the class loads. The as and rename methods return new
 * instances with the same column definitions, and identity and key lookups come from Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.QuestionTypesRecord;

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
 * Table metadata for braredor.question_types, a lookup table of named question kinds.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class QuestionTypes extends TableImpl<QuestionTypesRecord> {

	// Fixed so that serialized table references stay compatible, since jOOQ query parts are
	// Serializable.
	private static final long serialVersionUID = 612018541;

	/**
	 * The reference instance of <code>braredor.question_types</code>
	 */
	public static final QuestionTypes QUESTION_TYPES = new QuestionTypes();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<QuestionTypesRecord> getRecordType() {
		return QuestionTypesRecord.class;
	}

	/**
	 * The column <code>braredor.question_types.id</code>.
	 */
	public final TableField<QuestionTypesRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.question_types.name</code>.
	 */
	public final TableField<QuestionTypesRecord, String> NAME = createField("name", org.jooq.impl.SQLDataType.VARCHAR.length(255).nullable(false), this, "");

	/**
	 * The column <code>braredor.question_types.create_time</code>.
	 */
	public final TableField<QuestionTypesRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.question_types.update_time</code>.
	 */
	public final TableField<QuestionTypesRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.question_types</code> table reference
	 */
	public QuestionTypes() {
		// A null aliased table makes this the base table rather than an alias.
		this("question_types", null);
	}

	/**
	 * Create an aliased <code>braredor.question_types</code> table reference
	 */
	public QuestionTypes(String alias) {
		// Aliases the static reference instance, so SQL renders question_types under the given
		// alias.
		this(alias, QUESTION_TYPES);
	}

	private QuestionTypes(String alias, Table<QuestionTypesRecord> aliased) {
		this(alias, aliased, null);
	}

	private QuestionTypes(String alias, Table<QuestionTypesRecord> aliased, Field<?>[] parameters) {
		// Every constructor ends here, with no parameters and an empty table comment, and attaches
		// the table to the Braredor.BRAREDOR schema.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<QuestionTypesRecord, Long> getIdentity() {
		// jOOQ uses this identity to read back the database-generated id after it inserts a
		// record.
		return Keys.IDENTITY_QUESTION_TYPES;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<QuestionTypesRecord> getPrimaryKey() {
		return Keys.KEY_QUESTION_TYPES_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<QuestionTypesRecord>> getKeys() {
		// Lists the primary key first, then a second unique key. This table reports no foreign-key
		// references.
		return Arrays.<UniqueKey<QuestionTypesRecord>>asList(Keys.KEY_QUESTION_TYPES_PRIMARY, Keys.KEY_QUESTION_TYPES_NAME);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionTypes as(String alias) {
		// Passing this rather than the reference instance makes an alias of an alias wrap the
		// current alias.
		return new QuestionTypes(alias, this);
	}

	/**
	 * Rename this table
	 */
	public QuestionTypes rename(String name) {
		return new QuestionTypes(name, null);
	}
}

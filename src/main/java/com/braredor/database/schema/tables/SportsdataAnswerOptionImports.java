/*
 * Describes the braredor.sportsdata_answer_option_imports table to jOOQ with nine columns. These
 * are the id, a required sportsdata_question_import_id, optional sportsdata_team_id and
 * sportsdata_total_option_id, spread and total as BigDecimal with one decimal place, moneyline as
 * Long, and two required timestamps. A shared reference instance serves ordinary queries, and as
 * and rename create new instances through one private constructor. getKeys reports four unique
 * keys and getReferences three foreign keys, all taken from Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.SportsdataAnswerOptionImportsRecord;

import java.math.BigDecimal;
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
 * Silences compiler warnings for the whole class, including raw and unchecked generic use in the
 * jOOQ calls.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class SportsdataAnswerOptionImports extends TableImpl<SportsdataAnswerOptionImportsRecord> {

	// Java compares this number when a serialized table reference is read back and rejects a
	// stream written under a different value.
	private static final long serialVersionUID = 1802706716;

	/**
	 * The reference instance of <code>braredor.sportsdata_answer_option_imports</code>
	 */
	public static final SportsdataAnswerOptionImports SPORTSDATA_ANSWER_OPTION_IMPORTS = new SportsdataAnswerOptionImports();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<SportsdataAnswerOptionImportsRecord> getRecordType() {
		// jOOQ builds SportsdataAnswerOptionImportsRecord objects when rows of this table are
		// fetched as records.
		return SportsdataAnswerOptionImportsRecord.class;
	}

	/**
	 * The column <code>braredor.sportsdata_answer_option_imports.id</code>.
	 */
	public final TableField<SportsdataAnswerOptionImportsRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.sportsdata_answer_option_imports.sportsdata_question_import_id</code>.
	 */
	public final TableField<SportsdataAnswerOptionImportsRecord, Long> SPORTSDATA_QUESTION_IMPORT_ID = createField("sportsdata_question_import_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.sportsdata_answer_option_imports.sportsdata_team_id</code>.
	 */
	public final TableField<SportsdataAnswerOptionImportsRecord, Long> SPORTSDATA_TEAM_ID = createField("sportsdata_team_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.sportsdata_answer_option_imports.spread</code>.
	 */
	public final TableField<SportsdataAnswerOptionImportsRecord, BigDecimal> SPREAD = createField("spread", org.jooq.impl.SQLDataType.DECIMAL.precision(10, 1), this, "");

	/**
	 * The column <code>braredor.sportsdata_answer_option_imports.moneyline</code>.
	 */
	public final TableField<SportsdataAnswerOptionImportsRecord, Long> MONEYLINE = createField("moneyline", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column
	 * <code>braredor.sportsdata_answer_option_imports.sportsdata_total_option_id</code>.
	 */
	public final TableField<SportsdataAnswerOptionImportsRecord, Long> SPORTSDATA_TOTAL_OPTION_ID = createField("sportsdata_total_option_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.sportsdata_answer_option_imports.total</code>.
	 */
	public final TableField<SportsdataAnswerOptionImportsRecord, BigDecimal> TOTAL = createField("total", org.jooq.impl.SQLDataType.DECIMAL.precision(10, 1), this, "");

	/**
	 * The column
	 * <code>braredor.sportsdata_answer_option_imports.create_time</code>.
	 */
	public final TableField<SportsdataAnswerOptionImportsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.sportsdata_answer_option_imports.update_time</code>.
	 */
	public final TableField<SportsdataAnswerOptionImportsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.sportsdata_answer_option_imports</code> table reference
	 */
	public SportsdataAnswerOptionImports() {
		// A null aliased table marks the plain table, so SQL names
		// sportsdata_answer_option_imports directly.
		this("sportsdata_answer_option_imports", null);
	}

	/**
	 * Create an aliased <code>braredor.sportsdata_answer_option_imports</code> table
	 * reference
	 */
	public SportsdataAnswerOptionImports(String alias) {
		// Aliases the shared reference instance, so new SportsdataAnswerOptionImports("a") stands
		// for this table under alias a.
		this(alias, SPORTSDATA_ANSWER_OPTION_IMPORTS);
	}

	private SportsdataAnswerOptionImports(String alias, Table<SportsdataAnswerOptionImportsRecord> aliased) {
		// No constructor takes table parameters, so the parameter array is always null here.
		this(alias, aliased, null);
	}

	// The constructor is private, so outside code reaches it only through the no-argument and
	// alias constructors, as and rename. The column fields are initialized after the call to super
	// returns, which binds them to this fully named instance.
	private SportsdataAnswerOptionImports(String alias, Table<SportsdataAnswerOptionImportsRecord> aliased, Field<?>[] parameters) {
		// Every instance is bound to the Braredor schema. Here spread and total are DECIMAL(10,1),
		// which keeps one decimal place. Event spreads use DECIMAL(7,2), so copying a value like
		// 3.25 into this table loses its second decimal digit.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<SportsdataAnswerOptionImportsRecord, Long> getIdentity() {
		// Marks id as the identity column, letting jOOQ read back the database-assigned id after
		// an insert.
		return Keys.IDENTITY_SPORTSDATA_ANSWER_OPTION_IMPORTS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<SportsdataAnswerOptionImportsRecord> getPrimaryKey() {
		return Keys.KEY_SPORTSDATA_ANSWER_OPTION_IMPORTS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<SportsdataAnswerOptionImportsRecord>> getKeys() {
		// Returns four unique keys with the primary key first, followed by three more keys defined
		// in Keys whose names begin with the question-import id. The list is fixed-size and new on
		// each call.
		return Arrays.<UniqueKey<SportsdataAnswerOptionImportsRecord>>asList(Keys.KEY_SPORTSDATA_ANSWER_OPTION_IMPORTS_PRIMARY, Keys.KEY_SPORTSDATA_ANSWER_OPTION_IMPORTS_SPORTSDATA_QUESTION_IMPORT_ID, Keys.KEY_SPORTSDATA_ANSWER_OPTION_IMPORTS_SPORTSDATA_QUESTION_IMPORT_ID_2, Keys.KEY_SPORTSDATA_ANSWER_OPTION_IMPORTS_SPORTSDATA_QUESTION_IMPORT_ID_3);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<SportsdataAnswerOptionImportsRecord, ?>> getReferences() {
		// Three foreign keys defined in Keys; jOOQ uses this list when a join from this table is
		// written with onKey.
		return Arrays.<ForeignKey<SportsdataAnswerOptionImportsRecord, ?>>asList(Keys.SPORTSDATA_ANSWER_OPTION_IMPORTS_IBFK_1, Keys.SPORTSDATA_ANSWER_OPTION_IMPORTS_IBFK_2, Keys.SPORTSDATA_ANSWER_OPTION_IMPORTS_IBFK_3);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SportsdataAnswerOptionImports as(String alias) {
		// Wraps this instance, so the alias always refers to whatever table this instance names,
		// including a renamed one.
		return new SportsdataAnswerOptionImports(alias, this);
	}

	/**
	 * Rename this table
	 */
	public SportsdataAnswerOptionImports rename(String name) {
		// Keeps no aliased table, so rename("x") yields a table named x with these nine columns
		// rather than an alias.
		return new SportsdataAnswerOptionImports(name, null);
	}
}

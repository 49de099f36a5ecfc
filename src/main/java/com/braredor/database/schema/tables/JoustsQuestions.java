package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.JoustsQuestionsRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * Warnings are suppressed because the column fields are built through raw createField calls.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class JoustsQuestions extends TableImpl<JoustsQuestionsRecord> {

	// Changing this value breaks deserialization of previously serialized instances.
	private static final long serialVersionUID = 273068385;

	/**
	 * The reference instance of <code>jousts_questions</code>
	 */
	public static final JoustsQuestions JOUSTS_QUESTIONS = new JoustsQuestions();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<JoustsQuestionsRecord> getRecordType() {
		// Rows from jousts_questions are mapped into this record type.
		return JoustsQuestionsRecord.class;
	}

	/**
	 * The column <code>jousts_questions.braredor_id</code>.
	 */
	public final TableField<JoustsQuestionsRecord, Long> BRAREDOR_ID = createField("braredor_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>jousts_questions.question_id</code>.
	 */
	public final TableField<JoustsQuestionsRecord, Long> QUESTION_ID = createField("question_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>jousts_questions.create_time</code>.
	 */
	public final TableField<JoustsQuestionsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>jousts_questions.update_time</code>.
	 */
	public final TableField<JoustsQuestionsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>jousts_questions</code> table reference
	 */
	public JoustsQuestions() {
		// A null aliased table yields the base table reference.
		this("jousts_questions", null);
	}

	/**
	 * Create an aliased <code>jousts_questions</code> table reference
	 */
	public JoustsQuestions(String alias) {
		// Aliases always wrap the shared static instance.
		this(alias, JOUSTS_QUESTIONS);
	}

	// This covers both the base table and aliases, with no function parameters.
	private JoustsQuestions(String alias, Table<JoustsQuestionsRecord> aliased) {
		this(alias, aliased, null);
	}

	private JoustsQuestions(String alias, Table<JoustsQuestionsRecord> aliased, Field<?>[] parameters) {
		// The table is qualified with the Braredor schema in generated SQL.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<JoustsQuestionsRecord> getPrimaryKey() {
		// This table has no identity override, so jOOQ reads no generated key back on insert.
		// Callers must set the key columns themselves.
		return Keys.KEY_JOUSTS_QUESTIONS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<JoustsQuestionsRecord>> getKeys() {
		// The primary key is the only unique key jOOQ knows for this table.
		return Arrays.<UniqueKey<JoustsQuestionsRecord>>asList(Keys.KEY_JOUSTS_QUESTIONS_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<JoustsQuestionsRecord, ?>> getReferences() {
		// Both foreign keys are listed, so a row can be navigated to its braredor and to its
		// question. Inserting an id with no referenced row fails.
		return Arrays.<ForeignKey<JoustsQuestionsRecord, ?>>asList(Keys.JOUSTS_QUESTIONS_IBFK_1, Keys.JOUSTS_QUESTIONS_IBFK_2);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public JoustsQuestions as(String alias) {
		// The new alias wraps this instance.
		return new JoustsQuestions(alias, this);
	}

	/**
	 * Rename this table
	 */
	public JoustsQuestions rename(String name) {
		// Renaming returns a standalone table, not an alias.
		return new JoustsQuestions(name, null);
	}
}

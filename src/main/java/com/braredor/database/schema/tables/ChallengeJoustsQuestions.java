package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ChallengeJoustsQuestionsRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * jOOQ table definition for the join table braredor.challenge_jousts_questions, linking challenge
 * jousts to challenge questions. It has no identity column, so new rows must supply both ids.
 */
public class ChallengeJoustsQuestions extends TableImpl<ChallengeJoustsQuestionsRecord> {

	/**
	 * Fixed so serialized table references stay compatible; change it only when the serialized
	 * form changes.
	 */
	private static final long serialVersionUID = 207746269;

	/**
	 * The reference instance of <code>braredor.challenge_jousts_questions</code>
	 */
	public static final ChallengeJoustsQuestions CHALLENGE_JOUSTS_QUESTIONS = new ChallengeJoustsQuestions();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ChallengeJoustsQuestionsRecord> getRecordType() {
		return ChallengeJoustsQuestionsRecord.class;
	}

	/**
	 * The column <code>braredor.challenge_jousts_questions.challenge_braredor_id</code>.
	 */
	public final TableField<ChallengeJoustsQuestionsRecord, Long> CHALLENGE_BRAREDOR_ID = createField("challenge_braredor_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.challenge_jousts_questions.challenge_question_id</code>.
	 */
	public final TableField<ChallengeJoustsQuestionsRecord, Long> CHALLENGE_QUESTION_ID = createField("challenge_question_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.challenge_jousts_questions.create_time</code>.
	 */
	public final TableField<ChallengeJoustsQuestionsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.challenge_jousts_questions.update_time</code>.
	 */
	public final TableField<ChallengeJoustsQuestionsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.challenge_jousts_questions</code> table reference
	 */
	public ChallengeJoustsQuestions() {
		// A null aliased table marks this as the base table, so queries render the plain table
		// name.
		this("challenge_jousts_questions", null);
	}

	/**
	 * Create an aliased <code>braredor.challenge_jousts_questions</code> table reference
	 */
	public ChallengeJoustsQuestions(String alias) {
		// Aliasing wraps the shared reference instance, so the alias keeps its columns and keys.
		this(alias, CHALLENGE_JOUSTS_QUESTIONS);
	}

	private ChallengeJoustsQuestions(String alias, Table<ChallengeJoustsQuestionsRecord> aliased) {
		this(alias, aliased, null);
	}

	private ChallengeJoustsQuestions(String alias, Table<ChallengeJoustsQuestionsRecord> aliased, Field<?>[] parameters) {
		// Every reference belongs to the Braredor.BRAREDOR schema; the empty string is the table
		// comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	@Override
	public UniqueKey<ChallengeJoustsQuestionsRecord> getPrimaryKey() {
		return Keys.KEY_CHALLENGE_JOUSTS_QUESTIONS_PRIMARY;
	}

	@Override
	public List<UniqueKey<ChallengeJoustsQuestionsRecord>> getKeys() {
		return Arrays.<UniqueKey<ChallengeJoustsQuestionsRecord>>asList(Keys.KEY_CHALLENGE_JOUSTS_QUESTIONS_PRIMARY);
	}

	@Override
	public List<ForeignKey<ChallengeJoustsQuestionsRecord, ?>> getReferences() {
		// Two foreign keys, one for each id column of the link.
		return Arrays.<ForeignKey<ChallengeJoustsQuestionsRecord, ?>>asList(Keys.CHALLENGE_JOUSTS_QUESTIONS_IDFK_1, Keys.CHALLENGE_JOUSTS_QUESTIONS_IDFK_2);
	}

	@Override
	public ChallengeJoustsQuestions as(String alias) {
		return new ChallengeJoustsQuestions(alias, this);
	}

	/**
	 * Rename this table
	 */
	public ChallengeJoustsQuestions rename(String name) {
		// Renaming builds a fresh, unaliased table under the new name instead of aliasing this
		// one.
		return new ChallengeJoustsQuestions(name, null);
	}
}

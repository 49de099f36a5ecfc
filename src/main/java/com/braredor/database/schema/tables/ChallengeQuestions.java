package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ChallengeQuestionsRecord;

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
 * jOOQ table definition for braredor.challenge_questions. Each row wraps a question_id, which is
 * non-null, under its own generated id.
 */
public class ChallengeQuestions extends TableImpl<ChallengeQuestionsRecord> {

	/**
	 * Fixed so serialized table references stay compatible; change it only when the serialized
	 * form changes.
	 */
	private static final long serialVersionUID = -116196849;

	/**
	 * The reference instance of <code>braredor.challenge_questions</code>
	 */
	public static final ChallengeQuestions CHALLENGE_QUESTIONS = new ChallengeQuestions();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ChallengeQuestionsRecord> getRecordType() {
		return ChallengeQuestionsRecord.class;
	}

	/**
	 * The column <code>braredor.challenge_questions.id</code>.
	 */
	public final TableField<ChallengeQuestionsRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.challenge_questions.question_id</code>.
	 */
	public final TableField<ChallengeQuestionsRecord, Long> QUESTION_ID = createField("question_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.challenge_questions.create_time</code>.
	 */
	public final TableField<ChallengeQuestionsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.challenge_questions.update_time</code>.
	 */
	public final TableField<ChallengeQuestionsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.challenge_questions</code> table reference
	 */
	public ChallengeQuestions() {
		// A null aliased table marks this as the base table, so queries render the plain table
		// name.
		this("challenge_questions", null);
	}

	/**
	 * Create an aliased <code>braredor.challenge_questions</code> table reference
	 */
	public ChallengeQuestions(String alias) {
		// Aliasing wraps the shared reference instance, so the alias keeps its columns and keys.
		this(alias, CHALLENGE_QUESTIONS);
	}

	private ChallengeQuestions(String alias, Table<ChallengeQuestionsRecord> aliased) {
		this(alias, aliased, null);
	}

	private ChallengeQuestions(String alias, Table<ChallengeQuestionsRecord> aliased, Field<?>[] parameters) {
		// Every reference belongs to the Braredor.BRAREDOR schema; the empty string is the table
		// comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	@Override
	public Identity<ChallengeQuestionsRecord, Long> getIdentity() {
		// The Long identity lets inserted records get their generated id back.
		return Keys.IDENTITY_CHALLENGE_QUESTIONS;
	}

	@Override
	public UniqueKey<ChallengeQuestionsRecord> getPrimaryKey() {
		return Keys.KEY_CHALLENGE_QUESTIONS_PRIMARY;
	}

	@Override
	public List<UniqueKey<ChallengeQuestionsRecord>> getKeys() {
		return Arrays.<UniqueKey<ChallengeQuestionsRecord>>asList(Keys.KEY_CHALLENGE_QUESTIONS_PRIMARY);
	}

	@Override
	public List<ForeignKey<ChallengeQuestionsRecord, ?>> getReferences() {
		// A single foreign key reference is declared.
		return Arrays.<ForeignKey<ChallengeQuestionsRecord, ?>>asList(Keys.CHALLENGE_QUESTIONS_IDFK_1);
	}

	@Override
	public ChallengeQuestions as(String alias) {
		return new ChallengeQuestions(alias, this);
	}

	/**
	 * Rename this table
	 */
	public ChallengeQuestions rename(String name) {
		// Renaming builds a fresh, unaliased table under the new name instead of aliasing this
		// one.
		return new ChallengeQuestions(name, null);
	}
}

package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ChallengeUserJoustsAnswerOptionsRecord;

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
 * jOOQ table definition for the join table braredor.challenge_user_jousts_answer_options, linking
 * user jousts to chosen answer options. It has no identity column, so both ids must be supplied on
 * insert.
 */
public class ChallengeUserJoustsAnswerOptions extends TableImpl<ChallengeUserJoustsAnswerOptionsRecord> {

	/**
	 * Fixed so serialized table references stay compatible; change it only when the serialized
	 * form changes.
	 */
	private static final long serialVersionUID = 1631810955;

	/**
	 * The reference instance of <code>braredor.challenge_user_jousts_answer_options</code>
	 */
	public static final ChallengeUserJoustsAnswerOptions CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS = new ChallengeUserJoustsAnswerOptions();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ChallengeUserJoustsAnswerOptionsRecord> getRecordType() {
		return ChallengeUserJoustsAnswerOptionsRecord.class;
	}

	/**
	 * The column <code>braredor.challenge_user_jousts_answer_options.challenge_user_braredor_id</code>.
	 */
	public final TableField<ChallengeUserJoustsAnswerOptionsRecord, Long> CHALLENGE_USER_BRAREDOR_ID = createField("challenge_user_braredor_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.challenge_user_jousts_answer_options.challenge_answer_option_id</code>.
	 */
	public final TableField<ChallengeUserJoustsAnswerOptionsRecord, Long> CHALLENGE_ANSWER_OPTION_ID = createField("challenge_answer_option_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.challenge_user_jousts_answer_options.create_time</code>.
	 */
	public final TableField<ChallengeUserJoustsAnswerOptionsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.challenge_user_jousts_answer_options.update_time</code>.
	 */
	public final TableField<ChallengeUserJoustsAnswerOptionsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.challenge_user_jousts_answer_options</code> table reference
	 */
	public ChallengeUserJoustsAnswerOptions() {
		// A null aliased table marks this as the base table, so queries render the plain table
		// name.
		this("challenge_user_jousts_answer_options", null);
	}

	/**
	 * Create an aliased <code>braredor.challenge_user_jousts_answer_options</code> table reference
	 */
	public ChallengeUserJoustsAnswerOptions(String alias) {
		// Aliasing wraps the shared reference instance, so the alias keeps its columns and keys.
		this(alias, CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS);
	}

	private ChallengeUserJoustsAnswerOptions(String alias, Table<ChallengeUserJoustsAnswerOptionsRecord> aliased) {
		this(alias, aliased, null);
	}

	private ChallengeUserJoustsAnswerOptions(String alias, Table<ChallengeUserJoustsAnswerOptionsRecord> aliased, Field<?>[] parameters) {
		// Every reference belongs to the Braredor.BRAREDOR schema; the empty string is the table
		// comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	@Override
	public UniqueKey<ChallengeUserJoustsAnswerOptionsRecord> getPrimaryKey() {
		return Keys.KEY_CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS_PRIMARY;
	}

	@Override
	public List<UniqueKey<ChallengeUserJoustsAnswerOptionsRecord>> getKeys() {
		return Arrays.<UniqueKey<ChallengeUserJoustsAnswerOptionsRecord>>asList(Keys.KEY_CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS_PRIMARY);
	}

	@Override
	public List<ForeignKey<ChallengeUserJoustsAnswerOptionsRecord, ?>> getReferences() {
		// Two foreign keys, one for each id column, listed with IDFK_2 first.
		return Arrays.<ForeignKey<ChallengeUserJoustsAnswerOptionsRecord, ?>>asList(Keys.CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS_IDFK_2, Keys.CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS_IDFK_1);
	}

	@Override
	public ChallengeUserJoustsAnswerOptions as(String alias) {
		return new ChallengeUserJoustsAnswerOptions(alias, this);
	}

	/**
	 * Rename this table
	 */
	public ChallengeUserJoustsAnswerOptions rename(String name) {
		// Renaming builds a fresh, unaliased table under the new name instead of aliasing this
		// one.
		return new ChallengeUserJoustsAnswerOptions(name, null);
	}
}

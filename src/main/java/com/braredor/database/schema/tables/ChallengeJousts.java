package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ChallengeJoustsRecord;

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
 * jOOQ table definition for braredor.challenge_jousts. Only id, original_contest_id,
 * challenger_user_id and the two audit timestamps are non-null; braredor_id, the description and icon
 * references and all four schedule times may be null.
 */
public class ChallengeJousts extends TableImpl<ChallengeJoustsRecord> {

	/**
	 * Fixed so serialized table references stay compatible; change it only when the serialized
	 * form changes.
	 */
	private static final long serialVersionUID = -2123682933;

	/**
	 * The reference instance of <code>braredor.challenge_jousts</code>
	 */
	public static final ChallengeJousts CHALLENGE_JOUSTS = new ChallengeJousts();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ChallengeJoustsRecord> getRecordType() {
		return ChallengeJoustsRecord.class;
	}

	/**
	 * The column <code>braredor.challenge_jousts.id</code>.
	 */
	public final TableField<ChallengeJoustsRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.challenge_jousts.original_contest_id</code>.
	 */
	public final TableField<ChallengeJoustsRecord, Long> ORIGINAL_CONTEST_ID = createField("original_contest_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.challenge_jousts.challenger_user_id</code>.
	 */
	public final TableField<ChallengeJoustsRecord, Long> CHALLENGER_USER_ID = createField("challenger_user_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.challenge_jousts.braredor_id</code>.
	 */
	public final TableField<ChallengeJoustsRecord, Long> BRAREDOR_ID = createField("braredor_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.challenge_jousts.description_string_id</code>.
	 */
	public final TableField<ChallengeJoustsRecord, Long> DESCRIPTION_STRING_ID = createField("description_string_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.challenge_jousts.icon_image_id</code>.
	 */
	public final TableField<ChallengeJoustsRecord, Long> ICON_IMAGE_ID = createField("icon_image_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.challenge_jousts.open_time</code>.
	 */
	public final TableField<ChallengeJoustsRecord, Timestamp> OPEN_TIME = createField("open_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>braredor.challenge_jousts.close_time</code>.
	 */
	public final TableField<ChallengeJoustsRecord, Timestamp> CLOSE_TIME = createField("close_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>braredor.challenge_jousts.expected_resolution_time</code>.
	 */
	public final TableField<ChallengeJoustsRecord, Timestamp> EXPECTED_RESOLUTION_TIME = createField("expected_resolution_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>braredor.challenge_jousts.resolution_time</code>.
	 */
	public final TableField<ChallengeJoustsRecord, Timestamp> RESOLUTION_TIME = createField("resolution_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>braredor.challenge_jousts.create_time</code>.
	 */
	public final TableField<ChallengeJoustsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.challenge_jousts.update_time</code>.
	 */
	public final TableField<ChallengeJoustsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.challenge_jousts</code> table reference
	 */
	public ChallengeJousts() {
		// A null aliased table marks this as the base table, so queries render the plain table
		// name.
		this("challenge_jousts", null);
	}

	/**
	 * Create an aliased <code>braredor.challenge_jousts</code> table reference
	 */
	public ChallengeJousts(String alias) {
		// Aliasing wraps the shared reference instance, so the alias keeps its columns and keys.
		this(alias, CHALLENGE_JOUSTS);
	}

	private ChallengeJousts(String alias, Table<ChallengeJoustsRecord> aliased) {
		this(alias, aliased, null);
	}

	private ChallengeJousts(String alias, Table<ChallengeJoustsRecord> aliased, Field<?>[] parameters) {
		// Every reference belongs to the Braredor.BRAREDOR schema; the empty string is the table
		// comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	@Override
	public Identity<ChallengeJoustsRecord, Long> getIdentity() {
		// The Long identity lets inserted records get their generated id back.
		return Keys.IDENTITY_CHALLENGE_JOUSTS;
	}

	@Override
	public UniqueKey<ChallengeJoustsRecord> getPrimaryKey() {
		return Keys.KEY_CHALLENGE_JOUSTS_PRIMARY;
	}

	@Override
	public List<UniqueKey<ChallengeJoustsRecord>> getKeys() {
		return Arrays.<UniqueKey<ChallengeJoustsRecord>>asList(Keys.KEY_CHALLENGE_JOUSTS_PRIMARY);
	}

	@Override
	public List<ForeignKey<ChallengeJoustsRecord, ?>> getReferences() {
		// Five foreign keys, listed in a numbering order that is not sequential; code that reads
		// this list should look keys up by name, not by position.
		return Arrays.<ForeignKey<ChallengeJoustsRecord, ?>>asList(Keys.CHALLENGE_JOUSTS_IDFK_4, Keys.CHALLENGE_JOUSTS_IDFK_5, Keys.CHALLENGE_JOUSTS_IDFK_3, Keys.CHALLENGE_JOUSTS_IDFK_1, Keys.CHALLENGE_JOUSTS_IDFK_2);
	}

	@Override
	public ChallengeJousts as(String alias) {
		return new ChallengeJousts(alias, this);
	}

	/**
	 * Rename this table
	 */
	public ChallengeJousts rename(String name) {
		// Renaming builds a fresh, unaliased table under the new name instead of aliasing this
		// one.
		return new ChallengeJousts(name, null);
	}
}

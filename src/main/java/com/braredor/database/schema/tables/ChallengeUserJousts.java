/*
 * Defines the jOOQ table braredor.challenge_user_jousts with ten columns. Only id,
 * challenge_braredor_id, braredor_outcome_id and the two audit timestamps are non-null. Keys
 * supplies the identity on id, the primary key and three foreign keys. The static
 * CHALLENGE_USER_JOUSTS instance is the base reference. Each public constructor, as and rename
 * reaches TableImpl through the same private constructor chain, which fixes the schema to
 * Braredor.BRAREDOR and the table comment to empty. Queries and record classes elsewhere use these
 * TableField constants to build typed SQL against this table.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ChallengeUserJoustsRecord;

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
 * jOOQ table definition for braredor.challenge_user_jousts. The point columns and respond_time are
 * nullable, so reading them can yield null rather than zero.
 */
public class ChallengeUserJousts extends TableImpl<ChallengeUserJoustsRecord> {

	/**
	 * The UID belongs to the Serializable TableImpl hierarchy, and changing it makes previously
	 * serialized table references unreadable.
	 */
	private static final long serialVersionUID = -1448909039;

	/**
	 * The reference instance of <code>braredor.challenge_user_jousts</code>
	 */
	public static final ChallengeUserJousts CHALLENGE_USER_JOUSTS = new ChallengeUserJousts();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ChallengeUserJoustsRecord> getRecordType() {
		// Fetched and inserted rows of this table are held in this record type.
		return ChallengeUserJoustsRecord.class;
	}

	/**
	 * The column <code>braredor.challenge_user_jousts.id</code>.
	 */
	public final TableField<ChallengeUserJoustsRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.challenge_user_jousts.challenge_braredor_id</code>.
	 */
	public final TableField<ChallengeUserJoustsRecord, Long> CHALLENGE_BRAREDOR_ID = createField("challenge_braredor_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.challenge_user_jousts.point_pool_id</code>.
	 */
	public final TableField<ChallengeUserJoustsRecord, Long> POINT_POOL_ID = createField("point_pool_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.challenge_user_jousts.points_risked</code>.
	 */
	public final TableField<ChallengeUserJoustsRecord, Long> POINTS_RISKED = createField("points_risked", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.challenge_user_jousts.net_points_earned</code>.
	 */
	public final TableField<ChallengeUserJoustsRecord, Long> NET_POINTS_EARNED = createField("net_points_earned", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.challenge_user_jousts.points_refunded</code>.
	 */
	public final TableField<ChallengeUserJoustsRecord, Long> POINTS_REFUNDED = createField("points_refunded", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.challenge_user_jousts.braredor_outcome_id</code>.
	 */
	public final TableField<ChallengeUserJoustsRecord, Long> BRAREDOR_OUTCOME_ID = createField("braredor_outcome_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.challenge_user_jousts.create_time</code>.
	 */
	public final TableField<ChallengeUserJoustsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.challenge_user_jousts.update_time</code>.
	 */
	public final TableField<ChallengeUserJoustsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.challenge_user_jousts.respond_time</code>.
	 */
	public final TableField<ChallengeUserJoustsRecord, Timestamp> RESPOND_TIME = createField("respond_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * Create a <code>braredor.challenge_user_jousts</code> table reference
	 */
	public ChallengeUserJousts() {
		// The null second argument means no table is being aliased, so this is the table under its
		// own name.
		this("challenge_user_jousts", null);
	}

	/**
	 * Create an aliased <code>braredor.challenge_user_jousts</code> table reference
	 */
	public ChallengeUserJousts(String alias) {
		// Aliases the shared static reference, so the new name resolves to challenge_user_jousts
		// in SQL.
		this(alias, CHALLENGE_USER_JOUSTS);
	}

	/**
	 * Bridges the two-argument calls to the full constructor without table parameters.
	 */
	private ChallengeUserJousts(String alias, Table<ChallengeUserJoustsRecord> aliased) {
		// Null parameters: this is an ordinary table, not a parameterised table function.
		this(alias, aliased, null);
	}

	/**
	 * Every path, including as and rename, ends here, so all references share the same schema and
	 * the empty table comment.
	 */
	private ChallengeUserJousts(String alias, Table<ChallengeUserJoustsRecord> aliased, Field<?>[] parameters) {
		// Every reference beloneeds to the Braredor.BRAREDOR schema; the empty string is the table
		// comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * Typed Long to match ID; jOOQ uses the identity to fill in the generated id after inserting a
	 * record.
	 */
	@Override
	public Identity<ChallengeUserJoustsRecord, Long> getIdentity() {
		// The identity object itself is defined once in Keys and shared by every alias of this
		// table.
		return Keys.IDENTITY_CHALLENGE_USER_JOUSTS;
	}

	/**
	 * The primary key lets jOOQ records find their row for update, delete and refresh.
	 */
	@Override
	public UniqueKey<ChallengeUserJoustsRecord> getPrimaryKey() {
		// Returned from Keys, so all instances, aliased or renamed, report the same key object.
		return Keys.KEY_CHALLENGE_USER_JOUSTS_PRIMARY;
	}

	/**
	 * Lists only the primary key; jOOQ sees no other unique constraint here.
	 */
	@Override
	public List<UniqueKey<ChallengeUserJoustsRecord>> getKeys() {
		// Arrays.asList gives a fixed-size list, so callers cannot add or remove keys from the
		// result.
		return Arrays.<UniqueKey<ChallengeUserJoustsRecord>>asList(Keys.KEY_CHALLENGE_USER_JOUSTS_PRIMARY);
	}

	/**
	 * Three foreign keys; besides id there are three *_id columns, but which key covers which
	 * column is set in Keys.
	 */
	@Override
	public List<ForeignKey<ChallengeUserJoustsRecord, ?>> getReferences() {
		// Callers get the keys in this listed order, with key 2 first and key 1 last.
		return Arrays.<ForeignKey<ChallengeUserJoustsRecord, ?>>asList(Keys.CHALLENGE_USER_JOUSTS_IDKF_2, Keys.CHALLENGE_USER_JOUSTS_IDKF_3, Keys.CHALLENGE_USER_JOUSTS_IDKF_1);
	}

	/**
	 * The covariant return type lets callers use the column fields on the alias without a cast.
	 */
	@Override
	public ChallengeUserJousts as(String alias) {
		// Aliasing this, not the static instance, means an alias of an alias still points back to
		// the table it wraps.
		return new ChallengeUserJousts(alias, this);
	}

	/**
	 * Rename this table
	 */
	public ChallengeUserJousts rename(String name) {
		// Renaming gives a new base reference under a different table name in the same schema; it
		// is not linked to this instance.
		return new ChallengeUserJousts(name, null);
	}
}

package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.UserJoustsRecord;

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
 * Table definition for braredor.user_jousts. Points risked and the outcome are required at insert,
 * while the settlement columns such as net points, fee, final and refund points may be null.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class UserJousts extends TableImpl<UserJoustsRecord> {

	// Fixed serial version; a change breaks deserialization of earlier serialized forms.
	private static final long serialVersionUID = 1382500239;

	/**
	 * The reference instance of <code>braredor.user_jousts</code>
	 */
	public static final UserJousts USER_JOUSTS = new UserJousts();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<UserJoustsRecord> getRecordType() {
		return UserJoustsRecord.class;
	}

	/**
	 * The column <code>braredor.user_jousts.id</code>.
	 */
	public final TableField<UserJoustsRecord, Long> ID = createField("id",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.user_jousts.point_pool_id</code>.
	 */
	public final TableField<UserJoustsRecord, Long> POINT_POOL_ID = createField("point_pool_id",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.user_jousts.braredor_id</code>.
	 */
	public final TableField<UserJoustsRecord, Long> BRAREDOR_ID = createField("braredor_id",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.user_jousts.points_risked</code>.
	 */
	public final TableField<UserJoustsRecord, Long> POINTS_RISKED = createField("points_risked",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.user_jousts.free_points_risked</code>.
	 */
	public final TableField<UserJoustsRecord, Long> FREE_POINTS_RISKED = createField("free_points_risked",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.user_jousts.braredor_outcome_id</code>.
	 */
	public final TableField<UserJoustsRecord, Long> BRAREDOR_OUTCOME_ID = createField("braredor_outcome_id",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.user_jousts.net_points_earned</code>.
	 */
	public final TableField<UserJoustsRecord, Long> NET_POINTS_EARNED = createField("net_points_earned",
			org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.user_jousts.point_grant_type_id</code>.
	 */
	public final TableField<UserJoustsRecord, Long> POINT_GRANT_TYPE_ID = createField("point_grant_type_id",
			org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.user_jousts.transaction_fee</code>.
	 */
	public final TableField<UserJoustsRecord, Long> TRANSACTION_FEE = createField("transaction_fee",
			org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.user_jousts.final_bet_points</code>.
	 */
	public final TableField<UserJoustsRecord, Long> FINAL_BET_POINTS = createField("final_bet_points",
			org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.user_jousts.refund_bet_points</code>.
	 */
	public final TableField<UserJoustsRecord, Long> REFUND_BET_POINTS = createField("refund_bet_points",
			org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.user_jousts.create_time</code>.
	 */
	public final TableField<UserJoustsRecord, Timestamp> CREATE_TIME = createField("create_time",
			org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.user_jousts.update_time</code>.
	 */
	public final TableField<UserJoustsRecord, Timestamp> UPDATE_TIME = createField("update_time",
			org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.user_jousts</code> table reference
	 */
	public UserJousts() {
		// Plain, unaliased table named "user_jousts"; this builds USER_JOUSTS.
		this("user_jousts", null);
	}

	/**
	 * Create an aliased <code>braredor.user_jousts</code> table reference
	 */
	public UserJousts(String alias) {
		// Aliases USER_JOUSTS, which is created by the first static field before any call.
		this(alias, USER_JOUSTS);
	}

	private UserJousts(String alias, Table<UserJoustsRecord> aliased) {
		this(alias, aliased, null);
	}

	private UserJousts(String alias, Table<UserJoustsRecord> aliased, Field<?>[] parameters) {
		// Shared end of every constructor: the Braredor.BRAREDOR schema and an empty comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	@Override
	public Identity<UserJoustsRecord, Long> getIdentity() {
		return Keys.IDENTITY_USER_JOUSTS;
	}

	@Override
	public UniqueKey<UserJoustsRecord> getPrimaryKey() {
		return Keys.KEY_USER_JOUSTS_PRIMARY;
	}

	@Override
	public List<UniqueKey<UserJoustsRecord>> getKeys() {
		// Only the primary key is unique, so one point pool may hold several rows for the same
		// braredor_id.
		return Arrays.<UniqueKey<UserJoustsRecord>>asList(Keys.KEY_USER_JOUSTS_PRIMARY);
	}

	@Override
	public List<ForeignKey<UserJoustsRecord, ?>> getReferences() {
		// The four foreign keys are returned in numeric order.
		return Arrays.<ForeignKey<UserJoustsRecord, ?>>asList(Keys.USER_JOUSTS_IBFK_1, Keys.USER_JOUSTS_IBFK_2,
				Keys.USER_JOUSTS_IBFK_3, Keys.USER_JOUSTS_IBFK_4);
	}

	@Override
	public UserJousts as(String alias) {
		// Wraps this instance, so nested aliases chain from it.
		return new UserJousts(alias, this);
	}

	/**
	 * Rename this table
	 */
	public UserJousts rename(String name) {
		// No aliased table is given, so the renamed table stands alone under the new name.
		return new UserJousts(name, null);
	}
}

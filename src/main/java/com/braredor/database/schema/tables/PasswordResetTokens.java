/*
 * Describes braredor.password_reset_tokens to jOOQ. It has a required BIGINT user_id, a required
 * 16-byte binary token, and required create and update timestamps. No identity is declared, so the
 * caller supplies every key value. The table reports a primary key, a second unique key and one
 * foreign key from Keys. As in the other table classes, the shared constant serves normal queries,
 * while the alias constructor, as() and rename() give copies under another name.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.PasswordResetTokensRecord;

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
 * token maps to a byte[] declared as BINARY of length 16. jOOQ does not check the array length
 * here, so a value of another size is left to the database to handle.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class PasswordResetTokens extends TableImpl<PasswordResetTokensRecord> {

	// Serialization version; changing it breaks deserialization of instances stored under the old
	// value.
	private static final long serialVersionUID = -501885520;

	/**
	 * The reference instance of <code>braredor.password_reset_tokens</code>
	 */
	public static final PasswordResetTokens PASSWORD_RESET_TOKENS = new PasswordResetTokens();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<PasswordResetTokensRecord> getRecordType() {
		return PasswordResetTokensRecord.class;
	}

	/**
	 * The column <code>braredor.password_reset_tokens.user_id</code>.
	 */
	public final TableField<PasswordResetTokensRecord, Long> USER_ID = createField("user_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.password_reset_tokens.token</code>.
	 */
	public final TableField<PasswordResetTokensRecord, byte[]> TOKEN = createField("token", org.jooq.impl.SQLDataType.BINARY.length(16).nullable(false), this, "");

	/**
	 * The column <code>braredor.password_reset_tokens.create_time</code>.
	 */
	public final TableField<PasswordResetTokensRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.password_reset_tokens.update_time</code>.
	 */
	public final TableField<PasswordResetTokensRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.password_reset_tokens</code> table reference
	 */
	public PasswordResetTokens() {
		// The null aliased table makes "password_reset_tokens" the real table name.
		this("password_reset_tokens", null);
	}

	/**
	 * Create an aliased <code>braredor.password_reset_tokens</code> table reference
	 */
	public PasswordResetTokens(String alias) {
		// Always aliases the shared PASSWORD_RESET_TOKENS instance, so new
		// PasswordResetTokens("t") renders the table under the alias t.
		this(alias, PASSWORD_RESET_TOKENS);
	}

	private PasswordResetTokens(String alias, Table<PasswordResetTokensRecord> aliased) {
		this(alias, aliased, null);
	}

	private PasswordResetTokens(String alias, Table<PasswordResetTokensRecord> aliased, Field<?>[] parameters) {
		// The column fields are initialized after this call, giving each alias its own qualified
		// column objects.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<PasswordResetTokensRecord> getPrimaryKey() {
		// With no identity, the primary key columns must be set on a record before storing it.
		// jOOQ targets updates and deletes through this key.
		return Keys.KEY_PASSWORD_RESET_TOKENS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<PasswordResetTokensRecord>> getKeys() {
		// Keys.KEY_PASSWORD_RESET_TOKENS_USER_ID is reported as a second unique key, so an insert
		// that collides on it fails in the database.
		return Arrays.<UniqueKey<PasswordResetTokensRecord>>asList(Keys.KEY_PASSWORD_RESET_TOKENS_PRIMARY, Keys.KEY_PASSWORD_RESET_TOKENS_USER_ID);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<PasswordResetTokensRecord, ?>> getReferences() {
		// With a single foreign key, an onKey() join between this table and the table it
		// references resolves without naming the key.
		return Arrays.<ForeignKey<PasswordResetTokensRecord, ?>>asList(Keys.PASSWORD_RESET_TOKENS_IBFK_1);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PasswordResetTokens as(String alias) {
		// Aliases this instance, not the shared reference instance.
		return new PasswordResetTokens(alias, this);
	}

	/**
	 * Rename this table
	 */
	public PasswordResetTokens rename(String name) {
		// The null aliased table turns name into a different table name instead of an alias.
		return new PasswordResetTokens(name, null);
	}
}

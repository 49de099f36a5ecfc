/*
 * Describes the authentication_tokens table of the Braredor schema to jOOQ, so queries can name
 * the table and its columns with compile-time types. The shared AUTHENTICATION_TOKENS instance is
 * the unaliased reference. The public constructors, as and rename all lead to one private
 * constructor, which hands TableImpl the name, the Braredor schema and an optional aliased table.
 * Key metadata is not built here; it is looked up from Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.AuthenticationTokensRecord;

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
 * Rows map to AuthenticationTokensRecord: a non-null user id, a fixed 16-byte binary token, and
 * non-null create and update timestamps. The class declares a primary key and one foreign key. It
 * does not override getIdentity, so jOOQ has no generated column to read back after an insert.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class AuthenticationTokens extends TableImpl<AuthenticationTokensRecord> {

    // Serialization version tag; changing it stops earlier serialized instances from
    // deserializing.
    private static final long serialVersionUID = 1233961065;

    /**
     * The reference instance of <code>authentication_tokens</code>
     */
    public static final AuthenticationTokens AUTHENTICATION_TOKENS = new AuthenticationTokens();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<AuthenticationTokensRecord> getRecordType() {
        return AuthenticationTokensRecord.class;
    }

    /**
     * The column <code>authentication_tokens.user_id</code>.
     */
    public final TableField<AuthenticationTokensRecord, Long> USER_ID = createField("user_id", SQLDataType.BIGINT.nullable(false), this, "");

    /**
     * The column <code>authentication_tokens.token</code>.
     */
    public final TableField<AuthenticationTokensRecord, byte[]> TOKEN = createField("token", SQLDataType.BINARY.length(16).nullable(false), this, "");

    /**
     * The column <code>authentication_tokens.create_time</code>.
     */
    public final TableField<AuthenticationTokensRecord, Timestamp> CREATE_TIME = createField("create_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * The column <code>authentication_tokens.update_time</code>.
     */
    public final TableField<AuthenticationTokensRecord, Timestamp> UPDATE_TIME = createField("update_time", SQLDataType.TIMESTAMP.nullable(false), this, "");

    /**
     * Create a <code>authentication_tokens</code> table reference
     */
    public AuthenticationTokens() {
        // A null aliased table makes this the real table rather than an alias of another one.
        this("authentication_tokens", null);
    }

    /**
     * Create an aliased <code>authentication_tokens</code> table reference
     */
    public AuthenticationTokens(String alias) {
        // Aliases the shared reference instance, so the SQL names authentication_tokens under the
        // given alias.
        this(alias, AUTHENTICATION_TOKENS);
    }

    private AuthenticationTokens(String alias, Table<AuthenticationTokensRecord> aliased) {
        // Forwards with no parameters, since this plain table takes none.
        this(alias, aliased, null);
    }

    private AuthenticationTokens(String alias, Table<AuthenticationTokensRecord> aliased, Field<?>[] parameters) {
        // Every constructor ends here. Field initializers run after this call, so each instance
        // gets its own column objects that refer to it.
        super(alias, Braredor.BRAREDOR, aliased, parameters, "");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UniqueKey<AuthenticationTokensRecord> getPrimaryKey() {
        return Keys.KEY_AUTHENTICATION_TOKENS_PRIMARY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<UniqueKey<AuthenticationTokensRecord>> getKeys() {
        return Arrays.<UniqueKey<AuthenticationTokensRecord>>asList(Keys.KEY_AUTHENTICATION_TOKENS_PRIMARY);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ForeignKey<AuthenticationTokensRecord, ?>> getReferences() {
        // Holds the single foreign key defined in Keys.
        return Arrays.<ForeignKey<AuthenticationTokensRecord, ?>>asList(Keys.AUTHENTICATION_TOKENS_IBFK_1);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AuthenticationTokens as(String alias) {
        // Aliases this instance rather than the shared one.
        return new AuthenticationTokens(alias, this);
    }

    /**
     * Rename this table
     */
    public AuthenticationTokens rename(String name) {
        // Passes no aliased table, unlike as, so the result is a separate table under the new
        // name, not an alias.
        return new AuthenticationTokens(name, null);
    }
}

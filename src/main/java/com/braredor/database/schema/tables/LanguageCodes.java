package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.LanguageCodesRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.Identity;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;

/**
 * Describes table language_codes in schema Braredor.BRAREDOR; columns are instance fields, so each alias
 * made by as() carries its own set bound to that alias.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class LanguageCodes extends TableImpl<LanguageCodesRecord> {

	private static final long serialVersionUID = 962074418;

	/**
	 * The reference instance of <code>braredor.language_codes</code>
	 */
	public static final LanguageCodes LANGUAGE_CODES = new LanguageCodes();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<LanguageCodesRecord> getRecordType() {
		// Records fetched through this table are typed as LanguageCodesRecord; renaming the record
		// class must be matched here.
		return LanguageCodesRecord.class;
	}

	/**
	 * The column <code>braredor.language_codes.id</code>.
	 */
	public final TableField<LanguageCodesRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.language_codes.ietf_code</code>.
	 */
	public final TableField<LanguageCodesRecord, String> IETF_CODE = createField("ietf_code", org.jooq.impl.SQLDataType.VARCHAR.length(31).nullable(false), this, "");

	/**
	 * The column <code>braredor.language_codes.create_time</code>.
	 */
	public final TableField<LanguageCodesRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.language_codes.update_time</code>.
	 */
	public final TableField<LanguageCodesRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.language_codes</code> table reference
	 */
	public LanguageCodes() {
		// A null aliased table makes this the base reference, rendered by its plain name rather
		// than as an alias.
		this("language_codes", null);
	}

	/**
	 * Create an aliased <code>braredor.language_codes</code> table reference
	 */
	public LanguageCodes(String alias) {
		// Aliases always point back at the static LANGUAGE_CODES instance, so LANGUAGE_CODES must
		// be initialised before this constructor runs.
		this(alias, LANGUAGE_CODES);
	}

	private LanguageCodes(String alias, Table<LanguageCodesRecord> aliased) {
		this(alias, aliased, null);
	}

	private LanguageCodes(String alias, Table<LanguageCodesRecord> aliased, Field<?>[] parameters) {
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<LanguageCodesRecord, Long> getIdentity() {
		// The id column is the identity, so inserts can leave it unset and read the generated
		// value back.
		return Keys.IDENTITY_LANGUAGE_CODES;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<LanguageCodesRecord> getPrimaryKey() {
		return Keys.KEY_LANGUAGE_CODES_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<LanguageCodesRecord>> getKeys() {
		// Both the primary key and the unique ietf_code key are listed, so two rows can never
		// share an ietf_code.
		return Arrays.<UniqueKey<LanguageCodesRecord>>asList(Keys.KEY_LANGUAGE_CODES_PRIMARY, Keys.KEY_LANGUAGE_CODES_IETF_CODE);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public LanguageCodes as(String alias) {
		// The alias wraps this instance, so aliasing an alias nests rather than replacing the
		// name.
		return new LanguageCodes(alias, this);
	}

	/**
	 * Rename this table
	 */
	public LanguageCodes rename(String name) {
		// Passing null drops any aliasing, so the result refers to a table literally called name.
		return new LanguageCodes(name, null);
	}
}

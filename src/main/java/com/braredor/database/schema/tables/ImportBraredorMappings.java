/*
 * Gives jOOQ the typed shape of import_braredor_mappings, whose columns are mostly nullable BIGINT
 * ids plus season, year and flag settings. A static singleton stands for the base table. The
 * public alias constructor and as() wrap either that singleton or the current instance, while
 * rename() builds a fresh table that is not an alias. Identity, primary key and foreign keys are
 * returned from constants in Keys, so joins and record stores use the same key objects as the rest
 * of the schema.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ImportBraredorMappingsRecord;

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
 * jOOQ table definition for import_braredor_mappings in the Braredor schema; each field maps one column,
 * and the Java type follows the SQL type.
 */
public class ImportBraredorMappings extends TableImpl<ImportBraredorMappingsRecord> {

	private static final long serialVersionUID = 1406681131;
	/**
	 * Singleton for the unaliased table; the one-argument constructor uses it as the aliased
	 * source.
	 */
	public static final ImportBraredorMappings IMPORT_BRAREDOR_MAPPINGS = new ImportBraredorMappings();

	public Class<ImportBraredorMappingsRecord> getRecordType() {
		return ImportBraredorMappingsRecord.class;
	}

	public final TableField<ImportBraredorMappingsRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	/**
	 * Every from_, with_ and to_ id column is nullable, so a row may leave any of them unset; a
	 * NULL here is not a zero id.
	 */
	public final TableField<ImportBraredorMappingsRecord, Long> FROM_SPORT_ID = createField("from_sport_id", org.jooq.impl.SQLDataType.BIGINT, this, "");
	public final TableField<ImportBraredorMappingsRecord, Long> FROM_TEAM_GROUP_ID = createField("from_team_group_id", org.jooq.impl.SQLDataType.BIGINT, this, "");
	public final TableField<ImportBraredorMappingsRecord, Long> FROM_TEAM_ID = createField("from_team_id", org.jooq.impl.SQLDataType.BIGINT, this, "");
	public final TableField<ImportBraredorMappingsRecord, Long> FROM_EVENT_PAGE_ID = createField("from_event_page_id", org.jooq.impl.SQLDataType.BIGINT, this, "");
	public final TableField<ImportBraredorMappingsRecord, Long> WITH_SPORTSDATA_IMPORT_TYPE_ID = createField("with_sportsdata_import_type_id", org.jooq.impl.SQLDataType.BIGINT, this, "");
	/**
	 * Season is stored as text of up to 255 characters and year as a plain INTEGER; this
	 * definition sets no range for either.
	 */
	public final TableField<ImportBraredorMappingsRecord, String> WITH_SEASON = createField("with_season", org.jooq.impl.SQLDataType.VARCHAR.length(255), this, "");
	public final TableField<ImportBraredorMappingsRecord, Integer> WITH_YEAR = createField("with_year", org.jooq.impl.SQLDataType.INTEGER, this, "");
	public final TableField<ImportBraredorMappingsRecord, Long> WITH_WEEK_ID = createField("with_week_id", org.jooq.impl.SQLDataType.BIGINT, this, "");
	/**
	 * Apart from id and the two timestamps, this is the only NOT NULL column; defaulted(true) lets
	 * inserts leave it out.
	 */
	public final TableField<ImportBraredorMappingsRecord, Byte> RANKED_ONLY = createField("ranked_only", org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");
	public final TableField<ImportBraredorMappingsRecord, Long> TO_CONTEST_ID = createField("to_contest_id", org.jooq.impl.SQLDataType.BIGINT, this, "");
	public final TableField<ImportBraredorMappingsRecord, Long> TO_PAGE_ID = createField("to_page_id", org.jooq.impl.SQLDataType.BIGINT, this, "");
	/**
	 * Both timestamps are NOT NULL and, unlike ranked_only, carry no defaulted marker in this
	 * metadata.
	 */
	public final TableField<ImportBraredorMappingsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");
	public final TableField<ImportBraredorMappingsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	public ImportBraredorMappings() {
		this("import_braredor_mappings", null);
	}

	public ImportBraredorMappings(String alias) {
		this(alias, IMPORT_BRAREDOR_MAPPINGS);
	}

	private ImportBraredorMappings(String alias, Table<ImportBraredorMappingsRecord> aliased) {
		this(alias, aliased, null);
	}

	private ImportBraredorMappings(String alias, Table<ImportBraredorMappingsRecord> aliased, Field<?>[] parameters) {
		super(alias, com.braredor.database.schema.Braredor.BRAREDOR, aliased, parameters, "");
	}

	public Identity<ImportBraredorMappingsRecord, Long> getIdentity() {
		return Keys.IDENTITY_IMPORT_BRAREDOR_MAPPINGS;
	}

	public UniqueKey<ImportBraredorMappingsRecord> getPrimaryKey() {
		return Keys.KEY_IMPORT_BRAREDOR_MAPPINGS_PRIMARY;
	}

	public List<UniqueKey<ImportBraredorMappingsRecord>> getKeys() {
		return Arrays.<UniqueKey<ImportBraredorMappingsRecord>>asList(Keys.KEY_IMPORT_BRAREDOR_MAPPINGS_PRIMARY);
	}

	public List<ForeignKey<ImportBraredorMappingsRecord, ?>> getReferences() {
		// Returns eight foreign-key constants; a key left out of this list is unknown to jOOQ's
		// join and navigation helpers even if the database has it.
		return Arrays.<ForeignKey<ImportBraredorMappingsRecord, ?>>asList(Keys.IMPORT_BRAREDOR_MAPPINGS_IBFK_1, Keys.IMPORT_BRAREDOR_MAPPINGS_IBFK_2, Keys.IMPORT_BRAREDOR_MAPPINGS_IBFK_3, Keys.IMPORT_BRAREDOR_MAPPINGS_IBFK_4, Keys.IMPORT_BRAREDOR_MAPPINGS_IBFK_7, Keys.IMPORT_BRAREDOR_MAPPINGS_IDFK_8, Keys.IMPORT_BRAREDOR_MAPPINGS_IBFK_5, Keys.IMPORT_BRAREDOR_MAPPINGS_IBFK_6);
	}

	/**
	 * The alias keeps this table as its source, so queries read the same underlying
	 * import_braredor_mappings columns under the new name.
	 */
	public ImportBraredorMappings as(String alias) {
		return new ImportBraredorMappings(alias, this);
	}

	public ImportBraredorMappings rename(String name) {
		// Unlike as(), the result has no aliased source, so it names a separate table rather than
		// an alias of this one.
		return new ImportBraredorMappings(name, null);
	}
}

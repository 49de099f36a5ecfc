/*
 * Describes to jOOQ the braredor.contest_template_sportsdata_import_types table, whose rows pair a
 * contest_template_id with a sportsdata_import_type_id. Unlike the other tables in this package,
 * it has no id column and no identity, so jOOQ reads nothing back after an insert. Both timestamps
 * are declared not null with no default in this metadata. The key methods expose a primary key and
 * two foreign keys from Keys. Queries use the static reference instance or an alias from as().
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.ContestTemplateSportsdataImportTypesRecord;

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
 * The generic Arrays.asList calls in getKeys and getReferences would otherwise produce unchecked
 * varargs warnings.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class ContestTemplateSportsdataImportTypes extends TableImpl<ContestTemplateSportsdataImportTypesRecord> {

	private static final long serialVersionUID = 26643115;

	/**
	 * The reference instance of <code>braredor.contest_template_sportsdata_import_types</code>
	 */
	public static final ContestTemplateSportsdataImportTypes CONTEST_TEMPLATE_SPORTSDATA_IMPORT_TYPES = new ContestTemplateSportsdataImportTypes();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<ContestTemplateSportsdataImportTypesRecord> getRecordType() {
		// jOOQ returns each fetched pairing row as a ContestTemplateSportsdataImportTypesRecord.
		return ContestTemplateSportsdataImportTypesRecord.class;
	}

	/**
	 * The column
	 * <code>braredor.contest_template_sportsdata_import_types.contest_template_id</code>.
	 */
	public final TableField<ContestTemplateSportsdataImportTypesRecord, Long> CONTEST_TEMPLATE_ID = createField("contest_template_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.contest_template_sportsdata_import_types.sportsdata_import_type_id</code>.
	 */
	public final TableField<ContestTemplateSportsdataImportTypesRecord, Long> SPORTSDATA_IMPORT_TYPE_ID = createField("sportsdata_import_type_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.contest_template_sportsdata_import_types.create_time</code>.
	 */
	public final TableField<ContestTemplateSportsdataImportTypesRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column
	 * <code>braredor.contest_template_sportsdata_import_types.update_time</code>.
	 */
	public final TableField<ContestTemplateSportsdataImportTypesRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.contest_template_sportsdata_import_types</code> table reference
	 */
	public ContestTemplateSportsdataImportTypes() {
		// A null aliased table makes this instance the real table, named as in the database.
		this("contest_template_sportsdata_import_types", null);
	}

	/**
	 * Create an aliased <code>braredor.contest_template_sportsdata_import_types</code> table reference
	 */
	public ContestTemplateSportsdataImportTypes(String alias) {
		// The alias wraps the static reference instance. For example, new
		// ContestTemplateSportsdataImportTypes("t") renders CONTEST_TEMPLATE_ID as
		// t.contest_template_id.
		this(alias, CONTEST_TEMPLATE_SPORTSDATA_IMPORT_TYPES);
	}

	private ContestTemplateSportsdataImportTypes(String alias, Table<ContestTemplateSportsdataImportTypesRecord> aliased) {
		// Null parameters mark an ordinary table rather than a table-valued function.
		this(alias, aliased, null);
	}

	private ContestTemplateSportsdataImportTypes(String alias, Table<ContestTemplateSportsdataImportTypesRecord> aliased, Field<?>[] parameters) {
		// The table belongs to the Braredor schema and renders fully qualified as
		// braredor.contest_template_sportsdata_import_types.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	// With no getIdentity override, inserts on this table leave record fields unchanged apart from
	// the values the caller set.
	@Override
	public UniqueKey<ContestTemplateSportsdataImportTypesRecord> getPrimaryKey() {
		// jOOQ uses this primary key to decide which pairing row store(), update() and delete()
		// touch.
		return Keys.KEY_CONTEST_TEMPLATE_SPORTSDATA_IMPORT_TYPES_PRIMARY;
	}

	@Override
	public List<UniqueKey<ContestTemplateSportsdataImportTypesRecord>> getKeys() {
		// Only the primary key is registered, in a fixed-size list.
		return Arrays.<UniqueKey<ContestTemplateSportsdataImportTypesRecord>>asList(Keys.KEY_CONTEST_TEMPLATE_SPORTSDATA_IMPORT_TYPES_PRIMARY);
	}

	@Override
	public List<ForeignKey<ContestTemplateSportsdataImportTypesRecord, ?>> getReferences() {
		// Both foreign keys start from this table. onKey() joins to the tables these keys
		// reference can follow them, and a join with two candidate keys would need one named
		// explicitly.
		return Arrays.<ForeignKey<ContestTemplateSportsdataImportTypesRecord, ?>>asList(Keys.CONTEST_TEMPLATE_IDFK, Keys.SPORTSDATA_IMPORT_TYPE_IDFK);
	}

	@Override
	public ContestTemplateSportsdataImportTypes as(String alias) {
		// The alias wraps the current instance, and its columns are recreated against the alias.
		return new ContestTemplateSportsdataImportTypes(alias, this);
	}

	/**
	 * Rename this table
	 */
	public ContestTemplateSportsdataImportTypes rename(String name) {
		// This keeps the column set under a new table name. For example,
		// rename("contest_template_sportsdata_import_types_x") renders as
		// braredor.contest_template_sportsdata_import_types_x with no alias.
		return new ContestTemplateSportsdataImportTypes(name, null);
	}
}

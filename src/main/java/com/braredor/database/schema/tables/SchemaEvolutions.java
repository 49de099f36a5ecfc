package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.SchemaEvolutionsRecord;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.jooq.Field;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.TableImpl;
import org.jooq.types.ULong;

/**
 * Table metadata for braredor.schema_evolutions. It has no identity, so ids must be supplied on
 * insert and are not read back.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class SchemaEvolutions extends TableImpl<SchemaEvolutionsRecord> {

	private static final long serialVersionUID = -930411548;

	/**
	 * The reference instance of <code>braredor.schema_evolutions</code>
	 */
	public static final SchemaEvolutions SCHEMA_EVOLUTIONS = new SchemaEvolutions();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<SchemaEvolutionsRecord> getRecordType() {
		return SchemaEvolutionsRecord.class;
	}

	/**
	 * The column <code>braredor.schema_evolutions.id</code>.
	 */
	public final TableField<SchemaEvolutionsRecord, ULong> ID = createField("id", org.jooq.impl.SQLDataType.BIGINTUNSIGNED.nullable(false), this, "");

	/**
	 * The column <code>braredor.schema_evolutions.create_date</code>.
	 */
	public final TableField<SchemaEvolutionsRecord, Timestamp> CREATE_DATE = createField("create_date", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.schema_evolutions</code> table reference
	 */
	public SchemaEvolutions() {
		this("schema_evolutions", null);
	}

	/**
	 * Create an aliased <code>braredor.schema_evolutions</code> table reference
	 */
	public SchemaEvolutions(String alias) {
		// An alias of SCHEMA_EVOLUTIONS keeps both columns and the primary key.
		this(alias, SCHEMA_EVOLUTIONS);
	}

	private SchemaEvolutions(String alias, Table<SchemaEvolutionsRecord> aliased) {
		this(alias, aliased, null);
	}

	private SchemaEvolutions(String alias, Table<SchemaEvolutionsRecord> aliased, Field<?>[] parameters) {
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<SchemaEvolutionsRecord> getPrimaryKey() {
		return Keys.KEY_SCHEMA_EVOLUTIONS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<SchemaEvolutionsRecord>> getKeys() {
		// The primary key is the only unique key.
		return Arrays.<UniqueKey<SchemaEvolutionsRecord>>asList(Keys.KEY_SCHEMA_EVOLUTIONS_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SchemaEvolutions as(String alias) {
		return new SchemaEvolutions(alias, this);
	}

	/**
	 * Rename this table
	 */
	public SchemaEvolutions rename(String name) {
		// A null aliased table gives a reference to a table literally named name.
		return new SchemaEvolutions(name, null);
	}
}

package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.PagesJoustsRecord;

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
 * Join table linking pages to jousts; it has no identity column, so rows are identified only by
 * their key columns.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class PagesJousts extends TableImpl<PagesJoustsRecord> {

	// Fixed value keeps serialized table references readable across builds; change it only when
	// the serialized form changes.
	private static final long serialVersionUID = 1066951692;

	/**
	 * The reference instance of <code>braredor.pages_jousts</code>
	 */
	public static final PagesJousts PAGES_JOUSTS = new PagesJousts();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<PagesJoustsRecord> getRecordType() {
		return PagesJoustsRecord.class;
	}

	/**
	 * The column <code>braredor.pages_jousts.page_id</code>.
	 */
	public final TableField<PagesJoustsRecord, Long> PAGE_ID = createField("page_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.pages_jousts.braredor_id</code>.
	 */
	public final TableField<PagesJoustsRecord, Long> BRAREDOR_ID = createField("braredor_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.pages_jousts.create_time</code>.
	 */
	public final TableField<PagesJoustsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.pages_jousts.update_time</code>.
	 */
	public final TableField<PagesJoustsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.pages_jousts</code> table reference
	 */
	public PagesJousts() {
		// Passing null as the aliased table makes this the base table rather than an alias.
		this("pages_jousts", null);
	}

	/**
	 * Create an aliased <code>braredor.pages_jousts</code> table reference
	 */
	public PagesJousts(String alias) {
		// Aliases always refer back to the shared PAGES_JOUSTS instance, which must already exist.
		this(alias, PAGES_JOUSTS);
	}

	private PagesJousts(String alias, Table<PagesJoustsRecord> aliased) {
		this(alias, aliased, null);
	}

	private PagesJousts(String alias, Table<PagesJoustsRecord> aliased, Field<?>[] parameters) {
		// The empty string is the table comment; null parameters mark a plain table rather than a
		// table-valued function.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<PagesJoustsRecord> getPrimaryKey() {
		// There is no getIdentity override, so inserts must supply both key values themselves.
		return Keys.KEY_PAGES_JOUSTS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<PagesJoustsRecord>> getKeys() {
		return Arrays.<UniqueKey<PagesJoustsRecord>>asList(Keys.KEY_PAGES_JOUSTS_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<PagesJoustsRecord, ?>> getReferences() {
		// Both foreign keys must resolve, so a link row cannot be inserted before its page and
		// braredor rows exist.
		return Arrays.<ForeignKey<PagesJoustsRecord, ?>>asList(Keys.PAGES_JOUSTS_IBFK_1, Keys.PAGES_JOUSTS_IBFK_2);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PagesJousts as(String alias) {
		// Aliasing this object rather than the shared instance keeps the alias tied to whichever
		// table it was called on.
		return new PagesJousts(alias, this);
	}

	/**
	 * Rename this table
	 */
	public PagesJousts rename(String name) {
		// Rename passes null as the aliased table, so the result is a new base table name with no
		// link to the original.
		return new PagesJousts(name, null);
	}
}

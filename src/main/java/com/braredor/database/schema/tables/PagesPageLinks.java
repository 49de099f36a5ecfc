/*
 * Describes the braredor.pages_page_links table to jOOQ. It has two required BIGINT columns,
 * page_id and linked_page_id, a nullable BIGINT rank, and required create and update timestamps.
 * No identity is declared, so key values come from the caller rather than from the database on
 * insert. The shared instance, alias copies and renamed copies behave as in the other table
 * classes. The key methods expose one primary key and two foreign keys from Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.PagesPageLinksRecord;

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
 * rank is the only column that accepts null; a null rank arrives in Java as a null Long.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class PagesPageLinks extends TableImpl<PagesPageLinksRecord> {

	// Serialization version; changing it breaks deserialization of instances stored under the old
	// value.
	private static final long serialVersionUID = -1509305776;

	/**
	 * The reference instance of <code>braredor.pages_page_links</code>
	 */
	public static final PagesPageLinks PAGES_PAGE_LINKS = new PagesPageLinks();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<PagesPageLinksRecord> getRecordType() {
		return PagesPageLinksRecord.class;
	}

	/**
	 * The column <code>braredor.pages_page_links.page_id</code>.
	 */
	public final TableField<PagesPageLinksRecord, Long> PAGE_ID = createField("page_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.pages_page_links.linked_page_id</code>.
	 */
	public final TableField<PagesPageLinksRecord, Long> LINKED_PAGE_ID = createField("linked_page_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.pages_page_links.rank</code>.
	 */
	public final TableField<PagesPageLinksRecord, Long> RANK = createField("rank", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.pages_page_links.create_time</code>.
	 */
	public final TableField<PagesPageLinksRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.pages_page_links.update_time</code>.
	 */
	public final TableField<PagesPageLinksRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.pages_page_links</code> table reference
	 */
	public PagesPageLinks() {
		// The null aliased table makes "pages_page_links" the real table name.
		this("pages_page_links", null);
	}

	/**
	 * Create an aliased <code>braredor.pages_page_links</code> table reference
	 */
	public PagesPageLinks(String alias) {
		// Aliases the shared PAGES_PAGE_LINKS instance, so new PagesPageLinks("l") renders the
		// table under the alias l.
		this(alias, PAGES_PAGE_LINKS);
	}

	private PagesPageLinks(String alias, Table<PagesPageLinksRecord> aliased) {
		this(alias, aliased, null);
	}

	private PagesPageLinks(String alias, Table<PagesPageLinksRecord> aliased, Field<?>[] parameters) {
		// The column fields are initialized after this call, so every alias carries column objects
		// qualified by its own name.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<PagesPageLinksRecord> getPrimaryKey() {
		// Because there is no identity, the primary key values must be set on a record before it
		// is stored. jOOQ targets updates and deletes through this key.
		return Keys.KEY_PAGES_PAGE_LINKS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<PagesPageLinksRecord>> getKeys() {
		// The primary key is the only unique key reported for this table.
		return Arrays.<UniqueKey<PagesPageLinksRecord>>asList(Keys.KEY_PAGES_PAGE_LINKS_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<PagesPageLinksRecord, ?>> getReferences() {
		// Two foreign keys from Keys. If both reference the same table, an onKey() join to it is
		// ambiguous and the key has to be passed explicitly.
		return Arrays.<ForeignKey<PagesPageLinksRecord, ?>>asList(Keys.PAGES_PAGE_LINKS_IBFK_1, Keys.PAGES_PAGE_LINKS_IBFK_2);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PagesPageLinks as(String alias) {
		// Aliases this instance, not the shared reference instance.
		return new PagesPageLinks(alias, this);
	}

	/**
	 * Rename this table
	 */
	public PagesPageLinks rename(String name) {
		// The null aliased table makes name a different table name, for example braredor.x for
		// rename("x"), rather than an alias.
		return new PagesPageLinks(name, null);
	}
}

package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.PromotionsRecord;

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
 * Table metadata for braredor.promotions; each instance maps one reference to the table, and aliases
 * or renames are new instances, never changes to this one.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Promotions extends TableImpl<PromotionsRecord> {

	private static final long serialVersionUID = 21988176;

	/**
	 * The reference instance of <code>braredor.promotions</code>
	 */
	public static final Promotions PROMOTIONS = new Promotions();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<PromotionsRecord> getRecordType() {
		return PromotionsRecord.class;
	}

	/**
	 * The column <code>braredor.promotions.id</code>.
	 */
	public final TableField<PromotionsRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.promotions.contest_id</code>.
	 */
	public final TableField<PromotionsRecord, Long> CONTEST_ID = createField("contest_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.promotions.description</code>.
	 */
	public final TableField<PromotionsRecord, String> DESCRIPTION = createField("description", org.jooq.impl.SQLDataType.VARCHAR.length(50).nullable(false), this, "");

	/**
	 * The column <code>braredor.promotions.promo_string_id</code>.
	 */
	public final TableField<PromotionsRecord, Long> PROMO_STRING_ID = createField("promo_string_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.promotions.icon_image_id</code>.
	 */
	public final TableField<PromotionsRecord, Long> ICON_IMAGE_ID = createField("icon_image_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.promotions.start_time</code>.
	 */
	public final TableField<PromotionsRecord, Timestamp> START_TIME = createField("start_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>braredor.promotions.finish_time</code>.
	 */
	public final TableField<PromotionsRecord, Timestamp> FINISH_TIME = createField("finish_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>braredor.promotions.create_time</code>.
	 */
	public final TableField<PromotionsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.promotions.update_time</code>.
	 */
	public final TableField<PromotionsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.promotions</code> table reference
	 */
	public Promotions() {
		this("promotions", null);
	}

	/**
	 * Create an aliased <code>braredor.promotions</code> table reference
	 */
	public Promotions(String alias) {
		// Aliasing the static PROMOTIONS instance keeps the column set and keys of the base table
		// under the new name.
		this(alias, PROMOTIONS);
	}

	private Promotions(String alias, Table<PromotionsRecord> aliased) {
		this(alias, aliased, null);
	}

	private Promotions(String alias, Table<PromotionsRecord> aliased, Field<?>[] parameters) {
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<PromotionsRecord, Long> getIdentity() {
		// Lets jOOQ read back the generated id after an insert.
		return Keys.IDENTITY_PROMOTIONS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<PromotionsRecord> getPrimaryKey() {
		return Keys.KEY_PROMOTIONS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<PromotionsRecord>> getKeys() {
		// Only the primary key is unique here, so duplicate descriptions or contest ids are
		// allowed.
		return Arrays.<UniqueKey<PromotionsRecord>>asList(Keys.KEY_PROMOTIONS_PRIMARY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<PromotionsRecord, ?>> getReferences() {
		// Three outgoing foreign keys, in this order: the contest, the promo string and the
		// optional icon image. Only icon_image_id is nullable, so only that reference may be
		// absent on a row.
		return Arrays.<ForeignKey<PromotionsRecord, ?>>asList(Keys.FK_PROMO_CONTEST, Keys.FK_PROMO_STRING, Keys.FK_PROMO_ICON_IMAGE);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Promotions as(String alias) {
		return new Promotions(alias, this);
	}

	/**
	 * Rename this table
	 */
	public Promotions rename(String name) {
		// Passing null as the aliased table makes this a plain reference to a table named by the
		// given string, not an alias of braredor.promotions.
		return new Promotions(name, null);
	}
}

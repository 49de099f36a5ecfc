package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.TicketsExchangeRulesRecord;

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
 * Table definition for braredor.tickets_exchange_rules. Unlike the other tables here, it declares no
 * foreign keys, so getReferences is not overridden.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class TicketsExchangeRules extends TableImpl<TicketsExchangeRulesRecord> {

	// Fixed serial version; altering it breaks deserialization of earlier serialized forms.
	private static final long serialVersionUID = -921452460;

	/**
	 * The reference instance of <code>braredor.tickets_exchange_rules</code>
	 */
	public static final TicketsExchangeRules TICKETS_EXCHANGE_RULES = new TicketsExchangeRules();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<TicketsExchangeRulesRecord> getRecordType() {
		return TicketsExchangeRulesRecord.class;
	}

	/**
	 * The column <code>braredor.tickets_exchange_rules.id</code>.
	 */
	public final TableField<TicketsExchangeRulesRecord, Long> ID = createField("id",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.tickets_exchange_rules.no_of_tickets</code>.
	 */
	public final TableField<TicketsExchangeRulesRecord, Long> NO_OF_TICKETS = createField("no_of_tickets",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.tickets_exchange_rules.exchange_points</code>.
	 */
	public final TableField<TicketsExchangeRulesRecord, Long> EXCHANGE_POINTS = createField("exchange_points",
			org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.tickets_exchange_rules.bonus_percentage</code>.
	 */
	public final TableField<TicketsExchangeRulesRecord, Long> BONUS_PERCENTAGE = createField("bonus_percentage",
			org.jooq.impl.SQLDataType.BIGINT.defaulted(true), this, "");

	/**
	 * The column <code>braredor.tickets_exchange_rules.multiplier</code>.
	 */
	public final TableField<TicketsExchangeRulesRecord, Integer> MULTIPLIER = createField("multiplier",
			org.jooq.impl.SQLDataType.INTEGER.defaulted(true), this, "");

	/**
	 * The column <code>braredor.tickets_exchange_rules.description</code>.
	 */
	public final TableField<TicketsExchangeRulesRecord, String> DESCRIPTION = createField("description",
			org.jooq.impl.SQLDataType.VARCHAR.length(256), this, "");

	/**
	 * The column <code>braredor.tickets_exchange_rules.is_active</code>.
	 */
	public final TableField<TicketsExchangeRulesRecord, Byte> IS_ACTIVE = createField("is_active",
			org.jooq.impl.SQLDataType.TINYINT, this, "");

	/**
	 * The column <code>braredor.tickets_exchange_rules.create_time</code>.
	 */
	public final TableField<TicketsExchangeRulesRecord, Timestamp> CREATE_TIME = createField("create_time",
			org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>braredor.tickets_exchange_rules.update_time</code>.
	 */
	public final TableField<TicketsExchangeRulesRecord, Timestamp> UPDATE_TIME = createField("update_time",
			org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * Create a <code>braredor.tickets_exchange_rules</code> table reference
	 */
	public TicketsExchangeRules() {
		// Plain, unaliased table named "tickets_exchange_rules"; this builds
		// TICKETS_EXCHANGE_RULES.
		this("tickets_exchange_rules", null);
	}

	/**
	 * Create an aliased <code>braredor.tickets_exchange_rules</code> table
	 * reference
	 */
	public TicketsExchangeRules(String alias) {
		// Aliases the shared instance, which is set up by the first static field before any caller
		// can reach this.
		this(alias, TICKETS_EXCHANGE_RULES);
	}

	private TicketsExchangeRules(String alias, Table<TicketsExchangeRulesRecord> aliased) {
		this(alias, aliased, null);
	}

	private TicketsExchangeRules(String alias, Table<TicketsExchangeRulesRecord> aliased, Field<?>[] parameters) {
		// Shared end of every constructor: the table belongs to the Braredor.BRAREDOR schema and has an
		// empty comment.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	@Override
	public Identity<TicketsExchangeRulesRecord, Long> getIdentity() {
		return Keys.IDENTITY_TICKETS_EXCHANGE_RULES;
	}

	@Override
	public UniqueKey<TicketsExchangeRulesRecord> getPrimaryKey() {
		return Keys.KEY_TICKETS_EXCHANGE_RULES_PRIMARY;
	}

	@Override
	public List<UniqueKey<TicketsExchangeRulesRecord>> getKeys() {
		// The primary key is the only unique key, so rows may repeat any other column values.
		return Arrays.<UniqueKey<TicketsExchangeRulesRecord>>asList(Keys.KEY_TICKETS_EXCHANGE_RULES_PRIMARY);
	}

	@Override
	public TicketsExchangeRules as(String alias) {
		// Wraps this instance, so nested aliases chain from whatever table this already is.
		return new TicketsExchangeRules(alias, this);
	}

	/**
	 * Rename this table
	 */
	public TicketsExchangeRules rename(String name) {
		// No aliased table is given, so the renamed table stands alone under the new name.
		return new TicketsExchangeRules(name, null);
	}
}

/*
 * Describes the braredor_description_template table to jOOQ so queries can name its columns with
 * Java types. A shared static instance stands for the table itself. The alias constructor and as()
 * build copies that point back at a source table, while rename() builds a table under a new name
 * with no source. Column fields are created as instance fields, and the key methods hand back
 * constants held in Keys.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.BraredorDescriptionTemplateRecord;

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
 * jOOQ table definition for braredor_description_template in the Braredor schema; each field maps one
 * column, and the Java type follows the SQL type.
 */
public class BraredorDescriptionTemplate extends TableImpl<BraredorDescriptionTemplateRecord> {

	private static final long serialVersionUID = 8225418;
	/**
	 * Shared instance used as the default table reference and as the source that the one-argument
	 * constructor aliases.
	 */
	public static final BraredorDescriptionTemplate BRAREDOR_DESCRIPTION_TEMPLATE = new BraredorDescriptionTemplate();

	public Class<BraredorDescriptionTemplateRecord> getRecordType() {
		return BraredorDescriptionTemplateRecord.class;
	}

	public final TableField<BraredorDescriptionTemplateRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	/**
	 * Question text is required and is capped at 512 characters by the declared type.
	 */
	public final TableField<BraredorDescriptionTemplateRecord, String> QUESTION_STRING = createField("question_string", org.jooq.impl.SQLDataType.VARCHAR.length(512).nullable(false), this, "");
	public final TableField<BraredorDescriptionTemplateRecord, Long> BRAREDOR_TEMPLATE_TYPE_ID = createField("braredor_template_type_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");
	/**
	 * Flag stored as a TINYINT and read as a Byte; it may not be null, but defaulted(true) lets an
	 * insert omit it and take the database default.
	 */
	public final TableField<BraredorDescriptionTemplateRecord, Byte> IS_BONUS = createField("is_bonus", org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");
	/**
	 * Both timestamp columns here are nullable, unlike the same columns in the other tables of
	 * this package.
	 */
	public final TableField<BraredorDescriptionTemplateRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");
	public final TableField<BraredorDescriptionTemplateRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	public BraredorDescriptionTemplate() {
		this("braredor_description_template", null);
	}

	public BraredorDescriptionTemplate(String alias) {
		// An alias built here refers to the shared instance, so it reads the real table under the
		// given name.
		this(alias, BRAREDOR_DESCRIPTION_TEMPLATE);
	}

	private BraredorDescriptionTemplate(String alias, Table<BraredorDescriptionTemplateRecord> aliased) {
		this(alias, aliased, null);
	}

	private BraredorDescriptionTemplate(String alias, Table<BraredorDescriptionTemplateRecord> aliased, Field<?>[] parameters) {
		super(alias, com.braredor.database.schema.Braredor.BRAREDOR, aliased, parameters, "");
	}

	public Identity<BraredorDescriptionTemplateRecord, Long> getIdentity() {
		return Keys.IDENTITY_BRAREDOR_DESCRIPTION_TEMPLATE;
	}

	public UniqueKey<BraredorDescriptionTemplateRecord> getPrimaryKey() {
		return Keys.KEY_BRAREDOR_DESCRIPTION_TEMPLATE_PRIMARY;
	}

	public List<UniqueKey<BraredorDescriptionTemplateRecord>> getKeys() {
		return Arrays.<UniqueKey<BraredorDescriptionTemplateRecord>>asList(Keys.KEY_BRAREDOR_DESCRIPTION_TEMPLATE_PRIMARY);
	}

	public List<ForeignKey<BraredorDescriptionTemplateRecord, ?>> getReferences() {
		return Arrays.<ForeignKey<BraredorDescriptionTemplateRecord, ?>>asList(Keys.BRAREDOR_DESCRIPTION_TEMPLATE_IBFK_1);
	}

	public BraredorDescriptionTemplate as(String alias) {
		return new BraredorDescriptionTemplate(alias, this);
	}

	public BraredorDescriptionTemplate rename(String name) {
		return new BraredorDescriptionTemplate(name, null);
	}
}

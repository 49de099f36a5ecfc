package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.tables.records.QuestionsViewRecord;

import java.sql.Timestamp;

import org.jooq.Field;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.impl.TableImpl;

/**
 * Read-only metadata for the braredor.questions_view view. It declares no identity, primary key,
 * unique keys or foreign keys, so jOOQ record updates keyed on a primary key are not available
 * through it.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class QuestionsView extends TableImpl<QuestionsViewRecord> {

	private static final long serialVersionUID = 360841774;

	/**
	 * The reference instance of <code>braredor.questions_view</code>
	 */
	public static final QuestionsView QUESTIONS_VIEW = new QuestionsView();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<QuestionsViewRecord> getRecordType() {
		return QuestionsViewRecord.class;
	}

	/**
	 * The column <code>braredor.questions_view.id</code>.
	 */
	public final TableField<QuestionsViewRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false).defaulted(true), this, "");

	/**
	 * The column <code>braredor.questions_view.question_type</code>.
	 */
	public final TableField<QuestionsViewRecord, String> QUESTION_TYPE = createField("question_type", org.jooq.impl.SQLDataType.VARCHAR.length(255), this, "");

	/**
	 * The column <code>braredor.questions_view.is_active</code>.
	 */
	public final TableField<QuestionsViewRecord, Byte> IS_ACTIVE = createField("is_active", org.jooq.impl.SQLDataType.TINYINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.questions_view.description</code>.
	 */
	public final TableField<QuestionsViewRecord, String> DESCRIPTION = createField("description", org.jooq.impl.SQLDataType.VARCHAR.length(512), this, "");

	/**
	 * The column <code>braredor.questions_view.icon_url</code>.
	 */
	public final TableField<QuestionsViewRecord, String> ICON_URL = createField("icon_url", org.jooq.impl.SQLDataType.VARCHAR.length(255), this, "");

	/**
	 * The column <code>braredor.questions_view.icon_description</code>.
	 */
	public final TableField<QuestionsViewRecord, String> ICON_DESCRIPTION = createField("icon_description", org.jooq.impl.SQLDataType.VARCHAR.length(255), this, "");

	/**
	 * The column <code>braredor.questions_view.open_time</code>.
	 */
	public final TableField<QuestionsViewRecord, Timestamp> OPEN_TIME = createField("open_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.questions_view.close_time</code>.
	 */
	public final TableField<QuestionsViewRecord, Timestamp> CLOSE_TIME = createField("close_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.questions_view.event_page_id</code>.
	 */
	public final TableField<QuestionsViewRecord, Long> EVENT_PAGE_ID = createField("event_page_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.questions_view.expected_resolution_time</code>.
	 */
	public final TableField<QuestionsViewRecord, Timestamp> EXPECTED_RESOLUTION_TIME = createField("expected_resolution_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>braredor.questions_view.sport</code>.
	 */
	public final TableField<QuestionsViewRecord, String> SPORT = createField("sport", org.jooq.impl.SQLDataType.VARCHAR.length(255), this, "");

	/**
	 * The column <code>braredor.questions_view.sportsdata_event_id</code>.
	 */
	public final TableField<QuestionsViewRecord, Long> SPORTSDATA_EVENT_ID = createField("sportsdata_event_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.questions_view.event_api_id</code>.
	 */
	public final TableField<QuestionsViewRecord, String> EVENT_API_ID = createField("event_api_id", org.jooq.impl.SQLDataType.VARCHAR.length(255), this, "");

	/**
	 * The column <code>braredor.questions_view.event_enabled</code>.
	 */
	public final TableField<QuestionsViewRecord, Byte> EVENT_ENABLED = createField("event_enabled", org.jooq.impl.SQLDataType.TINYINT, this, "");

	/**
	 * The column <code>braredor.questions_view.sportsdata_team_id</code>.
	 */
	public final TableField<QuestionsViewRecord, Long> SPORTSDATA_TEAM_ID = createField("sportsdata_team_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.questions_view.team_enabled</code>.
	 */
	public final TableField<QuestionsViewRecord, Byte> TEAM_ENABLED = createField("team_enabled", org.jooq.impl.SQLDataType.TINYINT, this, "");

	/**
	 * The column <code>braredor.questions_view.team_name</code>.
	 */
	public final TableField<QuestionsViewRecord, String> TEAM_NAME = createField("team_name", org.jooq.impl.SQLDataType.VARCHAR.length(512), this, "");

	/**
	 * The column <code>braredor.questions_view.import_type</code>.
	 */
	public final TableField<QuestionsViewRecord, String> IMPORT_TYPE = createField("import_type", org.jooq.impl.SQLDataType.VARCHAR.length(255), this, "");

	/**
	 * The column <code>braredor.questions_view.create_time</code>.
	 */
	public final TableField<QuestionsViewRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.questions_view.update_time</code>.
	 */
	public final TableField<QuestionsViewRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * Create a <code>braredor.questions_view</code> table reference
	 */
	public QuestionsView() {
		this("questions_view", null);
	}

	/**
	 * Create an aliased <code>braredor.questions_view</code> table reference
	 */
	public QuestionsView(String alias) {
		// Aliasing QUESTIONS_VIEW keeps the view's column set.
		this(alias, QUESTIONS_VIEW);
	}

	private QuestionsView(String alias, Table<QuestionsViewRecord> aliased) {
		this(alias, aliased, null);
	}

	private QuestionsView(String alias, Table<QuestionsViewRecord> aliased, Field<?>[] parameters) {
		// The "VIEW" comment passed to the superclass marks this object as a view, where the table
		// classes pass an empty string.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "VIEW");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public QuestionsView as(String alias) {
		return new QuestionsView(alias, this);
	}

	/**
	 * Rename this table
	 */
	public QuestionsView rename(String name) {
		// A null aliased table makes this a reference to a view or table literally named name.
		return new QuestionsView(name, null);
	}
}

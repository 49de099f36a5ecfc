/*
 * Describes the braredor.questions table to jOOQ for QuestionsRecord. The question type and
 * description string ids, the is_active flag, and the open and close times are required, while the
 * icon, event page, resolution, import, video and image-embed columns accept null. TINYINT flags
 * appear as Byte, and the two video text columns are CLOBs capped at 65535. pre_expanded is
 * required but marked defaulted, so an insert may leave it unset and take the database default.
 * Keys and foreign keys come from Keys, and as and rename return new instances over the same
 * column set.
 */
package com.braredor.database.schema.tables;

import com.braredor.database.schema.Braredor;
import com.braredor.database.schema.Keys;
import com.braredor.database.schema.tables.records.QuestionsRecord;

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
 * Table metadata for braredor.questions. Open and close times are required, while resolution, media
 * and event fields may be null.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Questions extends TableImpl<QuestionsRecord> {

	// Fixed serialization id for this table class; changing it stops previously serialized
	// references from being read back.
	private static final long serialVersionUID = -275722566;

	/**
	 * The reference instance of <code>braredor.questions</code>
	 */
	public static final Questions QUESTIONS = new Questions();

	/**
	 * The class holding records for this type
	 */
	@Override
	public Class<QuestionsRecord> getRecordType() {
		// Lets jOOQ create QuestionsRecord objects when it fetches rows from this table or its
		// aliases.
		return QuestionsRecord.class;
	}

	/**
	 * The column <code>braredor.questions.id</code>.
	 */
	public final TableField<QuestionsRecord, Long> ID = createField("id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.questions.question_type_id</code>.
	 */
	public final TableField<QuestionsRecord, Long> QUESTION_TYPE_ID = createField("question_type_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.questions.is_active</code>.
	 */
	public final TableField<QuestionsRecord, Byte> IS_ACTIVE = createField("is_active", org.jooq.impl.SQLDataType.TINYINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.questions.description_string_id</code>.
	 */
	public final TableField<QuestionsRecord, Long> DESCRIPTION_STRING_ID = createField("description_string_id", org.jooq.impl.SQLDataType.BIGINT.nullable(false), this, "");

	/**
	 * The column <code>braredor.questions.icon_image_id</code>.
	 */
	public final TableField<QuestionsRecord, Long> ICON_IMAGE_ID = createField("icon_image_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.questions.icon_2_image_id</code>.
	 */
	public final TableField<QuestionsRecord, Long> ICON_2_IMAGE_ID = createField("icon_2_image_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.questions.open_time</code>.
	 */
	public final TableField<QuestionsRecord, Timestamp> OPEN_TIME = createField("open_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.questions.close_time</code>.
	 */
	public final TableField<QuestionsRecord, Timestamp> CLOSE_TIME = createField("close_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.questions.event_page_id</code>.
	 */
	public final TableField<QuestionsRecord, Long> EVENT_PAGE_ID = createField("event_page_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.questions.expected_resolution_time</code>.
	 */
	public final TableField<QuestionsRecord, Timestamp> EXPECTED_RESOLUTION_TIME = createField("expected_resolution_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column <code>braredor.questions.resolution_time</code>.
	 */
	public final TableField<QuestionsRecord, Timestamp> RESOLUTION_TIME = createField("resolution_time", org.jooq.impl.SQLDataType.TIMESTAMP, this, "");

	/**
	 * The column
	 * <code>braredor.questions.sportsdata_question_import_id</code>.
	 */
	public final TableField<QuestionsRecord, Long> SPORTSDATA_QUESTION_IMPORT_ID = createField("sportsdata_question_import_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.questions.create_time</code>.
	 */
	public final TableField<QuestionsRecord, Timestamp> CREATE_TIME = createField("create_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.questions.update_time</code>.
	 */
	public final TableField<QuestionsRecord, Timestamp> UPDATE_TIME = createField("update_time", org.jooq.impl.SQLDataType.TIMESTAMP.nullable(false), this, "");

	/**
	 * The column <code>braredor.questions.video_embed_code</code>.
	 */
	public final TableField<QuestionsRecord, String> VIDEO_EMBED_CODE = createField("video_embed_code", org.jooq.impl.SQLDataType.CLOB.length(65535), this, "");

	/**
	 * The column <code>braredor.questions.video_url</code>.
	 */
	public final TableField<QuestionsRecord, String> VIDEO_URL = createField("video_url", org.jooq.impl.SQLDataType.CLOB.length(65535), this, "");

	/**
	 * The column <code>braredor.questions.video_pre_expanded</code>.
	 */
	public final TableField<QuestionsRecord, Byte> VIDEO_PRE_EXPANDED = createField("video_pre_expanded", org.jooq.impl.SQLDataType.TINYINT, this, "");

	/**
	 * The column <code>braredor.questions.image_embed_id</code>.
	 */
	public final TableField<QuestionsRecord, Long> IMAGE_EMBED_ID = createField("image_embed_id", org.jooq.impl.SQLDataType.BIGINT, this, "");

	/**
	 * The column <code>braredor.questions.pre_expanded</code>.
	 */
	public final TableField<QuestionsRecord, Byte> PRE_EXPANDED = createField("pre_expanded", org.jooq.impl.SQLDataType.TINYINT.nullable(false).defaulted(true), this, "");

	/**
	 * Create a <code>braredor.questions</code> table reference
	 */
	public Questions() {
		// The null aliased table marks this as the plain questions table, and the static QUESTIONS
		// instance is built through this path.
		this("questions", null);
	}

	/**
	 * Create an aliased <code>braredor.questions</code> table reference
	 */
	public Questions(String alias) {
		// Every alias built here wraps QUESTIONS, so its columns mirror the reference instance and
		// are rendered qualified by the alias.
		this(alias, QUESTIONS);
	}

	private Questions(String alias, Table<QuestionsRecord> aliased) {
		// No table-valued parameters apply, so null is passed on.
		this(alias, aliased, null);
	}

	private Questions(String alias, Table<QuestionsRecord> aliased, Field<?>[] parameters) {
		// The empty final argument is the table comment. The schema is always Braredor.BRAREDOR,
		// so renamed copies stay in that schema too.
		super(alias, Braredor.BRAREDOR, aliased, parameters, "");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Identity<QuestionsRecord, Long> getIdentity() {
		return Keys.IDENTITY_QUESTIONS;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UniqueKey<QuestionsRecord> getPrimaryKey() {
		// jOOQ uses this key for record store, update, delete and refresh, which find the row by
		// it.
		return Keys.KEY_QUESTIONS_PRIMARY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UniqueKey<QuestionsRecord>> getKeys() {
		// The second entry is the unique key named for sportsdata_question_import_id, a column
		// declared nullable above.
		return Arrays.<UniqueKey<QuestionsRecord>>asList(Keys.KEY_QUESTIONS_PRIMARY, Keys.KEY_QUESTIONS_SPORTSDATA_QUESTION_IMPORT_ID);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ForeignKey<QuestionsRecord, ?>> getReferences() {
		// Seven foreign keys are returned in the order written, with 6 listed before 4 and 5, so
		// code that reads this list by position sees that order.
		return Arrays.<ForeignKey<QuestionsRecord, ?>>asList(Keys.QUESTIONS_IDFK_1, Keys.QUESTIONS_IDFK_2, Keys.QUESTIONS_IDFK_3, Keys.QUESTIONS_IDFK_6, Keys.QUESTIONS_IDFK_4, Keys.QUESTIONS_IDFK_5, Keys.QUESTIONS_IDFK_7);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Questions as(String alias) {
		// Aliasing this instance rather than QUESTIONS keeps an alias of an alias chained through
		// the current one.
		return new Questions(alias, this);
	}

	/**
	 * Rename this table
	 */
	public Questions rename(String name) {
		// Passing null as the aliased table gives a standalone table named by the argument, which
		// keeps this class's columns and keys.
		return new Questions(name, null);
	}
}

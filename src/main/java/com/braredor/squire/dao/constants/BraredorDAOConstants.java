/*
 * Holds the shared SQL alias names and the jOOQ table and column objects built from them, for use
 * by DAO queries. Each lowercase string is an alias name, and the uppercase objects use it either
 * to alias a whole table or to name a column in the result. Several aliases of the same table,
 * such as STRINGS or IMAGES, let one query join that table once for each foreign key. Other fields
 * are plain SQL text with a type, and resolve to whatever the query exposes under that name. The
 * NULL_ and FALSE_ literals fill the same result columns in queries that have no real value for
 * them.
 */
package com.braredor.squire.dao.constants;

import static com.braredor.database.schema.Tables.CHALLENGE_JOUSTS;
import static com.braredor.database.schema.Tables.CONTESTS;
import static com.braredor.database.schema.Tables.EVENT_STATUSES;
import static com.braredor.database.schema.Tables.IMAGES;
import static com.braredor.database.schema.Tables.JOUSTS;
import static com.braredor.database.schema.Tables.LANGUAGE_CODES;
import static com.braredor.database.schema.Tables.PAGES;
import static com.braredor.database.schema.Tables.POINT_POOLS;
import static com.braredor.database.schema.Tables.PROFILE_IMAGES;
import static com.braredor.database.schema.Tables.QUESTIONS;
import static com.braredor.database.schema.Tables.STRINGS;
import static com.braredor.database.schema.Tables.TEAMS;
import static com.braredor.database.schema.Tables.USERS;
import static com.braredor.database.schema.Tables.USER_JOUSTS;
import static org.jooq.impl.DSL.field;
import static org.jooq.impl.DSL.val;

import com.braredor.database.schema.tables.EventStatuses;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.LanguageCodes;
import com.braredor.database.schema.tables.Pages;
import com.braredor.database.schema.tables.ProfileImages;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.Teams;
import com.braredor.database.schema.tables.Users;

import java.sql.Timestamp;

import org.jooq.Field;

/**
 * Has only static members; each value is fixed when the class is initialised, in declaration
 * order.
 */
public final class BraredorDAOConstants {
    /**
     * Each string's value equals its constant name and becomes an SQL alias, so changing one
     * renames that table or column in every query that uses it. Any record lookup by that name
     * must change with it.
     */
    public static final String answer_option_description_string = "answer_option_description_string";
    public static final String answer_option_icon_image = "answer_option_icon_image";
    public static final String close_time = "close_time";
    public static final String challenge_braredor_description_string = "challenge_braredor_description_string";
    public static final String challenge_braredor_icon_image = "challenge_braredor_icon_image";
    public static final String challenge_braredor_id = "challenge_braredor_id";
    public static final String challenger_profile_icon = "challenger_profile_icon";
    public static final String challenger_user = "challenger_user";
    public static final String challenger_user_id = "challenger_user_id";
    public static final String contest_id = "contest_id";
    public static final String create_time = "create_time";
    public static final String description_string_id = "description_string_id";
    public static final String display_name = "display_name";
    public static final String event_page_icon = "event_page_icon";
    public static final String event_page = "event_page";
    public static final String event_page_names = "event_page_names";
    public static final String event_status = "event_status";
    public static final String expected_resolution_time = "expected_resolution_time";
    public static final String first_name = "first_name";
    public static final String free_stake = "free_stake";
    public static final String free_stake_fraction_thousandths = "free_stake_fraction_thousandths";
    public static final String hide_picks = "hide_picks";
    public static final String icon_image_id = "icon_image_id";
    public static final String braredor_description_string = "braredor_description_string";
    public static final String braredor_description_string_id = "braredor_description_string_id";
    public static final String braredor_icon_image = "braredor_icon_image";
    public static final String braredor_icon_image_id = "braredor_icon_image_id";
    public static final String braredor_id = "braredor_id";
    public static final String last_name = "last_name";
    public static final String main_page = "main_page";
    public static final String main_page_names = "main_page_names";
    public static final String main_page_icon = "main_page_icon";
    public static final String main_page_id = "main_page_id";
    public static final String open_time = "open_time";
    public static final String point_pool_id = "point_pool_id";
    public static final String question_description_string = "question_description_string";
    public static final String question_icon_image = "question_icon_image";
    public static final String question_icon_2_image = "question_icon_2_image";
    public static final String question_image_embed = "question_image_embed";
    public static final String question_id = "question_id";
    public static final String rank = "rank";
    public static final String resolution_time = "resolution_time";
    public static final String respond_time = "respond_time";
    public static final String share_link = "share_link";
    public static final String payout_type_id = "payout_type_id";
    public static final String sport = "sport";
    public static final String team_1 = "team_1";
    public static final String team_1_location = "team_1_location";
    public static final String team_1_names = "team_1_names";
    public static final String team_2 = "team_2";
    public static final String team_2_location = "team_2_location";
    public static final String team_2_names = "team_2_names";
    public static final String user_action = "user_action";
    public static final String user_braredor_id = "user_braredor_id";
    public static final String user_language_code = "user_language_code";

    /**
     * Each alias gives its own qualified fields, for example
     * answer_option_description_string.value. Because of this, the STRINGS table can be joined
     * once for the answer option and again for the question without their columns clashing.
     */
    public static final Strings ANSWER_OPTION_DESCRIPTION_STRING = STRINGS.as(answer_option_description_string);
    public static final Images ANSWER_OPTION_ICON_IMAGE = IMAGES.as(answer_option_icon_image);
    public static final Strings CHALLENGE_BRAREDOR_DESCRIPTION_STRING = STRINGS.as(challenge_braredor_description_string);
    public static final Images CHALLENGE_BRAREDOR_ICON_IMAGE = IMAGES.as(challenge_braredor_icon_image);
    /**
     * Aliases the PROFILE_IMAGES table for the challenger's icon, so it can be joined apart from
     * any other profile image join.
     */
    public static final ProfileImages CHALLENGER_PROFILE_ICON = PROFILE_IMAGES.as(challenger_profile_icon);
    /**
     * Aliases USERS as the challenger, so the challenging user can be joined in the same query as
     * another USERS join.
     */
    public static final Users CHALLENGER_USER = USERS.as(challenger_user);
    public static final Pages EVENT_PAGE = PAGES.as(event_page);
    public static final Images EVENT_PAGE_ICON = IMAGES.as(event_page_icon);
    public static final Strings EVENT_PAGE_NAMES = STRINGS.as(event_page_names);
    public static final EventStatuses EVENT_STATUS = EVENT_STATUSES.as(event_status);
    public static final Strings BRAREDOR_DESCRIPTION_STRING = STRINGS.as(braredor_description_string);
    public static final Images BRAREDOR_ICON_IMAGE = IMAGES.as(braredor_icon_image);
    public static final Pages MAIN_PAGE = PAGES.as(main_page);
    public static final Images MAIN_PAGE_ICON = IMAGES.as(main_page_icon);
    public static final Strings MAIN_PAGE_NAMES = STRINGS.as(main_page_names);
    public static final Strings QUESTION_DESCRIPTION_STRING = STRINGS.as(question_description_string);
    public static final Images QUESTION_ICON_IMAGE = IMAGES.as(question_icon_image);
    public static final Images QUESTION_ICON_2_IMAGE = IMAGES.as(question_icon_2_image);
    public static final Images QUESTION_IMAGE_EMBED = IMAGES.as(question_image_embed);
    /**
     * TEAM_1 and TEAM_2 alias the same TEAMS table, and each has its own names and location string
     * aliases. Both teams of one event can therefore be read from a single row.
     */
    public static final Teams TEAM_1 = TEAMS.as(team_1);
    public static final Strings TEAM_1_NAMES = STRINGS.as(team_1_names);
    public static final Strings TEAM_1_LOCATION = STRINGS.as(team_1_location);
    public static final Teams TEAM_2 = TEAMS.as(team_2);
    public static final Strings TEAM_2_NAMES = STRINGS.as(team_2_names);
    public static final Strings TEAM_2_LOCATION = STRINGS.as(team_2_location);
    /**
     * Aliases LANGUAGE_CODES for the user's language.
     */
    public static final LanguageCodes USER_LANGUAGE_CODE = LANGUAGE_CODES.as(user_language_code);

    /**
     * Renames a real column. The result then carries challenge_braredor_id rather than a bare id
     * that would clash with other joined tables' id columns.
     */
    public static final Field<Long> CHALLENGE_BRAREDOR_ID = CHALLENGE_JOUSTS.ID.as(challenge_braredor_id);
    /**
     * Built from the CHALLENGER_USER alias, not USERS, so it must stay declared below that alias:
     * static initialisers run in textual order.
     */
    public static final Field<Long> CHALLENGER_USER_ID = CHALLENGER_USER.ID.as(challenger_user_id);
    /**
     * DSL.field(String, Class) renders its text verbatim and unqualified. It is valid only where
     * exactly one visible source exposes a column with that name.
     */
    public static final Field<Timestamp> CLOSE_TIME = field(close_time, Timestamp.class);
    public static final Field<Long> CONTEST_ID = CONTESTS.ID.as(contest_id);
    public static final Field<Timestamp> EXPECTED_RESOLUTION_TIME = field(expected_resolution_time, Timestamp.class);

    /**
     * The free stake columns are plain SQL names. NULL_FREE_STAKE and
     * NULL_FREE_STAKE_FRACTION_THOUSANDTHS fill the same result slots when a query has no stake.
     */
    public static final Field<Long> FREE_STAKE = field(free_stake, Long.class);
    public static final Field<Long> FREE_STAKE_FRACTION_THOUSANDTHS = field(free_stake_fraction_thousandths, Long.class);

    /**
     * The hide-picks flag is typed as Byte, not Boolean, and FALSE_HIDE_PICKS must match this
     * type.
     */
    public static final Field<Byte> HIDE_PICKS = field(hide_picks, Byte.class);
    public static final Field<Long> ICON_IMAGE_ID = field(icon_image_id, Long.class);
    public static final Field<Timestamp> RESPOND_TIME = field(respond_time, Timestamp.class);

    /**
     * JOUSTS columns get braredor_ prefixed aliases, so they stay distinct from the description
     * and icon ids of other tables in the same join.
     */
    public static final Field<Long> BRAREDOR_DESCRIPTION_STRING_ID = JOUSTS.DESCRIPTION_STRING_ID.as(braredor_description_string_id);
    public static final Field<Long> BRAREDOR_ICON_IMAGE_ID = JOUSTS.ICON_IMAGE_ID.as(braredor_icon_image_id);
    public static final Field<Long> BRAREDOR_ID = JOUSTS.ID.as(braredor_id);
    /**
     * Unlike POINT_POOL_ID or QUESTION_ID, this is a plain name, not a renamed table column.
     */
    public static final Field<Long> MAIN_PAGE_ID = field(main_page_id, Long.class);
    public static final Field<Timestamp> OPEN_TIME = field(open_time, Timestamp.class);
    /**
     * Aliases POINT_POOLS.ID as point_pool_id.
     */
    public static final Field<Long> POINT_POOL_ID = POINT_POOLS.ID.as(point_pool_id);
    public static final Field<String> SHARE_LINK = field(share_link, String.class);

    /**
     * Aliases QUESTIONS.ID as question_id.
     */
    public static final Field<Long> QUESTION_ID = QUESTIONS.ID.as(question_id);
    public static final Field<Timestamp> RESOLUTION_TIME = field(resolution_time, Timestamp.class);

    /**
     * Read as an Integer and compared with the USER_ACTION_ codes declared at the end of this
     * class.
     */
    public static final Field<Integer> USER_ACTION = field(user_action, Integer.class);
    /**
     * Its literal counterpart, NULL_USER_BRAREDOR_ID, fills the same column in rows with no user
     * braredor.
     */
    public static final Field<Long> USER_BRAREDOR_ID = USER_JOUSTS.ID.as(user_braredor_id);

    /**
     * Typed NULL literals carry the same aliases as the real columns. A branch of a UNION that has
     * no challenge or user braredor can then still line up its columns with a branch that does. The
     * explicit class keeps the SQL type, since an untyped null could not be cast.
     */
    public static final Field<Long> NULL_CHALLENGE_BRAREDOR_ID = val(null, Long.class).as(challenge_braredor_id);
    public static final Field<Long> NULL_CHALLENGER_USER_ID = val(null, Long.class).as(challenger_user_id);
    public static final Field<Long> NULL_FREE_STAKE = val(null, Long.class).as(free_stake);
    public static final Field<Long> NULL_FREE_STAKE_FRACTION_THOUSANDTHS = val(null, Long.class).as(free_stake_fraction_thousandths);
    public static final Field<String> NULL_SHARE_LINK = val(null, String.class).as(share_link);
    /**
     * No non-null Field named payout_type_id is declared here, only this null literal and the
     * alias string.
     */
    public static final Field<Long> NULL_PAYOUT_TYPE_ID = val(null, Long.class).as(payout_type_id);
    public static final Field<Long> NULL_USER_BRAREDOR_ID = val(null, Long.class).as(user_braredor_id);

    /**
     * Typed as Byte so that its UNION branch has the same column type as HIDE_PICKS.
     */
    public static final Field<Byte> FALSE_HIDE_PICKS = val(false, Byte.class).as(hide_picks);

    /**
     * The codes are 0, 1 and 2. They are boxed Integer values, so compare them to column values
     * with equals.
     */
    public static final Integer USER_ACTION_PENDING = 0;
    public static final Integer USER_ACTION_ACCEPTED = 1;
    public static final Integer USER_ACTION_REJECTED = 2;
}

/*
 * Manages the links between contests and groups in contests_groups, including each link's flag for
 * enabling default picks. Reads join groups to the link table and to the group's name in one
 * requested language. Each joined row goes to BaseGroupDAO, which builds the Group, and fromRecord
 * then sets the group id from the link. Writes insert or delete a single contest/group pair.
 */
package com.braredor.database.dao;

import static com.braredor.database.schema.tables.ContestsGroups.CONTESTS_GROUPS;
import static com.braredor.database.schema.tables.Groups.GROUPS;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.records.ContestsGroupsRecord;
import com.braredor.knowable.Knowable;
import com.braredor.model.Contest;
import com.braredor.model.ContestGroup;
import com.braredor.model.Group;
import com.braredor.model.LanguageCode;
import com.braredor.util.KnowableUtil;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Result;

@Singleton
public class BaseContestGroupsDAO extends BaseAbstractDAO {

    /**
     * Turns a language's IETF code into the id expression used in the name join.
     */
    @Inject
    private BaseLanguageCodeDAO baseLanguageCodeDAO;
    /**
     * Builds the Group part of each joined row.
     */
    @Inject
    private BaseGroupDAO baseGroupDAO;

    /**
     * Uses BaseGroupDAO's alias of the strings table, so the name columns joined here carry that
     * alias.
     */
    private static final Strings GROUP_NAME = BaseGroupDAO.GROUP_NAME;

    /**
     * Inserts one link row. The Boolean flag is stored as a byte, and create and update times
     * share the same timestamp.
     */
    public void addGroup(ContestGroup contestGroup, DateTime now) {
        ContestsGroupsRecord record = jooq().newRecord(CONTESTS_GROUPS);
        record.setContestId(KnowableUtil.unwrapKnowableId(contestGroup.getContest()));
        record.setGroupId(KnowableUtil.unwrapKnowableId(contestGroup.getGroup()));
        record.setEnableDefaultPicks(KnowableUtil.unwrapAsByte(contestGroup.getEnabledDefaultPicks()));

        Timestamp ts = toTimestamp(now);
        record.setCreateTime(ts);
        record.setUpdateTime(ts);

        // store() on a freshly created record performs an insert.
        record.store();
    }

    /**
     * Removes only the link row and leaves the group itself in place. If the pair does not exist,
     * zero rows are deleted and nothing is reported.
     */
    public void removeGroup(Long contestId, Long groupId) {
        jooq().delete(CONTESTS_GROUPS)
            .where(CONTESTS_GROUPS.CONTEST_ID.eq(contestId)
                    .and(CONTESTS_GROUPS.GROUP_ID.eq(groupId)))
            .execute();
    }

    /**
     * Every join is an inner join. If a group has no name string in the requested language, no row
     * comes back and the result is absent, even though the link exists.
     */
    public Optional<ContestGroup> getGroup(Long contestId, Long groupId, LanguageCode languageCode) {
        Field<Long> lcId = baseLanguageCodeDAO.toIdField(KnowableUtil.unwrap(languageCode.getIetfCode()));
        Record record = jooq().select().from(GROUPS)
                .join(CONTESTS_GROUPS)
                .on(CONTESTS_GROUPS.GROUP_ID.eq(GROUPS.ID))
                .join(GROUP_NAME)
                .on(GROUP_NAME.LOGICAL_ID.eq(GROUPS.NAME_STRING_ID)
                        .and(GROUP_NAME.LANGUAGE_CODE_ID.eq(lcId)))
                .where(CONTESTS_GROUPS.CONTEST_ID.eq(contestId)
                        .and(CONTESTS_GROUPS.GROUP_ID.eq(groupId)))
                .fetchOne();
        if (record == null) {
            return Optional.absent();
        } else {
            return Optional.of(fromRecord(record, languageCode));
        }
    }

    /**
     * Uses the same joins as getGroup without the group filter. Groups that lack a name in the
     * language are dropped, and a contest with no matches gives an empty list.
     */
    public List<ContestGroup> getGroups(Long contestId, LanguageCode languageCode) {
        Field<Long> lcId = baseLanguageCodeDAO.toIdField(KnowableUtil.unwrap(languageCode.getIetfCode()));
        Result<? extends Record> records = jooq().select().from(GROUPS)
                .join(CONTESTS_GROUPS)
                .on(CONTESTS_GROUPS.GROUP_ID.eq(GROUPS.ID))
                .join(GROUP_NAME)
                .on(GROUP_NAME.LOGICAL_ID.eq(GROUPS.NAME_STRING_ID)
                        .and(GROUP_NAME.LANGUAGE_CODE_ID.eq(lcId)))
                .where(CONTESTS_GROUPS.CONTEST_ID.eq(contestId))
                .fetch();
        return fromRecords(records, languageCode);
    }

    /**
     * Returns a lazy view, so each access converts the record again.
     */
    protected List<ContestGroup> fromRecords(List<? extends Record> records, final LanguageCode languageCode) {
        return Lists.transform(records, new Function<Record, ContestGroup>() {
            @Nullable
            @Override
            public ContestGroup apply(@Nullable Record record) {
                return fromRecord(record, languageCode);
            }
        });
    }

    protected ContestGroup fromRecord(Record record, LanguageCode languageCode) {
        Contest contest = new Contest(getFromRecord(record, CONTESTS_GROUPS.CONTEST_ID));
        Long groupId = getFromRecord(record, CONTESTS_GROUPS.GROUP_ID);
        // Passes the whole joined row to BaseGroupDAO. The id is then set from the link column,
        // which equals GROUPS.ID through the join condition.
        Group g = baseGroupDAO.fromRecord(record, languageCode);
        g.setId(groupId);

        ContestGroup cg = new ContestGroup(contest, g);
        // Passes false as the fallback value to getBooleanFromRecord for the flag column.
        Boolean enableDefaultPicks = getBooleanFromRecord(record, CONTESTS_GROUPS.ENABLE_DEFAULT_PICKS, false);
        cg.setEnabledDefaultPicks(Knowable.known(enableDefaultPicks));

        return cg;
    }
}

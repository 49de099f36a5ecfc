/*
 * Reads and writes groups and their user memberships with jOOQ. Group names live in a strings
 * table keyed by a logical id and a language. Reads therefore join that table under the GROUP_NAME
 * alias, restricted to one language, and name writes go through StringsDAO before the GROUPS row
 * is stored or touched. Memberships are GROUPS_USERS rows linking a user id to a group id, and
 * deleteGroup removes them before the group itself.
 */
package com.braredor.squire.dao;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.braredor.database.schema.tables.Groups;
import com.braredor.database.schema.tables.GroupsUsers;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.records.GroupsRecord;
import com.braredor.database.schema.tables.records.GroupsUsersRecord;
import com.braredor.exception.dao.InsertionException;
import com.braredor.squire.app.model.Group;
import com.braredor.squire.app.model.Text;
import com.braredor.database.dao.util.PagingParams;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Result;

public final class GroupDAO extends AbstractDAO {

    @Inject
    private LanguageCodeDAO languageCodeDAO;

    @Inject
    private StringsDAO stringsDAO;

    /**
     * Alias for the strings table so its columns are named distinctly in the joins below.
     */
    private static final Strings GROUP_NAME = Strings.STRINGS.as("group_name");

    /**
     * The language test sits in the ON clause of the left join, so a group with no name in that
     * language is still found, with a null name value. Absent is returned only when no group has
     * that id.
     */
    public Optional<Group> find(long groupId, Field<Long> languageCodeId) {
        Record record = jooq().select(
                                      Groups.GROUPS.ID,
                                      Groups.GROUPS.NAME_STRING_ID,
                                      GROUP_NAME.VALUE)
                .from(Groups.GROUPS)

                .leftOuterJoin(GROUP_NAME)
                .on(GROUP_NAME.LOGICAL_ID.eq(Groups.GROUPS.NAME_STRING_ID))
                .and(GROUP_NAME.LANGUAGE_CODE_ID.eq(languageCodeId))

                .where(Groups.GROUPS.ID.equal(groupId))
                .fetchOne();
        if (record == null) {
            return Optional.absent();
        } else {
            return Optional.of(convertRecordToGroup(record));
        }
    }

    /**
     * True only when the id query returns exactly one row; zero rows gives false.
     */
    public boolean groupExits(long groupId) {
        if (jooq().select(Groups.GROUPS.ID)
                .from(Groups.GROUPS)

                .where(Groups.GROUPS.ID.eq(groupId))
                .fetch().size() == 1) {
            return true;
        }

        return false;
    }

    /**
     * Rows are ordered by group id so limit and offset page through a stable sequence.
     */
    public List<Group> getGroups(PagingParams pagingParams,
                                 Field<Long> languageCodeId) {
        Result<? extends Record> records = jooq().select().from(Groups.GROUPS)

                .leftOuterJoin(GROUP_NAME)
                .on(GROUP_NAME.LOGICAL_ID.eq(Groups.GROUPS.NAME_STRING_ID))
                .and(GROUP_NAME.LANGUAGE_CODE_ID.eq(languageCodeId))

                .orderBy(Groups.GROUPS.ID)
                .limit(pagingParams.getLimit())
                .offset(pagingParams.getOffset())
                .fetch();
        return convertRecordsToGroups(records);
    }

    public Group addGroup(Group group, String languageCode, DateTime now) {
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        GroupsRecord record = jooq().newRecord(Groups.GROUPS);

        // The name text is stored first so its generated id can be written onto both the Text
        // object and the group row's name reference. A group without a name is stored with no name
        // string id.
        if (group.getName() != null && group.getName().isPresent()) {
            long id = stringsDAO.add(group.getName().get(),
                                     languageCodeId,
                                     now);
            group.getName().get().setId(id);
            record.setNameStringId(id);
        }

        Timestamp ts = ConversionUtils.toTimestamp(now);
        record.setCreateTime(ts);
        record.setUpdateTime(ts);
        // Success needs exactly one stored row and a generated id, which is then copied onto the
        // passed group before it is returned; otherwise InsertionException is thrown.
        if (record.store() == 1 && record.getId() != null) {
            group.setId(record.getId());
            return group;
        }
        throw new InsertionException(group);
    }

    public Group updateGroup(Group group, String languageCode, DateTime now)
    throws NoSuchTextException {
        // Only the name can change here, so without one nothing is written; getName() must not be
        // null at this point.
        if (!group.getName().isPresent()) {
            return group;
        }

        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);

        stringsDAO.update(group.getName().get(),
                          languageCodeId,
                          now);

        // The group row itself only gets a new update time, since the name change lives in the
        // strings table.
        jooq().update(Groups.GROUPS)
        .set(Groups.GROUPS.UPDATE_TIME, new Timestamp(now.getMillis()))
        .where(Groups.GROUPS.ID.eq(group.getId()))
        .execute();

        return group;
    }

    public void deleteGroup(Long groupId) {
        // Memberships go first so no GROUPS_USERS row is left holding the id of a deleted group.
        jooq().delete(GroupsUsers.GROUPS_USERS)
                .where(GroupsUsers.GROUPS_USERS.GROUP_ID.eq(groupId))
                .execute();

        jooq().delete(Groups.GROUPS)
                .where(Groups.GROUPS.ID.eq(groupId))
                .execute();
    }

    public boolean addUserToGroup(Long userId, Long groupId, DateTime now) {
        GroupsUsersRecord record =
                jooq().newRecord(GroupsUsers.GROUPS_USERS);

        record.setUserId(userId);
        record.setGroupId(groupId);

        Timestamp ts = ConversionUtils.toTimestamp(now);
        record.setCreateTime(ts);
        record.setUpdateTime(ts);

        // The exception is thrown only when the store count is not 1 and no id was generated;
        // every other outcome returns true.
        if (record.store() != 1 && record.getId() == null) {
            throw new RuntimeException(String.format("Failed to add user %d to group %d",
                                                     userId,
                                                     groupId));
        }

        return true;
    }

    public boolean removeUserFromGroup(Long userId, Long groupId) {
        int count = jooq().delete(GroupsUsers.GROUPS_USERS)
                .where(GroupsUsers.GROUPS_USERS.USER_ID.eq(userId)
                        .and(GroupsUsers.GROUPS_USERS.GROUP_ID.eq(groupId)))
                .execute();

        // False when no membership matched, and also when more than one row was deleted.
        if (count == 1) {
            return true;
        }

        return false;
    }

    public boolean isUserInGroup(Long userId, Long groupId) {
        // fetchOne throws if more than one membership row matches the pair.
        GroupsUsersRecord record = jooq().selectFrom(GroupsUsers.GROUPS_USERS)
                .where(GroupsUsers.GROUPS_USERS.USER_ID.eq(userId)
                .and(GroupsUsers.GROUPS_USERS.GROUP_ID.eq(groupId)))
                .fetchOne();

        if (record != null && record.getId() != null) {
            return true;
        }

        return false;
    }

    private List<Group> convertRecordsToGroups(Result<? extends Record> records) {
        List<Group> groups = new ArrayList<>(records.size());
        for (Record record : records) {
            groups.add(convertRecordToGroup(record));
        }
        return groups;
    }

    /**
     * The name string id and value are passed together so ConversionUtils can build the optional
     * name from both.
     */
    private Group convertRecordToGroup(Record record) {
        Optional<Text> name = ConversionUtils.toOptionalText(
                record.getValue(Groups.GROUPS.NAME_STRING_ID),
                record.getValue(GROUP_NAME.VALUE));

        return Group.builder()
                .withId(record.getValue(Groups.GROUPS.ID))
                .withName(name)
                .build();
    }

}

/*
 * Reads tag rows and maps them either to Tag objects or to a height/width map. getAttrByTagId is
 * the shared single-ID query. getDetails turns its first row into a Tag, and getTagHeightWidth
 * flattens its rows into strings keyed by column name. getAll fetches every tag in ascending ID
 * order. Name, height and width become Optional values that are absent when the column is null.
 */
package com.braredor.squire.dao;

import com.google.common.base.Optional;
import com.braredor.database.schema.tables.Tags;
import com.braredor.model.LanguageCode;
import com.braredor.squire.app.model.Tag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Result;

public class TagDAO extends AbstractDAO {

    /**
     * Returns an empty list when the table has no rows.
     */
    public List<Tag> getAll(LanguageCode languageCode, Condition... conditions) {
        Result<? extends Record> records = jooq()
                .select(
                    Tags.TAGS.ID,
                    Tags.TAGS.NAME,
                    Tags.TAGS.TYPE,
                    Tags.TAGS.HEIGHT,
                    Tags.TAGS.WIDTH
                )
                .from(Tags.TAGS)
                .orderBy(Tags.TAGS.ID.asc())
                .fetch();

        return convertRecordsToTags(records);
    }


    /**
     * Returns the raw jOOQ result of rows with the given ID, ordered by name and empty when none
     * match.
     */
    public Result<? extends Record> getAttrByTagId(LanguageCode languageCode, int tagId) {
        return jooq()
                .select(
                        Tags.TAGS.ID,
                        Tags.TAGS.NAME,
                        Tags.TAGS.TYPE,
                        Tags.TAGS.HEIGHT,
                        Tags.TAGS.WIDTH
                )
                .from(Tags.TAGS)
                .where(Tags.TAGS.ID.eq(tagId))
                .orderBy(Tags.TAGS.NAME.asc())
                .fetch();
    }

    /**
     * Returns null rather than an empty Tag when no row has this ID.
     */
    public Tag getDetails(LanguageCode languageCode, int tagId) {

        Result<? extends Record> records = getAttrByTagId(languageCode, tagId);

        if (!records.isEmpty()) {
            return convertRecordToTag(records.get(0));
        }
        return null;
    }

    /**
     * An unknown ID yields an empty map rather than one holding null values. The keys are the
     * database column names of HEIGHT and WIDTH.
     */
    public Map<String, String> getTagHeightWidth(LanguageCode languageCode, int tagId) {
        Result<? extends Record> records = getAttrByTagId(languageCode, tagId);

        return convertRecordsToTagsAttr(records);
    }

    /**
     * Maps the height and width column names to their values from the rows selected by
     * getAttrByTagId.
     */
    private Map<String, String> convertRecordsToTagsAttr(Result<? extends Record> records) {
        Map<String, String> result = new HashMap<>();

        for (Record record : records) {
            // Later rows overwrite earlier entries, so the last row wins.
            result.put(Tags.TAGS.HEIGHT.getName(), record.getValue(Tags.TAGS.HEIGHT)+"");//+"" is because if the value is null, it returns a String "null"
            result.put(Tags.TAGS.WIDTH.getName(), record.getValue(Tags.TAGS.WIDTH)+"");
        }

        return result;
    }

    private List<Tag> convertRecordsToTags(Result<? extends Record> records) {
        List<Tag> result = new ArrayList<>(records.size());

        for (Record record : records) {
            result.add(convertRecordToTag(record));
        }

        return result;
    }

    /**
     * The ID is read directly, while the other fields are wrapped so that a null column becomes an
     * absent Optional.
     */
    private Tag convertRecordToTag(Record record) {
        return Tag.builder()
                .withId(record.getValue(Tags.TAGS.ID))
                .withName(Optional.fromNullable(record.getValue(Tags.TAGS.NAME)))
                .withHeight(Optional.fromNullable(record.getValue(Tags.TAGS.HEIGHT)))
                .withWidth(Optional.fromNullable(record.getValue(Tags.TAGS.WIDTH)))
                .build();
    }
}

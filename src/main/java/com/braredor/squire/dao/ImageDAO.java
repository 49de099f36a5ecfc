/*
 * Stores, looks up, updates and deletes rows of the IMAGES table, each joined to its tag.
 * Counting, single lookups and paged listing all start from createSelect, which builds one select
 * with optional time, text and tag filters. Callers add an id or URL condition, or ordering and
 * paging, on top, and each row is mapped by convertRecordToImage. Constraint failures on insert
 * and delete are turned into image-specific exceptions. getImageFromRecord works on records built
 * elsewhere that hold profile image or user columns.
 */
package com.braredor.squire.dao;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.records.ImagesRecord;
import com.braredor.squire.api.exception.NoSuchContestException;
import com.braredor.squire.app.exception.ImageInUseException;
import com.braredor.squire.app.exception.NoSuchImageException;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.database.Utilities;

import java.sql.SQLIntegrityConstraintViolationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.SelectConditionStep;
import org.jooq.SelectJoinStep;
import org.jooq.SortField;
import org.jooq.TableField;
import org.jooq.UpdateSetMoreStep;
import org.jooq.exception.DataAccessException;

public class ImageDAO extends AbstractDAO {

    public long add(Image image, int tag, DateTime creationTime) throws ImageAlreadyExistsException {
        Timestamp creationTimestamp = new Timestamp(creationTime.getMillis());

        // Each optional text may itself be null or absent, and both cases store SQL NULL.
        String description = image.getDescription() == null ? null : image.getDescription().orNull();
        String moreDescription = image.getMoreDescription() == null ?
                                 null :
                                 image.getMoreDescription().orNull();

        try {
            // The insert returns only the generated id column, which becomes the method's result.
            ImagesRecord r =  jooq()
                    .insertInto(
                        Images.IMAGES)
                    .set(Images.IMAGES.URL, image.getUrl())
                    .set(Images.IMAGES.DESCRIPTION, description)
                    .set(Images.IMAGES.MORE_DESCRIPTION, moreDescription)
                    .set(Images.IMAGES.TAG_ID, tag)
                    .set(Images.IMAGES.CREATE_TIME, creationTimestamp)
                    .set(Images.IMAGES.UPDATE_TIME, creationTimestamp)
                    .returning(Images.IMAGES.ID)
                    .fetchOne();
            return r.getId();
        } catch(DataAccessException e) {
            // Only a constraint violation that Utilities ties to the URL column is reported as a
            // duplicate image, and that exception is raised without the Image. Any other database
            // error is rethrown unchanged.
            if (Utilities.isIntegrityViolation(e.getCause(), Images.IMAGES.URL.getName())) {
                throw new ImageAlreadyExistsException();
            } else {
                throw e;
            }
        }
    }

    public int getCount(String searchQuery, Integer tagId, DateTime fetchTime) {
        // Counts with the same filters as getMany but without ordering or paging, so the two agree
        // on totals.
        return createSelect(searchQuery, tagId, fetchTime).fetchCount();
    }

    public Image find(Long id) {
        Record record = createSelect(null, null, null)
         .and(Images.IMAGES.ID.eq(id))
         .fetchOne();

        if (record == null) {
            return null;
        }

        return convertRecordToImage(record);
    }

    /**
     * No match gives null rather than an exception.
     */
    public Image find(String imageUrl) {
        Record record = createSelect(null, null, null)
                .and(Images.IMAGES.URL.eq(imageUrl))
                .fetchOne();

        if (record == null) {
            return null;
        }

        return convertRecordToImage(record);
    }

    public void delete(Long id) {
        try {
            int deletedCount =  jooq()
                    .delete(Images.IMAGES)
                    .where(Images.IMAGES.ID.eq(id))
                    .execute();

            // A count other than one, including zero for an unknown id, is reported as
            // NoSuchImageException.
            if (deletedCount != 1) {
                throw new NoSuchImageException(
                        "Image with ID `" + id + "` was not found.");
            }
        } catch (DataAccessException e) {
            // A constraint violation here is reported as ImageInUseException carrying the database
            // message; other errors are rethrown.
            if (e.getCause() instanceof SQLIntegrityConstraintViolationException) {
                throw new ImageInUseException(
                        "Image with ID `" + id + "` is in use: " + e.getMessage());
            }
            throw e;
        }
    }

    public int update(Image img, DateTime now) throws NoSuchContestException {
        Timestamp currentTime = new Timestamp(now.getMillis());

        // UPDATE_TIME is always set, which also keeps the SET clause non-empty when no optional
        // field is present.
        UpdateSetMoreStep<ImagesRecord> update = jooq().update(Images.IMAGES)
        .set(Images.IMAGES.UPDATE_TIME, currentTime);

        // An absent description or tag leaves that column as it was.
        if (img.getDescription().isPresent()) {
            update.set(Images.IMAGES.DESCRIPTION, img.getDescription().orNull());
        }

        // Both branches write MORE_DESCRIPTION, so an absent value clears the column to NULL
        // instead of keeping it.
        if (img.getMoreDescription().isPresent()) {
            update.set(Images.IMAGES.MORE_DESCRIPTION, img.getMoreDescription().orNull());
        } else {
            update.set(Images.IMAGES.MORE_DESCRIPTION, img.getMoreDescription().orNull());
        }

        if (img.getTag_id().isPresent()) {
            update.set(Images.IMAGES.TAG_ID, img.getTag_id().orNull());
        }

        update.where(Images.IMAGES.ID.eq(img.getId()));

        // Returns the number of rows changed, which is zero when no image has that id.
        return update.execute();
    }

    public List<Image> getMany(String searchQuery, Integer tagId, DateTime fetchTime,
            Integer limit, Integer offset, Boolean isNewestToOldest) {
        SelectConditionStep<? extends Record> baseQuery = createSelect(searchQuery, tagId, fetchTime);

        // A null limit means Integer.MAX_VALUE and a null offset means 0, so with both null every
        // matching row is returned.
        Result<? extends Record> records = baseQuery
                .orderBy(createSortField(isNewestToOldest))
                .limit(MoreObjects.firstNonNull(limit, Integer.MAX_VALUE).intValue())
                .offset(MoreObjects.firstNonNull(offset, 0).intValue())
                .fetch();
        return convertRecordsToImages(records);
    }

    private SortField[] createSortField(Boolean isNewestToOldest) {
        // isNewestToOldest is unboxed here, so it must not be null. Ordering by id after create
        // time keeps rows with equal times in a fixed order, so pages neither repeat nor skip
        // them.
        if (isNewestToOldest) {
            SortField[] orderBy = { Images.IMAGES.CREATE_TIME.desc(),  Images.IMAGES.ID.asc() };
            return orderBy;
        } else {
            SortField[] orderBy = { Images.IMAGES.CREATE_TIME.asc(),  Images.IMAGES.ID.asc() };
            return orderBy;
        }
    }

    private SelectConditionStep<? extends Record> createSelect(String searchQuery, Integer tagId, DateTime fetchTime) {

        // The tag id is aliased as tag_id, and convertRecordToImage reads it through the same
        // alias.
        SelectJoinStep<? extends Record> baseSelect = jooq()
                .select(
                    Images.IMAGES.ID,
                    Images.IMAGES.URL,
                    Images.IMAGES.DESCRIPTION,
                    Images.IMAGES.MORE_DESCRIPTION,
                    Tables.TAGS.ID.as("tag_id"),
                    Tables.TAGS.NAME)
                .from(Images.IMAGES)
                .leftOuterJoin(Tables.TAGS)
                .on(Images.IMAGES.TAG_ID.eq(Tables.TAGS.ID));

        // Each filter is null when its argument is null. fetchTime keeps images created strictly
        // before it. searchQuery matches as a substring of either description, and any % or _ in
        // it acts as a wildcard.
        SelectConditionStep<? extends Record> baseQuery = baseSelect.where(conditions(
                fetchTime == null ? null : Images.IMAGES.CREATE_TIME.lessThan(new Timestamp(fetchTime.getMillis())),
                searchQuery == null ? null :
                (Images.IMAGES.DESCRIPTION.like("%" + searchQuery + "%").or(
                    Images.IMAGES.MORE_DESCRIPTION.like("%" + searchQuery + "%"))),
                tagId == null ? null : Images.IMAGES.TAG_ID.eq(tagId)
                ));

        return baseQuery;
    }

    private List<Image> convertRecordsToImages(Result<? extends Record> records){
        List<Image> images = new ArrayList<Image>(records.size());
        for (Record record : records) {
            images.add(convertRecordToImage(record));
        }
        return images;
    }

    private Image convertRecordToImage(Record record) {
        return new Image(
                record.getValue(Images.IMAGES.ID),
                record.getValue(Images.IMAGES.URL),
                Optional.fromNullable(record.getValue(Images.IMAGES.DESCRIPTION)),
                Optional.fromNullable(record.getValue(Images.IMAGES.MORE_DESCRIPTION)),
                Optional.fromNullable(record.getValue(Tables.TAGS.ID.as("tag_id"))),
                Optional.fromNullable(record.getValue(Tables.TAGS.NAME)));
    }

    /*
     * Extracts a profile image from the query if any but the URL could be null
     * in case of a left outer join returning no rows.
     */
    public Optional<Image> getImageFromRecord(Record record) {
        Image image;

        String url = getFromRecord(record, Tables.PROFILE_IMAGES.URL);

        // The id column depends on which field the record contains: the profile image id first,
        // then the user's icon image id. A record with neither gives absent.
        TableField<?, Long> imageIdField;

        // Check for an ID in the user's profile image first
        if (recordContains(record, Tables.PROFILE_IMAGES.ID)) {
            imageIdField = Tables.PROFILE_IMAGES.ID;
        } else if (recordContains(record, Tables.USERS.PROFILE_ICON_IMAGE_ID)) {
            // Not found, check users record
            imageIdField = Tables.USERS.PROFILE_ICON_IMAGE_ID;
        } else {
            return Optional.absent();
        }

        // Without a URL no image is built, so the result is absent even when an id column exists.
        if (url != null) {
            image = new Image(record.getValue(imageIdField),
                              url);
        } else {
            image = null;
        }

        return Optional.fromNullable(image);
    }

}

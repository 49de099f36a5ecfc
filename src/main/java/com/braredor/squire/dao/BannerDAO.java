/*
 * Stores banners and reads them back together with their description text in one language and
 * their image. add and update write the banner row's target URL, image id and description string
 * id. getMany is the single read path: it left-joins the strings for the given language code and
 * the images, orders by creation time and pages optionally. find and load are both built on
 * getMany, and load fills caller-held Banner objects in place, matched by id.
 */
package com.braredor.squire.dao;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.google.inject.Singleton;
import com.braredor.database.schema.tables.Banners;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.records.BannersRecord;
import com.braredor.squire.app.exception.NoSuchBannerException;
import com.braredor.squire.app.model.Banner;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Text;

import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Record1;
import org.jooq.Result;
import org.jooq.UpdateSetFirstStep;

@Singleton
public class BannerDAO extends AbstractDAO
{
    
    /**
     * An absent description or target URL, or a null image, is stored as a null column. The
     * generated id is read back through returning.
     */
    public long add(Banner banner, DateTime now)
    {
        Timestamp currentTimestamp = new Timestamp(now.getMillis());
        
        Image image = banner.getImage();
        Text description = banner.getDescription().orNull();
        String targetUrl = banner.getTargetUrl().orNull();

        BannersRecord record = jooq()
            .insertInto(Banners.BANNERS)
            .set(Banners.BANNERS.TARGET_URL, targetUrl)
            .set(Banners.BANNERS.IMAGE_ID, image != null ? image.getId() : null)
            .set(Banners.BANNERS.DESCRIPTION_STRING_ID, description != null ? description.getId() : null)
            .set(Banners.BANNERS.CREATE_TIME, currentTimestamp)
            .set(Banners.BANNERS.UPDATE_TIME, currentTimestamp)
            .returning(Banners.BANNERS.ID)
            .fetchOne();

        return record.getId();
    }
    
    /**
     * Returns a scalar subquery rather than a value, so another statement can embed it to refer to
     * this banner's current description string id.
     */
    public Field<Long> toDescriptionIdField(Banner banner)
    {
        return jooq()
            .select(Banners.BANNERS.DESCRIPTION_STRING_ID)
            .from(Banners.BANNERS)
            .where(Banners.BANNERS.ID.eq(banner.getId())).asField();
    }
    
    /**
     * Updates image, description id and target URL of an existing banner.
     * @param banner
     */
    public void update(Banner banner, DateTime now)
    {
        Timestamp currentTimestamp = new Timestamp(now.getMillis());
        
        Image image = banner.getImage();
        Optional<Text> description = banner.getDescription();
        Optional<String> targetUrl = banner.getTargetUrl();
        
        UpdateSetFirstStep<BannersRecord> update = jooq().update(Banners.BANNERS);
        // A null Optional leaves the column untouched, while a present or absent Optional writes
        // the id or null. For example, Optional.absent() clears the description, but passing null
        // keeps it.
        if (description != null)
        {
            update.set(Banners.BANNERS.DESCRIPTION_STRING_ID, description.isPresent() ? description.get().getId() : null);
        }
        if (targetUrl != null)
        {
            update.set(Banners.BANNERS.TARGET_URL, targetUrl.isPresent() ? targetUrl.get() : null);
        }
        // The image id is set on every update, so a null image clears it.
        int modifiedRecordsCount = update
            .set(Banners.BANNERS.IMAGE_ID, image != null ? image.getId() : null)
            .set(Banners.BANNERS.UPDATE_TIME, currentTimestamp)
            .where(Banners.BANNERS.ID.eq(banner.getId()))
            .execute();
        
        // Any count other than 1, such as 0 for an unknown id, raises NoSuchBannerException.
        if (modifiedRecordsCount != 1)
        {
            throw new NoSuchBannerException("Banner with ID `" + banner.getId() + "` does not exists.");
        }
    }
    
    public int getCount()
    {
        return jooq().selectCount().from(Banners.BANNERS).fetchOne().value1();
    }
    
    public Optional<Banner> find(Long bannerId, Field<Long> languageCodeId)
    {
        // Null offset and limit mean no paging; only the first banner of the ordered result is
        // returned.
        List<Banner> banners = getMany(languageCodeId, null, null, Banners.BANNERS.ID.eq(bannerId));
        if (banners.isEmpty())
        {
            return Optional.absent();
        }
        
        return Optional.of(banners.get(0));
    }
    
    public void load(List<Banner> banners, Field<Long> languageCodeId)
    {
        // Index by id so that several Banner objects sharing an id each receive the loaded data.
        final Multimap<Long, Banner> idToBanner = Multimaps.index(banners, Banner.BANNER_TO_ID);
        
        List<Banner> bannersWithData = getMany(languageCodeId, null, null, Banners.BANNERS.ID.in(idToBanner.keySet()));

        // Banners whose id matched no row are left unchanged.
        for (Banner bannerWithData : bannersWithData)
        {
            for (Banner bannerToLoad : idToBanner.get(bannerWithData.getId()))
            {
                try
                {
                    // BeanUtils copies the readable properties of the loaded banner into the
                    // caller's object, with destination first and source second. Reflection
                    // failures are rethrown unchecked.
                    BeanUtils.copyProperties(bannerToLoad, bannerWithData);
                }
                catch (IllegalAccessException | InvocationTargetException e)
                {
                    throw new RuntimeException(e);
                }
            }
        }
    }
    
    public List<Banner> getMany(Field<Long> languageCodeId, Integer offset, Integer limit, Condition... conditions)
    {
        // The language test sits in the join's ON clause rather than in WHERE, so a banner with no
        // text in that language still appears, with a null description, instead of being dropped.
        Result<?extends Record> records = jooq()
            .select(Banners.BANNERS.ID, Banners.BANNERS.TARGET_URL, Strings.STRINGS.VALUE,
                    Images.IMAGES.ID, Images.IMAGES.URL,
                    Images.IMAGES.DESCRIPTION)
            .from(Banners.BANNERS)
            .leftOuterJoin(Strings.STRINGS)
                .on(Strings.STRINGS.LOGICAL_ID.eq(Banners.BANNERS.DESCRIPTION_STRING_ID))
                .and(Strings.STRINGS.LANGUAGE_CODE_ID.eq(languageCodeId))
            .leftOuterJoin(Images.IMAGES)
                .on(Images.IMAGES.ID.eq(Banners.BANNERS.IMAGE_ID))
            .where(conditions(conditions))
            .orderBy(Banners.BANNERS.CREATE_TIME.asc())
            .limit(MoreObjects.firstNonNull(limit, Integer.MAX_VALUE).intValue())
            .offset(MoreObjects.firstNonNull(offset, 0).intValue())
            .fetch();
        
        return convertRecordsToBanners(records);
    }

    /* ================================ */
    /* Local methods */
    /* ================================ */
    
    private List<Banner> convertRecordsToBanners(Result<? extends Record> records)
    {
        List<Banner> result = new ArrayList<>(records.size());
        for (Record record : records)
        {
            result.add(convertRecordToBanner(record));
        }
        
        return result;
    }
    
    private Banner convertRecordToBanner(Record record)
    {
        // An Image is built even when no image row was joined, in which case its id and URL come
        // back null.
        Image image = new Image(record.getValue(Images.IMAGES.ID), 
                                        record.getValue(Images.IMAGES.URL), 
                                        Optional.fromNullable(record.getValue(Images.IMAGES.DESCRIPTION)));
                
        return Banner.builder()
            .withId(record.getValue(Banners.BANNERS.ID))
            .withTargetUrl(Optional.fromNullable(record.getValue(Banners.BANNERS.TARGET_URL)))
            .withDescription(Text.fromNullable(record.getValue(Strings.STRINGS.VALUE)))
            .withImage(image)
            .build();
     }
    
}

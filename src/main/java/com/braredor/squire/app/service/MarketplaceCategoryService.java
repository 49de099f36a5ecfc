/*
 * Lists, counts, creates and updates marketplace categories and attaches images to them. Reads
 * turn the language code into an id field and pass it, with paging and filter arguments, to the
 * category DAO. Image-bearing writes first upload the stream's bytes to application image storage,
 * which sets the Image's URL. They then store an image record through MarketplaceImageService,
 * which sets the Image's id, and only after that create or update the category, so the category is
 * saved pointing at that image. Any failure on these paths is rethrown unchecked inside a
 * serializable transaction.
 */
package com.braredor.squire.app.service;

import com.google.common.base.Throwables;
import com.google.common.io.ByteStreams;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.image.processor.ImageProcessor;
import com.braredor.image.storage.ApplicationImageStorage;
import com.braredor.image.processor.InvalidImageException;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.MarketplaceCategory;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.MarketplaceCategoryDAO;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class MarketplaceCategoryService
{
	@Inject
	private LanguageCodeDAO languageCodeDAO;

	@Inject
	private MarketplaceCategoryDAO marketplaceCategoryDAO;

    @Inject
    private MarketplaceImageService marketplaceImageService;

	@Inject
	private ImageProcessor imageProcessor;

    @Inject
	private ApplicationImageStorage appImagesStorage;

	/**
	 * Offset is the number of rows to skip and limit the most rows to return. The language id is a
	 * jOOQ field expression rather than a resolved number, so the DAO can use the lookup inside
	 * its own query.
	 */
	@Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<MarketplaceCategory> getMany(int offset, int limit, String searchQuery, boolean isActiveOnly, String languageCode, DateTime now)
    {
        // get language code id
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);

        return marketplaceCategoryDAO.getMany(offset, limit, searchQuery, isActiveOnly, languageCodeId, now);
    }

    /**
     * Takes the same search text and active filter as getMany, so the total matches the rows that
     * paging walks through.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public int getCounts(String languageCode, String searchQuery, boolean isActiveOnly) {
        // get language code id
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        return marketplaceCategoryDAO.getCounts(searchQuery, isActiveOnly, languageCodeId);
    }

    /**
     * Any failure, including a duplicate image, is rethrown unchecked, so the caller sees it and
     * the transaction can roll back.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void uploadAndSaveImage(InputStream imageData, Image image, DateTime now)
    {
        try
        {
            // With a null stream nothing is uploaded or stored and the Image is left as it was.
            if (imageData != null)
            {
                // The upload must come first because it sets the URL that add then stores, and add
                // in turn sets the id.
                uploadImage(imageData, image);
                marketplaceImageService.add(image, now);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw Throwables.propagate(e);
        }
    }

    /**
     * Saves the category with an Image the caller has already prepared, and uploads nothing.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void createCategory(Long id, String name, Image image, boolean isActive, DateTime now)
    {
        id = marketplaceCategoryDAO.create(name, image, isActive, now);
    }

    /**
     * Writes the given fields and the Image as passed to the category with this id.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void updateCategory(Long id, String name, Image image, boolean isActive, DateTime now)
    {
        marketplaceCategoryDAO.update(id, name, image, isActive, now);
    }

    /**
     * Uploads and stores new image bytes first when a stream is given. With a null stream the
     * category is created with the Image exactly as passed.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void createCategory(Long id, String name, InputStream imageData, Image image, boolean isActive, DateTime now)
    {
        try
        {
            if (imageData != null)
            {
                uploadImage(imageData, image);
                marketplaceImageService.add(image, now);
            }
            id = marketplaceCategoryDAO.create(name, image, isActive, now);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw Throwables.propagate(e);
        }
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void updateCategory(Long id, String name, Long imageId, InputStream imageData, Image image, boolean isActive, DateTime now)
    {
        try
        {
            // New bytes take priority over imageId. For example, with a null stream and imageId 42
            // the Image gets id 42 and nothing is uploaded. With neither, the Image goes to the
            // DAO unchanged.
            if (imageData != null)
            {
                uploadImage(imageData, image);
                marketplaceImageService.add(image, now);
            }
            else if (imageId != null)
            {
                image.setId(imageId);
            }
            // The update runs only after any upload and image record have succeeded, because
            // either of them throwing skips this line.
            marketplaceCategoryDAO.update(id, name, image, isActive, now);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw Throwables.propagate(e);
        }
    }

    /**
     * Read, validate and upload; an IOException is rethrown unchecked, the Image keeps its old URL
     * and nothing is uploaded.
     */
    public void uploadImage(InputStream imageData, Image image)
    {
        byte[] imageBytes = null;
        try
        {
            imageBytes = readImageBytes(imageData);
            // Both sizes are null here, so maybeResizeImage returns the bytes unchanged.
            imageBytes = maybeResizeImage(imageBytes, null, null);
            if (imageBytes != null)
            {
                imageProcessor.validateImage(imageBytes);
                // Validation comes before the upload, so bytes that fail validation never reach
                // storage. The returned postfix becomes the Image's URL.
                String urlPostfix = appImagesStorage.upload(imageBytes);
                image.setUrl(urlPostfix);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * The whole stream is read into memory. It is not closed here, so the caller still owns it.
     */
    private byte[] readImageBytes(InputStream imageData) throws IOException
    {
        return ByteStreams.toByteArray(imageData);
    }

    /**
     * Only when both width and height are given are the bytes decoded, possibly resized, and
     * re-encoded in their original MIME type. Otherwise the same array is returned.
     */
    private byte[] maybeResizeImage(byte[] imageBytes, Integer width, Integer height) throws InvalidImageException
    {
        byte[] retVal = imageBytes;
        if (width != null && height != null)
        {
            String mimeType = imageProcessor.getMimeType(imageBytes);
            BufferedImage image = imageProcessor.read(imageBytes);
            if (image.getWidth() != width && image.getHeight() != height)
            {
                image = imageProcessor.resize(image, width, height);
            }
            retVal = imageProcessor.getImageBytes(image, mimeType);
        }
        return retVal;
    }
}

/*
 * Lists, counts, creates and updates marketplace items, which carry a category id, a value and
 * details along with an image. Reads resolve the language code to an id field and hand it to the
 * item DAO together with paging and search arguments. The image path reads the stream, validates
 * the bytes and uploads them, which sets the Image's URL. It then stores the image record through
 * MarketplaceImageService, which sets its id, so a later createItem or updateItem can save that
 * Image with the item. Failures on the image path surface as unchecked exceptions in a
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
import com.braredor.squire.app.model.MarketplaceItem;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.MarketplaceItemDAO;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class MarketplaceItemService
{
    @Inject
    private LanguageCodeDAO languageCodeDAO;

    @Inject
    private MarketplaceItemDAO marketplaceItemDAO;

    @Inject
    private MarketplaceImageService marketplaceImageService;

    @Inject
    private ImageProcessor imageProcessor;

    @Inject
    private ApplicationImageStorage appImagesStorage;

    /**
     * Offset rows are skipped and at most limit are returned. The language id is passed as a field
     * expression rather than a number.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<MarketplaceItem> getMany(int offset, int limit, String searchQuery, String languageCode, DateTime now)
    {
        // get language code id
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);

        return marketplaceItemDAO.getMany(offset, limit, searchQuery, languageCodeId, now);
    }

    /**
     * Takes the same search text as getMany, so the count gives the total behind the paged list.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public int getCounts(String languageCode, String searchQuery) {
        // get language code id
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        return marketplaceItemDAO.getCounts(searchQuery, languageCodeId);
    }

    /**
     * Saves the item with the Image as given, so any new image must already be uploaded and
     * stored.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void createItem(Long id, String name, Long marketplaceCategoryId, Integer value, String details, Image image, boolean isActive, DateTime now) {
        id = marketplaceItemDAO.create(name, marketplaceCategoryId, value, details, image, isActive, now);
    }

    /**
     * Replaces the stored fields of the item with this id by the values given.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void updateItem(Long id, String name, Long marketplaceCategoryId, Integer value, String details, Image image, boolean isActive, DateTime now) {
        marketplaceItemDAO.update(id, name, marketplaceCategoryId, value, details, image, isActive, now);
    }

    /**
     * Errors are rethrown as unchecked exceptions, so the transaction rolls back when any step fails.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void uploadAndSaveImage(InputStream imageData, Image image, DateTime now)
    {
        try
        {
            // A null stream is a no-op: nothing is uploaded and the Image keeps its current URL
            // and id.
            if (imageData != null)
            {
                // The upload sets the URL before add persists the record and writes the new id
                // onto the same Image.
                uploadImage(imageData, image);
                marketplaceImageService.add(image, now);
            }
        }
        catch (Exception e)
        {
            throw Throwables.propagate(e);
        }
    }

    public void uploadImage(InputStream imageData, Image image)
    {
        byte[] imageBytes = null;
        try
        {
            imageBytes = readImageBytes(imageData);
            // With both sizes null this returns the bytes untouched.
            imageBytes = maybeResizeImage(imageBytes, null, null);
            if (imageBytes != null)
            {
                // Validation runs before the upload, so bytes that fail it are never stored. An
                // IOException is wrapped in a RuntimeException and the Image keeps its old URL.
                imageProcessor.validateImage(imageBytes);
                String urlPostfix = appImagesStorage.upload(imageBytes);
                image.setUrl(urlPostfix);
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the whole stream into memory without closing it.
     */
    private byte[] readImageBytes(InputStream imageData) throws IOException
    {
        return ByteStreams.toByteArray(imageData);
    }

    /**
     * Decodes, possibly resizes and re-encodes in the original MIME type only when both dimensions
     * are non-null. Otherwise it returns the same array.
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

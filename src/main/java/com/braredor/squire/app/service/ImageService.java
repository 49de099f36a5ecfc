/*
 * Manages application images. An upload is validated, decoded, rejected if the storage key of its
 * bytes already has a database row, checked against its tag's size within 20% each way, uploaded
 * to storage and then recorded. Deletion reloads the row, removes it and then the stored file.
 * Listing and counting go straight to the DAO. Dimensions of a stored image are read by
 * downloading its rendered URL. An edit checks the size against a new tag before updating the row.
 */
package com.braredor.squire.app.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.image.processor.ImageProcessor;
import com.braredor.image.processor.InvalidImageException;
import com.braredor.image.storage.ApplicationImageStorage;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.app.exception.NoSuchImageException;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Tag;
import com.braredor.squire.app.service.image.ImageUrlRenderer;
import com.braredor.squire.dao.ImageAlreadyExistsException;
import com.braredor.squire.dao.ImageDAO;
import com.braredor.squire.dao.ImageNotBasedOnTagSizeException;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import lombok.SneakyThrows;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class ImageService
{
    @Inject
    private ImageProcessor               imageProcessor;

    @Inject
    private ApplicationImageStorage      appImagesStorage;

    @Inject
    private ImageUrlRenderer             imageUrlRenderer;

    @Inject
    private TagService                   tagService;

    @Inject
    private ImageDAO                     imageDAO;

    /**
     * The duplicate and size checks both run before upload, so a rejected image never reaches
     * storage. A duplicate raises ImageAlreadyExistsException carrying the existing image.
     */
    public Image addApplicationImage(byte[] imageBytes, int tag, String description,
                                     String moreDescription, DateTime imageCreationTime)
            throws ImageAlreadyExistsException, InvalidImageException
    {
        imageProcessor.validateImage(imageBytes);

        final BufferedImage imgBuffer = imageProcessor.read(imageBytes);

        // The duplicate lookup uses the storage key derived from the bytes, not the description or
        // the tag.
        Image image = findDuplicateImage(imageBytes);

        if (image != null)
        {
            throw new ImageAlreadyExistsException(image);
        }

        checkImgDimensions(imgBuffer, tag);

        String urlPostfix = appImagesStorage.upload(imageBytes);

        image = new Image(urlPostfix,
                Optional.fromNullable(description),
                Optional.fromNullable(moreDescription));

        // registerImage sets the generated id on the image, so the returned image carries its id.
        registerImage(image, tag, imageCreationTime);

        return image;
    }

    /**
     * Returns true or throws; it never returns false. A missing tag, or one named "Not Define" in
     * any letter case, skips the check.
     */
    public boolean checkImgDimensions(BufferedImage imgBuffer, int tag)
            throws InvalidImageException
    {
        final Tag tagDetails = tagService.getDetails(null, tag);

        if (tagDetails == null || tagDetails.getName().get().equalsIgnoreCase("Not Define"))
        {
            return true;
        }

        // Optional.get throws if the tag has no height or width.
        final double tagHight = tagDetails.getHeight().get();
        final double tagWidth = tagDetails.getWidth().get();

        // The tolerance is 20% of each tag side, and the bounds are strict. For example, a 100 x
        // 50 tag accepts widths strictly between 80 and 120 and heights strictly between 40 and
        // 60, so an image exactly 120 wide fails.
        final double plusMinsHieghtPrc = tagHight * 0.2;
        final double plusMinsWidthPrc = tagWidth * 0.2;

        final double maxHeight = tagHight + plusMinsHieghtPrc;
        final double minHeight = tagHight - plusMinsHieghtPrc;
        final double maxWidth = tagWidth + plusMinsWidthPrc;
        final double minWidth = tagWidth - plusMinsWidthPrc;

        boolean isAllDimensionsValid = (maxHeight > imgBuffer.getHeight()
                && minHeight < imgBuffer.getHeight()
                && maxWidth > imgBuffer.getWidth()
                && minWidth < imgBuffer.getWidth());

        if (!isAllDimensionsValid)
        {
            throw new InvalidImageException("sorry,the image is too big [or too small]. " +
                    "this image must be within 20% of the image size as listed," +
                    "please select a new image or resize this one and upload again. [ " +
                    tagDetails.getName().get() + " Image size should be nearest to " + "(" +
                    tagDetails.getWidth().get() + "px" + " X " +
                    tagDetails.getHeight().get() + "px" + ") ]");
        }

        return true;
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    Image findDuplicateImage(byte[] imageBytes)
    {
        // Computing the key from the bytes needs no upload, so this is only a lookup.
        final String urlPostfix = appImagesStorage.getKey(imageBytes);
        return imageDAO.find(urlPostfix);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    void registerImage(Image image, int tag, DateTime imageCreationTime)
            throws ImageAlreadyExistsException
    {
        // The DAO may refuse with ImageAlreadyExistsException, which propagates after the file has
        // already been uploaded.
        Long imageId = imageDAO.add(image, tag, imageCreationTime);
        image.setId(imageId);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void deleteApplicationImage(Image image)
    {
        // Reloads by id so that the URL passed to storage comes from the database rather than the
        // caller's object. A missing id throws NoSuchImageException before anything is deleted.
        // The row is removed before the storage file, so a refused row delete leaves the file.
        image = getImage(image.getId());
        unregisterImage(image);
        appImagesStorage.delete(image.getUrl());
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    void unregisterImage(Image image)
    {
        imageDAO.delete(image.getId());
    }

    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    Image getImage(Long id)
    {
        Image image = imageDAO.find(id);

        if (image == null)
        {
            throw new NoSuchImageException("Image was not found.");
        }

        return image;
    }

    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<Image> getMany(String searchQuery, Integer tagId, DateTime requestTime,
                               Integer limit, Integer offset, Boolean isNewestToOldest)
    {
        return imageDAO.getMany(searchQuery, tagId, requestTime, limit, offset, isNewestToOldest);
    }

    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public int getCount(String searchQuery, Integer tagId, DateTime requestTime)
    {
        return imageDAO.getCount(searchQuery, tagId, requestTime);
    }

    /**
     * SneakyThrows lets checked exceptions leave without being declared. An image without a URL is
     * reloaded by id, and a missing id throws NoSuchImageException.
     */
    @SneakyThrows
    public Dimension getAppImageDimensions(Image image)
    {
        if (image.getUrl() == null)
        {
            image = getImage(image.getId());
        }

        String url;
        try
        {
            url = imageUrlRenderer.render(new ImageUrl(image, ImageUrlType.APP_IMAGE));
            // The whole image is downloaded and decoded only to read its width and height.
            URLConnection connection = new URL(url).openConnection();
            try (InputStream inputStream = connection.getInputStream())
            {
                final BufferedImage imageData = imageProcessor.read(inputStream);
                return new Dimension(imageData.getWidth(), imageData.getHeight());
            }
        }
        catch (IOException e)
        {
            // IOException from rendering, connecting or reading is rethrown unchecked with the
            // cause kept.
            throw new RuntimeException("Unable to determine image dimensions.", e);
        }
    }

    public int editApplicationImage(Image img, DateTime updationTime)
            throws ImageNotBasedOnTagSizeException
    {
        // No tag id means the tag is kept, so there is nothing to check. A size mismatch
        // comes out as the InvalidImageException thrown by checkImgDimensions.
        boolean tagMatchWithImg = !img.getTag_id().isPresent() || checkImgDimensions(img.getImgBuffer(), img.getTag_id().get());

        if (tagMatchWithImg)
        {
            return update(img, updationTime);
        }
        else
        {
            throw new ImageNotBasedOnTagSizeException(img);
        }
    }

    /**
     * Performs no size check; editApplicationImage is the path that validates against the tag
     * first.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public int update(Image img, DateTime updationTime)
    {
        return imageDAO.update(img, updationTime);
    }
}

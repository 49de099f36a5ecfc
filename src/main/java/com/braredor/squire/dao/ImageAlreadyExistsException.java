/*
 * Checked exception signalling that an image already exists. It optionally carries an Image,
 * returned by getImage, which is null when none was given.
 */
package com.braredor.squire.dao;

import com.braredor.squire.app.model.Image;

public final class ImageAlreadyExistsException extends Exception {
    private static final long serialVersionUID = 1L;

    private Image image;

    public ImageAlreadyExistsException() {
    }

    public ImageAlreadyExistsException(Image result) {
        image = result;
    }

    /**
     * @return the image
     */
    public Image getImage() {
        return image;
    }
}

/*
 * Checked exception that optionally carries an Image, returned by getImage, which stays null when
 * the no-argument constructor is used.
 */
package com.braredor.squire.dao;

import com.braredor.squire.app.model.Image;

public class ImageNotBasedOnTagSizeException extends Exception {
    private static final long serialVersionUID = 1L;

    private Image image;

    public ImageNotBasedOnTagSizeException() {
    }

    public ImageNotBasedOnTagSizeException(Image result) {
        image = result;
    }

    /**
     * @return the image
     */
    public Image getImage() {
        return image;
    }

}

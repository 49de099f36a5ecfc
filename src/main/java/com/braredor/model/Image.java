/*
 * An identifiable image record whose url, description, tag, size and pixel-buffer attributes are
 * Knowable values that all start unknown, so a caller can tell fields that were loaded from fields
 * never set. The static fromNullable factories build one from an id and a url, and return an empty
 * Optional only when neither is given.
 */
package com.braredor.model;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

import java.awt.image.BufferedImage;

public class Image extends AbstractIdentifiable {
    private Knowable<String> url = Knowable.unknown();
    private Knowable<String> description = Knowable.unknown();
    private Knowable<Integer> tag_id = Knowable.unknown();
    private Knowable<String> tagName = Knowable.unknown();
    private Knowable<Integer> height = Knowable.unknown();
    private Knowable<Integer> width = Knowable.unknown();
    /**
     * Holds a java.awt BufferedImage, so decoded pixel data can be carried together with the
     * metadata.
     */
    private Knowable<BufferedImage> imgBuffer = Knowable.unknown();

    public Image(Long id) {
        setId(id);
    }

    public Image(Long id, String url) {
        setId(id);
        this.url = Knowable.known(url);
    }

    /**
     * Returns absent only when both id and url are null. If either is given, an Image is built and
     * url becomes known even when url is the null one. Example: (null, "a.png") yields an Image
     * with no id and that url.
     */
    public static Optional<Image> fromNullable(final Long id, final String url) {
        if (id == null && url == null) {
            return Optional.absent();
        }

        return Optional.of(new Image(id, url));
    }

    public static Optional<Image> fromNullable(final Long id) {
        return Image.fromNullable(id, null);
    }

    public Knowable<String> getUrl() {
        return url;
    }

    public Knowable<String> getDescription() {
        return description;
    }

    public Knowable<Integer> getTag_id() {
        return tag_id;
    }

    public Knowable<String> getTagName() {
        return tagName;
    }

    public Knowable<Integer> getHeight() {
        return height;
    }

    public Knowable<Integer> getWidth() {
        return width;
    }

    public Knowable<BufferedImage> getImgBuffer() {
        return imgBuffer;
    }

    public void setUrl(Knowable<String> url) {
        this.url = url;
    }

    public void setDescription(Knowable<String> description) {
        this.description = description;
    }

    public void setTag_id(Knowable<Integer> tag_id) {
        this.tag_id = tag_id;
    }

    public void setTagName(Knowable<String> tagName) {
        this.tagName = tagName;
    }

    public void setHeight(Knowable<Integer> height) {
        this.height = height;
    }

    public void setWidth(Knowable<Integer> width) {
        this.width = width;
    }

    public void setImgBuffer(Knowable<BufferedImage> imgBuffer) {
        this.imgBuffer = imgBuffer;
    }

    public Image() {
    }
}

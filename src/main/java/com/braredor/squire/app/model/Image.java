package com.braredor.squire.app.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.Optional;
import com.braredor.model.WithID;

import java.awt.image.BufferedImage;

/**
 * An application or profile image: its id in the images table and its storage URL. The Optional
 * fields stay null unless a constructor sets them.
 */
public class Image implements WithID {
    private Long id;
    private String url;
    private Optional<String> description;
    private Optional<String> moreDescription;
    private Optional<Integer> tag_id;
    private Optional<String> tagName;
    private BufferedImage imgBuffer;

    public Image() {
    }

    /**
     * Leaves the url and every Optional field null.
     */
    public Image(Long id) {
        this.id = id;
    }

    /**
     * Leaves the id and every Optional field null.
     */
    public Image(String url) {
        this.url = url;
    }

    public Image(Long id, String url) {
        this.id = id;
        this.url = url;
    }

    /**
     * The description is set, but moreDescription and both tag fields stay null, not absent.
     */
    public Image(Long id, String url, Optional<String> description) {
        this.id = id;
        this.url = url;
        this.description = description;
    }

    /**
     * No id is set, and the tag fields stay null.
     */
    public Image(String url, Optional<String> description, Optional<String> moreDescription) {
        this.url = url;
        this.description = description;
        this.moreDescription = moreDescription;
    }

    public Image(Long id, String url, Optional<String> description,
                 Optional<String> moreDescription, Optional<Integer> tag_id,
                 Optional<String> tagName) {
        this.id = id;
        this.url = url;
        this.description = description;
        this.moreDescription = moreDescription;
        this.tag_id = tag_id;
        this.tagName = tagName;
    }

    /**
     * Absent if either the id or the url is null, so a present result always carries both.
     */
    public static Optional<Image> fromNullable(Long id, String url) {
        if (id == null || url == null) {
            return Optional.absent();
        }
        return Optional.of(new Image(id, url));
    }

    /**
     * Absent only for a null id. A present result carries an id but no URL.
     */
    public static Optional<Image> fromNullableId(Long id) {
        if (id == null) {
            return Optional.absent();
        }
        return Optional.of(new Image(id));
    }

    /**
     * Passes a null Optional through as null rather than absent, so "leave unchanged" (null) stays
     * apart from "clear" (absent).
     */
    public static Optional<Image> fromOptionalId(Optional<Long> id) {
        if (id == null) {
            return null;
        }
        return fromNullableId(id.orNull());
    }

    /**
     * Absent only for null. An empty URL still gives a present image with no id.
     */
    public static Optional<Image> fromNullableUrl(String url) {
        if (url == null) {
            return Optional.absent();
        }
        return Optional.of(new Image(url));
    }

    @Override
    public Long getId() {
        return id;
    }

    /**
     * The id and the url are the only fields that can change after construction.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Optional<String> getDescription() {
        return description;
    }

    public Optional<String> getMoreDescription() {
        return moreDescription;
    }

    public Optional<Integer> getTag_id() {
        return tag_id;
    }

    public Optional<String> getTagName() {
        return tagName;
    }

    /**
     * Decoded pixels, kept out of JSON output.
     */
    @JsonIgnore
    public BufferedImage getImgBuffer() {
        return imgBuffer;
    }
}

/*
 * Holds an image's id, URL and optional description for API output, and can be built from two
 * different image model types. The Knowable-based model is unwrapped field by field. The app
 * model's values are used directly, with a URL type that defaults to APP_IMAGE. The static
 * factories return Optional.absent() instead of an Image when their source is null, absent or not
 * known.
 */
package com.braredor.squire.api.admin.image.entity;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;
import com.braredor.model.WithID;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.util.KnowableUtil;

public final class Image implements WithID {

    private Long id;
    private ImageUrl url;
    private Optional<String> description;

    public Image() {
    }

    /**
     * A null model leaves every field null. An unknown url or description also yields null rather
     * than an absent Optional, so getDescription can return null for objects built here.
     */
    public Image( com.braredor.model.Image model) {
        if(model != null) {
            this.id = KnowableUtil.unwrapSafe(model.getId());
            this.url = (model.getUrl().isKnown() ? 
                    new ImageUrl(KnowableUtil.unwrapSafe(model.getUrl())) : null);
            
            this.description = (model.getDescription().isKnown() ? 
                    model.getDescription().getOptional() : null);
        }
    }

    public Image(com.braredor.squire.app.model.Image model) {
        this(model, ImageUrlType.APP_IMAGE);
    }
    
    /**
     * A null model leaves all fields null. Otherwise the URL is built from the model with the
     * given type, and the description Optional is taken as is.
     */
    public Image(com.braredor.squire.app.model.Image model, ImageUrlType imageType) {
        if(model != null) {
            this.id = model.getId();
            this.url = new ImageUrl(model, imageType);
            this.description = model.getDescription();
        }
    }

    public Image(Long id, ImageUrl url, Optional<String> description) {
        this.id = id;
        this.url = url;
        this.description = description;
    }
    
    /**
     * Unlike the constructor, a null image gives absent rather than an Image with null fields.
     */
    public static Optional<Image> fromNullable(com.braredor.squire.app.model.Image image, ImageUrlType type) {
        if(image == null) {
            return Optional.absent();
        }
        return Optional.of(new Image(image.getId(), new ImageUrl(image, type), image.getDescription()));
    }
    
    /**
     * A null Optional and an absent one both give absent. A present value goes through
     * fromNullable with the same type.
     */
    public static Optional<Image> fromOptional(Optional<com.braredor.squire.app.model.Image> image, ImageUrlType type) {
        if(image == null) {
            return Optional.absent();
        }
        if(!image.isPresent()) {
            return Optional.absent();
        }
        
        return fromNullable(image.get(), type);
    }
    
    public static Optional<Image> fromKnowable(Knowable<com.braredor.model.Image> image) {
        // The result is absent unless the Knowable is non-null, known and holds a non-null image.
        // For example, a known null gives absent rather than an Image with null fields.
        if(image == null || !image.isKnown() || image.isNull()) {
            return Optional.absent();
        }
        return Optional.of(new Image(image.getNonNull()));
    }
    
    //  Getters
    @Override
    public Long getId() {
        return id;
    }

    public ImageUrl getUrl() {
        return url;
    }

    public Optional<String> getDescription() {
        return description;
    }

    //  Setters
    public void setId(Long id) {
        this.id = id;
    }

    public void setUrl(ImageUrl url) {
        this.url = url;
    }

    public void setDescription(Optional<String> description) {
        this.description = description;
    }

}

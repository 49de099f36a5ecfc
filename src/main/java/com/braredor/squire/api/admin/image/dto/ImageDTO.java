/*
 * Carries an image to API clients as id, URL, descriptions and tag, built from one of three image
 * sources or holding only an error message. Each source constructor copies what that source
 * provides and wraps nullable text in Guava Optional, leaving fields the source lacks as null.
 * fromImages maps a list of app-model images one-to-one, using a single URL type for all of them.
 */
package com.braredor.squire.api.admin.image.dto;

import com.google.common.base.Optional;
import com.braredor.image.ApplicationImage;
import com.braredor.image.ProfileImage;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.app.model.Image;

import java.util.ArrayList;
import java.util.List;

public class ImageDTO {

    private Long id;
    private ImageUrl url;
    private Optional<Integer> tagId;
    private Optional<String> tagName;
    private Optional<String> description;
    private Optional<String> moreDescription;

    /**
     * Only the error constructor or setErrorMsg sets this field. The image constructors leave it
     * null, and the error constructor leaves every image field null.
     */
    private String errorMsg;

    public ImageDTO() {
    }

    /**
     * App-model images already expose Optional values, so descriptions and both tag fields are
     * copied as they are.
     */
    public ImageDTO(Image image, ImageUrlType imageUrlType) {
        id = image.getId();
        url = new ImageUrl(image, imageUrlType);
        description = image.getDescription();
        moreDescription = image.getMoreDescription();
        tagId = image.getTag_id();
        tagName = image.getTagName();
    }

    /**
     * This source's descriptions may be null and are wrapped with fromNullable. The tag fields
     * stay null.
     */
    public ImageDTO(ApplicationImage image) {
        id = image.getId();
        url = new ImageUrl(image);
        description = Optional.fromNullable(image.getDescription());
        moreDescription = Optional.fromNullable(image.getMoreDescription());
    }

    /**
     * Profile images supply no descriptions, so both fields are set to absent rather than left
     * null. The tag fields stay null.
     */
    public ImageDTO(ProfileImage image){
        id  = image.getId();
        url = new ImageUrl(image);
        description = Optional.absent();
        moreDescription = Optional.absent();
    }

    public ImageDTO(String errorMsg){
        this.errorMsg = errorMsg;
    }

    //  Getters
    
    
    public Long getId() {
        return id;
    }

    public ImageUrl getUrl() {
        return url;
    }

    public Optional<String> getDescription() {
        return description;
    }
    
    public Optional<String> getMoreDescription() {
        return moreDescription;
    }    
    
    public Optional<Integer> getTagId(){
        return tagId;
    }

    public Optional<String> getTagName(){
        return tagName;
    }

    //  Setters

    public void setId(Long id) {
        this.id = id;
    }

    public void setUrl(ImageUrl url) {
        this.url = url;
    }

    /**
     * Optional.of throws NullPointerException on null, so these setters require a non-null value
     * and cannot clear a field. No setter exists for tagId.
     */
    public void setDescription(String description) {
        this.description = Optional.of(description);
    }

    public void setMoreDescription(String moreDescription) {
        this.moreDescription = Optional.of(moreDescription);
    }

    public void setTagName(String tagName) {
        this.tagName = Optional.of(tagName);
    }
    
    public String getErrorMsg(){
        return errorMsg;
    }
    
    public void setErrorMsg(String errorMsg){
        this.errorMsg = errorMsg;
    } 
    
    /**
     * The output keeps the input's order and size, so an empty list gives an empty list.
     */
    public static List<ImageDTO> fromImages(List<Image> images, ImageUrlType imageUrlType) {
        List<ImageDTO> result = new ArrayList<>(images.size());

        for(Image image : images) {
            result.add(new ImageDTO(image, imageUrlType));
        }

        return result;
    }
    
}

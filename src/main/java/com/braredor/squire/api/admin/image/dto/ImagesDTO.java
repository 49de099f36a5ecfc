package com.braredor.squire.api.admin.image.dto;

import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.app.model.Image;

import java.util.List;

/**
 * One page of application images plus the total number of matching images.
 */
public class ImagesDTO {

    private List<ImageDTO> images;
    private int totalCount;

    /**
     * totalCount covers every match, not just this page, so it can be larger than images.size().
     */
    public ImagesDTO(List<Image> images, int totalCount) {
        this.images = ImageDTO.fromImages(images, ImageUrlType.APP_IMAGE);
        this.totalCount = totalCount;
    }

    public List<ImageDTO> getImages() {
        return images;
    }

    public int getTotalCount() {
        return totalCount;
    }
}

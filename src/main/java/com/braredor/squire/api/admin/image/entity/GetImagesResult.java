package com.braredor.squire.api.admin.image.entity;

import com.google.common.base.Optional;

import java.util.List;

/** Compound result container (data transfer type) for returning result, found images, and a count of the total
 * number of applicable images. */
public class GetImagesResult {
    
    private final GetImagesResultCode resultCode;
    /**
     * Images and count are Optionals so failure results can leave them absent.
     */
    private final Optional<List<Image>> images;
    /**
     * Total number of matching images, which can exceed the size of the returned page.
     */
    private final Optional<Long> count;
    
    public GetImagesResult(GetImagesResultCode resultCode, Optional<List<Image>> images, Optional<Long> count){
        this.resultCode = resultCode;
        this.images = images;
        this.count = count;
    }
    
    public GetImagesResultCode getResultCode(){ return this.resultCode; }
    
    public Optional<List<Image>> getImages(){ return this.images; }
    
    public Optional<Long> getCount(){ return this.count; }
    
}

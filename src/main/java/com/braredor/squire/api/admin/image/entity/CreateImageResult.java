package com.braredor.squire.api.admin.image.entity;

import com.google.common.base.Optional;

/** Data class that contains the detailed result of an attempt to create a new Image entity */
public class CreateImageResult {
    /**
     * HTTP status chosen by the creator, kept next to the finer-grained result code.
     */
    private final int httpResponseCode;
    private final CreateImageResultCode resultCode;
    /**
     * Holds the new record's id; expected absent when no record was created.
     */
    private final Optional<Long> id;
    
    public CreateImageResult(int httpResponseCode, CreateImageResultCode resultCode, Optional<Long> id) {
        this.httpResponseCode = httpResponseCode;
        this.resultCode = resultCode;
        this.id = id;
    }
    
    public final int getHttpResponseCode(){ return this.httpResponseCode; }
    
    public final CreateImageResultCode getResultCode(){ return this.resultCode; }
    
    public final Optional<Long> getId(){ return this.id; }
}

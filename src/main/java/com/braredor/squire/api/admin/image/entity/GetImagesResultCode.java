package com.braredor.squire.api.admin.image.entity;

/** Enumeration of all possible outcomes resulting from an attempt to retrieve Images from the database. */
public enum GetImagesResultCode {
    /**
     * The two failure codes cover rejected paging parameters.
     */
    SUCCESS, INVALID_LIMIT, INVALID_OFFSET
}

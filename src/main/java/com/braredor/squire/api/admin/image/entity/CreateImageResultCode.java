package com.braredor.squire.api.admin.image.entity;

/** Enumeration of all possible outcomes of an attempt to create a new Image record in the database */
public enum CreateImageResultCode {
/**
 * Only SUCCESS means a record was written; the others name the reason for refusal.
 */
SUCCESS, 
    INVALID_RESPONSE_FORMAT, 
    NO_IMAGE_DATA, 
    IMAGE_FORMAT_UNRECOGNIZED, 
    IMAGE_ALREADY_EXISTS
}

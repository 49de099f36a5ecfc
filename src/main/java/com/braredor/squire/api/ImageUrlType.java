/*
 * Tells which kind of image an ImageUrl points to.
 */
package com.braredor.squire.api;

public enum ImageUrlType {
    APP_IMAGE, PROFILE_IMAGE
}

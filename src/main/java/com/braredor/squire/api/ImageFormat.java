/*
 * Lists the supported image formats with their lowercase API names and offers an exact-match
 * reverse lookup.
 */
package com.braredor.squire.api;

public enum ImageFormat {
    JPEG("jpeg"),
    PNG("png"),
    GIF("gif");
    
    private final String apiName;
    
    private ImageFormat(String apiName) {
        this.apiName = apiName;
    }
    
    public String getApiName() {
        return this.apiName;
    }
    
    /**
     * "png" gives PNG; "PNG", "jpg" or null are not found and throw IllegalArgumentException.
     */
    public static ImageFormat fromApiName(String apiName) {
        for (ImageFormat format : ImageFormat.values()) {
            if (format.apiName.equals(apiName)) {
                return format;
            }
        }
        throw new IllegalArgumentException("Could not find " + ImageFormat.class.getName() + " for API name: " + apiName);
    }
}

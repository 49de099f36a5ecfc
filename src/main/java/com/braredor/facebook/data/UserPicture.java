/*
 * Maps a Graph API picture response, whose fields sit under a nested data object, and exposes them
 * through flat getters.
 */
package com.braredor.facebook.data;

import com.restfb.Facebook;

public class UserPicture { 
  @Facebook(value = "data")
  private Data data;
  
  private static class Data {
    @Facebook(value = "url")
    private String url;
    
    @Facebook(value = "is_silhouette")
    private boolean isSilhouette;
    
    @Facebook(value = "height")
    private int height;
    
    @Facebook(value = "width")
    private int width;
  }
  
  /**
   * Each getter reads through data, so it throws NullPointerException when the response had no
   * data object.
   */
  public String getUrl() {
    return data.url;
  }
  
  public boolean isSilhouette() {
    return data.isSilhouette;
  }
  
  public int getHeight() {
    return data.height;
  }
  
  public int getWidth() {
    return data.width;
  }
}

/*
 * Holds a configured map from image key to image string, filled by Jackson through the annotated
 * field and shared as one Guice singleton. Each named getter looks up one of the key constants
 * through getImage, which throws for an unknown key rather than returning null.
 */
package com.braredor.image;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.inject.Singleton;

import java.util.Map;

@Singleton
public class StaticImagesConfiguration {

  /**
   * Keys expected in the images map, each with a matching getter below.
   */
  public static final String BONUS_BAG_ICON = "bonusBagIcon";
  public static final String BUTTON_TRY_IT_IMAGE = "btnTryIt";
  public static final String DEFAULT_ANSWER_OPTION_ICON = "defaultAnswerOptionIcon";
  public static final String DEFAULT_PROFILE_ICON = "defaultProfileIcon";
  public static final String DIRECT_CHALLENGE_ICON = "directChallengeIcon";
  public static final String BRAREDOR_LOGO = "braredorLogo";
  public static final String TICKET_ICON = "ticketIcon";

  @JsonProperty
  private Map<String, String> images;

  /**
   * containsKey is checked rather than a null result, so a key present with a null value returns
   * null instead of throwing. If the map was never set, this throws NullPointerException.
   */
  public String getImage(String key) {
    if (!images.containsKey(key)) {
      throw new IllegalArgumentException("Image '" + key + "' was not found.");
    } else {
      return images.get(key);
    }
  }

  public String getBonusBagIcon() {
    return getImage(BONUS_BAG_ICON);
  }

  public String getButtonTryItImage() {
    return getImage(BUTTON_TRY_IT_IMAGE);
  }

  public String getDefaultAnswerOptionIcon() {
    return getImage(DEFAULT_ANSWER_OPTION_ICON);
  }

  public String getDefaultProfileIcon() {
    return getImage(DEFAULT_PROFILE_ICON);
  }

  public String getDirectChallengeIcon() {
    return getImage(DIRECT_CHALLENGE_ICON);
  }

  public String getBraredorLogo() {
    return getImage(BRAREDOR_LOGO);
  }

  public String getTicketIcon() {
    return getImage(TICKET_ICON);
  }

  /**
   * Returns the field itself, not a copy.
   */
  public Map<String, String> getImages() {
    return images;
  }
}

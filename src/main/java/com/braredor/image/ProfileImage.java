/*
 * Profile image entity mapped to the profile_images table, with no fields beyond AbstractImage.
 */
package com.braredor.image;

import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "profile_images")
public class ProfileImage
        extends AbstractImage {

  @Override
  public int hashCode() {
    return Objects.hash(getUrl());
  }

  /**
   * Equal only when both are ProfileImages with equal URLs, including both null, which matches the
   * URL-only hashCode.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == null || !(obj instanceof ProfileImage)) {
      return false;
    } else {
      ProfileImage that = (ProfileImage)obj;
      return Objects.equals(this.getUrl(), that.getUrl());
    }
  }
}

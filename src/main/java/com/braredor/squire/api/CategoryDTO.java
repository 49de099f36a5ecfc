/*
 * Flattens a Category model into an object with public fields for API responses. The model-taking
 * constructor unwraps each value through KnowableUtil, turns the icon and background images into
 * Image objects or null, and nests a CategoryStatsDTO built from the same model. The no-argument
 * constructor and setters let the object be filled field by field instead.
 */
package com.braredor.squire.api;

import com.braredor.model.Category;
import com.braredor.model.WithID;
import com.braredor.squire.api.admin.image.entity.Image;
import com.braredor.util.KnowableUtil;

import org.joda.time.DateTime;

public class CategoryDTO implements WithID {
  public Long id;
  public CategoryTypeDTO type;
  public String name;
  public Boolean active;
  public DateTime openTime;
  public String description;
  public Image icon;
  public Image backgroundImage;
  public Integer availableContestCount;
  public Integer joinedContestUnjoinedBraredorCount;
  public CategoryStatsDTO categoryStats;

  public CategoryDTO(Category model) {
    // The id is unwrapped from the model itself rather than from one of its getters.
    this.setId(KnowableUtil.unwrapKnowableId(model));
    // Unlike the other fields, the type goes through unwrap rather than a Safe variant, and it is
    // always wrapped in a new CategoryTypeDTO, so this constructor never leaves the type null.
    this.setType(new CategoryTypeDTO(KnowableUtil.unwrap(model.getType())));
    this.setName(KnowableUtil.unwrapKnowableValueSafe(model.getName()));
    this.setActive(KnowableUtil.unwrapSafe(model.getActive()));
    this.setOpenTime(KnowableUtil.unwrapSafe(model.getOpenTime()));
    this.setDescription(KnowableUtil.unwrapKnowableValueSafe(model.getDescription()));
    // orNull stores null when no image is present, rather than keeping an empty wrapper.
    this.setIcon(Image.fromKnowable(model.getIcon()).orNull());
    this.setBackgroundImage(Image.fromKnowable(model.getBackgroundImage()).orNull());
    this.setAvailableContestCount(KnowableUtil.unwrapSafe(model.getAvailableContestCount()));
    this.setJoinedContestUnjoinedBraredorCount(
        KnowableUtil.unwrapSafe(model.getJoinedContestUnjoinedBraredorCount()));
    // The stats are read from the same model, so categoryStats is always non-null after this
    // constructor, even when none of its values are set.
    this.setCategoryStats(new CategoryStatsDTO(model));
  }

  /**
   * Leaves every field null until the setters fill it.
   */
  public CategoryDTO() {}

  /**
   * Returning the id satisfies WithID, so this DTO can be handled wherever an identified object is
   * expected.
   */
  @Override
  public Long getId() {
    return id;
  }

  public CategoryTypeDTO getType() {
    return type;
  }

  public String getName() {
    return name;
  }

  public Boolean getActive() {
    return active;
  }

  public DateTime getOpenTime() {
    return openTime;
  }

  public String getDescription() {
    return description;
  }

  public Image getIcon() {
    return icon;
  }

  public Image getBackgroundImage() {
    return backgroundImage;
  }

  public Integer getAvailableContestCount() {
    return availableContestCount;
  }

  public Integer getJoinedContestUnjoinedBraredorCount() {
    return joinedContestUnjoinedBraredorCount;
  }

  public CategoryStatsDTO getCategoryStats() {
    return categoryStats;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setType(CategoryTypeDTO type) {
    this.type = type;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public void setOpenTime(DateTime openTime) {
    this.openTime = openTime;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setIcon(Image icon) {
    this.icon = icon;
  }

  public void setBackgroundImage(Image backgroundImage) {
    this.backgroundImage = backgroundImage;
  }

  public void setAvailableContestCount(Integer availableContestCount) {
    this.availableContestCount = availableContestCount;
  }

  public void setJoinedContestUnjoinedBraredorCount(Integer joinedContestUnjoinedBraredorCount) {
    this.joinedContestUnjoinedBraredorCount = joinedContestUnjoinedBraredorCount;
  }

  public void setCategoryStats(CategoryStatsDTO categoryStats) {
    this.categoryStats = categoryStats;
  }

}

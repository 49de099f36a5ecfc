/*
 * Carries a question's type, active flag, text, images, timing, event page, import record and
 * video settings, each held as Knowable and starting unknown. Lombok's @Data generates the
 * accessors, equals, hashCode and toString. By Lombok's default, the generated equals and hashCode
 * cover only the fields declared here, not those inherited from AbstractIdentifiable.
 */
package com.braredor.model;

import com.braredor.knowable.Knowable;
import com.braredor.model.sportsdata.SDQuestionImport;

import lombok.Data;

import org.joda.time.DateTime;

@Data
public class Question extends AbstractIdentifiable {
  private Knowable<QuestionType> questionType = Knowable.unknown();
  private Knowable<Boolean> isActive = Knowable.unknown();
  private Knowable<Text> description = Knowable.unknown();
  private Knowable<Image> iconImage = Knowable.unknown();
  private Knowable<Image> icon2Image = Knowable.unknown();
  private Knowable<DateTime> openTime = Knowable.unknown();
  private Knowable<DateTime> closeTime = Knowable.unknown();
  private Knowable<Page> eventPage = Knowable.unknown();
  private Knowable<DateTime> expectedResolutionTime = Knowable.unknown();
  private Knowable<DateTime> resolutionTime = Knowable.unknown();
  private Knowable<SDQuestionImport> questionImport = Knowable.unknown();
  private Knowable<String> videoEmbedCode = Knowable.unknown();
  private Knowable<String> videoUrl = Knowable.unknown();
  private Knowable<Boolean> videaPreExpanded = Knowable.unknown();
  private Knowable<Image> imageEmbed = Knowable.unknown();
  private Knowable<Boolean> preExpanded = Knowable.unknown();

  /**
   * Sets only the id; every other field remains unknown.
   */
  public Question(Long id) {
    super();
    setId(id);
  }
}

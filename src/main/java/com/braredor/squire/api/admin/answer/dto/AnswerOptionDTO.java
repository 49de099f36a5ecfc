/*
 * Carries one answer option out to JSON clients and back in. Built from the app model
 * AnswerOption, it copies the description text, outcome, optional icon, user count, active flag
 * and odds. Built from the game AnswerOption type, it translates the outcome enum case by case,
 * leaves odds null, and leaves the user count and active flag at their defaults. The no-argument
 * constructor and setters allow the fields to be filled later, with outcome decoded through a
 * custom deserializer.
 */
package com.braredor.squire.api.admin.answer.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.api.OddsDTO;
import com.braredor.squire.api.admin.image.dto.ImageDTO;
import com.braredor.squire.api.serialization.AnswerOptionOutcomeDeserializer;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.Odds;

import java.util.ArrayList;
import java.util.List;

public class AnswerOptionDTO {

   private long id;
   private String description;
   /**
    * Jackson decodes this field with AnswerOptionOutcomeDeserializer instead of its default enum
    * handling.
    */
   @JsonDeserialize(using = AnswerOptionOutcomeDeserializer.class)
   private AnswerOptionOutcome outcome;
   private ImageDTO iconImage;
   private Boolean isActive;
   /**
    * This field is a primitive int, so the constructors must substitute 0 where the source count
    * is missing.
    */
   private int answerWiseTotalUser;
   private List<OddsDTO> currentOdds;

   public AnswerOptionDTO() {
   }

   public AnswerOptionDTO(AnswerOption answerOption) {
      id = answerOption.getId();
      if (answerOption.getDescription() != null) {
         description = answerOption.getDescription().getValue();
      } else {
         description = null;
      }

      outcome = answerOption.getOutcome();

      // Two checks are needed because the Optional itself may be null or may be absent, and either
      // case leaves iconImage null.
      if (answerOption.getIconImage() != null && answerOption.getIconImage().isPresent()) {
         iconImage = new ImageDTO(answerOption.getIconImage().get(), ImageUrlType.APP_IMAGE);
      } else {
         iconImage = null;
      }

      // Unboxing a null count would throw, so a missing count becomes 0.
      if (answerOption.getAnswerWiseTotalUser() != null) {
         answerWiseTotalUser = answerOption.getAnswerWiseTotalUser();
      } else {
         answerWiseTotalUser = 0;
      }

      isActive = answerOption.isActive();

      // With no odds list on the model, currentOdds stays null rather than empty. An empty odds
      // list yields an empty list.
      if (answerOption.getOddsList() != null) {
         currentOdds = new ArrayList<OddsDTO>(answerOption.getOddsList().size());
         for (Odds odds : answerOption.getOddsList()) {
            // The numerator and denominator are converted with intValue() before building each
            // OddsDTO, which keeps the answer option id and contest id of its odds.
            currentOdds.add(new OddsDTO(odds.getNumerator().intValue(), odds.getDenominator().intValue(), odds.getAnswerOptionId(), odds.getContestId()));
         }
      }

   }

   /**
    * On this path isActive stays null and answerWiseTotalUser stays 0 because nothing here sets
    * them.
    */
   public AnswerOptionDTO(com.braredor.game.AnswerOption answerOption) {
      id = answerOption.getId();
      if (answerOption.getDescription() != null) {
         description = answerOption.getDescription().getValue();
      } else {
         description = null;
      }

      // Each game outcome maps to the model outcome of the same name; for example, WIN becomes
      // AnswerOptionOutcome.WIN. Any other value throws IllegalArgumentException, so each new game
      // outcome needs its own case here.
      switch (answerOption.getOutcome().getValue()) {
      case PENDING: {
         outcome = AnswerOptionOutcome.PENDING;
         break;
      }
      case WIN: {
         outcome = AnswerOptionOutcome.WIN;
         break;
      }
      case LOSE: {
         outcome = AnswerOptionOutcome.LOSE;
         break;
      }
      case DRAW: {
         outcome = AnswerOptionOutcome.DRAW;
         break;
      }
      case CANCELED: {
         outcome = AnswerOptionOutcome.CANCELED;
         break;
      }
      default: {
         throw new IllegalArgumentException("Unknown outcome: " + answerOption.getOutcome().getValue());
      }
      }

      // Here the icon is a plain nullable value rather than an Optional, and it uses the ImageDTO
      // constructor that takes no URL type.
      if (answerOption.getIconImage() != null) {
         iconImage = new ImageDTO(answerOption.getIconImage());
      } else {
         iconImage = null;
      }
      // This source type supplies no odds.
      currentOdds = null;
   }

   public long getId() {
      return id;
   }

   public String getDescription() {
      return description;
   }

   public AnswerOptionOutcome getOutcome() {
      return outcome;
   }

   public ImageDTO getIconImage() {
      return iconImage;
   }

   public void setId(long id) {
      this.id = id;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public void setOutcome(AnswerOptionOutcome outcome) {
      this.outcome = outcome;
   }

   public void setIconImage(ImageDTO iconImage) {
      this.iconImage = iconImage;
   }

   public Boolean getIsActive() {
      return isActive;
   }

   public void setIsActive(Boolean isActive) {
      this.isActive = isActive;
   }

   public int getAnswerWiseTotalUser() {
      return answerWiseTotalUser;
   }

   public void setAnswerWiseTotalUser(int answerWiseTotalUser) {
      this.answerWiseTotalUser = answerWiseTotalUser;
   }

   public List<OddsDTO> getCurrentOdds() {
      return currentOdds;
   }

   /**
    * This is the only setter for currentOdds.
    */
   public void setCurrentOdds1(List<OddsDTO> currentOdds) {
      this.currentOdds = currentOdds;
   }
}

/*
 * Turns a played user braredor into a lookup from each question to the answer option chosen for
 * it. The map is built once in the constructor from the selected options.
 */
package com.braredor.game;

import java.util.HashMap;
import java.util.Map;

/**
 * Pairs a braredor with the answer option chosen per question in one user braredor.
 */
public class BraredorResolutionInfo {
  private final Braredor braredor;
  private final Map<Question, AnswerOption> questionToAnswerOption;
 
  /**
   * Keys each selected option by its own question; if two selected options belong to one question,
   * the one iterated last replaces the other.
   */
  public BraredorResolutionInfo(final UserBraredor userBraredor) {
    this.questionToAnswerOption = new HashMap<>();
    this.braredor = userBraredor.getBraredor();
    
    for (final UserBraredorAnswerOption selectedAnswerOption : userBraredor.getSelectedAnswerOptions()) {
      final AnswerOption answerOption = selectedAnswerOption.getAnswerOption();
      final Question question = answerOption.getQuestion();
      
      this.questionToAnswerOption.put(question, answerOption);
    }
  }
  
  public Braredor getBraredor() {
    return braredor;
  }
  
  public Map<Question, AnswerOption> getQuestionToAnswerOption() {
    // Returns the map field itself, so changes made by callers show up in this object.
    return questionToAnswerOption;
  }
}

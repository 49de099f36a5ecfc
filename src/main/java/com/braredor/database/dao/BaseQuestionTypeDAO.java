package com.braredor.database.dao;

import com.braredor.model.QuestionType;

/**
 * Name mapping example: an enum constant FOO maps to "foo".
 */
public class BaseQuestionTypeDAO extends BaseAbstractDAO {
  /**
   * Get the database name for a {@link QuestionType} enum value.
   *
   * This is computed by lower-casing the Java enum name.
   *
   * @param questionType Question type enum value.
   * @return Question type name in database context.
   */
  public static String databaseNameFor(final QuestionType questionType) {
    // toLowerCase() uses the default locale, so the result can differ under some locales.
    return questionType.name().toLowerCase();
  }
}

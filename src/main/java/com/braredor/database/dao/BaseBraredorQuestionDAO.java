/*
 * Declares a Guice singleton DAO that adds nothing to BaseAbstractDAO.
 */
package com.braredor.database.dao;

import com.google.inject.Singleton;

@Singleton
public class BaseBraredorQuestionDAO  extends BaseAbstractDAO {
}

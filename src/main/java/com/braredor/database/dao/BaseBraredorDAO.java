/*
 * Declares a DAO that adds no members beyond those of BaseAbstractDAO.
 */
package com.braredor.database.dao;

public class BaseBraredorDAO extends BaseAbstractDAO {

}

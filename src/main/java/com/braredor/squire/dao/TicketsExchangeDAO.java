/*
 * Guice singleton that adds no members beyond those of AbstractDAO.
 */
package com.braredor.squire.dao;

import com.google.inject.Singleton;

@Singleton
public class TicketsExchangeDAO extends AbstractDAO {

}

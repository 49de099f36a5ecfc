/*
 * Finds products by a list of ids or a list of names through ProductDAO, passing the current time
 * on, in a read committed transaction.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.Product;
import com.braredor.squire.dao.ProductDAO;

import java.util.List;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class ProductService {
  @Inject
  private ProductDAO productDAO;

  @Transactional(TransactionIsolationLevel.READ_COMMITTED)
  public List<Product> findByIdsOrNames(List<Long> productIds, List<String> productNames, DateTime now) {
    return productDAO.findByIdsOrNames(productIds, productNames, now);
  }
}

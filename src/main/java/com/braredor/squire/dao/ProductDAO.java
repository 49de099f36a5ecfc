/*
 * Loads products joined with their currency and turns each row into a Product holding a built
 * Currency. findByIdsOrNames builds an id-or-name condition with createSearchByIdCondition and
 * hands it to getMany. getMany runs one select in the requested order and passes the rows through
 * convertRecordsToProducts and convertRecordToProduct. nowUTC travels along this whole path down
 * to the per-record conversion.
 */
package com.braredor.squire.dao;

import com.braredor.database.schema.Tables;
import com.braredor.model.Currency;
import com.braredor.model.Product;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SortField;
import org.jooq.impl.DSL;

public class ProductDAO extends AbstractDAO {

  public List<Product> findByIdsOrNames(List<Long> ids, List<String> names, DateTime nowUTC) {
    // Ordering by product id gives callers a stable result order.
    SortField<?>[] orderBy = { Tables.PRODUCTS.ID.asc() };
    return getMany(orderBy, nowUTC, createSearchByIdCondition(ids, names));
  }

  /**
   * Conditions arrive as varargs and go through conditions(...) before forming the WHERE clause.
   * The left join keeps products whose currency_id has no matching currency row, leaving the
   * currency columns null.
   */
  public List<Product> getMany(final SortField<?>[] orderBy, final DateTime nowUTC, Condition... conditions) {
    final Select<?> query = jooq()
            .select(Tables.PRODUCTS.ID,
                    Tables.PRODUCTS.PRODUCT_NAME,
                    Tables.PRODUCTS.UNIT_PRICE,
                    Tables.PRODUCTS.IS_FLAT_DISCOUNT,
                    Tables.PRODUCTS.DISCOUNT,
                    Tables.PRODUCTS.ACTIVE,
                    Tables.PRODUCTS.CURRENCY_ID,
                    Tables.CURRENCIES.CURRENCY_CODE,
                    Tables.CURRENCIES.CURRENCY_NAME,
                    Tables.CURRENCIES.CURRENCY_SYMBOL,
                    Tables.CURRENCIES.EXCHANGE_RATE,
                    Tables.CURRENCIES.COUNTRY_CODE,
                    Tables.CURRENCIES.DECIMAL_PLACES,
                    Tables.CURRENCIES.IS_DEFAULT,
                    Tables.CURRENCIES.ACTIVE
            )
            .from(Tables.PRODUCTS)
            .leftOuterJoin(Tables.CURRENCIES).on(Tables.CURRENCIES.ID.eq(Tables.PRODUCTS.CURRENCY_ID))
            .where(conditions(conditions))
            .orderBy(orderBy);

    return convertRecordsToProducts(query.fetch(), nowUTC);
  }

  private Condition createSearchByIdCondition(List<Long> ids, List<String> names) {
    // Starts from an always-true condition so each branch can and() onto it; with both lists null,
    // every product matches.
    Condition whereClause = DSL.trueCondition();
    // With both lists the test is an OR, so ids [3] and names ['Gold'] return product 3 plus any
    // product named Gold. With only one list, that list alone filters.
    if(ids != null && names!=null) {
      whereClause = whereClause.and(Tables.PRODUCTS.ID.in(ids).or(Tables.PRODUCTS.PRODUCT_NAME.in(names)));
    } else if(ids != null) {
      whereClause = whereClause.and(
              Tables.PRODUCTS.ID.in(ids)
      );
    } else if( names != null) {
      whereClause = whereClause.and(
              Tables.PRODUCTS.PRODUCT_NAME.in(names)
      );
    }
    return whereClause;
  }


  private List<Product>  convertRecordsToProducts(final Result<? extends Record> records, final DateTime nowUTC) {
    // The list is presized to the row count, and its order follows the query's ORDER BY.
    List<Product> toReturn = new ArrayList<Product>(records.size());
    for(Record record: records) {
      final Product product =convertRecordToProduct(record, nowUTC);
      toReturn.add(product);
    }
    return toReturn;
  }


  private Product convertRecordToProduct(Record record, DateTime nowUTC) {
    // The currency id is read from products.currency_id, not from the joined currencies row. Byte
    // flags are true only when equal to 1, so 0 or any other value reads as false.
    final Currency currency = Currency.builder()
            .withId(record.getValue(Tables.PRODUCTS.CURRENCY_ID))
            .withCurrencyCode(record.getValue(Tables.CURRENCIES.CURRENCY_CODE))
            .withCurrencyName(record.getValue(Tables.CURRENCIES.CURRENCY_NAME))
            .withCurrencySymbol(record.getValue(Tables.CURRENCIES.CURRENCY_SYMBOL))
            .withExchangeRate(record.getValue(Tables.CURRENCIES.EXCHANGE_RATE))
            .withCountryCode(record.getValue(Tables.CURRENCIES.COUNTRY_CODE))
            .withDecimalPlaces(record.getValue(Tables.CURRENCIES.DECIMAL_PLACES))
            .withIsDefault(record.getValue(Tables.CURRENCIES.IS_DEFAULT) == (byte)1)
            .withIsActive(record.getValue(Tables.CURRENCIES.ACTIVE) == (byte)1)
            .build();

    // Product flags follow the same rule: is_flat_discount and active are true only for the byte
    // 1.
    final Product product = Product.builder()
            .withId(record.getValue(Tables.PRODUCTS.ID))
            .withProductName(record.getValue(Tables.PRODUCTS.PRODUCT_NAME))
            .withUnitPrice(record.getValue(Tables.PRODUCTS.UNIT_PRICE))
            .withIsFlatDiscount(record.getValue(Tables.PRODUCTS.IS_FLAT_DISCOUNT) == (byte)1)
            .withDiscount(record.getValue(Tables.PRODUCTS.DISCOUNT))
            .withIsActive(record.getValue(Tables.PRODUCTS.ACTIVE) == (byte) 1)
            .withCurrency(currency)
            .build();

    return product;

  }


}

/*
 * Reads payout type rows and turns them into PayoutType models whose name is tagged with a
 * language code. The getAll and getAllWhere overloads all lead to getQuery, which builds a select
 * on the aliased table, and then to getAll(Select, LanguageCode), which fetches the rows and maps
 * each one through fromRecord. The language code is passed along unchanged and is used only to
 * wrap the name text.
 */
package com.braredor.database.dao;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.inject.Singleton;
import com.braredor.database.schema.tables.PayoutTypes;
import com.braredor.model.LanguageCode;
import com.braredor.model.PayoutType;
import com.braredor.model.Text;

import java.util.List;

import javax.annotation.Nullable;

import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Select;
import org.jooq.SortField;
import org.jooq.impl.DSL;

@Singleton
public class BasePayoutTypeDAO extends BaseAbstractDAO {
  public static class Tables {
    /**
     * The select list in getQuery and the field reads in fromRecord both use this same aliased
     * table, so they must stay on the same alias.
     */
    public static final PayoutTypes PT = com.braredor.database.schema.Tables.PAYOUT_TYPES.as("pt");
  }

  public List<PayoutType> getAll(final LanguageCode languageCode) {
    return getAllWhere(null /* where */, languageCode);
  }

  public List<PayoutType> getAllWhere(Condition where, final LanguageCode languageCode) {
    return getAllWhere(where, null, languageCode);
  }

  public List<PayoutType> getAllWhere(Condition where, SortField<?>[] orderBy,
      final LanguageCode languageCode) {
    where = (where != null) ? where : DSL.trueCondition();
    return getAll(getQuery(orderBy, where), languageCode);
  }

  protected Select<?> getQuery(SortField<?>[] orderBy, Condition... conditions) {
    // A null or empty order falls back to ascending ID, so results always come back in a stable
    // order.
    if (orderBy == null || orderBy.length == 0) {
      orderBy = new SortField[] { Tables.PT.ID.asc() };
    }

    return jooq()
        .select(Tables.PT.ID, Tables.PT.PAYOUT_TYPE_NAME, Tables.PT.IS_FOR_ADMIN_ONLY,
            Tables.PT.IS_SET_ALL, Tables.PT.IS_ACTIVE, Tables.PT.CREATE_TIME, Tables.PT.UPDATE_TIME)
        .from(Tables.PT).where(conditions(conditions)).orderBy(orderBy);
  }

  protected List<PayoutType> getAll(final Select<?> query, final LanguageCode languageCode) {
    final Select<?> select = query;
    // Lists.transform returns a lazy view, so fromRecord runs again each time an element is read,
    // not once when the rows are fetched.
    return Lists.transform(select.fetch(), new Function<Record, PayoutType>() {
      @Override
      @Nullable
      public PayoutType apply(@Nullable Record input) {
        if (input == null) {
          return null;
        }
        return fromRecord(input, languageCode);
      }
    });
  }

  protected PayoutType fromRecord(Record record, final LanguageCode language) {
    Long id = getFromRecord(record, Tables.PT.ID);
    String typeName = getFromRecord(record, Tables.PT.PAYOUT_TYPE_NAME);
    Byte isForAdminOnly = getFromRecord(record, Tables.PT.IS_FOR_ADMIN_ONLY);
    Byte isSetAll = getFromRecord(record, Tables.PT.IS_SET_ALL);
    Byte isActive = getFromRecord(record, Tables.PT.IS_ACTIVE);

    PayoutType model = new PayoutType();
    model.setId(id);
    model.setPayoutTypeName(Text.fromNullable(typeName, language));
    // The flag columns are bytes where only 1 means true; for example, 0 or 2 both map to false.
    model.setIsForAdminOnly(isForAdminOnly == 1);
    model.setIsSetAll(isSetAll == 1);
    model.setIsActive(isActive == 1);
    return model;
  }
}

/*
 * Reads sports feed provider rows and maps them to SportAPIFeedsProvider models. The public
 * overloads funnel into the three-argument getAllWhere, which substitutes a true condition for
 * null and builds the select via getQuery. The results are then mapped through getAll and
 * fromRecord. Those three steps are protected, so a subclass can change the query or the mapping
 * while keeping this call path.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.tables.SportsApiProvider.SPORTS_API_PROVIDER;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.inject.Singleton;
import com.braredor.model.LanguageCode;
import com.braredor.squire.app.model.SportAPIFeedsProvider;

import java.util.List;

import javax.annotation.Nullable;

import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Select;
import org.jooq.SortField;
import org.jooq.impl.DSL;

@Singleton
public class SportAPIFeedsProviderDAO extends AbstractDAO {

  public List<SportAPIFeedsProvider> getAll(LanguageCode languageCode) {
    return getAllWhere(null, languageCode);
  }

  public List<SportAPIFeedsProvider> getAllWhere(Condition condition, LanguageCode languageCode) {
    return getAllWhere(condition, null, languageCode);
  }

  public List<SportAPIFeedsProvider> getAllWhere(Condition condition, SortField<?>[] orderBy, LanguageCode languageCode) {
    // A null condition becomes an always-true one, so getAll with no filter returns every
    // provider.
    condition = condition != null ? condition : DSL.trueCondition();

    return getAll(getQuery(orderBy, condition), languageCode);
  }

  protected Select<?> getQuery(SortField<?>[] orderBy, Condition... conditions) {
    // A null or empty ordering falls back to ascending id, so results always come back in a
    // defined order.
    if (orderBy == null || orderBy.length == 0) {
      orderBy = new SortField<?>[] {
        SPORTS_API_PROVIDER.ID.asc()
      };
    }

    Select<?> query = jooq().select(
      SPORTS_API_PROVIDER.ID,
      SPORTS_API_PROVIDER.API_PROVIDER_NAME,
      SPORTS_API_PROVIDER.API_PROVIDER_WEBSITE_URL,
      SPORTS_API_PROVIDER.DESCRIPTION,
      SPORTS_API_PROVIDER.ACTIVE,
      SPORTS_API_PROVIDER.CREATE_TIME,
      SPORTS_API_PROVIDER.UPDATE_TIME
    )
      .from(SPORTS_API_PROVIDER)
      .where(conditions(conditions))
      .orderBy(orderBy);

    return query;
  }

  protected List<SportAPIFeedsProvider> getAll(Select<?> query, final LanguageCode languageCode) {
    // Lists.transform gives a lazy view backed by the fetched result, so fromRecord runs again on
    // each element access.
    return Lists.transform(query.fetch(), new Function<Record, SportAPIFeedsProvider>() {
      @Nullable
      @Override
      public SportAPIFeedsProvider apply(@Nullable Record input) {
        // A null record maps to null instead of failing.
        if (input == null) return null;

        return fromRecord(input, languageCode);
      }
    });
  }

  protected SportAPIFeedsProvider fromRecord(Record record, LanguageCode language) {
    Long id = getFromRecord(record, SPORTS_API_PROVIDER.ID);
    String providerName = getFromRecord(record, SPORTS_API_PROVIDER.API_PROVIDER_NAME);
    String websiteUrl = getFromRecord(record, SPORTS_API_PROVIDER.API_PROVIDER_WEBSITE_URL);
    String description = getFromRecord(record, SPORTS_API_PROVIDER.DESCRIPTION);
    Byte isActive = getFromRecord(record, SPORTS_API_PROVIDER.ACTIVE);

    SportAPIFeedsProvider model = new SportAPIFeedsProvider();
    model.setId(id);
    model.setProviderName(Optional.fromNullable(providerName));
    model.setWebsiteUrl(Optional.fromNullable(websiteUrl));
    model.setDescription(Optional.fromNullable(description));
    // active is stored as a byte, and only 1 reads as true.
    model.setIsActive(isActive == 1);

    return model;
  }
}

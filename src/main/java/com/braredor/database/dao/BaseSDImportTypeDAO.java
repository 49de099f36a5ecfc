/*
 * Stores and reads which SDImportType values are linked to each contest template, using a join
 * table. Every read path ends in getForContestTemplateIds, which fetches rows with an IN condition
 * and groups them by template ID in mapFromResults. A template with no rows has no key in the
 * resulting map. joinWithContestTemplate inserts one row per import type of a template in a single
 * batch, and deleteForContestTemplate removes all of a template's rows.
 */
package com.braredor.database.dao;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.ContestTemplateSportsdataImportTypesRecord;
import com.braredor.model.ContestTemplate;
import com.braredor.model.sportsdata.SDImportType;
import com.braredor.util.KnowableUtil;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.jooq.Result;

@Singleton
public class BaseSDImportTypeDAO extends BaseAbstractDAO {
  public Set<SDImportType> getForContestTemplateId(final Long templateId) {
    Map<Long, Set<SDImportType>> map =
        getForContestTemplateIds(Lists.newArrayList(templateId));
    // A template with no rows is missing from the map, so an empty set is returned instead of
    // null.
    return map.containsKey(templateId) ? map.get(templateId) : Collections.<SDImportType>emptySet();
  }

  public Set<SDImportType> getForContestTemplate(final ContestTemplate template) {
    // A template without a known ID cannot have linked rows, so no query is run.
    if (!template.getId().isKnown()) {
      return Collections.emptySet();
    }

    return getForContestTemplateId(KnowableUtil.unwrapKnowableId(template));
  }

  public Map<Long, Set<SDImportType>> getForContestTemplates(final List<ContestTemplate> templates) {
    // The IDs of all templates go into one query instead of one query per template.
    List<Long> templateIds = KnowableUtil.unwrapIds(templates);
    return getForContestTemplateIds(templateIds);
  }

  /**
   * Use the DAO to fetch a map of contest template IDs to their corresponding Sportsdata.io
   * import types.
   *
   * @param ids List of contest template IDs to load data for.
   * @return Map of contest template IDs to set of enum {@link SDImportType} values.
   */
  public Map<Long, Set<SDImportType>> getForContestTemplateIds(final List<Long> ids) {
    // For example, ids [5, 7], where 5 has two rows and 7 has none, gives a map with only key 5,
    // mapped to those two types.
    Result<ContestTemplateSportsdataImportTypesRecord> records = jooq().fetch(
        Tables.CONTEST_TEMPLATE_SPORTSDATA_IMPORT_TYPES,
        Tables.CONTEST_TEMPLATE_SPORTSDATA_IMPORT_TYPES.CONTEST_TEMPLATE_ID.in(ids));

    return mapFromResults(records);
  }

  public void joinWithContestTemplate(final ContestTemplate template, final DateTime now) {
    if (!template.getImportTypes().isKnown()) {
      // no information about import types for this contest template
      return;
    }

    // Every row in the batch gets this same instant as both its create time and its update time.
    final Timestamp nowTs = new Timestamp(now.getMillis());
    List<ContestTemplateSportsdataImportTypesRecord> records = FluentIterable
        .from(template.getImportTypes().getNonNull())
        .transform(new Function<SDImportType, ContestTemplateSportsdataImportTypesRecord>() {
          @Nullable
          @Override
          public ContestTemplateSportsdataImportTypesRecord apply(@Nullable SDImportType input) {
            if (input == null) {
              return null;
            }

            ContestTemplateSportsdataImportTypesRecord record = jooq()
                .newRecord(Tables.CONTEST_TEMPLATE_SPORTSDATA_IMPORT_TYPES);
            record.setContestTemplateId(KnowableUtil.unwrapKnowableId(template));
            record.setSportsdataImportTypeId(KnowableUtil.unwrapKnowableId(input));
            record.setCreateTime(nowTs);
            record.setUpdateTime(nowTs);
            return record;
          }
        })
        .toList();
    // batchStore only adds rows, so to replace a template's links its old rows must first be
    // removed with deleteForContestTemplate; otherwise the old rows stay next to the new ones.
    jooq().batchStore(records).execute();
  }

  public void deleteForContestTemplate(final Long templateId) {
    jooq()
        .delete(Tables.CONTEST_TEMPLATE_SPORTSDATA_IMPORT_TYPES)
        .where(Tables.CONTEST_TEMPLATE_SPORTSDATA_IMPORT_TYPES.CONTEST_TEMPLATE_ID.eq(templateId))
        .execute();
  }

  private Map<Long, Set<SDImportType>> mapFromResults(
      Result<ContestTemplateSportsdataImportTypesRecord> records) {
    Map<Long, Set<SDImportType>> results = new HashMap<>();

    for (ContestTemplateSportsdataImportTypesRecord record : records) {
      Long templateId = record.getContestTemplateId();

      // The set is created the first time a template ID is seen; being a set, it holds each import
      // type only once.
      if (!results.containsKey(templateId)) {
        results.put(templateId, new HashSet<SDImportType>());
      }

      // The stored import type ID is converted back to its enum value.
      SDImportType it = SDImportType.fromId(record.getSportsdataImportTypeId());
      results.get(templateId).add(it);
    }

    return results;
  }
}

/*
 * Reads every row of the sports-to-template link table, ordered by sports id, and exposes it in
 * two shapes: a list of SportsBraredorTemplateLink objects, or a nested map from sports id to
 * template type id to active flag. Both public readers build the same query through
 * getSportsBraredorTemplateLinkQuery, fetch it, and hand the Result to a converter. The list path
 * maps each record through convertRecordToSportsBraredorTemplateLink, while the map path folds the
 * records one at a time into a map the caller creates.
 */
package com.braredor.database.dao;

import static com.braredor.database.schema.Tables.BRAREDOR_TEMPLATE_TYPES;
import static com.braredor.database.schema.Tables.SPORTS_BRAREDOR_TEMPLATE_LINK;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.braredor.model.SportsBraredorTemplateLink;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SelectOnConditionStep;

public class BaseSportsBraredorTemplateLinkDAO extends BaseAbstractDAO {

    /**
     * Example result: {7 -> {3 -> true, 4 -> false}} when sports 7 has two link rows. An empty
     * table gives an empty map, never null.
     */
    public Map<Long, Map<Long, Boolean>> getSportsWiseTemplateActiveStatusMap() {
        Map<Long, Map<Long, Boolean>> sportsBraredorTemplateLinkMap = new HashMap<>();
        Select<?> query = getSportsBraredorTemplateLinkQuery();
        convertRecordsToSportsBraredorTemplateLinkMap(query.fetch(), sportsBraredorTemplateLinkMap);
        return sportsBraredorTemplateLinkMap;
    }

    public List<SportsBraredorTemplateLink> getSportsBraredorTemplateLinkData() {
        Select<?> query = getSportsBraredorTemplateLinkQuery();
        return convertRecordsToSportsBraredorTemplateLink(query.fetch());
    }

    /**
     * There is no where clause, so every link row is returned, in ascending sports id order.
     */
    public SelectOnConditionStep<? extends Record> getSportsBraredorTemplateLinkQuery() {
        return (SelectOnConditionStep) jooq()
                .select(SPORTS_BRAREDOR_TEMPLATE_LINK.ID,
                        SPORTS_BRAREDOR_TEMPLATE_LINK.SPORTS_ID,
                        SPORTS_BRAREDOR_TEMPLATE_LINK.BRAREDOR_TEMPLATE_TYPE_ID,
                        SPORTS_BRAREDOR_TEMPLATE_LINK.IS_ACTIVE
                )
                .from(SPORTS_BRAREDOR_TEMPLATE_LINK)
                .orderBy(SPORTS_BRAREDOR_TEMPLATE_LINK.SPORTS_ID);
    }

    /**
     * Lists.transform returns a lazy view rather than a copy, so each record is converted only
     * when its element is read, and again on every later read.
     */
    protected List<SportsBraredorTemplateLink> convertRecordsToSportsBraredorTemplateLink(final Result<?> records) {

        return Lists.transform(records, new Function<Record, SportsBraredorTemplateLink>() {
            @Nullable
            @Override
            public SportsBraredorTemplateLink apply(@Nullable Record input) {
                return convertRecordToSportsBraredorTemplateLink(input).get();
            }
        });
    }

    /**
     * A null record yields absent. Otherwise the id goes into the constructor and the other
     * selected columns are applied through setters.
     */
    protected Optional<SportsBraredorTemplateLink> convertRecordToSportsBraredorTemplateLink(Record record) {
        if (record == null) {
            return Optional.absent();
        }

        SportsBraredorTemplateLink sportsBraredorTemplateLink = new SportsBraredorTemplateLink(getFromRecord(record, SPORTS_BRAREDOR_TEMPLATE_LINK.ID));

        sportsBraredorTemplateLink.setSportsId(getFromRecord(record, SPORTS_BRAREDOR_TEMPLATE_LINK.SPORTS_ID));
        sportsBraredorTemplateLink.setBraredorTemplateTypeId(getFromRecord(record, SPORTS_BRAREDOR_TEMPLATE_LINK.BRAREDOR_TEMPLATE_TYPE_ID));
        // The active flag is read through SPORTS_BRAREDOR_TEMPLATE_LINK.IS_ACTIVE, the column the
        // query selects; the flag is true only when the stored byte
        // is exactly 1.
        sportsBraredorTemplateLink.setIsActive(getFromRecord(record, SPORTS_BRAREDOR_TEMPLATE_LINK.IS_ACTIVE).equals((byte) 1));

        return Optional.of(sportsBraredorTemplateLink);
    }

    private void convertRecordsToSportsBraredorTemplateLinkMap(Result<? extends Record> records, Map<Long, Map<Long, Boolean>> sportsBraredorTemplateLinkMap) {
        for (Record record : records) {
            convertRecordToSportsBraredorTemplateLinkMap(record, sportsBraredorTemplateLinkMap);
        }
    }

    /**
     * Rows with the same sports id share one inner map. If the same sports and template pair
     * appears twice, the later row's flag overwrites the earlier one.
     */
    private void convertRecordToSportsBraredorTemplateLinkMap(Record record, Map<Long, Map<Long, Boolean>> sportsBraredorTemplateLinkMap) {
        Long sportsId = getFromRecord(record, SPORTS_BRAREDOR_TEMPLATE_LINK.SPORTS_ID);
        Long braredorTemplateTypeId = getFromRecord(record, SPORTS_BRAREDOR_TEMPLATE_LINK.BRAREDOR_TEMPLATE_TYPE_ID);
        Boolean isActive = getFromRecord(record, SPORTS_BRAREDOR_TEMPLATE_LINK.IS_ACTIVE).equals((byte) 1);

        // The first row seen for a sports id creates its inner map, and later rows for that id add
        // to the same map.
        if (sportsBraredorTemplateLinkMap.get(sportsId) == null) {
            Map<Long, Boolean> templateIdActive = new HashMap<>();
            templateIdActive.put(braredorTemplateTypeId, isActive);
            sportsBraredorTemplateLinkMap.put(sportsId, templateIdActive);
        } else {
            Map<Long, Boolean> templateIdActive = sportsBraredorTemplateLinkMap.get(sportsId);
            templateIdActive.put(braredorTemplateTypeId, isActive);
            sportsBraredorTemplateLinkMap.put(sportsId, templateIdActive);
        }
    }
}

/*
 * Reads, creates and updates contest templates together with their description, rules and prize
 * texts and their links to sports-data import types. Reads fetch templates from the DAO and then
 * attach import types looked up by template ID. Writes always save the texts first, then the
 * template row, then the import-type joins, all in one serializable transaction. The import types
 * are a separate join, so every read path has to fill them in itself and every write has to
 * rebuild them.
 */
package com.braredor.service;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseContestTemplateDAO;
import com.braredor.database.dao.BaseSDImportTypeDAO;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.schema.tables.ContestTemplates;
import com.braredor.database.transaction.Transactional;
import com.braredor.exception.NoSuchTextException;
import com.braredor.exception.NotFoundException;
import com.braredor.model.ContestTemplate;
import com.braredor.model.LanguageCode;
import com.braredor.model.sportsdata.SDImportType;
import com.braredor.util.KnowableUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.SortField;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseContestTemplateService extends AbstractService {

    @Inject protected BaseContestTemplateDAO baseContestTemplateDAO;
    @Inject protected BaseSDImportTypeService baseImportTypeService;
    @Inject protected BaseTextService baseTextService;
    @Inject protected BaseBigTextService baseBigTextService;
    @Inject protected BaseSDImportTypeDAO baseImportTypeDAO;

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public List<ContestTemplate> getContestTemplates(final Condition where,
                                                     final SortField<?>[] sortFields,
                                                     final LanguageCode languageCode) {

        final List<ContestTemplate> templates =
                baseContestTemplateDAO.getAllWhere(where, sortFields, languageCode);

        // The import types for all templates come from one call, keyed by template ID, rather than
        // one lookup per template.
        final Map<Long, Set<SDImportType>> importTypes =
                baseImportTypeService.getImportTypesForTemplates(templates);

        // Set import types for each contest template
        return Lists.transform(templates,
                new Function<ContestTemplate, ContestTemplate>() {
                    // Lists.transform returns a lazy view. This function runs every time an
                    // element is read, not once here, so setImportTypes is applied again on each
                    // access to the same objects held in templates.
                    @Override
                    public ContestTemplate apply(final ContestTemplate input) {
                        // Get the import types for this contest template or
                        // set an empty set if no import types available
                        final Long templateId = KnowableUtil.unwrap(input.getId());
                        // A template with no entry in the map, for example ID 7 when only 3 and 5
                        // are keys, gets Collections.emptySet, which cannot be modified.
                        final Set<SDImportType> set = importTypes.containsKey(templateId)
                                ? importTypes.get(templateId)
                                : Collections.<SDImportType>emptySet();
                        input.setImportTypes(set);
                        return input;
                    }
                });
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<ContestTemplate> getContestTemplate(final Long templateId, final LanguageCode languageCode) {
        final Optional<ContestTemplate> template =
                baseContestTemplateDAO.findById(templateId, languageCode);

        // Import types are looked up only for a template that exists; an absent result is returned
        // unchanged.
        if (template.isPresent()) {
            final Set<SDImportType> importTypes =
                    baseImportTypeService.getImportTypesForTemplateId(templateId);
            template.get().setImportTypes(importTypes);
        }

        return template;
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void createContestTemplate(final ContestTemplate template, final DateTime now) {
        // Save description and big strings
        saveStringsForTemplate(template, now);
        // Create contest template, set ID
        final Long id = baseContestTemplateDAO.create(template, now);
        // The join step below receives this template, so the new ID must be set on it before that
        // call.
        template.setId(id);
        // Create contest template <-> sd import type joins
        baseImportTypeDAO.joinWithContestTemplate(template, now);
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public List<ContestTemplate> getContestTemplates(final LanguageCode languageCode,
                                                     final PagingParams pagingParams,
                                                     final Optional<String> query,
                                                     final Optional<Boolean> active,
                                                     final Optional<String> sortField,
                                                     final Optional<Boolean> sortAsc)
    {
        final BaseContestTemplateDAO.ContestTemplateConditions where =
                new BaseContestTemplateDAO.ContestTemplateConditions(query, active);
        // The caller's sort is used only when a sort field is given; otherwise the DAO default
        // applies and sortAsc is ignored.
        final BaseContestTemplateDAO.ContestTemplateSort sort = sortField.isPresent()
                ? new BaseContestTemplateDAO.ContestTemplateSort(sortField.get(), sortAsc)
                : BaseContestTemplateDAO.ContestTemplateSort.defaultSort;

        // The DAO result is copied into an ArrayList so the loop below works on a list this method
        // owns.
        final List<ContestTemplate> templates =
                new ArrayList<>(baseContestTemplateDAO.getMany(languageCode, pagingParams, where, sort));

        // An empty page skips the import-type query altogether.
        if (templates.size() > 0) {
            // Load up import types
            final Map<Long, Set<SDImportType>> importTypes =
                    baseImportTypeDAO.getForContestTemplates(templates);

            for (final ContestTemplate template : templates) {
                final Optional<Set<SDImportType>> importTypesOpt =
                        Optional.fromNullable(importTypes.get(KnowableUtil.unwrap(template.getId())));
                // A template with no import-type entry gets a new mutable HashSet rather than
                // null.
                template.setImportTypes(importTypesOpt.or(Sets.<SDImportType>newHashSet()));
            }
            return templates;
        }

        return templates;
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public int getContestTemplatesCount(final LanguageCode languageCode, final Optional<String> query, final Optional<Boolean> active) {
        // The same query and active conditions as the paged read are used, so the count matches
        // the filtered list.
        return baseContestTemplateDAO.getCount(languageCode, new BaseContestTemplateDAO.ContestTemplateConditions(query, active));
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void toggleContestTemplateActive(final Long templateId, final Boolean isActive, final DateTime now) {
        baseContestTemplateDAO.toggleActive(templateId, isActive, now);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void updateContestTemplate(final ContestTemplate changes, final LanguageCode languageCode, final DateTime now) {
        // Fetch current contest template info
        final Optional<ContestTemplate> currentOpt = baseContestTemplateDAO
                .findById(KnowableUtil.unwrap(changes.getId()), languageCode);
        // An unknown ID throws instead of creating a new template.
        if (!currentOpt.isPresent()) {
            throw new NotFoundException("Could not find contest template with ID " + changes.getId());
        }

        // The object returned by copy, built from the stored template and the changes, is what
        // gets saved, updated and relinked; the changes object itself is not written.
        final ContestTemplate copy = currentOpt.get().copy(changes);

        // Save strings
        saveStringsForTemplate(copy, now);
        // Update template
        baseContestTemplateDAO.update(copy, now);
        // Delete import types
        baseImportTypeDAO.deleteForContestTemplate(KnowableUtil.unwrap(copy.getId()));
        // Create contest template <-> sd import type joins
        baseImportTypeDAO.joinWithContestTemplate(copy, now);
    }

    private void saveStringsForTemplate(final ContestTemplate template, final DateTime now) {
        try {
            // Only texts whose value is known are saved; the others are left as stored.
            if (template.getDescription().isKnown()) {
                baseTextService.save(template.getDescription().get(), now);
            }

            if (template.getRules().isKnown()) {
                baseBigTextService.save(template.getRules().get(), now);
            }

            if (template.getPrizes().isKnown()) {
                baseBigTextService.save(template.getPrizes().get(), now);
            }
        } catch (NoSuchTextException ex) {
            // The checked NoSuchTextException reaches callers as an unchecked
            // IllegalArgumentException, and the transaction sees a runtime failure.
            throw new IllegalArgumentException("Could not save/update strings and/or big strings.");
        }
    }

    @Override
    public ContestTemplates getPrimaryTable() {
        // The return type is narrowed to ContestTemplates, which the DAO's CT table supplies.
        return BaseContestTemplateDAO.Tables.CT;
    }
}

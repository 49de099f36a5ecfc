/*
 * Manages sports events that jousts are generated from. It lists and counts events filtered by
 * language, adds, updates and deletes them, saves team scores, and resolves the jousts tied to a
 * set of event ids. The add, update and score-saving methods put each affected event id into a set
 * the caller passes in, so the caller collects ids across calls and acts on them later. Resolving
 * turns the language code into an id field, loads the jousts for the event ids, attaches their
 * questions and answer options, turns them into resolutions through the resolve processor, applies
 * each resolution through the question service, and then marks the events resolved.
 */
package com.braredor.squire.app.service;

import com.google.common.base.Optional;
import com.google.common.collect.ArrayListMultimap;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.service.BaseBraredorAutoGeneratorService;
import com.braredor.squire.api.admin.joustgenerator.processor.BraredorAutoGeneratorResolveProcessor;
import com.braredor.squire.app.exception.QuestionResolutionException;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.QuestionResolution;
import com.braredor.squire.app.model.SportsEvents;
import com.braredor.squire.dao.BraredorAutoGeneratorDAO;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.NoSuchAnswerException;
import com.braredor.squire.dao.NoSuchQuestionException;
import com.braredor.squire.dao.QuestionDAO;
import com.braredor.squire.dao.SportsApiDataDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BraredorAutoGeneratorService extends BaseBraredorAutoGeneratorService
{
    @Inject
    private BraredorAutoGeneratorDAO               braredorAutoGeneratorDAO;

    @Inject
    private QuestionDAO                         questionDAO;

    @Inject
    private QuestionService                     questionService;

    @Inject
    private LanguageCodeDAO                     languageCodeDAO;

    @Inject
    private BraredorAutoGeneratorResolveProcessor  braredorAutoGeneratorResolveProcessor;

    @Inject
    private SportsApiDataService                sportsApiDataService;

    @Inject
    private SportsApiDataDAO                    sportsApiDataDAO;

    /**
     * The language id is passed to the DAO as a jOOQ field expression rather than a resolved
     * number, so the lookup becomes part of the DAO's query.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<SportsEvents> getSportsEvents(String languageCode, int offset, int limit,
                                              String querySubstring,
                                              Long searchContestId,
                                              boolean isUnresolvedOnly,
                                              DateTime now)
    {
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        return braredorAutoGeneratorDAO.getSportsEvents(offset, limit, querySubstring,
                languageCodeId, searchContestId, isUnresolvedOnly, now);
    }

    /**
     * Takes the same filters as getSportsEvents without paging, so a page and its total can come
     * from matching arguments. The DAO's getCount takes searchContestId before languageCodeId, the
     * reverse of getSportsEvents.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public int getCount(String languageCode, String querySubstring,
                        Long searchContestId,
                        boolean isUnresolvedOnly,
                        DateTime now)
    {
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        return braredorAutoGeneratorDAO.getCount(querySubstring, searchContestId,
                languageCodeId, isUnresolvedOnly, now);
    }

    /**
     * The event row delete and the sports API data removal run inside one serializable
     * transaction.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void deleteSportsEvents(Long id, DateTime now)
    {
        braredorAutoGeneratorDAO.deleteSportsEvents(id);
        sportsApiDataDAO.removeSportsEvent(id, now);
    }

    /**
     * The DAO returns the generated id. It is set on the caller's object and added to
     * publishIdsSet, which must therefore be mutable.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void add(SportsEvents sportsEvents, Set<Long> publishIdsSet,
                    String languageCode, DateTime now)
    {
        Long sportsEventId = braredorAutoGeneratorDAO.add(sportsEvents, now);
        sportsEvents.setId(sportsEventId);
        publishIdsSet.add(sportsEventId);

        // The API data is marked processed only when both the interim id and the API game id are
        // present. Because both are checked here, the or(0L) fallbacks below never supply the
        // value.
        if (sportsEvents.getInterimId().isPresent() && sportsEvents.getApiGameId().isPresent())
        {
            sportsApiDataService.updateSportApiDataProcessedStatus(sportsEventId,
                    sportsEvents.getInterimId().or(0L),
                    sportsEvents.getApiGameId().or(0L),
                    now);
        }
    }

    /**
     * The event must already carry its id, because that id is what goes into publishIdsSet.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void update(SportsEvents sportsEvents, Set<Long> publishIdsSet,
                       String languageCode, DateTime now)
    {
        braredorAutoGeneratorDAO.update(sportsEvents, now);
        publishIdsSet.add(sportsEvents.getId());
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<SportsEvents> get(Long id)
    {
        SportsEvents sportsEvents = braredorAutoGeneratorDAO.get(id);
        // The DAO gives null for an unknown id, which the resource answers with NOT_FOUND.
        return Optional.fromNullable(sportsEvents);
    }

    /**
     * Each event's team score is written and its id added to resolveIdsSet. That set has the form
     * resolveSportEventsJousts takes as idsSet.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void saveSportEventScores(List<SportsEvents> sportsEventList,
                                     Set<Long> resolveIdsSet,
                                     String languageCode,
                                     DateTime now)
    {
        for (SportsEvents sportsEvent : sportsEventList)
        {
            braredorAutoGeneratorDAO.updateSportsEventTeamScore(sportsEvent, now);
            resolveIdsSet.add(sportsEvent.getId());
        }
    }

    /**
     * Returns how many jousts were loaded for the ids, not how many resolutions succeeded. For
     * example, ids {10, 11} that map to 3 jousts return 3, even if one resolution fails.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public int resolveSportEventsJousts(Set<Long> idsSet,
                                        boolean isUnresolved,
                                        boolean setAsCanceled,
                                        Long resolveBy,
                                        String languageCode,
                                        DateTime now)
    {
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        List<Braredor> jousts = braredorAutoGeneratorDAO.getJoustsForResolveSportEvents(idsSet);
        // Questions must be attached to each joust before they are gathered below.
        loadQuestionsFor(jousts, languageCodeId);

        List<Question> questions = new ArrayList<>();
        for (Braredor braredor: jousts)
        {
            questions.addAll(braredor.getQuestions());
        }
        // Answer options for every gathered question are loaded in one call, before the processor
        // reads them.
        questionService.loadAnswerOptionsFor(questions, languageCodeId);

        List<QuestionResolution> questionResolutionList =
                braredorAutoGeneratorResolveProcessor.JagBraredorResolveProcess(jousts, isUnresolved,
                                                                          setAsCanceled, resolveBy,
                                                                          languageCode, now);
        // A failing resolution is caught inside this call, so the remaining resolutions still run
        // and updateResolvedSportEvent still marks every id in idsSet.
        performForResolveJAGJousts(questionResolutionList, resolveBy, now);
        braredorAutoGeneratorDAO.updateResolvedSportEvent(idsSet, isUnresolved, setAsCanceled,
                                                       resolveBy, now);

        return jousts.size();
    }

    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public void loadQuestionsFor(Collection<Braredor> jousts, Field<Long> languageCodeId)
    {
        // Multimap get returns an empty list for a braredor with no questions, so every braredor ends up
        // with a non-null question list.
        ArrayListMultimap<Braredor, Question> braredorToQuestions =
                questionDAO.getForJousts(jousts, languageCodeId);

        for (Braredor braredor: jousts)
        {
            braredor.setQuestions(braredorToQuestions.get(braredor));
        }
    }

    /**
     * Carries no transaction annotation of its own. From resolveSportEventsJousts it runs inside
     * that method's serializable transaction.
     */
    public void performForResolveJAGJousts(List<QuestionResolution> questionResolutionList,
                                           Long resolveBy, DateTime now)
    {
        for (QuestionResolution questionResolution: questionResolutionList)
        {
            try
            {
                questionService.resolve(questionResolution, now, resolveBy, false);
            }
            catch (QuestionResolutionException | NoSuchQuestionException | NoSuchAnswerException e)
            {
                // The exception is printed to standard error and the loop moves on to the next
                // resolution.
                e.printStackTrace();
            }
        }
    }
}

/*
 * Serves the user-facing joust feed. It returns sports with counts of new open jousts, finds open
 * joust ids by sport or by a feed selection, binds chosen jousts and their answer options to a
 * contest, searches jousts with their questions and answer options, and stores or removes a user's
 * filter settings per contest and sport. Most methods convert the language code to an id field
 * when needed and hand everything else to BraredorFeedsDAO unchanged. Reads mostly run at read
 * committed, writes at serializable, and the search at repeatable read. The contestJoustsFeed map
 * goes unchanged to the DAO in the id lookups and in binding.
 */
package com.braredor.squire.app.service;

import com.google.common.collect.ArrayListMultimap;
import com.google.inject.Inject;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.api.braredor.feeds.entity.ContestJoustsFeed;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.BraredorBetTypeSelectionOptions;
import com.braredor.squire.app.model.BraredorFeedFilterSetting;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.dao.BraredorFeedsDAO;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.QuestionDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.skife.jdbi.v2.TransactionIsolationLevel;

/**
 * Service for the braredor feed. It passes user feed filters and contest bindings to the DAO and
 * loads the jousts found by a search together with their questions and answer options.
 */
public class BraredorFeedsService
{
    @Inject
    private LanguageCodeDAO       languageCodeDAO;

    @Inject
    private BraredorFeedsDAO         braredorFeedsDAO;

    @Inject
    private QuestionDAO           questionDAO;

    @Inject
    private QuestionService       questionService;

    /**
     * The counts come entirely from the DAO. The language is passed as a field expression, and the
     * user and target contest are passed through as given.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<Sport> getAllSportsWithTotalNewOpenBraredor(String languageCode, Long userId,
                                                         Long targetContestId, DateTime now)
    {
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        return braredorFeedsDAO.getAllSportsWithTotalNewOpenBraredor(languageCodeId, userId,
                                                               targetContestId, now);
    }

    /**
     * Returns ids only. bindJoustsToContest takes an id list and the same kind of
     * contestJoustsFeed map, so ids found here can be bound with the same map.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<Long> getSportsWiseOpenJoustsIds(List<Long> sportsIdsList, Long contestId,
                                                 Long payoutTypeId,
                                                 Map<Long, ContestJoustsFeed> contestJoustsFeed, DateTime now)
    {
        return braredorFeedsDAO.getSportsWiseOpenJoustsIds(sportsIdsList, contestId,
                                                        payoutTypeId, contestJoustsFeed, now);
    }

    /**
     * Both binds use the same joust id list and contest and run in one serializable transaction.
     * Answer options are bound after the jousts themselves.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void bindJoustsToContest(List<Long> braredorIdsList, Long contestId, Long freeStake,
                                    Map<Long, ContestJoustsFeed> contestJoustsFeed, DateTime now)
    {
        braredorFeedsDAO.bindJoustsToContest(braredorIdsList, contestId, freeStake, contestJoustsFeed, now);
        braredorFeedsDAO.bindContestBraredorAnswerOptions(braredorIdsList, contestId, now);
    }

    /**
     * The byte flag addAllMarked is passed through without interpretation.
     * saveBraredorFeedsSelection stores a flag of the same name for a user, contest and sport.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<Long> getOpenJoustsIdsFromBraredorFeedSelection(Long sportId,
                                                             Long contestId,
                                                             Long payoutTypeId,
                                                             List<Long> teamIds,
                                                             List<Long> templateTypeIds,
                                                             byte addAllMarked,
                                                             Map<Long, ContestJoustsFeed> contestJoustsFeed,
                                                             DateTime now)
    {
        return braredorFeedsDAO.getOpenJoustsIdsFromBraredorFeedSelection(sportId, contestId,
                                                                    payoutTypeId, teamIds,
                                                                    templateTypeIds, addAllMarked,
                                                                    contestJoustsFeed, now);
    }

    /**
     * Repeatable read keeps the braredor search and the follow-up question and answer-option loads
     * within one consistent transaction.
     */
    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public List<Braredor> searchBraredorFeedJousts(Long targetContestId, Long targetSportId,
                                             String query,
                                             List<Long> templateTypeIdsList,
                                             int limit, int offset,
                                             String languageCode,
                                             DateTime now)
    {
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        // This method takes limit before offset, while the DAO's paged lists in this package are
        // not uniform, so argument order must be checked against each signature.
        List<Braredor> jousts = braredorFeedsDAO.searchOrIndividualJousts(targetContestId, targetSportId,
                                                                    query, templateTypeIdsList,
                                                                    limit, offset, languageCodeId, now);
        // Questions must be attached to each braredor before they are gathered below; the answer
        // options are then loaded for all of them in a single call.
        loadQuestionsFor(jousts, languageCodeId);

        // Every joust's question list is flattened into one list, so answer options load in a
        // single call rather than one per joust.
        List<Question> questions = new ArrayList<>();
        for (Braredor braredor : jousts)
        {
            questions.addAll(braredor.getQuestions());
        }
        questionService.loadAnswerOptionsFor(questions, languageCodeId);
        return jousts;
    }

    /**
     * Public and transactional, so callers can attach questions to jousts they obtained elsewhere.
     * Each joust's question list is replaced by the one found for it.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public void loadQuestionsFor(Collection<Braredor> jousts, Field<Long> languageCodeId)
    {
        ArrayListMultimap<Braredor, Question> braredorToQuestions =
                questionDAO.getForJousts(jousts, languageCodeId);

        for (Braredor braredor : jousts)
        {
            braredor.setQuestions(braredorToQuestions.get(braredor));
        }
    }

    /**
     * The bet-type flags, team ids, payout type and free stake are stored as given for the user,
     * contest and sport.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void saveBraredorFeedsSelection(Long userId, Long contestId, Long sportId,
                                        byte addAllMarked, byte spreadTypeMarked,
                                        byte moneyLineTypeMarked, byte overUnderTypeMarked,
                                        List<Long> teamIdsList, Long payoutTypeId,
                                        Long freeStake, DateTime now)
    {
        braredorFeedsDAO.saveBraredorFeedsSelection(userId, contestId, sportId, addAllMarked, spreadTypeMarked,
                                              moneyLineTypeMarked, overUnderTypeMarked, teamIdsList,
                                              payoutTypeId, freeStake, now);
    }

    /**
     * Removes the setting for one sport. The admin variant further down takes a list of sport ids.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void removeSportFilterSettingFromBraredorFeed(Long userId, Long contestId, Long sportId)
    {
        braredorFeedsDAO.removeSportFilterSettingFromBraredorFeed(userId, contestId, sportId);
    }

    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public BraredorFeedFilterSetting getSportWiseBraredorFeedsSelection(Long userId,
                                                                  Long contestId, Long sportId)
    {
        return braredorFeedsDAO.getSportWiseBraredorFeedsSelection(userId, contestId, sportId);
    }

    /**
     * Takes no paging arguments; the count below is a separate query.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<BraredorBetTypeSelectionOptions> getBetTypeOptions()
    {
        return braredorFeedsDAO.getBetTypeOptions();
    }

    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public int getBetTypeOptionsCount()
    {
        return braredorFeedsDAO.getBetTypeOptionsCount();
    }

    /**
     * Removes filter settings for several sports of one user and contest in one serializable
     * transaction.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void removeSportsFilterSettingFromBraredorFeedForAdmin(Long userId, Long contestId,
                                                               List<Long> sportIds)
    {
        braredorFeedsDAO.removeSportsFilterSettingFromBraredorFeedForAdmin(userId, contestId, sportIds);
    }
}

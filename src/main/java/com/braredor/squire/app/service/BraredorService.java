/*
 * Manages braredors, each of which groups questions, together with their links to contests, pages
 * and queue statistics. Read paths fetch braredor rows from BraredorDAO and then attach questions
 * and answer options in batched lookups, so the number of queries does not grow with the number of
 * braredors. The add path saves the description text and questions first, derives the braredor's
 * times from its questions, and inserts the row. It then links questions, contest bindings with
 * per-option odds, pages and queue stats, all of which need the new id. The question hooks (added,
 * removed, before and after updated) keep event page links and stored times in step with question
 * changes. Each public method declares its own isolation level, and every public method that
 * writes uses SERIALIZABLE.
 */
package com.braredor.squire.app.service;

import com.google.common.base.Optional;
import com.google.common.base.Throwables;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.transaction.Transactional;
import com.braredor.knowable.Knowable;
import com.braredor.squire.api.exception.ContestClosedException;
import com.braredor.squire.app.ServiceErrorMessages;
import com.braredor.exception.InvalidQuestionException;
import com.braredor.squire.app.exception.NoSuchContestBraredorException;
import com.braredor.squire.app.model.AbstractBraredor;
import com.braredor.squire.app.model.AnswerBraredorContest;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Odds;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.QuestionType;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.dao.ContestDAO;
import com.braredor.squire.dao.ContestBraredorDAO;
import com.braredor.squire.dao.BraredorAggregatorDAO;
import com.braredor.squire.dao.BraredorDAO;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.NoSuchBraredorException;
import com.braredor.squire.dao.NoSuchBraredorQuestionException;
import com.braredor.squire.dao.NoSuchTextException;
import com.braredor.squire.dao.QuestionDAO;
import com.braredor.squire.dao.challenges.ChallengeJoustsDAO;
import com.braredor.squire.util.IdOrUniqueName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BraredorService
{
    @Inject
    private TextService textService;

    @Inject
    private QuestionService questionService;

    @Inject
    private ContestBraredorService contestBraredorService;

    @Inject
    private PageService pageService;

    @Inject
    private ContestService contestService;

    @Inject
    private LanguageCodeDAO languageCodeDAO;

    @Inject
    private BraredorDAO braredorDAO;

    @Inject
    private QuestionDAO questionDAO;

    @Inject
    private ContestDAO contestDAO;

    @Inject
    private ContestBraredorDAO contestBraredorDAO;

    @Inject
    private ChallengeJoustsDAO challengeJoustsDAO;

    @Inject
    private BraredorAggregatorDAO braredorAggregatorDAO;

    @Inject
    private ContestBraredorAnswerService contestBraredorAnswerService;

    @Inject
    private LastLongerBraredorQueueUsersService LastLongerBraredorQueueUsersService;

    /**
     * Returns one page of braredors, each with its questions and their answer options filled in.
     * The offset and limit apply only to the braredor rows; every question of each returned
     * braredor is loaded.
     */
    @Transactional(value = TransactionIsolationLevel.READ_COMMITTED)
    public List<Braredor> getMany(final String languageCode,
                               final int offset,
                               final int limit,
                               final String querySubstring,
                               final Boolean resolvedOnly,
                               final Boolean unResolvedOnly,
                               final Boolean isNewestToOldest)
    {
        // The language code becomes a jOOQ field that every later DAO and service call in this
        // method receives, so all of their queries resolve text in the same language.
        final Field<Long> languageCodeId = this.languageCodeDAO.toIdField(languageCode);
        final List<Braredor> jousts = this.braredorDAO.getMany(languageCodeId, offset, limit, querySubstring, resolvedOnly, unResolvedOnly, isNewestToOldest);

        // Questions are attached to all jousts in one batch. Answer options are then loaded in one
        // batch across all of those questions, which avoids a query per braredor.
        this.loadQuestionsFor(jousts, languageCodeId);

        // The questions of all braredors are flattened into one list. For example, braredors
        // holding 2, 0 and 1 questions give a list of 3, which is handed to the answer option
        // loader in a single call.
        List<Question> questions = new ArrayList<>();
        for (Braredor braredor : jousts) {
            questions.addAll(braredor.getQuestions());
        }
        this.questionService.loadAnswerOptionsFor(questions, languageCodeId);

        return jousts;
    }

    /**
     * Uses the same batched loading as getMany, but with no paging, so every braredor bound to the
     * contest's id is returned, ordered by the flag. The contest must be non-null because its id
     * is read directly.
     */
    @Transactional(value = TransactionIsolationLevel.READ_COMMITTED)
    public List<Braredor> getManyForContest(final Contest contest, final String languageCode, final boolean fromNewestToOldest)
    {
        final Field<Long> languageCodeId = this.languageCodeDAO.toIdField(languageCode);
        List<Braredor> jousts = this.braredorDAO.getManyForContest(languageCodeId, contest.getId(), fromNewestToOldest);

        this.loadQuestionsFor(jousts, languageCodeId);

        List<Question> questions = new ArrayList<>();
        for (Braredor braredor : jousts) {
            questions.addAll(braredor.getQuestions());
        }
        this.questionService.loadAnswerOptionsFor(questions, languageCodeId);

        return jousts;
    }

    /**
     * Unlike the list methods, questions are loaded through questionService with the contest id,
     * which may be null; copyBraredorWithEvenOdds passes null.
     */
    @Transactional(value = TransactionIsolationLevel.READ_COMMITTED)
    public Optional<Braredor> get(final long id, final Long contestId, final String languageCode)
    {
        final Field<Long> languageCodeId = this.languageCodeDAO.toIdField(languageCode);
        // A missing braredor yields absent rather than an exception.
        final Braredor braredor = braredorDAO.find(id, languageCodeId);

        if (braredor == null) {
            return Optional.absent();
        }

        braredor.setQuestions(this.questionService.getManyForBraredor(braredor, contestId, languageCode));

        return Optional.of(braredor);
    }

    /**
     * Replaces each braredor's question list with the rows found in a single DAO query. Public, so
     * other services can attach questions to braredors they loaded themselves.
     */
    @Transactional(value = TransactionIsolationLevel.READ_COMMITTED)
    public void loadQuestionsFor(final Collection<Braredor> jousts, final Field<Long> languageCodeId)
    {
        // The DAO keys the multimap by braredor, so the lookup below depends on Braredor equality
        // matching the objects passed in.
        final ArrayListMultimap<Braredor, Question> braredorToQuestions = questionDAO.getForJousts(jousts, languageCodeId);
        for (Braredor braredor : jousts) {
            // A Guava ArrayListMultimap returns an empty list view, not null, for a key it does
            // not hold, so a braredor with no questions ends up with an empty list.
            final List<Question> questions = braredorToQuestions.get(braredor);
            braredor.setQuestions(questions);
        }
    }

    /**
     * Returns the braredor's existing contest bindings, with each binding's contest replaced by a
     * fully loaded Contest in the requested language. REPEATABLE_READ keeps the rows read by the
     * contest query and the binding query stable for the whole transaction.
     */
    @Transactional(value = TransactionIsolationLevel.REPEATABLE_READ)
    public List<ContestBraredor> loadBondedContests(final Braredor braredor, final String languageCode)
    {
        final Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);

        // The contest ids come from a select query built over the binding table, so all bound
        // contests load in one query rather than one per binding.
        final List<Contest> contests = contestDAO.getManyByIds(contestBraredorDAO.createContestIdsSelectQuery(braredor), languageCodeId);

        final List<ContestBraredor> bindings = contestBraredorService.getExistingBindings(braredor);

        // Guava's uniqueIndex throws IllegalArgumentException if two contests share an id;
        // otherwise it maps each id to its contest.
        final Map<Long, Contest> idToContest = Maps.uniqueIndex(contests, Contest.CONTEST_TO_ID);

        // Each binding starts with a contest that is only read for its id here; the loop swaps in
        // the loaded contest with the same id.
        for (final ContestBraredor binding : bindings) {
            final Long contestId = binding.getContest().getNonNull().getId();
            binding.setContest(Knowable.knownNonNull(idToContest.get(contestId)));
        }

        return bindings;
    }

    /**
     * Takes the same filters as getMany, minus paging, so callers can pair the two for a total
     * count alongside a page of results.
     */
    @Transactional(value = TransactionIsolationLevel.READ_COMMITTED)
    public int getCount(final String languageCode, final String querySubstring, final Boolean resolvedOnly, final Boolean unResolvedOnly)
    {
        final Field<Long> languageCodeId = this.languageCodeDAO.toIdField(languageCode);
        return braredorDAO.getCount(languageCodeId, querySubstring, resolvedOnly, unResolvedOnly);
    }

    /**
     * Inserts a new braredor and everything tied to it. The order matters: texts and questions are
     * saved first so their ids exist, then times are derived and the row inserted, and only then
     * can questions, contests, pages and queue stats be linked, since each of those needs the
     * braredor id.
     */
    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public void add(final Braredor braredor,
                    final List<ContestBraredor> contests,
                    final List<Page> pages,
                    final String languageCode,
                    final DateTime now) throws NoSuchBraredorException
    {
        /*
            Check is Contest closed?
         */

        if (contests != null) {
            // The closed check runs before anything is written, so an empty result aborts the
            // whole add with ContestClosedException and leaves no partial rows.
            final List<Long> contestIds = contestService.checkContestClose(contests, now);
            if (contestIds.isEmpty()) {
                throw new ContestClosedException("Contest already closed.");
            }
        }

        // The description is an Optional that may itself be null, so both cases skip the save. A
        // NoSuchTextException is rethrown unchecked through Throwables.propagate.
        if (braredor.getDescription() != null && braredor.getDescription().isPresent()) {
            try {
                this.textService.save(braredor.getDescription().get(), languageCode, now);
            }
            catch (final NoSuchTextException e) {
                throw Throwables.propagate(e);
            }
        }

        // Saving the questions here gives them, and their answer options, the ids that the
        // question links and the contest odds rows need later in this method.
        for (final Question question : braredor.getQuestions()) {
            this.questionService.add(question, languageCode, now);
        }

        // Times are derived in memory from the question list because the row being inserted needs
        // them: open is the latest question open, close is the earliest question close, and both
        // resolution times are the latest present value, or absent when none is set.
        braredor.setOpenTime(this.calculateOpenTime(braredor));
        braredor.setCloseTime(this.calculateCloseTime(braredor));
        braredor.setExpectedResolutionTime(Optional.fromNullable(this.calculateExpectedResolutionTime(braredor)));
        braredor.setResolutionTime(Optional.fromNullable(this.calculateResolutionTime(braredor)));

        final Long id = braredorDAO.add(braredor, now);

        // The generated id is written back onto the object, because addQuestion, bindToContests,
        // bindToPages and the queue update below all read it from there.
        braredor.setId(id);

        // Each link goes through addQuestion, so instant question validation, the database
        // recompute of the times and the event page link all apply to new braredors too.
        for (final Question question : braredor.getQuestions()) {
            this.addQuestion(braredor, question, now);
        }

        this.bindToContests(braredor, contests, now);

        this.bindToPages(braredor, pages, now);

        // Queue stats are updated only for a positive queue id. A null or zero id means the braredor
        // did not come from a queue.
        if (braredor.getLastLongerQueueId() != null && braredor.getLastLongerQueueId() > 0) {
            // The queue stats receive the new braredor id and its last-longer flag, so this has to
            // run after the insert.
            LastLongerBraredorQueueUsersService.updateLastLongerQueueProcessedStats(
                    braredor.getLastLongerQueueId(),
                    braredor.getId(),
                    braredor.getIsLastLonger(),
                    now);
        }
    }

    /**
     * Loads the braredor by id with no contest, then copies it through the overload. An unknown id
     * raises NoSuchBraredorException, so nothing is inserted.
     */
    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public Braredor copyBraredorWithEvenOdds(Long braredorId, DateTime now, String languageCode) {
        Optional<Braredor> braredorOpt = this.get(braredorId, null, languageCode);

        if (!braredorOpt.isPresent()) {
            throw new NoSuchBraredorException();
        }

        return copyBraredorWithEvenOdds(braredorOpt.get(), now, languageCode);
    }

    /**
     * This overwrites the odds on every answer option of the passed object with 1:1. It then
     * inserts the same object as a new braredor, with no contests and no pages, and its id is
     * replaced by the new one.
     */
    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public Braredor copyBraredorWithEvenOdds(Braredor braredor, DateTime now, String languageCode) {
        // The odds are set on the caller's own answer option objects, so any odds the caller held
        // on them are replaced with 1:1.
        for(Question question: braredor.getQuestions()) {
            for(AnswerOption answerOption: question.getAnswerOptions()) {
                answerOption.setOdds(new Odds(1,1));
            }
        }
        this.add(braredor, Lists.newArrayList(), Lists.newArrayList(), languageCode, now);
        return braredor;
    }

    /**
     * Passes straight through to the DAO; contest, page, follower and paging filters all apply
     * there.
     */
    @Transactional(value = TransactionIsolationLevel.REPEATABLE_READ)
    public List<ContestBraredor> getLeaderJousts(final IdOrUniqueName contestId,
                                              final Optional<Long> pageId,
                                              final Long followerId,
                                              final String languageCode,
                                              final DateTime requestTime,
                                              final PagingParams paging) {
        return this.braredorDAO.getLeaderContestJousts(contestId, pageId, followerId, languageCode, requestTime, paging);
    }

    /**
     * Returns the contest bindings of one braredor, optionally narrowed to one contest, as seen by
     * the requester and the target user.
     */
    @Transactional(value = TransactionIsolationLevel.REPEATABLE_READ)
    public List<ContestBraredor> getBraredor(final Long braredorId,
                                          final IdOrUniqueName contestId,
                                          final Optional<Long> requesterUserId,
                                          final Optional<Long> targetUserId,
                                          final String effectiveLanguageCode,
                                          final DateTime now) {
        // A page size of Integer.MAX_VALUE with offset 0 returns every matching row. An empty
        // result is reported as a missing braredor or contest.
        List<ContestBraredor> contestJousts = this.braredorDAO.getContestJousts(contestId, Optional.<Long>absent(), requesterUserId, targetUserId, Optional.of(braredorId), false, Optional.<Integer>absent(), BraredorDAO.UserBraredorFilter.ALL, BraredorDAO.OpenClosedFilter.BOTH, BraredorDAO.ResolvedFilter.BOTH, BraredorDAO.SortOption.CLOSE_TIME_ASC, effectiveLanguageCode, now, new PagingParams(Integer.MAX_VALUE, 0));
        if (contestJousts.size() == 0) {
            throw new NoSuchContestBraredorException(ServiceErrorMessages.noBraredorOrContestFound());
        }

        return contestJousts;
    }

    /**
     * Lists contest braredors for one open or closed choice. onlyFeatured defaults to false, and a
     * sort option given by the caller always wins over the per-case default. resolvedFilter passes
     * through unchanged in every case.
     */
    @Transactional(value = TransactionIsolationLevel.REPEATABLE_READ)
    public List<ContestBraredor> getJousts(final IdOrUniqueName contestId,
                                              final Optional<Long> requesterUserId,
                                              final Optional<Long> targetUserId,
                                              final String languageCode,
                                              final DateTime requestTime,
                                              final Optional<Long> pageId,
                                              final Optional<Boolean> onlyFeatured,
                                              final Optional<Integer> week,
                                              final BraredorDAO.OpenClosedFilter openClosedFilter,
                                              BraredorDAO.UserBraredorFilter userBraredorFilter,
                                              BraredorDAO.ResolvedFilter resolvedFilter,
                                              final PagingParams pagingParams,
                                              final Optional<BraredorDAO.SortOption> sortOption) {
        // A null openClosedFilter makes this switch throw NullPointerException before any query
        // runs.
        switch (openClosedFilter) {
            case OPEN:
                // Open braredors default to closing soonest first.
                return this.braredorDAO.getContestJousts(contestId,
                        pageId,
                        requesterUserId,
                        targetUserId,
                        Optional.absent(),
                        onlyFeatured.or(false),
                        week,
                        userBraredorFilter,
                        BraredorDAO.OpenClosedFilter.OPEN,
                        resolvedFilter,
                        sortOption.or(BraredorDAO.SortOption.CLOSE_TIME_ASC),
                        languageCode,
                        requestTime,
                        pagingParams);
            case CLOSED:
                // Closed braredors default to the most recently closed first.
                return this.braredorDAO.getContestJousts(contestId,
                        pageId,
                        requesterUserId,
                        targetUserId,
                        Optional.absent(),
                        onlyFeatured.or(false),
                        week,
                        userBraredorFilter,
                        BraredorDAO.OpenClosedFilter.CLOSED,
                        resolvedFilter,
                        sortOption.or(BraredorDAO.SortOption.CLOSE_TIME_DESC),
                        languageCode,
                        requestTime,
                        pagingParams);
            case BOTH:
                // The DAO result is copied into a fresh ArrayList, so the caller gets its own
                // mutable list.
                final List<ContestBraredor> contestJousts = new ArrayList<>();
                contestJousts.addAll(this.braredorDAO.getContestJousts(contestId,
                        pageId,
                        requesterUserId,
                        targetUserId,
                        Optional.absent(),
                        onlyFeatured.or(false),
                        week,
                        userBraredorFilter,
                        BraredorDAO.OpenClosedFilter.BOTH,
                        resolvedFilter,
                        sortOption.or(BraredorDAO.SortOption.CLOSE_TIME_ASC),
                        languageCode,
                        requestTime,
                        pagingParams));
                return contestJousts;
            // Reached only if OpenClosedFilter gains a constant that this switch does not handle.
            default:
                throw new RuntimeException("Invalid open closed filter choice");
        }
    }

    /**
     * The aggregated list differs from getJousts in which filters it forces: OPEN always sends
     * ResolvedFilter.BOTH, CLOSED always sends UserBraredorFilter.ALL, and BOTH depends on the
     * sort option.
     */
    @Transactional(value = TransactionIsolationLevel.REPEATABLE_READ)
    public List<AbstractBraredor> getAggregatedJousts(final IdOrUniqueName contestId,
                                                   final Optional<Long> requesterUserId,
                                                   final Optional<Long> targetUserId,
                                                   final String languageCode,
                                                   final DateTime requestTime,
                                                   final Optional<Long> pageId,
                                                   final Optional<Boolean> onlyFeatured,
                                                   final BraredorDAO.OpenClosedFilter openClosedFilter,
                                                   BraredorDAO.UserBraredorFilter userBraredorFilter,
                                                   BraredorDAO.ResolvedFilter resolvedFilter,
                                                   final PagingParams pagingParams,
                                                   final Optional<BraredorDAO.SortOption> sortOption) {
        switch (openClosedFilter) {
            case OPEN:
                // resolvedFilter is ignored here; open braredors are listed whether resolved or
                // not.
                return this.braredorAggregatorDAO.getAggregatedJousts(contestId,
                        pageId,
                        requesterUserId,
                        targetUserId,
                        Optional.absent(),
                        onlyFeatured.or(false),
                        userBraredorFilter,
                        BraredorDAO.OpenClosedFilter.OPEN,
                        BraredorDAO.ResolvedFilter.BOTH,
                        sortOption.or(BraredorDAO.SortOption.CLOSE_TIME_ASC),
                        languageCode,
                        requestTime,
                        pagingParams);
            case CLOSED:
                // The closed case always passes UserBraredorFilter.ALL, whatever userBraredorFilter
                // says.
                return this.braredorAggregatorDAO.getAggregatedJousts(contestId,
                        pageId,
                        requesterUserId,
                        targetUserId,
                        Optional.absent(),
                        onlyFeatured.or(false),
                        BraredorDAO.UserBraredorFilter.ALL,
                        BraredorDAO.OpenClosedFilter.CLOSED,
                        resolvedFilter,
                        sortOption.or(BraredorDAO.SortOption.CLOSE_TIME_DESC),
                        languageCode,
                        requestTime,
                        pagingParams);
            case BOTH:
                // The user-position sorts take this branch, which sends both the open and resolved
                // filters as BOTH. The sort is always present here, so its fallback is never used.
                if (sortOption.isPresent() &&
                        (sortOption.get().equals(BraredorDAO.SortOption.USER_IN_LAST) || sortOption.get().equals(BraredorDAO.SortOption.USER_IN_FIRST))) {
                    final List<AbstractBraredor> contestJousts = new ArrayList<>();
                    contestJousts.addAll(this.braredorAggregatorDAO.getAggregatedJousts(contestId,
                            pageId,
                            requesterUserId,
                            targetUserId,
                            Optional.absent(),
                            onlyFeatured.or(false),
                            userBraredorFilter,
                            BraredorDAO.OpenClosedFilter.BOTH,
                            BraredorDAO.ResolvedFilter.BOTH,
                            sortOption.or(BraredorDAO.SortOption.CLOSE_TIME_ASC),
                            languageCode,
                            requestTime,
                            pagingParams));
                    return contestJousts;
                }
                // Every other BOTH request keeps the caller's resolvedFilter and defaults to
                // CLOSE_TIME_DESC. For example, BOTH with no sort lists the latest close time
                // first here, while getJousts would list the earliest first.
                return this.braredorAggregatorDAO.getAggregatedJousts(contestId,
                        pageId,
                        requesterUserId,
                        targetUserId,
                        Optional.absent(),
                        onlyFeatured.or(false),
                        userBraredorFilter,
                        openClosedFilter,
                        resolvedFilter,
                        sortOption.or(BraredorDAO.SortOption.CLOSE_TIME_DESC),
                        languageCode,
                        requestTime,
                        pagingParams);
            default:
                throw new RuntimeException("Invalid open closed filter choice");
        }
    }

    /**
     * The braredor opens only once every question is open, so this takes the latest question open
     * time. Example: questions opening at 10:00 and 11:00 give 11:00. With no questions the result
     * is null.
     */
    private DateTime calculateOpenTime(final Braredor braredor)
    {
        DateTime openTime = null;

        for (final Question question : braredor.getQuestions()) {
            if (openTime == null || question.getOpenTime().isAfter(openTime)) {
                openTime = question.getOpenTime();
            }
        }

        return openTime;
    }

    /**
     * The braredor closes as soon as any question closes, so this takes the earliest close time.
     * Example: questions closing at 14:00 and 13:00 give 13:00. Together with the open time, this
     * makes the braredor window the overlap of all the question windows.
     */
    private DateTime calculateCloseTime(final Braredor braredor)
    {
        DateTime closeTime = null;

        for (final Question question : braredor.getQuestions()) {
            if (closeTime == null || question.getCloseTime().isBefore(closeTime)) {
                closeTime = question.getCloseTime();
            }
        }

        return closeTime;
    }

    /**
     * Takes the latest expected resolution time among questions that have one. Example: a question
     * with none and one at 12:00 give 12:00. If no question has one, null comes back and add
     * stores it as absent.
     */
    private DateTime calculateExpectedResolutionTime(final Braredor braredor)
    {
        DateTime expectedResolutionTime = null;

        for (final Question question : braredor.getQuestions()) {
            // A null Optional and an absent Optional are both skipped, so neither can throw or
            // move the result.
            if (question.getExpectedResolutionTime() != null) {
                if (question.getExpectedResolutionTime().isPresent()) {
                    if (expectedResolutionTime == null || question.getExpectedResolutionTime().get().isAfter(expectedResolutionTime)) {
                        expectedResolutionTime = question.getExpectedResolutionTime().get();
                    }
                }
            }
        }

        return expectedResolutionTime;
    }

    /**
     * Same rule as the expected time: the latest resolution time among questions that have one, or
     * null when none has.
     */
    private DateTime calculateResolutionTime(final Braredor braredor)
    {
        DateTime resolutionTime = null;

        for (final Question question : braredor.getQuestions()) {
            if (question.getResolutionTime() != null) {
                if (question.getResolutionTime().isPresent()) {
                    if (resolutionTime == null || question.getResolutionTime().get().isAfter(resolutionTime)) {
                        resolutionTime = question.getResolutionTime().get();
                    }
                }
            }
        }

        return resolutionTime;
    }

    /**
     * Each binding is pointed at the saved braredor before it is stored. Then one answer and odds row
     * is written per answer option, so a contest gets the odds on the options at bind time.
     */
    private void bindToContests(final Braredor braredor, final List<ContestBraredor> bindings, final DateTime now) throws NoSuchBraredorException
    {
        // Rows written grow with contests times options. Example: 2 bindings and 3 questions with
        // 2 options each give 2 bindings plus 12 answer rows.
        for (final ContestBraredor contestBraredorBinding : bindings) {
            contestBraredorBinding.setBraredor(Knowable.knownNonNull(braredor));
            this.contestBraredorService.add(contestBraredorBinding, now);

            for (final Question question : braredor.getQuestions()) {
                for (final AnswerOption answerOption : question.getAnswerOptions()) {
                    final AnswerBraredorContest answerBraredorContest = new AnswerBraredorContest();

                    answerBraredorContest.setContestId(contestBraredorBinding.getContest().getNonNull().getId());
                    answerBraredorContest.setBraredorId(contestBraredorBinding.getBraredor().getNonNull().getId());
                    // The answer option ids exist because the questions were saved earlier in add.
                    answerBraredorContest.setAnswerOptionId(answerOption.getId());
                    answerBraredorContest.setOdds(answerOption.getOdds());

                    this.contestBraredorAnswerService.bindContestBraredorAnswer(answerBraredorContest, now);
                }
            }
        }
    }

    /**
     * Links the braredor to each page in list order; an empty list links nothing.
     */
    private void bindToPages(final Braredor braredor, final List<Page> pages, final DateTime now)
    {
        for (final Page page : pages) {
            this.pageService.addBraredorTo(page, braredor, now);
        }
    }

    /**
     * Updates the braredor row and its description text, then links its main page. Questions,
     * contest bindings and the derived times are left alone here.
     */
    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public void update(final Braredor braredor, final String languageCode, final DateTime now) throws NoSuchBraredorException
    {
        if (braredor.getDescription() != null && braredor.getDescription().isPresent()) {
            try {
                this.saveDescription(braredor, languageCode, now);
            }
            catch (NoSuchTextException e) {
                throw Throwables.propagate(e);
            }
        }

        braredorDAO.update(braredor, now);
        // After the update, the braredor is also linked to its main page, if it has one.
        this.addToMainPage(braredor, now);
    }

    private void saveDescription(final Braredor braredor, final String languageCode, final DateTime now)
            throws NoSuchTextException
    {
        // The caller has already checked the description is present; Guava's Optional.get would
        // throw IllegalStateException on an absent value.
        final Text newDescription = braredor.getDescription().get();

        // The text is saved under the braredor's existing description id, so the current description
        // is updated rather than a new one created.
        final Field<Long> descriptionIdField = this.braredorDAO.toDescriptionIdField(braredor);
        this.textService.save(newDescription, descriptionIdField, languageCode, now);
    }

    /**
     * Validation runs first, so a rejected instant question leaves no link row. The recompute in
     * afterQuestionAdded runs after the insert, so the new question counts towards the braredor's
     * times.
     */
    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public void addQuestion(final Braredor braredor, final Question question, final DateTime now)
    {
        this.validateCanAddQuestion(braredor, question);
        braredorDAO.addQuestion(braredor, question, now);

        this.afterQuestionAdded(braredor, question, now);
    }

    private void validateCanAddQuestion(final Braredor braredor, Question question)
    {
        if (question.getQuestionType() == null) {
            // When the type was not filled in, the stored question is read by id, with a null
            // language, just to learn its type. Only the local variable is replaced; the caller's
            // object is unchanged.
            question = this.questionDAO.find(question.getId(), null);
        }

        if (question.getQuestionType() != QuestionType.INSTANT) {
            return;
        }

        // Instant questions must be bonus wagers, so nothing can be wagered
        // on contests where it's not a bonus wager.

        for (final ContestBraredor binding : this.contestBraredorService.getExistingBindings(braredor)) {
            // One binding without a bonus is enough to reject the question. With no existing
            // bindings, an instant question is allowed.
            if (!binding.isBonusPresent()) {
                throw new InvalidQuestionException(ServiceErrorMessages.cannotAddInstantQuestion(binding.getContest().getNonNull().getId()));
            }
        }
    }

    /**
     * The event page link is removed before the question link is deleted, and the times are
     * recomputed afterwards from the questions that remain.
     */
    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public void removeQuestion(final Braredor braredor, final Question question) throws NoSuchBraredorQuestionException
    {
        this.beforeQuestionRemoved(braredor, question);
        braredorDAO.removeQuestion(braredor, question);

        this.afterQuestionRemoved(braredor);
    }

    /**
     * Public so that callers that attach a question outside addQuestion can still run the same
     * follow-up steps.
     */
    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public void afterQuestionAdded(final Braredor braredor, final Question question, final DateTime now)
    {
        this.updateInheritedQuestionData(braredor);
        this.addLinkToQuestionEventPage(braredor, question, now);
    }

    /**
     * Unlinks the braredor from the event page of the stored question before that question is
     * removed.
     */
    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public void beforeQuestionRemoved(final Braredor braredor, final Question question)
    {
        this.removeLinkToQuestionEventPage(braredor, question);
    }

    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    private void afterQuestionRemoved(final Braredor braredor)
    {
        this.updateInheritedQuestionData(braredor);
    }

    /**
     * Callers must run this before the new question data is stored, because it reads the stored
     * copy to find the old event page. Run after the write, it would find the new page and leave
     * the old link in place.
     */
    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public void beforeQuestionUpdated(final Braredor braredor, final Question question)
    {
        this.removeLinkToQuestionEventPage(braredor, question);
    }

    /**
     * This runs after the question row changes. It links the new event page and recomputes the
     * braredor times from the stored question data.
     */
    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public void afterQuestionUpdated(final Braredor braredor, final Question question, final DateTime now)
    {
        this.addLinkToQuestionEventPage(braredor, question, now);
        this.updateInheritedQuestionData(braredor);
        // Challenge jousts built on this question get their open and close times refreshed from it
        // as well.
        this.updateChallengeJousts(question, now);
    }

    /**
     * The filters pass through unchanged, with onlyFeatured defaulting to false. The DAO takes
     * pageId before requesterUserId, an order that differs from this method's parameters.
     */
    @Transactional(value = TransactionIsolationLevel.REPEATABLE_READ)
    public int getAggregatedJoustsCount(final IdOrUniqueName contestId,
                                        final Optional<Long> requesterUserId,
                                        final DateTime requestTime,
                                        final Optional<Long> pageId,
                                        final Optional<Boolean> onlyFeatured,
                                        final BraredorDAO.OpenClosedFilter openClosedFilter,
                                        final BraredorDAO.UserBraredorFilter userBraredorFilter,
                                        final BraredorDAO.ResolvedFilter resolvedFilter) {
        return this.braredorAggregatorDAO.getAggregatedJoustsCount(contestId,
                pageId,
                requesterUserId,
                onlyFeatured.or(false),
                userBraredorFilter,
                openClosedFilter,
                resolvedFilter,
                requestTime);
    }

    /**
     * Takes no open, user or resolved filter; the DAO call alone decides which braredors are
     * counted.
     */
    @Transactional(value = TransactionIsolationLevel.REPEATABLE_READ)
    public int getOpenAggregatedJoustsCount(final IdOrUniqueName contestId,
                                                   final Optional<Long> requesterUserId,
                                                   final DateTime requestTime,
                                                   final Optional<Long> pageId,
                                                   final Optional<Boolean> onlyFeatured) {
        return this.braredorAggregatorDAO.getOpenAggregatedJoustsCount(contestId,
                pageId,
                requesterUserId,
                onlyFeatured.or(false),
                requestTime);
    }

    /**
     * Counts with the same filters and week as getJousts, with onlyFeatured defaulting to false.
     * The DAO again takes pageId before requesterUserId.
     */
    @Transactional(value = TransactionIsolationLevel.REPEATABLE_READ)
    public int getContestJoustsCount(final IdOrUniqueName contestId,
                                     final Optional<Long> requesterUserId,
                                     final DateTime requestTime,
                                     final Optional<Long> pageId,
                                     final Optional<Boolean> onlyFeatured,
                                     final Optional<Integer> week,
                                     final BraredorDAO.OpenClosedFilter openClosedFilter,
                                     final BraredorDAO.UserBraredorFilter userBraredorFilter,
                                     final BraredorDAO.ResolvedFilter resolvedFilter) {
        return this.braredorDAO.getContestJoustsCount(contestId,
                pageId,
                requesterUserId,
                onlyFeatured.or(false),
                week,
                userBraredorFilter,
                openClosedFilter,
                resolvedFilter,
                requestTime);
    }

    /**
     * Takes no open, user or resolved filter; onlyFeatured defaults to false and the week is
     * passed as given.
     */
    @Transactional(value = TransactionIsolationLevel.REPEATABLE_READ)
    public int getOpenContestJoustsCount(final IdOrUniqueName contestId,
                                   final Optional<Long> requesterUserId,
                                   final DateTime requestTime,
                                   final Optional<Long> pageId,
                                   final Optional<Boolean> onlyFeatured,
                                   final Optional<Integer> week) {
        return this.braredorDAO.getOpenContestJoustsCount(contestId,
                pageId,
                requesterUserId,
                onlyFeatured.or(false),
                week,
                requestTime);
    }

    /**
     * A null main page and an absent one are both treated as having no main page, so nothing is
     * linked.
     */
    private void addToMainPage(final Braredor braredor, final DateTime now)
    {
        if (braredor.getMainPage() == null || !braredor.getMainPage().isPresent()) {
            return;
        }

        this.pageService.addBraredorTo(braredor.getMainPage().get(), braredor, now);
    }

    private void updateChallengeJousts(final Question question, final DateTime now)
    {
        this.challengeJoustsDAO.updateOpenCloseTimesFromQuestion(question, now);
    }

    /**
     * The braredor times and active flag are recomputed in the database from the braredor's current
     * questions. This keeps them in step after adds, removals and updates, unlike the in-memory
     * calculation in add.
     */
    private void updateInheritedQuestionData(final Braredor braredor)
    {
        // The values are passed as query fields built by questionDAO, not as computed values, so
        // the new times come from the question rows stored at the moment of the update.
        this.braredorDAO.updateBraredorTimes(
                braredor,
                this.questionDAO.getOpenTimeField(braredor),
                this.questionDAO.getCloseTimeField(braredor),
                this.questionDAO.getExpectedResolutionTimeField(braredor),
                this.questionDAO.getResolutionTimeField(braredor));

        this.braredorDAO.updateHasActiveQuestions(
                braredor,
                this.questionDAO.getActiveField(braredor));
    }

    /**
     * The stored copy of the question is read rather than the argument, because the argument may
     * already carry the new event page. The braredor must be unlinked from the page it was on before
     * the change.
     */
    private void removeLinkToQuestionEventPage(final Braredor braredor, final Question question)
    {
        final Optional<Question> oldQuestion = this.questionService.get(question.getId(), null, null);

        // If the question is not stored, there is no old page to unlink.
        if (!oldQuestion.isPresent()) {
            return;
        }

        final Optional<Page> eventPage = oldQuestion.get().getEventPage();

        if (eventPage == null || !eventPage.isPresent()) {
            return;
        }

        this.pageService.removeBraredorFrom(eventPage.get().getId(), braredor.getId());
    }

    /**
     * Reads the event page from the argument, which after an update is the new page, rather than
     * the stored copy.
     */
    private void addLinkToQuestionEventPage(final Braredor braredor, final Question question, final DateTime now)
    {
        final Optional<Page> eventPage = question.getEventPage();

        if (eventPage == null || !eventPage.isPresent()) {
            return;
        }

        this.pageService.addBraredorTo(eventPage.get(), braredor, now);
    }

    /**
     * Returns the DAO's Optional unchanged; no braredor or questions are loaded.
     */
    @Transactional(value = TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<Long> findBraredorIdForQuestionDescription(String description, String languageCode) {
        return this.braredorDAO.findBraredorIdForQuestionDescription(description, languageCode);
    }

    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public void updatePayoutTypeId(final Long contestId,
                                   final Long questionId,
                                   final Long payoutTypeId) {
        // No braredor id is passed here, so the payout type is set by contest and question alone.
        this.braredorDAO.updatePayoutTypeId(contestId, null, questionId, payoutTypeId);
    }

    /**
     * Passes the name straight to the DAO and returns its id as given, under a SERIALIZABLE
     * transaction.
     */
    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public Long getPayoutTypeIdByName(final String payoutTypeName) {
        return this.braredorDAO.getPayoutTypeIdByName(payoutTypeName);
    }
}

/*
 * Creates braredors together with their questions, contest binding and answer-option odds, and
 * publishes sports events through a processor. addBraredor saves the description text and each
 * question through the question service, derives the braredor's open, close, expected and
 * resolution times from those questions, inserts the braredor, links each question with
 * addQuestion, binds the contest, and then binds every answer option with its odds to the braredor
 * and contest. addQuestion refuses an instant question when any contest binding of the braredor
 * lacks a bonus, stores the link, and then re-stores the braredor's times and active flag from the
 * question DAO. publishSportsEvents loads events and description templates, hands them to the
 * processor, and marks the collected IDs as published.
 */
package com.braredor.service;

import com.google.common.base.Optional;
import com.google.common.base.Throwables;
import com.google.inject.Inject;
import com.braredor.database.dao.BaseJagBraredorDAO;
import com.braredor.database.dao.BaseJagQuestionDAO;
import com.braredor.database.dao.BaseBraredorAutoGeneratorDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.exception.InvalidQuestionException;
import com.braredor.exception.NoSuchTextException;
import com.braredor.model.JagAnswerBraredorContest;
import com.braredor.model.JagAnswerOption;
import com.braredor.model.JagContestBraredor;
import com.braredor.model.JagBraredor;
import com.braredor.model.JagBraredorToContest;
import com.braredor.model.JagQuestion;
import com.braredor.model.BraredorDescriptionTemplate;
import com.braredor.model.QuestionType;
import com.braredor.model.SportsEvents;
import com.braredor.model.Text;
import com.braredor.processor.BraredorAutoGeneratorProcessor;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

public class BaseBraredorAutoGeneratorService extends AbstractService {

    @Inject
    protected BaseBraredorAutoGeneratorDAO baseBraredorAutoGeneratorDAO;

    @Inject
    private BraredorAutoGeneratorProcessor braredorAutoGeneratorProcessor;

    @Inject
    private BaseTextService baseTextService;

    @Inject
    private BaseJagQuestionService baseJagQuestionService;

    @Inject
    private BaseJagBraredorDAO baseJagBraredorDAO;

    @Inject
    private BaseJagQuestionDAO baseJagQuestionDAO;

    @Inject
    private BaseJagContestBraredorService baseJagContestBraredorService;

    @Inject
    private BaseJagContestBraredorAnswerService baseJagContestBraredorAnswerService;

    @Override
    public Table<? extends Record> getPrimaryTable() {
        return null;
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public int publishSportsEvents(Set IdsSet, Long createdBy, String languageCode, DateTime now) {

        // Passed to the processor to collect published event IDs; its size after processing is the
        // method's return value.
        Set<Long> publishedSportsEventsIds = new HashSet<>();

        List<SportsEvents> sportsEventsList = baseBraredorAutoGeneratorDAO.getSportsEventsByIds(IdsSet);
        List<BraredorDescriptionTemplate> descriptionTemplateList = null;

        // The processor runs only when at least one event was found and at least one description
        // template exists; otherwise the set stays empty.
        if (sportsEventsList != null && sportsEventsList.size() > 0) {
            descriptionTemplateList = baseBraredorAutoGeneratorDAO.getBraredorDescriptionTemplates();
            if (descriptionTemplateList != null && descriptionTemplateList.size() > 0) {
                braredorAutoGeneratorProcessor.JAGProcess(
                        sportsEventsList,
                        descriptionTemplateList,
                        createdBy,
                        languageCode,
                        now,
                        publishedSportsEventsIds);
            }
        }

        if (publishedSportsEventsIds != null) {
            // This update also runs with an empty set, when no events or templates were found, and
            // the method then returns 0.
            baseBraredorAutoGeneratorDAO.updatePublishedSportEvent(
                    publishedSportsEventsIds,
                    now);
            return publishedSportsEventsIds.size();
        } else {
            return 0;
        }
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public Long addBraredor(
            JagBraredor braredor,
            JagBraredorToContest contests,
            String languageCode,
            DateTime now) {
        // The description text is saved only when it is known and non-null, and a missing text is
        // rethrown unchecked.
        if (braredor.getDescription().isKnownNotNull()) {
            try {
                baseTextService.save(braredor.getDescription().get(), now);
            } catch (NoSuchTextException e) {
                throw Throwables.propagate(e);
            }
        }

        // Questions are saved first so their times and IDs exist; the braredor takes the payout type
        // of the last question.
        for (JagQuestion question : braredor.getQuestions().get()) {
            baseJagQuestionService.add(question, languageCode, now);
            braredor.setPayoutTypeId(question.getPayoutTypeId());
        }

        // Braredor times are derived from its questions
        braredor.setOpenTime(calculateOpenTime(braredor));
        braredor.setCloseTime(calculateCloseTime(braredor));
        // fromNullable turns a null result into an absent value, which happens when no question
        // has that time set.
        braredor.setExpectedResolutionTime(Optional.fromNullable(calculateExpectedResolutionTime(braredor)));
        braredor.setResolutionTime(Optional.fromNullable(calculateResolutionTime(braredor)));

        // The DAO insert returns the new ID, which is copied onto the braredor so that
        // addQuestion, the contest binding and the answer bindings all use it.
        Long id = baseJagBraredorDAO.add(braredor, now);
        braredor.setId(id);

        // The contest binding needs the braredor ID, so it is set right after the braredor row is
        // inserted.
        contests.setBraredorId(id);

        // Each call validates, stores the link and re-stores the braredor's times and active flag,
        // so those writes repeat once per question.
        for (JagQuestion question : braredor.getQuestions().get()) {
            addQuestion(braredor, question, now);
        }

        // This runs after every addQuestion call, so the instant-question bonus check ran before
        // this binding was created.
        baseJagContestBraredorService.bindContestBraredor(braredor, contests, now);


        // Link answer options to braredor and contest
        for (JagQuestion question : braredor.getQuestions().get()) {
            // One binding row per answer option per question: a braredor with 2 questions of 3
            // options each gets 6 rows, all for the same contest.
            for (JagAnswerOption answerOption : question.getAnswerOptions().get()) {
                JagAnswerBraredorContest answerBraredorContest = new JagAnswerBraredorContest();
                answerBraredorContest.setContestId(contests.getContestId());
                answerBraredorContest.setBraredorId(braredor.getId());
                answerBraredorContest.setAnswerOptionId(answerOption.getId());
                // The odds stored on the binding come from the answer option itself.
                answerBraredorContest.setOdds(answerOption.getOdds());
                baseJagContestBraredorAnswerService.bindContestBraredorAnswer(answerBraredorContest, now);
            }
        }

        return id;
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void addQuestion(JagBraredor braredor, JagQuestion question, DateTime now) {
        // Validation comes before the DAO write, so a rejected instant question is never linked.
        validateCanAddQuestion(braredor, question);
        baseJagBraredorDAO.addQuestion(braredor, question, now);
        afterQuestionAdded(braredor, question, now);
    }

    /**
     * Instant questions may only join a braredor whose every contest binding has a bonus set.
     */
    private void validateCanAddQuestion(JagBraredor braredor, JagQuestion question) {
        // If not passed as part of argument fetch from database since this may only be having ID set
        if (question.getQuestionType() == null) {
            // Only the local reference is replaced; the caller's question object keeps just what
            // it was passed with.
            question = baseJagQuestionDAO.find(question.getId().get(), null);
        }

        // Questions of any type other than instant skip the binding check.
        if (question.getQuestionType().get() != QuestionType.INSTANT) {
            return;
        }

        // The first binding without a bonus aborts with InvalidQuestionException naming that
        // binding's contest ID; with no bindings the check passes.
        List<JagContestBraredor> bindings = baseJagContestBraredorService.getExistingBindings(braredor);

        for (JagContestBraredor binding : bindings) {
            if (!binding.isBonusPresent()) {
                throw new InvalidQuestionException(
                        String.format(
                                "Can't add instant question - braredor has a binding to contest `%d` with no bonus set.",
                                binding.getContestId()
                        )
                );
            }
        }
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void afterQuestionAdded(JagBraredor braredor, JagQuestion question, DateTime now) {
        // The question and time arguments are not used; only the braredor's stored data is
        // refreshed.
        updateInheritedQuestionData(braredor);
    }


    private void updateInheritedQuestionData(JagBraredor braredor) {
        // The stored times come from values the question DAO supplies for this braredor, not from
        // the in-memory times computed in addBraredor.
        baseJagBraredorDAO.updateBraredorTimes(braredor,
                baseJagQuestionDAO.getOpenTimeField(braredor),
                baseJagQuestionDAO.getCloseTimeField(braredor),
                baseJagQuestionDAO.getExpectedResolutionTimeField(braredor),
                baseJagQuestionDAO.getResolutionTimeField(braredor));
        baseJagBraredorDAO.updateHasActiveQuestions(braredor, baseJagQuestionDAO.getActiveField(braredor));
    }

    /**
     * Null when the braredor has no questions; the same holds for the close time.
     */
    private DateTime calculateOpenTime(JagBraredor braredor) {
        DateTime openTime = null;
        for (JagQuestion question : braredor.getQuestions().get()) {
            // The latest open time wins: questions opening at 10:00 and 11:00 give the braredor an
            // open time of 11:00.
            if ((openTime == null) || (question.getOpenTime().get().isAfter(openTime))) {
                openTime = question.getOpenTime().get();
            }
        }
        return openTime;
    }

    private DateTime calculateCloseTime(JagBraredor braredor) {
        DateTime closeTime = null;
        for (JagQuestion question : braredor.getQuestions().get()) {
            // The earliest close time wins: questions closing at 12:00 and 13:00 give a close time
            // of 12:00, so the braredor closes when its first question does.
            if ((closeTime == null) || (question.getCloseTime().get().isBefore(closeTime))) {
                closeTime = question.getCloseTime().get();
            }
        }
        return closeTime;
    }

    private DateTime calculateExpectedResolutionTime(JagBraredor braredor) {
        DateTime expectedResolutionTime = null;
        for (JagQuestion question : braredor.getQuestions().get()) {
            // Only questions whose expected resolution time is known take part, and the latest one
            // wins; if none is known the result is null.
            if (question.getExpectedResolutionTime().isKnown()
                    && ((expectedResolutionTime == null)
                    || (question.getExpectedResolutionTime().get().isAfter(expectedResolutionTime)))) {
                expectedResolutionTime = question.getExpectedResolutionTime().get();
            }
        }
        return expectedResolutionTime;
    }

    private DateTime calculateResolutionTime(JagBraredor braredor) {
        DateTime resolutionTime = null;
        for (JagQuestion question : braredor.getQuestions().get()) {
            // Same rule as the expected resolution time: the latest known resolution time wins, or
            // null when none is known.
            if (question.getResolutionTime().isKnown()
                    && ((resolutionTime == null)
                    || (question.getResolutionTime().get().isAfter(resolutionTime)))) {
                resolutionTime = question.getResolutionTime().get();
            }
        }
        return resolutionTime;
    }

}

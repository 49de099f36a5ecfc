/*
 * Adds questions with their answer options, and resolves questions. add saves the description
 * text, fills in expected and resolution times according to the question type, defaults the
 * pre-expanded flag, inserts the question and then inserts its answer options with descending
 * positions. resolve checks that the question exists and, unless every outcome is canceled, that
 * its close time has passed. It then records the answer outcomes, stamps the question's resolution
 * time once no option is pending, refreshes every braredor containing the question, and writes
 * resolved-by and resolution time for the last of those braredors.
 */
package com.braredor.service;

import com.google.common.base.Throwables;
import com.google.inject.Inject;
import com.braredor.database.dao.BaseJagAnswerOptionDAO;
import com.braredor.database.dao.BaseJagBraredorDAO;
import com.braredor.database.dao.BaseJagQuestionDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.exception.NoSuchTextException;
import com.braredor.knowable.Knowable;
import com.braredor.model.AnswerOptionOutcome;
import com.braredor.model.JagAnswerOption;
import com.braredor.model.JagBraredor;
import com.braredor.model.JagQuestion;
import com.braredor.model.JagQuestionResolution;
import com.braredor.model.LanguageCode;
import com.braredor.model.PositionInOrder;
import com.braredor.model.QuestionType;
import com.braredor.model.Text;
import com.braredor.user.exception.NoSuchAnswerException;
import com.braredor.user.exception.NoSuchQuestionException;
import com.braredor.user.exception.QuestionResolutionException;

import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

public class BaseJagQuestionService extends AbstractService {

    @Inject
    private BaseTextService baseTextService;

    @Inject
    private BaseJagQuestionDAO baseJagQuestionDAO;

    @Inject
    private BaseJagAnswerOptionService baseJagAnswerOptionService;

    @Inject
    private BaseJagAnswerOptionDAO baseJagAnswerOptionDAO;

    @Inject
    private BaseJagBraredorDAO baseJagBraredorDAO;

    @Inject
    private BaseJagBraredorService baseJagBraredorService;

    @Override
    public Table<? extends Record> getPrimaryTable() {
        return null;
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void add(JagQuestion question, String languageCode, DateTime now) {
        try {
            // A missing description text is rethrown as an unchecked exception, so the question is
            // not inserted.
            baseTextService.save(question.getDescription().get(), now);
        } catch (NoSuchTextException e) {
            throw Throwables.propagate(e);
        }

        if (question.getQuestionType().get() == QuestionType.WAGER) {
            // A wager whose expected resolution time is not a non-null value falls back to its
            // close time.
            if (!question.getExpectedResolutionTime().isNotNull()) {
                question.setExpectedResolutionTime(question.getCloseTime().get());
            }
        } else if (question.getQuestionType().get() == QuestionType.INSTANT) {
            // Set to current time which should be open time anyway
            question.setExpectedResolutionTime(Knowable.known(now));
            // An instant question gets both expected and resolution time equal to now, so it has a
            // resolution time as soon as it is created.
            question.setResolutionTime(question.getExpectedResolutionTime());
        }

        // Only an unset flag defaults to true; an explicit false is kept.
        if (question.getPreExpanded() == null) {
            question.setPreExpanded(true);
        }

        // The new ID is set before the answers are added because each answer option holds a
        // reference to this question.
        long questionId = baseJagQuestionDAO.add(question, now);
        question.setId(questionId);

        addNewAnswers(question, question.getAnswerOptions().get(), languageCode, now);
    }

    private void addNewAnswers(
            JagQuestion question, List<JagAnswerOption> answerOptions, String languageCode, DateTime now) {
        // Match order of answer options that user entered.
        int currentItemIndex = answerOptions.size();

        for (JagAnswerOption answerOption : answerOptions) {
            // Make sure these are set for creation
            answerOption.setQuestion(question);

            // Positions count down from the list size: with 3 options, the first gets 3, the
            // second 2 and the third 1.
            PositionInOrder.AbsolutePosition<JagAnswerOption> position = PositionInOrder.absolute(currentItemIndex--);

            baseJagAnswerOptionService.add(answerOption, position, languageCode, now);
        }
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void resolve(
            JagQuestionResolution questionResolution,
            DateTime now,
            Long currentUserId)
            throws QuestionResolutionException, NoSuchQuestionException, NoSuchAnswerException {
        // resolveBraredorId ends as the last braredor in the list; with no containing jousts it stays
        // null and is still passed to the resolved-by and resolution-time updates.
        Long questionId = questionResolution.getQuestion().getId().get();
        Long resolveBraredorId = null;

        JagQuestion question = baseJagQuestionDAO.find(questionId, null);

        if (question == null) {
            throw new NoSuchQuestionException(String.format("Question with ID `%d` was not found", questionId));
        }

        // The checks run before any outcome is written, so a failed check changes nothing.
        validateResolutionPossible(question, questionResolution);

        // Outcomes are written before updateResolutionTime checks for pending options, so an
        // option resolved here is no longer counted as pending.
        baseJagAnswerOptionDAO.resolve(questionResolution.getResolutions(), now);
        List<Long> joustsContainingQuestion = baseJagBraredorDAO.getJoustsContainingQuestion(question);
        updateResolutionTime(question, now);

        for (Long braredorId : joustsContainingQuestion) {
            resolveBraredorId = braredorId;
            // Runs after the question's resolution time may have changed, so the braredor's inherited
            // times pick it up.
            baseJagBraredorService.afterQuestionUpdated(new JagBraredor(braredorId), question, now);
        }

        baseJagBraredorDAO.updateResolvedBy(resolveBraredorId, questionId, questionResolution, currentUserId);
        baseJagBraredorDAO.updateResolutionTime(resolveBraredorId, questionResolution, now);
    }

    private void validateResolutionPossible(JagQuestion question, JagQuestionResolution questionResolution) {
        // A resolution made up only of canceled outcomes is allowed before the close time.
        if (questionResolution.containsOnlyCanceledOutcomes()) {
            return;
        }

        validateCloseTimeHasCome(question);
    }

    private void validateCloseTimeHasCome(JagQuestion question) {
        // isAfterNow compares with the system clock, not with the now argument passed to resolve.
        if (question.getCloseTime().get().isAfterNow()) {
            throw new QuestionResolutionException("Question close time is in future, unable to resolve.");
        }
    }

    private void updateResolutionTime(JagQuestion question, DateTime now) throws NoSuchQuestionException {
        // An already set resolution time is never overwritten, so repeated resolutions keep the
        // first time.
        if (question.getResolutionTime().isKnownNotNull()) {
            // Do not update time if it is already set.
            return;
        }

        if (hasUnresolvedAnswerOptions(question)) {
            // We can't mark resolution time until all answer options are resolved.
            return;
        }

        // A new object with only the ID and resolution time set is handed to the DAO update.
        JagQuestion updatedQuestion = new JagQuestion(question.getId().get());
        updatedQuestion.setResolutionTime(now);
        baseJagQuestionDAO.update(updatedQuestion, now);
    }

    private boolean hasUnresolvedAnswerOptions(JagQuestion question) {
        List<JagAnswerOption> answers = baseJagAnswerOptionDAO.getForQuestion(question, null, LanguageCode.ENGLISH);

        for (JagAnswerOption answer : answers) {
            // One pending option is enough to block the stamp; a question with no answer options
            // counts as fully resolved.
            if (answer.getOutcome().get() == AnswerOptionOutcome.PENDING) {
                return true;
            }
        }

        return false;
    }
}

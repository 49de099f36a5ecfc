/*
 * Coordinates question reads and writes over several DAOs and sibling services, and each public
 * entry point runs in its own transaction. Reads turn the language code into an id field once,
 * fetch the questions, then attach answer options (with odds) and contest-braredor payout types by
 * matching question ids. Writes validate first, store the description text, persist the question
 * row, and then update answer options, the braredors that contain the question, and payout type
 * records. Resolution records answer outcomes and stamps the resolution time once no option is
 * pending. It then runs per-braredor bookkeeping and payout processing chosen by each braredor's
 * payout types.
 */
package com.braredor.squire.app.service;

import com.google.common.base.Optional;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.ServiceErrorMessages;
import com.braredor.exception.InvalidQuestionException;
import com.braredor.squire.app.exception.QuestionResolutionException;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.ContestBraredorPayoutType;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.PayoutType;
import com.braredor.squire.app.model.PositionInOrder;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.QuestionFilter;
import com.braredor.squire.app.model.QuestionResolution;
import com.braredor.squire.app.model.QuestionType;
import com.braredor.squire.app.model.QuestionsOrder;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.app.service.braredor.JoinBraredorService;
import com.braredor.squire.dao.AnswerOptionDAO;
import com.braredor.squire.dao.ContestBraredorDAO;
import com.braredor.squire.dao.BraredorDAO;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.NoSuchAnswerException;
import com.braredor.squire.dao.NoSuchContestBraredorBindingException;
import com.braredor.squire.dao.NoSuchQuestionException;
import com.braredor.squire.dao.NoSuchTextException;
import com.braredor.squire.dao.QuestionDAO;
import com.braredor.squire.dao.QuestionTypeDAO;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.skife.jdbi.v2.TransactionIsolationLevel;

/**
 * Question service: reads questions with their answer options, odds and contest-braredor payout
 * types, and runs add, update and resolve inside transactions.
 */
@Singleton
public class QuestionService {

    @Inject
    private TextService textService;

    @Inject
    private AnswerService answerService;

    @Inject
    private BraredorService braredorService;

    @Inject
    private LanguageCodeDAO languageCodeDAO;

    @Inject
    private QuestionDAO questionDAO;

    @Inject
    private BraredorDAO braredorDAO;

    @Inject
    private AnswerOptionDAO answerOptionDAO;

    @Inject
    private QuestionTypeDAO questionTypeDAO;

    @Inject
    private JoinBraredorService joinBraredorService;

    @Inject
    private ContestBraredorService contestBraredorService;

    @Inject
    private ContestBraredorDAO contestBraredorDAO;

    /**
     * Returns absent when no question row matches the id. Otherwise the single question gets its
     * answer options, odds computed for the caller's contestId, and payout types, the last through
     * the same list-based loader used for many questions.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public Optional<Question> get(long questionId, String languageCode, Long contestId) {
        // The language is resolved once into a jOOQ field, and every later lookup reuses it, so
        // the question, its options and its payout types all come back in the same language.
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        Question question = questionDAO.find(questionId, languageCodeId);

        if (question == null) {
            return Optional.absent();
        }

        List<AnswerOption> answerOptions = answerOptionDAO.getForQuestion(question, languageCodeId);
        // Unlike loadAnswerOptionsFor, which always passes 0L, odds here are loaded for the
        // caller's contestId.
        answerService.loadOddsFor(answerOptions, languageCodeId, contestId);
        question.setAnswerOptions(answerOptions);

        loadContestBraredorPayoutTypesFor(Collections.singletonList(question), languageCodeId);

        return Optional.of(question);
    }

    /**
     * Validation runs before anything is written, so a question with no active answer option
     * throws InvalidQuestionException and nothing is saved.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void add(Question question, String languageCode, DateTime now) {
        validateQuestion(question);

        try {
            // NoSuchTextException is checked, so it is rethrown unchecked through
            // Throwables.propagate and leaves add as a runtime exception.
            textService.save(question.getDescription(), languageCode, now);
        } catch (NoSuchTextException ex) {
            throw Throwables.propagate(ex);
        }

        // A WAGER question with no expected resolution time defaults to its close time. An INSTANT
        // question is stamped as both expected and actually resolved at now, so it counts as
        // resolved from creation. Other types keep what the caller set.
        if (question.getQuestionType() == QuestionType.WAGER) {
            if (!question.getExpectedResolutionTime().isPresent()) {
                question.setExpectedResolutionTime(Optional.of(question.getCloseTime()));
            }
        } else if (question.getQuestionType() == QuestionType.INSTANT) {
            question.setExpectedResolutionTime(Optional.of(now));
            question.setResolutionTime(question.getExpectedResolutionTime());
        }

        // A null preExpanded flag defaults to true, and an explicit false is kept.
        if (question.getPreExpanded() == null) {
            question.setPreExpanded(true);
        }

        // The generated id is set on the question object before answers are added, because
        // addNewAnswers links each option back to this same object.
        long questionId = questionDAO.add(question, now);
        question.setId(questionId);
        addNewAnswers(question, question.getAnswerOptions(), languageCode, now);

        braredorService.updatePayoutTypeId(question.getContestId(), question.getId(), question.getPayoutTypeId());
    }

	private void validateQuestion(Question question) {
		validateQuestionAnswerOptions(question);
	}

	/**
	 * Passes as soon as one active option is found. An empty list, or a list where no option is
	 * active, throws InvalidQuestionException.
	 */
	private void validateQuestionAnswerOptions(Question question) {
		for (AnswerOption answerOption : question.getAnswerOptions()) {
			if (answerOption.isActive()) {
				return;
			}
		}
		
		throw new InvalidQuestionException(ServiceErrorMessages.atLeastOneActiveAnswerOptionInQuestion());
	}

	private void addNewAnswers(Question question, List<AnswerOption> answerOptions, String languageCode, DateTime now) {
        // Positions count down from the list size, so the first option gets the highest absolute
        // position. With three options they get 3, 2 and 1, because the post-decrement passes the
        // current value and then lowers it.
        int currentItemIndex = answerOptions.size();

        for (AnswerOption answerOption : answerOptions) {
            answerOption.setQuestion(question);

            PositionInOrder.AbsolutePosition<AnswerOption> position = PositionInOrder.absolute(currentItemIndex--);

            answerService.add(answerOption, position, languageCode, now);
        }
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void update(Question question, String languageCode, DateTime now) throws NoSuchQuestionException, NoSuchContestBraredorBindingException {
        Question existingQuestion = questionDAO.find(question.getId(), null);
        if (existingQuestion == null) {
            throw new NoSuchQuestionException(String.format(
                    "Question with ID `%d` was not found", question.getId()
            ));
        }

        // The stored type decides this, not the incoming one. For INSTANT questions both
        // resolution times on the incoming object are nulled, whatever the caller sent.
        if (existingQuestion.getQuestionType() == QuestionType.INSTANT) {
            question.setExpectedResolutionTime(null);
            question.setResolutionTime(null);
        }

        // The containing braredor ids are fetched once before any write, so the same list drives
        // both the before hooks and the after hooks.
        List<Long> joustsContainingQuestion = braredorDAO.getJoustsContainingQuestion(question);

        // A null description leaves the text alone. Otherwise the text is saved against the
        // question's existing description id.
        if (question.getDescription() != null) {
            try {
                saveDescription(question, languageCode, now);
            } catch (NoSuchTextException ex) {
                throw Throwables.propagate(ex);
            }
        }

        // Every braredor gets its before hook ahead of the row update, and its after hook only once
        // the update is done.
        for (Long braredorId : joustsContainingQuestion) {
            braredorService.beforeQuestionUpdated(new Braredor(braredorId), question);
        }

        questionDAO.update(question, now);

        for (Long braredorId : joustsContainingQuestion) {
            braredorService.afterQuestionUpdated(new Braredor(braredorId), question, now);
        }
        
        // The payout type is passed on only after the row update and the braredor hooks, first to
        // contestBraredorService with a null second argument and then to braredorService.
        contestBraredorService.updatePayoutType(question.getContestId(), null, question.getId(), question.getPayoutTypeId(), now);

        braredorService.updatePayoutTypeId(question.getContestId(), question.getId(), question.getPayoutTypeId());
    }

    /**
     * Unlike add, which saves a fresh text, this targets the text referenced by the description id
     * field that questionDAO derives from the question.
     */
    private void saveDescription(Question question, String languageCode, DateTime now) throws NoSuchTextException {
        Text newDescription = question.getDescription();
        Field<Long> descriptionIdField = questionDAO.toDescriptionIdField(question);

        textService.save(
                newDescription,
                descriptionIdField,
                languageCode,
                now
        );
    }
    
    /**
     * Serializable because answer outcomes, the question's resolution time, braredor state and
     * payouts all change in one transaction.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void resolve(QuestionResolution questionResolution, DateTime now, Long currentUserId, boolean isManualResolve) throws QuestionResolutionException, NoSuchQuestionException, NoSuchAnswerException {
        Long questionId = questionResolution.getQuestion().getId();
        // Holds the braredor whose resolution and payouts are being processed. It stays null if the
        // question is in no braredor.
        Long resolveBraredorId = null;

        // Only the id comes from the request. Close time and resolution time are read from the
        // stored question.
        Question question = questionDAO.find(questionId, null);
        if (question == null) {
            throw new NoSuchQuestionException(String.format(
                    "Question with ID `%d` was not found", questionId
            ));
        }

        // Runs before any outcome is written, so a rejected resolution changes nothing.
        validateResolutionPossible(question, questionResolution);

        // Outcomes must be written before updateResolutionTime, which rereads the options and sets
        // the time only once none is PENDING.
        answerOptionDAO.resolve(questionResolution.getResolutions(), now);

        List<Long> joustsContainingQuestion = braredorDAO.getJoustsContainingQuestion(question);

        updateResolutionTime(question, now);

        // The after-update hook runs for every containing braredor before any of them gets
        // resolution fields or payouts, so payout processing sees each braredor already updated.
        for(Long braredorId: joustsContainingQuestion) {
            resolveBraredorId = braredorId;
            braredorService.afterQuestionUpdated(new Braredor(braredorId), question, now);
        }
        
        for (Long braredorId : joustsContainingQuestion) {
        resolveBraredorId = braredorId;
        braredorDAO.updateResolvedByAndResolutionTime(resolveBraredorId, questionId, questionResolution, currentUserId, isManualResolve, now);
        
        // Payout type names are compared case-insensitively. USER_MATCHING and DYNAMIC_ODDS start
        // their processors, while null and other names are skipped. A braredor holding both types
        // gets both processed, in the set's iteration order.
        Set<String> associatedPayoutTypes = contestBraredorDAO.getBraredorAssociatedPayouts(resolveBraredorId);
    	for(String payoutTypes : associatedPayoutTypes) {
    		if(payoutTypes !=null) {
    			if(PayoutType.getElementToStrName(PayoutType.USER_MATCHING).equalsIgnoreCase(payoutTypes)) {
        			joinBraredorService.processUserMatchingBraredor(resolveBraredorId, now);
        			continue;
        		}
        		if(PayoutType.getElementToStrName(PayoutType.DYNAMIC_ODDS).equalsIgnoreCase(payoutTypes)) {
        			joinBraredorService.processDynamicOddsBraredor(resolveBraredorId, now);
        		}
        	}
    	}     
        }
    }


    /**
     * A resolution made only of canceled outcomes is allowed before close time, while any other
     * outcome needs the close time to have passed.
     */
    private void validateResolutionPossible(Question question, QuestionResolution questionResolution) {
        if (questionResolution.containsOnlyCanceledOutcomes()) {
            return;
        }

        validateCloseTimeHasCome(question);
    }

    private void validateCloseTimeHasCome(Question question) {
        // isAfterNow compares against the system clock, not the now argument given to resolve.
        if (question.getCloseTime().isAfterNow()) {
            throw new QuestionResolutionException("Question close time is in future, unable to resolve.");
        }
    }

    /**
     * Does nothing when a resolution time already exists, so the first timestamp is kept, or while
     * any option is still PENDING. Otherwise it writes a question that carries only the id and the
     * new resolution time.
     */
    private void updateResolutionTime(Question question, DateTime now) throws NoSuchQuestionException {
        if (question.getResolutionTime().isPresent()) {
            return;
        }

        if (hasUnresolvedAnswerOptions(question)) {
            return;
        }

        Question updatedQuestion = Question.builder().withId(question.getId())
                .withResolutionTime(Optional.of(now)).build();

        questionDAO.update(updatedQuestion, now);
    }

    private boolean hasUnresolvedAnswerOptions(Question question) {
        // Reads with a null language id, since only outcomes are inspected.
        List<AnswerOption> answers = answerOptionDAO.getForQuestion(question, null);

        for (AnswerOption answer : answers) {
            if (answer.getOutcome() == AnswerOptionOutcome.PENDING) {
                return true;
            }
        }

        return false;
    }



    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<Question> getManyForBraredor(Braredor braredor, Long contestId, String languageCode) {
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        List<Question> questions = questionDAO.getManyByBraredorId(languageCodeId, braredor.getId(), contestId);

        loadAnswerOptionsFor(questions, languageCodeId);
        loadContestBraredorPayoutTypesFor(questions, languageCodeId);

        return questions;
    }

    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<Question> getMany(String languageCode, String query, QuestionsOrder order, QuestionFilter filter, int limit, int offset) {
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);

        List<Question> questions = questionDAO.getMany(limit, offset, languageCodeId, query, order, filter);

        loadAnswerOptionsFor(questions, languageCodeId);
        loadContestBraredorPayoutTypesFor(questions, languageCodeId);

        return questions;
    }

    /**
     * Indexes the questions by id, fetches all their options in one DAO call, and attaches each
     * option to its question before loading odds for contest 0. Maps.uniqueIndex throws
     * IllegalArgumentException on a duplicate id, and every returned option must belong to a
     * question in the list.
     */
    public void loadAnswerOptionsFor(List<Question> questions, Field<Long> languageCodeId) {
        Map<Long, Question> questionIdToQuestion = Maps.uniqueIndex(questions, Question.QUESTION_TO_ID);

        List<AnswerOption> answerOptions = answerOptionDAO.getForQuestions(questions, languageCodeId);

        for (AnswerOption answerOption : answerOptions) {
            Question question = questionIdToQuestion.get(answerOption.getQuestion().getId());
            question.addAnswerOption(answerOption);
        }
        
        answerService.loadOddsFor(answerOptions, languageCodeId, 0L);
    }

    /**
     * Works the same way as loadAnswerOptionsFor: questions are indexed by id, so duplicates
     * throw, and each payout type row is attached to the question whose id it carries.
     */
    public void loadContestBraredorPayoutTypesFor(List<Question> questions, Field<Long> languageCodeId) {
        Map<Long, Question> questionIdToQuestion = Maps.uniqueIndex(questions, Question.QUESTION_TO_ID);

        List<ContestBraredorPayoutType> ContestBraredorPayoutList = contestBraredorDAO.getForQuestions(questions, languageCodeId);

        for (ContestBraredorPayoutType contestBraredorPayout : ContestBraredorPayoutList) {
        	Question question = questionIdToQuestion.get(contestBraredorPayout.getQuestionId());
        	question.addContestBraredorPayoutType(contestBraredorPayout);
        }
    }

    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public int getCount(String languageCode, String query) {
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        // Counts with the same language and query text that getMany accepts, but no filter is
        // applied here.
        return questionDAO.getCount(languageCodeId, query);
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public List<QuestionType> getQuestionTypes() {
        return questionTypeDAO.getQuestionTypes();
    }

    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
	public List<Contest> getContestsLinkedWithQuestions(long questionId, String languageCode) {
    	Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
		return questionDAO.getContestsLinkedWithQuestion(questionId, languageCodeId);
	}
}

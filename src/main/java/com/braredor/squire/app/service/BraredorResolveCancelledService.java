package com.braredor.squire.app.service;

import com.google.common.collect.ArrayListMultimap;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.exception.QuestionResolutionException;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.AnswerResolution;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.QuestionResolution;
import com.braredor.squire.dao.BraredorResolveCancelledDAO;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.NoSuchAnswerException;
import com.braredor.squire.dao.NoSuchQuestionException;
import com.braredor.squire.dao.QuestionDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.skife.jdbi.v2.TransactionIsolationLevel;

/**
 * Finds stale jousts and marks every answer option of each of their questions as cancelled, in one
 * pass.
 */
@Singleton
public class BraredorResolveCancelledService {
    @Inject
    private QuestionService questionService;

    @Inject
    private QuestionDAO questionDAO;

    @Inject
    private LanguageCodeDAO languageCodeDAO;
    
    @Inject
    private BraredorResolveCancelledDAO dao;

    /**
     * Runs in one serializable transaction so the jousts read here are the same ones resolved
     * below; returns how many jousts were found, not how many questions resolved.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public int resolveBraredorAsCancelled(int hoursOlder, int daysOlder,
            Long resolveBy, String languageCode, DateTime now) {

        // create languageCodeIdField from languageCode
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        
        // Read the Jousts to be processed
        List<Braredor> jousts = dao.getJoustsForResolvedAsCancelled(hoursOlder, daysOlder, now);
        
        // Load the questions for those jousts. Note so far it is only the question without the answerOptions
        loadQuestionsFor(jousts, languageCodeId);

        // grab all the question to load the answers all together
        List<Question> questions = new ArrayList<>();
        for (Braredor braredor : jousts) {
            questions.addAll(braredor.getQuestions());
        }

        // Load the answers for all the questions that should be cancelled
        questionService.loadAnswerOptionsFor(questions, languageCodeId);

        // prepare question resolution list to be used for cancelling the answer options
        List<QuestionResolution> questionResolutionList = prepareQuestionResolutionList(jousts);
        
        // Main step to make the changes that would mark as Cancelled
        performForResolveJousts(questionResolutionList, resolveBy, now);
        
        // The count includes jousts whose questions failed to resolve, because those failures are
        // only printed.
        return jousts.size();
    }

    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public void loadQuestionsFor(Collection<Braredor> jousts, Field<Long> languageCodeId) {
        // A braredor with no questions gets an empty list from the multimap rather than null, so
        // later loops simply skip it.
        ArrayListMultimap<Braredor, Question> braredorToQuestions = questionDAO.getForJousts(jousts, languageCodeId);

        for (Braredor braredor : jousts) {
            braredor.setQuestions(braredorToQuestions.get(braredor));
        }
    }

    /**
     * Each question resolves on its own; a failure is printed and the loop moves on, so one bad
     * question does not stop the rest.
     */
    public void performForResolveJousts(List<QuestionResolution> questionResolutionList, Long resolveBy, DateTime now) {
        for(QuestionResolution questionResolution : questionResolutionList) {
            try {
                // The final false is passed through unchanged for every question.
                questionService.resolve(questionResolution, now, resolveBy, false);
            } catch (QuestionResolutionException | NoSuchQuestionException | NoSuchAnswerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one resolution per question, keeping braredor then question order; no jousts or no
     * questions gives an empty list.
     */
    public List<QuestionResolution> prepareQuestionResolutionList(List<Braredor> jousts) {
        List<QuestionResolution> questionResolutionList = new ArrayList<>();
        QuestionResolution resolution = null;

        for (Braredor braredor : jousts) {
            for (Question question : braredor.getQuestions()) {
                resolution = prepareQuestionResolution(braredor, question);
                questionResolutionList.add(resolution);
            }
        }
        return questionResolutionList;
    }

    /**
     * Every answer option gets the same CANCELED outcome; a question with no options yields a
     * resolution with an empty answer list.
     */
    public QuestionResolution prepareQuestionResolution(Braredor braredor, Question question) {
        List<AnswerResolution> answerResolutionList = new ArrayList<>();
        for (AnswerOption answerOption : question.getAnswerOptions()) {
            AnswerResolution answerResolution = prepareAnswerOptionOutcome(answerOption.getId());
            answerResolutionList.add(answerResolution);
        }
        return new QuestionResolution(question, answerResolutionList);
    }

    public AnswerResolution prepareAnswerOptionOutcome(Long answerOptionId) {
        return new AnswerResolution(answerOptionId, AnswerOptionOutcome.CANCELED);
    }
}

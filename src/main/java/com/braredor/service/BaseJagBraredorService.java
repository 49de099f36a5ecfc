package com.braredor.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseChallengeJoustsDAO;
import com.braredor.database.dao.BaseJagBraredorDAO;
import com.braredor.database.dao.BaseJagQuestionDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.JagBraredor;
import com.braredor.model.JagQuestion;
import com.braredor.model.Page;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

/**
 * Singleton service that re-derives a braredor's stored times and active flag from its questions and
 * refreshes linked pages and challenge jousts.
 */
@Singleton
public class BaseJagBraredorService {

    @Inject
    private BasePageService basePageService;

    @Inject
    private BaseJagQuestionDAO baseJagQuestionDAO;

    @Inject
    private BaseJagBraredorDAO baseJagBraredorDAO;

    @Inject
    private BaseChallengeJoustsDAO baseChallengeJoustsDAO;

    /**
     * Called after question is added to braredor or updated. This is the place to handle changes to any side effects
     * related to question changes.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void afterQuestionUpdated(JagBraredor braredor, JagQuestion question, DateTime now) {
        // Links the braredor to the question's event page first, then recomputes braredor times, then
        // updates challenge jousts from the question's times.
        addLinkToQuestionEventPage(braredor, question, now);
        updateInheritedQuestionData(braredor);
        updateChallengeJousts(question, now);
    }

    private void addLinkToQuestionEventPage(JagBraredor braredor, JagQuestion question, DateTime now) {
        // An event page that is unknown or known as null leaves the page links unchanged.
        if (question.getEventPage().isKnown()) {
            Page eventPage = question.getEventPage().get();

            if (eventPage == null) {
                return;
            }

            basePageService.addBraredorTo(eventPage, braredor, now);
        }
    }

    /**
     * Braredor open, close, expected and resolution times and the active flag are recomputed from all
     * the braredor's questions, not only the changed one.
     */
    private void updateInheritedQuestionData(JagBraredor braredor) {
        baseJagBraredorDAO.updateBraredorTimes(braredor,
                baseJagQuestionDAO.getOpenTimeField(braredor),
                baseJagQuestionDAO.getCloseTimeField(braredor),
                baseJagQuestionDAO.getExpectedResolutionTimeField(braredor),
                baseJagQuestionDAO.getResolutionTimeField(braredor));
        baseJagBraredorDAO.updateHasActiveQuestions(braredor, baseJagQuestionDAO.getActiveField(braredor));
    }

    private void updateChallengeJousts(JagQuestion question, DateTime now) {
        baseChallengeJoustsDAO.updateOpenCloseTimesFromQuestion(question, now);
    }
}

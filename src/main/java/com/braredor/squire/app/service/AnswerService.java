/*
 * Creates and edits answer options together with their translated description text, position,
 * outcome and odds, and reads options and their odds per question. add saves the description
 * through TextService, inserts the option, writes the new id back and then inserts its current
 * odds. update first requires another active option on the question before deactivating one. It
 * then saves any new description, calls sortInitially and update, and resolves or re-prices only
 * when an outcome or odds are given. A checked NoSuchTextException from text saving is rethrown
 * unchecked via Throwables.propagate.
 */
package com.braredor.squire.app.service;

import com.google.common.base.Optional;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.ServiceErrorMessages;
import com.braredor.squire.app.exception.AnswerOptionException;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.AnswerResolution;
import com.braredor.squire.app.model.Odds;
import com.braredor.squire.app.model.PositionInOrder;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.dao.AnswerOptionDAO;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.NoSuchAnswerException;
import com.braredor.squire.dao.NoSuchTextException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class AnswerService {

    @Inject
    private TextService textService;

    @Inject
    private AnswerOptionDAO answerOptionDAO;

    @Inject
    private LanguageCodeDAO languageCodeDAO;

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void add(AnswerOption answer, PositionInOrder<AnswerOption> position, String languageCode, DateTime now) {

        try {

            textService.save(answer.getDescription(), languageCode, now);

        } catch (NoSuchTextException e) {
            throw Throwables.propagate(e);
        }

        long id = answerOptionDAO.add(answer, position, now);
        // The id must be on the object before the odds insert, which receives the same answer
        // object.
        answer.setId(id);
        answerOptionDAO.insertAnswerOptionWithCurrentOdds(answer, now);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void update(AnswerOption answerOption, PositionInOrder<AnswerOption> position, String languageCode, DateTime now) throws NoSuchAnswerException {

        // Only an explicit false triggers the check; null skips it. Example: a question has
        // options 1 (active) and 2 (inactive); deactivating 1 finds no other active option and
        // throws AnswerOptionException.
        if(answerOption.isActive() != null && ! answerOption.isActive()){
            if(! otherActiveOptionsForQuestion(answerOption, languageCode)){
                throw new AnswerOptionException(ServiceErrorMessages.atLeastOneActiveAnswerOption(answerOption.getId()));
            }
        }
        // A null description skips the text save; otherwise the new text is saved against a
        // description id field taken from the option.
        if (answerOption.getDescription() != null) {
            try {
                saveDescription(answerOption, languageCode, now);
            } catch (NoSuchTextException e) {
                throw Throwables.propagate(e);
            }
        }
        // Runs before update, and resolution is then rewritten from the option's current
        // outcome only when an outcome is given.
        answerOptionDAO.sortInitially(answerOption);
        answerOptionDAO.update(answerOption, position, now);

        // Resolution is sent as a one-element list built from this option's id and outcome.
        if (answerOption.getOutcome() != null) {
            List<AnswerResolution> answerResolutions = new ArrayList<>();
            answerResolutions.add(new AnswerResolution(answerOption.getId(), answerOption.getOutcome()));
            answerOptionDAO.resolve(answerResolutions, now);
        }

        // A null odds value skips the odds update.
        if (answerOption.getOdds() != null) {
            answerOptionDAO.updateAnswerOptionWithCurrentOdds(answerOption, now);
        }
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public List<AnswerOption> getAnswerOptionsForQuestion(Question question, String languageCode) {
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        return answerOptionDAO.getForQuestion(question, languageCodeId);
    }

    /**
     * Returns true as soon as an option of the same question, other than this one by id, is
     * active; an empty list, or one holding only this option, gives false.
     */
    private boolean otherActiveOptionsForQuestion(AnswerOption answerOption, String languageCode) {
        Optional<Question> question = getQuestionForAnswerOptionId(answerOption, languageCode);
        if(! question.isPresent()){
            throw new AnswerOptionException(ServiceErrorMessages.noQuestionFoundForAnswerOptionId(answerOption.getId()));
        }
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        List<AnswerOption> answerOptions = answerOptionDAO.getForQuestion(question.get(), languageCodeId);

        boolean foundActive = false;
        for(AnswerOption option : answerOptions){
            if(! option.getId().equals(answerOption.getId()) && option.isActive()){
                foundActive = true;
                break;
            }
        }
        return foundActive;
    }

    /**
     * Uses the question already attached to the option when there is one, else loads the option by
     * id; it never returns absent, because a missing option throws AnswerOptionException.
     */
    private Optional<Question> getQuestionForAnswerOptionId(AnswerOption answerOption, String languageCode) {
        if(answerOption.getQuestion() != null){
            return Optional.of(answerOption.getQuestion());
        }
        Optional<AnswerOption> ao = answerOptionDAO.getAnswerOptionById(answerOption.getId(), languageCode);
        if(! ao.isPresent()) {
            throw new AnswerOptionException(ServiceErrorMessages.noAnswerOptionFound(answerOption.getId()));
        }
        return Optional.of(ao.get().getQuestion());
    }

    private void saveDescription(AnswerOption answer, String languageCode, DateTime now) throws NoSuchTextException {
        Text newDescription = answer.getDescription();
        // Unlike add, the save is tied to a description id field taken from the option, passed
        // along with the new text.
        Field<Long> descriptionIdField = answerOptionDAO.toDescriptionIdField(answer);
        textService.save(newDescription, descriptionIdField, languageCode, now);
    }

    /**
     * Indexes the options by id, so a duplicate id makes Maps.uniqueIndex throw
     * IllegalArgumentException. Each odds row from the DAO must match one of the given options,
     * because its option is looked up and used without a null check.
     */
    public void loadOddsFor(List<AnswerOption> answerOptions, Field<Long> languageCodeId, Long contestId) {
        Map<Long, AnswerOption> answerOptionIdToAnswerOption = Maps.uniqueIndex(answerOptions, AnswerOption.ANSWER_OPTION_TO_ID);
        for (Odds answerOptionOdds : answerOptionDAO.getForAnswerOptions(answerOptions, languageCodeId, contestId)) {
            AnswerOption answerOption = answerOptionIdToAnswerOption.get(answerOptionOdds.getAnswerOptionId());
            answerOption.addOdds(answerOptionOdds);
        }

    }
}

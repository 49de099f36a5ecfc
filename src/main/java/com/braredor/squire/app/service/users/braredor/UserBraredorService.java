/*
 * Applies an edited question to storage in one serializable transaction, along with its answer
 * options, the jousts that contain it and its contest binding. `update` drives the whole flow. It
 * first saves each answer option, adding options that have no id and updating the others. It then
 * clears resolution times for instant questions and detaches each containing joust from the
 * question's stored event page. Only after that does it write the question, re-link the jousts and
 * refresh their inherited times and challenge-joust times. Finally it modifies the contest
 * binding.
 */
package com.braredor.squire.app.service.users.braredor;

import com.google.common.base.Optional;
import com.google.common.base.Throwables;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.collections.BraredorCollections;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.ServiceErrorMessages;
import com.braredor.squire.app.exception.AnswerOptionException;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.PositionInOrder;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.QuestionType;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.app.service.AnswerService;
import com.braredor.squire.app.service.ContestBraredorService;
import com.braredor.squire.app.service.PageService;
import com.braredor.squire.app.service.QuestionService;
import com.braredor.squire.app.service.TextService;
import com.braredor.squire.dao.AnswerOptionDAO;
import com.braredor.squire.dao.BraredorDAO;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.NoSuchAnswerException;
import com.braredor.squire.dao.NoSuchContestBraredorBindingException;
import com.braredor.squire.dao.NoSuchQuestionException;
import com.braredor.squire.dao.NoSuchTextException;
import com.braredor.squire.dao.PageDAO;
import com.braredor.squire.dao.QuestionDAO;
import com.braredor.squire.dao.StringsDAO;
import com.braredor.squire.dao.challenges.ChallengeJoustsDAO;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class UserBraredorService {
	
    /**
     * Collaborators are field-injected by Guice; the class is a singleton, so these are shared by
     * all callers and the class keeps no per-call state.
     */
    @Inject private AnswerOptionDAO answerOptionDAO;
    @Inject private QuestionService questionService;
    @Inject private LanguageCodeDAO languageCodeDAO;
    @Inject private QuestionDAO questionDAO;
    @Inject private BraredorDAO braredorDAO;
    @Inject private TextService textService;
    @Inject private PageDAO pageDAO;
    @Inject private PageService pageService;
    @Inject private ChallengeJoustsDAO challengeJoustsDAO;
    @Inject private AnswerService answerService;
    @Inject private StringsDAO stringDao;
    
    @Inject private ContestBraredorService contestBraredorService;

	/**
	 * Updates all the objects affected by an update to a braredor's question.
	 * This includes the question itself, the answer options for it, the
	 * contest braredor, etc.
	 * 
	 * Allows an answer to be added to the question, by passing in a new 
	 * AnswerOption object without an ID.
	 */
	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void update(Question question, Collection<AnswerOption> answerOptions, 
    				   PositionInOrder<AnswerOption> answerOptionPosition,
    				   ContestBraredor contestBraredor,
    				   String languageCode,
    				   DateTime now)
    				   		   throws NoSuchAnswerException, NoSuchContestBraredorBindingException {
		// Two checked exceptions from the question and text lookups are caught at the end and
		// rethrown unchecked.
		try {
			// Update the question's answer options
			final Iterator<AnswerOption> answerIter = answerOptions.iterator();
			// The language code is resolved to an id field once and reused for every new option's
			// description.
			final Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
			
			while (answerIter.hasNext()) {
				AnswerOption answer = answerIter.next();
				// An option without an id is new and gets inserted; any other option is treated as
				// an existing row to update.
				if (answer.getId() == null) {
					 // The new option's description goes to the strings DAO here, and is saved
					 // again through the text service in saveDescription below.
					 stringDao.add(answer.getDescription() ,languageCodeId, now);
					// Add a new answer option
					answer.setQuestion(question);
					// This scans the whole collection and picks the last option in iteration order
					// that has an id. Options inserted earlier in this same loop count, because
					// they receive an id below. For [A(id 5), new X, new Y], X is placed after A;
					// then X has an id, so Y is placed after X.
					Optional<AnswerOption> lastAnswer = Optional.absent();
					for (AnswerOption option : answerOptions) {
						if (option.getId() != null) {
							lastAnswer = Optional.of(option);
						}
					}
					saveDescription(answer, languageCode, now);
					// With no option holding an id, the new option goes to absolute position 0.
					@SuppressWarnings("unchecked")
					final PositionInOrder<AnswerOption> newAnsPosition = (lastAnswer.isPresent() 
									                                ? PositionInOrder.relativeAfter(lastAnswer.get())
					                                                : PositionInOrder.absolute(0));
					// The id returned by the insert is written back onto the object, so later
					// options and the join-table insert can use it.
					final long id = answerOptionDAO.add(answer, newAnsPosition, now);
					answer.setId(id);
					answerOptionDAO.setRankToNewAnswer(answer);
					
					// Set entry in join table
					answerOptionDAO.insertContestBraredorAnswerOption(contestBraredor.getContest().get().getId(), 
							                                       contestBraredor.getBraredor().get().getId(), 
							                                       answer.getId(),	
							                                       answer.getOdds().getNumerator(),
							                                       answer.getOdds().getDenominator(),
							                                       now); 
					
				} else {
					// Passing `null` for active leaves the flag alone. Deactivating is refused
					// unless another option of the same question is still active, so a question
					// never loses its last active option through this path.
					if (answer.isActive() != null && !answer.isActive() && !otherActiveOptionsForQuestion(answer,languageCode)) {					
						throw new AnswerOptionException(ServiceErrorMessages.atLeastOneActiveAnswerOption(answer.getId()));
					}
					// It's an existing answer option being updated
					if (answer.getDescription() != null) {
						saveDescription(answer, languageCode, now);
					}
					
					answerOptionDAO.sortInitially(answer);
					
					// The update's NoSuchAnswerException is wrapped unchecked here, so callers see
					// it as a RuntimeException from this call.
					try {
						answerOptionDAO.update(answer, answerOptionPosition, now);
					} catch (NoSuchAnswerException e) {						
						throw Throwables.propagate(e);
					}
					
					answerOptionDAO.updateIconImage(answer);
					// The odds carry the contest id before the current-odds update runs.
					answer.getOdds().setContestId(contestBraredor.getContest().get().getId());
			    	answerOptionDAO.updateAnswerOptionWithCurrentOdds(answer, now);
					
				}
			}
			
			// Instant questions have no expected resolution time or
			// resolution time, so they are cleared.
			Question ourQuestion = questionDAO.find(question.getId(), null);
			if (ourQuestion.getQuestionType() == QuestionType.INSTANT) {
				question.setExpectedResolutionTime(null);
				question.setResolutionTime(null);
			}
			
			// Before we persist the updated question, we need to 
			// unlink the jousts containing it from the old event page
			final List<Long> joustsContainingQuestion = braredorDAO.getJoustsContainingQuestion(question);
			
			if (question.getDescription() != null) {
				saveDescription(question ,languageCode , now);
			}
			
            // Unlinking runs before questionDAO.update. removeLinkToQuestionEventPage reads the
            // stored question to find the old event page, which would be gone after the write.
            for (Long braredorId : joustsContainingQuestion) {
                beforeQuestionUpdated(new Braredor(braredorId), question);
            }			
            
            // The payout type is updated through the joust DAO, keyed by contest and question,
            // with null as the second argument.
            braredorDAO.updatePayoutTypeId(question.getContestId(), null, question.getId(), question.getPayoutTypeId());
            
            questionDAO.update(question, now);
				
			// Then we need to persist the updated question data in the 
			// jousts containing it
            
            for (Long braredorId : joustsContainingQuestion) {
            	// A question without an open time is given `now`. The event-page link and the
            	// challenge-joust times then work from a concrete open time.
            	question.setOpenTime(question.getOpenTime() == null ? now : question.getOpenTime());
                afterQuestionUpdated(new Braredor(braredorId), question, now);
            }
            
            // The contest binding is modified last, after all question and option writes.
            contestBraredorService.modify(contestBraredor, now);
		} catch (NoSuchQuestionException | NoSuchTextException e) {
			// The trace is printed, then the exception is rethrown wrapped unchecked.
			e.printStackTrace();
			throw Throwables.propagate(e);
		} 

    }

    /**
     * This is the first half of a pair around questionDAO.update: it removes the link built from
     * the old data.
     */
    private void beforeQuestionUpdated(Braredor braredor, Question question) {
        removeLinkToQuestionEventPage(braredor, question);
    }

    /**
     * Runs after the question is written. It links the joust to the new event page, recomputes the
     * joust's times and active flag from its questions, then updates challenge jousts for the
     * question.
     */
    private void afterQuestionUpdated(Braredor braredor, Question question, DateTime now) {
    	
        addLinkToQuestionEventPage(braredor, question, now);
        updateInheritedQuestionData(braredor);
        updateChallengeJousts(question, now);
        
    }

    
    /**
     * Checks whether the question of the given answer option has another
     * active answer option, i.e. whether the given one may be made inactive.
     */
    private boolean otherActiveOptionsForQuestion(AnswerOption answerOption,String languageCode) {
    	// A missing question surfaces as an AnswerOptionException, either from this check or from
    	// getQuestionForAnswerOptionId itself.
    	Optional<Question> question = getQuestionForAnswerOptionId(answerOption,languageCode);
    	if(!question.isPresent()){
    		throw new AnswerOptionException(ServiceErrorMessages.noQuestionFoundForAnswerOptionId(answerOption.getId()));
    	}
    	
        final Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
    	List<AnswerOption> answerOptions = answerOptionDAO.getForQuestion(question.get(), languageCodeId);
        boolean foundActive = false;
        for(AnswerOption option : answerOptions){
        	// The option being changed is skipped by id. The loop stops at the first other option
        	// whose active flag is true. With no other options, the result is false.
        	if (!option.getId().equals(answerOption.getId())) {
        		// This is not the current AO, so we need to check to see if there 
        		// is another active AO.
        		if(option.isActive()){
        			foundActive = true;
        			break;
        		}
        	}
        }
        return foundActive;
    }
    
    private void removeLinkToQuestionEventPage(Braredor braredor,
    		Question question) {
    	
    	// The question is reloaded from storage with null and 0L arguments, giving the pre-update
    	// event page.
    	final Optional<Question> oldQuestion = questionService.get(question.getId(), null, 0L);
    	
    	if (oldQuestion.isPresent()) {
    		final Optional<Page> eventPage = oldQuestion.get().getEventPage();
    		// The event page Optional itself may be null, so it is checked before `isPresent`.
    		if (eventPage != null && eventPage.isPresent()) {
    			pageDAO.removeBraredor(eventPage.get().getId(), braredor.getId());
    		}
    	}
	}

    /** 
     * Returns the related question for the passed-in AnswerOption.
     * If the AnswerOption has an attached question field, then it returns
     * that.  If not, it queries for the question and checks if any value
     * was returned or not.
     */
	private Optional<Question> getQuestionForAnswerOptionId(AnswerOption answerOption,String languageCode){
		// An option that already carries its question avoids a lookup. New options get their
		// question set in `update` before any use.
		if(answerOption.getQuestion() != null){
			return Optional.of(answerOption.getQuestion());
		}
		Optional<AnswerOption> ao = answerOptionDAO.getAnswerOptionById(answerOption.getId(), languageCode);
		
		// An id that matches no stored option throws rather than returning absent.
		if (!ao.isPresent()) {			
			throw new AnswerOptionException(ServiceErrorMessages.noAnswerOptionFound(answerOption.getId()));
		}
		return Optional.of(ao.get().getQuestion());
	}
	
	/**
	 * The text is saved against the description-id field for this option, keyed by language.
	 */
	private void saveDescription(AnswerOption answer, String languageCode, DateTime now) throws NoSuchTextException {
        final Text newDescription = answer.getDescription();
        final Field<Long> descriptionIdField = answerOptionDAO.toDescriptionIdField(answer);
		textService.save(newDescription, descriptionIdField, languageCode, now);
	}

	/**
	 * Same as the option overload, but the field comes from the question DAO.
	 */
	private void saveDescription(Question question, String languageCode, DateTime now) throws NoSuchTextException {
		final Text newDescription = question.getDescription();
        final Field<Long> descriptionIdField = this.questionDAO.toDescriptionIdField(question);
		textService.save(newDescription, descriptionIdField, languageCode, now);
	}

	private void addLinkToQuestionEventPage(Braredor braredor, Question question, DateTime now) {
        final Optional<Page> eventPage = question.getEventPage();
        // A null or absent event page means the joust is simply not linked to any page.
        if (eventPage != null && eventPage.isPresent()) {
        	pageService.addBraredorTo(eventPage.get(), braredor, now);
        }
	}

	/**
	 * Each of the joust's times is set from the question DAO's field for that time, computed over
	 * the joust's questions. The active-questions flag is derived the same way.
	 */
	private void updateInheritedQuestionData(Braredor braredor) {        
        braredorDAO.updateBraredorTimes(braredor, 
                                  questionDAO.getOpenTimeField(braredor),
                                  questionDAO.getCloseTimeField(braredor),
                                  questionDAO.getExpectedResolutionTimeField(braredor),
                                  questionDAO.getResolutionTimeField(braredor));
        braredorDAO.updateHasActiveQuestions(braredor, questionDAO.getActiveField(braredor));
		
	}

    /**
     * Challenge jousts take their open and close times from the updated question.
     */
    private void updateChallengeJousts(Question question, DateTime now) {
    	challengeJoustsDAO.updateOpenCloseTimesFromQuestion(question, now);
	}
}

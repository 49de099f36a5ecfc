/*
 * Carries the JSON body for creating a challenge and turns it into a Challenge model graph.
 * Jackson builds this immutable request through the annotated constructor, and the resource
 * validates it with @Valid. toModel then links one Question, its locked AnswerOptions, and a
 * ChallengeQuestion that wraps those options. It also builds the ChallengeBraredor with braredor,
 * contest and challenger, and adds the invited users and email addresses. toModel reads only the
 * first entry of chosenAnswers and lockedAnswerOptions, so both lists must hold an element before
 * it is called.
 */
package com.braredor.squire.api.challenges;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.braredor.knowable.Knowable;
import com.braredor.squire.api.ChosenAnswer;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.EmailAddress;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.challenges.Challenge;
import com.braredor.squire.app.model.challenges.ChallengeAnswerOption;
import com.braredor.squire.app.model.challenges.ChallengeBraredor;
import com.braredor.squire.app.model.challenges.ChallengeQuestion;

import java.util.Collections;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class ChallengesRequest {
    private final Long braredorId;
    private final Long contestId;
    
    @Size(min = 1, max = 1)
    private final List<ChosenAnswer> chosenAnswers;
    
    /**
     * Also exactly one entry; its answerOptionIds become the question's locked answer options in
     * toModel.
     */
    @Size(min = 1, max = 1)
    private final List<LockedAnswerOptions> lockedAnswerOptions;
    
    private final Long challengePoints;
    
    private final List<Long> userIds;
    private final List<String> emailAddresses;

	public ChallengesRequest(
			@JsonProperty("braredorId") @NotNull Long braredorId, 
			@JsonProperty("contestId") @NotNull Long contestId,
			@JsonProperty("chosenAnswers") @NotNull List<ChosenAnswer> chosenAnswers,
			@JsonProperty("lockedAnswerOptions") @NotNull List<LockedAnswerOptions> lockedAnswerOptions,
			@JsonProperty("challengePoints") @NotNull Long challengePoints, 
			@JsonProperty("userIds") @NotNull List<Long> userIds, //can be empty
			@JsonProperty("emailAddresses") @NotNull List<String> emailAddresses) { //can be empty
		this.braredorId = braredorId;
		this.contestId = contestId;
		this.chosenAnswers = chosenAnswers;
		this.lockedAnswerOptions = lockedAnswerOptions;
		this.challengePoints = challengePoints;
		this.userIds = userIds;
		//if no email addresses passed in, just use an empty list
		this.emailAddresses = emailAddresses != null ? emailAddresses : Collections.<String>emptyList(); 
	}

	/**
	 * @return the braredorId
	 */
	public Long getBraredorId() {
		return braredorId;
	}

	/**
	 * @return the contestId
	 */
	public Long getContestId() {
		return contestId;
	}

	/**
	 * @return the chosenAnswers
	 */
	public List<ChosenAnswer> getChosenAnswers() {
		return chosenAnswers;
	}

	/**
	 * @return the lockedAnswerOptions
	 */
	public List<LockedAnswerOptions> getLockedAnswerOptions() {
		return lockedAnswerOptions;
	}

	/**
	 * @return the challengePoints
	 */
	public Long getChallengePoints() {
		return challengePoints;
	}

	/**
	 * @return the userIds
	 */
	public List<Long> getUserIds() {
		return userIds;
	}

	/**
	 * @return the emailAddresses
	 */
	public List<String> getEmailAddresses() {
		return emailAddresses;
	}

	/**
	 * Transforms this request object into a persistence-level Challenge
	 * @param challengerUserId the id of the user issuing the challenge
	 * @return the challenge model
	 */
	public Challenge toModel(final Long challengerUserId) {
		// Wraps the bare id in a User so both overloads build the same graph.
		return this.toModel(new User(challengerUserId));
	}
	
	/**
	 * Transforms this request object into a persistence-level Challenge
	 * @param challengeUser the user issuing the challenge
	 * @return the challenge model
	 */
	public Challenge toModel(final User challengeUser) {
		// The question and the chosen answer both come from the single chosen entry, and the
		// chosen AnswerOption points back at this same Question instance.
		final Question question = new Question(chosenAnswers.get(0).getQuestionId());
		final AnswerOption chosenAnswer = AnswerOption.builder()
														.withId(chosenAnswers.get(0).getAnswerOptionId())
														.withQuestion(question)
														.build();
		// Lists.transform returns a lazy view, so the function runs on every read; a non-chosen id
		// gets a fresh AnswerOption each time it is read.
		final List<AnswerOption> lockedAnswers = 
				Lists.transform(
					lockedAnswerOptions.get(0).getAnswerOptionIds(),
					new Function<Long, AnswerOption>(){
						@Override
						public AnswerOption apply(Long input) {
							// A matching id reuses the chosenAnswer instance, so the locked list
							// and the challenge share one object; for example, locked ids [7, 9]
							// with chosen id 7 yield [chosenAnswer, new option 9].
							if (input.equals(chosenAnswer.getId())) {
								return chosenAnswer;
							} else {
								return AnswerOption.builder()
													.withId(input)
													.withQuestion(question)
													.build();
							}
						}
					});
		
		// Attaching the locked options completes the two-way link between the Question and its
		// AnswerOptions.
		question.withAnswerOptions(lockedAnswers);
		
		final ChallengeQuestion challengeQuestion = new ChallengeQuestion().withQuestion(question);
		// Each locked option is wrapped in a ChallengeAnswerOption pointing at the same
		// challengeQuestion, again as a lazy view over lockedAnswers.
		List<ChallengeAnswerOption> lockedChallengeAnswerOptions = 
				Lists.transform(
					lockedAnswers,
					new Function<AnswerOption, ChallengeAnswerOption>(){
						@Override
						public ChallengeAnswerOption apply(AnswerOption input) {
							return new ChallengeAnswerOption()
											.withAnswerOption(input)
											.withChallengeQuestion(challengeQuestion);
						}
					});
		challengeQuestion.withAnswerOptions(lockedChallengeAnswerOptions);
		
		// Users are built from their ids alone and emails from the raw strings, with no lookup at
		// this point.
		List<User> users = Lists.transform(userIds, 
				new Function<Long, User>(){
					@Override
					public User apply(Long id) {
						return new User(id);
					}
				});
		List<EmailAddress> emails = Lists.transform(emailAddresses, 
				new Function<String, EmailAddress>(){
					@Override
					public EmailAddress apply(String email) {
						return new EmailAddress(email);
					}
				});
		
		// Knowable.known marks each reference as present; the braredor and contest carry only
		// their ids.
		final ChallengeBraredor challengeBraredor = new ChallengeBraredor()
										.withBraredor(Knowable.<Braredor>known(new Braredor(braredorId)))
										.withOriginalContest(Knowable.<Contest>known(new Contest(contestId)))
										.withChallengerUser(Knowable.<User>known(challengeUser))
										.withChallengeQuestion(Knowable.<ChallengeQuestion>known(challengeQuestion));
		
		return new Challenge()
					.withChallengeBraredor(challengeBraredor)
					.withChosenAnswer(chosenAnswer)
					.withChallengePoints(challengePoints)
					.withUsers(users)
					.withEmailAddresses(emails);
	}
}

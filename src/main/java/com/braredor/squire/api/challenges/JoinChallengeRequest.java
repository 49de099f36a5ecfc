package com.braredor.squire.api.challenges;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.braredor.squire.api.ChosenAnswer;

import java.util.List;

public class JoinChallengeRequest {
	private Long challengeId;
	private Long pointsRisked;
	private List<ChosenAnswer> chosenAnswers;
	
	private String token;
	
	/**
	 * This constructor leaves every field null.
	 */
	public JoinChallengeRequest() {
		
	}
	
	public JoinChallengeRequest(@JsonProperty("challengeId") Long challengeId,
			@JsonProperty("pointsRisked") Long pointsRisked,
			@JsonProperty("chosenAnswers") List<ChosenAnswer> chosenAnswers,
			@JsonProperty("token") String token) {
		super();
		this.challengeId = challengeId;
		this.pointsRisked = pointsRisked;
		this.chosenAnswers = chosenAnswers;
		this.token = token;
	}
	
	/**
	 * @param challengeId
	 * @return itself
	 */
	public JoinChallengeRequest withChallengeId(Long challengeId) {
		setChallengeId(challengeId);
		// Returns this instance so calls can be chained.
		return this;
	}	

	/**
	 * @param pointsRisked
	 * @return itself
	 */
	public JoinChallengeRequest withPointsRisked(Long pointsRisked) {
		setPointsRisked(pointsRisked);
		return this;
	}
	
	public JoinChallengeRequest withChosenAnswers(List<ChosenAnswer> chosenAnswers) {
		setChosenAnswers(chosenAnswers);
		return this;
	}		
	
	/**
	 * @return the challengeId
	 */
	public Long getChallengeId() {
		return challengeId;
	}
	
	/**
	 * @return the pointsRisked
	 */
	public Long getPointsRisked() {
		return pointsRisked;
	}

	/**
	 * @return the chosenAnswers
	 */
	public List<ChosenAnswer> getChosenAnswers() {
		return chosenAnswers;
	}

	
	/**
	 * @return the token
	 */
	public String getToken() {
		return token;
	}
	
	/**
	 * @param challengeId the challengeId to set
	 */
	public void setChallengeId(Long challengeId) {
		this.challengeId = challengeId;
	}

	/**
	 * @param pointsRisked the pointsRisked to set
	 */
	public void setPointsRisked(Long pointsRisked) {
		this.pointsRisked = pointsRisked;
	}

	/**
	 * @param chosenAnswers the chosenAnswers to set
	 */
	public void setChosenAnswers(List<ChosenAnswer> chosenAnswers) {
		this.chosenAnswers = chosenAnswers;
	}		

	/**
	 * @param token the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}	
}

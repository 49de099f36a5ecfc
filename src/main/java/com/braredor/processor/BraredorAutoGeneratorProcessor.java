/*
 * Turns sports events into two-answer prediction entries ("braredors") and saves them. JAGProcess
 * pairs each event with each description template, checks a per-sport activity map, and calls
 * prepareBraredor, which drops the template when getBraredorDescription returns null. The
 * question, its two answer options and their odds come from getQuestion, getAnswers,
 * preapareAnswerOption and getOdds, all keyed on the same template type string. Persistence goes
 * through the injected auto-generator service, and template validation and sport unit lookup go
 * through the injected validator.
 */
package com.braredor.processor;

import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.braredor.api.validation.ParamValidator;
import com.braredor.model.AnswerOptionOutcome;
import com.braredor.model.Image;
import com.braredor.model.JagAnswerOption;
import com.braredor.model.JagBraredor;
import com.braredor.model.JagBraredorToContest;
import com.braredor.model.JagQuestion;
import com.braredor.model.BraredorDescriptionTemplate;
import com.braredor.model.Odds;
import com.braredor.model.QuestionType;
import com.braredor.model.Sports;
import com.braredor.model.SportsEvents;
import com.braredor.model.Text;
import com.braredor.service.BaseBraredorAutoGeneratorService;
import com.braredor.service.BaseSportsBraredorTemplateLinkService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;

public class BraredorAutoGeneratorProcessor {
	
	/**
	 * Template names are compared case-insensitively with the TemplateTypes constant names:
	 * "Spread" matches SPREAD and "Who_Will_Win" matches WHO_WILL_WIN, which is why every
	 * comparison uses equalsIgnoreCase.
	 */
	public static final String TEMPLATE_SPREAD = "Spread";
	public static final String TEMPLATE_WHO_WILL_WIN = "Who_Will_Win";
	public static final String TEMPLATE_OVER_UNDER = "Over_Under";
	public static final String RUN="run";
	public static final String POINT="point";
	
	public enum TemplateTypes{
		SPREAD,WHO_WILL_WIN,OVER_UNDER ;
	}
	
	/**
	 * Fixed image ids for the Over and Under answer options of the Over_Under template.
	 */
	public static final Long OVER_ICON_ID = 8976L;
	public static final Long UNDER_ICON_ID = 8977L;
	/**
	 * Payout type id that gates the numerator/denominator check in getBraredorDescription and the
	 * free stake in prepareBraredorToContest.
	 */
	public static final Long BRAREDOR_PAYOUT_ID = 2L;
	@Inject
	private ParamValidator paramValidator;
	@Inject
	private BaseBraredorAutoGeneratorService baseBraredorAutoGeneratorService;
	@Inject 
	private BaseSportsBraredorTemplateLinkService baseSportsBraredorTemplateLinkService;
	
	/**
	 * Builds one braredor per event and active template. Any template whose preconditions fail yields
	 * no braredor.
	 */
	public void  JAGProcess(List<SportsEvents> sportsEventsList,
			List<BraredorDescriptionTemplate> descriptionTemplateList,
			Long createdBy,String languageCode, DateTime now,
			Set<Long> publishedSportsEventsIds) {
		
		List<JagBraredor> braredorList = new ArrayList<JagBraredor>();
		Boolean isActiveBraredorTemplateType = false;
		JagBraredor braredor=null;
		
		for (SportsEvents sportsEvents : sportsEventsList) {
			// The link map is read again for every event; it maps sport id to template id to an
			// active flag.
			Map<Long,Map<Long, Boolean>> sportsBraredorTemplateLinkMap=baseSportsBraredorTemplateLinkService.getSportsWiseTemplateActiveStatusMap();
			
			for (BraredorDescriptionTemplate descriptionTemplate : descriptionTemplateList) {
				isActiveBraredorTemplateType=false;
				Long sportsId=sportsEvents.getSports().get().getId().get();
				
				// The map must hold an entry for every sport id and template id met here, since
				// the flag is unboxed by the test below.
				isActiveBraredorTemplateType=sportsBraredorTemplateLinkMap.get(sportsId).get(descriptionTemplate.getId().get());

				if(isActiveBraredorTemplateType){
					// A null result means the template's description preconditions failed, so this
					// template is skipped for this event.
					braredor = prepareBraredor(sportsEvents, descriptionTemplate,now);
					if(braredor != null){
						braredor.setCreatedBy(createdBy);
						braredor.setSportEventId(sportsEvents.getId().get());
						braredor.setBraredorTemplateTypeId(descriptionTemplate.getBraredorTemplateTypeId().get());
						braredorList.add(braredor);
						// Each braredor is persisted as soon as it is built, so jousts saved before a
						// later failure stay saved.
						baseBraredorAutoGeneratorService.addBraredor(braredor, braredor.getBraredorToContest().get(), languageCode, now);
						// The caller's set is filled with the id of every event that produced at
						// least one braredor.
						publishedSportsEventsIds.add(sportsEvents.getId().get());
					}
				}	
			}	
		}
		
	}

	/**
	 * Resolves the template type through the validator, then builds the description first and
	 * returns null when it is null, so no other field is filled for a rejected template. Otherwise
	 * the times come from the event, with expected resolution set to event time plus two hours
	 * thirty minutes, and exactly one question is attached.
	 */
	private JagBraredor prepareBraredor(SportsEvents sportsEvents, BraredorDescriptionTemplate descriptionTemplate, DateTime now) {
		JagBraredor braredor = new JagBraredor();
		String type = descriptionTemplate.getTemplateType().get();
		TemplateTypes templateTypes= paramValidator.validateAndGetBraredorDescTemplateType(type).get();
		// The enum name (SPREAD, WHO_WILL_WIN or OVER_UNDER) is what every later helper compares
		// against the TEMPLATE_ constants.
		String templateType = templateTypes.toString();
		String description = getBraredorDescription(sportsEvents, descriptionTemplate, templateType);
		JagQuestion question = new JagQuestion();
		List<JagQuestion> questionList = new ArrayList<JagQuestion>();
		
		if(description != null){
			braredor.setOpenTime(sportsEvents.getOpenTime());
			braredor.setCloseTime(sportsEvents.getCloseTime());
			braredor.setExpectedResolutionTime(sportsEvents.getEventTime().get().plusHours(2).plusMinutes(30));
			braredor.setHasActiveQuestions(true);
			braredor.setPayoutTypeId(sportsEvents.getPayoutTypeId());
			// The contest link must be set here because JAGProcess passes it straight to
			// addBraredor.
			braredor.setBraredorToContest(prepareBraredorToContest(sportsEvents, descriptionTemplate));
			question.setDescription(Text.stringToText(description));
			getQuestion(sportsEvents,descriptionTemplate,question,templateType);
			questionList.add(question);
			braredor.setQuestions(questionList);
		}else{
			return null;
		}
		
		return braredor;
	}

	/**
	 * Fills the passed question in place and returns the same object. The away team icon goes to
	 * the first icon slot and the home team icon to the second, matching the away-first order of
	 * the Who_Will_Win answers; the times mirror those set on the braredor.
	 */
	public JagQuestion getQuestion(SportsEvents sportsEvents,BraredorDescriptionTemplate descriptionTemplate,JagQuestion question,String templateType) {
		
		List<JagAnswerOption> answerOptionList=null;
		Long awayTeamImageID =getTeamIcon(sportsEvents,true);
		Long homeTeamImageID =getTeamIcon(sportsEvents,false);
		question.setQuestionType(QuestionType.fromId(1L));
		question.setIsActive(true);
		question.setPayoutTypeId(sportsEvents.getPayoutTypeId().get());
		question.setPreExpanded(false);
		question.setOpenTime(sportsEvents.getOpenTime());
		question.setCloseTime(sportsEvents.getCloseTime());
		question.setExpectedResolutionTime(sportsEvents.getEventTime().get().plusHours(2).plusMinutes(30));
		question.setIconImage(new Image(awayTeamImageID));
		question.setIconImage2(new Image(homeTeamImageID));
		answerOptionList = getAnswers(sportsEvents,descriptionTemplate,templateType);
		question.setAnswerOptions(answerOptionList);
		
		return question;
	}
	
	/**
	 * Returns the template's question string with its placeholders filled, or null when the event
	 * lacks the data the template type needs; a null here makes prepareBraredor drop the template.
	 * Any template type other than the three known ones also yields null.
	 */
	public String getBraredorDescription(SportsEvents sportsEvents,BraredorDescriptionTemplate descriptionTemplate,String templateType){
		String questionString=descriptionTemplate.getQuestionString().get();
		String awayTeamName = sportsEvents.getAwayTeamName().get();
		String homeTeamName = sportsEvents.getHomeTeamName().get();
		boolean isMoneyLineSpreadSignMatch = true;
		
		// Spread needs a money line that is nonzero and not plus or minus 100, and also a nonzero
		// spread.
		if(TEMPLATE_SPREAD.equalsIgnoreCase(templateType) && !sportsEvents.getMoneyLine().isNull() && sportsEvents.getMoneyLine().get() != 0 && Math.abs(sportsEvents.getMoneyLine().get())!= 100 && !sportsEvents.getSpread().isNull() && sportsEvents.getSpread().get().compareTo(BigDecimal.ZERO) != 0){
			String underdogTeam=awayTeamName;
			String favoriteTeam=homeTeamName;
			// A positive spread marks the home team as underdog, so a spread of 3.5 makes the away
			// team the favorite. The same test is repeated in preapareAnswerOption, and the two
			// must agree.
			if (sportsEvents.getSpread().get().compareTo(new BigDecimal(0.0)) == 1){
				underdogTeam=homeTeamName;
				favoriteTeam=awayTeamName;
			}
			
			questionString = questionString.replaceAll("@FavoriteTeam", favoriteTeam).replaceAll("@UnderdogTeam", underdogTeam);
		}
		
		else if(TEMPLATE_WHO_WILL_WIN.equalsIgnoreCase(templateType)){
			
			// The signs disagree when both values are present and usable but point different ways,
			// for example a spread of -3.5 with a money line of +150; such an event gets no
			// Who_Will_Win question.
			if(!sportsEvents.getSpread().isNull() && sportsEvents.getSpread().get().compareTo(BigDecimal.ZERO) != 0 && !sportsEvents.getMoneyLine().isNull() && sportsEvents.getMoneyLine().get() != 0 && Math.abs(sportsEvents.getMoneyLine().get())!= 100 && sportsEvents.getSpread().get().signum() != new BigDecimal(sportsEvents.getMoneyLine().get()).signum()){
				isMoneyLineSpreadSignMatch=false;
			}
				// A null money line also rejects the template, even when the spread is absent.
				if(isMoneyLineSpreadSignMatch && !sportsEvents.getMoneyLine().isNull()){
					//if for braredor payoutType if Numerator/Denominator is null then not get JTC
					if(sportsEvents.getPayoutTypeId().get() == BRAREDOR_PAYOUT_ID && (sportsEvents.getNumerator().get() == null || sportsEvents.getNumerator().get() == 0 || sportsEvents.getDenominator().get() == null || sportsEvents.getDenominator().get() == 0) ){
						return null;
					}
					questionString = questionString.replaceAll("@AwayTeam", awayTeamName).replaceAll("@HomeTeam", homeTeamName);
				}
				else{
					return null;
				}
		}
		
		else if(TEMPLATE_OVER_UNDER.equalsIgnoreCase(templateType) && !sportsEvents.getOverUnder().isNull() && sportsEvents.getOverUnder().get().compareTo(BigDecimal.ZERO) != 0){
			
			// Trailing zeros are stripped first, so a total of 45.50 appears as 45.5.
			String overUnder=stripDecimalZeros(sportsEvents.getOverUnder().get()).toString();
			questionString = questionString.replaceAll("@AwayTeam", awayTeamName).replaceAll("@HomeTeam", homeTeamName).replaceAll("@score", overUnder);
		}
		
		else{
			return null;
		}

		return questionString;
	
	}
	
	/**
	 * Always returns two options: index 0 built with isFirstAnswer true and index 1 with false.
	 */
	public List<JagAnswerOption> getAnswers(SportsEvents sportsEvents,BraredorDescriptionTemplate descriptionTemplate,String templateType) {
		
		JagAnswerOption answerOption1=preapareAnswerOption(sportsEvents,descriptionTemplate,true,templateType);
		JagAnswerOption answerOption2=preapareAnswerOption(sportsEvents,descriptionTemplate,false,templateType);
		return Lists.newArrayList(answerOption1,answerOption2);
	}

	/**
	 * Builds one option, whose order depends on the template: Spread gives favorite then underdog,
	 * Who_Will_Win gives away then home, and Over_Under gives Over then Under. Each template
	 * branch is a separate if, and an unknown type leaves the option with only its active flag and
	 * outcome.
	 */
	public JagAnswerOption preapareAnswerOption(SportsEvents sportsEvents, BraredorDescriptionTemplate descriptionTemplate, boolean isFirstAnswer, String templateType) {
		
		JagAnswerOption answerOption = new JagAnswerOption();
		String awayTeamName = sportsEvents.getAwayTeamName().get();
		String homeTeamName = sportsEvents.getHomeTeamName().get();
		Long awayTeamImageID =getTeamIcon(sportsEvents,true);
		Long homeTeamImageID =getTeamIcon(sportsEvents,false);
		String description ="";
		
		answerOption.setIsActive(true);
		answerOption.setOutcome(AnswerOptionOutcome.fromId(1L));

		// Traced example: a spread of 3.50 strips to 3.5 and is positive, so the away team is
		// favorite. Answer one reads "Away -3.5" and answer two "Home +3.5", each with the icon of
		// the team it names.
		if(TEMPLATE_SPREAD.equalsIgnoreCase(templateType) && !sportsEvents.getSpread().isNull()){
			BigDecimal spread= stripDecimalZeros(sportsEvents.getSpread().get());
			String underdogTeam = awayTeamName;
			String favoriteTeam = homeTeamName;
			Long underdogTeamIconId = awayTeamImageID;
			Long favoriteTeamImageId = homeTeamImageID;
			
			getRunPointTypeBaseOnSports(spread,sportsEvents.getSports().get().getAbbreviation().get());
			
			// Must match the positive-spread test in getBraredorDescription, so that the question
			// text and the answers name the same favorite.
			if (sportsEvents.getSpread().get().compareTo(new BigDecimal(0.0)) > 0){
				underdogTeam=homeTeamName;
				favoriteTeam=awayTeamName;
				underdogTeamIconId = homeTeamImageID;
				favoriteTeamImageId = awayTeamImageID;
			}
			if (isFirstAnswer) {
				description= favoriteTeam+" -"+spread.abs();
				answerOption.setIconImage(new Image(favoriteTeamImageId));					
				// The odds side is chosen by comparing names, so the home-team odds go to
				// whichever option names the home team.
				if (favoriteTeam.equalsIgnoreCase(homeTeamName)) {
					answerOption.setOdds(getOdds(sportsEvents,true,templateType));
				}else{
					answerOption.setOdds(getOdds(sportsEvents,false,templateType));
				}
			}
			else {
				description=underdogTeam+" +"+spread.abs();	
				answerOption.setIconImage(new Image(underdogTeamIconId));					
				if (underdogTeam.equalsIgnoreCase(homeTeamName)) {
					answerOption.setOdds(getOdds(sportsEvents,true,templateType));
				}else{
					answerOption.setOdds(getOdds(sportsEvents,false,templateType));
				}
			}
			answerOption.setDescription(Text.stringToText(description));
		}


		if(TEMPLATE_WHO_WILL_WIN.equalsIgnoreCase(templateType)){
			if (isFirstAnswer) {					
				answerOption.setIconImage(new Image(awayTeamImageID));
				answerOption.setDescription(Text.stringToText(awayTeamName));
				answerOption.setOdds(getOdds(sportsEvents,false,templateType));
			}
			else  {
		     	answerOption.setIconImage(new Image(homeTeamImageID));
				answerOption.setDescription(Text.stringToText(homeTeamName));
				answerOption.setOdds(getOdds(sportsEvents,true,templateType));
			}
		}

		if(TEMPLATE_OVER_UNDER.equalsIgnoreCase(templateType)){
			if (isFirstAnswer) {
				answerOption.setDescription(Text.stringToText("Over"));
				answerOption.setIconImage(new Image(OVER_ICON_ID));
				// Both Over and Under pass false; for this template getOdds reaches its last
				// branch and returns 100 to 100 either way.
				answerOption.setOdds(getOdds(sportsEvents,false,templateType));
			}
			else {
				answerOption.setDescription(Text.stringToText("Under"));
				answerOption.setIconImage(new Image(UNDER_ICON_ID));
				answerOption.setOdds(getOdds(sportsEvents,false,templateType));
			}
		}
		
		return answerOption;
	}
	
	/**
	 * Returns a fraction as numerator then denominator, mirrored between the two sides of a
	 * question.
	 */
	public Odds getOdds(SportsEvents sportsEvents,boolean isHomeTeamAnswer, String templateType) {
		Odds odds ;
		Integer numerator = sportsEvents.getNumerator().get();
		Integer denominator =  sportsEvents.getDenominator().get();
		Sports sport = sportsEvents.getSports().get();
		
		// Who_Will_Win falls back to even 1 to 1 when either value is missing or zero, which also
		// keeps a zero out of the odds built below.
		if(TEMPLATE_WHO_WILL_WIN.equalsIgnoreCase(templateType) && (numerator == null || numerator == 0 || denominator == null ||denominator == 0)){
			return new Odds(1,1);
		}
		
		// With numerator 3 and denominator 2, the home side gets 3 to 2 and the away side 2 to 3.
		if(TEMPLATE_WHO_WILL_WIN.equalsIgnoreCase(templateType)){
			if(isHomeTeamAnswer)
				odds = new Odds(numerator,denominator); 
			else
				odds = new Odds(denominator,numerator);
			
		}else if(TEMPLATE_SPREAD.equalsIgnoreCase(templateType) && sport.getAbbreviation().get().equalsIgnoreCase("MLB") && sportsEvents.getSpreadHomeLine().isNotNull() && Math.abs(sportsEvents.getSpreadHomeLine().get()) > 0) {
			// The home line is used only for MLB spread questions with a nonzero line. A line of
			// 150 gives home 150 to 100 and away 100 to 150.
			if(sportsEvents.getSpreadHomeLine().get()>99){
				if(isHomeTeamAnswer)
					odds = new Odds(sportsEvents.getSpreadHomeLine().get().intValue(), 100); 
				else
					odds = new Odds(100, sportsEvents.getSpreadHomeLine().get().intValue());
			}else if(sportsEvents.getSpreadHomeLine().get()<=-99){
				// A line of -120 gives home 100 to 120 and away 120 to 100. Lines between the two
				// thresholds fall back to even 100 to 100.
				if(isHomeTeamAnswer)
					odds = new Odds(100,Math.abs(sportsEvents.getSpreadHomeLine().get().intValue())); 
				else
					odds = new Odds(Math.abs(sportsEvents.getSpreadHomeLine().get().intValue()),100);
			}else
				odds = new Odds(100,100);
			
		}else{
			// Every other template or sport gets even 100 to 100.
			odds = new Odds(100,100);
		}

		return odds;
	}

	/**
	 * Links the braredor to the event's contest with the event's payout type, and the free stake
	 * defaults to 0.
	 */
	public JagBraredorToContest prepareBraredorToContest(SportsEvents sportsEvents, BraredorDescriptionTemplate descriptionTemplate) {
		
		JagBraredorToContest braredorToContest = new JagBraredorToContest();
		braredorToContest.setContestId(sportsEvents.getContestId());
		braredorToContest.setPayoutTypeId(sportsEvents.getPayoutTypeId());
		braredorToContest.setFreeStake(0L);
		// A free stake is set only when the event has a bonus amount, the template is a bonus
		// template, and the payout type is the braredor payout. Otherwise it stays 0.
		if(sportsEvents.getBonusAmt().isNotNull() && descriptionTemplate.getIsBonus().get() && sportsEvents.getPayoutTypeId().get() == BRAREDOR_PAYOUT_ID){
			braredorToContest.setFreeStake(sportsEvents.getBonusAmt().get().longValue());
		}
		return braredorToContest;
	}
	/**
	 * Returns the stored icon id for the requested side, or null when that side's id is not known;
	 * callers wrap the result in an Image as it is.
	 */
	public Long getTeamIcon(SportsEvents sportsEvents,boolean isAwayTeam) {
		
		if(isAwayTeam){
			if(sportsEvents.getAwayTeamIconId().isKnown())
				return sportsEvents.getAwayTeamIconId().get();
			
		}else{
			if(sportsEvents.getHomeTeamIconId().isKnown())
				return sportsEvents.getHomeTeamIconId().get();
		}
		return null;
	}
	/**
	 * Normalizes a decimal for display: 2.50 becomes 2.5, and 100.0, which stripTrailingZeros
	 * turns into 1E+2 with a negative scale, is reset to scale 0 so it prints as 100. Values with
	 * a scale of 0 or less are not stripped, and null passes through.
	 */
	public static BigDecimal stripDecimalZeros(BigDecimal value){
	    if(value == null){
	        return null;
	    }
	    BigDecimal striped=null;
	    // scale < 1 == no decimals
	    striped = value.scale() > 0 ? value.stripTrailingZeros() : value;
	    return striped.scale() < 0 ? striped.setScale( 0 ) : striped;
	}
	
	/**
	 * Looks up the sport's unit word from the validator and makes it plural by appending "s" when
	 * the spread's magnitude exceeds 1; a spread of 1.5 adds the "s", and exactly 1 does not.
	 */
	public String getRunPointTypeBaseOnSports(BigDecimal spread,String sportsName) {

		String pointRun=paramValidator.validateSportWisePointsRuns(sportsName);
		if(spread.abs().compareTo(new BigDecimal(1)) > 0)
			pointRun = pointRun+"s";
		return pointRun;
	}
}

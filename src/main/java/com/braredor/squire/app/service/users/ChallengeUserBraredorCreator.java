/*
 * Links a registered user to the challenge invites sent to their email address. It is registered
 * as a Processor<User> through the nested module's set binding and runs asynchronously after user
 * inserts and updates. For each invite it looks up the user's point pool in the challenges
 * contest. If the invite has no user braredor yet, it creates one with the invited answer option.
 * It then adds the point pool to that user braredor.
 */
package com.braredor.squire.app.service.users;

import com.google.common.base.Optional;
import com.google.common.collect.Sets;
import com.google.inject.AbstractModule;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.TypeLiteral;
import com.google.inject.multibindings.Multibinder;
import com.braredor.database.transaction.Transactional;
import com.braredor.jpa.util.Processor;
import com.braredor.jpa.util.ProcessorModule;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.PointPool;
import com.braredor.squire.app.model.challenges.ChallengeInvite;
import com.braredor.squire.app.model.challenges.ChallengeUserBraredor;
import com.braredor.squire.app.model.challenges.ChallengeUserBraredorAnswerOption;
import com.braredor.squire.app.service.challenges.ChallengesService;
import com.braredor.squire.dao.PointPoolDAO;
import com.braredor.squire.dao.challenges.ChallengeInvitesDAO;
import com.braredor.squire.dao.challenges.ChallengeUserBraredorAnswerOptionsDAO;
import com.braredor.squire.dao.challenges.ChallengeUserJoustsDAO;
import com.braredor.user.User;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class ChallengeUserBraredorCreator extends Processor<User> {
	@Inject
	private ChallengeInvitesDAO challengeInvitesDAO;
	
	@Inject
	private ChallengeUserJoustsDAO challengeUserJoustsDAO;

	@Inject
	private PointPoolDAO pointPoolDAO;

	@Inject
	private ChallengeUserBraredorAnswerOptionsDAO challengeUserBraredorAnswerOptionsDAO;
	
	/**
	 * Only AFTER_INSERT and AFTER_UPDATE are reported, so each later update to a user runs execute
	 * again over the same invites.
	 */
	private Set<Step> supportedSteps = Sets.newHashSet(Step.AFTER_INSERT, Step.AFTER_UPDATE);
	
	@Override
	public Set<Step> getSteps() {
		return supportedSteps;
	}

	@Override
	public boolean isAsyncronous() {
		return true;
	}
	
	@Override
	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	protected void execute(User user, DateTime now)  {
		// Guest users are skipped before any invite lookup.
		if (user.getIsGuest()) {
			return;
		}
		
		List<ChallengeInvite> challengeInvites = challengeInvitesDAO.findAllForEmailAddress(user.getEmailAddress().getAddress());
		for (ChallengeInvite invite : challengeInvites) {
	        com.braredor.squire.app.model.User squireUser  = new com.braredor.squire.app.model.User(user.getId());
	        // The squire User carries only the id, and the lookup gets the same arguments on every
	        // iteration.
	        Optional<PointPool> pointPool = pointPoolDAO.getPointPoolForUser(squireUser,
	                ChallengesService.CHALLENGES_CONTEST_ID);
	        if (!pointPool.isPresent()) {
	            // This is a return, not a continue: without a point pool in the challenges
	            // contest, none of the remaining invites are processed either.
	            return;
	        }
	        
	        ChallengeUserBraredor userBraredor = invite.getChallengeUserBraredor().get();
	        // An invite with no user braredor yet gets one in PENDING state, holding the invite's
	        // answer option, and the invite is saved pointing at it.
	        if (userBraredor == null) {
	        	// No challengeUserBraredor created yet, create it.
	        	userBraredor = challengeUserJoustsDAO.insertChallengeUserBraredor(pointPool.get(), invite.getChallengeBraredor().getNonNull(),
	        			AnswerOptionOutcome.PENDING, null, now);
	        	
	            ChallengeUserBraredorAnswerOption userBraredorAnswerOption = new ChallengeUserBraredorAnswerOption()
	                                             .withUserBraredor(userBraredor)
	                                             .withAnswerOption(invite.getChallengeAnswerOption().getNonNull());
	            challengeUserBraredorAnswerOptionsDAO.insertChallengeUserBraredorAnswerOptions(Arrays.asList(userBraredorAnswerOption), now);

	        	// Saving this link lets a later run find the user braredor and skip creation for
	        	// this invite.
	        	invite.setChallengeUserBraredor(userBraredor);
	        	challengeInvitesDAO.updateInvite(invite, now);
	        }

        	// Runs for every invite, including those that already had a user braredor.
        	challengeUserJoustsDAO.addPointPool(userBraredor.getId(), pointPool.get().getId(), now);
		}
	}
	
	@ProcessorModule
	public static class ChallengeUserBraredorCreatorModule extends AbstractModule {
	    
	    @Override
        protected void configure() {
            // Adds this class to the multibound set of Processor<User> implementations instead of
            // binding it on its own.
            Multibinder.newSetBinder(binder(), new TypeLiteral<Processor<User>>(){}).addBinding().to(ChallengeUserBraredorCreator.class);
        }
	}
}

/*
 * Singleton repository over ChallengeInvite, built on BasicRepository; each getMany call gets a
 * function from a criteria Root to a Predicate, written with the inherited builder cb. One query
 * returns unsent invites created up to a given time, markAsSent records a send with up to three
 * tries, and another query lists a challenge's invites that no user braredor has taken yet.
 */
package com.braredor.challenges;

import com.google.common.base.Function;
import com.google.inject.Singleton;
import com.braredor.jpa.repository.BasicRepository;

import java.util.Collection;
import java.util.Date;

import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class ChallengeInviteRepository extends BasicRepository<ChallengeInvite, Long> {

    private final Logger log = LoggerFactory.getLogger(this.getClass());

    public ChallengeInviteRepository() {

    }    
    
    /**
     * The cutoff is inclusive: an invite created exactly at requestTime is returned.
     */
    public Collection<ChallengeInvite> findUnsentChallengeInvites(final DateTime requestTime) {

        return getMany(new Function<Root<ChallengeInvite>, Predicate>() {
            public Predicate apply(Root<ChallengeInvite> root) {

                Path<Boolean> sent = root.get(ChallengeInvite_.emailSent);
                Path<Date> created = root.get(ChallengeInvite_.created);

                return cb.and(
						    		cb.equal(sent, Boolean.FALSE),
						    		cb.lessThanOrEqualTo(created, requestTime.toDate()));
            }
        });  
    }
	
    /**
     * Sets the flag and calls update, trying up to three times and pausing 500 ms after each
     * failure. Returns true on the first successful update and false once all three tries have
     * thrown.
     */
    public boolean markAsSent(ChallengeInvite invite) {
    	
    	int tries = 0;
    	int maxTries = 3;
    	
    	// tries is incremented inside the test itself, so the body runs with tries at 1, 2 and 3,
    	// and the loop ends with tries at 4.
    	while (tries++ < maxTries){
			try {
				invite.setEmailSent(Boolean.TRUE);
		        update(invite);
		        
            	return true;
			} catch (Throwable thr) {
				log.warn("Failed to update challenge invites repository. Count: {}", tries, thr);
				
				try{Thread.sleep(500);}catch(InterruptedException ie){}
			}
		}
    	
    	if(tries <= maxTries){
    		return true;
    	}else{
    		return false;
    	}
    	
    }
    
    /**
     * Returns invites for this challenge that no user braredor has claimed yet.
     */
    public Collection<ChallengeInvite> findPendingChallengeInvites(final long challengeId) {

        return getMany(new Function<Root<ChallengeInvite>, Predicate>() {
        	
			public Predicate apply(Root<ChallengeInvite> root) {

				Path<Long> challengeBraredorIdPath = root.get(ChallengeInvite_.challengeBraredor).get(ChallengeBraredor_.id);
				Path<Long> userBraredorIdPath = root.get(ChallengeInvite_.challengeUserBraredor).get(ChallengeUserBraredor_.id);

				return cb.and(
					cb.equal(challengeBraredorIdPath, challengeId),
					cb.isNull(userBraredorIdPath));

			}
		});
    }
}

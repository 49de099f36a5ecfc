/*
 * Thin transactional layer over the invite repository that fetches invites not yet sent as of a
 * request time, marks a batch as sent and lists pending invites for a challenge.
 */
package com.braredor.challenges.services;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.challenges.ChallengeInvite;
import com.braredor.challenges.ChallengeInviteRepository;

import java.util.Collection;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class ChallengeInviteService {

    private final Logger log = LoggerFactory.getLogger(this.getClass());

    @Inject private ChallengeInviteRepository challengeInviteRepository;

    @Transactional
    public Collection<ChallengeInvite> findUnsentChallengeInvites(DateTime requestTime) {
        return challengeInviteRepository.findUnsentChallengeInvites(requestTime);
    }

    /**
     * Every invite is marked inside this one transactional call, so a runtime exception partway
     * through rolls back the earlier marks as well.
     */
    @Transactional
    public void markAsSent(Collection<ChallengeInvite> invites) {
        for (ChallengeInvite invite : invites) {
            challengeInviteRepository.markAsSent(invite);
        }
    }

    @Transactional
    public Collection<ChallengeInvite> findPendingChallengeInvites(long challengeId) {
        return challengeInviteRepository.findPendingChallengeInvites(challengeId);
    }

}

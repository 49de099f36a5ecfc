package com.braredor.challenges.services;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.inject.Singleton;
import com.braredor.challenges.ChallengeInvite;
import com.braredor.challenges.ChallengeBraredor;

import javax.annotation.Nullable;

@Singleton
public class ChallengeBraredorService {

    /**
     * Counts opponents as joined users other than one, plus invites not yet tied to a user braredor.
     * With 3 user jousts and 2 unanswered invites this gives 2 + 2 = 4.
     */
    public int countOpponentsInChallenge(ChallengeBraredor challengeBraredor) {
        // Subtracting one assumes the caller's own braredor is in the set; with no user jousts this
        // yields -1.
        int userBraredorCount = challengeBraredor.getChallengeUserJousts().size()-1;

        int pendingEmailCount = FluentIterable.from(challengeBraredor.getChallengeInvites())
                .filter(new Predicate<ChallengeInvite>() {
                    @Override
                    public boolean apply(@Nullable ChallengeInvite input) {
                        if (input == null) return false;

                        // An invite with no user braredor is still pending, so it counts as an
                        // opponent; answered invites are already in the user braredor count.
                        if (input.getChallengeUserBraredor() == null) return true;

                        return false;
                    }
                })
                .size();

        return userBraredorCount + pendingEmailCount;
    }
}

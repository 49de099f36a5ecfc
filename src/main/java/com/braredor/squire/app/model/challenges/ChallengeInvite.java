/*
 * Holds an invite's links to a challenge, an answer option and a challenge user, plus its e-mail
 * address and token, each wrapped in a Knowable. Getters return the Knowable itself rather than
 * the bare value, so readers can tell a field that was never set from one that was set to null.
 */
package com.braredor.squire.app.model.challenges;

import com.braredor.knowable.Knowable;
import com.braredor.model.AbstractIdentifiable;

/**
 * An e-mail invitation to a challenge. Every field starts unknown; each setter stores its value as
 * known (a null as known null).
 */
public class ChallengeInvite extends AbstractIdentifiable {
    /**
     * Each field stays unknown until its setter runs; no method turns a field back to unknown.
     */
    private Knowable<ChallengeBraredor> challengeBraredor = Knowable.unknown();
    private Knowable<ChallengeAnswerOption> challengeAnswerOption = Knowable.unknown();
    private Knowable<ChallengeUserBraredor> challengeUserBraredor = Knowable.unknown();
    private Knowable<String> emailAddress = Knowable.unknown();
    private Knowable<String> token = Knowable.unknown();

    public Knowable<ChallengeBraredor> getChallengeBraredor() {
        return challengeBraredor;
    }

    /**
     * Each setter replaces the wrapper with a new known one, so a second call overwrites the first
     * value.
     */
    public void setChallengeBraredor(ChallengeBraredor challengeBraredor) {
        this.challengeBraredor = Knowable.known(challengeBraredor);
    }

    public Knowable<ChallengeAnswerOption> getChallengeAnswerOption() {
        return challengeAnswerOption;
    }

    public void setChallengeAnswerOption(ChallengeAnswerOption challengeAnswerOption) {
        this.challengeAnswerOption = Knowable.known(challengeAnswerOption);
    }

    public Knowable<ChallengeUserBraredor> getChallengeUserBraredor() {
        return challengeUserBraredor;
    }

    public void setChallengeUserBraredor(ChallengeUserBraredor challengeUserBraredor) {
        this.challengeUserBraredor = Knowable.known(challengeUserBraredor);
    }

    public Knowable<String> getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = Knowable.known(emailAddress);
    }

    public Knowable<String> getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = Knowable.known(token);
    }
}

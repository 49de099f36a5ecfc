/*
 * Holds one challenge request as a mutable fluent value: a ChallengeBraredor, the chosen answer,
 * the points staked, and recipients given as User objects or as email addresses. Each with-method
 * assigns one field and returns the same instance, so calls chain in any order, and fields not set
 * stay null.
 */
package com.braredor.squire.app.model.challenges;

import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.EmailAddress;
import com.braredor.squire.app.model.User;

import java.util.List;

public class Challenge {

    private ChallengeBraredor challengeBraredor;
    private AnswerOption chosenAnswer;
    private Long challengePoints;
    /**
     * The wildcard lets a list of any User subtype be stored here; elements read back as User, but
     * nothing can be added through this reference.
     */
    private List<? extends User> users;
    private List<EmailAddress> emailAddresses;

    public ChallengeBraredor getChallengeBraredor() {
        return challengeBraredor;
    }

    public AnswerOption getChosenAnswer() {
        return chosenAnswer;
    }

    public Long getChallengePoints() {
        return challengePoints;
    }

    public List<? extends User> getUsers() {
        return users;
    }

    public List<EmailAddress> getEmailAddresses() {
        return emailAddresses;
    }

    public Challenge withChallengeBraredor(ChallengeBraredor braredor) {
        challengeBraredor = braredor;
        return this;
    }

    public Challenge withChosenAnswer(AnswerOption chosenAnswer) {
        this.chosenAnswer = chosenAnswer;
        return this;
    }

    public Challenge withChallengePoints(Long challengePoints) {
        this.challengePoints = challengePoints;
        return this;
    }

    public Challenge withUsers(List<? extends User> users) {
        this.users = users;
        return this;
    }

    public Challenge withEmailAddresses(List<EmailAddress> emailAddresses) {
        this.emailAddresses = emailAddresses;
        return this;
    }
}

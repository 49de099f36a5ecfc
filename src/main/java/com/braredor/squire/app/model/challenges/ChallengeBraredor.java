/*
 * Models one challenge: its id, challenger, question, description, icon, four timestamps and the
 * list of participant records, on top of the contest and braredor fields inherited from
 * AbstractBraredor. The Knowable fields start unknown, a state opponentCount checks separately
 * from null, while the DateTime fields start null. Each field has both a fluent with-method and a
 * void setter that write the same state. opponentCount is the only derived value; it needs the
 * participant list loaded first and throws otherwise.
 */
package com.braredor.squire.app.model.challenges;

import com.braredor.knowable.Knowable;
import com.braredor.squire.app.model.AbstractBraredor;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.app.model.User;

import java.util.List;

import org.joda.time.DateTime;

public class ChallengeBraredor extends AbstractBraredor {

    /**
     * Each Knowable field begins as Knowable.unknown() rather than null, so its getter returns a
     * wrapper unless a caller has passed null to a setter.
     */
    private Knowable<Long> id = Knowable.unknown();
    private Knowable<User> challengerUser = Knowable.unknown();
    private Knowable<ChallengeQuestion> challengeQuestion = Knowable.unknown();
    private Knowable<Text> description = Knowable.unknown();
    private Knowable<Image> iconImage = Knowable.unknown();
    /**
     * Timestamps are plain DateTime values with no unknown state; they stay null until a
     * with-method or setter assigns them.
     */
    private DateTime openTime;
    private DateTime closeTime;
    private DateTime expectedResolutionTime;
    private DateTime resolutionTime;

    // These are the challengers AND opponents. All users who have agreed to participate,
    // as well as the challenger him/herself.
    private Knowable<List<ChallengeUserBraredor>> challengeUserJousts = Knowable.unknown();

    /**
     * The original contest is stored in the inherited contest field, so this setter and
     * withOriginalContest write the same state as any contest setter in AbstractBraredor.
     */
    public void setOriginalContest(Knowable<Contest> originalContest) {
        this.contest = originalContest;
    }

    /**
     * Reads the same inherited contest field that setOriginalContest and withOriginalContest
     * write.
     */
    public Knowable<Contest> getOriginalContest() {
        return contest;
    }

    /**
     * Derives the opponent count from the participant list. With three entries it returns 2. It
     * throws on a one-entry list, an empty list or a null list. It also throws while the list is
     * still unknown, which is the default until withChallengeUserJousts or setChallengeUserJousts
     * runs. Callers get a RuntimeException, not a sentinel value, so the participants must be
     * loaded first.
     */
    public int opponentCount() {
        // Checked before isNull and getNonNull so an unloaded list fails with its own message
        // instead of reaching those calls.
        if (!challengeUserJousts.isKnown()) {
            throw new RuntimeException("Could not calculate opponent count since users jousts are unknown.");
        }

        // The challenger is not an opponent, so subtract 1 here.
        if (challengeUserJousts.isNull() || challengeUserJousts.getNonNull().size() < 2) {
            // Two is the minimum, one challenger plus one opponent; a one-entry list would
            // otherwise yield 0 opponents.
            throw new RuntimeException("Challenges must have at least 1 challenger and 1 opponent. Something went wrong here.");
        } else {
            return challengeUserJousts.getNonNull().size() - 1;
        }
    }

    public ChallengeBraredor withId(Knowable<Long> id) {
        this.id = id;
        return this;
    }

    /**
     * Same effect as setOriginalContest, but returns this for chaining.
     */
    public ChallengeBraredor withOriginalContest(Knowable<Contest> originalContest) {
        this.contest = originalContest;
        return this;
    }

    public ChallengeBraredor withChallengerUser(Knowable<User> challengerUser) {
        this.challengerUser = challengerUser;
        return this;
    }

    /**
     * Writes the inherited braredor field directly, so it replaces whatever AbstractBraredor already
     * holds.
     */
    public ChallengeBraredor withBraredor(Knowable<Braredor> braredor) {
        super.braredor = braredor;
        return this;
    }

    public ChallengeBraredor withChallengeQuestion(Knowable<ChallengeQuestion> challengeQuestion) {
        this.challengeQuestion = challengeQuestion;
        return this;
    }

    public ChallengeBraredor withDescription(Knowable<Text> description) {
        this.description = description;
        return this;
    }

    public ChallengeBraredor withIconImage(Knowable<Image> iconImage) {
        this.iconImage = iconImage;
        return this;
    }

    public ChallengeBraredor withOpenTime(DateTime openTime) {
        this.openTime = openTime;
        return this;
    }

    public ChallengeBraredor withCloseTime(DateTime closeTime) {
        this.closeTime = closeTime;
        return this;
    }

    public ChallengeBraredor withExpectedResolutionTime(DateTime expectedResolutionTime) {
        this.expectedResolutionTime = expectedResolutionTime;
        return this;
    }

    public ChallengeBraredor withResolutionTime(DateTime resolutionTime) {
        this.resolutionTime = resolutionTime;
        return this;
    }

    /**
     * The wrapper reference is kept as given, so later changes to the list inside show up in
     * opponentCount.
     */
    public ChallengeBraredor withChallengeUserJousts(Knowable<List<ChallengeUserBraredor>> challengeUserJousts) {
        this.challengeUserJousts = challengeUserJousts;
        return this;
    }

    public Knowable<Long> getId() {
        return id;
    }

    public Knowable<User> getChallengerUser() {
        return challengerUser;
    }

    public Knowable<ChallengeQuestion> getChallengeQuestion() {
        return challengeQuestion;
    }

    public Knowable<Text> getDescription() {
        return description;
    }

    public Knowable<Image> getIconImage() {
        return iconImage;
    }

    public DateTime getOpenTime() {
        return openTime;
    }

    public DateTime getCloseTime() {
        return closeTime;
    }

    public DateTime getExpectedResolutionTime() {
        return expectedResolutionTime;
    }

    public DateTime getResolutionTime() {
        return resolutionTime;
    }

    public Knowable<List<ChallengeUserBraredor>> getChallengeUserJousts() {
        return challengeUserJousts;
    }

    /**
     * The void setters below mirror the with-methods one for one and assign the same fields;
     * mixing both styles on one instance works, since each call only overwrites its own field.
     */
    public void setId(Knowable<Long> id) {
        this.id = id;
    }

    public void setChallengerUser(Knowable<User> challengerUser) {
        this.challengerUser = challengerUser;
    }

    public void setChallengeQuestion(Knowable<ChallengeQuestion> challengeQuestion) {
        this.challengeQuestion = challengeQuestion;
    }

    public void setDescription(Knowable<Text> description) {
        this.description = description;
    }

    public void setIconImage(Knowable<Image> iconImage) {
        this.iconImage = iconImage;
    }

    public void setOpenTime(DateTime openTime) {
        this.openTime = openTime;
    }

    public void setCloseTime(DateTime closeTime) {
        this.closeTime = closeTime;
    }

    public void setExpectedResolutionTime(DateTime expectedResolutionTime) {
        this.expectedResolutionTime = expectedResolutionTime;
    }

    public void setResolutionTime(DateTime resolutionTime) {
        this.resolutionTime = resolutionTime;
    }

    public void setChallengeUserJousts(Knowable<List<ChallengeUserBraredor>> challengeUserJousts) {
        this.challengeUserJousts = challengeUserJousts;
    }
}

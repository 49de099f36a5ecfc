package com.braredor.squire.app.service.challenges;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.knowable.Knowable;
import com.braredor.squire.api.ApiErrorMessages;
import com.braredor.squire.app.exception.InvalidChallengeException;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.EmailAddress;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Odds;
import com.braredor.squire.app.model.PointPool;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.challenges.Challenge;
import com.braredor.squire.app.model.challenges.ChallengeAnswerOption;
import com.braredor.squire.app.model.challenges.ChallengeInvite;
import com.braredor.squire.app.model.challenges.ChallengeBraredor;
import com.braredor.squire.app.model.challenges.ChallengeQuestion;
import com.braredor.squire.app.model.challenges.ChallengeUserBraredor;
import com.braredor.squire.app.model.challenges.ChallengeUserBraredorAnswerOption;
import com.braredor.squire.app.service.BraredorService;
import com.braredor.squire.app.service.TextService;
import com.braredor.squire.dao.NoSuchBraredorException;
import com.braredor.squire.dao.PointPoolDAO;
import com.braredor.squire.dao.UserDAO;
import com.braredor.squire.dao.challenges.ChallengeAnswerOptionsDAO;
import com.braredor.squire.dao.challenges.ChallengeInvitesDAO;
import com.braredor.squire.dao.challenges.ChallengeBraredorQuestionsDAO;
import com.braredor.squire.dao.challenges.ChallengeJoustsDAO;
import com.braredor.squire.dao.challenges.ChallengeQuestionsDAO;
import com.braredor.squire.dao.challenges.ChallengeUserBraredorAnswerOptionsDAO;
import com.braredor.squire.dao.challenges.ChallengeUserJoustsDAO;
import com.braredor.transform.Sha1Hex;

import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds a challenge braredor from an existing single-question braredor: the challenger takes one of two
 * locked answer options and every opponent, whether an existing user or an emailed invitee, is
 * given the other one.
 */
@Singleton
public class ChallengesCreator {
    private final Logger log = LoggerFactory.getLogger(getClass());

    private final SecureRandom random = new SecureRandom();

    @Inject
    private BraredorService braredorService;

    @Inject
    private ChallengeAnswerOptionsDAO challengeAnswerOptionsDAO;

    @Inject
    private ChallengeJoustsDAO challengeJoustsDAO;

    @Inject
    private ChallengeQuestionsDAO challengeQuestionsDAO;

    @Inject
    private ChallengeBraredorQuestionsDAO challengeBraredorQuestionsDAO;

    @Inject
    private PointPoolDAO pointPoolDAO;

    @Inject
    private TextService textService;

    @Inject
    private ChallengeUserJoustsDAO challengeUserJoustsDAO;

    @Inject
    private ChallengeUserBraredorAnswerOptionsDAO challengeUserBraredorAnswerOptionsDAO;

    @Inject
    private ChallengeInvitesDAO challengeInvitesDAO;

    @Inject
    private UserDAO userDAO;

    /**
     * Steps run in a fixed order: the challenge braredor must be inserted before its id is read for
     * the question link, the invites and the opponent user jousts. Email addresses that match an
     * existing account are moved into the user list before invites are recorded, so such addresses
     * get no invite.
     */
    public ChallengeBraredor create(final Challenge challenge, final String languageCode, final DateTime now) {
        // Validate the Challenge and challenge properties, and retrieve the requested Braredor and Question.
        final Braredor braredor = getBraredor(challenge.getChallengeBraredor().getBraredor().getNonNull().getId(), languageCode, now);

        // Runs before anything is written, so an uneven split throws before any row is inserted.
        validateChallengePoints(challenge);

        // Create the Challenge Braredor, and create the Challenge Questions and ChallengeAnswerOptions for it.
        final ChallengeBraredor challengeBraredor = createChallengeBraredor(challenge, braredor, languageCode, now);
        // Index 0 is safe here because getBraredor already rejected jousts that do not have exactly
        // one question.
        final ChallengeQuestion challengeQuestion = createChallengeQuestions(braredor.getQuestions().get(0), now);
        // Reads the id with get(), which relies on the insert in createChallengeBraredor having set
        // it.
        createChallengeBraredorQuestions(challengeBraredor.getId().get(), challengeQuestion, now);

        // Throws if the challenger's chosen answer id is not one of the braredor question's answer
        // options.
        final AnswerOption chosenAnswerOption = getChallengerAnswerOption(challenge, braredor);
        final List<ChallengeAnswerOption> challengeAnswerOptions =
                createChallengeAnswerOptions(challenge, challengeQuestion, chosenAnswerOption, now);

        // Create the user braredor for the challenger, and assign it to the selected
        // answer option in the challenge.
        final ChallengeUserBraredor challengerUserBraredor =
                createChallengeUserBraredorForChallenger(challenge, challengeBraredor, now);

        // The challenger's option is the one whose id equals the chosen answer id.
        final ChallengeAnswerOption challengerAnswerOption =
                filterAnswerOption(challenge, challengeAnswerOptions, true);

        createChallengeUserBraredorAnswerOption(Arrays.asList(challengerUserBraredor), challengerAnswerOption, now);

        // See if any of the addressees has an existing user account.  If so, treat them as a regular user.
        // Add the remaining invites pending.
        final List<User> invitedUsers = findExistingUsersFromEmails(challenge.getEmailAddresses());
        // Matched users go first in the combined list. Later calls to challenge.getUsers() return
        // this combined list, so matched users get point-pool user jousts and challenge-received
        // notifications.
        challenge.withUsers(Lists.newArrayList(Iterables.concat(invitedUsers, challenge.getUsers())));

        // Assign the other answer option to each email address and
        // individual user that was specified.
        final ChallengeAnswerOption opponentAnswerOption =
                filterAnswerOption(challenge, challengeAnswerOptions, false);

        // Invites skip addresses belonging to users already found, so no one gets both an invite
        // row and a regular user braredor.
        final List<ChallengeInvite> invites =
                recordInvites(challenge.getEmailAddresses(), challengeBraredor, opponentAnswerOption, invitedUsers, now);

        // This is a lazy view. It calls getNonNull on each invite's user braredor every time an
        // element is read, and invites always carry the user braredor set in recordInvites.
        final List<ChallengeUserBraredor> inviteUserJousts =
                Lists.transform(invites, new Function<ChallengeInvite, ChallengeUserBraredor>() {
                    @Nullable
                    @Override
                    public ChallengeUserBraredor apply(
                            @Nullable
                            final ChallengeInvite input) {
                        return input.getChallengeUserBraredor().getNonNull();
                    }
                });

        final List<ChallengeUserBraredor> opponentUserJousts =
                createChallengeUserJoustsForOpponents(challenge, challengeBraredor, now);

        final List<ChallengeUserBraredor> allOpponents =
                Lists.newArrayList(Iterables.concat(inviteUserJousts, opponentUserJousts));

        // An empty opponent list is passed on to the DAO as an empty batch.
        createChallengeUserBraredorAnswerOption(allOpponents, opponentAnswerOption, now);

        final List<ChallengeUserBraredor> challengeUserJousts = Lists.newArrayList(challengerUserBraredor);
        challengeUserJousts.addAll(allOpponents);

        // The result carries all user jousts, challenger first, so callers need no reload.
        challengeBraredor.setChallengeUserJousts(Knowable.known(challengeUserJousts));
        challengeBraredor.setChallengeQuestion(Knowable.known(challengeQuestion));

        return challengeBraredor;
    }

    /**
     * Points must split evenly across invites. For example, 100 points among 3 users and 1 email
     * gives 4 invites and 25 each, while 3 invites would throw. Zero invites makes the modulus
     * throw ArithmeticException.
     */
    private void validateChallengePoints(final Challenge challenge) {
        // Counts the users and email addresses as given, before email matching merges them, so a
        // matched address still counts once.
        final int inviteCount = challenge.getUsers().size() + challenge.getEmailAddresses().size();

        if (challenge.getChallengePoints() % inviteCount != 0) {
            throw new InvalidChallengeException(String.format(
                    "Challenge points %d does not divide evenly among %d invites.",
                    challenge.getChallengePoints(),
                    inviteCount));
        }

    }

    //Return the Braredor, and validate that it can be challenged (that it is open, has a single Question...)
    private Braredor getBraredor(final Long braredorId, final String languageCode, final DateTime now) {
        // The second argument is passed as null. What the service does with it is not shown here.
        final Optional<Braredor> braredor = braredorService.get(braredorId, null, languageCode);
        if (!braredor.isPresent()) {
            throw new NoSuchBraredorException();
        }
        if (braredor.get().isClosed(now)) {
            throw new InvalidChallengeException(ApiErrorMessages.cannotChallengeOnClosedJousts());
        }
        // A challenge supports exactly one question; any other count is rejected.
        if (braredor.get().getQuestions().size() != 1) {
            throw new InvalidChallengeException(ApiErrorMessages.challengePropertyLimitExceeded(1,
                    braredor.get().getQuestions().size(), "question"));
        }
        return braredor.get();
    }

    //Find the answer option the user chose in the challenge and the corresponding answer option in the braredor.
    private AnswerOption getChallengerAnswerOption(final Challenge challenge, final Braredor braredor) {
        // Compares only with question 0, the only question getBraredor allows.
        for (final AnswerOption answerOption : braredor.getQuestions().get(0).getAnswerOptions()) {
            if (answerOption.getId().equals(challenge.getChosenAnswer().getId()))
                return answerOption; //We found the Answer Option the user chose in the challenge, and the matching one in the Braredor
        }
        throw new InvalidChallengeException("Could not find Answer Option to match challenger's choice.");
    }

    private ChallengeAnswerOption filterAnswerOption(final Challenge challenge,
                                                     final List<ChallengeAnswerOption> answerOptions,
                                                     final boolean forChallenger) {
        // Find the answer option chosen by the challenger (true), or the remaining answer
        // option for the opponents (false)
        final Predicate<ChallengeAnswerOption> pred = new Predicate<ChallengeAnswerOption>() {
            @Override
            public boolean apply(final ChallengeAnswerOption answerOption) {
                final boolean matchesChosen =
                        challenge.getChosenAnswer().getId().equals(answerOption.getAnswerOption().getId());

                return forChallenger ? matchesChosen : !matchesChosen;
            }
        };

        // first().get() throws IllegalStateException if nothing matches, for example when the
        // chosen answer is not among the two locked options.
        return FluentIterable.from(answerOptions)
                .filter(pred)
                .limit(1)
                .first()
                .get();
    }

    //Grab the two answer options known to be locked for this challenge, then create answer options for the referenced question in the challenge.
    private List<ChallengeAnswerOption> createChallengeAnswerOptions(final Challenge challenge,
                                                                     final ChallengeQuestion challengeQuestion,
                                                                     final AnswerOption chosenAnswer,
                                                                     final DateTime now) {
        // Room for exactly two, the count enforced below.
        final List<ChallengeAnswerOption> challengeAnswerOptions = new ArrayList<ChallengeAnswerOption>(2);
        final List<ChallengeAnswerOption> lockedAnswerOptions =
                challenge.getChallengeBraredor().getChallengeQuestion().getNonNull().getAnswerOptions();


        // Lists.transform returns a lazy view, so contains() reruns the mapping on every call.
        // This is cheap for a list of two.
        final List<Long> lockedAnswerOptionIds = Lists.transform(lockedAnswerOptions,
                new Function<ChallengeAnswerOption, Long>() {
                    @Override
                    public Long apply(final ChallengeAnswerOption input) {
                        return input.getAnswerOption().getId();
                    }
                });

        // Collections2.filter returns a live view over the question's options, so size() and
        // iteration rescan the whole list each time.
        final Collection<AnswerOption> answerOptions =
                Collections2.filter(challengeQuestion.getQuestion().getAnswerOptions(),
                        new Predicate<AnswerOption>() {

                            @Override
                            public boolean apply(final AnswerOption answerOption) {
                                return lockedAnswerOptionIds.contains(answerOption.getId());
                            }
                        });

        // Exactly two of the question's options must match locked ids. Duplicates or unknown ids
        // would change the count and throw here.
        if (answerOptions.size() != 2) {
            throw new InvalidChallengeException(ApiErrorMessages.challengePropertyLimitExceeded(
                    2,
                    answerOptions.size(),
                    "answer option"));
        }

        // Create ChallengeAnswerOptions for the Challenge.
        for (final AnswerOption answerOption : answerOptions) {
            Odds odds = null;
            // Both branches look up odds the same way. The chosen branch reads from the braredor's
            // AnswerOption object, the other reads from the question's.
            if (answerOption.getId().equals(chosenAnswer.getId())) {
                odds = getChallengeAnswerOptionsOdds(chosenAnswer, challenge);
            } else {
                odds = getChallengeAnswerOptionsOdds(answerOption, challenge);
            }

            // Copies the odds onto the matching option in the question, so the returned question
            // carries them too.
            for (AnswerOption ansOpt : challengeQuestion.getQuestion().getAnswerOptions())
            {
                if (answerOption.getId().equals(ansOpt.getId()))
                {
                    ansOpt.setOdds(odds);
                }
            }
            challengeAnswerOptions.add(new ChallengeAnswerOption()
                    .withChallengeQuestion(challengeQuestion)
                    .withAnswerOption(answerOption)
                    .withOdds(odds));
        }

        // Returns the DAO's result rather than the list built here.
        return challengeAnswerOptionsDAO.createChallengeAnswerOptions(challengeAnswerOptions, now);
    }

    /**
     * Returns the last matching odds for the original contest and this answer option, or null if
     * none match. Throws if the original contest is absent or is not a Contest.
     */
    private Odds getChallengeAnswerOptionsOdds(AnswerOption answerOption, Challenge challenge)
    {
        Odds odds = null;
        for (Odds odd : answerOption.getOddsList()) {
            ChallengeBraredor challengeBraredor = challenge.getChallengeBraredor();
            if (odd.getContestId().longValue() == challengeBraredor.getOriginalContest().get().getId().longValue() && odd.getAnswerOptionId().longValue() == answerOption.getId().longValue())
            {
                odds = odd;
            }
        }
        return odds;
    }

    private ChallengeBraredor createChallengeBraredor(final Challenge challenge,
                                                final Braredor braredor,
                                                final String languageCode,
                                                final DateTime now) {
        // Changes the caller's ChallengeBraredor in place, and this same object is inserted and
        // returned.
        challenge.getChallengeBraredor()
                .withBraredor(Knowable.known(braredor))
                .withDescription(addDescription(braredor.getDescription(), languageCode, now))
                .withIconImage(Knowable.knownFromOptional(braredor.getIconImage()))
                .withCloseTime(braredor.getCloseTime())
                .withOpenTime(braredor.getOpenTime())
                .withExpectedResolutionTime(braredor.getExpectedResolutionTime().orNull());

        challengeJoustsDAO.insert(challenge.getChallengeBraredor(), now);

        return challenge.getChallengeBraredor();
    }

    private ChallengeQuestion createChallengeQuestions(final Question question, final DateTime now) {
        final ChallengeQuestion challengeQuestion =
                new ChallengeQuestion().withQuestion(question);

        return challengeQuestionsDAO.insertChallengeQuestion(challengeQuestion, now);
    }

    private void createChallengeBraredorQuestions(final Long challengeBraredorId,
                                               final ChallengeQuestion challengeQuestion,
                                               final DateTime now) {
        challengeBraredorQuestionsDAO.insertBraredorQuestions(challengeBraredorId,
                Arrays.asList(challengeQuestion),
                now);
    }

    private ChallengeUserBraredor createChallengeUserBraredorForChallenger(final Challenge challenge,
                                                                     final ChallengeBraredor challengeBraredor,
                                                                     final DateTime now) {
        //Update the points available and points at risk
        final PointPool pointPool = pointPoolDAO
                .getPointPoolForUser(challengeBraredor.getChallengerUser().getNonNull(), ChallengesService.CHALLENGES_CONTEST_ID).get();

        // Checks the balance before deducting, so a challenge can use at most all available
        // points.
        if (challenge.getChallengePoints() > pointPool.getPointsAvailable().getNonNull()) {
            throw new InvalidChallengeException("Challenge points exceeds the points available for this user.");
        }

        // Moves the stake from available to at risk. For example, 500 available and 0 at risk with
        // 100 staked becomes 400 and 100.
        final Long newPointsAvail = pointPool.getPointsAvailable().getNonNull() - challenge.getChallengePoints();
        final Long pointsRisked = pointPool.getPointsAtRisk().getNonNull() + challenge.getChallengePoints();

        pointPool.withPointsAvailable(Knowable.knownNonNull(newPointsAvail))
                .withPointsAtRisk(Knowable.knownNonNull(pointsRisked));

        pointPoolDAO.updatePointsAvailableAndRisked(pointPool);

        return challengeUserJoustsDAO.insertChallengeUserBraredor(
                pointPool,
                challengeBraredor,
                AnswerOptionOutcome.PENDING,
                challenge.getChallengePoints(),
                now);
    }

    private List<ChallengeUserBraredor> createChallengeUserJoustsForOpponents(final Challenge challenge,
                                                                           final ChallengeBraredor challengeBraredor,
                                                                           final DateTime now) {
        //Assume that opponent point pools have already been created.
        final List<PointPool> pointPools =
                pointPoolDAO.getPointPoolsForUsers(challenge.getUsers(), ChallengesService.CHALLENGES_CONTEST_ID);

        // Each user must have a pool in the challenges contest. A count mismatch aborts the whole
        // create.
        if (pointPools.size() != challenge.getUsers().size()) {
            throw new InvalidChallengeException("Could not find point pool for each opponent user.");
        }

        return challengeUserJoustsDAO.insertChallengeUserJousts(pointPools,
                challengeBraredor.getId().getNonNull(),
                AnswerOptionOutcome.PENDING,
                now);
    }

    /**
     * Each user braredor's chosen option is set inside a lazy transform, so it happens only when the
     * DAO iterates, and again on every later read.
     */
    private List<ChallengeUserBraredorAnswerOption> createChallengeUserBraredorAnswerOption(final List<ChallengeUserBraredor> userJousts,
                                                                                      final ChallengeAnswerOption answerOption,
                                                                                      final DateTime now) {
        final List<ChallengeUserBraredorAnswerOption> userBraredorAnswerOptions =
                Lists.transform(userJousts,
                        new Function<ChallengeUserBraredor, ChallengeUserBraredorAnswerOption>() {
                            @Override
                            public ChallengeUserBraredorAnswerOption apply(final ChallengeUserBraredor userBraredor) {
                                final ChallengeUserBraredorAnswerOption userBraredorAnswerOption =
                                        new ChallengeUserBraredorAnswerOption()
                                                .withUserBraredor(userBraredor)
                                                .withAnswerOption(answerOption);

                                userBraredor.withChosenAnswerOption(userBraredorAnswerOption);

                                return userBraredorAnswerOption;
                            }
                        }
                );

        return challengeUserBraredorAnswerOptionsDAO
                .insertChallengeUserBraredorAnswerOptions(userBraredorAnswerOptions, now);
    }

    //Returns an updated Knowable.
    private Knowable<Text> addDescription(final Optional<Text> description,
                                          final String languageCode,
                                          final DateTime now) {
        // Allows a null Optional as well as an absent one.
        if (description != null && description.isPresent()) {
            textService.add(description.get(), languageCode, now);
        }

        return Knowable.knownFromOptional(description);
    }

    private List<User> findExistingUsersFromEmails(final List<EmailAddress> emailAddresses) {
        return FluentIterable.from(emailAddresses)
                .transform(new Function<EmailAddress, User>() {
                    @Override
                    public User apply(final EmailAddress input) {
                        // Addresses with no account return null and are filtered out.
                        return userDAO.findByEmail(input.getAddress());
                    }
                })
                .filter(Predicates.notNull())
                .toList();
    }

    private List<ChallengeInvite> recordInvites(final List<EmailAddress> emailAddresses,
                                                final ChallengeBraredor challengeBraredor,
                                                final ChallengeAnswerOption challengeAnswerOption,
                                                final List<User> skipUsers,
                                                final DateTime now) {
        // Uses the first address present among primary, confirmed and unconfirmed-new. Users with
        // none are not skipped.
        final List<String> skipEmails = FluentIterable.from(skipUsers)
                .transform(new Function<User, String>() {
                    @Override
                    public String apply(final User input) {
                        if (input.getEmailAddress().isPresent()) {
                            return input.getEmailAddress().get().getAddress();
                        }

                        if (input.getConfirmedEmailAddress().isPresent()) {
                            return input.getConfirmedEmailAddress().get().getAddress();
                        }

                        if (input.getUnconfirmedNewEmailAddress().isPresent()) {
                            return input.getUnconfirmedNewEmailAddress().get().getAddress();
                        }

                        return null;
                    }
                })
                .filter(Predicates.notNull())
                .toList();

        return FluentIterable
                .from(emailAddresses)
                .transform(new Function<EmailAddress, ChallengeInvite>() {
                    @Override
                    public ChallengeInvite apply(final EmailAddress input) {
                        // Comparison is exact string equality.
                        if (skipEmails.contains(input.getAddress())) {
                            return null;
                        }

                        // this builds the unique invite token based on the challenge and email address
                        final String token =
                                generateInviteToken(input.getAddress(), challengeBraredor.getId().getNonNull());
                        // A failed token silently drops that invite. Its share of points was still
                        // counted in validateChallengePoints.
                        if (token == null) {
                            return null;
                        }

                        final ChallengeUserBraredor userBraredor =
                                challengeUserJoustsDAO.insertChallengeUserBraredor(null,
                                                                                challengeBraredor,
                                                                                AnswerOptionOutcome.PENDING,
                                                                                null,
                                                                                now);

                        final ChallengeInvite invite = new ChallengeInvite();
                        invite.setChallengeBraredor(challengeBraredor);
                        invite.setChallengeUserBraredor(userBraredor);
                        invite.setEmailAddress(input.getAddress());
                        invite.setChallengeAnswerOption(challengeAnswerOption);

                        invite.setToken(token);

                        return challengeInvitesDAO.insert(invite, now);
                    }
                })
                .filter(Predicates.notNull())
                .toList();
    }

    private String generateInviteToken(final String emailAddress, final long challengeId) {
        // A fresh random salt of up to 160 bits on each call means the token cannot be rebuilt
        // from the email and challenge id alone.
        final String salt = new BigInteger(160, random).toString(16);

        try {
            // The hashed input is the email address followed directly by the challenge id.
            return Sha1Hex.generateInviteToken(new StringBuilder(String.valueOf(emailAddress))
                    .append(Long.toString(challengeId)).toString(), salt);
        } catch (final NoSuchAlgorithmException ex) {
            log.error("Unable to generate challenge invite tokens!", ex);
            return null;
        }
    }

}

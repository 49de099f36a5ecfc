/*
 * Provides static builders for the text of API error messages. Some return fixed sentences, and
 * others fill the caller's values into a format string with String.format.
 */
package com.braredor.squire.api;

import com.google.common.base.Joiner;
import com.braredor.squire.util.IdOrUniqueName;

import java.util.List;

public final class ApiErrorMessages {

    public static String missingUserIdToFollow() {
        return "User ID to follow must be provided.";
    }

    public static String missingUserIdToUnfollow() {
        return "User ID to stop following must be provided.";
    }

    public static String limitTooHigh(int maxLimit) {
        // For example, limitTooHigh(100) gives "Limit must be less than or equal to 100."
        return String.format("Limit must be less than or equal to %d.", maxLimit);
    }

    public static String limitTooLow() {
        return "Limit must be greater than 0.";
    }
    public static String offsetTooLow() {
        return "Offset must be greater than 0.";
    }

    public static String noContestParams() {
        return "No contest ID or contest friendly name provided.";
    }

    public static String atLeastOneParameterRequired(List<String> paramNames) {
        // Names are joined with a bare comma, so ["a", "b"] gives "Must provide at least one of
        // [a,b]".
        String strParamNames = Joiner.on(",").join(paramNames);
        return String.format("Must provide at least one of [%s]", strParamNames);
    }

    public static String noContestLeaderboardFound(IdOrUniqueName contestId) {
        // The text shows whatever IdOrUniqueName's toString returns.
        return String.format("No contest leaderboard found for contest %s.", contestId.toString());
    }

    public static String invalidFieldValue(final String fieldName) {
        return String.format("Invalid %s provided", fieldName);
    }

    public static String invalidPointsRisked() {
        return "Points risked must be greater than 0.";
    }

    public static String fieldRequired(String fieldName) {
        return String.format("%s is required.", fieldName);
    }

    public static String invalidFollowStatusFilterAsGuestOrAnonymousUser(final String value) {
        return String.format("Anonymous and guest users can not filter by [%s]. Only GLOBAL filter is supported.", value);
    }

    public static String userIdNotFound(final Long userId) {
        // String.format prints a null Long as "null" under %d rather than failing.
        return String.format("User ID %d not found",  userId);
    }

    public static String insufficientPointsAvailable(final Long need, final Long have) {
        return String.format("Insufficient points available. Need: %d; Have: %d",  need, have);
    }

    public static String challengeBraredorIdNotFound(final Long id) {
        return String.format("Challenge braredor ID %d not found.", id);
    }

    public static String cannotChallengeOnClosedJousts() {
        return "Jousts must be currently open to create challenges.";
    }

    public static String challengePropertyLimitExceeded(final int limit, final int actual, final String property) {
        // The arguments are placed as limit, property and then actual; for example, (3, 5,
        // "answer") gives "Jousts must only have 3 answer(s). Actual: 5".
        return String.format("Jousts must only have %d %s(s). Actual: %d", limit, property, actual);
    }

    public static String userRespondedToChallengeAlready(boolean accepted) {
        // true gives the accepted message, and false gives the rejected one.
        if (accepted) {
            return "User previously accepted challenge.";
        }

        return "User previously rejected challenge.";
    }

    public static String incorrectNumberOfChosenAnswers(int expected, int actual) {
        return String.format("Incorrect number of chosen answers. Expected: %d; Actual: %d", expected, actual);
    }

    public static String incorrectChosenChallengeAnswerOption(long challengeId, long answerOptionId) {
        // For example, (7, 12) gives "Challenge opponents for challengeId 7 should be choosing
        // answerOptionId 12."
        return String.format("Challenge opponents for challengeId %d should be choosing answerOptionId %d.", challengeId, answerOptionId);
    }

    public static String invalidChallengeInviteToken() {
        return "The challenge invite token provided did not match an invite for the given challenge.";
    }
}

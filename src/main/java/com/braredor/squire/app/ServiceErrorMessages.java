/*
 * Builds the error text for service failures as plain strings, each static method filling a fixed
 * template with the IDs or values passed in. Nothing is stored between calls, so the methods can
 * be called in any order and from any thread. Two methods, noLeaderboardForContest and one
 * contestNotFound overload, take an IdOrUniqueName and choose which of its parts to print.
 */
package com.braredor.squire.app;

import com.braredor.squire.util.IdOrUniqueName;

import java.awt.Dimension;
import java.util.List;

public final class ServiceErrorMessages {

	/**
	 * Example: userDoesNotExist(42) returns "User ID 42 does not exist."
	 */
	public static String userDoesNotExist(long userId) {
		return String.format("User ID %d does not exist.", userId);
	}

	/**
	 * The follower is printed first and the leader second, so notFollowing(3, 8) returns "User ID
	 * 3 is not following user ID 8."
	 */
	public static String notFollowing(long followerId, long leaderId) {
		return String.format("User ID %d is not following user ID %d.", followerId, leaderId);
	}

	public static String alreadyFollowing(long followerId, long leaderId) {
		return String.format("User ID %d is already following user ID %d.", followerId, leaderId);
	}

	public static String cannotSelfFollow() {
		return "Cannot self-follow.";
	}

	public static String guestCannotFollow() {
		return "Guest users cannot follow other users.";
	}

	public static String cannotFollowGuest() {
		return "Cannot follow a guest user.";
	}

	public static String noBraredorOrContestFound() {
		return "No braredor or contest found for user.";
	}

	public static String braredorNotOpen(long braredorId) {
		return String.format("Braredor ID %d not open", braredorId);
	}
	
	public static String wagersNotAllowed() {
		return "Wagers are not allowed on free stake jousts.";
	}
	
	public static String noPointsRisked(long braredorId) {
		return String.format("No points were risked but braredor %d is not a free stake braredor.", braredorId);
	}

	public static String contestIdNotFound(long contestId) {
		return String.format("Contest ID %d not found.", contestId);
	}

	public static String contestNotRunning(long contestId) {
		return String.format("Contest ID %d is not running.", contestId);
	}

	public static String contestNotJoined(long contestId) {
		return String.format("User has not yet joined contest ID %d", contestId);
	}

	/**
	 * The arguments are reordered for the template: risked, then required, then contest. For
	 * example, pointsRiskedTooLow(7, 5, 10) returns "Points risked [5] is less than the minimum
	 * wager 10 for contest ID 7".
	 */
	public static String pointsRiskedTooLow(long contestId, long pointsRisked, long pointsRequired) {
		return String.format("Points risked [%d] is less than the minimum wager %d for contest ID %d", pointsRisked, pointsRequired, contestId);
	}

	/**
	 * The reordering is the same as in pointsRiskedTooLow: pointsRisked, then pointsAvailable as
	 * the maximum, then contestId last.
	 */
	public static String pointsRiskedTooHigh(long contestId, long pointsRisked, long pointsAvailable) {
		return String.format("Points risked [%d] is more than the maximum wager %d for contest ID %d", pointsRisked, pointsAvailable, contestId);
	}

	/**
	 * The pool value goes in the brackets, so insufficientPointsRisked(3, 10) returns "Not enough
	 * points available [3] to risk 10 points."
	 */
	public static String insufficientPointsRisked(long pointPoolValue, long pointsRequired) {
		return String.format("Not enough points available [%d] to risk %d points.", pointPoolValue, pointsRequired);
	}
	
	public static String alreadyJoinedImmutableBraredor(long braredorId) {
		return String.format("Immutable braredor %d already joined.", braredorId);
	}
	
	public static String invalidAnswer() {
		return "Answer not provided, invalid answer option provided or inactive answer option provided.";
	}

	/**
	 * hasId is checked first, so when both an ID and a name are held the ID wins and the numeric
	 * wording is used. Otherwise the unique name is read and the friendly-ID wording is used.
	 */
	public static String noLeaderboardForContest(IdOrUniqueName idOrUniqueName) {
		if (idOrUniqueName.hasId()) {
			long contestId = idOrUniqueName.getId().get();
			return noLeaderboardForContestId(contestId);
		}
		else {
			String contestFriendlyId = idOrUniqueName.getUniqueName().get();
			return noLeaderboardForContestFriendlyId(contestFriendlyId);
		}
	}

	public static String noLeaderboardForContestId(long contestId) {
		return String.format("Could not find a leaderboard for contest ID [%d].", contestId);
	}

	public static String noLeaderboardForContestFriendlyId(String contestFriendlyId) {
		return String.format("Could not find a leaderboard for contest friendly ID [%s].", contestFriendlyId);
	}

	/**
	 * When contestId is null, Formatter renders the %d argument as "null" instead of throwing.
	 */
	public static String cannotAddInstantQuestion(Long contestId) {
		return String.format("Can't add instant question - braredor has a binding to contest `%d` with no bonus set.", contestId);
	}

	/**
	 * The template has no format specifiers, so String.format returns the literal text unchanged.
	 */
	public static String noPageIdOrContestLeaderboardIdProvided() {
		return String.format("No page ID or contest leaderboard ID provided to lookup leaderboard positions.");
	}

	public static String atLeastOneActiveAnswerOptionInQuestion() {
		return String.format("Could not create a question. There must be at least one active answer option in it.");
	}

	/**
	 * When answerOptionId is null, the message shows "(null)".
	 */
	public static String atLeastOneActiveAnswerOption(Long answerOptionId) {
		return String.format("Could not mark answer option (%d) inactive. There must be at least one active answer option.", answerOptionId);
	}

	public static String noAnswerOptionFound(Long answerOptionId) {
		return String.format("Could not find answer option with ID %d", answerOptionId);
	}

	public static String noQuestionFoundForAnswerOptionId(Long answerOptionId) {
		return String.format("No question could be found for answer option ID %d", answerOptionId);
	}

	/**
	 * Both arguments are printed through toString, so the list appears in square brackets and each
	 * Dimension shows its width and height.
	 */
	public static String invalidFacebookShareImage(List<Dimension> requiredDimensions, Dimension requestedDimensions) {
		return String.format("Facebook sharing image dimensions are not correct. Expected one of: %s, but received: %s", requiredDimensions, requestedDimensions);
	}

	public static String providedEmailIsInvalid(String email) {
		return String.format("Provided email address [%s] is not valid.", email);
	}

	/**
	 * This is the opposite order to noLeaderboardForContest: the unique name is checked first and
	 * wins over an ID. %s prints either the name or the boxed ID.
	 */
	public static String contestNotFound(IdOrUniqueName idOrName) {
		return String.format("Contest %s not found.", idOrName.hasUniqueName() ? idOrName.getUniqueName().get() : idOrName.getId().get());
	}

	/**
	 * The template uses %s, so a null contestId produces "Contest null not found."
	 */
	public static String contestNotFound(Long contestId) {
		return String.format("Contest %s not found.", contestId);
	}

	public static String guestCannotFilter() {
		return "Guest users cannot filter contests.";
	}
}

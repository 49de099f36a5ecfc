/*
 * Integration tests that run head-to-head challenges over HTTP and check their effects in the
 * database. Each test first calls joust() to create an open contest holding a wager question with
 * two options. It then builds challenge and answer bodies with the helpers, posts them with tokens
 * from Api.user(), and reads the reply JSON. Stakes are checked by reading the challenger's point
 * pool straight from the database before and after. Emailed invites are followed through the token
 * stored for them. Every test makes its own users, contest and joust, so counts such as totalCount
 * and openCount can be asserted exactly.
 */
package com.braredor.squire.it;

import static com.braredor.squire.it.Api.emailOf;
import static com.braredor.squire.it.Api.get;
import static com.braredor.squire.it.Api.post;
import static com.braredor.squire.it.Api.sql;
import static com.braredor.squire.it.Api.unique;
import static com.braredor.squire.it.Api.userId;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/** Jobs 19-21: head-to-head challenges on a one-question joust. */
class ChallengeJobsTest {

    /** An open contest (made by a standard user, job 58) holding a joust with one question of two options (job 68). */
    private static final class Joust {
        long contestId;
        long joustId;
        long questionId;
        /**
         * Ids of the two answer options as the joust stores them, taken by position: index 0 is
         * Home, index 1 is Away.
         */
        long home;
        long away;
    }

    /**
     * Creates the contest as an ordinary user and the joust as an admin. The contest opens and
     * starts an hour in the past, so challenges can be made at once. The question closes after
     * three days, well before the contest closes. Either post failing to return 200 fails the
     * test, with the reply body as the message.
     */
    private static Joust joust() {
        DateTime now = DateTime.now();
        Map<String, Object> contest = new HashMap<>(Map.of("name", "h2h " + unique(), "description", "challenges",
                "openTime", now.minusHours(1).toString(), "closeTime", now.plusDays(10).toString(),
                "startTime", now.minusHours(1).toString(), "finishTime", now.plusDays(20).toString(),
                "startingPoints", 1000, "isFeatured", false, "isOnlyMe", false, "isPrivate", false));
        // Map.of takes at most ten key-value pairs, so the last two settings go in through putAll
        // on the mutable copy.
        contest.putAll(Map.of("isReloadBonusOn", false, "hidePicks", false));
        Api.Reply made = post("/admin/contest", Api.user(), contest);
        assertEquals(200, made.status, made.body);
        Joust j = new Joust();
        j.contestId = made.json().get("id").asLong();

        List<Map<String, Object>> options = List.of(option("Home"), option("Away"));
        Map<String, Object> question = Map.of("questionType", "wager", "description", "Who wins? " + unique(), "isActive", true,
                "closeTime", now.plusDays(3).toString(), "answerOptions", options);
        // One request creates the joust, its single question and its link to the contest just
        // made.
        Api.Reply joust = post("/admin/braredor", Api.admin(), Map.of("questions", List.of(question),
                "contests", List.of(Map.of("contestId", j.contestId, "payoutTypeId", 2))));
        assertEquals(200, joust.status, joust.body);
        JsonNode q = joust.json().get("questions").get(0);
        j.joustId = joust.json().get("id").asLong();
        j.questionId = q.get("id").asLong();
        // Option ids are read by position, so this relies on the reply listing options in the
        // order they were sent: Home first, Away second.
        j.home = q.get("answerOptions").get(0).get("id").asLong();
        j.away = q.get("answerOptions").get(1).get("id").asLong();
        return j;
    }

    /**
     * Every option starts pending, active and at even 1/1 odds.
     */
    private static Map<String, Object> option(String description) {
        return Map.of("description", description, "answerOptionOutcome", "pending", "oddsNumerator", 1, "oddsDenominator", 1,
                "isActive", true);
    }

    /**
     * The challenger always picks Home and locks Home and Away together. challengePoints is the
     * total stake, split evenly over every user id and email address: 150 over three invites is 50
     * each.
     */
    private static Map<String, Object> challenge(Joust j, long points, List<Long> userIds, List<String> emails) {
        return Map.of("braredorId", j.joustId, "contestId", j.contestId,
                "chosenAnswers", List.of(Map.of("questionId", j.questionId, "answerOptionId", j.home)),
                "lockedAnswerOptions", List.of(Map.of("answerOptionIds", List.of(j.home, j.away))),
                "challengePoints", points, "userIds", userIds, "emailAddresses", emails);
    }

    /**
     * Reads available and at-risk points of the user's pool in contest 1, not the joust's own
     * contest, as two separate queries. The Number cast accepts whatever numeric type the driver
     * returns.
     */
    private static long[] pool(String token) {
        return new long[]{
            ((Number) sql("SELECT points_available FROM point_pools WHERE user_id = ? AND contest_id = 1", userId(token))).longValue(),
            ((Number) sql("SELECT points_at_risk FROM point_pools WHERE user_id = ? AND contest_id = 1", userId(token))).longValue()};
    }

    private static Map<String, Object> answer(long challengeId, long points, long challengeAnswerOptionId, String token) {
        // Built in a HashMap because Map.of rejects null values, so the token is added only when
        // one is given.
        Map<String, Object> body = new HashMap<>(Map.of("challengeId", challengeId, "pointsRisked", points,
                "chosenAnswers", List.of(Map.of("answerOptionId", challengeAnswerOptionId))));
        if (token != null) {
            body.put("token", token);
        }
        return body;
    }

    private static String inviteToken(long challengeId) {
        // Reads the token stored for the challenge's emailed invite. The tests that call this send
        // exactly one address, so one row is expected.
        return (String) sql("SELECT token FROM challenge_invites WHERE challenge_braredor_id = ?", challengeId);
    }

    /** The challenge answer option the opponents hold (the one that is not the challenger's). */
    private static long opponentOption(JsonNode challenge, Joust j) {
        // Returns the challenge's own answer option id, not the joust option id; the match is on
        // answerOptionId, which points back to the joust's Away option.
        for (JsonNode option : challenge.get("questions").get(0).get("answerOptions")) {
            if (option.get("answerOptionId").asLong() == j.away) {
                return option.get("id").asLong();
            }
        }
        // No match fails the test, with the whole challenge JSON in the message.
        throw new AssertionError(challenge.toString());
    }

    @Test
    void createChallenge() {
        Joust j = joust();
        String challenger = Api.user();
        String opponent = Api.user();
        String byEmail = Api.user();
        // Snapshot before staking, so the deltas below isolate this challenge.
        long[] before = pool(challenger);

        // 150 points over a user, an address of an existing user and an address with no account: 50 each.
        Api.Reply made = post("/challenges", challenger, challenge(j, 150, List.of(userId(opponent)),
                List.of(emailOf(byEmail), "nobody-" + unique() + "@example.org")));
        assertEquals(200, made.status, made.body);
        JsonNode c = made.json();
        assertEquals("challenge", c.get("type").asText());
        assertEquals(j.joustId, c.get("braredorId").asLong());
        assertEquals("PENDING", c.get("status").asText());
        assertEquals(150, c.get("challengePointsStaked").asLong());
        // Only the address with no account stays pending. The address of an existing user resolves
        // to that user, which is why both opponents appear in challengedUserJousts.
        assertEquals(1, c.get("pendingInvitedEmailsCount").asInt());
        assertEquals(userId(challenger), c.get("challengerUserBraredor").get("userId").asLong());
        String opponents = c.get("challengedUserJousts").toString();
        assertTrue(opponents.contains("\"userId\":" + userId(opponent)) && opponents.contains("\"userId\":" + userId(byEmail)), opponents);
        // The challenge copies both joust options, with Away second.
        assertEquals(j.away, c.get("questions").get(0).get("answerOptions").get(1).get("answerOptionId").asLong());

        long[] after = pool(challenger);
        // The whole 150 moves from available to at risk when the challenge is created, before
        // anyone answers.
        assertEquals(before[0] - 150, after[0]);
        assertEquals(before[1] + 150, after[1]);
        // One notification for the user invited by id shows the challenge reached them.
        assertEquals(1, get("/notifications/count", opponent).json().get("totalCount").asInt(), "challenge received");
    }

    @Test
    void challengeCreationRules() {
        Joust j = joust();
        String challenger = Api.user();
        String opponent = Api.user();
        List<Long> one = List.of(userId(opponent));

        // A guest is refused outright. A body without contestId is a 400 bad request rather than a
        // FAILURE result.
        assertEquals(401, post("/challenges", Api.guest(), challenge(j, 10, one, List.of())).status);
        Map<String, Object> noContest = new HashMap<>(challenge(j, 10, one, List.of()));
        noContest.remove("contestId");
        assertEquals(400, post("/challenges", challenger, noContest).status);

        // 100000 is far above the 1000 points the challenger's pool starts with, as the last
        // assertion of this test shows.
        assertEquals("Challenge points exceeds the points available for this user.",
                message(post("/challenges", challenger, challenge(j, 100000, one, List.of()))));
        // One user id and two addresses make three invites; 100 / 3 leaves a remainder of 1, so
        // the stake is refused.
        assertEquals("Challenge points 100 does not divide evenly among 3 invites.", message(post("/challenges", challenger,
                challenge(j, 100, one, List.of("a" + unique() + "@example.org", "b" + unique() + "@example.org")))));

        Map<String, Object> unknownOption = new HashMap<>(challenge(j, 10, one, List.of()));
        unknownOption.put("lockedAnswerOptions", List.of(Map.of("answerOptionIds", List.of(j.home, 999999999L))));
        // An option id and a joust id that exist nowhere both come back as a FAILURE result, not
        // an HTTP error.
        assertEquals("FAILURE", post("/challenges", challenger, unknownOption).json().get("resultCode").asText());
        Map<String, Object> unknownJoust = new HashMap<>(challenge(j, 10, one, List.of()));
        unknownJoust.put("braredorId", 999999999L);
        assertEquals("FAILURE", post("/challenges", challenger, unknownJoust).json().get("resultCode").asText());
        // None of the refused attempts above touched the pool.
        assertEquals(1000, pool(challenger)[0], "nothing was staked");
    }

    /**
     * Asserts the reply is a FAILURE result, printing the body otherwise, and hands back its
     * message text.
     */
    private static String message(Api.Reply reply) {
        assertEquals("FAILURE", reply.json().get("resultCode").asText(), reply.body);
        return reply.json().get("message").asText();
    }

    @Test
    void acceptOrRejectChallenge() {
        Joust j = joust();
        String challenger = Api.user();
        String accepter = Api.user();
        String rejecter = Api.user();
        // 150 over two users and one address gives a 50 share each.
        JsonNode c = post("/challenges", challenger, challenge(j, 150, List.of(userId(accepter), userId(rejecter)),
                List.of("invitee-" + unique() + "@example.org"))).json();
        long id = c.get("id").asLong();
        long option = opponentOption(c, j);
        // Snapshot taken after the stake is placed, so the refunds below show up as differences
        // from it.
        long[] staked = pool(challenger);

        // An opponent may risk at most their 50 share, so 51 is refused.
        Api.Reply tooMuch = post("/challenges/join", accepter, answer(id, 51, option, null));
        assertEquals("Player must accept with <= 50 points.", message(tooMuch));
        // Accepting with 40 leaves 10 of that share unmatched.
        Api.Reply joined = post("/challenges/join", accepter, answer(id, 40, option, null));
        assertEquals(200, joined.status, joined.body);
        assertEquals("ACCEPTED", joined.json().get("receipt").get("challengeStatus").asText());
        assertEquals(40, joined.json().get("receipt").get("pointsRisked").asLong());

        Api.Reply rejected = post("/challenges/reject", rejecter, Map.of("challengeId", id));
        assertEquals(200, rejected.status, rejected.body);
        assertEquals("REJECTED", rejected.json().get("receipt").get("challengeStatus").asText());
        // Declining refunds that opponent's whole share to the challenger.
        assertEquals("refunded", rejected.json().get("receipt").get("outcome").asText());

        // The emailed invitee signs up and answers with the token of the invite.
        String invitee = Api.user();
        String token = inviteToken(id);
        // The token ties this new user to the emailed invite, so they may accept with the full 50.
        Api.Reply byToken = post("/challenges/join", invitee, answer(id, 50, option, token));
        assertEquals("ACCEPTED", byToken.json().get("receipt").get("challengeStatus").asText(), byToken.body);

        // Refunds: 10 not matched by the first opponent, the whole 50 share of the one who declined.
        long[] after = pool(challenger);
        // 10 unmatched plus 50 declined sends 60 back to available and takes 60 off at risk. The
        // invitee matched their 50 in full, so 90 of the 150 stays at risk.
        assertEquals(staked[0] + 60, after[0]);
        assertEquals(staked[1] - 60, after[1]);

        // A second answer from an opponent who already accepted is refused, with a message about
        // the earlier answer.
        assertTrue(message(post("/challenges/join", accepter, answer(id, 10, option, null))).contains("previously"));
        // A token works once; another user presenting the same real token is refused.
        Api.Reply reused = post("/challenges/join", Api.user(), answer(id, 10, option, token));
        assertEquals("TOKEN_ALREADY_USED", reused.json().get("resultCode").asText(), reused.body);
        // With no token or an unknown one, a user who was never invited is refused.
        for (String badToken : new String[]{null, "not-a-token"}) {
            Api.Reply uninvited = post("/challenges/join", Api.user(), answer(id, 10, option, badToken));
            assertEquals("USER_NOT_INVITED", uninvited.json().get("resultCode").asText(), uninvited.body);
        }
        // The opponent who declined cannot join afterwards.
        assertEquals("FAILURE", post("/challenges/join", rejecter, Map.of("challengeId", id)).json().get("resultCode").asText());
        assertEquals("FAILURE", post("/challenges/join", Api.user(), answer(999999999L, 10, option, null)).json()
                .get("resultCode").asText());
        assertEquals(401, post("/challenges/reject", Api.guest(), Map.of("challengeId", id)).status);
    }

    @Test
    void viewChallenges() {
        Joust j = joust();
        String challenger = Api.user();
        String opponent = Api.user();
        String invited = "viewer-" + unique() + "@example.org";
        long id = post("/challenges", challenger, challenge(j, 100, List.of(userId(opponent)), List.of(invited))).json()
                .get("id").asLong();

        // A new opponent sees exactly this one challenge, still open because they have not
        // answered.
        JsonNode mine = get("/challenges", opponent).json();
        assertEquals(1, mine.get("totalCount").asInt());
        assertEquals(1, mine.get("openCount").asInt(), "not answered yet");
        assertEquals(id, mine.get("jousts").get(0).get("id").asLong());
        // The challenger's pick is made at creation, so nothing is open for them.
        assertEquals(0, get("/challenges", challenger).json().get("openCount").asInt(), "the challenger has answered");

        // A single challenge can be fetched by path, by id query, and by path with no token at
        // all.
        JsonNode one = get("/challenges/" + id, challenger).json();
        assertEquals(id, one.get("jousts").get(0).get("id").asLong());
        assertEquals(id, get("/challenges?id=" + id, challenger).json().get("jousts").get(0).get("id").asLong());
        assertEquals(id, get("/challenges/" + id, null).json().get("jousts").get(0).get("id").asLong());

        // Anonymous with the invite token: the token must match; an unclaimed invite has no user to count for.
        JsonNode invitedView = get("/challenges/" + id + "?token=" + inviteToken(id), null).json();
        assertEquals(id, invitedView.get("jousts").get(0).get("id").asLong());
        assertEquals(0, invitedView.get("totalCount").asInt());
        // A token that does not match the invite gives a FAILURE result instead of the challenge.
        assertEquals("FAILURE", get("/challenges/" + id + "?token=wrong", null).json().get("resultCode").asText());

        // An unknown id is a plain 404, while a list with neither token nor userId is a bad
        // request.
        assertEquals(404, get("/challenges/999999999", challenger).status);
        assertEquals(400, get("/challenges", null).status, "a list needs a user");
        // Naming a user in the query lets an anonymous caller list that user's challenges.
        JsonNode theirs = get("/challenges?userId=" + userId(opponent), null).json().get("jousts");
        assertEquals(id, theirs.get(0).get("id").asLong());
        assertTrue(theirs.get(0).get("challengedUserJousts").toString().contains("\"userId\":" + userId(opponent)));
    }
}

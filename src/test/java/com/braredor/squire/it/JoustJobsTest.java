/*
 * Integration tests that drive the HTTP API for jousts, picks, feeds, share links and preview
 * pages through the Api helpers. An admin token is fetched once; every test then makes its own
 * users, a contest with a unique name and its own jousts, so tests do not read each other's rows.
 * The helpers form a chain: contest() makes the contest, joust() adds a one-question wager to it,
 * join() enters a user and pick() places a stake. Tests assert on JSON fields, result codes and
 * HTTP statuses, and a few read database rows through sql(). Feed builds teams and a published
 * generated event for the two feed tests, and previewPages serves a fixed page from a local
 * HttpServer.
 */
package com.braredor.squire.it;

import static com.braredor.squire.it.Api.code;
import static com.braredor.squire.it.Api.delete;
import static com.braredor.squire.it.Api.get;
import static com.braredor.squire.it.Api.ids;
import static com.braredor.squire.it.Api.map;
import static com.braredor.squire.it.Api.ok;
import static com.braredor.squire.it.Api.post;
import static com.braredor.squire.it.Api.put;
import static com.braredor.squire.it.Api.sql;
import static com.braredor.squire.it.Api.userId;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Jobs 18, 31-32, 37-44, 47-48: jousts, picks, feeds, share links and preview pages. */
class JoustJobsTest {

    /**
     * Token passed in place of a real one; the browse test expects the server to answer it with
     * 401.
     */
    private static final String WRONG = "1|00000000-0000-0000-0000-000000000000";
    /** A sport of the lookup rows that the joust auto-generator knows (NCAAM). */
    private static final long SPORT = 5;
    private static String admin;

    @BeforeAll
    static void setUp() {
        // Runs once for the class, so every test reuses one admin session.
        admin = Api.admin();
    }

    private static String unique() {
        // First 8 characters of a random UUID, e.g. "3f2a9c1e"; keeps contest names, team names
        // and search text distinct, since the feed search matches by team name.
        return UUID.randomUUID().toString().substring(0, 8);
    }

    /** A contest made by a standard user (job 58); returns its id. */
    private static long contest(String owner, String name) {
        // The open and finish times lie well on both sides of the present, so joins and picks are
        // accepted. The 1000 starting points are what a 5000-point stake in makeAPick goes over.
        // Hashtags "go #jousts" come back as "#go #jousts" in shareLinks.
        return ok(post("/admin/contest", owner, map("name", name, "description", "About " + name, "iconImageId", 1,
                "hashtags", "go #jousts", "openTime", "2020-01-01T00:00:00Z", "closeTime", "2035-01-01T00:00:00Z",
                "startTime", "2020-01-01T00:00:00Z", "finishTime", "2035-06-01T00:00:00Z", "startingPoints", 1000,
                "isFeatured", false, "isOnlyMe", false, "isPrivate", false, "isReloadBonusOn", false))).get("id").asLong();
    }

    private static Map<String, Object> question(String text) {
        // Builds a two-option wager question: option 0 "Yes" at 2/1 and option 1 "No" at 1/2, both
        // pending and active. Tests read numerator 2 from option 0 and build their odds arithmetic
        // on these starting odds.
        return map("questionType", "wager", "description", text, "closeTime", "2030-01-01T00:00:00Z", "answerOptions",
                List.of(map("description", "Yes", "answerOptionOutcome", "pending", "oddsNumerator", 2, "oddsDenominator", 1,
                                "isActive", true),
                        map("description", "No", "answerOptionOutcome", "pending", "oddsNumerator", 1, "oddsDenominator", 2,
                                "isActive", true)));
    }

    /** A one-question joust in a contest, made by the admin (job 68); the reply holds the question and options. */
    private static JsonNode joust(long contestId, String text) {
        // Links the joust to one contest only and uses the admin token, so any user may make the
        // contest that holds it.
        return ok(post("/admin/braredor", admin, map("contests", List.of(map("contestId", contestId)),
                "questions", List.of(question(text)))));
    }

    private static long answer(JsonNode joust, int index) {
        // Index 0 is "Yes" and 1 is "No"; an index with no option gives a missing node, which
        // Jackson's asLong turns into 0.
        return joust.at("/questions/0/answerOptions/" + index + "/id").asLong();
    }

    private static void join(String token, long contestId) {
        // Asserts SUCCESS, so a failed join stops the test here instead of surfacing later as a
        // refused pick.
        assertEquals("SUCCESS", ok(post("/contests/userContests", token, map("contestId", contestId))).get("resultCode").asText());
    }

    /** Job 40; the reply body whatever its status (a refused pick comes with HTTP 400). */
    private static JsonNode pick(String token, long contestId, JsonNode joust, int answer, long points) {
        // Always picks from the joust's first question only.
        Map<String, Object> body = map("braredorId", joust.get("id").asLong(), "contestId", contestId, "chosenAnswers",
                List.of(map("questionId", joust.at("/questions/0/id").asLong(), "answerOptionId", answer(joust, answer))));
        // A stake of 0 or less leaves pointsRisked out of the body, which is how the instant
        // question with a free stake is played.
        if (points > 0) {
            body.put("pointsRisked", points);
        }
        // Reads the body without ok(), so refused picks come back to the caller to assert on.
        return post("/braredor/userBraredor", token, body).json();
    }

    private static JsonNode jousts(String path, String token) {
        // The second assertEquals passes the whole reply as its message, so a failure shows what
        // the server sent.
        JsonNode reply = ok(get(path, token));
        assertEquals("SUCCESS", reply.get("resultCode").asText(), reply.toString());
        return reply;
    }

    @Test
    void browseJoustsAndOpenCount() {
        String owner = Api.user();
        long contestId = contest(owner, "Browse " + unique());
        JsonNode joust = joust(contestId, "Browse question?");
        long joustId = joust.get("id").asLong();
        String user = Api.user();
        join(user, contestId);

        // The user has joined but not yet picked, so the joust counts as open for them.
        JsonNode list = jousts("/jousts?contestId=" + contestId, user);
        assertEquals(List.of(joustId), ids(list.get("jousts")));
        assertEquals(1, list.get("totalCount").asInt());
        assertEquals(1, list.get("openCount").asInt());
        JsonNode shown = list.at("/jousts/0");
        assertEquals("Browse question?", shown.get("description").asText());
        // Numerator 2 is the starting 2/1 odds of the "Yes" option from question().
        assertEquals(2, shown.at("/questions/0/answerOptions/0/currentOdds/numerator").asInt());
        // The count endpoint replies with a bare number, so the raw body is compared as text.
        assertEquals("1", get("/jousts/count?contestId=" + contestId, user).body);
        assertEquals(List.of(joustId), ids(jousts("/jousts?includeChallenges=true&contestId=" + contestId, user).get("jousts")));
        assertEquals("1", get("/jousts/count?includeChallenges=true&contestId=" + contestId, user).body);
        // A null token still lists jousts; browsing needs no login.
        assertEquals(List.of(joustId), ids(jousts("/jousts?includeChallenges=true&contestId=" + contestId, null).get("jousts")));
        // Nothing is resolved yet, so the resolved filter gives zero.
        assertEquals(0, jousts("/jousts?resolvedStatus=resolved&contestId=" + contestId, null).get("totalCount").asInt());
        // The contest has no weeks, so there is no current week to show.
        assertEquals("0", get("/jousts/count?currentWeek=true&contestId=" + contestId, user).body);

        pick(user, contestId, joust, 0, 100);
        // After the pick the count drops from 1 to 0, so the count covers only jousts this user
        // has not played.
        assertEquals("0", get("/jousts/count?contestId=" + contestId, user).body);
        // Fetching a single joust by id returns the stats of its options, which now reflect the
        // one pick of 100 points.
        JsonNode one = jousts("/getJousts?contestId=" + contestId + "&braredorId=" + joustId, null);
        assertEquals(1, one.at("/jousts/0/questions/0/answerOptions/0/stats/totalUserJousts").asInt());
        assertEquals(100, one.at("/jousts/0/questions/0/answerOptions/0/stats/totalPointsRisked").asInt());
        // With the only joust still open, the open count equals the total.
        assertEquals(one.get("totalCount"), one.get("openCount"));

        // An unknown openStatus value and an unknown joust id are both refused with FAILURE.
        assertEquals("FAILURE", code(get("/jousts?contestId=" + contestId + "&openStatus=sometimes", user)));
        assertEquals("FAILURE", code(get("/jousts?contestId=" + contestId + "&braredorId=999999999", user)));
        assertEquals(401, get("/jousts?contestId=" + contestId, WRONG).status);
    }

    @Test
    void aUsersJousts() {
        String owner = Api.user();
        long contestId = contest(owner, "Mine " + unique());
        JsonNode played = joust(contestId, "Played?");
        JsonNode challenged = joust(contestId, "Not played?");
        String user = Api.user();
        join(user, contestId);
        pick(user, contestId, played, 1, 40);
        // The second joust gets a challenge sent to the owner rather than a pick, so later lists
        // can tell played jousts from challenged ones.
        ok(post("/challenges", user, map("braredorId", challenged.get("id").asLong(), "contestId", contestId,
                "chosenAnswers", List.of(map("questionId", challenged.at("/questions/0/id").asLong(), "answerOptionId", answer(challenged, 0))),
                "lockedAnswerOptions", List.of(map("answerOptionIds", List.of(answer(challenged, 0), answer(challenged, 1)))),
                "challengePoints", 10, "userIds", List.of(userId(owner)), "emailAddresses", List.of())));
        // With challenges included, the total must match the number of rows actually returned.
        JsonNode aggregated = jousts("/jousts?includeChallenges=true&contestId=" + contestId + "&userId=" + userId(user), null);
        assertEquals(aggregated.get("jousts").size(), aggregated.get("totalCount").asInt());

        // Only the joust the user picked is listed; the challenged one is left out.
        JsonNode mine = jousts("/users/jousts?contestId=" + contestId, user);
        assertEquals(List.of(played.get("id").asLong()), ids(mine.get("jousts")));
        // The receipt keeps the 40-point stake and option 1 chosen in the pick above.
        assertEquals(40, mine.at("/jousts/0/userBraredor/receipt/pointsRisked").asInt());
        assertEquals(answer(played, 1), mine.at("/jousts/0/userBraredor/receipt/userBraredorAnswerOptions/0/answerOptionId").asLong());

        // Another user's played jousts, looked up by userId with no token.
        JsonNode theirs = jousts("/jousts/userJousts?contestId=" + contestId + "&userId=" + userId(user), null);
        assertEquals(List.of(played.get("id").asLong()), ids(theirs.get("jousts")));
        assertEquals(userId(user), theirs.at("/jousts/0/userBraredor/userId").asLong());
        assertEquals(1, theirs.get("totalCount").asInt());
        // Without a userId or token there is no user to look up, so the call fails.
        assertEquals("FAILURE", code(get("/getUserJousts?contestId=" + contestId, null)));
    }

    @Test
    void whoPlayedAJoust() {
        String owner = Api.user();
        long contestId = contest(owner, "Players " + unique());
        JsonNode joust = joust(contestId, "Who played?");
        String viewer = Api.user();
        String other = Api.user();
        join(viewer, contestId);
        join(other, contestId);
        // The viewer follows the other user before both pick, which sets isRequesterFollowing
        // below.
        ok(post("/users/leaders/follow", viewer, map("userId", userId(other))));
        pick(other, contestId, joust, 1, 30);
        pick(viewer, contestId, joust, 0, 10);

        // The path needs both the contest and the joust id; the last assertion drops braredorId.
        String path = "/jousts/users?contestId=" + contestId + "&braredorId=" + joust.get("id").asLong();
        JsonNode players = ok(get(path, viewer)).get("userJousts");
        // Both users picked but only one row returns: the viewer's own pick is left out of the
        // list they see.
        assertEquals(1, players.size(), players.toString());
        assertEquals(userId(other), players.at("/0/userId").asLong());
        assertTrue(players.at("/0/displayUser/isRequesterFollowing").asBoolean());
        assertEquals(answer(joust, 1), players.at("/0/receipt/userBraredorAnswerOptions/0/answerOptionId").asLong());

        // Listing players needs a login, unlike the joust list.
        assertEquals("NEED_TO_LOGIN", code(get(path, null)));
        assertEquals("FAILURE", code(get("/jousts/users?contestId=" + contestId, viewer)));
    }

    @Test
    void leadersJoustsFeed() {
        String owner = Api.user();
        long contestId = contest(owner, "Leaders " + unique());
        JsonNode joust = joust(contestId, "Leaders playing?");
        String follower = Api.user();
        String leader = Api.user();
        // Only the leader joins the contest; the follower only follows.
        join(leader, contestId);
        ok(post("/users/leaders/follow", follower, map("userId", userId(leader))));
        String path = "/users/leaders/jousts?contestId=" + contestId;
        // Before the leader picks, the follower's feed is empty.
        assertEquals(0, jousts(path, follower).get("jousts").size());

        pick(leader, contestId, joust, 0, 10);
        JsonNode feed = jousts(path, follower).get("jousts");
        assertEquals(List.of(joust.get("id").asLong()), ids(feed));
        // Each feed row names the leaders who played it.
        assertEquals(userId(leader), feed.at("/0/leaders/0/userId").asLong());
        // A guest token is refused with 401 on this feed.
        assertEquals(401, get(path, Api.guest()).status);
    }

    @Test
    void makeAPick() {
        String owner = Api.user();
        long contestId = contest(owner, "Picks " + unique());
        JsonNode joust = joust(contestId, "Pick one?");
        // A guest token may join and pick.
        String guest = Api.guest();
        join(guest, contestId);

        JsonNode receipt = pick(guest, contestId, joust, 0, 100);
        assertEquals("SUCCESS", receipt.get("resultCode").asText(), receipt.toString());
        assertEquals(100, receipt.at("/outcome/pointsRisked").asInt());
        assertEquals("pending", receipt.at("/outcome/outcome").asText());
        assertEquals(answer(joust, 0), receipt.at("/outcome/userBraredorAnswerOptions/0/answerOptionId").asLong());
        // The receipt keeps the 2/1 odds the "Yes" option had when the pick was made.
        assertEquals(2, receipt.at("/outcome/userBraredorAnswerOptions/0/odds/numerator").asInt());
        // A wager may be changed: the same call again replaces the answer and the stake.
        JsonNode changed = pick(guest, contestId, joust, 1, 40);
        assertEquals(40, changed.at("/outcome/pointsRisked").asInt(), changed.toString());
        assertEquals(answer(joust, 1), changed.at("/outcome/userBraredorAnswerOptions/0/answerOptionId").asLong());

        // An instant question resolves at once and can not be picked again.
        JsonNode instant = ok(post("/admin/braredor", admin, map("contests", List.of(map("contestId", contestId, "freeStake", 10)),
                "questions", List.of(map("questionType", "instant", "description", "Instant?", "closeTime", "2030-01-01T00:00:00Z",
                        "answerOptions", List.of(map("description", "Right", "answerOptionOutcome", "win", "oddsNumerator", 1,
                                        "oddsDenominator", 1, "isActive", true),
                                map("description", "Wrong", "answerOptionOutcome", "lose", "oddsNumerator", 1,
                                        "oddsDenominator", 1, "isActive", true)))))));
        // Stake 0 leaves pointsRisked out, so the 10 points earned come from the free stake.
        JsonNode won = pick(guest, contestId, instant, 0, 0);
        assertEquals("win", won.at("/outcome/outcome").asText(), won.toString());
        assertEquals(10, won.at("/outcome/payout/netPointsEarned").asInt());
        // A second pick on the resolved instant question is refused.
        assertEquals("BRAREDOR_ALREADY_JOINED", pick(guest, contestId, instant, 1, 0).get("resultCode").asText());

        String user = Api.user();
        // The new user has not joined the contest yet; the message names that reason.
        JsonNode notJoined = pick(user, contestId, joust, 0, 10);
        assertEquals("FAILURE", notJoined.get("resultCode").asText());
        assertTrue(notJoined.get("message").asText().contains("not yet joined"), notJoined.toString());
        join(user, contestId);
        // 5000 points is more than the 1000 starting points of the contest.
        assertEquals("INSUFFICIENT_POINTS", pick(user, contestId, joust, 0, 5000).get("resultCode").asText());
        // A body without braredorId fails even for a joined user.
        assertEquals("FAILURE", code(post("/joinBraredor", user, map("contestId", contestId, "chosenAnswers", List.of()))));
        // With no token the call is refused with 401.
        assertEquals(401, post("/joinBraredor", null, map("braredorId", 1, "contestId", contestId, "chosenAnswers", List.of())).status);
    }

    /** Job 40 with a payout type named: picks move dynamic odds, and user matching pairs opposite stakes. */
    @Test
    void picksOnDynamicOddsAndUserMatchingJousts() {
        String owner = Api.user();
        long contestId = contest(owner, "Payouts " + unique());
        String first = Api.user();
        String second = Api.user();
        join(first, contestId);
        join(second, contestId);
        // Each row pairs a payoutTypeId with its name; the same two users play one new joust per
        // payout type.
        for (Object[] payout : new Object[][] {{4, "Dynamic Odds"}, {1, "User Matching"}}) {
            JsonNode joust = ok(post("/admin/braredor", admin, map("contests", List.of(map("contestId", contestId, "payoutTypeId", payout[0])),
                    "questions", List.of(question(payout[1] + "?")))));
            for (int i = 0; i < 2; i++) {
                // On pass 0 the first user stakes 100 on option 0; on pass 1 the second user
                // stakes 50 on option 1.
                JsonNode r = post("/joinBraredor", i == 0 ? first : second, map("braredorId", joust.get("id").asLong(), "contestId", contestId,
                        "chosenAnswers", List.of(map("questionId", joust.at("/questions/0/id").asLong(), "answerOptionId", answer(joust, i))),
                        "pointsRisked", i == 0 ? 100 : 50, "payoutTypeId", payout[0], "payoutTypeName", payout[1])).json();
                assertEquals("SUCCESS", r.get("resultCode").asText(), r.toString());
            }
            // Read with the first user's token, so userBraredor below is that user's receipt.
            JsonNode shown = jousts("/jousts?contestId=" + contestId + "&braredorId=" + joust.get("id").asLong(), first).at("/jousts/0");
            assertEquals(payout[1], shown.get("payoutTypeName").asText());
            // payout[0] holds a boxed Integer, so equals(4) compares values.
            if (payout[0].equals(4)) {
                // 100 points on the first option and 50 on the second: the odds become 1/2 and 2/1.
                assertEquals(2, shown.at("/questions/0/answerOptions/0/currentOdds/denominator").asInt(), shown.toString());
                assertEquals(2, shown.at("/questions/0/answerOptions/1/currentOdds/numerator").asInt());
            } else {
                // At 2/1 the second user's 50 points cover 25 of the first user's 100; the other 75 come back.
                assertEquals(25, shown.at("/userBraredor/receipt/approxFinalBetPoints").asInt(), shown.toString());
                assertEquals(75, shown.at("/userBraredor/receipt/approxRefundBetPoints").asInt());
            }
        }
    }

    @Test
    void editMyPick() {
        String owner = Api.user();
        long contestId = contest(owner, "Edit " + unique());
        JsonNode joust = joust(contestId, "Before edit?");
        long joustId = joust.get("id").asLong();
        // The question is sent as a single object. Option 1 is renamed with new odds 3/2, and an
        // entry without an id adds a third option at 5/1.
        Map<String, Object> body = map("questions", map("id", joust.at("/questions/0/id").asLong(), "description", "After edit?",
                        "isActive", true, "openTime", "2020-01-01T00:00:00Z", "closeTime", "2030-01-01T00:00:00Z"),
                "answerOptionInputList", List.of(
                        map("id", answer(joust, 1), "description", "Nope", "oddsNumerator", 3, "oddsDenominator", 2),
                        map("description", "Maybe", "oddsNumerator", 5, "oddsDenominator", 1, "isActive", true,
                                "answerOptionOutcome", "pending")),
                "contestBraredor", map("contestId", contestId, "braredorId", joustId));
        // Only the contest owner may make this edit, as the guest call at the end shows.
        ok(put("/user/braredorEdit", owner, body));

        JsonNode shown = jousts("/jousts?contestId=" + contestId + "&braredorId=" + joustId, owner).at("/jousts/0/questions/0");
        assertEquals("After edit?", shown.get("description").asText());
        JsonNode options = shown.get("answerOptions");
        // Two original options plus the added one.
        assertEquals(3, options.size(), options.toString());
        assertEquals("Nope", options.get(1).get("description").asText());
        assertEquals(3, options.get(1).at("/currentOdds/numerator").asInt());
        assertEquals("Maybe", options.get(2).get("description").asText());
        assertEquals(5, options.get(2).at("/currentOdds/numerator").asInt());

        // An option may be made inactive, but not the last active one of the question.
        List<Map<String, Object>> inactive = new ArrayList<>();
        // Each pass adds one more option to the inactive list and sends the whole list again.
        // Passes 1 and 2 turn off options 0 and 1. Pass 3 would turn off all three, so the server
        // refuses it.
        for (JsonNode option : options) {
            inactive.add(map("id", option.get("id").asLong(), "isActive", false, "oddsNumerator", 1, "oddsDenominator", 1));
            // The same list object is put back each time; it grows by one entry per pass.
            body.put("answerOptionInputList", inactive);
            Api.Reply r = put("/user/braredorEdit", owner, body);
            if (inactive.size() < 3) {
                assertEquals(200, r.status, r.body);
            } else {
                assertTrue(r.json().get("message").asText().contains("at least one active answer option"), r.body);
            }
        }
        JsonNode after = jousts("/jousts?contestId=" + contestId + "&braredorId=" + joustId, owner).at("/jousts/0/questions/0/answerOptions");
        // Option 0 stays off from an accepted pass, while option 2 stays active because the third
        // request was refused.
        assertFalse(after.get(0).get("active").asBoolean());
        assertTrue(after.get(2).get("active").asBoolean());

        // A guest may not edit a joust.
        assertEquals(401, put("/user/braredorEdit", Api.guest(), body).status);
    }

    @Test
    void userGeneratedJousts() {
        String owner = Api.user();
        long contestId = contest(owner, "Ugc " + unique());
        // Made by a standard user with payout type 2 and two questions; the reply gives both
        // question ids.
        JsonNode made = ok(post("/user/braredor", owner, map("contests", List.of(map("contestId", contestId, "payoutTypeId", 2)),
                "description", "Two questions", "iconImageId", 1,
                "questions", List.of(question("Made by a user?"), question("And a second one?")))));
        long joustId = made.get("id").asLong();
        long firstId = made.at("/questions/0/id").asLong();
        long questionId = made.at("/questions/1/id").asLong();
        // The stored close time comes back with milliseconds added to the same instant.
        assertEquals("2031-01-01T00:00:00.000Z", ok(put("/user/braredor", owner,
                map("id", joustId, "closeTime", "2031-01-01T00:00:00Z"))).get("closeTime").asText());
        // Without an id there is no joust to update, so the call fails with 400.
        assertEquals(400, put("/user/braredor", owner, map("closeTime", "2031-01-01T00:00:00Z")).status);
        // A different user may not update this joust.
        assertEquals(403, put("/user/braredor", Api.user(), map("id", joustId, "closeTime", "2032-01-01T00:00:00Z")).status);

        // The copy is a new joust; its first question's two options are reset to 1/1 starting
        // odds, which the SQL count checks.
        JsonNode copy = ok(post("/user/braredor/" + joustId + "/asPickem", owner, "{}"));
        assertNotEquals(joustId, copy.get("id").asLong());
        assertEquals(2L, sql("SELECT COUNT(*) FROM answer_options WHERE question_id = ? AND initial_odds_numerator = 1 "
                + "AND initial_odds_denominator = 1", copy.at("/questions/0/id").asLong()));
        assertEquals("NOT_FOUND", code(post("/user/braredor/999999999/asPickem", owner, "{}")));

        // Reading a joust through this endpoint needs the admin token; the owner gets 401 below.
        JsonNode loaded = ok(get("/user/braredor?id=" + joustId, admin));
        assertEquals(contestId, loaded.at("/contests/0/id").asLong());
        assertEquals("2031-01-01T00:00:00.000Z", loaded.get("closeTime").asText());
        Map<String, Object> link = map("braredorId", joustId, "questionId", questionId);
        // Unlinking the second question leaves only the first; posting the same link adds it back
        // after the first.
        ok(delete("/user/braredor/question", admin, link));
        assertEquals(List.of(firstId), ids(ok(get("/user/braredor/questions?braredorId=" + joustId, admin))));
        ok(post("/user/braredor/question", admin, link));
        assertEquals(List.of(firstId, questionId), ids(ok(get("/user/braredor/questions?braredorId=" + joustId, admin))));

        assertEquals(401, get("/user/braredor?id=" + joustId, owner).status);
        // A guest may not create a joust.
        assertEquals(401, post("/user/braredor", Api.guest(), map("contests", List.of(map("contestId", contestId)),
                "questions", List.of(question("Guest?")))).status);
    }

    @Test
    void suggestAJoust() {
        String owner = Api.user();
        String name = "Suggest " + unique();
        long contestId = contest(owner, name);
        String text = "Will it rain " + unique() + "?";
        // Two pending answer options and a video id that the mail must turn into an embed link.
        Map<String, Object> body = map("contestId", contestId, "description", text, "braredorType", "PREDICTION",
                "youTubeEmbed", true, "youTubeId", "abc123", "closeTime", "2030-01-01T00:00:00Z",
                "answerOptions", List.of(map("description", "Yes", "outcome", "PENDING"), map("description", "No", "outcome", "PENDING")));
        String user = Api.user();
        assertEquals("SUCCESS", ok(post("/jousts/suggest", user, body)).get("resultCode").asText());

        // The queued mails are found by this subject, which embeds the unique question text.
        String subject = "Submitted Braredor | " + text;
        // A signed-in suggestion queues two mails with this subject.
        assertEquals(2L, sql("SELECT COUNT(*) FROM email_send_queue WHERE subject = ?", subject));
        // sql returns a plain Object, so the single message column is cast to String.
        String mail = (String) sql("SELECT message FROM email_send_queue WHERE subject = ? AND recipient_email_address = 'ugc@braredor.local'", subject);
        // The mail must hold the contest name and link, the suggesting user's id, the embed link
        // and each option with its outcome in lower case.
        assertTrue(mail.contains(name) && mail.contains("contest/" + contestId) && mail.contains("(user " + userId(user) + ")")
                && mail.contains("https://www.youtube.com/embed/abc123") && mail.contains("Yes (pending)"), mail);

        // A new description gives the anonymous call its own subject, so its mails are counted
        // apart from the first ones.
        body.put("description", text + " anon");
        assertEquals("SUCCESS", ok(post("/jousts/suggest", null, body)).get("resultCode").asText());
        // With no token only one mail is queued.
        assertEquals(1L, sql("SELECT COUNT(*) FROM email_send_queue WHERE subject = ?", subject + " anon"));
        // Without contestId the suggestion is refused with 400.
        body.remove("contestId");
        assertEquals(400, post("/jousts/suggest", user, body).status);
    }

    @Test
    void lastLongerQueue() {
        String owner = Api.user();
        long contestId = contest(owner, "Last " + unique());
        String other = Api.user();
        // Queues the owner and one other user for the contest; both entries share one queue id.
        JsonNode queued = ok(post("/lastLongerBraredorQueue/queue", owner,
                map("contestId", contestId, "usersQueue", List.of(userId(owner), userId(other)))));
        assertEquals(2, queued.get("totalCount").asInt());
        long queueId = queued.at("/lastLongerUsersQueue/0/lastLongerQueueId").asLong();
        assertEquals(queueId, queued.at("/lastLongerUsersQueue/1/lastLongerQueueId").asLong());
        // A newly queued entry is not yet processed.
        assertFalse(queued.at("/lastLongerUsersQueue/0/isProcessed").asBoolean());

        // Reading the queue back keeps the order the users were sent in.
        JsonNode read = ok(get("/lastLongerBraredorQueue/getVirtualBraredorFromQueue?lastLongerQueueId=" + queueId
                + "&contestId=" + contestId, owner)).get("lastLongerUsersQueue");
        assertEquals(2, read.size());
        assertEquals(userId(owner), read.at("/0/user/userId").asLong());
        assertEquals(userId(other), read.at("/1/user/userId").asLong());
        assertEquals("Test", read.at("/1/user/firstName").asText());

        // Leaving out lastLongerQueueId gives 400.
        assertEquals(400, get("/lastLongerBraredorQueue/getVirtualBraredorFromQueue?contestId=" + contestId, owner).status);
        // A guest token may not queue users.
        assertEquals(401, post("/lastLongerBraredorQueue/queue", Api.guest(), map("contestId", contestId, "usersQueue", List.of())).status);
    }

    @Test
    void shareLinks() {
        String owner = Api.user();
        long contestId = contest(owner, "Share " + unique());
        long joustId = joust(contestId, "Share me?").get("id").asLong();

        // A share link for a joust can be made with no token.
        JsonNode shared = ok(get("/share/braredor?braredorId=" + joustId + "&contestId=" + contestId, null));
        assertEquals("SUCCESS", shared.get("resultCode").asText(), shared.toString());
        // The short link points at the local short-link service path.
        assertTrue(shared.get("shareUrl").asText().startsWith("http://localhost:9000/bitly/s/"), shared.toString());
        assertEquals("#go #jousts", shared.get("hashtags").asText());
        // The share URL is stored on the joust, so the joust list shows the same link.
        assertEquals(shared.get("shareUrl"), jousts("/jousts?contestId=" + contestId, owner).at("/jousts/0/shareLink"));
        assertEquals("FAILURE", code(get("/share/braredor?braredorId=999999999&contestId=" + contestId, null)));

        String longUrl = "https://braredor.local/page/" + unique();
        // "one%20two" decodes to "one two", and each word becomes a hashtag: "#one #two".
        JsonNode link = ok(get("/share/link?url=" + longUrl + "&hashtags=one%20two", admin));
        assertEquals("SUCCESS", link.get("resultCode").asText(), link.toString());
        assertEquals("#one #two", link.get("hashtags").asText());
        // Asking again for the same long URL returns the same short link.
        assertEquals(link.get("shareUrl"), ok(get("/share/link?url=" + longUrl, admin)).get("shareUrl"));
        JsonNode archived = ok(get("/share/archive?url=" + link.get("shareUrl").asText(), admin));
        assertEquals("SUCCESS", archived.get("resultCode").asText(), archived.toString());
        // A standard user gets 401 here; share links for arbitrary URLs need the admin token.
        assertEquals(401, get("/share/link?url=" + longUrl, owner).status);
    }

    @Test
    void previewPages() throws Exception {
        // The local page carries its own og values ("t", "d", an empty og:determiner, locale "x");
        // the assertions below expect the joust's and contest's values instead.
        String page = "<html><head><meta property=\"og:title\" content=\"t\"><meta property=\"og:description\" content=\"d\">"
                + "<meta property=\"og:image\" content=\"i\"><meta property=\"og:url\" content=\"u\">"
                + "<meta property=\"og:determiner\" content=\"\"><meta property=\"og:locale\" content=\"x\">"
                + "<link rel=\"image_src\" href=\"i\"></head><body></body></html>";
        // Port 0 on the loopback address lets the system pick a free port, read back below.
        HttpServer site = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path on the local site gets the same page.
        site.createContext("/", ex -> {
            byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html");
            // The length sent in the headers must match the bytes written.
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        // The try/finally stops the server even when an assertion fails.
        site.start();
        try {
            // Built from the port actually bound, since 0 was asked for.
            String address = "http://127.0.0.1:" + site.getAddress().getPort();
            String name = "Preview " + unique();
            long contestId = contest(Api.user(), name);
            long joustId = joust(contestId, "Preview question?").get("id").asLong();

            // No token: preview pages are public. canonicalPath is joined to siteAddress to form
            // og:url.
            Api.Reply html = get("/braredor-html?contestId=" + contestId + "&braredorId=" + joustId + "&siteAddress=" + address
                    + "&canonicalPath=/j/" + joustId, null);
            assertEquals(200, html.status, html.body);
            assertTrue(html.raw.headers().firstValue("Content-Type").orElse("").startsWith("text/html"));
            assertTrue(html.body.contains("og:title\" content=\"Preview question?\""), html.body);
            assertTrue(html.body.contains("og:description\" content=\"About " + name + "\""), html.body);
            assertTrue(html.body.contains("og:url\" content=\"" + address + "/j/" + joustId + "\""), html.body);
            // The reply uses locale en_US and an image named global.png, not the "x" locale of the
            // local page.
            assertTrue(html.body.contains("global.png") && html.body.contains("og:locale\" content=\"en_US\""), html.body);

            // A contest preview takes its og:title from the contest name.
            Api.Reply contestHtml = get("/contest-html?contestId=" + contestId + "&siteAddress=" + address + "&canonicalPath=/c", null);
            assertEquals(200, contestHtml.status, contestHtml.body);
            assertTrue(contestHtml.body.contains("og:title\" content=\"" + name + "\""), contestHtml.body);

            // An unknown joust or contest gives 404.
            assertEquals(404, get("/braredor-html?contestId=" + contestId + "&braredorId=999999999&siteAddress=" + address
                    + "&canonicalPath=/x", null).status);
            assertEquals(404, get("/contest-html?contestId=999999999&siteAddress=" + address + "&canonicalPath=/c", null).status);
            // Without siteAddress and canonicalPath the call answers with FAILURE.
            assertEquals("FAILURE", code(get("/braredor-html?contestId=" + contestId + "&braredorId=" + joustId, null)));
        } finally {
            // Stops at once with no grace period.
            site.stop(0);
        }
    }

    /** Teams, an event in a source contest and the jousts the auto-generator publishes for it (jobs 74-75, 81). */
    private static final class Feed {
        /**
         * league and division must be set before team() runs, since it reads both; the constructor
         * assigns them first.
         */
        final long league;
        final long division;
        final long away;
        final long home;
        /**
         * Unique per Feed; it names the team and its groups and is the search text that finds only
         * this feed's jousts.
         */
        final String awayName = "Hawks" + unique();
        final long source;
        final long target;
        /**
         * Filled from the search in the constructor; the feed tests expect three and index them by
         * position.
         */
        final List<Long> jousts = new ArrayList<>();

        Feed(String owner) {
            league = ok(post("/admin/sportsteam/teamgroup", admin, map("league", "League " + awayName))).get("id").asLong();
            long conference = ok(post("/admin/sportsteam/teamgroup", admin, map("conference", "Conf " + awayName))).get("id").asLong();
            division = ok(post("/admin/sportsteam/teamgroup", admin, map("division", "Div " + awayName))).get("id").asLong();
            // Both teams share one conference.
            away = team(awayName, conference);
            home = team("Owls" + unique(), conference);
            // The event is generated in the source contest, and the target contest is where jousts
            // from the feed get bound.
            source = contest(owner, "Feed source " + awayName);
            target = contest(owner, "Feed target " + awayName);
            // Created unpublished with a money line, a spread of -3.5 and an over/under of 45.5;
            // the search test looks for "over or under 45.5" in a question.
            long event = ok(post("/admin/joustgenerator", admin, map("awayTeamId", away, "homeTeamId", home, "contestId", source,
                    "payoutTypeId", 2, "moneyLine", -150, "numerator", 1, "denominator", 1, "spread", -3.5, "spreadHomeLine", -110,
                    "overUnder", 45.5, "openTime", "2020-01-01T00:00:00Z", "closeTime", "2030-06-01T17:00:00Z",
                    "eventTime", "2030-06-01T18:00:00Z", "isPublished", false))).get("id").asLong();
            // Publishing the event is what makes its generated jousts searchable from other
            // contests.
            ok(post("/admin/joustgenerator/publish", admin, map("sportsEventIdsSet", List.of(event))));
            // Searched from the target contest by the unique team name, so only this event's
            // jousts are collected, in reply order.
            JsonNode found = ok(get("/braredorFeeds/searchOrIndividualJousts?targetContestId=" + target + "&searchText=" + awayName, owner));
            found.get("jousts").forEach(j -> jousts.add(j.get("id").asLong()));
        }

        private long team(String name, long conference) {
            // The abbreviation is the first three characters, e.g. "Hawks3f2a9c1e" gives "Haw";
            // the names used here are always longer than three characters.
            return ok(post("/admin/sportsteam", admin, map("teamName", name, "location", "Town", "abbreviation", name.substring(0, 3),
                    "sportId", SPORT, "leagueId", league, "conferenceId", conference, "divisionId", division))).get("id").asLong();
        }
    }

    private static JsonNode sport(String token, long targetContestId) {
        // Scans the sports listed for the user and target contest and returns the one whose id is
        // SPORT.
        for (JsonNode sport : ok(get("/braredorFeeds/sports?userId=" + userId(token) + "&targetContestId=" + targetContestId, token)).get("items")) {
            if (sport.get("id").asLong() == SPORT) {
                return sport;
            }
        }
        // Fails the test if SPORT is not listed.
        throw new AssertionError("sport " + SPORT + " not listed");
    }

    @Test
    void contestFeedSportsTeamsAndBetTypes() {
        String owner = Api.user();
        Feed feed = new Feed(owner);
        assertEquals(3, feed.jousts.size(), feed.jousts.toString());

        JsonNode betTypes = ok(get("/braredorFeeds/betTypes", owner));
        // Three bet types; the third is the over/under template.
        assertEquals(3, betTypes.get("count").asInt());
        assertEquals("Over_Under", betTypes.at("/braredorBetTypes/2/templateType").asText());
        List<Long> teams = new ArrayList<>();
        // This endpoint replies with a bare array of team ids.
        ok(get("/braredorFeeds/teamsInSport?sportId=" + SPORT, owner)).forEach(t -> teams.add(t.asLong()));
        assertTrue(teams.containsAll(List.of(feed.away, feed.home)), teams.toString());
        assertTrue(ids(ok(get("/user/sportsteams/leagues?sportId=" + SPORT, owner)).get("teamGroups")).contains(feed.league));
        assertTrue(ids(ok(get("/user/sportsteams/divisions?sportId=" + SPORT + "&leagueId=" + feed.league, owner))
                .get("teamGroups")).contains(feed.division));
        JsonNode divisions = ok(get("/user/sportsteams/teamsInDivisions?sportId=" + SPORT + "&leagueId=" + feed.league, owner))
                .get("divisionWiseTeams");
        // The ids are sorted before comparing, so the server's order does not matter.
        assertEquals(List.of(feed.away, feed.home), ids(divisions.get(0).get("teams")).stream().sorted().toList());

        JsonNode sport = sport(owner, feed.target);
        // At least three: this feed's three jousts, plus any that other feeds left open for the
        // same sport.
        assertTrue(sport.get("totalOpenJousts").asInt() >= 3, sport.toString());
        // No filter setting exists yet for this contest and sport.
        assertFalse(sport.get("sportAdded").asBoolean());
        // Bet type 3 filters to the over/under joust, which still belongs to the source contest.
        JsonNode found = ok(get("/braredorFeeds/searchOrIndividualJousts?targetContestId=" + feed.target + "&searchText="
                + feed.awayName + "&braredorBetTypes=3", null)).get("jousts");
        assertEquals(1, found.size(), found.toString());
        assertEquals(feed.source, found.at("/0/contestId").asLong());
        assertEquals(feed.awayName, found.at("/0/awayTeamName").asText());
        assertTrue(found.at("/0/questions/0/description").asText().contains("over or under 45.5"), found.toString());
        // Searching with the source contest as target finds nothing: a contest's own jousts are
        // not offered to it.
        assertEquals(0, ok(get("/braredorFeeds/searchOrIndividualJousts?targetContestId=" + feed.source + "&searchText="
                + feed.awayName, owner)).get("jousts").size());
        // With no saved setting the marked flag reads 0.
        assertEquals(0, ok(get("/braredorFeeds/braredorFeedsFilterSetting?userId=" + userId(owner) + "&contestId=" + feed.target
                + "&sportId=" + SPORT, owner)).get("overUnderTypeMarked").asInt());

        // The sports list without a user or contest gives one item per row of the sports table;
        // the count is cast to long to match sql().
        assertEquals(sql("SELECT COUNT(*) FROM sports"), (long) ok(get("/braredorFeeds/sports", owner)).get("items").size());
        assertEquals(401, get("/braredorFeeds/teamsInSport?sportId=" + SPORT, Api.guest()).status);
        assertEquals(401, get("/braredorFeeds/betTypes", null).status);
    }

    @Test
    void bindJoustsToAContestFromTheFeed() {
        String owner = Api.user();
        Feed feed = new Feed(owner);
        // By position in the search reply, index 0 is the spread joust and index 2 the over/under
        // joust.
        long spread = feed.jousts.get(0);
        long overUnder = feed.jousts.get(2);
        String inTarget = "/jousts?limit=100&contestId=" + feed.target;

        // The feed map is keyed by the joust id as a string and adds only the spread joust to the
        // target.
        ok(post("/braredorFeeds/saveIndividualJousts", owner, map("contestId", feed.target, "braredorIdsList", List.of(spread),
                "contestJoustsFeed", map(String.valueOf(spread), map("contestId", feed.target, "braredorId", spread, "payoutTypeId", 2)))));
        assertEquals(List.of(spread), ids(jousts(inTarget, owner).get("jousts")));

        // Binds the away team with bet type 3 and only over/under marked, with a free stake of 5.
        Map<String, Object> selection = map("userId", userId(owner), "sportId", SPORT, "contestId", feed.target,
                "teamIdsList", List.of(feed.away), "betTypeList", List.of(3), "addAllMarked", 0, "spreadTypeMarked", 0,
                "moneyLineTypeMarked", 0, "overUnderTypeMarked", 1, "payoutTypeId", 2, "freeStake", 5);
        // A user who does not own the target contest is refused with 403.
        assertEquals(403, post("/user/sportsteams/bindJoustsWithTeamsAndBetType", Api.user(), selection).status);
        assertEquals("SUCCESS", ok(post("/user/sportsteams/bindJoustsWithTeamsAndBetType", owner, selection)).get("resultCode").asText());
        JsonNode bound = jousts(inTarget, owner).get("jousts");
        // Sorted, because the over/under joust joins the spread joust added earlier.
        assertEquals(List.of(spread, overUnder), ids(bound).stream().sorted().toList());
        for (JsonNode j : bound) {
            // Only the over/under joust bound with this selection has a free stake of 5; the
            // spread joust saved individually has 0.
            assertEquals(j.get("id").asLong() == overUnder ? 5 : 0, j.get("contestFreeStake").asInt());
        }
        String settingPath = "/braredorFeeds/braredorFeedsFilterSetting?userId=" + userId(owner) + "&contestId=" + feed.target
                + "&sportId=" + SPORT;
        JsonNode setting = ok(get(settingPath, owner));
        // The selection is stored as the contest's feed filter setting.
        assertEquals(1, setting.get("overUnderTypeMarked").asInt());
        assertEquals(List.of(feed.away), List.of(setting.at("/teamIdsList/0").asLong()));
        // With a setting saved, the sport now shows as added for the target contest.
        assertTrue(sport(owner, feed.target).get("sportAdded").asBoolean());

        String stranger = Api.user();
        // A stranger is refused even when naming their own userId.
        assertEquals(403, post("/braredorFeeds/removeSportSelection", stranger,
                map("userId", userId(stranger), "contestId", feed.target, "sportId", SPORT)).status);
        assertEquals("SUCCESS", ok(post("/braredorFeeds/removeSportSelection", owner,
                map("userId", userId(owner), "contestId", feed.target, "sportId", SPORT))).get("resultCode").asText());
        // After removal the setting reply has no id, meaning no saved setting.
        assertFalse(ok(get(settingPath, owner)).has("id"));

        // Binding by sport adds every published joust of SPORT, so all three feed jousts end up in
        // the target.
        assertEquals("SUCCESS", ok(post("/braredorFeeds/bindSportsWiseJousts", owner,
                map("contestId", feed.target, "sportsIdList", List.of(SPORT), "payoutTypeId", 2))).get("resultCode").asText());
        assertTrue(ids(jousts(inTarget, owner).get("jousts")).containsAll(feed.jousts));

        // The admin token gets 401 on this user endpoint, as does a guest on the next one.
        assertEquals(401, post("/braredorFeeds/saveIndividualJousts", admin, map("contestId", feed.target)).status);
        assertEquals(401, post("/braredorFeeds/bindSportsWiseJousts", Api.guest(), map("contestId", feed.target)).status);
    }
}

/*
 * Integration tests that drive the admin HTTP routes for jousts, questions, answer options,
 * generated sports events and imported sports-API rows, all through the static Api helpers. Two
 * logins are fetched once and shared by every test. Each test builds its own contest, teams and
 * unique names, so its queries find only its own rows. Some tests write or patch database rows
 * with sql() to reach states no route creates. The private helpers at the end build the JSON
 * request maps, and also flatten JSON replies into lists and maps for the assertions.
 */
package com.braredor.squire.it;

import static com.braredor.squire.it.Api.delete;
import static com.braredor.squire.it.Api.get;
import static com.braredor.squire.it.Api.map;
import static com.braredor.squire.it.Api.multipart;
import static com.braredor.squire.it.Api.ok;
import static com.braredor.squire.it.Api.post;
import static com.braredor.squire.it.Api.put;
import static com.braredor.squire.it.Api.sql;
import static com.braredor.squire.it.Api.uniqueName;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 68-79: admin of jousts, questions, answer options, the joust generator (JAG) and sports-API data. */
class AdminJoustJobsTest {
    /**
     * Sport id given to every team this class creates and to the bind request in job 78; job 74
     * checks that an event read back reports this same sport.
     */
    private static final long NFL = 4;
    /**
     * Admin credentials, set once in setUp and used as the authorised caller of almost every route
     * here.
     */
    private static String admin;
    /**
     * Standard-user credentials, shared the same way: sent to routes that must refuse them with
     * 401, and to routes that accept them, such as contest creation, joust and question reads, and
     * the joust bind.
     */
    private static String user;

    /**
     * Runs once for the class, so both logins are reused by every test; a test that needs more
     * users, as in jobs 73 and 78, calls Api.user() itself.
     */
    @BeforeAll
    static void setUp() {
        admin = Api.admin();
        user = Api.user();
    }

    // ---- job 68 ----

    @Test
    void job68CreateReadEditAndCopyJoustAsPickem() {
        // A fresh contest per test keeps this test's joust bindings apart from those of other
        // tests.
        long contestId = contest();
        String tag = uniqueName("AJ68");
        String firstClose = days(30);
        // Two questions closing 30 and 31 days out, bound to the contest with a free stake of 5; a
        // description is allowed here because there is more than one question.
        JsonNode created = ok(post("/admin/braredor", admin, map("description", tag + " pair", "iconImageId", 1,
                "questions", List.of(wager(tag + " first", null, firstClose), wager(tag + " second", null, days(31))),
                "contests", List.of(map("contestId", contestId, "freeStake", 5)))));
        long id = created.get("id").asLong();
        assertEquals(tag + " pair", created.get("description").asText());
        assertEquals(2, created.get("questions").size());
        // With closes at +30 and +31 days, the joust's closeTime must equal the +30 one, which was
        // sent first.
        assertEquals(Instant.parse(firstClose), Instant.parse(created.get("closeTime").asText()), "earliest question close");

        JsonNode read = ok(get("/admin/braredor?id=" + id, admin));
        assertEquals(contestId, read.get("contests").get(0).get("id").asLong());
        assertEquals(5, read.get("contests").get(0).get("freeStake").asLong());
        // Only the status is checked, so the standard user's GET just has to succeed, while every
        // write below uses the admin.
        assertEquals(200, get("/admin/braredor?id=" + id, user).status, "GET is open to standard users");

        // The PUT body carries only id and description, and the read that follows shows the other
        // fields were not needed.
        ok(put("/admin/braredor", admin, map("id", id, "description", tag + " edited")));
        assertEquals(tag + " edited", ok(get("/admin/braredor?id=" + id, admin)).get("description").asText());

        // The pickem copy gets a new id, loses all contest bindings and keeps its questions in
        // their order, as the next lines check.
        JsonNode copy = ok(post("/admin/braredor/" + id + "/asPickem", admin, ""));
        long copyId = copy.get("id").asLong();
        assertNotEquals(id, copyId);
        JsonNode copyRead = ok(get("/admin/braredor?id=" + copyId, admin));
        assertEquals(0, copyRead.get("contests").size());
        assertEquals(tag + " first", copyRead.get("questions").get(0).get("description").asText());
    }

    @Test
    void joustCreateAndEditRules() {
        long contestId = contest();
        Object one = List.of(wager(uniqueName("AJr") + " only", null, days(30)));
        // Missing credentials and standard-user credentials both get 401 on POST, even though GET
        // on the same path accepts the user.
        assertEquals(401, post("/admin/braredor", null, map("questions", one, "contests", List.of(map("contestId", contestId)))).status);
        assertEquals(401, post("/admin/braredor", user, map("questions", one, "contests", List.of(map("contestId", contestId)))).status);
        // A description with a single question is refused with this exact message in the body.
        Api.Reply described = post("/admin/braredor", admin, map("description", "x", "questions", one,
                "contests", List.of(map("contestId", contestId))));
        assertEquals(400, described.status);
        assertTrue(described.body.contains("`description` is not allowed when there is only one question."), described.body);
        assertEquals(400, post("/admin/braredor", admin, map("questions", one)).status, "no contest");
        // Contest id -1 makes the route answer 400 with a status text saying the contest is
        // closed.
        Api.Reply closed = post("/admin/braredor", admin, map("questions", one, "contests", List.of(map("contestId", -1))));
        assertEquals(400, closed.status);
        assertEquals("Contest already closed.", closed.json().get("status").asText());

        // PUT without an id is a 400 and PUT with an unknown id a 404; GET follows the same split
        // between a missing and an unknown id.
        assertEquals(400, put("/admin/braredor", admin, map("description", "x")).status);
        assertEquals(404, put("/admin/braredor", admin, map("id", Long.MAX_VALUE, "description", "x")).status);
        assertEquals(400, get("/admin/braredor", admin).status);
        assertEquals(404, get("/admin/braredor?id=" + Long.MAX_VALUE, admin).status);
        // For an unknown id the pickem copy reports NOT_FOUND in the body's resultCode; the HTTP
        // status is not checked here.
        assertEquals("NOT_FOUND", post("/admin/braredor/999999999/asPickem", admin, "").json().get("resultCode").asText());
    }

    // ---- job 69 ----

    @Test
    void job69LinkAndUnlinkQuestions() {
        // One-question joust plus a standalone question, which the same map then links to it and
        // unlinks from it.
        long joustId = joust(contest(), uniqueName("AJ69"), null, days(30)).get("id").asLong();
        long questionId = ok(post("/admin/question", admin, wager(uniqueName("AJ69") + " extra", null, days(30)))).get("id").asLong();
        Map<String, Object> link = map("braredorId", joustId, "questionId", questionId);

        assertEquals("Question has been added to the braredor.",
                ok(post("/admin/braredor/question", admin, link)).get("status").asText());
        // After the link the joust lists its own question and the linked one, so the count is two.
        assertEquals(2, ok(get("/admin/braredor/questions?braredorId=" + joustId, admin)).size());
        ok(delete("/admin/braredor/question", admin, link));
        JsonNode left = ok(get("/admin/braredor/questions?braredorId=" + joustId, admin));
        assertEquals(1, left.size());
        // The question left after the unlink must be the joust's original one, not the linked one.
        assertNotEquals(questionId, left.get(0).get("id").asLong());

        // A second unlink of the same pair finds nothing and gets 404; a link without questionId
        // and a listing without braredorId get 400.
        assertEquals(404, delete("/admin/braredor/question", admin, link).status);
        assertEquals(400, post("/admin/braredor/question", admin, map("braredorId", joustId)).status);
        assertEquals(400, get("/admin/braredor/questions", admin).status);
        assertEquals(401, get("/admin/braredor/questions?braredorId=" + joustId, user).status);
    }

    // ---- job 70 ----

    @Test
    void job70ListJoustsAndUploadCsv() {
        long contestId = contest();
        // letters() keeps the team words free of spaces and digits, so they go into the CSV cells
        // and the query string without escaping.
        String away = letters("Aj");
        String home = letters("Bj");
        // The header names eleven columns and the row fills all of them: spread -3.5, an empty
        // odds cell, zero open and close offsets, zero bonus, and the payout type given by name.
        String csv = "Year,Date,Time (ET),Away Team,Home Team,Spread,Odds,Open Date / Time Offset,"
                + "Close Date / Time Offset,Bonus Amt,Payout Type\n"
                + "2029,Sat Sep 08,01:00 PM," + away + " Rovers," + home + " Rangers,-3.5,,0,0,0,User Matching\n";
        // The contestId form field binds the uploaded joust to the contest; one data row yields
        // one joust.
        JsonNode upload = ok(multipart("/admin/jousts/upload", admin,
                "file", csv.getBytes(StandardCharsets.UTF_8), "contestId", String.valueOf(contestId)));
        assertEquals(1, upload.get("totalCount").asInt());
        assertEquals(1, upload.get("jousts").size());
        // The same bytes sent without a contestId report a totalCount of 0.
        assertEquals(0, ok(multipart("/admin/jousts/upload", admin, "file", csv.getBytes(StandardCharsets.UTF_8))).get("totalCount").asInt(),
                "uploaded again without a contest");

        // Linking a second question to the uploaded joust lets the listing below show that a joust
        // with two questions still counts once.
        ok(post("/admin/braredor/question", admin, map("braredorId", upload.get("jousts").get(0).get("id").asLong(),
                "questionId", ok(post("/admin/question", admin, wager(away + " extra", null, days(30)))).get("id").asLong())));
        JsonNode list = ok(get("/admin/jousts?query=" + away, admin));
        assertEquals(1, list.get("count").asInt(), "one joust of two questions");
        JsonNode question = list.get("jousts").get(0).get("questions").get(0);
        // The description is built from the first word of each team cell, joined by " @ ",
        // followed by the CSV date and time in short form.
        assertEquals(away + " @ " + home + " (Sat 09/08 01:00pm)", question.get("description").asText());
        // The spread -3.5 belongs to the home side, so the away option carries the opposite sign,
        // +3.5, and comes first.
        assertEquals(away + " Rovers +3.5", question.get("answerOptions").get(0).get("description").asText());
        assertEquals(home + " Rangers -3.5", question.get("answerOptions").get(1).get("description").asText());

        // A header with only two columns is refused with 400 and a column-count message.
        Api.Reply badHeader = multipart("/admin/jousts/upload", admin, "file", "Year,Date\n".getBytes(StandardCharsets.UTF_8));
        assertEquals(400, badHeader.status);
        assertTrue(badHeader.body.contains("File should have 10 columns"), badHeader.body);
        // A limit of 0 and a negative offset are both refused, and the listing is closed to
        // standard users.
        assertEquals(400, get("/admin/jousts?limit=0", admin).status);
        assertEquals(400, get("/admin/jousts?offset=-1", admin).status);
        assertEquals(401, get("/admin/jousts", user).status);
    }

    // ---- job 71 ----

    @Test
    void job71QuestionsAddReadListEditAndTypes() {
        long contestId = contest();
        String tag = uniqueName("AJ71");
        // A standalone question comes back as a wager with its two answer options.
        JsonNode added = ok(post("/admin/question", admin, wager(tag + " standalone", null, days(30))));
        long id = added.get("id").asLong();
        assertEquals("wager", added.get("questionType").asText());
        assertEquals(2, added.get("answerOptions").size());
        // A missing node and an explicit null both count as having no icon.
        assertTrue(added.at("/answerOptions/0/iconImage").isMissingNode() || added.at("/answerOptions/0/iconImage").isNull(),
                "an option added without an icon has none");
        assertEquals(tag + " standalone", ok(get("/admin/question?questionId=" + id, user)).get("description").asText());
        // Spaces in the tag are written as %20 so the query string stays valid.
        JsonNode list = ok(get("/admin/questions?query=" + tag.replace(" ", "%20"), admin));
        assertEquals(1, list.get("count").asInt());
        assertEquals(id, list.get("questions").get(0).get("id").asLong());
        // The types route lists exactly these two names in this order.
        assertEquals(List.of("wager", "instant"), texts(ok(get("/admin/questions/types", admin))));

        // The edit is made on a question inside a joust bound to the contest, since questionRules
        // shows that an unbound question cannot be edited.
        long inJoust = joust(contestId, tag, null, days(30)).get("questions").get(0).get("id").asLong();
        // Open time one day in the past and close time 40 days ahead, sent together with payout
        // type 1.
        String open = days(-1);
        String close = days(40);
        ok(put("/admin/question", admin, map("id", inJoust, "description", tag + " edited", "contestId", contestId,
                "payoutTypeId", 1, "openTime", open, "closeTime", close)));
        // Reading with contestId returns the contest-specific fields: the payout type name and the
        // linked contests.
        JsonNode edited = ok(get("/admin/question?questionId=" + inJoust + "&contestId=" + contestId, admin));
        assertEquals(tag + " edited", edited.get("description").asText());
        // Payout type 1, sent in the edit, is read back under this name.
        assertEquals("User Matching", edited.get("payoutTypeName").asText());
        assertEquals(Instant.parse(close), Instant.parse(edited.get("closeTime").asText()));
        assertEquals(contestId, edited.get("linkedContests").get(0).get("id").asLong());
    }

    @Test
    void questionRules() {
        // A new question whose single option is already marked "win" is refused with a message
        // about the answer outcome.
        Map<String, Object> winWager = wager("AJ bad", null, days(30));
        winWager.put("answerOptions", List.of(answer("Yes", "win")));
        Api.Reply outcome = post("/admin/question", admin, winWager);
        assertEquals(400, outcome.status);
        assertTrue(outcome.body.contains("answer outcome"), outcome.body);
        // Dropping closeTime from an otherwise valid wager makes the POST fail with 400.
        Map<String, Object> noClose = wager("AJ bad", null, days(30));
        noClose.remove("closeTime");
        assertEquals(400, post("/admin/question", admin, noClose).status);
        assertEquals(401, post("/admin/question", user, wager("AJ bad", null, days(30))).status);

        assertEquals(400, get("/admin/question", admin).status);
        assertEquals(404, get("/admin/question?questionId=" + Long.MAX_VALUE, admin).status);
        // The question has no joust, so the PUT without a contestId finds no binding and answers
        // 404.
        long standalone = ok(post("/admin/question", admin, wager(uniqueName("AJq"), null, days(30)))).get("id").asLong();
        Api.Reply unbound = put("/admin/question", admin, map("id", standalone, "description", "x"));
        assertEquals(404, unbound.status, "an edit needs the question's joust bound to the given contest");
        // A limit of 101 on the question listing is refused, and the types route refuses standard
        // users.
        assertEquals(400, get("/admin/questions?limit=101", admin).status);
        assertEquals(401, get("/admin/questions/types", user).status);
    }

    // ---- job 72 ----

    @Test
    void job72AddAndEditAnswerOptions() {
        long contestId = contest();
        JsonNode question = joust(contestId, uniqueName("AJ72"), null, days(30)).get("questions").get(0);
        long questionId = question.get("id").asLong();
        long firstId = question.get("answerOptions").get(0).get("id").asLong();

        // Adds a third option with odds 5/1 for this contest and expects SUCCESS in the body.
        assertEquals("SUCCESS", ok(post("/admin/answerOption", admin, map("questionId", questionId, "description", "Draw",
                "answerOptionOutcome", "pending", "oddsNumerator", 5, "oddsDenominator", 1, "isActive", true,
                "answerOddsContestId", contestId))).get("resultCode").asText());
        // New options are appended, so the order is Yes, No, Draw.
        JsonNode options = answerOptions(questionId, contestId);
        assertEquals(List.of("Yes", "No", "Draw"), descriptions(options));
        JsonNode draw = options.get(2);
        // The first entry of currentOdds holds the 5/1 just set, so its numerator is 5.
        assertEquals(5, draw.get("currentOdds").get(0).get("numerator").asInt());

        long drawId = draw.get("id").asLong();
        // nextItemId points at the current first option, which moves the renamed option in front
        // of it; the odds change to 4/1 for the same contest.
        JsonNode edited = ok(put("/admin/answerOption", admin, map("id", drawId, "questionId", questionId, "description", "Tie",
                "oddsNumerator", 4, "oddsDenominator", 1, "answerOddsContestId", contestId, "nextItemId", firstId)));
        assertEquals("Tie", edited.get("description").asText());
        options = answerOptions(questionId, contestId);
        assertEquals(List.of("Tie", "Yes", "No"), descriptions(options), "moved before the first option");
        assertEquals(4, options.get(0).get("currentOdds").get(0).get("numerator").asInt());
        // A PUT with only id and description renames the option and leaves it first in the list.
        ok(put("/admin/answerOption", admin, map("id", drawId, "description", "Even")));
        assertEquals("Even", answerOptions(questionId, contestId).get(0).get("description").asText(), "edited without odds");

        // An option sent without an outcome and without odds is refused.
        assertEquals(400, post("/admin/answerOption", admin, map("questionId", questionId, "description", "x")).status);
        // A question with one option, which is therefore its last active option.
        long lone = ok(post("/admin/question", admin, map("questionType", "wager", "description", uniqueName("AJ72 lone"),
                "closeTime", days(30), "answerOptions", List.of(answer("Only", "pending"))))).get("answerOptions").get(0).get("id").asLong();
        // Deactivating that option is refused in the body's resultCode; the HTTP status is not
        // checked.
        Api.Reply lastActive = put("/admin/answerOption", admin, map("id", lone, "isActive", false));
        assertEquals("FAILURE", lastActive.json().get("resultCode").asText(), "the last active option stays active");
        assertEquals(401, post("/admin/answerOption", user, map("questionId", questionId)).status);
    }

    // ---- job 73 ----

    @Test
    void job73ResolveQuestionAndCancelStaleJousts() {
        long contestId = contest();
        // Opened two days ago and closed an hour ago, so the resolve call below is allowed.
        JsonNode closed = joust(contestId, uniqueName("AJ73"), days(-2), hours(-1)).get("questions").get(0);
        long questionId = closed.get("id").asLong();
        long yes = closed.get("answerOptions").get(0).get("id").asLong();
        long no = closed.get("answerOptions").get(1).get("id").asLong();
        // resolution() sends one outcome per option: Yes wins and No loses.
        ok(post("/admin/question/resolve", admin, resolution(questionId, yes, "win", no, "lose")));
        JsonNode resolved = ok(get("/admin/question?questionId=" + questionId, admin));
        assertEquals(List.of("win", "lose"), outcomes(resolved.get("answerOptions")));
        assertTrue(resolved.has("resolutionTime"));

        // A joust still open for 30 days: a win/lose resolution is refused, but marking both
        // options canceled is accepted.
        JsonNode open = joust(contestId, uniqueName("AJ73 open"), null, days(30)).get("questions").get(0);
        long openId = open.get("id").asLong();
        long openYes = open.get("answerOptions").get(0).get("id").asLong();
        long openNo = open.get("answerOptions").get(1).get("id").asLong();
        Api.Reply early = post("/admin/question/resolve", admin, resolution(openId, openYes, "win", openNo, "lose"));
        assertEquals(400, early.status);
        assertEquals("Question close time is in future, unable to resolve.", early.json().get("status").asText());
        ok(post("/admin/question/resolve", admin, resolution(openId, openYes, "canceled", openNo, "canceled")));
        assertEquals(List.of("canceled", "canceled"), outcomes(ok(get("/admin/question?questionId=" + openId, admin)).get("answerOptions")));
        // An unknown question id and a body without resolutions both get 400.
        assertEquals(400, post("/admin/question/resolve", admin, resolution(Long.MAX_VALUE, yes, "win", no, "lose")).status);
        assertEquals(400, post("/admin/question/resolve", admin, map("questionId", questionId)).status);

        // Closed 15 days ago; the cancel sweep below must turn its options to canceled.
        JsonNode stale = joust(contestId, uniqueName("AJ73 stale"), days(-16), days(-15)).get("questions").get(0);
        JsonNode cancelled = ok(post("/admin/braredor/resolve/cancelled", admin, ""));
        // The pattern accepts any positive count, such as "Total 1" or "Total 12", but not "Total
        // 0".
        assertTrue(cancelled.get("message").asText().matches("Total [1-9]\\d* jousts are resolved as canceled\\."), cancelled.toString());
        assertEquals(List.of("canceled", "canceled"),
                outcomes(ok(get("/admin/question?questionId=" + stale.get("id").asLong(), admin)).get("answerOptions")));
        assertEquals(401, post("/admin/braredor/resolve/cancelled", user, "").status);

        // user matching, one option won and the other was canceled: nobody lost, so the winner is paid no point
        long umContest = contest();
        // Payout type 1 on the contest binding; job 71 shows it is read back as "User Matching".
        JsonNode um = ok(post("/admin/braredor", admin, map("questions", List.of(wager(uniqueName("AJ73 um"), null, days(30))),
                "contests", List.of(map("contestId", umContest, "payoutTypeId", 1)))));
        JsonNode umQuestion = um.get("questions").get(0);
        String winner = Api.user();
        // Iteration 0 is the kept winner risking 100 on option 0; iteration 1 is a fresh user
        // risking 50 on option 1. Each joins the contest before joining the joust.
        for (int i = 0; i < 2; i++) {
            String token = i == 0 ? winner : Api.user();
            assertEquals(200, post("/joinContest", token, map("contestId", umContest)).status);
            assertEquals("SUCCESS", post("/joinBraredor", token, map("braredorId", um.get("id").asLong(), "contestId", umContest,
                    "pointsRisked", i == 0 ? 100 : 50, "chosenAnswers", List.of(map("questionId", umQuestion.get("id").asLong(),
                    "answerOptionId", umQuestion.at("/answerOptions/" + i + "/id").asLong())))).json().get("resultCode").asText());
        }
        // The close time is moved into the past in the database, because a question that is still
        // open cannot be resolved as won (see the early-resolve check above).
        sql("UPDATE questions SET close_time = '2020-01-02 00:00:00' WHERE id = ?", umQuestion.get("id").asLong());
        // Option 0 wins and option 1, the other user's pick, is canceled, so no stake was lost.
        ok(post("/admin/question/resolve", admin, resolution(umQuestion.get("id").asLong(), umQuestion.at("/answerOptions/0/id").asLong(),
                "win", umQuestion.at("/answerOptions/1/id").asLong(), "canceled")));
        // The newest detail row for this joust and the winning user; sql returns an untyped value,
        // hence the Number cast before comparing with 0.
        assertEquals(0L, ((Number) sql("SELECT final_win_amount FROM user_matching_real_time_details WHERE braredor_id = ? AND user_id = ?"
                + " ORDER BY id DESC LIMIT 1", um.get("id").asLong(), Api.userId(winner))).longValue());
    }

    // ---- job 74 ----

    @Test
    void job74ManageSportsEvents() {
        long contestId = contest();
        String awayName = letters("Ajh");
        long away = team(awayName);
        long home = team(letters("Bjb"));
        // Opens yesterday and closes in 30 days; the event time equals the close time (see
        // event()).
        Map<String, Object> event = event(away, home, contestId, days(-1), days(30));
        // A newly added event starts unpublished.
        JsonNode added = ok(post("/admin/joustgenerator", admin, event));
        long id = added.get("id").asLong();
        assertEquals(away, added.get("awayTeamId").asLong());
        assertEquals(false, added.get("isPublished").asBoolean());

        JsonNode read = ok(get("/admin/joustgenerator/getById?id=" + id, admin));
        assertEquals(awayName, read.get("awayTeamName").asText());
        // The sport comes from NFL, the sport of the teams.
        assertEquals(NFL, read.get("sport").get("id").asLong());

        // The same map with an id added becomes the PUT body, changing only the spread from -3.5
        // to 2.5.
        event.put("id", id);
        event.put("spread", 2.5);
        ok(put("/admin/joustgenerator", admin, event));
        JsonNode list = ok(get("/admin/joustgenerator/getSportsEvents?query=" + awayName, admin));
        assertEquals(1, list.get("sportsEvents").size());
        assertEquals(1, list.get("count").asInt());
        // compareTo ignores scale, so 2.5 and 2.50 count as equal where BigDecimal.equals would
        // not.
        assertEquals(0, list.get("sportsEvents").get(0).get("spread").decimalValue().compareTo(new java.math.BigDecimal("2.5")));
        String contestName = list.get("sportsEvents").get(0).get("contestName").asText();
        // The contest name also matches the query, with spaces encoded for the URL.
        assertEquals(1, ok(get("/admin/joustgenerator/getSportsEvents?query=" + contestName.replace(" ", "%20"), admin)).get("count").asInt());
        // the away team's name also stored in Spanish: the event is still listed and counted once
        sql("INSERT IGNORE INTO language_codes (ietf_code, create_time, update_time) VALUES ('es-ES', NOW(), NOW())");
        // Adds a second string for the away team's name string id, with value name + " ES", so the
        // team now has two names that both match the query.
        sql("INSERT INTO strings (logical_id, language_code_id, value, create_time, update_time) SELECT t.name_string_id, l.id,"
                + " CONCAT(?, ' ES'), NOW(), NOW() FROM teams t JOIN language_codes l ON l.ietf_code = 'es-ES' WHERE t.id = ?", awayName, away);
        JsonNode twoLanguages = ok(get("/admin/joustgenerator/getSportsEvents?query=" + awayName, admin));
        assertEquals(1, twoLanguages.get("count").asInt());
        assertEquals(1, twoLanguages.get("sportsEvents").size());
        JsonNode unresolved = ok(get("/admin/joustgenerator/getUnresolvedSportsEvents?query=" + awayName, admin));
        // Closing in 30 days, the event is not yet offered for resolution.
        assertEquals(0, unresolved.get("sportsEvents").size(), "the event has not happened yet");

        // After a successful delete, a second delete and a read of the same id both get 404.
        assertEquals("SUCCESS", ok(delete("/admin/joustgenerator/delete?id=" + id, admin)).get("resultCode").asText());
        assertEquals(404, delete("/admin/joustgenerator/delete?id=" + id, admin).status);
        assertEquals(404, get("/admin/joustgenerator/getById?id=" + id, admin).status);
        // A limit of 101 is refused, and standard users cannot list events.
        assertEquals(400, get("/admin/joustgenerator/getSportsEvents?limit=101", admin).status);
        assertEquals(401, get("/admin/joustgenerator/getSportsEvents", user).status);
    }

    // ---- job 75 ----

    @Test
    void job75PublishEnterScoresAndResolve() {
        long contestId = contest();
        String awayName = letters("Ajh");
        String homeName = letters("Bjb");
        long away = team(awayName);
        long home = team(homeName);
        // Saves and publishes in one call; closing an hour ago lets scores be entered right away.
        JsonNode saved = ok(post("/admin/joustgenerator/saveMultiple", admin, map("saveAndPublish", true,
                "sportsEventsList", List.of(event(away, home, contestId, days(-2), hours(-1))))));
        assertEquals("1 Sports Events has been saved and published.", saved.get("message").asText());
        // The event id comes from the listing, because the save reply carries only a message.
        long eventId = ok(get("/admin/joustgenerator/getSportsEvents?query=" + awayName, admin))
                .get("sportsEvents").get(0).get("id").asLong();
        assertEquals(true, ok(get("/admin/joustgenerator/getById?id=" + eventId, admin)).get("isPublished").asBoolean());

        // Publishing the event's moneyline, spread and over/under produces three questions, keyed
        // here by their descriptions.
        Map<String, JsonNode> byQuestion = generatedQuestions(awayName);
        assertEquals(3, byQuestion.size(), byQuestion.keySet().toString());
        // The spread question names the home team first; the other two use "away @ home".
        String spread = homeName + " vs " + awayName + ": who covers the spread?";
        String winner = awayName + " @ " + homeName + ": who will win?";
        String total = awayName + " @ " + homeName + ": over or under 45.5?";
        assertEquals(List.of(homeName + " -3.5", awayName + " +3.5"), descriptions(byQuestion.get(spread).get("answerOptions")));
        assertEquals(List.of(awayName, homeName), descriptions(byQuestion.get(winner).get("answerOptions")));
        assertEquals(List.of("Over", "Under"), descriptions(byQuestion.get(total).get("answerOptions")));

        // Home 27, away 20. The saveAndresolve flag stores the scores and resolves every generated
        // joust in the same call.
        JsonNode scored = ok(post("/admin/joustgenerator/saveScrores", admin, map("saveAndresolve", true,
                "sportsEventsList", List.of(map("id", eventId, "awayTeamScore", 20, "homeTeamScore", 27)))));
        assertEquals("Scores is saved and 1 Sports Events and 3 Jousts resolved Successfully!", scored.get("message").asText());
        byQuestion = generatedQuestions(awayName);
        // Home won by 7, which beats the 3.5 spread, so "home -3.5", listed first, wins.
        assertEquals(List.of("win", "lose"), outcomes(byQuestion.get(spread).get("answerOptions")), "home won by 7 > 3.5");
        assertEquals(List.of("lose", "win"), outcomes(byQuestion.get(winner).get("answerOptions")));
        // 20 + 27 = 47, above 45.5, so Over wins.
        assertEquals(List.of("win", "lose"), outcomes(byQuestion.get(total).get("answerOptions")), "47 > 45.5");

        // setAsCanceled turns the already resolved jousts into canceled ones, as the check on the
        // winner question shows.
        assertEquals("SportEvent's Jousts are set as canceled.", ok(post("/admin/joustgenerator/saveScrores", admin,
                map("setAsCanceled", true, "sportsEventsList", List.of(map("id", eventId))))).get("message").asText());
        assertEquals(List.of("canceled", "canceled"), outcomes(generatedQuestions(awayName).get(winner).get("answerOptions")));

        // Without moneyLine, spread and overUnder there is nothing to build questions from, and
        // publishing reports the event as not published.
        Map<String, Object> noLines = event(away, home, contestId, days(-1), days(30));
        noLines.remove("moneyLine");
        noLines.remove("spread");
        noLines.remove("overUnder");
        long bare = ok(post("/admin/joustgenerator", admin, noLines)).get("id").asLong();
        assertTrue(ok(post("/admin/joustgenerator/publish", admin, map("sportsEventIdsSet", List.of(bare))))
                .get("message").asText().contains("not published"));
        // Publish without an id set, and scores without an event list, both get 400.
        assertEquals(400, post("/admin/joustgenerator/publish", admin, map()).status);
        assertEquals(400, post("/admin/joustgenerator/saveScrores", admin, map("saveAndresolve", true)).status);
    }

    // ---- job 76 ----

    @Test
    void job76ImportedSportsApiRows() {
        long contestId = contest();
        String awayName = letters("Api");
        long away = team(awayName);
        long home = team(letters("Apj"));
        long provider = provider();
        // The remainder lies strictly between -1e9 and 1e9, so abs gives a non-negative id below
        // one billion.
        long gameId = Math.abs(UUID.randomUUID().getMostSignificantBits() % 1_000_000_000L);
        // An inactive interim row (active 0) linked to both teams, with an API away name, "API " +
        // name, that differs from the team's own name.
        sql("INSERT INTO import_sports_event_interim (event_time, away_team_id, away_team_name, home_team_id, home_team_name,"
                + " spread, money_line, over_under, sports_api_provider_id, sports_id, api_gameid, last_updated_on, active,"
                + " create_time, update_time) VALUES (NOW() + INTERVAL 3 DAY, ?, ?, ?, 'API home', -3.5, -150, 45.5, ?, ?, ?,"
                + " NOW(), 0, NOW(), NOW())", away, "API " + awayName, home, provider, NFL, gameId);

        // Flag value 2 brings inactive rows into the listing; the row shows both the API name and
        // the linked team's name.
        JsonNode inactive = ok(get("/admin/sportsapi/getApiData?query=" + awayName + "&activeOrInactiveOrBoth=2", admin));
        assertEquals(1, inactive.get("count").asInt());
        JsonNode row = inactive.get("sportsApiData").get(0);
        long id = row.get("id").asLong();
        assertEquals("API " + awayName, row.get("apiAwayTeamName").asText());
        assertEquals(awayName, row.get("awayTeamName").asText());
        assertEquals(gameId, row.get("apiGameId").asLong());
        assertEquals(0, ok(get("/admin/sportsapi/getApiData?query=" + awayName, admin)).get("count").asInt(), "active only by default");

        // Activation makes the row visible to the default, active-only listing that apiRow reads.
        ok(post("/admin/sportsapi/activate?id=" + id, admin, ""));
        assertEquals(true, apiRow(awayName).get("active").asBoolean());
        // interimId and apiGameId tie the saved event to the interim row, which is then marked
        // processed and given the new event's id.
        Map<String, Object> event = event(away, home, contestId, days(-1), days(3));
        event.put("interimId", id);
        event.put("apiGameId", gameId);
        ok(post("/admin/joustgenerator/saveMultiple", admin, map("sportsEventsList", List.of(event))));
        JsonNode processed = apiRow(awayName);
        assertEquals(true, processed.get("isProcessed").asBoolean());
        assertTrue(processed.get("sportsEventId").asLong() > 0);

        // Delete only deactivates: the row is still listed with inactive rows included, now with
        // active false.
        ok(delete("/admin/sportsapi/delete?id=" + id, admin));
        assertEquals(false, ok(get("/admin/sportsapi/getApiData?query=" + awayName + "&activeOrInactiveOrBoth=2", admin))
                .get("sportsApiData").get(0).get("active").asBoolean());
        // the away team's name also stored in Spanish: the row is still listed and counted once, with its English name
        sql("INSERT IGNORE INTO language_codes (ietf_code, create_time, update_time) VALUES ('es-ES', NOW(), NOW())");
        // A second-language name for the away team must neither duplicate the row nor replace its
        // English team name in the reply.
        sql("INSERT INTO strings (logical_id, language_code_id, value, create_time, update_time) SELECT t.name_string_id, l.id,"
                + " CONCAT(?, ' ES'), NOW(), NOW() FROM teams t JOIN language_codes l ON l.ietf_code = 'es-ES' WHERE t.id = ?", awayName, away);
        JsonNode twoLanguages = ok(get("/admin/sportsapi/getApiData?query=" + awayName + "&activeOrInactiveOrBoth=2", admin));
        assertEquals(1, twoLanguages.get("count").asInt());
        assertEquals(1, twoLanguages.get("sportsApiData").size());
        assertEquals(awayName, twoLanguages.get("sportsApiData").get(0).get("awayTeamName").asText());
        // Unknown ids get 404 on activate and delete; a limit of 0 is refused, and standard users
        // cannot list.
        assertEquals(404, post("/admin/sportsapi/activate?id=" + Long.MAX_VALUE, admin, "").status);
        assertEquals(404, delete("/admin/sportsapi/delete?id=" + Long.MAX_VALUE, admin).status);
        assertEquals(400, get("/admin/sportsapi/getApiData?limit=0", admin).status);
        assertEquals(401, get("/admin/sportsapi/getApiData", user).status);
    }

    // ---- job 77 ----

    @Test
    void job77MonitoringReportFromTemplate() throws Exception {
        long provider = provider();
        // letters("M") is one prefix letter plus eight mapped letters, nine in all; substring(0,
        // 8) keeps the first eight.
        String abbreviation = letters("M").substring(0, 8);
        // A new sport tied to the test provider with its API feed on, so the interim row inserted
        // below belongs to this sport.
        long sportId = ok(post("/admin/sports", admin, map("name", abbreviation, "abbreviation", abbreviation,
                "shortName", abbreviation, "iconId", 1, "isAutoPublishOn", 0, "apiProviderId", provider, "apiFeedTurnOn", true)))
                .get("id").asLong();
        // An active monitoring type named gameLine with zero offsets and a one-hour interval.
        sql("INSERT INTO sport_api_data_monitoring_types (name, time_offset_hours, time_offset_minutes, monitor_interval_hours,"
                + " is_active, create_time, update_time) VALUES ('gameLine', 0, 0, 1, 1, NOW(), NOW())");
        // The newest id is taken as the row just inserted; the report sheet name and the cleanup
        // below both use it.
        long typeId = ((Number) sql("SELECT MAX(id) FROM sport_api_data_monitoring_types")).longValue();
        // Header title and subtitle for the report section; the window runs from offset -1 to
        // offset 2 in time unit 5, and email is off.
        sql("INSERT INTO sport_api_data_monitoring_types_time_params (sport_api_data_monitoring_type_id, header_title,"
                + " header_sub_title, from_time_offset, from_time_unit_id, to_time_offset, to_time_unit_id, is_eligible_for_email,"
                + " is_active, create_time, update_time) VALUES (?, 'Coming days', 'no game lines', -1, 5, 2, 5, 0, 1, NOW(), NOW())",
                typeId);
        long gameId = Math.abs(UUID.randomUUID().getMostSignificantBits() % 1_000_000_000L);
        // An active, unplayed row one day ahead with no game lines, which the report must list by
        // its game id.
        sql("INSERT INTO import_sports_event_interim (event_time, away_team_name, home_team_name, schedule_status, played_status,"
                + " sports_api_provider_id, sports_id, api_gameid, last_updated_on, active, create_time, update_time)"
                + " VALUES (NOW() + INTERVAL 1 DAY, 'AJ away', 'AJ home', 'NORMAL', 'UNPLAYED', ?, ?, ?, NOW(), 1, NOW(), NOW())",
                provider, sportId, gameId);
        // The finally block deactivates the monitoring type even if an assertion fails.
        try {
            assertEquals(401, post("/admin/sportsApiData/report/exportApiData", user, "").status);
            Api.Reply report = post("/admin/sportsApiData/report/exportApiData", admin, "");
            assertEquals(200, report.status, report.body);
            // The report is an .xlsx download whose file name carries this prefix.
            assertEquals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                    report.raw.headers().firstValue("Content-Type").orElse(""));
            assertTrue(report.raw.headers().firstValue("Content-Disposition").orElse("").contains("SportApiData_Monitoring_"));
            // Try-with-resources closes the workbook parsed from the response bytes.
            try (Workbook book = WorkbookFactory.create(new ByteArrayInputStream(report.raw.body()))) {
                Sheet sheet = book.getSheet("Error_" + typeId);
                // Row 0 joins the title and subtitle as "title (subtitle)"; row 1 holds the column
                // headers, and column 1 is the game id.
                assertEquals("Coming days (no game lines)", sheet.getRow(0).getCell(0).getStringCellValue());
                assertEquals("Api Game Id", sheet.getRow(1).getCell(1).getStringCellValue());
                List<Long> games = new ArrayList<>();
                for (Row row : sheet) {
                    // Rows 0 and 1 are title and header, so only rows after them hold game ids.
                    if (row.getRowNum() > 1) {
                        // Ids below one billion fit exactly in a double, so the cast back to long
                        // is exact.
                        games.add((long) row.getCell(1).getNumericCellValue());
                    }
                }
                assertTrue(games.contains(gameId), games.toString());
            }
        } finally {
            sql("UPDATE sport_api_data_monitoring_types SET is_active = 0 WHERE id = ?", typeId);
        }
    }

    // ---- job 78 ----

    @Test
    void job78BindJoustsBySportAndBetType() {
        long source = contest();
        long target = contest();
        String awayName = letters("Bnd");
        long away = team(awayName);
        long home = team(letters("Bne"));
        // Publishing from the source contest generates this matchup's three jousts, which the bind
        // then copies into the target contest.
        ok(post("/admin/joustgenerator/saveMultiple", admin, map("saveAndPublish", true,
                "sportsEventsList", List.of(event(away, home, source, days(-1), days(30))))));
        // Bind map for sport NFL, bet type 2 and payout type 1, sent with the admin's user id.
        Map<String, Object> bind = map("userId", Api.userId(admin), "sportIds", List.of(NFL), "contestId", target,
                "betTypeList", List.of(2), "payoutTypeId", 1, "freeStake", 0);
        // A freshly made user gets 403 with this body, while the shared standard user gets the
        // success message.
        assertEquals(403, post("/admin/braredorFeeds/bindJoustsWithSportsAndBetType", Api.user(), bind).status);
        assertEquals("Jousts saved to your contest successfully.",
                ok(post("/admin/braredorFeeds/bindJoustsWithSportsAndBetType", user, bind)).get("message").asText());

        JsonNode jousts = ok(get("/admin/jousts?query=" + awayName, admin)).get("jousts");
        assertEquals(3, jousts.size());
        for (JsonNode joust : jousts) {
            // A joust counts as who-wins when its first question's description ends with "who will
            // win?".
            boolean whoWins = joust.get("questions").get(0).get("description").asText().endsWith("who will win?");
            List<Long> contests = new ArrayList<>();
            ok(get("/admin/braredor?id=" + joust.get("id").asLong(), admin)).get("contests")
                    .forEach(c -> contests.add(c.get("id").asLong()));
            // Only who-wins jousts must be bound to the target contest; the other two must not be.
            assertEquals(whoWins, contests.contains(target), "only the bet type asked for is bound: " + contests);
        }

        // An empty sport list is reported in the body's message; the status is not checked.
        bind.put("sportIds", List.of());
        assertEquals("Atleast one sport must be selected.",
                post("/admin/braredorFeeds/bindJoustsWithSportsAndBetType", admin, bind).json().get("message").asText());
        // Each step restores the field the previous step removed, so each 400 comes from one
        // missing field: first betTypeList, then userId.
        bind.put("sportIds", List.of(NFL));
        bind.remove("betTypeList");
        assertEquals(400, post("/admin/braredorFeeds/bindJoustsWithSportsAndBetType", admin, bind).status);
        bind.remove("userId");
        bind.put("betTypeList", List.of(2));
        assertEquals(400, post("/admin/braredorFeeds/bindJoustsWithSportsAndBetType", admin, bind).status);
        // Guest credentials are refused with 401 before the missing userId is reported.
        assertEquals(401, post("/admin/braredorFeeds/bindJoustsWithSportsAndBetType", Api.guest(), bind).status);
    }

    // ---- job 79 ----

    @Test
    void job79ImportTypes() {
        // Exactly four import types, listed in this order.
        JsonNode types = ok(get("/braredorImportTypes", admin));
        assertEquals(4, types.get("totalCount").asInt());
        List<String> names = new ArrayList<>();
        types.get("items").forEach(t -> names.add(t.get("name").asText()));
        assertEquals(List.of("spread", "moneyline", "total", "pickem"), names);
        assertEquals(401, get("/braredorImportTypes", user).status);
        assertEquals(401, get("/braredorImportTypes", null).status);
    }

    // ---- helpers ----

    private static String days(int days) {
        // Whole seconds in ISO-8601 UTC form; a negative count gives a past instant, e.g. days(-1)
        // is this time yesterday.
        return Instant.now().plus(Duration.ofDays(days)).truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /**
     * Same as days in hours; hours(-1) is one hour ago, used as a just-passed close time.
     */
    private static String hours(int hours) {
        return Instant.now().plus(Duration.ofHours(hours)).truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** Letters only, so it survives as one word in team names and CSV cells. */
    private static String letters(String prefix) {
        // Each hex digit maps to one letter from a to p: '0' gives 'a', '9' gives 'j', 'f' gives
        // 'p'. So letters("Aj") is "Aj" plus eight letters.
        StringBuilder b = new StringBuilder(prefix);
        for (char c : UUID.randomUUID().toString().replace("-", "").substring(0, 8).toCharArray()) {
            b.append((char) ('a' + Character.digit(c, 16)));
        }
        return b.toString();
    }

    /**
     * Options always carry odds 1/2 and start active; the outcome is the caller's.
     */
    private static Map<String, Object> answer(String description, String outcome) {
        return map("description", description, "answerOptionOutcome", outcome, "oddsNumerator", 1, "oddsDenominator", 2,
                "isActive", true);
    }

    /**
     * Two pending options, Yes then No; openTime is left out of the body entirely when null.
     */
    private static Map<String, Object> wager(String description, String openTime, String closeTime) {
        Map<String, Object> question = map("questionType", "wager", "description", description, "closeTime", closeTime,
                "answerOptions", List.of(answer("Yes", "pending"), answer("No", "pending")));
        if (openTime != null) {
            question.put("openTime", openTime);
        }
        return question;
    }

    /**
     * One resolution entry per option, in the order given.
     */
    private static Map<String, Object> resolution(long questionId, long first, String firstOutcome, long second, String secondOutcome) {
        return map("questionId", questionId, "resolutions",
                List.of(map("answerId", first, "outcome", firstOutcome), map("answerId", second, "outcome", secondOutcome)));
    }

    /** A contest open until 2030, made by a standard user (POST /admin/contest takes A,S). */
    private static long contest() {
        // Open, start, close and finish times are fixed literals well around the test run, with
        // 1000 starting points and every optional flag off.
        return ok(post("/admin/contest", user, map("name", uniqueName("AJ contest"), "description", "d",
                "openTime", "2020-01-01T00:00:00Z", "closeTime", "2030-01-01T00:00:00Z", "startTime", "2020-01-01T00:00:00Z",
                "finishTime", "2030-01-02T00:00:00Z", "startingPoints", 1000, "isFeatured", false, "isOnlyMe", false,
                "isPrivate", false, "isReloadBonusOn", false))).get("id").asLong();
    }

    /** A one-question joust (two answers, odds 1/2) bound to the contest. */
    private static JsonNode joust(long contestId, String description, String openTime, String closeTime) {
        // Returns the whole reply, so callers read the joust id or its first question and options
        // from it.
        return ok(post("/admin/braredor", admin, map("questions", List.of(wager(description, openTime, closeTime)),
                "contests", List.of(map("contestId", contestId)))));
    }

    private static long team(String name) {
        // The abbreviation is the name's first three characters, e.g. "Ajh" for letters("Ajh");
        // the location appends "ville".
        return ok(post("/admin/sportsteam", admin, map("teamName", name, "location", name + "ville",
                "abbreviation", name.substring(0, 3), "iconImageId", 1, "sportId", NFL))).get("id").asLong();
    }

    /** A sports API provider row: no route of this program makes one. */
    private static long provider() {
        // Inserts an active provider row and returns the newest id, taken as this row's.
        sql("INSERT INTO sports_api_provider (api_provider_name, api_provider_website_url, description, active, create_time,"
                + " update_time) VALUES ('aj provider', 'https://provider.example', 'test', 1, NOW(), NOW())");
        return ((Number) sql("SELECT MAX(id) FROM sports_api_provider")).longValue();
    }

    /**
     * Moneyline -150, spread -3.5 and over/under 45.5 give one question per line when published;
     * the event time equals the close time, and the event starts unpublished.
     */
    private static Map<String, Object> event(long away, long home, long contestId, String openTime, String closeTime) {
        return map("awayTeamId", away, "homeTeamId", home, "contestId", contestId, "payoutTypeId", 1, "moneyLine", -150,
                "numerator", 2, "denominator", 3, "spread", -3.5, "overUnder", 45.5, "openTime", openTime,
                "closeTime", closeTime, "eventTime", closeTime, "isPublished", false);
    }

    /**
     * First row of the default, active-only listing, so it finds a row only after activation.
     */
    private static JsonNode apiRow(String query) {
        return ok(get("/admin/sportsapi/getApiData?query=" + query, admin)).get("sportsApiData").get(0);
    }

    /** The generator's questions for the jousts it made from the team's events, by description. */
    private static Map<String, JsonNode> generatedQuestions(String teamName) {
        // LinkedHashMap keeps listing order; if two questions share a description, the later one
        // replaces the earlier.
        Map<String, JsonNode> byDescription = new LinkedHashMap<>();
        // Each joust found by team name is fetched again for its full question list.
        for (JsonNode joust : ok(get("/admin/jousts?query=" + teamName, admin)).get("jousts")) {
            for (JsonNode question : ok(get("/admin/braredor/questions?braredorId=" + joust.get("id").asLong(), admin))) {
                byDescription.put(question.get("description").asText(), question);
            }
        }
        return byDescription;
    }

    private static JsonNode answerOptions(long questionId, long contestId) {
        // Passing contestId makes the reply include that contest's current odds on each option.
        return ok(get("/admin/question?questionId=" + questionId + "&contestId=" + contestId, admin)).get("answerOptions");
    }

    /**
     * Collects each element's text in array order.
     */
    private static List<String> texts(JsonNode array) {
        List<String> texts = new ArrayList<>();
        array.forEach(n -> texts.add(n.asText()));
        return texts;
    }

    private static List<String> descriptions(JsonNode options) {
        List<String> texts = new ArrayList<>();
        // get() returns null for an element without a description, so such an element would throw
        // here.
        options.forEach(n -> texts.add(n.get("description").asText()));
        return texts;
    }

    private static List<String> outcomes(JsonNode options) {
        List<String> texts = new ArrayList<>();
        // Reads each option's outcome, such as "win", "lose", "canceled" or "pending", in array
        // order.
        options.forEach(n -> texts.add(n.get("outcome").asText()));
        return texts;
    }
}

/*
 * Integration tests for the admin contest endpoints, driven over HTTP through the shared Api
 * helpers and checked against replies, database rows and a downloaded workbook. setUp runs once
 * before any test and fills the shared state every test relies on: an admin session, a standard
 * user session and two uploaded image ids of known sizes. The helpers build JSON forms as
 * ObjectNode trees, create contests and one-question jousts, and read rows through sql. A raw
 * HttpClient is used where a redirect or a form post with a byte reply must be seen directly.
 * Names come from uniqueName, so list and search checks find only the rows each test made.
 */
package com.braredor.squire.it;

import static com.braredor.squire.it.Api.JSON;
import static com.braredor.squire.it.Api.delete;
import static com.braredor.squire.it.Api.get;
import static com.braredor.squire.it.Api.post;
import static com.braredor.squire.it.Api.put;
import static com.braredor.squire.it.Api.sql;
import static com.braredor.squire.it.Api.uniqueName;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Admin of contests (jobs 57-67): contests, joust bindings and share links, pages, resolution, picks export,
 * contest and prize types, group access, templates and leaderboards. */
class AdminContestJobsTest {

    /**
     * Admin session used by most calls; set once in setUp.
     */
    private static String admin;
    /**
     * Standard user session, used to check which admin routes refuse or accept plain users.
     */
    private static String user;
    /**
     * Id of a 1200×630 uploaded image, a size the tests expect to pass the Facebook share image
     * check.
     */
    private static long fbImageId;
    /**
     * Id of a 100×50 uploaded image, which the tests expect the share image dimension check to
     * reject.
     */
    private static long smallImageId;

    @BeforeAll
    static void setUp() throws Exception {
        admin = Api.admin();
        user = Api.user();
        fbImageId = image(1200, 630);
        smallImageId = image(100, 50);
    }

    // ------------------------------------------------------------------ job 57

    @Test
    void job57_checkAdminToken() {
        Api.Reply ok = get("/admin/checkAuth", admin);
        assertEquals(200, ok.status, ok.body);
        // This endpoint's resultCode is the number 200, not one of the text codes used elsewhere.
        assertEquals(200, ok.json().get("resultCode").asInt());
    }

    @Test
    void adminRoutesRefuseOtherRolesAndMissingOrBadTokens() {
        String guest = Api.guest();
        String wrong = Api.userId(admin) + "|00000000-0000-0000-0000-000000000000";
        // A user token, a guest token, a hand-built token carrying the admin's id, and no token at
        // all must each get 401 on every admin read and on resolve.
        for (String token : new String[]{user, guest, wrong, null}) {
            assertEquals(401, get("/admin/checkAuth", token).status);
            assertEquals(401, get("/admin/contests", token).status);
            assertEquals(401, get("/admin/contest?id=1", token).status);
            assertEquals(401, get("/admin/contest/types", token).status);
            assertEquals(401, get("/admin/contestTemplates", token).status);
            assertEquals(401, post("/admin/contest/resolve", token, "{\"contestId\":1}").status);
        }
        // create / edit take standard users too, but not guests
        assertEquals(401, post("/admin/contest", guest, contest(uniqueName("G"))).status);
        // Editing awards refuses a standard user, unlike create.
        assertEquals(401, put("/admin/contest/awards", user, "{\"id\":1}").status);
    }

    // ------------------------------------------------------------------ job 58

    @Test
    void job58_createEditAndGetContest() {
        String name = uniqueName("AC create");
        // A correctly sized image is accepted as the Facebook share image.
        ObjectNode body = contest(name).put("facebookShareImageId", fbImageId);
        long id = createContest(admin, body);

        JsonNode got = get("/admin/contest?id=" + id, admin).json();
        assertEquals(name, got.get("name").asText());
        assertEquals(1000, got.get("startingPoints").asLong());
        // The share image is served from the local https host under the app bucket path.
        assertTrue(got.get("facebookShareImage").get("url").asText().startsWith("https://localhost:9443/app-bkt/"));
        // an admin creator is not auto-joined
        assertEquals(0L, count("SELECT COUNT(*) FROM contest_request WHERE contest_id = ?", id));

        // The same ObjectNode is reused: adding the id turns the create form into an edit form,
        // with new name, description and maxEntries.
        body.put("id", id).put("name", name + " v2").put("description", "second").put("maxEntries", 40);
        Api.Reply edited = put("/admin/contest", admin, body);
        assertEquals(200, edited.status, edited.body);
        // Awards go through their own endpoint: ignoreTies, prize type 2 and two rank tiers, the
        // second without a toRank.
        Api.Reply awards = put("/admin/contest/awards", admin, "{\"id\":" + id + ",\"ignoreTies\":true,\"contestPrizeTypeId\":2,"
                + "\"contestPrizes\":[{\"fromRank\":1,\"toRank\":3,\"points\":100,\"tickets\":1},{\"fromRank\":4,\"points\":10,\"tickets\":0}]}");
        assertEquals(200, awards.status, awards.body);

        got = get("/admin/contest?id=" + id, admin).json();
        assertEquals(name + " v2", got.get("name").asText());
        assertEquals("second", got.get("description").asText());
        assertEquals(40, got.get("maxEntries").asInt());
        assertTrue(got.get("ignoreTies").asBoolean());
        assertEquals(2, got.get("contestPrizeTypeId").asInt());
        assertEquals(2, got.get("contestPrizes").size());
        assertEquals(3, got.get("contestPrizes").get(0).get("toRank").asInt());
        assertEquals(10, got.get("contestPrizes").get(1).get("points").asInt());

        // a standard user may create one too, and is joined to it through an accepted request
        long own = createContest(user, contest(uniqueName("AC user")));
        // A standard user's contest gets one contest_request row for its creator, which the
        // admin-made contest above lacks.
        assertEquals(1L, count("SELECT COUNT(*) FROM contest_request WHERE contest_id = ? AND user_id = ?", own, Api.userId(user)));
    }

    @Test
    void contestFormsAreValidated() {
        // The 100×50 image fails the share image dimension check with 400.
        ObjectNode body = contest(uniqueName("AC bad")).put("facebookShareImageId", smallImageId);
        Api.Reply r = post("/admin/contest", admin, body);
        assertEquals(400, r.status);
        assertTrue(r.json().get("message").asText().startsWith("Facebook sharing image dimensions are not correct"), r.body);

        body.remove("facebookShareImageId");
        body.remove("name");
        // With the name removed, validation names the field and the value it got.
        assertEquals("name may not be null (was null)", post("/admin/contest", admin, body).json().get("message").asText());

        // minEntries above maxEntries is refused, and the message quotes both values: min 6, max
        // 5.
        body.put("name", "AC bad").put("minEntries", 6).put("maxEntries", 5);
        r = post("/admin/contest", admin, body);
        assertEquals(400, r.status);
        assertEquals("Max Entries must be greater than or equal to Min Entries (min=6, max=5)", r.json().get("message").asText());

        long id = createContest(admin, contest(uniqueName("AC edit")));
        // Editing checks the share image dimensions as well, and an unknown id is named in the
        // not-found message.
        r = put("/admin/contest", admin, contest("AC edit").put("id", id).put("facebookShareImageId", smallImageId));
        assertEquals(400, r.status, r.body);
        r = put("/admin/contest", admin, "{\"id\":999999999,\"name\":\"x\"}");
        assertEquals("Contest with ID=999999999 was not found.", r.json().get("message").asText());

        // Ranks 1-3 and 3-5 share rank 3, so the tiers overlap and the form is refused.
        r = put("/admin/contest/awards", admin, "{\"id\":" + id + ",\"contestPrizes\":["
                + "{\"fromRank\":1,\"toRank\":3,\"points\":100,\"tickets\":0},{\"fromRank\":3,\"toRank\":5,\"points\":10,\"tickets\":0}]}");
        assertEquals(400, r.status);
        assertTrue(r.json().get("message").asText().contains("overlaps"), r.body);

        // Reading an unknown contest gives 404 with NOT_FOUND.
        r = get("/admin/contest?id=999999999", admin);
        assertEquals(404, r.status);
        assertEquals("NOT_FOUND", r.json().get("resultCode").asText());
    }

    // ------------------------------------------------------------------ job 59

    @Test
    void job59_listContests() {
        String name = uniqueName("AC list");
        long id = createContest(admin, contest(name));

        // The unique name contains spaces, which are encoded as %20 for the query; exactly one
        // contest matches.
        JsonNode list = get("/admin/contests?query=" + name.replace(" ", "%20") + "&limit=5", admin).json();
        assertEquals(1, list.get("count").asInt());
        assertEquals(id, list.get("contests").get(0).get("id").asLong());
        assertEquals(name, list.get("contests").get(0).get("name").asText());

        // A limit of 0 is outside the range 1 to 100, and a negative offset gives 400 with
        // FAILURE.
        assertEquals("`limit` should be between 1 and 100", get("/admin/contests?limit=0", admin).json().get("message").asText());
        Api.Reply r = get("/admin/contests?offset=-1", admin);
        assertEquals(400, r.status);
        assertEquals("FAILURE", r.json().get("resultCode").asText());
    }

    // ------------------------------------------------------------------ job 60

    @Test
    void job60_joustBindingAndShareLinks() throws Exception {
        // A unique name with spaces removed serves as the contest's URL name, which appears in the
        // share target path.
        String url1 = uniqueName("ac-").replace(" ", "");
        ObjectNode body = contest(uniqueName("AC share")).put("urlName", url1);
        long contestId = createContest(admin, body);
        long joustId = joust(contestId, "Who wins?").get("id").asLong();

        // The URL name fills both the path segment and utm_content, and the joust id follows it in
        // the path.
        String expected = "https://braredor.local/braredor-html/%s/" + joustId + "?utm_source=share&utm_content=%s";
        // Creating the joust bound to the contest has already produced a short link that redirects
        // to this target.
        assertEquals(String.format(expected, url1, url1), shareTarget(contestId, joustId));

        // Updates the binding's stake settings. free_stake 5 is stored; the fraction is sent but
        // not checked.
        Api.Reply r = put("/admin/contest/braredor", admin, "{\"contestId\":" + contestId + ",\"braredorId\":" + joustId
                + ",\"freeStake\":5,\"freeStakeFractionThousandths\":250}");
        assertEquals("SUCCESS", r.json().get("resultCode").asText(), r.body);
        assertEquals(5L, count("SELECT free_stake FROM contests_jousts WHERE contest_id = ? AND braredor_id = ?", contestId, joustId));

        // a new URL name rebuilds the links of bindings older than the change (times are kept in whole seconds)
        Thread.sleep(1100);
        String url2 = url1 + "-b";
        // Editing the contest's URL name rebuilds the existing binding's link, so the redirect now
        // uses the new name in both places.
        assertEquals(200, put("/admin/contest", admin, body.put("id", contestId).put("urlName", url2)).status);
        assertEquals(String.format(expected, url2, url2), shareTarget(contestId, joustId));

        // Another second-long gap, then an awards save with only the id. populateShareLinks
        // reports exactly one link created, for this contest's single binding.
        Thread.sleep(1100);
        assertEquals(200, put("/admin/contest/awards", admin, "{\"id\":" + contestId + "}").status);
        r = post("/admin/contest/populateShareLinks?contestId=" + contestId, admin, "");
        assertEquals("1 share link has been created.", r.json().get("message").asText(), r.body);

        String binding = "{\"contestId\":" + contestId + ",\"braredorId\":" + joustId + "}";
        // Removing the binding succeeds once; a second removal gives 404 with a message naming
        // both ids.
        assertEquals("SUCCESS", delete("/admin/contest/braredor", admin, binding).json().get("resultCode").asText());
        r = delete("/admin/contest/braredor", admin, binding);
        assertEquals(404, r.status);
        assertEquals("Braredor `" + joustId + "` did not belong to contest `" + contestId + "`", r.json().get("message").asText());
        // Updating a binding that no longer exists gives FAILURE, and a body without braredorId
        // gives 400.
        assertEquals("FAILURE", put("/admin/contest/braredor", admin, binding).json().get("resultCode").asText());
        assertEquals(400, delete("/admin/contest/braredor", admin, "{\"contestId\":" + contestId + "}").status);
    }

    // ------------------------------------------------------------------ job 61

    @Test
    void job61_featuredPages() {
        // Two pages are made for the ordering checks below.
        long contestId = createContest(admin, contest(uniqueName("AC pages")));
        long a = page();
        long b = page();
        String path = "/admin/contest/featuredPage";

        // The first featured page needs no neighbour because the contest has none yet; a second
        // page without one is refused.
        assertEquals("SUCCESS", post(path, admin, pageForm(contestId, b, null, null)).json().get("resultCode").asText());
        Api.Reply r = post(path, admin, pageForm(contestId, a, null, null));
        assertEquals("No next/previous featured page ID was provided, while contest already have featured pages.",
                r.json().get("message").asText());
        // previousPageId b places a after b, giving the order b, a.
        assertEquals("SUCCESS", post(path, admin, pageForm(contestId, a, null, b)).json().get("resultCode").asText());
        assertEquals(List.of(b, a), featuredPages(contestId));

        // Moving a with nextPageId b puts it first; moving it back with previousPageId b restores
        // b, a.
        assertEquals("SUCCESS", put(path, admin, pageForm(contestId, a, b, null)).json().get("resultCode").asText());
        assertEquals(List.of(a, b), featuredPages(contestId));
        assertEquals("SUCCESS", put(path, admin, pageForm(contestId, a, null, b)).json().get("resultCode").asText());
        assertEquals(List.of(b, a), featuredPages(contestId));

        // Deleting b leaves only a. A second delete gives 404 naming the contest and page, and a
        // body without pageId gives 400.
        assertEquals("SUCCESS", delete(path, admin, pageForm(contestId, b, null, null)).json().get("resultCode").asText());
        assertEquals(List.of(a), featuredPages(contestId));
        r = delete(path, admin, pageForm(contestId, b, null, null));
        assertEquals(404, r.status);
        assertEquals("Contest `" + contestId + "` doesn't have featured page `" + b + "`", r.json().get("message").asText());
        assertEquals(400, post(path, admin, "{\"contestId\":" + contestId + "}").status);
    }

    // ------------------------------------------------------------------ job 62

    @Test
    void job62_resolveContestQueuesIt() {
        // Every time in this contest is in the past, so it may be resolved, and resolving adds one
        // row to the resolution queue.
        ObjectNode past = contest(uniqueName("AC past")).put("openTime", "2020-01-01T00:00:00Z").put("closeTime", "2020-02-01T00:00:00Z")
                .put("startTime", "2020-01-02T00:00:00Z").put("finishTime", "2020-03-01T00:00:00Z");
        long id = createContest(admin, past);
        Api.Reply r = post("/admin/contest/resolve", admin, "{\"contestId\":" + id + "}");
        assertEquals("SUCCESS", r.json().get("resultCode").asText(), r.body);
        assertEquals(1L, count("SELECT COUNT(*) FROM contest_resolution_queue WHERE contest_id = ?", id));

        // A contest still in the future is refused with 403 FORBIDDEN. An unknown id gives 404 and
        // an empty body gives 400.
        long future = createContest(admin, contest(uniqueName("AC future")));
        r = post("/admin/contest/resolve", admin, "{\"contestId\":" + future + "}");
        assertEquals(403, r.status);
        assertEquals("FORBIDDEN", r.json().get("resultCode").asText());
        r = post("/admin/contest/resolve", admin, "{\"contestId\":999999999}");
        assertEquals(404, r.status);
        assertEquals(400, post("/admin/contest/resolve", admin, "{}").status);
    }

    // ------------------------------------------------------------------ job 63

    @Test
    void job63_exportPicks() throws Exception {
        // made by a standard user: a contest whose creator holds one authority row (see report)
        String name = uniqueName("AC picks");
        // Opens and starts in the past but keeps contest()'s future close time, so players can
        // join and pick. A standard user creates it.
        ObjectNode open = contest(name).put("openTime", "2020-01-01T00:00:00Z").put("startTime", "2020-01-02T00:00:00Z");
        long contestId = createContest(user, open);
        String question = uniqueName("Who wins");
        JsonNode joust = joust(contestId, question);
        JsonNode q = joust.get("questions").get(0);
        // A leaderboard whose window contains the joust's close time, named "January"; its name
        // becomes part of the export file name.
        long leaderboardId = post("/admin/contest/leaderboard", admin, "{\"contestId\":" + contestId + ",\"name\":\"January\","
                + "\"startTime\":\"2030-01-01T00:00:00Z\",\"finishTime\":\"2030-02-01T00:00:00Z\"}").json().get("id").asLong();

        String player = Api.user();
        // The player joins, then risks 10 points on the second option, "B", of the single
        // question.
        assertEquals(200, post("/joinContest", player, "{\"contestId\":" + contestId + "}").status);
        Api.Reply pick = post("/joinBraredor", player, "{\"braredorId\":" + joust.get("id").asLong() + ",\"contestId\":" + contestId
                + ",\"pointsRisked\":10,\"chosenAnswers\":[{\"questionId\":" + q.get("id").asLong() + ",\"answerOptionId\":"
                + q.get("answerOptions").get(1).get("id").asLong() + "}]}");
        assertEquals("SUCCESS", pick.json().get("resultCode").asText(), pick.body);

        HttpResponse<byte[]> r = exportPicks(contestId, leaderboardId);
        assertEquals(200, r.statusCode());
        String file = name + "_January.xlsx";
        // The attachment name is the contest name and leaderboard name joined by an underscore,
        // with the .xlsx extension.
        assertEquals("attachment; filename=\"" + file + "\"", r.headers().firstValue("Content-Disposition").orElse(""));
        new File(file).delete();   // the report is written into the working directory
        try (XSSFWorkbook book = new XSSFWorkbook(new ByteArrayInputStream(r.body()))) {
            Sheet sheet = book.getSheet("picks");
            // The header row holds the question text in the fourth column. The player's row holds
            // the name, a "0-0" record and the chosen letter in that column.
            assertEquals(question, sheet.getRow(0).getCell(3).getStringCellValue());
            Row row = sheet.getRow(1);
            assertEquals("Test User", row.getCell(0).getStringCellValue());
            assertEquals("0-0", row.getCell(1).getStringCellValue());
            assertEquals("B", row.getCell(3).getStringCellValue());
        }

        // a two-question joust: each chosen answer is listed once, under its own question only
        String wager = "{\"questionType\":\"wager\",\"description\":\"%s\",\"closeTime\":\"2030-01-20T00:00:00Z\",\"isActive\":true,"
                + "\"answerOptions\":[{\"description\":\"A\",\"answerOptionOutcome\":\"pending\",\"oddsNumerator\":1,\"oddsDenominator\":1,"
                + "\"isActive\":true},{\"description\":\"B\",\"answerOptionOutcome\":\"pending\",\"oddsNumerator\":1,\"oddsDenominator\":1,\"isActive\":true}]}";
        // A two-question joust bound to the same contest, using the same wager question shape with
        // unique texts.
        Api.Reply pair = post("/admin/braredor", admin, "{\"description\":\"Pair\",\"iconImageId\":1,\"contests\":[{\"contestId\":"
                + contestId + "}],\"questions\":[" + String.format(wager, uniqueName("First")) + "," + String.format(wager, uniqueName("Second")) + "]}");
        assertEquals(200, pair.status, pair.body);
        JsonNode qs = pair.json().get("questions");
        // Picks the first option on the first question and the second option on the second.
        pick = post("/joinBraredor", player, "{\"braredorId\":" + pair.json().get("id").asLong() + ",\"contestId\":" + contestId
                + ",\"pointsRisked\":10,\"chosenAnswers\":[{\"questionId\":" + qs.get(0).get("id").asLong() + ",\"answerOptionId\":"
                + qs.get(0).get("answerOptions").get(0).get("id").asLong() + "},{\"questionId\":" + qs.get(1).get("id").asLong()
                + ",\"answerOptionId\":" + qs.get(1).get("answerOptions").get(1).get("id").asLong() + "}]}");
        assertEquals("SUCCESS", pick.json().get("resultCode").asText(), pick.body);
        r = exportPicks(contestId, leaderboardId);
        new File(file).delete();
        try (XSSFWorkbook book = new XSSFWorkbook(new ByteArrayInputStream(r.body()))) {
            assertEquals(6, book.getSheet("picks").getRow(1).getLastCellNum(), "name, two records and three answers");
        }

        // An unknown contest id gives 400.
        assertEquals(400, exportPicks(999999999, leaderboardId).statusCode());
    }

    // ------------------------------------------------------------------ job 64

    @Test
    void job64_contestTypesAndPrizeTypes() {
        JsonNode prizeTypes = get("/admin/contest/prizeTypes", admin).json();
        // Four prize types exist, and the first listed is "tiered".
        assertEquals(4, prizeTypes.get("totalCount").asInt());
        assertEquals("tiered", prizeTypes.get("items").get(0).get("name").asText());

        String name = uniqueName("AC type");
        // Creates a contest type with an icon and prize type 2. The edit then changes the name and
        // prize type without sending iconId, and the read shows the icon kept.
        Api.Reply r = post("/admin/contest/type", admin, "{\"name\":\"" + name + "\",\"iconId\":" + fbImageId + ",\"contestPrizeTypeId\":2}");
        assertEquals(200, r.status, r.body);
        long id = r.json().get("id").asLong();
        assertEquals(200, put("/admin/contest/type/" + id, admin, "{\"name\":\"" + name + " v2\",\"contestPrizeTypeId\":3}").status);

        JsonNode type = get("/admin/contest/type/" + id, admin).json();
        assertEquals(name + " v2", type.get("name").asText());
        assertEquals(3, type.get("contestPrizeTypeId").asInt());
        assertTrue(type.get("icon").get("url").asText().startsWith("https://localhost:9443/"));
        // The list holds every type, so it is scanned for this id carrying the edited name.
        boolean listed = false;
        for (JsonNode t : get("/admin/contest/types", admin).json().get("items")) {
            listed |= t.get("id").asLong() == id && t.get("name").asText().equals(name + " v2");
        }
        assertTrue(listed);

        // An unknown type gives 404 on read and a not-found message on edit; an empty create form
        // fails on the missing name.
        assertEquals(404, get("/admin/contest/type/999999999", admin).status);
        r = put("/admin/contest/type/999999999", admin, "{\"name\":\"x\"}");
        assertEquals("Could not find contest type with ID 999999999", r.json().get("message").asText());
        assertEquals("name may not be null (was null)", post("/admin/contest/type", admin, "{}").json().get("message").asText());
    }

    // ------------------------------------------------------------------ job 65

    @Test
    void job65_contestGroupAccess() {
        long contestId = createContest(admin, contest(uniqueName("AC groups")));
        String groupName = uniqueName("AC group");
        // A group to grant access to; the path joins the contest and group ids.
        long groupId = post("/admin/groups", admin, "{\"name\":\"" + groupName + "\"}").json().get("id").asLong();
        String path = "/admin/contest/" + contestId + "/groups/" + groupId;

        // Linking the group with enableDefaultPicks true shows up as the contest's one group, with
        // the flag set.
        Api.Reply r = post(path, admin, "{\"enableDefaultPicks\":true}");
        assertEquals(200, r.status, r.body);
        JsonNode groups = get("/admin/contest/" + contestId + "/groups", admin).json();
        assertEquals(1, groups.get("count").asInt());
        assertEquals(groupName, groups.get("items").get(0).get("group").get("name").asText());
        assertTrue(groups.get("items").get(0).get("enableDefaultPicks").asBoolean());

        // Linking the same group again gives FAILURE, a missing flag is named in the message, and
        // an unknown group gives FAILURE.
        assertEquals("FAILURE", post(path, admin, "{\"enableDefaultPicks\":false}").json().get("resultCode").asText());
        assertEquals("enableDefaultPicks may not be null (was null)", post(path, admin, "{}").json().get("message").asText());
        r = post("/admin/contest/" + contestId + "/groups/999999999", admin, "{\"enableDefaultPicks\":false}");
        assertEquals("FAILURE", r.json().get("resultCode").asText());

        // Removing the link leaves the contest with no groups.
        assertEquals("SUCCESS", delete(path, admin).json().get("resultCode").asText());
        assertEquals(0, get("/admin/contest/" + contestId + "/groups", admin).json().get("count").asInt());
    }

    // ------------------------------------------------------------------ job 66

    @Test
    void job66_contestTemplates() {
        String name = uniqueName("AC template");
        // A full template form; the three image fields all reuse the share-sized image.
        ObjectNode form = JSON.createObjectNode().put("name", name).put("description", "Weekly").put("bannerImageId", fbImageId)
                .put("iconImageId", fbImageId).put("imageId", fbImageId).put("startingPoints", 500).put("active", true)
                .put("contestTypeId", 1).put("contestPrizeTypeId", 1).put("fromSportId", 2).put("withYear", 2030)
                .put("forWeeks", true).put("freeStakes", 3).put("rules", "Be nice");
        form.putArray("sportsdataImportTypeIds").add(1).add(2);
        Api.Reply r = post("/admin/contestTemplates", admin, form);
        assertEquals(200, r.status, r.body);
        long id = r.json().get("id").asLong();
        // The reply echoes the two import type ids that were sent.
        assertEquals(2, r.json().get("sportsdataImportTypeIds").size());

        // putArray replaces the existing array field with a new one holding only 3, so the edit
        // replaces the list and the read shows [3].
        form.put("description", "Weekly v2").put("freeStakes", 4).putArray("sportsdataImportTypeIds").add(3);
        r = put("/admin/contestTemplates/" + id, admin, form);
        assertEquals(200, r.status, r.body);
        JsonNode got = get("/admin/contestTemplates/" + id, admin).json();
        assertEquals("Weekly v2", got.get("description").asText());
        assertEquals(4, got.get("freeStakes").asInt());
        assertEquals("[3]", got.get("sportsdataImportTypeIds").toString());
        assertEquals("Be nice", got.get("rules").asText());

        // The unique name limits the search to this template; the active flag value is appended
        // per call.
        String query = "/admin/contestTemplates?query=" + name.replace(" ", "%20") + "&active=";
        assertEquals(1, get(query + "true", admin).json().get("resultCount").asInt());
        assertEquals(0, get(query + "false", admin).json().get("totalCount").asInt(), "total counts only matching templates");
        // Disabling moves the template from the active to the inactive results, and enabling makes
        // it active again.
        assertEquals(200, put("/admin/contestTemplates/" + id + "/disable", admin, "").status);
        assertEquals(0, get(query + "true", admin).json().get("resultCount").asInt());
        assertEquals(1, get(query + "false", admin).json().get("resultCount").asInt());
        assertEquals(200, put("/admin/contestTemplates/" + id + "/enable", admin, "").status);
        assertTrue(get("/admin/contestTemplates/" + id, admin).json().get("active").asBoolean());

        // An unknown id gives 404 on read and FAILURE on edit. A form without startingPoints gives
        // 400 naming that field.
        assertEquals(404, get("/admin/contestTemplates/999999999", admin).status);
        assertEquals("FAILURE", put("/admin/contestTemplates/999999999", admin, form).json().get("resultCode").asText());
        r = post("/admin/contestTemplates", admin, "{\"name\":\"x\"}");
        assertEquals(400, r.status);
        assertTrue(r.json().get("message").asText().contains("startingPoints may not be null"), r.body);
    }

    // ------------------------------------------------------------------ job 67

    @Test
    void job67_contestLeaderboards() {
        long contestId = createContest(admin, contest(uniqueName("AC boards")));
        String list = "/admin/contest/leaderboards?contestId=" + contestId;
        // A new contest already has one leaderboard, named "Overall".
        JsonNode boards = get(list, admin).json();
        assertEquals(1, boards.get("totalCount").asInt());
        assertEquals("Overall", boards.get("leaderboards").get(0).get("name").asText());
        long overall = boards.get("leaderboards").get(0).get("id").asLong();

        Api.Reply r = post("/admin/contest/leaderboard", admin, "{\"contestId\":" + contestId + ",\"name\":\"Week 1\","
                + "\"startTime\":\"2030-01-02T00:00:00Z\",\"finishTime\":\"2030-01-09T00:00:00Z\"}");
        assertEquals(200, r.status, r.body);
        long week = r.json().get("id").asLong();
        // An edit by id alone renames the leaderboard and keeps its times. The finish time is read
        // back with milliseconds.
        assertEquals(200, put("/admin/contest/leaderboard", admin, "{\"id\":" + week + ",\"name\":\"Week One\"}").status);
        boards = get(list, admin).json();
        assertEquals(2, boards.get("totalCount").asInt());
        assertEquals("Week One", boards.get("leaderboards").get(1).get("name").asText());
        assertEquals("2030-01-09T00:00:00.000Z", boards.get("leaderboards").get(1).get("finishTime").asText());

        // the whole list: kept, added, and the unlisted one deleted
        r = post("/admin/contest/leaderboards", admin, "{\"contestId\":" + contestId + ",\"leaderboards\":[{\"id\":" + overall
                + "},{\"name\":\"Week 2\",\"startTime\":\"2030-01-09T00:00:00Z\",\"finishTime\":\"2030-01-16T00:00:00Z\"}]}");
        assertEquals(200, r.status, r.body);
        boards = get(list, admin).json().get("leaderboards");
        assertEquals(2, boards.size());
        assertEquals("Week 2", boards.get(1).get("name").asText());

        // Deleting by id leaves one leaderboard. A second delete gives 404 with its text in the
        // status field.
        assertEquals(200, delete("/admin/contest/leaderboard?id=" + overall, admin).status);
        assertEquals(1, get(list, admin).json().get("totalCount").asInt());
        r = delete("/admin/contest/leaderboard?id=" + overall, admin);
        assertEquals(404, r.status);
        assertEquals("Didn't find contest leaderboard with ID=" + overall, r.json().get("status").asText());
        // An edit without an id gives 400, an unknown id gives 404, a list without contestId is
        // refused, and a limit of 500 gives 400.
        assertEquals(400, put("/admin/contest/leaderboard", admin, "{\"name\":\"x\"}").status);
        assertEquals(404, put("/admin/contest/leaderboard", admin, "{\"id\":999999999,\"name\":\"x\"}").status);
        assertEquals("`contestId` should be passed", get("/admin/contest/leaderboards", admin).json().get("status").asText());
        assertEquals(400, get(list + "&limit=500", admin).status);
    }

    // ------------------------------------------------------------------ helpers

    /** A contest form that opens in 2030; the three flags without defaults are always sent. */
    private static ObjectNode contest(String name) {
        // Every time is in the future, with open before start before close before finish, and 1000
        // starting points.
        return JSON.createObjectNode().put("name", name).put("description", "desc").put("openTime", "2030-01-01T00:00:00Z")
                .put("closeTime", "2031-01-01T00:00:00Z").put("startTime", "2030-01-02T00:00:00Z")
                .put("finishTime", "2031-02-01T00:00:00Z").put("startingPoints", 1000).put("isFeatured", false)
                .put("isOnlyMe", false).put("isPrivate", false).put("isReloadBonusOn", false);
    }

    private static long createContest(String token, ObjectNode body) {
        // A failed create stops the test at once, with the reply body as the message.
        Api.Reply r = post("/admin/contest", token, body);
        assertEquals(200, r.status, r.body);
        return r.json().get("id").asLong();
    }

    /** A one-question joust (job 68) bound to the contest; answers "A" and "B"; closes 2030-01-20. */
    private static JsonNode joust(long contestId, String question) {
        // The question text is placed in the JSON string as given. Answer options are "A" then "B"
        // at even odds, so index 1 is "B".
        Api.Reply r = post("/admin/braredor", admin, "{\"contests\":[{\"contestId\":" + contestId + "}],\"questions\":[{"
                + "\"questionType\":\"wager\",\"description\":\"" + question + "\",\"closeTime\":\"2030-01-20T00:00:00Z\","
                + "\"isActive\":true,\"answerOptions\":["
                + "{\"description\":\"A\",\"answerOptionOutcome\":\"pending\",\"oddsNumerator\":1,\"oddsDenominator\":1,\"isActive\":true},"
                + "{\"description\":\"B\",\"answerOptionOutcome\":\"pending\",\"oddsNumerator\":1,\"oddsDenominator\":1,\"isActive\":true}]}]}");
        assertEquals(200, r.status, r.body);
        return r.json();
    }

    /** Where the binding's (Bitly stand-in) short link redirects. */
    private static String shareTarget(long contestId, long joustId) throws Exception {
        // The binding row holds the short link that the redirect check follows.
        String link = (String) sql("SELECT share_link FROM contests_jousts WHERE contest_id = ? AND braredor_id = ?", contestId, joustId);
        // A default HttpClient does not follow redirects, so the reply's Location header is the
        // link's target.
        HttpResponse<Void> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(link)).GET().build(),
                HttpResponse.BodyHandlers.discarding());
        // With no Location header the status code is returned instead, so a failing assertion
        // shows what came back.
        return r.headers().firstValue("Location").orElse("none: " + r.statusCode());
    }

    /** The form post of the export, as admin. */
    private static HttpResponse<byte[]> exportPicks(long contestId, long leaderboardId) throws Exception {
        // A form-encoded POST with the admin token in the X-Authorization-Token header. The body
        // is read as bytes because the reply is a workbook.
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(Api.base() + "/admin/contest/" + contestId
                        + "/exportPicks")).header("Content-Type", "application/x-www-form-urlencoded").header("X-Authorization-Token", admin)
                .POST(HttpRequest.BodyPublishers.ofString("contestLeaderboardId=" + leaderboardId)).build(),
                HttpResponse.BodyHandlers.ofByteArray());
    }

    private static long page() {
        // A category page with a unique name; its id is used in featured page orders.
        Api.Reply r = post("/admin/page", admin, "{\"name\":\"" + uniqueName("AC page") + "\",\"type\":\"category\"}");
        assertEquals(200, r.status, r.body);
        return r.json().get("id").asLong();
    }

    /**
     * The neighbour ids are added only when given, so the server sees them absent rather than
     * null.
     */
    private static ObjectNode pageForm(long contestId, long pageId, Long nextPageId, Long previousPageId) {
        ObjectNode form = JSON.createObjectNode().put("contestId", contestId).put("pageId", pageId);
        if (nextPageId != null) {
            form.put("nextPageId", nextPageId);
        }
        if (previousPageId != null) {
            form.put("previousPageId", previousPageId);
        }
        return form;
    }

    private static List<Long> featuredPages(long contestId) {
        List<Long> ids = new ArrayList<>();
        get("/admin/contest?id=" + contestId, admin).json().get("featuredPages").forEach(p -> ids.add(p.get("id").asLong()));
        return ids;
    }

    private static long count(String query, Object... params) {
        // sql returns a Number for counts and numeric columns; longValue makes it comparable with
        // long literals.
        return ((Number) sql(query, params)).longValue();
    }

    /** An app image of that size through the image library (job 87), served back by the S3 stand-in over https. */
    private static long image(int width, int height) throws Exception {
        // An RGB image of the requested size, so the dimension checks see exactly these numbers.
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        // One pixel gets a random 24-bit colour, so two calls produce different image bytes.
        img.setRGB(0, 0, UUID.randomUUID().hashCode() & 0xffffff);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        // Uploads through the admin image endpoint as a multipart form and returns the new image's
        // id.
        Api.Reply r = Api.multipart("/admin/image", admin, "imageData", png.toByteArray(), "croppedImageData", "url",
                "tagId", "0", "responseFormat", "json");
        assertEquals(200, r.status, r.body);
        return r.json().get("id").asLong();
    }
}

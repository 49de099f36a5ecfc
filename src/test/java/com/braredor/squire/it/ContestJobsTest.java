/*
 * Integration tests that drive the running service over HTTP and check contest features end to
 * end: browsing and filtering contests, joining and entry fees, join requests, owner invitations
 * and point grants, pages, groups, banners, categories and leaderboards. Each test builds its own
 * fixtures through admin or user endpoints, using unique() in names so tests do not see each
 * other's rows. Rows the service reads but never writes, such as promotions and leaderboard ranks,
 * are inserted directly with sql(). One admin token is created lazily and shared by every test;
 * user and guest tokens are made fresh per test.
 */
package com.braredor.squire.it;

import static com.braredor.squire.it.Api.delete;
import static com.braredor.squire.it.Api.emailOf;
import static com.braredor.squire.it.Api.get;
import static com.braredor.squire.it.Api.ids;
import static com.braredor.squire.it.Api.map;
import static com.braredor.squire.it.Api.post;
import static com.braredor.squire.it.Api.sql;
import static com.braredor.squire.it.Api.unique;
import static com.braredor.squire.it.Api.userId;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.Test;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/** Jobs 22-30, 33-36, 45-46: contests, joining, requests, owners' tools, pages, groups, banners, categories, leaderboards. */
class ContestJobsTest {

    /**
     * Start and open time used for test contests; being in the past, contests built with it are
     * already open and started when a test runs.
     */
    private static final String OPEN = "2020-01-01T00:00:00Z";
    /**
     * Cached admin token, filled on first use by admin() and kept for the rest of the class.
     */
    private static String admin;

    /** One admin for the class. */
    private static synchronized String admin() {
        // The method is synchronized, so tests running in parallel create one admin rather than
        // several.
        if (admin == null) {
            admin = Api.admin();
        }
        return admin;
    }

    /** POST /admin/contest (job 58) with an open contest's fields, plus extras; returns the contest's id. */
    private static long contest(String token, String name, Object... extra) {
        // Defaults describe a public, non-featured contest that is open until 2030 and starts
        // every entrant with 1000 points; the "c" prefix plus unique() keeps each friendly URL
        // name distinct.
        Map<String, Object> body = map("name", name, "description", "About " + name, "openTime", OPEN,
                "closeTime", "2030-01-01T00:00:00Z", "startTime", OPEN, "finishTime", "2030-06-01T00:00:00Z",
                "startingPoints", 1000, "isFeatured", false, "isOnlyMe", false, "isPrivate", false,
                "isReloadBonusOn", false, "urlName", "c" + unique());
        // Extras are added after the defaults, so a repeated key such as "startingPoints" or
        // "closeTime" replaces the default value.
        body.putAll(map(extra));
        Api.Reply r = post("/admin/contest", token, body);
        // The reply body is the failure message, so a rejected create shows the server's reason.
        assertEquals(200, r.status, r.body);
        return r.json().get("id").asLong();
    }

    private static String urlName(long contestId) {
        // The friendly id is read back from the database because the tests look contests up by it.
        return (String) sql("SELECT url_name FROM contests WHERE id = ?", contestId);
    }

    private static Api.Reply join(String token, long contestId) {
        return post("/joinContest", token, map("contestId", contestId));
    }

    /** An image in the library (job 87, multipart, stored in the S3 stand-in); returns its id. */
    private static long image() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a blank 20×10 RGB image as PNG bytes in memory, which is enough for the upload
        // to be accepted as an image.
        ImageIO.write(new BufferedImage(20, 10, BufferedImage.TYPE_INT_RGB), "png", png);
        Api.Reply r = Api.multipart("/admin/image", admin(), "imageData", png.toByteArray(), "croppedImageData", "url",
                "tagId", "0", "description", "pic", "responseFormat", "json");
        assertEquals(200, r.status, r.body);
        return r.json().get("id").asLong();
    }

    @Test
    void contestsAndTypesAreBrowsedWithTheirFilters() {
        // A fresh contest type scopes the listings below to just the two contests made here.
        String type = "Type " + unique();
        Api.Reply created = post("/admin/contest/type", admin(), map("name", type));
        assertEquals(200, created.status, created.body);
        long typeId = created.json().get("id").asLong();
        long featured = contest(admin(), "Featured " + unique(), "isFeatured", true, "contestTypeId", typeId);
        long plain = contest(admin(), "Plain " + unique(), "contestTypeId", typeId);
        String guest = Api.guest();

        // Without a status only featured (or joined) contests are listed; "open" lists every open one.
        Api.Reply list = get("/contests?typeId=" + typeId, guest);
        assertEquals(200, list.status, list.body);
        assertEquals(List.of(featured), ids(list.json().get("contests"), "id"));
        // With status=open both contests appear, featured first, showing that the featured-only
        // rule applies only when no status is given.
        assertEquals(List.of(featured, plain), ids(get("/getContests?status=open&typeId=" + typeId, guest).json().get("contests"), "id"));

        // One contest by friendly id, anonymously: its texts and the "Overall" leaderboard made with it.
        JsonNode one = get("/contests?contestFriendlyId=" + urlName(plain), null).json().get("contests").get(0);
        assertEquals(plain, one.get("id").asLong());
        assertTrue(one.get("name").asText().startsWith("Plain "));
        // Creating a contest also creates a leaderboard named "Overall", exposed as its default
        // leaderboard.
        assertEquals("Overall", one.get("defaultLeaderboard").get("name").asText());
        assertEquals(userId(admin()), one.get("createdById").asLong());
        // An unknown id yields an empty list rather than an error status.
        assertEquals(0, get("/contests?contestId=99999999", guest).json().get("contests").size());

        JsonNode types = get("/contests/types", guest).json().get("items");
        // The type list is checked as text because other tests add types too, so only the presence
        // of this name is certain.
        assertTrue(types.toString().contains("\"name\":\"" + type + "\""), types.toString());

        Api.Reply badStatus = get("/contests?status=sometimes", guest);
        assertEquals(400, badStatus.status);
        assertEquals("Invalid status provided", badStatus.json().get("message").asText());
        assertEquals("Invalid sort provided", get("/contests?sort=byLuck", guest).json().get("message").asText());
        assertEquals("FAILURE", get("/contests?limit=101", guest).json().get("resultCode").asText());
        // A hand-built token naming the guest's id but carrying a secret other than the one issued
        // is refused with 401 rather than treated as anonymous.
        assertEquals(401, get("/contests", userId(guest) + "|00000000-0000-0000-0000-000000000000").status);
    }

    @Test
    void prizesRulesAndPromosOfAContest() throws IOException {
        // The icon image makes the contest name appear linked in promo output; rules and prizes
        // are stored as given.
        long id = contest(admin(), "Texts " + unique(), "rules", "Pick well.", "prizes", "A trophy.", "iconImageId", image());
        long bare = contest(admin(), "Bare " + unique());
        String guest = Api.guest();

        assertEquals("A trophy.", get("/getContestPrizes?contestId=" + id, guest).json().get("prizes").asText());
        assertEquals("Pick well.", get("/getContestRules?contestFriendlyId=" + urlName(id), null).json().get("rules").asText());
        assertEquals("A trophy.", get("/contests/prizes?contestId=" + id, guest).json().get("prizes").asText());
        assertEquals("Pick well.", get("/contests/rules?contestId=" + id, guest).json().get("rules").asText());
        // A contest without prizes still answers 200, but the reply omits the field entirely
        // instead of sending an empty one.
        Api.Reply none = get("/getContestPrizes?contestId=" + bare, guest);
        assertEquals(200, none.status);
        assertFalse(none.json().has("prizes"), none.body);
        // Neither contestId nor contestFriendlyId is given, which is a bad request.
        assertEquals(400, get("/getContestRules", guest).status);

        // Promotions are written by staff outside this program: a promo text and a promotion row.
        String text = "Join @contest@ now " + unique();
        // Stores the promo text as an en-US string row; the promotion below finds it by its value.
        sql("INSERT INTO strings (language_code_id, value, create_time, update_time) "
                + "SELECT id, ?, NOW(), NOW() FROM language_codes WHERE ietf_code = 'en-US'", text);
        // MAX(logical_id) picks the string just inserted, since the text carries unique() and so
        // matches only that row.
        sql("INSERT INTO promotions (contest_id, description, promo_string_id, create_time, update_time) "
                + "SELECT ?, 'promo', MAX(logical_id), NOW(), NOW() FROM strings WHERE value = ?", id, text);
        JsonNode promos = get("/contests/promos?contestId=" + id, guest).json().get("promos");
        assertEquals(1, promos.size(), promos.toString());
        String promo = promos.get(0).get("promo").asText();
        // The @contest@ placeholder is replaced by a link to the contest's open page built from
        // its friendly id.
        assertTrue(promo.startsWith("<div class=\"promotion\">Join <a href=\"/contest/" + urlName(id) + "/open\""), promo);
        // The link text is the contest's name, which begins with "Texts ".
        assertTrue(promo.contains(">Texts "), promo);
    }

    @Test
    void publicContestListAndClosedCheck() {
        String name = "Public " + unique();
        long open = contest(admin(), name);
        // Close and finish times in 2021 make this contest already closed while still listed.
        long closed = contest(admin(), "Closed " + unique(), "closeTime", "2021-01-01T00:00:00Z",
                "finishTime", "2021-02-01T00:00:00Z");

        // Spaces are encoded by hand because the query string is concatenated directly into the
        // path.
        JsonNode found = get("/getcontests?query=" + name.replace(" ", "%20"), null).json();
        // The unique name makes the search match exactly one contest.
        assertEquals(1, found.get("count").asInt(), found.toString());
        assertEquals(open, found.get("contests").get(0).get("id").asLong());
        assertEquals(name, found.get("contests").get(0).get("name").asText());

        // isClosed answers with a bare true or false body, not JSON.
        assertEquals("false", get("/getcontests/isClosed?contestId=" + open, null).body);
        assertEquals("true", get("/getcontests/isClosed?contestId=" + closed, null).body);

        // limit must be 1–100; 0 is below the range and gives this message.
        assertEquals("`limit` should be between 1 and 100", get("/getcontests?limit=0", null).json().get("message").asText());
        assertEquals(400, get("/getcontests?offset=-1", null).status);
        Api.Reply noId = get("/getcontests/isClosed", null);
        assertEquals(400, noId.status);
        assertEquals("`contestId`is not be defined", noId.body);
    }

    @Test
    void joiningChargesTheFeeFillsTheContestAndIsListedInMyContests() {
        // With maxEntries 2 the contest fills after two joins; entrants get 500 contest points,
        // and the 10-point fee is charged to their global pool.
        long id = contest(admin(), "Join " + unique(), "startingPoints", 500, "entryFeePoints", 10, "maxEntries", 2);
        // The global contest is taken as the lowest-id main contest, whose point pool pays entry
        // fees.
        long global = ((Number) sql("SELECT id FROM contests WHERE is_main_contest = 1 ORDER BY id LIMIT 1")).longValue();
        String first = Api.user();
        String second = Api.guest();

        Api.Reply joined = join(first, id);
        assertEquals(200, joined.status, joined.body);
        // The new entry starts with the contest's 500 starting points, not the global balance.
        assertEquals(500, joined.json().get("userContest").get("pointsAvailable").asLong());
        // A second join by the same user is reported as already joined, not charged again.
        assertEquals("CONTEST_ALREADY_JOINED", join(first, id).json().get("resultCode").asText());
        // A guest joins through the alternate endpoint, taking the second and last entry.
        assertEquals(200, post("/contests/userContests", second, map("contestId", id)).status);

        // The second entry filled the contest, which closed it (close time stored in whole seconds).
        Api.pause(1100);
        // A brand-new user is refused because the contest is no longer open, even though it was
        // created to close in 2030.
        Api.Reply late = join(Api.user(), id);
        assertEquals(403, late.status);
        assertEquals("CONTEST_NOT_OPEN", late.json().get("resultCode").asText());
        assertEquals("INVALID_CONTEST", join(first, 99999999).json().get("resultCode").asText());
        // A body without contestId fails validation with 400.
        assertEquals(400, post("/joinContest", first, map()).status);
        // Joining requires a signed-in user; no token yields 401.
        assertEquals(401, join(null, id).status);

        // Job 26: anyone may list a user's contests; the fee came out of the global pool.
        JsonNode mine = get("/getUserContests?userId=" + userId(first), null).json();
        // No token means no requester, so the requester's own list is left out.
        assertFalse(mine.has("requesterContests"));
        Map<Long, Long> points = new LinkedHashMap<>();
        mine.get("userContests").forEach(n -> points.put(n.get("contestId").asLong(), n.get("pointsAvailable").asLong()));
        assertEquals(500L, points.get(id), mine.toString());
        // 990 is the global pool after the 10-point fee was taken.
        assertEquals(990L, points.get(global), mine.toString());
        // The /users/contests path returns exactly the same JSON as /getUserContests.
        assertEquals(mine, get("/users/contests?userId=" + userId(first), null).json());
        JsonNode own = get("/getUserContests?contestId=" + id, second).json();
        // Filtering by contest with the requester's own token, both lists hold the same contests.
        assertEquals(ids(own.get("userContests"), "contestId"), ids(own.get("requesterContests"), "contestId"));
        // Without userId or a token there is no user to list, so the call is refused with this
        // message.
        assertEquals("userId is required.", get("/getUserContests", null).json().get("message").asText());
    }

    @Test
    void aUserHidesAndUnhidesAContest() {
        long id = contest(admin(), "Hide " + unique());
        String user = Api.user();
        // Hiding a contest stores a filter for this user only.
        Api.Reply hidden = post("/contests/filter", user, map("contestId", id));
        assertEquals(200, hidden.status, hidden.body);
        // While hidden, the contest still shows but is marked as not followed by the requester.
        assertFalse(get("/contests?contestId=" + id, user).json().get("contests").get(0).get("isRequesterFollowing").asBoolean());
        // Unhiding accepts the friendly id instead of the numeric id.
        assertEquals(200, delete("/contests/filter", user, map("contestFriendlyId", urlName(id))).status);
        assertTrue(get("/contests?contestId=" + id, user).json().get("contests").get(0).get("isRequesterFollowing").asBoolean());

        assertEquals("INVALID_CONTEST", post("/contests/filter", user, map("contestId", 99999999)).json().get("resultCode").asText());
        // An empty body reports FAILURE instead of a 400 status.
        assertEquals("FAILURE", post("/contests/filter", user, map()).json().get("resultCode").asText());
        // Guests may join contests but may not hide them, hence 401.
        assertEquals(401, post("/contests/filter", Api.guest(), map("contestId", id)).status);
    }

    @Test
    void aRequestToJoinIsSentListedAndDecidedByTheOwner() {
        String owner = Api.user();
        // A user-created private contest makes that user the owner who decides requests.
        long id = contest(owner, "Private " + unique(), "isPrivate", true);
        String requester = Api.user();

        // The same body is reused below to check the duplicate and guest cases.
        Map<String, Object> request = map("contestId", id, "statusName", "Pending", "contestOwnerId", userId(owner));
        Api.Reply sent = post("/contestRequest/send", requester, request);
        assertEquals(200, sent.status, sent.body);
        assertEquals("Request has been sent.", sent.json().get("status").asText());
        // A second pending request from the same user is rejected with 400.
        assertEquals(400, post("/contestRequest/send", requester, request).status);
        assertEquals(401, post("/contestRequest/send", Api.guest(), request).status);

        // The owner was joined by an accepted request when creating the contest.
        JsonNode listed = get("/contestRequest/userRequests?contestId=" + id, owner).json();
        // Only the owner may list requests; the requester gets ACCESS_DENIED inside a reply body.
        assertEquals("ACCESS_DENIED", get("/contestRequest/userRequests?contestId=" + id, requester).json().get("resultCode").asText());
        // Two requests: the owner's own accepted one from creation and the requester's pending
        // one.
        assertEquals(2, listed.get("totalCount").asInt(), listed.toString());
        Map<Long, String> statuses = new LinkedHashMap<>();
        listed.get("contestRequests").forEach(n -> statuses.put(n.get("userId").asLong(), n.get("statusName").asText()));
        assertEquals(Map.of(userId(owner), "Accepted", userId(requester), "Pending"), statuses);
        // The request id is read from the database because the send reply does not return it.
        long requestId = (Long) sql("SELECT id FROM contest_request WHERE contest_id = ? AND user_id = ?", id, userId(requester));

        Map<String, Object> accept = map("id", requestId, "contestId", id, "userId", userId(requester), "newStatus", "Accepted");
        // The requester may not accept their own request.
        assertEquals("ACCESS_DENIED", post("/contestRequest/changeStatus", requester, accept).json().get("resultCode").asText());
        assertEquals("SUCCESS", post("/contestRequest/changeStatus", owner, accept).json().get("resultCode").asText());
        // Acceptance notifies the requester; the first notification in the list is the one for
        // this change.
        JsonNode note = get("/notifications", requester).json().get("notifications").get(0);
        assertEquals("contest-request", note.get("type").asText());
        assertEquals("Accepted", note.get("status").asText());

        // The list form maps each request id, as a string key, to its new state; here it moves the
        // accepted request to Declined.
        Api.Reply decline = post("/contestRequest/changeStatusList", owner, map("contestId", id, "newRequestStatusList",
                map(String.valueOf(requestId), map("id", requestId, "contestId", id, "userId", userId(requester), "statusName", "Declined"))));
        assertEquals("SUCCESS", decline.json().get("resultCode").asText(), decline.body);
        // The new status is checked in the database through the status table join, since the reply
        // gives only SUCCESS.
        assertEquals("Declined", sql("SELECT s.status_name FROM contest_request r JOIN contest_request_status s "
                + "ON s.id = r.request_status_id WHERE r.id = ?", requestId));

        assertEquals("contestId is required.", get("/contestRequest/userRequests", owner).json().get("message").asText());
        // An unknown contest id gives FAILURE rather than an empty list.
        assertEquals("FAILURE", get("/contestRequest/userRequests?contestId=99999999", owner).json().get("resultCode").asText());
    }

    @Test
    void theOwnerPreAddsUsersAndInvitesByEmail() {
        String owner = Api.user();
        String name = "Invite " + unique();
        long id = contest(owner, name);
        String member = Api.user();
        // A unique address that no account uses, so it can only be invited by email.
        String friend = "friend" + unique() + "@example.org";

        // One call pre-adds an existing user and queues an email invitation for an address with no
        // account; domainName goes into the mail's text and link.
        Api.Reply saved = post("/preAddUsers/save", owner, map("contestId", id, "statusName", "Accepted",
                "contestOwnerId", userId(owner), "preAddUsers", List.of(map("userId", userId(member))),
                "invitedEmailAddress", List.of(friend), "sendNotificationToUser", true, "preAdded", true,
                "domainName", "braredor.local"));
        assertEquals("SUCCESS", saved.json().get("resultCode").asText(), saved.body);
        // The count covers only the pre-added user; the emailed address is not counted as added.
        assertEquals("1 Users added to contest sucessfully!", saved.json().get("message").asText());

        // Reads the newest queued mail for the invited address, with subject and message joined by
        // a newline.
        String mail = (String) sql("SELECT CONCAT(subject, '\\n', message) FROM email_send_queue "
                + "WHERE recipient_email_address = ? ORDER BY id DESC LIMIT 1", friend);
        assertNotNull(mail);
        assertTrue(mail.startsWith("Test User has invited you to join a contest at braredor.local!"), mail);
        // The mail links to the contest by its numeric id and names it.
        assertTrue(mail.contains("https://braredor.local/contest/" + id) && mail.contains(name), mail);

        // Searching eligible users by the member's email finds exactly that member, flagged as
        // already in the contest.
        JsonNode eligible = get("/preAddUsers/eligibleUsersList?contestId=" + id + "&query=" + emailOf(member), owner).json();
        assertEquals(1, eligible.get("items").size(), eligible.toString());
        assertTrue(eligible.get("items").get(0).get("isContestUser").asBoolean());
        // The member's newest notification marks them as pre-added.
        assertTrue(get("/notifications", member).json().get("notifications").get(0).get("preAdded").asBoolean());

        JsonNode invited = get("/preAddUsers/isAlreadyInvited?contestId=" + id + "&emailAddress=" + friend, owner).json();
        // Converting to a Map compares both flags at once: the address was invited but is not a
        // member.
        assertEquals(Map.of("alreadyInvited", true, "alreadyAdded", false), Api.JSON.convertValue(invited, Map.class));
        JsonNode added = get("/preAddUsers/isAlreadyInvited?contestId=" + id + "&emailAddress=" + emailOf(member), owner).json();
        assertTrue(added.get("alreadyAdded").asBoolean());
        // emailAddress is required, so leaving it out gives 400.
        assertEquals(400, get("/preAddUsers/isAlreadyInvited?contestId=" + id, owner).status);

        JsonNode invitations = get("/emailInvitation/getList?contestId=" + id, owner).json();
        assertEquals(1, invitations.get("totalCount").asInt());
        assertEquals(friend, invitations.get("items").get(0).get("emailAddress").asText());
        // invitedBy records the owner who sent the invitation.
        assertEquals(userId(owner), invitations.get("items").get(0).get("invitedBy").asLong());

        assertEquals("contestId is required.", get("/preAddUsers/eligibleUsersList", owner).json().get("message").asText());
        // An unknown filterType gives FAILURE.
        assertEquals("FAILURE", get("/preAddUsers/eligibleUsersList?contestId=" + id + "&filterType=enemies", owner)
                .json().get("resultCode").asText());
    }

    @Test
    void theOwnerGrantsPointsToAMember() {
        String owner = Api.user();
        // 400 starting points make the sums below easy to trace.
        long id = contest(owner, "Points " + unique(), "startingPoints", 400);
        String member = Api.user();
        assertEquals(200, join(member, id).status);
        // Grants target the member's point pool for this contest, so its id is read from the
        // database.
        long pool = (Long) sql("SELECT id FROM point_pools WHERE user_id = ? AND contest_id = ?", userId(member), id);
        String detail = "/user/memberManagement/pointDetail?userId=" + userId(member) + "&contestId=" + id;

        JsonNode before = get(detail, owner).json().get("userMemberManagement").get(0);
        assertEquals(400, before.get("startingPoints").asLong());
        assertEquals(400, before.get("totalPointsAvailable").asLong());

        // The grant type must be one of the types the service knows, spelled exactly as stored;
        // the member, contest and pool identify the balance to raise.
        Map<String, Object> grant = map("userId", userId(member), "contestId", id, "pointPoolId", pool,
                "grantedPoints", 250, "pointGrantType", "contest onwer grant");
        // A user who does not own the contest cannot grant points.
        assertEquals("FAILURE", post("/user/memberManagement/ownerGrantedPoints", Api.user(), grant).json().get("resultCode").asText());
        assertEquals("SUCCESS", post("/user/memberManagement/ownerGrantedPoints", owner, grant).json().get("resultCode").asText());
        JsonNode after = get(detail, owner).json().get("userMemberManagement").get(0);
        assertEquals(250, after.get("totalPointsAdded").asLong());
        // 400 starting + 250 granted = 650 available.
        assertEquals(650, after.get("totalPointsAvailable").asLong());
        assertEquals(250, after.get("pointGrants").get(0).get("pointsGranted").asLong());

        // An unknown grant type fails and the whole grant is rolled back.
        grant.put("pointGrantType", "gift");
        assertEquals("FAILURE", post("/user/memberManagement/ownerGrantedPoints", owner, grant).json().get("resultCode").asText());
        // The total is still 650, so nothing from the failed grant was kept.
        assertEquals(650, get(detail, owner).json().get("userMemberManagement").get(0).get("totalPointsAvailable").asLong());
        // A grant body with only contestId fails validation with 400.
        assertEquals(400, post("/user/memberManagement/ownerGrantedPoints", owner, map("contestId", id)).status);
    }

    @Test
    void pagesLinkedPagesAndFeaturedPageLinks() {
        long a = post("/admin/page", admin(), map("name", "Page A", "description", "About A")).json().get("id").asLong();
        long b = post("/admin/page", admin(), map("name", "Page B")).json().get("id").asLong();
        // The link is one-way: B is listed as linked from A.
        assertEquals(200, post("/admin/page/link", admin(), map("pageId", a, "linkedPageId", b)).status);
        long contest = contest(admin(), "Paged " + unique());
        // Makes page A a featured page of the contest, checked below through featuredPageLinks.
        assertEquals("SUCCESS", post("/admin/contest/featuredPage", admin(), map("contestId", contest, "pageId", a))
                .json().get("resultCode").asText());
        String guest = Api.guest();

        JsonNode page = get("/getPage?pageId=" + a, guest).json().get("page");
        assertEquals("Page A", page.get("name").asText());
        assertEquals("About A", page.get("description").asText());
        // Viewed in the contest's context, page A reports that it has no leaderboard.
        assertFalse(get("/pages?pageId=" + a + "&contestId=" + contest, null).json().get("page").get("hasLeaderboard").asBoolean());
        assertEquals(List.of(b), ids(get("/getLinkedPages?pageId=" + a, guest).json().get("linkedPages"), "id"));
        // Both paths for linked pages return the same single page B.
        assertEquals(List.of(b), ids(get("/pages/linkedPages?pageId=" + a, guest).json().get("linkedPages"), "id"));
        assertEquals(List.of(a), ids(get("/contests/featuredPageLinks?contestId=" + contest, guest).json().get("featuredPages"), "id"));

        Api.Reply missing = get("/pages?pageId=99999999", guest);
        // An unknown page gives 404 with a result code, not an empty page.
        assertEquals(404, missing.status);
        assertEquals("INVALID_PAGE_ID", missing.json().get("resultCode").asText());
        assertEquals(400, get("/getPage", guest).status);
        assertEquals(400, get("/getLinkedPages", guest).status);
    }

    @Test
    void aGroupIsViewedByItsId() {
        String name = "Group " + unique();
        // Groups are created by an admin; viewing needs only a guest or no token.
        long id = post("/admin/groups", admin(), map("name", name)).json().get("id").asLong();
        JsonNode group = get("/groups?groupId=" + id, Api.guest()).json();
        assertEquals("SUCCESS", group.get("resultCode").asText());
        assertEquals(name, group.get("group").get("name").asText());
        // The older /getGroup path gives the same group anonymously.
        assertEquals(name, get("/getGroup?groupId=" + id, null).json().get("group").get("name").asText());

        Api.Reply missing = get("/groups?groupId=99999999", null);
        assertEquals(404, missing.status);
        assertEquals("INVALID_GROUP_ID", missing.json().get("resultCode").asText());
        // groupId is required; leaving it out gives 400.
        assertEquals(400, get("/groups", null).status);
    }

    @Test
    void bannersPlacedOnAContestOrPage() throws IOException {
        long image = image();
        long contest = contest(admin(), "Bannered " + unique());
        long page = post("/admin/page", admin(), map("name", "Banner page")).json().get("id").asLong();
        String description = "Banner " + unique();
        // The same visibility window, open now until 2030, is shared by both placements.
        Map<String, Object> window = map("firstVisibleTime", OPEN, "lastVisibleTime", "2030-01-01T00:00:00Z");
        // Each placement gets its own copy of the window so adding contestId or pageId does not
        // affect the other.
        Map<String, Object> onContest = new LinkedHashMap<>(window);
        onContest.put("contestId", contest);
        Map<String, Object> onPage = new LinkedHashMap<>(window);
        onPage.put("pageId", page);
        // One banner is placed on both the contest and the page at once.
        Api.Reply added = post("/admin/banner", admin(), map("imageId", image, "description", description,
                "targetUrl", "https://braredor.local/go", "placements", List.of(onContest, onPage)));
        assertEquals(200, added.status, added.body);
        long banner = added.json().get("id").asLong();

        // count=1 asks for one banner for the contest.
        JsonNode one = get("/banners?contestId=" + contest + "&count=1", Api.guest()).json().get("banners");
        assertEquals(1, one.size());
        assertEquals(banner, one.get(0).get("id").asLong());
        assertEquals(description, one.get(0).get("description").asText());
        // The image URL points to the locally served image store on port 9443.
        assertTrue(one.get(0).get("image").get("url").asText().startsWith("https://localhost:9443/"), one.toString());
        // Fewer banners than asked for are repeated up to the count.
        assertEquals(List.of(banner, banner, banner), ids(get("/banners?pageId=" + page + "&count=3", null).json().get("banners"), "id"));

        // A banner request needs a contest or a page.
        assertEquals(400, get("/banners", null).status);
        // count must be 1–50; the message comes in the "status" field.
        assertEquals("Count should be between 1 and 50.", get("/banners?pageId=" + page + "&count=51", null).json().get("status").asText());
    }

    @Test
    void categoriesAndTheirTypes() throws IOException {
        String name = "Category " + unique();
        // Category type 1 is the one named "Sports", as checked below.
        Api.Reply created = post("/admin/category", admin(), map("categoryTypeId", 1, "name", name, "description", "Ball games",
                "iconId", image(), "openTime", OPEN, "active", true));
        assertEquals(200, created.status, created.body);
        long id = created.json().get("id").asLong();
        // A featured contest placed in the new category gives it one available contest.
        contest(admin(), "Categorised " + unique(), "isFeatured", true, "categories", List.of(map("id", id)));
        String guest = Api.guest();

        JsonNode category = get("/category/" + id, guest).json();
        assertEquals(name, category.get("name").asText());
        assertEquals("Sports", category.get("type").get("name").asText());
        // Only the contest linked above counts, so the count is 1.
        assertEquals(1, category.get("availableContestCount").asInt());
        // A limit of 100 widens the page so the new category is found among the others of that
        // type.
        assertTrue(ids(get("/categories?typeId=1&limit=100", null).json().get("items"), "id").contains(id));
        assertTrue(get("/categories/types", guest).json().get("items").toString().contains("\"name\":\"Sports\""));

        Api.Reply missing = get("/categories/99999999", guest);
        assertEquals(404, missing.status);
        assertEquals("NOT_FOUND", missing.json().get("resultCode").asText());
        // Category listings also cap limit at 100; 101 gives FAILURE.
        assertEquals("FAILURE", get("/categories?limit=101", guest).json().get("resultCode").asText());
    }

    @Test
    void leaderboardPositionsTopNearAndFollowed() {
        long id = contest(admin(), "Ranked " + unique());
        String leader = Api.user();
        String runnerUp = Api.user();
        // Ranks are computed by the leaderboard calculator outside this program; it writes these rows.
        long board = (Long) sql("SELECT id FROM contest_leaderboards WHERE contest_id = ?", id);
        // Each row is {rank, user id, points}; rank is also used as position, so leader is 1 with
        // 300 points and runner-up is 2 with 100.
        for (Object[] row : new Object[][]{{1, userId(leader), 300}, {2, userId(runnerUp), 100}}) {
            // rank is back-quoted because it is a reserved word in MySQL.
            sql("INSERT INTO contest_leaderboard_ranks (contest_leaderboard_id, version, `rank`, position, user_id, "
                    + "points_earned, create_time, update_time) VALUES (?, 0, ?, ?, ?, ?, NOW(), NOW())",
                    board, row[0], row[0], row[1], row[2]);
        }

        // Asking near the runner-up also returns the leader, the only other ranked user.
        JsonNode all = get("/leaderboards/positions?contestId=" + id + "&userId=" + userId(runnerUp), leader).json();
        assertEquals(List.of(userId(leader), userId(runnerUp)), ids(all.get("leaderboardPositions"), "userId"));
        // ids() is reused to pull the pointsEarned values in rank order.
        assertEquals(List.of(300L, 100L), ids(all.get("leaderboardPositions"), "pointsEarned"));
        assertEquals(List.of(userId(leader), userId(runnerUp)), ids(all.get("nearUserLeaderboardPositions"), "userId"));
        // Followed positions: only the requester, who follows nobody.
        JsonNode followed = get("/getLeaderboardPositions?contestId=" + id + "&followStatus=following", runnerUp).json();
        assertEquals(List.of(userId(runnerUp)), ids(followed.get("leaderboardPositions"), "userId"));
        // The requester keeps their real overall rank of 2 in the followed list.
        assertEquals(2, followed.get("leaderboardPositions").get(0).get("rank").asInt());

        assertEquals("No contest ID or contest friendly name provided.",
                get("/leaderboards/positions", null).json().get("message").asText());
        // An unknown followStatus gives FAILURE.
        assertEquals("FAILURE", get("/leaderboards/positions?contestId=" + id + "&followStatus=rivals", leader)
                .json().get("resultCode").asText());
    }

    @Test
    void aContestsLeaderboardsAreListed() {
        long id = contest(admin(), "Boards " + unique());
        // Adds a one-week leaderboard beside the "Overall" one made with the contest.
        Api.Reply week = post("/admin/contest/leaderboard", admin(), map("contestId", id, "name", "Week 1",
                "startTime", OPEN, "finishTime", "2020-01-08T00:00:00Z"));
        assertEquals(200, week.status, week.body);

        JsonNode boards = get("/contests/leaderboards?contestFriendlyId=" + urlName(id), Api.guest()).json().get("contestLeaderboards");
        List<String> names = new ArrayList<>();
        boards.forEach(n -> names.add(n.get("name").asText()));
        // The default "Overall" board comes first, then boards in the order they were added.
        assertEquals(List.of("Overall", "Week 1"), names);
        assertEquals(week.json().get("id").asLong(), boards.get(1).get("id").asLong());

        // An unknown contest id yields an empty list rather than an error.
        assertEquals(0, get("/contests/leaderboards?contestId=99999999", null).json().get("contestLeaderboards").size());
        // With neither id given the call reports FAILURE.
        assertEquals("FAILURE", get("/contests/leaderboards", null).json().get("resultCode").asText());
    }
}

/*
 * Integration tests that drive the admin screens and several public reference lists over HTTP,
 * then check the JSON replies and, where no route shows a value, the database through Api.sql. One
 * @BeforeAll step makes the admin token and two image tag rows, and every test shares that setup;
 * the image helpers and the image library test need it first. Each test builds its own rows with
 * names from Api.unique and finds them again by search or by byField. The helpers chain: sport
 * uploads an icon through image, while joust and paidEntry both start from contest. rawGet skips
 * the Api helpers and fetches stored files directly, to prove an upload landed.
 */
package com.braredor.squire.it;

import static com.braredor.squire.it.Api.delete;
import static com.braredor.squire.it.Api.form;
import static com.braredor.squire.it.Api.get;
import static com.braredor.squire.it.Api.map;
import static com.braredor.squire.it.Api.multipart;
import static com.braredor.squire.it.Api.post;
import static com.braredor.squire.it.Api.put;
import static com.braredor.squire.it.Api.sql;
import static com.braredor.squire.it.Api.unique;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The other admin screens and reference lists (jobs 55-56, 80-95), called over HTTP as the admin client does. */
class AdminJobsTest {

    /**
     * Shared client used only by rawGet; route calls go through the Api helpers instead.
     */
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    /**
     * Admin token from Api.admin, set once in makeAdminAndTags and sent as the caller on every
     * admin route.
     */
    private static String admin;
    /** Image tags (a lookup table no route fills): one sized for the 40x30 test images, and a "Not Define" one. */
    private static String tag;
    /**
     * Id, as text, of the "Not Define" tag; the image library test moves an image to it and then
     * filters the list by it.
     */
    private static String otherTag;

    /**
     * Runs once before any test, so every test sees the same admin and tags; image, sport and
     * imageLibrary all need tag set first.
     */
    @BeforeAll
    static void makeAdminAndTags() {
        admin = Api.admin();
        // The 40 by 30 size matches png(), so uploads made through image() fit this tag.
        tag = imageTag(unique("tag"), 40, 30);
        // No size is given, so its height and width columns are stored as null.
        otherTag = imageTag("Not Define", null, null);
    }

    /**
     * Inserts the tag only when no row of that name exists, then returns its id as text for use as
     * a form field. Width and height go to the insert in column order, height first, so a call
     * with 40, 30 stores height 30 and width 40.
     */
    private static String imageTag(String name, Integer width, Integer height) {
        if (sql("SELECT id FROM tags WHERE name = ?", name) == null) {
            sql("INSERT INTO tags (name, type, create_time, update_time, height, width) VALUES (?, 'image', NOW(), NOW(), ?, ?)",
                    name, height, width);
        }
        // MAX(id) picks the newest row when several already share the name, as an existing "Not
        // Define" row may; the id comes back as a number object and is turned to text.
        return sql("SELECT MAX(id) FROM tags WHERE name = ?", name).toString();
    }

    @Test
    void sportsListAndReferenceLists() { // jobs 55, 56
        // The new sport must appear in the public list read without a token, and resultCount must
        // equal the number of items returned.
        long sportId = sport(unique("AOS"));
        String guest = Api.guest();
        JsonNode sports = ok(get("/sports", null));
        assertNotNull(byField(sports.get("items"), "id", sportId));
        assertEquals(sports.get("items").size(), sports.get("resultCount").asInt());
        // A guest token must get exactly the same JSON as no token at all.
        assertEquals(sports.toString(), ok(get("/sports", guest)).toString());

        assertNotNull(byField(ok(get("/payout/types", guest)).get("items"), "payoutTypeName", "User Matching"));
        // A random id from 900000 to 999998 keeps repeated runs from clashing on the primary key;
        // the insert fills every column by position.
        int categoryId = 900000 + ThreadLocalRandom.current().nextInt(99999);
        sql("INSERT INTO payout_category VALUES (?, 'AO category', 1, NOW(), NOW())", categoryId);
        JsonNode category = byField(ok(get("/contest/payout/categories", guest)).get("items"), "id", categoryId);
        assertEquals("AO category", category.get("payoutCategoryName").asText());
        assertTrue(category.get("isActive").asBoolean());
        String provider = unique("prov");
        // Inserted with active 0, so the list must also report inactive providers, with active
        // false.
        sql("INSERT INTO sports_api_provider (api_provider_name, api_provider_website_url, description, active, create_time, update_time) "
                + "VALUES (?, 'https://feeds.example', 'feed', 0, NOW(), NOW())", provider);
        JsonNode feed = byField(ok(get("/apiFeedsProviders", guest)).get("items"), "providerName", provider);
        assertEquals("https://feeds.example", feed.get("websiteUrl").asText());
        assertFalse(feed.get("active").asBoolean());
        // These three lists need some token: a guest passes above, while no token gets 401.
        for (String path : List.of("/payout/types", "/contest/payout/categories", "/apiFeedsProviders")) {
            assertEquals(401, get(path, null).status, path);
        }
    }

    @Test
    void adminSportsCrud() { // job 80
        String name = unique("AOS");
        long icon = image("sport icon");
        // apiProviderId -1 creates the sport without a provider; payoutTypeId 1 is read back below
        // as the "User Matching" name.
        JsonNode made = ok(post("/admin/sports", admin, map("name", name, "abbreviation", name, "shortName", "s" + name,
                "iconId", icon, "isAutoPublishOn", 0, "payoutTypeId", 1, "autoPublishOffset", 2.5, "apiProviderId", -1)));
        long id = made.get("id").asLong();
        // Reading one sport needs no token.
        JsonNode found = ok(get("/admin/sports/" + id, null));
        assertEquals("s" + name, found.get("shortName").asText());
        assertEquals("User Matching", found.get("autoPublishPayoutTypeName").asText());
        assertEquals(icon, found.get("iconImage").get("id").asLong());

        String provider = unique("prov");
        sql("INSERT INTO sports_api_provider (api_provider_name, api_provider_website_url, active, create_time, update_time) "
                + "VALUES (?, 'https://feeds.example', 1, NOW(), NOW())", provider);
        // The provider row is found by name, taking the newest id if the name repeats.
        long providerId = ((Number) sql("SELECT MAX(id) FROM sports_api_provider WHERE api_provider_name = ?", provider)).longValue();
        // The update turns on auto publish and attaches the new provider, with its feed on and a
        // token key. The list search by the new name must then find exactly this sport with that
        // feed config.
        ok(put("/admin/sports/" + id, admin, map("id", id, "name", name + "b", "abbreviation", name, "shortName", "x",
                "iconId", icon, "isAutoPublishOn", 1, "apiProviderId", providerId, "apiFeedTurnOn", 1, "apiTokenKey", "tk")));
        JsonNode listed = ok(get("/admin/sports/getList?query=" + name + "b", null));
        assertEquals(1, listed.get("totalCount").asInt());
        JsonNode feed = listed.get("items").get(0).get("sportApiFeedConfig");
        assertEquals(provider, feed.get("apiProviderName").asText());
        assertTrue(feed.get("apiFeedTurnOn").asBoolean());
        assertTrue(listed.get("items").get(0).get("isAutoPublishOn").asBoolean());

        // A second sport that reuses the changed name, with a fresh abbreviation, must be refused
        // with resultCode DUPLICATE_ENTRY.
        Api.Reply dup = post("/admin/sports", admin, map("name", name + "b", "abbreviation", unique("X"), "shortName", "y",
                "iconId", icon, "isAutoPublishOn", 0, "apiProviderId", -1));
        assertEquals(400, dup.status, dup.body);
        assertEquals("DUPLICATE_ENTRY", dup.json().get("resultCode").asText());
    }

    @Test
    void sportsTeamsAndTeamGroups() { // job 81
        // One suffix marks the league, conference, division and team names, so a list search by it
        // finds only this test's team.
        String t = unique("");
        // Each post carries just one of league, conference or division, and that field decides
        // which group list the new row joins.
        long league = ok(post("/admin/sportsteam/teamgroup", admin, map("league", "L" + t))).get("id").asLong();
        long conference = ok(post("/admin/sportsteam/teamgroup", admin, map("conference", "C" + t))).get("id").asLong();
        long division = ok(post("/admin/sportsteam/teamgroup", admin, map("division", "D" + t))).get("id").asLong();
        assertNotNull(byField(ok(get("/admin/sportsteams/leagues", admin)).get("teamGroups"), "id", league));
        assertNotNull(byField(ok(get("/admin/sportsteams/conferences", admin)).get("teamGroups"), "id", conference));
        assertNotNull(byField(ok(get("/admin/sportsteams/divisions", admin)).get("teamGroups"), "id", division));

        long sportId = sport(unique("AOS"));
        Map<String, Object> team = map("teamName", "Hawks" + t, "location", "Town", "abbreviation", "HWK", "sportId", sportId,
                "leagueId", league, "conferenceId", conference, "divisionId", division);
        long teamId = ok(post("/admin/sportsteam", admin, team)).get("id").asLong();
        String teams = "/admin/sportsteams?descriptionSearch=" + t + "&sportId="; // sportId alone does not narrow the list
        JsonNode listed = ok(get(teams + sportId, admin)).get("sportsTeams").get(0);
        assertEquals("L" + t, listed.get("league").asText());
        assertEquals("D" + t, listed.get("division").asText());
        assertEquals("Town", listed.get("location").get("value").asText());
        // A repeated team post is checked by its resultCode, FAILURE, rather than by status, so ok
        // is not used here.
        Api.Reply dup = post("/admin/sportsteam", admin, team);
        assertEquals("FAILURE", dup.json().get("resultCode").asText(), dup.body);

        // the name also stored in Spanish: the edit in the admin's language leaves the Spanish name as it was
        sql("INSERT IGNORE INTO language_codes (ietf_code, create_time, update_time) VALUES ('es-ES', NOW(), NOW())");
        // Reads the team name's es-ES string through the team's name_string_id, the logical id
        // that every translation of the name shares.
        String spanishName = "SELECT s.value FROM strings s JOIN teams t ON s.logical_id = t.name_string_id"
                + " JOIN language_codes l ON l.id = s.language_code_id AND l.ietf_code = 'es-ES' WHERE t.id = ?";
        // Adds the Spanish row beside the existing name string; the INSERT IGNORE above avoids a
        // second es-ES language row on later runs.
        sql("INSERT INTO strings (logical_id, language_code_id, value, create_time, update_time) SELECT t.name_string_id, l.id,"
                + " 'Halcones', NOW(), NOW() FROM teams t JOIN language_codes l ON l.ietf_code = 'es-ES' WHERE t.id = ?", teamId);
        // leagueId 0 clears the league, so the listed team must have no leagueId.
        ok(put("/admin/sportsteam/modify", admin, map("id", teamId, "teamName", "Eagles" + t, "location", "City",
                "abbreviation", "EGL", "sportId", sportId, "leagueId", 0, "active", "on")));
        JsonNode modified = ok(get(teams + sportId, admin)).get("sportsTeams").get(0);
        assertEquals("Eagles" + t, modified.get("name").get("value").asText());
        assertEquals("Halcones", sql(spanishName, teamId));
        assertNull(modified.get("leagueId"));
        // Delete disables the team rather than removing it: with includeDisabled=false the list
        // has no rows, while the default list still returns the team with active false.
        ok(delete("/admin/sportsteam/delete?id=" + teamId, admin));
        assertEquals(0, ok(get(teams + sportId + "&includeDisabled=false", admin)).get("sportsTeams").size());
        assertFalse(ok(get(teams + sportId, admin)).get("sportsTeams").get(0).get("active").asBoolean());
    }

    @Test
    void bulkTeamImagesFromZip() throws IOException { // job 82
        String abbreviation = unique("AOS");
        // The sport's abbreviation is also the top folder of every zip entry, and the league name
        // is the folder below it.
        long sportId = sport(abbreviation);
        String league = unique("League ");
        long leagueId = ok(post("/admin/sportsteam/teamgroup", admin, map("league", league))).get("id").asLong();
        long teamId = ok(post("/admin/sportsteam", admin, map("teamName", "Bears", "location", "Town", "abbreviation", "BRS",
                "sportId", sportId, "leagueId", leagueId))).get("id").asLong();
        // the route files team images under image tag 3: fit them to its listed size
        Object width = sql("SELECT width FROM tags WHERE id = 3");
        Object height = sql("SELECT height FROM tags WHERE id = 3");
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            // Each entry path is sport/league/ICON or banner/abbreviation.png; BRS matches the
            // team made above, and NONE matches no team.
            for (String entry : List.of("ICON/BRS.png", "banner/BRS.png", "ICON/NONE.png")) {
                out.putNextEntry(new ZipEntry(abbreviation + "/" + league + "/" + entry));
                // Falls back to the 40 by 30 image when tag 3 has no size stored.
                out.write(width == null || height == null ? png() : Api.png(((Number) width).intValue(), ((Number) height).intValue()));
            }
            // This entry sits straight under the sport folder, with no league folder, and the
            // reply below must report it as failed.
            out.putNextEntry(new ZipEntry(abbreviation + "/flat.png"));
            out.write(png());
        }
        // The failed object is keyed by entry path, with a reason as each value; of the four
        // entries, NONE.png and flat.png fail, so its size must be 2.
        JsonNode failed = ok(multipart("/admin/teams/images", admin, "images", zip.toByteArray())).get("failed");
        assertEquals(2, failed.size(), failed.toString());
        assertEquals("There is no such team.", failed.get(abbreviation + "/" + league + "/ICON/NONE.png").asText());
        assertTrue(failed.has(abbreviation + "/flat.png"));
        // The league name may contain a space, so it is URL encoded for the search.
        JsonNode team = ok(get("/admin/sportsteams?descriptionSearch=" + enc(league) + "&sportId=" + sportId, admin)).get("sportsTeams").get(0);
        assertTrue(team.get("iconImage").get("url").asText().startsWith("https://localhost:9443/app-bkt/app/"));
        // The banner image is checked in the database, since the list read above shows only the
        // icon URL.
        assertNotNull(sql("SELECT banner_image_id FROM teams WHERE id = ?", teamId));
        // A multipart body without an images part is refused with 400.
        assertEquals(400, multipart("/admin/teams/images", admin, "other", "x").status);
    }

    @Test
    void contentPagesLinksAndJousts() { // job 83
        long icon = image("page icon");
        // A page sent with an expected event start time comes back with type event.
        JsonNode page = ok(post("/admin/page", admin, map("name", unique("Page "), "description", "first", "iconImageId", icon,
                "week", 3, "expectedEventStartTime", "2030-01-01T10:00:00Z")));
        long pageId = page.get("id").asLong();
        assertEquals("event", page.get("type").asText());
        // A second page with only a name is the link target here and, later, the page a joust is
        // attached to.
        long otherId = ok(post("/admin/page", admin, map("name", unique("Other ")))).get("id").asLong();
        String renamed = unique("Renamed ");
        ok(put("/admin/page", admin, map("id", pageId, "name", renamed, "description", "second")));
        // Links pageId to otherId; the read below must list otherId among pageId's linked pages.
        ok(post("/admin/page/link", admin, map("pageId", pageId, "linkedPageId", otherId)));
        JsonNode read = ok(get("/admin/page?id=" + pageId, admin));
        assertEquals(renamed, read.get("name").asText());
        assertEquals("second", read.get("description").asText());
        assertEquals(icon, read.get("iconImage").get("id").asLong());
        assertEquals(otherId, read.get("linkedPages").get(0).get("id").asLong());
        // The query is the renamed name, encoded because it contains a space, and must match
        // exactly one event page.
        JsonNode listed = ok(get("/admin/pages?type=event&query=" + enc(renamed), admin));
        assertEquals(1, listed.get("count").asInt());

        // The joust's main page is pageId; attaching it to otherId and then detaching it must
        // leave otherId with no jousts.
        long joustId = joust(pageId);
        ok(post("/admin/page/braredor", admin, map("pageId", otherId, "braredorId", joustId)));
        assertEquals(joustId, ok(get("/admin/page?id=" + otherId, admin)).get("jousts").get(0).get("id").asLong());
        // Detach and unlink send their ids in a body on DELETE, through the Api.delete form that
        // takes a map.
        ok(delete("/admin/page/braredor", admin, map("pageId", otherId, "braredorId", joustId)));
        assertEquals(0, ok(get("/admin/page?id=" + otherId, admin)).get("jousts").size());
        ok(delete("/admin/page/link", admin, map("pageId", pageId, "linkedPageId", otherId)));
        assertEquals(0, ok(get("/admin/page?id=" + pageId, admin)).get("linkedPages").size());
    }

    @Test
    void bannersAndPlacements() { // job 84
        long image = image("banner");
        long page1 = ok(post("/admin/page", admin, map("name", unique("Page ")))).get("id").asLong();
        long page2 = ok(post("/admin/page", admin, map("name", unique("Page ")))).get("id").asLong();
        // The banner starts with one placement on page1 for January 2030.
        long id = ok(post("/admin/banner", admin, map("imageId", image, "description", "Banner", "targetUrl", "https://t.example/a",
                "placements", List.of(map("pageId", page1, "firstVisibleTime", "2030-01-01T00:00:00Z",
                        "lastVisibleTime", "2030-02-01T00:00:00Z"))))).get("id").asLong();
        ok(put("/admin/banner", admin, map("id", id, "imageId", image, "description", "Banner 2", "targetUrl", "https://t.example/b")));
        ok(post("/admin/banner/placement", admin, map("bannerId", id, "pageId", page2,
                "firstVisibleTime", "2030-01-01T00:00:00Z", "lastVisibleTime", "2030-03-01T00:00:00Z")));
        // The put changes the times of the page2 placement, keyed by banner and page; the read
        // must show the 2031 start time.
        ok(put("/admin/banner/placement", admin, map("bannerId", id, "pageId", page2,
                "firstVisibleTime", "2031-01-01T00:00:00Z", "lastVisibleTime", "2031-03-01T00:00:00Z")));
        // Removing the page1 placement sends its page and its times, which leaves only the page2
        // placement.
        ok(delete("/admin/banner/placement", admin, map("bannerId", id, "pageId", page1,
                "firstVisibleTime", "2030-01-01T00:00:00Z", "lastVisibleTime", "2030-02-01T00:00:00Z")));
        JsonNode banner = ok(get("/admin/banner?id=" + id, admin));
        assertEquals("Banner 2", banner.get("description").asText());
        assertEquals("https://t.example/b", banner.get("targetUrl").asText());
        assertEquals(1, banner.get("placements").size());
        assertEquals(page2, banner.get("placements").get(0).get("page").get("id").asLong());
        // Times come back in ISO form with milliseconds, so the sent value gains .000.
        assertEquals("2031-01-01T00:00:00.000Z", banner.get("placements").get(0).get("firstVisibleTime").asText());
        JsonNode banners = ok(get("/admin/banners?limit=100", admin));
        // Only a lower bound, since banners from other tests and runs also count.
        assertTrue(banners.get("count").asInt() >= 1);
    }

    @Test
    void userGroupsAndMembership() { // job 85
        long id = ok(post("/admin/groups", admin, map("name", unique("Group ")))).get("id").asLong();
        String renamed = unique("Renamed ");
        ok(put("/admin/groups/" + id, admin, map("name", renamed)));
        assertEquals(renamed, ok(get("/admin/groups/" + id, admin)).get("name").asText());
        String member = Api.user();
        long memberId = Api.userId(member);
        // Membership is added by PUT on the group and user path, with an empty JSON object as the
        // body.
        ok(put("/admin/groups/" + id + "/users/" + memberId, admin, "{}"));
        JsonNode users = ok(get("/admin/groups/" + id + "/users", admin));
        assertEquals(memberId, users.get("items").get(0).get("userId").asLong());
        // The admin user search also filters by groupId and must return the same member.
        assertEquals(memberId, ok(get("/admin/users?groupId=" + id, admin)).get("items").get(0).get("userId").asLong());
        ok(delete("/admin/groups/" + id + "/users/" + memberId, admin));
        assertEquals(0, ok(get("/admin/groups/" + id + "/users", admin)).get("count").asInt());
        ok(delete("/admin/groups/" + id, admin));
        // Once the group is deleted, a read of it gives 404.
        assertEquals(404, get("/admin/groups/" + id, admin).status);
    }

    @Test
    void categories() { // job 86
        long icon = image("category icon");
        // categoryTypeId 1 is changed to 2 below, and the list filtered by typeId=2 must then find
        // the category.
        JsonNode made = ok(post("/admin/category", admin, map("categoryTypeId", 1, "name", unique("Cat "), "description", "d",
                "iconId", icon, "openTime", "2020-01-01T00:00:00Z", "active", true)));
        long id = made.get("id").asLong();
        String renamed = unique("Renamed ");
        // The update sends only name and type; the read shows description d kept, so fields left
        // out keep their stored values.
        ok(put("/admin/category/" + id, admin, map("name", renamed, "categoryTypeId", 2)));
        // Disable and enable are separate PUTs with an empty body; the read between them must
        // report active false.
        ok(put("/admin/category/" + id + "/disable", admin, "{}"));
        JsonNode found = ok(get("/admin/category/" + id, admin));
        assertEquals(renamed, found.get("name").asText());
        assertEquals(2, found.get("categoryTypeId").asInt());
        assertEquals("d", found.get("description").asText());
        assertFalse(found.get("active").asBoolean());
        ok(put("/admin/category/" + id + "/enable", admin, "{}"));
        JsonNode listed = ok(get("/admin/categories?typeId=2&query=" + enc(renamed), admin));
        assertEquals(1, listed.get("totalCount").asInt());
        assertTrue(listed.get("items").get(0).get("active").asBoolean());
        // The type list must include one named Sports.
        assertNotNull(byField(ok(get("/admin/category/types", admin)).get("items"), "name", "Sports"));
    }

    @Test
    void imageLibrary() throws IOException { // job 87
        String description = unique("img ");
        // A file upload with croppedImageData set to url; tag sets the target size, and png()
        // already has the tag's 40 by 30 size.
        JsonNode uploaded = ok(multipart("/admin/image", admin, "imageData", png(), "croppedImageData", "url", "tagId", tag,
                "description", description, "moreDescription", "more", "responseFormat", "json"));
        String url = uploaded.get("url").asText();
        // Keeps the path from app-bkt on and drops the public host: for a URL ending
        // /app-bkt/app/x.png the key is app-bkt/app/x.png, which rawGet then fetches from the
        // storage port.
        String key = url.substring(url.indexOf("/app-bkt/") + 1);
        assertEquals(200, rawGet("http://localhost:9000/" + key).statusCode());

        // Making an image from a stored URL with a 36 by 27 size stores a new file, so its URL
        // must differ from the first upload's.
        JsonNode byUrl = ok(form("/admin/image", admin, "croppedImageData", "url", "url", "http://localhost:9000/" + key,
                "tagId", tag, "width", "36", "height", "27", "description", description + " small", "responseFormat", "json"));
        assertFalse(url.equals(byUrl.get("url").asText()));
        // The same URL, with no size and no description, returns the first upload's id and makes
        // no new image.
        JsonNode again = ok(form("/admin/image", admin, "croppedImageData", "url", "url", "http://localhost:9000/" + key,
                "tagId", tag, "responseFormat", "json"));
        assertEquals(uploaded.get("id").asLong(), again.get("id").asLong());
        // A data URL holding base64 PNG bytes is also accepted as croppedImageData.
        JsonNode base64 = ok(form("/admin/image", admin, "croppedImageData", "data:image/png;base64,"
                + Base64.getEncoder().encodeToString(png()), "tagId", tag, "description", description + " b64", "responseFormat", "json"));
        // Removes image.png from the working directory if present; File.delete returns false,
        // without throwing, when there is none.
        new File("image.png").delete();

        // Moves the first upload to otherTag and renames it.
        ok(form("/admin/image/modify", admin, "id", uploaded.get("id").asText(), "tagId", otherTag, "description", description + " edited"));
        // the list holds images made before requestTime (default now, in whole seconds)
        String images = "/admin/images?requestTime=2100-01-01T00:00:00Z&descriptionSearch=" + enc(description);
        JsonNode listed = ok(get(images, admin));
        // Three images carry the description prefix: the edited upload, the " small" copy and the
        // " b64" one; the repeated URL lookup added no row.
        assertEquals(3, listed.get("totalCount").asInt());
        assertNotNull(byField(listed.get("images"), "description", description + " edited"));
        // Of the three, only the edited upload is under otherTag.
        assertEquals(1, ok(get(images + "&tagId=" + otherTag, admin)).get("totalCount").asInt());

        ok(delete("/admin/image?id=" + base64.get("id").asLong(), admin));
        // A second delete of the same id gives 404, which shows the first one removed the row.
        assertEquals(404, delete("/admin/image?id=" + base64.get("id").asLong(), admin).status);
        // A width without a height is refused with 400.
        Api.Reply oneSide = form("/admin/image", admin, "croppedImageData", "url", "url", "http://localhost:9000/" + key,
                "tagId", tag, "width", "36", "responseFormat", "json");
        assertEquals(400, oneSide.status, oneSide.body);
        // A URL with no stored image behind it gives 404.
        assertEquals(404, form("/admin/image", admin, "croppedImageData", "url", "url", "http://localhost:9000/app-bkt/none.png",
                "tagId", tag, "responseFormat", "json").status);
        // The first upload becomes a category icon, so it is in use when the delete below is sent;
        // that delete's status is not checked.
        ok(post("/admin/category", admin, map("categoryTypeId", 1, "name", unique("Cat "), "description", "d",
                "iconId", uploaded.get("id").asLong(), "openTime", "2020-01-01T00:00:00Z", "active", true)));
        delete("/admin/image?id=" + uploaded.get("id").asLong(), admin);
        assertEquals(200, rawGet("http://localhost:9000/" + key).statusCode(), "an image still in use keeps its stored file");
    }

    @Test
    void userSearchWithFeeTotals() { // job 88
        // paidEntry makes a contest with a 25 point entry fee, and a user who joined it.
        String joiner = paidEntry(25);
        // The user's email is read from the database, because the search below runs on it.
        String email = (String) sql("SELECT e.email_address FROM users u JOIN email_addresses e ON e.id = u.email_address_id "
                + "WHERE u.id = ?", Api.userId(joiner));
        JsonNode found = ok(get("/admin/users?query=" + enc(email), admin));
        assertEquals(1, found.get("totalCount").asInt());
        JsonNode stats = found.get("items").get(0).get("userStatistics");
        // The 25 point fee shows as paid entry fees, with no transaction fees.
        assertEquals(25, stats.get("totalPaidEntryFees").asLong());
        assertEquals(0, stats.get("totalPaidTxnFees").asLong());
        // The overall total is asserted only as at most -25: the sum carries the fee as a negative
        // amount, and other matching rows could push it lower.
        assertTrue(found.get("totalContestEntryFee").asLong() <= -25, found.toString());
        // Sorted by paid entry fees, highest first, the top user must have paid at least 25, since
        // this test's user is among the EntryFeesPaid matches.
        JsonNode filtered = ok(get("/admin/users?feesFilter=EntryFeesPaid&sortByField=paidEntryFees&sortType=desc&limit=100", admin));
        assertTrue(filtered.get("items").get(0).get("userStatistics").get("totalPaidEntryFees").asLong() >= 25, filtered.toString());
    }

    @Test
    void feeReports() { // job 94
        String joiner = paidEntry(30);
        long joinerId = Api.userId(joiner);
        // Filtered to the joiner, the report holds the single entry made by paidEntry, with the
        // fee and the contest name that contest sets.
        JsonNode fees = ok(get("/contests/entryFees?currentUserId=" + joinerId, admin));
        assertEquals(1, fees.get("count").asInt());
        assertEquals(30, fees.get("contestEntryFees").get(0).get("entryFee").asLong());
        assertEquals("AO Fee Contest", fees.get("contestEntryFees").get(0).get("contestName").asText());
        // A random query that matches nothing returns a count of 0.
        assertEquals(0, ok(get("/contests/entryFees?query=nomatch" + UUID.randomUUID() + "&currentUserId=" + joinerId, admin)).get("count").asInt());
        // A points entry fee leaves the user with no transaction fee rows.
        JsonNode txn = ok(get("/transactionFees/getList?currentUserId=" + joinerId, admin));
        assertEquals(0, txn.get("count").asInt());
        assertEquals(0, txn.get("transactionFees").size());
    }

    @Test
    void adminUserCrudAndProfileImage() { // job 89
        String display = unique("Disp");
        // The new user is found by display name, with no token, and the id found must equal the
        // one the create returned.
        long created = ok(post("/admin/user", admin, map("firstName", "First", "lastName", "Last", "displayName", display))).get("id").asLong();
        long id = ok(get("/admin/userList?query=" + display, null)).get("items").get(0).get("id").asLong();
        assertEquals(id, created);
        JsonNode user = ok(get("/admin/user/" + id, admin));
        assertEquals("First", user.get("firstName").asText());
        // The update also sends isGuest false along with the new names.
        ok(put("/admin/user/" + id, admin, map("firstName", "First2", "lastName", "Last2", "displayName", display, "isGuest", false)));
        assertEquals("Last2", ok(get("/admin/user/" + id, admin)).get("lastName").asText());

        // The profile upload names the user by displayname, not by id, and reports success in
        // resultCode.
        JsonNode result = ok(multipart("/admin/user/changeprofile", admin, "profileImage", png(), "imageFormat", "png",
                "displayname", display, "responseFormat", "json"));
        assertEquals("SUCCESS", result.get("resultCode").asText(), result.toString());
        // The stored profile URL is a key inside the profile bucket, so rawGet puts the bucket
        // path in front of it.
        String url = (String) sql("SELECT p.url FROM users u JOIN profile_images p ON p.id = u.profile_image_id WHERE u.id = ?", id);
        assertNotNull(url);
        assertEquals(200, rawGet("http://localhost:9000/profile-bkt/" + url).statusCode());

        // Delete takes the id in the body, and a second delete of the same id gives 404.
        ok(delete("/admin/user/delete", admin, map("id", id)));
        assertEquals(404, get("/admin/user/" + id, admin).status);
        assertEquals(404, delete("/admin/user/delete", admin, map("id", id)).status);
    }

    @Test
    void userListIsPaged() { // job 90
        String t = unique("List");
        // Three users share the unique first-name prefix t, so the search total is exactly 3.
        for (int i = 0; i < 3; i++) {
            ok(post("/admin/user", admin, map("firstName", t + i, "lastName", "L")));
        }
        // With limit 2 and offset 1 over 3 matches, the page holds 2 rows and echoes offset 1,
        // while totalCount stays 3.
        JsonNode page = ok(get("/admin/userList?limit=2&offset=1&query=" + t, null));
        assertEquals(3, page.get("totalCount").asInt());
        assertEquals(2, page.get("resultCount").asInt());
        assertEquals(1, page.get("offset").asInt());
        assertTrue(page.get("items").get(0).get("firstName").asText().startsWith(t));
    }

    @Test
    void marketplaceCategoriesAndItems() { // job 91
        String name = unique("Mkt");
        // The category is created with an uploaded image, and its image id and URL come back in
        // the list.
        ok(multipart("/admin/marketplace/categories/addOrModifyWithFile", admin, "imageData", png(), "name", name,
                "isActive", "true", "responseFormat", "json"));
        JsonNode category = ok(get("/admin/marketplace/categories/getList?query=" + name, null)).get("items").get(0);
        long categoryId = category.get("id").asLong();
        long imageId = category.get("categoryImageId").asLong();
        // The public https URL is rewritten to the storage port to check that the file exists.
        assertEquals(200, rawGet(category.get("categoryImageUrl").asText().replace("https://localhost:9443", "http://localhost:9000")).statusCode());
        // The plain form route edits the category by id, keeps its image by passing imageId, and
        // marks it inactive.
        ok(form("/admin/marketplace/categories/addOrModify", admin, "id", "" + categoryId, "name", name + "b",
                "isActive", "false", "imageId", "" + imageId));
        JsonNode updated = ok(get("/admin/marketplace/categories/getList?query=" + name, null));
        assertEquals(name + "b", updated.get("items").get(0).get("name").asText());
        assertFalse(updated.get("items").get(0).get("isActive").asBoolean());
        // Now inactive, the category is left out once isActiveOnly is set.
        assertEquals(0, ok(get("/admin/marketplace/categories/getList?isActiveOnly=true&query=" + name, null)).get("totalCount").asInt());

        // One item has no image and one has an image; both go into the category made above.
        ok(form("/admin/marketplace/items/addOrModify", admin, "name", name + "item", "marketplaceCategoryId", "" + categoryId,
                "details", "plain", "value", "40", "isActive", "true"));
        ok(multipart("/admin/marketplace/items/addOrModifyWithFile", admin, "imageData", png(), "name", name + "pic",
                "marketplaceCategoryId", "" + categoryId, "details", "with image", "value", "50", "isActive", "true", "responseFormat", "json"));
        JsonNode items = ok(get("/admin/marketplace/items/getList?query=" + name, null)).get("items");
        JsonNode plain = byField(items, "name", name + "item");
        assertEquals(40, plain.get("value").asInt());
        // Items carry the category's current, renamed name.
        assertEquals(name + "b", plain.get("marketplaceCategoryName").asText());
        // Sending the item's id edits it rather than adding a second item, and changes its value
        // from 40 to 45.
        ok(form("/admin/marketplace/items/addOrModify", admin, "id", plain.get("id").asText(), "name", name + "item",
                "marketplaceCategoryId", "" + categoryId, "details", "plain", "value", "45", "isActive", "true"));
        items = ok(get("/admin/marketplace/items/getList?query=" + name, null)).get("items");
        assertEquals(45, byField(items, "name", name + "item").get("value").asInt());
        assertTrue(byField(items, "name", name + "pic").get("itemImageUrl").asText().startsWith("https://localhost:9443/app-bkt/"));
    }

    @Test
    void ticketExchangeRules() { // job 92
        String description = unique("Rule ");
        // id 0 in the rules list adds a new rule, while a real id edits that rule.
        ok(post("/admin/tickets/exchange/rules/addOrModify", admin, map("ticketExchangeRules", List.of(map("id", 0,
                "noOfTickets", 5, "exchangePoints", 500, "bonusPercentage", 10, "multiplier", 2, "description", description, "isActive", true)))));
        JsonNode rule = byField(ok(get("/admin/tickets/exchange/rules/getList", null)).get("items"), "description", description);
        long id = rule.get("id").asLong();
        assertEquals(1, ok(get("/admin/tickets/exchange/rules/getList?query=" + enc(description), null)).get("items").size());
        assertEquals(0, ok(get("/admin/tickets/exchange/rules/getList?query=" + enc(description + "x"), null)).get("items").size());
        // The new rule, with 5 tickets, reports no bonus points.
        assertEquals(0, rule.get("totalBonusPoints").asLong());
        // The edit is sent with a standard user's token and still gets 200.
        ok(post("/admin/tickets/exchange/rules/addOrModify", Api.user(), map("ticketExchangeRules", List.of(map("id", id,
                "noOfTickets", 150, "exchangePoints", 500, "bonusPercentage", 15, "multiplier", 2, "description", description, "isActive", true)))));
        rule = byField(ok(get("/admin/tickets/exchange/rules/getList", null)).get("items"), "id", id);
        // After the edit to 150 tickets and a 15 percent bonus, the list reports 22 bonus points
        // and 522 in total.
        assertEquals(22, rule.get("totalBonusPoints").asLong());
        assertEquals(522, rule.get("totalPoints").asLong());
        // changeActiveStatus flips the state it is sent
        ok(post("/admin/tickets/exchange/rules/changeActiveStatus", admin, map("id", id, "isActive", true)));
        // After sending isActive true the rule is absent from the active-only list and is listed
        // with isActive false.
        assertNull(byField(ok(get("/admin/tickets/exchange/rules/getList?isActiveOnly=true", null)).get("items"), "id", id));
        assertFalse(byField(ok(get("/admin/tickets/exchange/rules/getList", null)).get("items"), "id", id).get("isActive").asBoolean());
    }

    @Test
    void joustSalesReportAndExport() throws IOException { // job 93
        String buyer = Api.user();
        // Creating a checkout session records a sale, and the session id then works as the search
        // query that finds exactly that sale.
        JsonNode session = ok(post("/stripe/checkout/create-session", buyer, map("domainName", "braredor.local",
                "items", List.of(map("id", 1, "name", "Ticket", "quantity", 7, "price", 7, "discountRate", 0)))));
        String sessionId = session.get("id").asText();
        JsonNode sales = ok(get("/admin/braredor/sales/getList?query=" + sessionId, admin));
        assertEquals(1, sales.get("totalCount").asInt());
        JsonNode sale = sales.get("items").get(0);
        assertEquals(Api.userId(buyer), sale.get("userId").asLong());
        assertEquals("Test User", sale.get("customerName").asText());
        assertEquals(7.0, sale.get("totalBillingAmt").asDouble());
        // No payment was made, so the sale stays unpaid.
        assertEquals("unpaid", sale.get("paymentStatus").asText());

        // Uses get rather than ok, because the reply is a spreadsheet, not JSON, and is read from
        // the raw bytes.
        Api.Reply export = get("/admin/braredor/sales/export?query=" + sessionId, admin);
        assertEquals(200, export.status);
        assertTrue(export.raw.headers().firstValue("Content-Disposition").orElse("").contains("Braredor_Sales_"));
        // The first sheet has a header row and then one row per sale. Column 2 holds the customer
        // name and column 10 the capitalized payment status, and there is no third row because the
        // query matches a single sale.
        try (XSSFWorkbook book = new XSSFWorkbook(new ByteArrayInputStream(export.raw.body()))) {
            assertEquals("Customer Name", book.getSheetAt(0).getRow(0).getCell(2).getStringCellValue());
            assertEquals("Test User", book.getSheetAt(0).getRow(1).getCell(2).getStringCellValue());
            assertEquals("Unpaid", book.getSheetAt(0).getRow(1).getCell(10).getStringCellValue());
            assertNull(book.getSheetAt(0).getRow(2));
        }
    }

    @Test
    void alertNotificationEmails() { // job 95
        String email = unique("alert") + "@example.org";
        // A create without an id returns the new id; posting again with that id edits the same
        // row.
        long id = ok(post("/admin/alertNotificationEmails/addOrModify", admin, map("name", "Ops", "role", "ops",
                "emailAddress", email, "isActive", true))).get("id").asLong();
        ok(post("/admin/alertNotificationEmails/addOrModify", admin, map("id", id, "name", "Ops 2", "role", "lead",
                "emailAddress", email, "isActive", true)));
        JsonNode listed = ok(get("/admin/alertNotificationEmails/getList?activeFilter=true&query=" + enc(email), admin));
        assertEquals(1, listed.get("totalCount").asInt());
        assertEquals("Ops 2", listed.get("alertNotificationEmailAddresses").get(0).get("name").asText());
        // newActiveStats=0 on the delete route marks the address inactive rather than removing it,
        // so it moves from the active filter to the inactive one.
        ok(delete("/admin/alertNotificationEmails/delete?newActiveStats=0&id=" + id, admin));
        assertEquals(0, ok(get("/admin/alertNotificationEmails/getList?activeFilter=true&query=" + enc(email), admin)).get("totalCount").asInt());
        assertEquals(1, ok(get("/admin/alertNotificationEmails/getList?inActiveFilter=true&query=" + enc(email), admin)).get("totalCount").asInt());
    }

    @Test
    void adminRoutesRefuseMissingWrongAndNonAdminTokens() {
        String guest = Api.guest();
        String user = Api.user();
        // Carries the admin's user id but is not a token the server issued, so a match on the id
        // part alone must not pass.
        String wrong = Api.userId(admin) + "|00000000-0000-0000-0000-000000000000";
        // Each path must answer 200 to the admin and 401 to no token, the wrong token, a guest and
        // a standard user.
        for (String path : List.of("/admin/sportsteams", "/admin/pages", "/admin/banners", "/admin/groups", "/admin/categories",
                "/admin/images", "/admin/users", "/admin/category/types", "/contests/entryFees", "/transactionFees/getList")) {
            assertEquals(200, get(path, admin).status, path);
            for (String token : new String[] {null, wrong, guest, user}) {
                assertEquals(401, get(path, token).status, path + " " + token);
            }
        }
        // Write routes are spot checked, each with one refused token.
        assertEquals(401, delete("/admin/alertNotificationEmails/delete?newActiveStats=0&id=1", guest).status);
        assertEquals(401, post("/admin/tickets/exchange/rules/changeActiveStatus", guest, map("id", 1, "isActive", true)).status);
        assertEquals(401, multipart("/admin/teams/images", user, "images", new byte[0]).status);
        assertEquals(401, get("/admin/braredor/sales/getList", null).status);
        assertEquals(401, form("/admin/marketplace/categories/addOrModify", user, "name", unique("Mkt"), "isActive", "false").status);
        // these admin screens are open by their annotations (or have none)
        assertEquals(200, get("/admin/sports/getList", null).status);
        assertEquals(200, get("/admin/userList", null).status);
    }

    @Test
    void pagingAndRequiredFieldsAreChecked() {
        // Out-of-range paging is refused with 400: limit 0, negative offsets, and limits above
        // each list's cap, such as 101 for pages and alert emails, 51 for images and 500 for
        // categories. groupId 0 and an unknown page type are refused too.
        for (String path : List.of("/admin/sports/getList?limit=0", "/admin/sportsteams?offset=-1", "/admin/pages?limit=101",
                "/admin/banners?limit=0", "/admin/groups?limit=0", "/admin/groups/1/users?offset=-1", "/admin/categories?limit=500",
                "/admin/images?limit=51", "/admin/users?limit=0", "/admin/users?groupId=0", "/contests/entryFees?limit=0",
                "/transactionFees/getList?offset=-1", "/admin/marketplace/categories/getList?limit=0",
                "/admin/marketplace/items/getList?offset=-1", "/admin/alertNotificationEmails/getList?limit=101",
                "/admin/braredor/sales/getList?limit=0", "/admin/pages?type=bogus")) {
            assertEquals(400, get(path, admin).status, path);
        }
        // Reading a page without its id parameter is a 400.
        assertEquals(400, get("/admin/page", admin).status);
        Api.Reply page = post("/admin/page", admin, map("description", "no name"));
        assertEquals(400, page.status);
        // A missing required field gives a message naming the field and its null value.
        assertEquals("name may not be null (was null)", page.json().get("message").asText());
        Api.Reply category = post("/admin/category", admin, map("categoryTypeId", 1, "name", "x"));
        assertEquals(400, category.status);
        // Checks only that the message contains the iconId part, since the message may list other
        // missing fields as well.
        assertTrue(category.json().get("message").asText().contains("iconId may not be null"));
        Api.Reply alert = post("/admin/alertNotificationEmails/addOrModify", admin, map("name", "x"));
        assertEquals("emailAddress may not be null (was null)", alert.json().get("message").asText());
        // Without an id, the status change is refused with 400.
        Api.Reply rules = post("/admin/tickets/exchange/rules/changeActiveStatus", admin, map("isActive", true));
        assertEquals(400, rules.status, rules.body);
    }

    @Test
    void unknownIdsAreReported() {
        // A random id from 990000000 to 990999999, expected to match no row in any table used
        // below.
        long none = 990000000L + ThreadLocalRandom.current().nextInt(1000000);
        assertEquals(404, get("/admin/sports/" + none, null).status);
        assertEquals(404, get("/admin/page?id=" + none, admin).status);
        assertEquals(404, put("/admin/page", admin, map("id", none, "name", "x")).status);
        // Unlinking two unknown pages gives 404.
        assertEquals(404, delete("/admin/page/link", admin, map("pageId", none, "linkedPageId", none + 1)).status);
        assertEquals(404, put("/admin/sportsteam/modify", admin, map("id", none, "teamName", "x", "location", "y",
                "abbreviation", "z")).status);
        assertEquals(404, get("/admin/groups/" + none, admin).status);
        assertEquals(404, put("/admin/groups/" + none, admin, map("name", "x")).status);
        // Group 1 with an unknown user answers with resultCode INVALID_USER_ID, whereas an unknown
        // group with a real user gives 404.
        assertEquals("INVALID_USER_ID", put("/admin/groups/1/users/" + none, admin, "{}").json().get("resultCode").asText());
        assertEquals(404, put("/admin/groups/" + none + "/users/" + Api.userId(admin), admin, "{}").status);
        assertEquals(404, get("/admin/category/" + none, admin).status);
        assertEquals(404, delete("/admin/image?id=" + none, admin).status);
        assertEquals(404, get("/admin/user/" + none, admin).status);
        assertEquals(404, delete("/admin/alertNotificationEmails/delete?newActiveStats=0&id=" + none, admin).status);
        // Editing an unknown alert address does not give 404; it answers with resultCode FAILURE.
        assertEquals("FAILURE", post("/admin/alertNotificationEmails/addOrModify", admin, map("id", none, "name", "x",
                "emailAddress", "x@example.org")).json().get("resultCode").asText());
        // An unknown banner id gives 400, not 404.
        assertEquals(400, get("/admin/banner?id=" + none, admin).status);
    }

    // ---- helpers ----

    private static String enc(String s) {
        // Form encoding in UTF-8, so spaces become + and other reserved characters become percent
        // escapes.
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /**
     * Fails the test unless the status is 200, showing the body as the message. It returns null
     * for an empty body, so callers chain .get only on routes that answer with JSON.
     */
    private static JsonNode ok(Api.Reply reply) {
        assertEquals(200, reply.status, reply.body);
        return reply.body.isEmpty() ? null : reply.json();
    }

    /**
     * Returns the first element whose field, read as text, equals the text form of value, so a
     * long id 42 matches the JSON number 42. It returns null when nothing matches, which the
     * asserts use to check absence.
     */
    private static JsonNode byField(JsonNode array, String field, Object value) {
        for (JsonNode n : array) {
            if (n.has(field) && n.get(field).asText().equals(String.valueOf(value))) {
                return n;
            }
        }
        return null;
    }

    /**
     * 40 by 30, the size given to tag.
     */
    private static byte[] png() {
        return Api.png(40, 30);
    }

    /** An application image uploaded through the image library (job 87); returns its id. */
    private static long image(String description) {
        // Each call uploads a new image, so callers such as sport get a fresh id every time.
        return ok(multipart("/admin/image", admin, "imageData", png(), "croppedImageData", "url", "tagId", tag,
                "description", description, "responseFormat", "json")).get("id").asLong();
    }

    /** A sport with an icon and no feed config (job 80); returns its id. */
    private static long sport(String name) {
        // Name, abbreviation and short name all take the given value, and each call uploads its
        // own icon through image.
        return ok(post("/admin/sports", admin, map("name", name, "abbreviation", name, "shortName", name,
                "iconId", image("sport"), "isAutoPublishOn", 0, "apiProviderId", -1))).get("id").asLong();
    }

    /** A joust with one wager question in a new contest, its main page being pageId; returns its id. */
    private static long joust(long pageId) {
        // The contest has no entry fee, the question has two answers at even odds, and pageId is
        // marked as the joust's main page.
        long contestId = contest(0);
        Map<String, Object> yes = map("description", "Yes", "answerOptionOutcome", "pending", "oddsNumerator", 1, "oddsDenominator", 1, "isActive", true);
        Map<String, Object> no = map("description", "No", "answerOptionOutcome", "pending", "oddsNumerator", 1, "oddsDenominator", 1, "isActive", true);
        return ok(post("/admin/braredor", admin, map("questions", List.of(map("questionType", "wager", "description", "Who wins?",
                "closeTime", "2035-01-01T00:00:00Z", "answerOptions", List.of(yes, no))),
                "contests", List.of(map("contestId", contestId)), "pages", List.of(map("pageId", pageId, "isMain", true))))).get("id").asLong();
    }

    /** An open public contest made by a standard user; returns its id. */
    private static long contest(long entryFee) {
        // Times run from 2020 to 2035, so the contest is already open; entryFeePoints takes the
        // given fee, and feeReports checks the fixed name.
        return ok(post("/admin/contest", Api.user(), map("name", "AO Fee Contest", "description", "fees",
                "openTime", "2020-01-01T00:00:00Z", "closeTime", "2035-01-01T00:00:00Z", "startTime", "2020-01-01T00:00:00Z",
                "finishTime", "2035-02-01T00:00:00Z", "entryFeePoints", entryFee, "startingPoints", 100, "isFeatured", false,
                "isOnlyMe", false, "isPrivate", false, "isReloadBonusOn", false))).get("id").asLong();
    }

    /** A new user who joined a contest with this entry fee; returns the user's token. */
    private static String paidEntry(long entryFee) {
        // The contest's creator token comes from contest, and the joiner comes from a separate
        // Api.user call.
        long contestId = contest(entryFee);
        String joiner = Api.user();
        // This join is the entry that the fee reports and user statistics later show.
        ok(post("/contests/userContests", joiner, map("contestId", contestId)));
        return joiner;
    }

    /**
     * A GET with no token through the shared client, returning raw bytes. Checked IO and interrupt
     * exceptions become IllegalStateException, so tests need no throws clause for it.
     */
    private static HttpResponse<byte[]> rawGet(String url) {
        try {
            return HTTP.send(HttpRequest.newBuilder(URI.create(url)).GET().build(), HttpResponse.BodyHandlers.ofByteArray());
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}

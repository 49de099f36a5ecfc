/*
 * Integration tests for user images, the image library and tags, the prize marketplace, exchanging
 * tickets for points, and buying tickets through a checkout session. Tests call the service over
 * HTTP and check results in the reply JSON, directly in the database through the sql helper, or in
 * stored objects fetched through the stub helper. In these tests tickets reach a user only through
 * buyTickets. That helper creates a checkout session, marks it paid through the stub and then
 * checks its status, and the redemption and exchange tests depend on it. Catalogue tests build
 * their own category and items under unique names, so queries find only those rows.
 */
package com.braredor.squire.it;

import static com.braredor.squire.it.Api.form;
import static com.braredor.squire.it.Api.get;
import static com.braredor.squire.it.Api.multipart;
import static com.braredor.squire.it.Api.png;
import static com.braredor.squire.it.Api.post;
import static com.braredor.squire.it.Api.sql;
import static com.braredor.squire.it.Api.stub;
import static com.braredor.squire.it.Api.unique;
import static com.braredor.squire.it.Api.userId;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.Test;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** Jobs 49-54: my images, image library and tags, marketplace catalogue and redemption, ticket exchange, checkout. */
class MarketJobsTest {

    /** The stored S3 object behind an image URL the service hands out (https://localhost:9443/...). */
    private static HttpResponse<byte[]> s3Object(String url) throws Exception {
        // The path from /app-bkt/ onward is requested from the stub. A URL without that segment
        // makes indexOf return -1, and substring then throws.
        return stub("GET", url.substring(url.indexOf("/app-bkt/")));
    }

    private static Object ticketBalance(String token) {
        // Returns the raw column value: a BigDecimal once the user has a balance row of unit type
        // 1, and null before any purchase, as the checkout test asserts.
        return sql("SELECT balance FROM banks WHERE user_id = ? AND bank_unit_type_id = 1", userId(token));
    }

    /**
     * Available points of the user's pool in contest 1, as a long whatever numeric type the driver
     * returns.
     */
    private static long pointsAvailable(String token) {
        return ((Number) sql("SELECT points_available FROM point_pools WHERE user_id = ? AND contest_id = 1", userId(token))).longValue();
    }

    private static Api.Reply createSession(String token, int quantity) {
        // One item whose price is set equal to its quantity, with no discount. For 30, the
        // checkout test gets an amount_total of 3000 in cents.
        return post("/stripe/checkout/create-session", token, Map.of("domainName", "https://braredor.local",
                "items", List.of(Map.of("name", "Ticket", "quantity", quantity, "price", quantity, "discountRate", 0))));
    }

    private static Api.Reply paymentStatus(String token, String sessionId) {
        // The session id goes into the query string unencoded. Leaving out session_id gives 400,
        // as the checkout test shows.
        return get("/stripe/checkout/check-payment-status?session_id=" + sessionId + "&baseUrl=https://braredor.local", token);
    }

    /** Job 54 end to end: a session the test itself marks paid at the stand-in, then the status check credits tickets. */
    private static void buyTickets(String token, int quantity) throws Exception {
        String sessionId = createSession(token, quantity).json().get("id").asText();
        // Marking the session paid must come before the status check; a check while unpaid creates
        // no order and credits nothing.
        assertEquals(200, stub("POST", "/test/checkout/sessions/" + sessionId + "/pay").statusCode());
        // The status check is the step that credits the tickets, so buying 30 gives a balance of
        // 30.00.
        assertEquals(200, paymentStatus(token, sessionId).status);
    }

    /** A marketplace category with one active and one inactive item, through the admin routes of job 91. */
    private static long[] catalogue(String name, int value) throws Exception {
        // Creates the category and looks its id up by the unique name. It then adds an active -cap
        // item and an inactive -old item of the given value. The returned array holds the category
        // id, then the active item's id.
        String admin = Api.admin();
        assertEquals(200, form("/admin/marketplace/categories/addOrModify", admin, "name", name, "isActive", "true").status);
        // get(0) relies on the unique name matching only the new row; the admin list is read
        // without a token.
        long categoryId = get("/admin/marketplace/categories/getList?query=" + name, null).json().get("items").get(0).get("id").asLong();
        for (String[] item : new String[][]{{name + "-cap", "true"}, {name + "-old", "false"}}) {
            assertEquals(200, form("/admin/marketplace/items/addOrModify", admin, "name", item[0], "marketplaceCategoryId",
                    String.valueOf(categoryId), "details", "prize", "value", String.valueOf(value), "isActive", item[1]).status);
        }
        long itemId = get("/admin/marketplace/items/getList?query=" + name + "-cap", null).json().get("items").get(0).get("id").asLong();
        return new long[]{categoryId, itemId};
    }

    @Test
    void uploadAndDeleteMyImages() throws Exception {
        String user = Api.user();
        byte[] cropped = png(40, 30);
        // First upload: the crop arrives as a base64 PNG data URL in an ordinary form.
        Api.Reply byCrop = form("/user/image", user, "croppedImageData",
                "data:image/png;base64," + Base64.getEncoder().encodeToString(cropped), "tagId", "0", "description", "crop",
                "responseFormat", "json");
        assertEquals(200, byCrop.status, byCrop.body);
        assertEquals("crop", byCrop.json().get("description").asText());
        // The URL in the reply points at an object that exists in storage.
        assertEquals(200, s3Object(byCrop.json().get("url").asText()).statusCode());

        byte[] original = png(50, 30);
        // Second upload: raw bytes in multipart with a target size. The 50x30 source is stored at
        // 25x15, which is checked by decoding the stored object.
        Api.Reply resized = multipart("/user/image", user, "imageData", original, "croppedImageData", "url", "tagId", "0",
                "width", "25", "height", "15", "responseFormat", "json");
        assertEquals(200, resized.status, resized.body);
        BufferedImage stored = ImageIO.read(new ByteArrayInputStream(s3Object(resized.json().get("url").asText()).body()));
        assertEquals(25, stored.getWidth());
        assertEquals(15, stored.getHeight());

        Api.Reply plain = multipart("/user/image", user, "imageData", original, "croppedImageData", "url", "tagId", "0",
                "responseFormat", "json");
        Api.Reply again = multipart("/user/image", user, "imageData", original, "croppedImageData", "url", "tagId", "0",
                "responseFormat", "json");
        // Uploading identical bytes twice without resizing returns the same image id rather than a
        // new one.
        assertEquals(plain.json().get("id").asLong(), again.json().get("id").asLong(), "same bytes give the stored image");

        long id = byCrop.json().get("id").asLong();
        // Deleting removes the stored object as well as the record, so its URL then gives 404, and
        // a repeat delete of the same id is a 404 too.
        assertEquals("SUCCESS", Api.delete("/user/image?id=" + id, user).json().get("resultCode").asText());
        assertEquals(404, s3Object(byCrop.json().get("url").asText()).statusCode());
        assertEquals(404, Api.delete("/user/image?id=" + id, user).status);
    }

    @Test
    void imageUploadRules() throws Exception {
        String user = Api.user();
        // A guest upload and a delete with no token are both refused with 401.
        assertEquals(401, multipart("/user/image", Api.guest(), "imageData", png(4, 4), "croppedImageData", "url").status);
        assertEquals(401, Api.delete("/user/image?id=1", null).status);

        // Width without height is a 400 whose body names both dimensions.
        Api.Reply oneSide = multipart("/user/image", user, "imageData", png(4, 4), "croppedImageData", "url", "tagId", "0",
                "width", "2", "responseFormat", "json");
        assertEquals(400, oneSide.status);
        assertTrue(oneSide.body.contains("Both height and width"), oneSide.body);

        // Bytes that are not an image give a FAILURE result rather than an HTTP error.
        Api.Reply notImage = multipart("/user/image", user, "imageData", "hello".getBytes(StandardCharsets.UTF_8),
                "croppedImageData", "url", "tagId", "0", "responseFormat", "json");
        assertEquals("FAILURE", notImage.json().get("resultCode").asText());

        // Only http(s) URLs, and never a local host.
        for (String url : new String[]{"http://localhost:9000/app-bkt/x.png", "ftp://example.org/x.png"}) {
            // Each refused URL comes back as 404, with the URL echoed in the message.
            Api.Reply byUrl = form("/user/image", user, "url", url, "croppedImageData", "url", "tagId", "0", "responseFormat", "json");
            assertEquals(404, byUrl.status, byUrl.body);
            assertEquals("Failed to fetch image from: " + url, byUrl.json().get("message").asText());
        }
    }

    @Test
    void browseImageLibraryAndTags() throws Exception {
        // Tags are reference rows that no route of the program writes.
        String tagName = "tag-" + unique();
        // Inserted straight into the table as 40 wide by 30 high, the size that appears later in
        // the too-wide message.
        sql("INSERT INTO tags (name, type, height, width, create_time, update_time) VALUES (?, 'image', 30, 40, NOW(), NOW())", tagName);
        int tagId = ((Number) sql("SELECT id FROM tags WHERE name = ?", tagName)).intValue();
        JsonNode tags = get("/tags", null).json();
        // The tag list is unpaged: totalCount equals the number of items returned.
        assertEquals(tags.get("items").size(), tags.get("totalCount").asInt());
        assertTrue(tags.get("items").toString().contains("\"" + tagName + "\""), tags.toString());

        String user = Api.user();
        String description = "lib-" + unique();
        Api.Reply fits = multipart("/user/image", user, "imageData", png(42, 29), "croppedImageData", "url",
                "tagId", String.valueOf(tagId), "description", description, "responseFormat", "json");
        assertEquals(200, fits.status, fits.body);
        // A 60x30 image under the same tag is refused, while 42x29 above was accepted.
        Api.Reply tooWide = multipart("/user/image", user, "imageData", png(60, 30), "croppedImageData", "url",
                "tagId", String.valueOf(tagId), "responseFormat", "json");
        assertTrue(tooWide.json().get("message").asText().contains("(40px X 30px)"), tooWide.body);

        // The list holds images created before requestTime (default: now, and create times are whole seconds).
        String later = "&requestTime=" + Instant.now().plusSeconds(60);
        // The tag and the unique description narrow the list to the one image that was accepted.
        JsonNode found = get("/user/images?tagId=" + tagId + "&descriptionSearch=" + description + later, user).json();
        assertEquals(1, found.get("totalCount").asInt());
        JsonNode image = found.get("images").get(0);
        assertEquals(fits.json().get("id").asLong(), image.get("id").asLong());
        assertEquals(tagName, image.get("tagName").asText());
        // The same description under a tag id 1000 higher finds nothing, showing the tag filter
        // applies.
        assertEquals(0, get("/user/images?tagId=" + (tagId + 1000) + "&descriptionSearch=" + description + later, user).json()
                .get("totalCount").asInt());

        // limit 51 is refused, so a page holds at most 50; a negative offset is refused too, and a
        // guest gets 401.
        assertEquals(400, get("/user/images?limit=51", user).status);
        assertEquals(400, get("/user/images?offset=-1", user).status);
        assertEquals(401, get("/user/images", Api.guest()).status);
    }

    @Test
    void marketplaceCatalogue() throws Exception {
        String name = "cat" + unique();
        long[] ids = catalogue(name, 10);

        // The public list, read without a token, filters categories by the query and by default
        // shows only active items.
        JsonNode categories = get("/marketplace/Prizes/getList?query=" + name, null).json().get("categories");
        assertEquals(1, categories.size());
        assertEquals(ids[0], categories.get(0).get("id").asLong());
        JsonNode items = categories.get(0).get("items");
        assertEquals(1, items.size(), "inactive items are left out by default");
        assertEquals(ids[1], items.get(0).get("id").asLong());
        assertEquals(10, items.get(0).get("value").asInt());

        // isActiveOnly=false brings back the inactive -old item as well, and a guest token is
        // accepted here.
        assertEquals(2, get("/marketplace/Prizes/getList?isActiveOnly=false&query=" + name, Api.guest()).json()
                .get("categories").get(0).get("items").size());
        // A query that matches nothing yields an empty categories array, not an error.
        assertEquals(0, get("/marketplace/Prizes/getList?query=none" + unique(), null).json().get("categories").size());
        assertEquals(401, get("/marketplace/Prizes/getList", "1|00000000-0000-0000-0000-000000000000").status);
    }

    @Test
    void redeemMarketplaceItem() throws Exception {
        String user = Api.user();
        String name = "cat" + unique();
        long itemId = catalogue(name, 12)[1];
        // The address carries the unique name, so the queued email can be found below.
        Map<String, String> form = Map.of("emailAddress", "winner-" + name + "@example.org", "firstName", "Ada", "lastName", "Lane");

        // With no tickets bought, redeeming the 12-value item is refused with a 400 and a specific
        // result code.
        Api.Reply poor = post("/marketplace/items/" + itemId + "/redeem", user, form);
        assertEquals(400, poor.status);
        assertEquals("INSUFFICIENT_TICKETS", poor.json().get("resultCode").asText());

        buyTickets(user, 30);
        Api.Reply redeemed = post("/marketplace/items/" + itemId + "/redeem", user, form);
        assertEquals(200, redeemed.status, redeemed.body);
        // 30 tickets less the item's value of 12 leaves 18.00. compareTo ignores BigDecimal scale,
        // which equals would not.
        assertEquals(0, new BigDecimal("18.00").compareTo((BigDecimal) ticketBalance(user)));
        // The recipient column holds the address followed by a semicolon and more, hence the LIKE
        // pattern. The newest matching row carries the item name in its subject.
        assertEquals("Braredor Marketplace Redemption | " + name + "-cap", sql("SELECT subject FROM email_send_queue "
                + "WHERE recipient_email_address LIKE ? ORDER BY id DESC LIMIT 1", "winner-" + name + "@example.org;%"));

        // An unknown item is 404, an address that is not valid without the name fields is 400, and
        // a guest is 401.
        assertEquals(404, post("/marketplace/items/999999999/redeem", user, form).status);
        assertEquals(400, post("/marketplace/items/" + itemId + "/redeem", user, Map.of("emailAddress", "not-an-address")).status);
        assertEquals(401, post("/marketplace/items/" + itemId + "/redeem", Api.guest(), form).status);
    }

    @Test
    void exchangeTickets() throws Exception {
        String user = Api.user();
        String description = "rule-" + unique();
        // A rule trading 3 tickets for 100 points with a 50 percent bonus at multiplier 1. The
        // ordinary user's token gets 200 from this admin route.
        assertEquals(200, post("/admin/tickets/exchange/rules/addOrModify", user, Map.of("ticketExchangeRules", List.of(
                Map.of("id", 0, "noOfTickets", 3, "exchangePoints", 100, "bonusPercentage", 50, "multiplier", 1,
                        "description", description, "isActive", true)))).status);
        // The list ignores `query`: find the new rule among all of them.
        JsonNode rule = null;
        // The last rule with the new description wins; if none matches, rule stays null and the
        // next line throws.
        for (JsonNode r : get("/user/tickets/exchange/rules/getList", null).json().get("items")) {
            rule = description.equals(r.get("description").asText()) ? r : rule;
        }
        // 3 * 50 / 100 is 1.5, truncated to 1 by integer division, giving 101.
        assertEquals(101, rule.get("totalPoints").asLong(), "100 points and 3 * 50 / 100 bonus");
        long ruleId = rule.get("id").asLong();

        buyTickets(user, 10);
        long points = pointsAvailable(user);
        // Multiplier 2 doubles the rule: 6 tickets for 200 points plus a bonus of 6 * 50 / 100 =
        // 3.
        Api.Reply exchanged = post("/user/tickets/exchange", user, Map.of("exchangeRuleId", ruleId, "currentMultiplier", 2));
        assertEquals("SUCCESS", exchanged.json().get("resultCode").asText(), exchanged.body);
        assertEquals(points + 203, pointsAvailable(user), "6 tickets give 200 points and a bonus of 3");
        // 10 bought less 6 spent leaves 4.00.
        assertEquals(0, new BigDecimal("4.00").compareTo((BigDecimal) ticketBalance(user)));

        // Too few tickets left, or no positive multiplier: nothing changes.
        for (int multiplier : new int[]{2, 0}) {
            // Multiplier 2 again needs 6 tickets with only 4 left, and multiplier 0 is refused
            // outright; points stay at the earlier total.
            Api.Reply refused = post("/user/tickets/exchange", user, Map.of("exchangeRuleId", ruleId, "currentMultiplier", multiplier));
            assertEquals("FAILURE", refused.json().get("resultCode").asText());
        }
        assertEquals(points + 203, pointsAvailable(user));
        // Leaving out exchangeRuleId is a 400, and a guest gets 401.
        assertEquals(400, post("/user/tickets/exchange", user, Map.of("currentMultiplier", 1)).status);
        assertEquals(401, post("/user/tickets/exchange", Api.guest(), Map.of("exchangeRuleId", ruleId, "currentMultiplier", 1)).status);
    }

    @Test
    void buyTicketsThroughCheckout() throws Exception {
        String user = Api.user();
        // A fresh session for 30 tickets starts unpaid.
        Api.Reply created = createSession(user, 30);
        assertEquals(200, created.status, created.body);
        JsonNode session = created.json();
        assertEquals(3000, session.get("amount_total").asLong(), "30 tickets of product 1 at 1.00 usd, in cents");
        assertEquals("unpaid", session.get("payment_status").asText());
        String sessionId = session.get("id").asText();

        // Checking before payment gives no order and no ticket row, and queues the payment-failed
        // email to the customer address in the reply.
        JsonNode unpaid = paymentStatus(user, sessionId).json();
        assertEquals("unpaid", unpaid.get("paymentStatus").asText());
        assertTrue(unpaid.get("order").get("id") == null || unpaid.get("order").get("id").isNull());
        assertNull(ticketBalance(user));
        String email = unpaid.get("customer").get("emailAddress").get("emailAddress").asText();
        assertEquals("Unfortunately, your payment could not be processed and order not confirmed.",
                sql("SELECT subject FROM email_send_queue WHERE recipient_email_address = ? ORDER BY id DESC LIMIT 1", email));

        // Marking the session paid makes the next check create an order and credit the 30 tickets.
        assertEquals(200, stub("POST", "/test/checkout/sessions/" + sessionId + "/pay").statusCode());
        JsonNode paid = paymentStatus(user, sessionId).json();
        assertEquals("paid", paid.get("paymentStatus").asText());
        long orderId = paid.get("order").get("id").asLong();
        assertEquals(0, new BigDecimal("30.00").compareTo((BigDecimal) ticketBalance(user)));
        // A repeated check returns the same order and leaves the balance at 30.00, so one session
        // is credited once.
        assertEquals(orderId, paymentStatus(user, sessionId).json().get("order").get("id").asLong());
        assertEquals(0, new BigDecimal("30.00").compareTo((BigDecimal) ticketBalance(user)), "credited once");
        // Checking a session as a different user than its creator gives 403.
        assertEquals(403, paymentStatus(Api.user(), sessionId).status, "another user's session");

        // An empty item list is 400, a guest is 401, a missing session_id is 400, and an unknown
        // session id comes back as 500.
        assertEquals(400, post("/stripe/checkout/create-session", user, Map.of("items", List.of())).status);
        assertEquals(401, createSession(Api.guest(), 1).status);
        assertEquals(400, get("/stripe/checkout/check-payment-status", user).status);
        assertEquals(500, paymentStatus(user, "cs_test_unknown").status);
    }
}

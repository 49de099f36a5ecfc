/*
 * Integration tests that drive the account endpoints over HTTP through the shared Api helpers,
 * then check the replies, database rows and queued mail. Most tests create fresh users with
 * generated addresses or names, so they do not depend on each other or on run order. Mail is read
 * from the send queue and not from a mailbox: mail() returns the newest queued message for an
 * address, and mailedToken() pulls the 36-character token that follows a given prefix. That token
 * then feeds the confirmation and log-in steps. Facebook log-ins derive a numeric Facebook id from
 * the user's generated name, so the same name yields the same id.
 */
package com.braredor.squire.it;

import static com.braredor.squire.it.Api.get;
import static com.braredor.squire.it.Api.ok;
import static com.braredor.squire.it.Api.post;
import static com.braredor.squire.it.Api.put;
import static com.braredor.squire.it.Api.sql;
import static com.braredor.squire.it.Api.stub;
import static com.braredor.squire.it.Api.unique;
import static com.braredor.squire.it.Api.userId;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.Test;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Jobs 1-17: sign-up, sign-in, passwords, e-mail, profile, search, notifications, invites and following. */
class AccountJobsTest {

    /**
     * One password for every e-mail user the tests create. It is long enough to pass the sign-up
     * and change checks that reject "short" and "abc".
     */
    private static final String PASSWORD = "secret-pass-1";
    /**
     * Confirmation link template sent with sign-up and confirmation requests. It holds a
     * percent-encoded {token} placeholder, and the tests find the token in the mailed link
     * directly after the text that comes before that placeholder.
     */
    private static final String CONFIRM_URL = "https://braredor.local/confirm/%7Btoken%7D";

    /**
     * Each call makes a fresh address from unique(), so one test's sign-up does not make another
     * test's sign-up fail with EMAIL_ADDRESS_IN_USE.
     */
    private static String email() {
        return "acc" + unique() + "@example.org";
    }

    /**
     * Sends a full sign-up form. A null token signs up anonymously; a guest or user token tests
     * sign-up from an existing session.
     */
    private static Api.Reply signUp(String token, String email, String password, String displayName) {
        // Copied into a HashMap because a Map.of map is immutable and rejects null values. The
        // optional displayName can therefore only be added afterwards, and only when one is given.
        Map<String, Object> body = new HashMap<>(Map.of("emailAddress", email, "password", password, "firstName", "Ada",
                "lastName", "Lane", "domainName", "braredor.local", "confirmEmailUrlTemplate", CONFIRM_URL));
        if (displayName != null) {
            body.put("displayName", displayName);
        }
        return post("/signUpByEmail", token, body);
    }

    /** Signs up, confirms through the mailed link (jobs 1 and 3) and logs in (job 5); returns the token. */
    private static String confirmedUser(String email) {
        assertEquals(200, signUp(null, email, PASSWORD, null).status);
        // The token is cut from the mail after "confirm/", so this works whatever host the
        // template names. No session is sent, because confirmation needs only the token.
        assertEquals(200, post("/user/email/confirm", null, Map.of("token", mailedToken(email, "confirm/"))).status);
        // The account must be confirmed before this log-in, since logInWithEmail refuses
        // unconfirmed addresses.
        return Api.logIn(email, PASSWORD);
    }

    /** The newest queued mail to an address. */
    private static String mail(String recipient) {
        // The subject comes first in the concatenated text, so callers' startsWith checks test the
        // subject line. Ordering by id descending with LIMIT 1 returns the most recently queued
        // mail, so each check sees the mail sent by the step just before it.
        return (String) sql("SELECT CONCAT(subject, '\\n', message) FROM email_send_queue WHERE recipient_email_address = ? "
                + "ORDER BY id DESC LIMIT 1", recipient);
    }

    private static String mailedToken(String recipient, String before) {
        // Quoting the prefix makes characters such as '.' and '/' in a URL match literally. The
        // group then captures the 36 hex digits and dashes that follow, which is the length of a
        // dashed UUID. The first match wins, so the prefix must sit directly before the token in
        // the mail.
        Matcher m = Pattern.compile(Pattern.quote(before) + "([0-9a-f-]{36})").matcher(mail(recipient));
        // The mail text is the failure message, so a broken test shows what was actually queued.
        assertTrue(m.find(), mail(recipient));
        return m.group(1);
    }

    private static long fbId(String name) {
        // Reads the generated name as a base-36 number to get a repeatable Facebook id. For
        // example, "ac1f" gives 10·36³ + 12·36² + 1·36 + 15 = 482163. A name of ten base-36
        // characters stays below 36^10, well inside a long. A character outside 0-9 and a-z makes
        // Long.parseLong throw NumberFormatException.
        return Long.parseLong(name, 36);
    }

    private static Api.Reply logInWithFacebook(String token, String name, long facebookUserId) {
        // The auth token is "fb-" plus the name, and the account's address is expected to be the
        // name at facebook.stub. Callers therefore pass the name and fbId(name) together; passing
        // any other id is what produces the 400 checked later.
        return post("/logInWithFacebook", token, Map.of("facebookUserId", facebookUserId, "authToken", "fb-" + name,
                "confirmEmailUrlTemplate", CONFIRM_URL));
    }

    private static Map<String, Object> profileForm(String displayName) {
        // A mutable, valid profile form, so tests can add a languageCode or remove firstName. Its
        // notification settings (resolution "immediately", follow "disabled") are read back by
        // viewAndEditProfile.
        return new HashMap<>(Map.of("firstName", "Bo", "lastName", "Dean", "displayName", displayName, "hidePicks", true,
                "emailNotificationSettings", Map.of("resolution", "immediately", "follow", "disabled")));
    }

    @Test
    void signUpByEmailQueuesWelcomeMail() {
        String email = email();
        JsonNode r = ok(signUp(null, email, PASSWORD, null));
        assertEquals("SUCCESS", r.get("resultCode").asText());
        // The user id from the reply selects the new row; is_guest 0 shows that e-mail sign-up
        // makes a full account, not a guest.
        assertEquals(0, ((Number) sql("SELECT is_guest FROM users WHERE id = ?", r.get("userId").asLong())).intValue());
        assertTrue(mail(email).startsWith("Welcome to Braredor! Please confirm your email address."), mail(email));
        String token = mailedToken(email, "https://braredor.local/confirm/");
        // The stored token is binary, so its lowercase hex must equal the mailed UUID with its
        // four dashes removed. The 36 mailed characters become 32 hex digits.
        assertEquals(token.replace("-", ""), ((String) sql("SELECT LOWER(HEX(token)) FROM email_confirmation_tokens WHERE user_id = ?",
                r.get("userId").asLong())));
    }

    @Test
    void signUpByEmailRules() {
        String email = email();
        assertEquals(200, signUp(null, email, PASSWORD, null).status);
        Api.Reply again = signUp(null, email, PASSWORD, null);
        // A second sign-up with the same address is refused with 403 and a result code, not with a
        // validation 400.
        assertEquals(403, again.status);
        assertEquals("EMAIL_ADDRESS_IN_USE", again.json().get("resultCode").asText());
        // "short" fails password validation and gives 400. The next line gets the same status by
        // leaving out the names, domain and template.
        assertEquals(400, signUp(null, email(), "short", null).status);
        assertEquals(400, post("/signUpByEmail", null, Map.of("emailAddress", email(), "password", PASSWORD)).status);
        // A standard user's token is refused with 401; only anonymous callers and guests may sign
        // up.
        assertEquals(401, signUp(Api.user(), email(), PASSWORD, null).status);

        // a guest who signs up keeps its user id and stops being a guest
        String guest = Api.guest();
        String guestEmail = email();
        // The reply's user id equals the guest's, so the guest row is upgraded in place and no
        // second user is created.
        assertEquals(userId(guest), ok(signUp(guest, guestEmail, PASSWORD, null)).get("userId").asLong());
        JsonNode profile = ok(get("/profile", guest));
        assertFalse(profile.get("isGuest").asBoolean());
        assertEquals(guestEmail, profile.get("emailAddress").asText());
    }

    @Test
    void resendConfirmationLinkUpToThreeTimes() {
        String email = email();
        long id = ok(signUp(null, email, PASSWORD, null)).get("userId").asLong();
        // The token mailed at sign-up; each resend below must mail this same token again.
        String token = mailedToken(email, "confirm/");
        // The template names a different host, which shows that a resend uses the template it
        // receives rather than the one given at sign-up.
        Map<String, Object> body = Map.of("userId", id, "emailAddress", email, "domainName", "braredor.local",
                "confirmEmailUrlTemplate", "https://other.local/c/%7Btoken%7D");
        // Three resends are accepted. Each one returns the same user id and mails the original
        // token under the new host.
        for (int i = 0; i < 3; i++) {
            assertEquals(id, ok(post("/reSendEmailConfirmationLink", null, body)).get("userId").asLong());
            assertEquals(token, mailedToken(email, "https://other.local/c/"));
        }
        // Four queued mails in all: the welcome mail plus the three resends.
        assertEquals(4L, ((Number) sql("SELECT COUNT(*) FROM email_send_queue WHERE recipient_email_address = ?", email)).longValue());
        // The fourth resend goes past the limit and is refused with 403 and RESEND_LIMIT_EXCEEDED.
        Api.Reply fourth = post("/reSendEmailConfirmationLink", null, body);
        assertEquals(403, fourth.status);
        assertEquals("RESEND_LIMIT_EXCEEDED", fourth.json().get("resultCode").asText());
        // A body with only the address fails validation with 400.
        assertEquals(400, post("/reSendEmailConfirmationLink", null, Map.of("emailAddress", email)).status);

        // a user holding two authorities is still found (once) by id
        String both = email();
        long bothId = ok(signUp(null, both, PASSWORD, null)).get("userId").asLong();
        // Gives the new user an extra users_authorities row for the authority named 'admin user',
        // on top of what sign-up gave it. The resend that follows must still return that single
        // user id.
        sql("INSERT INTO users_authorities (user_id, authority_id, create_time, update_time) SELECT ?, id, NOW(), NOW() FROM authorities"
                + " WHERE name = 'admin user'", bothId);
        assertEquals(bothId, ok(post("/reSendEmailConfirmationLink", null, Map.of("userId", bothId, "emailAddress", both,
                "domainName", "braredor.local", "confirmEmailUrlTemplate", CONFIRM_URL))).get("userId").asLong());
    }

    @Test
    void confirmEmailAddress() {
        String email = email();
        long id = ok(signUp(null, email, PASSWORD, null)).get("userId").asLong();
        String token = mailedToken(email, "confirm/");
        JsonNode r = ok(post("/user/email/confirm", null, Map.of("token", token)));
        assertEquals(id, r.get("userId").asLong());
        assertTrue(r.get("emailAddressConfirmed").asBoolean());
        // The token was used by the confirmation just above, so reusing it is refused with 403;
        // tokens work only once.
        assertEquals(403, post("/user/email/confirm", null, Map.of("token", token)).status);
        assertEquals(400, post("/user/email/confirm", null, Map.of()).status);

        // PUT starts a new confirmation and mails its link
        String session = Api.logIn(email, PASSWORD);
        // PUT needs a logged-in session. It returns the new confirmation token in the reply as
        // well as in the mail, and the two are compared below.
        JsonNode again = ok(put("/user/email/confirm", session, Map.of("urlTemplate", CONFIRM_URL)));
        String newToken = again.get("confirmationToken").asText();
        assertTrue(mail(email).startsWith("Please confirm your email"));
        assertEquals(newToken, mailedToken(email, "confirm/"));
        assertTrue(ok(post("/user/email/confirm", null, Map.of("token", newToken))).get("emailAddressConfirmed").asBoolean());
        // Guests cannot start a new confirmation and get 401.
        assertEquals(401, put("/user/email/confirm", Api.guest(), Map.of("urlTemplate", CONFIRM_URL)).status);
    }

    @Test
    void signUpAsGuest() {
        // Guest sign-up takes an empty JSON object as its body. The returned token must map to the
        // returned user id.
        JsonNode r = ok(post("/signUpAsGuest", null, "{}"));
        String token = r.get("userAuthToken").asText();
        assertEquals(r.get("userId").asLong(), userId(token));
        JsonNode profile = ok(get("/profile", token));
        assertTrue(profile.get("isGuest").asBoolean());
        // Guests may not change a password and get 401 before any password check.
        assertEquals(401, post("/changePassword", token, Map.of("newPassword", "whatever-123")).status);
    }

    @Test
    void logInWithEmail() {
        String email = email();
        long id = ok(signUp(null, email, PASSWORD, null)).get("userId").asLong();
        Map<String, Object> body = Map.of("emailAddress", email, "password", PASSWORD);
        // Sign-up alone does not allow e-mail log-in; the address must be confirmed first.
        Api.Reply unconfirmed = post("/logInWithEmail", null, body);
        assertEquals(403, unconfirmed.status);
        assertEquals("EMAIL_ADDRESS_NOT_CONFIRMED", unconfirmed.json().get("resultCode").asText());

        // The reply is not checked here, because confirmEmailAddress covers confirmation; the
        // log-in below proves it worked.
        post("/user/email/confirm", null, Map.of("token", mailedToken(email, "confirm/")));
        JsonNode r = ok(post("/logInWithEmail", null, body));
        assertEquals("SUCCESS", r.get("resultCode").asText());
        assertEquals(id, userId(r.get("userAuthToken").asText()));
        // Followers count needs a standard user's session, so a 200 shows the new token is
        // accepted as one.
        assertEquals(200, get("/users/followers/count", r.get("userAuthToken").asText()).status);

        Api.Reply wrong = post("/logInWithEmail", null, Map.of("emailAddress", email, "password", "not-the-pass"));
        // Only the result code is asserted for a wrong password, not the status.
        assertEquals("WRONG_PASSWORD", wrong.json().get("resultCode").asText());
        Api.Reply unknown = post("/logInWithEmail", null, Map.of("emailAddress", email(), "password", PASSWORD));
        assertEquals(403, unknown.status);
        // An unknown address gets its own code, WRONG_EMAIL_ADDRESS, distinct from WRONG_PASSWORD.
        assertEquals("WRONG_EMAIL_ADDRESS", unknown.json().get("resultCode").asText());
    }

    @Test
    void logInWithFacebookCreatesThenFindsTheUser() {
        // Eight characters of unique() behind a two-letter prefix give a ten-character name that
        // fbId can parse. Each Facebook test uses its own prefix.
        String name = "ac" + unique().substring(0, 8);
        JsonNode first = ok(logInWithFacebook(null, name, fbId(name)));
        // The first log-in for an unseen Facebook id creates the account, and the result code says
        // so.
        assertEquals("SUCCESS_NEW_ACCOUNT_CREATED", first.get("resultCode").asText());
        JsonNode profile = ok(get("/profile", first.get("userAuthToken").asText()));
        assertEquals(fbId(name), profile.get("facebookUserId").asLong());
        assertEquals(name + "@facebook.stub", profile.get("emailAddress").asText());
        // The profile image URL contains the new user's id as "/profile/<id>_", so a picture was
        // stored for the new account.
        assertTrue(profile.get("profileImageUrl").asText().contains("/profile/" + first.get("userId").asLong() + "_"));

        JsonNode second = ok(logInWithFacebook(null, name, fbId(name)));
        // A second log-in with the same id finds the existing user and reports plain SUCCESS.
        assertEquals("SUCCESS", second.get("resultCode").asText());
        assertEquals(first.get("userId").asLong(), second.get("userId").asLong());
    }

    @Test
    void logInWithFacebookBindsUpgradesAndRefuses() {
        // an e-mail user with the Facebook user's address is bound to it
        String name = "ad" + unique().substring(0, 8);
        // This e-mail account is registered at the exact address the Facebook log-in for this name
        // produces. The log-in then binds to it, and no new user is created.
        long emailUser = ok(signUp(null, name + "@facebook.stub", PASSWORD, null)).get("userId").asLong();
        JsonNode bound = ok(logInWithFacebook(null, name, fbId(name)));
        assertEquals("SUCCESS", bound.get("resultCode").asText());
        assertEquals(emailUser, bound.get("userId").asLong());

        // a guest becomes the Facebook user
        String guest = Api.guest();
        String other = "ae" + unique().substring(0, 8);
        // With a guest's token the reply keeps the guest's id, and the next line shows the account
        // is no longer a guest.
        assertEquals(userId(guest), ok(logInWithFacebook(guest, other, fbId(other))).get("userId").asLong());
        assertFalse(ok(get("/profile", guest)).get("isGuest").asBoolean());

        // the token's owner must be the Facebook user asked for; a token Facebook refuses is a Facebook error
        assertEquals(400, logInWithFacebook(null, name, fbId(name) + 1).status);
        // "bad token" is not of the "fb-" form the other calls use. The service answers 503 with
        // INTERNAL_FACEBOOK_REQUEST_ERROR rather than a client error.
        Api.Reply refused = post("/logInWithFacebook", null, Map.of("facebookUserId", 1, "authToken", "bad token",
                "confirmEmailUrlTemplate", CONFIRM_URL));
        assertEquals(503, refused.status);
        assertEquals("INTERNAL_FACEBOOK_REQUEST_ERROR", refused.json().get("resultCode").asText());
        // Without facebookUserId and the template the request fails validation with 400.
        assertEquals(400, post("/logInWithFacebook", null, Map.of("authToken", "fb-" + name)).status);
    }

    @Test
    void forgotAndResetPassword() {
        String email = email();
        String session = confirmedUser(email);
        // The address is sent upper-cased yet still finds the user, so the lookup ignores case.
        // The template's encoded userId and token placeholders are filled in the mailed link, as
        // checked below.
        JsonNode r = ok(post("/requestPasswordReset", null, Map.of("emailAddress", email.toUpperCase(),
                "resetPasswordUrlTemplate", "https://braredor.local/reset/%7BuserId%7D/%7Btoken%7D")));
        String resetToken = r.get("resetToken").asText();
        assertEquals(userId(session), r.get("userId").asLong());
        assertTrue(mail(email).startsWith("Reset your Braredor password"));
        // The mailed link is the template with the user id and reset token substituted in order.
        assertTrue(mail(email).contains("https://braredor.local/reset/" + userId(session) + "/" + resetToken), mail(email));

        // Mutable so newPassword can be replaced while userId and resetToken stay the same.
        Map<String, Object> reset = new HashMap<>(Map.of("userId", userId(session), "resetToken", resetToken, "newPassword", "abc"));
        // A too-short new password gives INVALID_PASSWORD without using up the token, because the
        // same token succeeds two lines later.
        assertEquals("INVALID_PASSWORD", post("/resetPassword", null, reset).json().get("resultCode").asText());
        reset.put("newPassword", "fresh-pass-22");
        JsonNode done = ok(post("/resetPassword", null, reset));
        // A successful reset also logs the user in: it returns a user auth token that works on a
        // standard-user endpoint.
        assertTrue(done.get("isUserAuth").asBoolean());
        assertEquals(200, get("/users/followers/count", done.get("authToken").asText()).status);
        Api.logIn(email, "fresh-pass-22");
        // The token was used by the reset above, so a repeat is refused with 403 and
        // INVALID_RESET_TOKEN.
        Api.Reply reused = post("/resetPassword", null, reset);
        assertEquals(403, reused.status);
        assertEquals("INVALID_RESET_TOKEN", reused.json().get("resultCode").asText());
        // the link must lead to the site's own domain
        assertEquals(400, post("/requestPasswordReset", null, Map.of("emailAddress", email,
                "resetPasswordUrlTemplate", "https://elsewhere.example/reset/%7BuserId%7D/%7Btoken%7D")).status);

        // an unknown address gets a plain success and no mail
        JsonNode unknown = ok(post("/requestPasswordReset", null, Map.of("emailAddress", "nobody-" + email,
                "resetPasswordUrlTemplate", "https://braredor.local/reset")));
        // An unknown address still gets SUCCESS, but no reset token. Its template has no
        // placeholders and is accepted all the same.
        assertEquals("SUCCESS", unknown.get("resultCode").asText());
        assertFalse(unknown.has("resetToken"));
    }

    @Test
    void changePassword() {
        String email = email();
        String session = confirmedUser(email);
        // A second session for the same user. After the password change it stops working, while
        // the session that made the change stays valid.
        String otherSession = Api.logIn(email, PASSWORD);
        // A wrong current password is refused with 403 before the new password is checked.
        Api.Reply wrong = post("/changePassword", session, Map.of("currentPassword", "not-the-pass", "newPassword", "next-pass-33"));
        assertEquals(403, wrong.status);
        assertEquals("WRONG_PASSWORD", wrong.json().get("resultCode").asText());
        Api.Reply weak = post("/changePassword", session, Map.of("currentPassword", PASSWORD, "newPassword", "abc"));
        // A weak new password has its own code, INVALID_NEW_PASSWORD; its status is not asserted.
        assertEquals("INVALID_NEW_PASSWORD", weak.json().get("resultCode").asText());

        ok(post("/changePassword", session, Map.of("currentPassword", PASSWORD, "newPassword", "next-pass-33")));
        assertEquals(200, get("/users/followers/count", session).status);
        assertEquals(401, get("/users/followers/count", otherSession).status);
        Api.logIn(email, "next-pass-33");
        // An anonymous caller is refused with 401.
        assertEquals(401, post("/changePassword", null, Map.of("newPassword", "next-pass-33")).status);
    }

    @Test
    void changeEmailAddress() {
        String email = email();
        String session = confirmedUser(email);
        String newEmail = email();
        // Changing the address returns a confirmation token, and the same token is mailed to the
        // new address, not the old one.
        JsonNode r = ok(put("/users/email", session, Map.of("emailAddress", newEmail, "urlTemplate", CONFIRM_URL)));
        String token = r.get("confirmationToken").asText();
        assertEquals(token, mailedToken(newEmail, "https://braredor.local/confirm/"));
        // The newest subscription-queue row for the old address is an UNSUBSCRIBE, and for the new
        // address a SUBSCRIBE.
        assertEquals("UNSUBSCRIBE", sql("SELECT type FROM email_subscription_queue WHERE email = ? ORDER BY id DESC", email));
        assertEquals("SUBSCRIBE", sql("SELECT type FROM email_subscription_queue WHERE email = ? ORDER BY id DESC", newEmail));
        JsonNode profile = ok(get("/profile", session));
        assertEquals(newEmail, profile.get("emailAddress").asText());
        // The new address starts unconfirmed until the returned token is used.
        assertFalse(profile.get("emailAddressConfirmed").asBoolean());
        assertTrue(ok(post("/user/email/confirm", null, Map.of("token", token))).get("emailAddressConfirmed").asBoolean());

        Map<String, Object> same = Map.of("emailAddress", newEmail, "urlTemplate", CONFIRM_URL);
        // Setting the current address again succeeds, with a status text saying nothing changed.
        assertTrue(ok(put("/users/email", session, same)).get("status").asText().startsWith("E-mail was not changed"));
        String taken = email();
        signUp(null, taken, PASSWORD, null);
        // An address held by another account is refused with 403; the body is the failure message.
        Api.Reply inUse = put("/users/email", session, Map.of("emailAddress", taken, "urlTemplate", CONFIRM_URL));
        assertEquals(403, inUse.status, inUse.body);
        // A malformed address gives 400, and a guest session gives 401.
        assertEquals(400, put("/users/email", session, Map.of("emailAddress", "no address", "urlTemplate", CONFIRM_URL)).status);
        assertEquals(401, put("/users/email", Api.guest(), same).status);
    }

    @Test
    void viewAndEditProfile() {
        String session = Api.user();
        String displayName = "dn" + unique();
        // Saves a full profile with a unique display name; the reads below check every field it
        // set.
        ok(put("/profile", session, profileForm(displayName)));
        JsonNode own = ok(get("/profile", session));
        assertEquals("Bo", own.get("firstName").asText());
        assertEquals(displayName, own.get("displayName").asText());
        assertTrue(own.get("hidePicks").asBoolean());
        assertEquals("immediately", own.get("emailNotificationSettings").get("resolution").asText());
        assertEquals("disabled", own.get("emailNotificationSettings").get("follow").asText());
        // A standard user's own profile shows a balance of 1000 global points available.
        assertEquals(1000, own.get("balances").get("globalPointsAvailable").asLong());

        // the older POST /changeProfile does the same
        Map<String, Object> old = new HashMap<>(Map.of("firstName", "Cid", "lastName", "Dean", "hidePicks", false,
                "emailNotificationMode", "daily"));
        // The older endpoint maps emailNotificationMode "daily" onto
        // emailNotificationSettings.resolution, as the next reads show.
        ok(post("/changeProfile", session, old));
        own = ok(get("/profile", session));
        assertEquals("Cid", own.get("firstName").asText());
        assertEquals("daily", own.get("emailNotificationSettings").get("resolution").asText());

        // another user's profile has no balances; anonymous callers must name the user
        String viewer = Api.user();
        // Another user's view of the profile shows the display name as userName, leaves out
        // balances and reports that the viewer does not follow.
        JsonNode seen = ok(get("/profile?userId=" + userId(session), viewer));
        assertEquals(displayName, seen.get("userName").asText());
        assertFalse(seen.has("balances"));
        assertFalse(seen.get("isRequesterFollowing").asBoolean());
        // Anonymous callers may view a profile when they name the user.
        assertEquals(displayName, ok(get("/profile?userId=" + userId(session), null)).get("userName").asText());
        assertEquals("userId is required.", get("/profile", null).json().get("message").asText());
        // An id with no user gives INVALID_USER_ID.
        assertEquals("INVALID_USER_ID", get("/profile?userId=999999999", viewer).json().get("resultCode").asText());
    }

    @Test
    void editProfileRules() {
        String session = Api.user();
        String displayName = "dn" + unique();
        ok(put("/profile", session, profileForm(displayName)));
        // A second user taking the same display name is refused with 403 and DISPLAY_NAME_IN_USE.
        Api.Reply taken = put("/profile", Api.user(), profileForm(displayName));
        assertEquals(403, taken.status);
        assertEquals("DISPLAY_NAME_IN_USE", taken.json().get("resultCode").asText());
        Map<String, Object> badLanguage = profileForm("dn" + unique());
        // An unknown language code gives INVALID_LANGUAGE_CODE.
        badLanguage.put("languageCode", "xx-XX");
        assertEquals("INVALID_LANGUAGE_CODE", put("/profile", session, badLanguage).json().get("resultCode").asText());
        assertEquals(401, put("/profile", Api.guest(), profileForm("dn" + unique())).status);
        Map<String, Object> noFirstName = profileForm("dn" + unique());
        noFirstName.remove("firstName");
        // Removing the required firstName gives 400 with BAD_REQUEST; the body is the failure
        // message.
        Api.Reply invalid = put("/profile", session, noFirstName);
        assertEquals(400, invalid.status, invalid.body);
        assertEquals("BAD_REQUEST", invalid.json().get("resultCode").asText());
    }

    @Test
    void changeProfileImage() throws Exception {
        String session = Api.user();
        // Decodes the image literal to the bytes sent as imageData with imageFormat "png".
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGM4YWQERAwQCgAjNgSxRnwWMwAAAABJRU5ErkJggg==");
        // Arguments after the path and token are form field name and value pairs.
        JsonNode r = ok(Api.multipart("/changeProfileImage", session, "imageData", png, "imageFormat", "png", "responseFormat", "json"));
        assertEquals("SUCCESS", r.get("resultCode").asText());
        JsonNode profile = ok(get("/profile", session));
        String url = profile.get("profileImageUrl").asText();
        // The stored picture is a JPEG whatever was uploaded: the URL ends in ".jpg", and below
        // the stored bytes start with 0xFF 0xD8, the JPEG start-of-image marker.
        assertTrue(url.contains("/profile/" + userId(session) + "_") && url.endsWith(".jpg"), url);
        assertTrue(profile.has("profileIconImageUrl"));
        // Reads the stored file back through Api.stub using only the path part of the image URL.
        byte[] stored = stub("GET", URI.create(url).getPath()).body();
        assertEquals((byte) 0xFF, stored[0]);
        assertEquals((byte) 0xD8, stored[1]);

        // The same bytes declared as "bmp" are refused with 403 and IMAGE_FORMAT_UNRECOGNIZED.
        Api.Reply bmp = Api.multipart("/changeProfileImage", session, "imageData", png, "imageFormat", "bmp", "responseFormat", "json");
        assertEquals(403, bmp.status);
        assertEquals("IMAGE_FORMAT_UNRECOGNIZED", bmp.json().get("resultCode").asText());
        // Here the session goes in the authToken form field instead of a header. The "xml"
        // response format is refused with 403, so the reply is checked as raw text rather than
        // parsed as JSON.
        Api.Reply html = Api.multipart("/changeProfileImage", null, "authToken", session, "responseFormat", "xml");
        assertEquals(403, html.status);
        assertTrue(html.body.contains("INVALID_RESPONSE_FORMAT"), html.body);
        // A guest is refused with 401.
        assertEquals(401, Api.multipart("/changeProfileImage", Api.guest(), "imageData", png).status);

        // no image data clears the picture
        ok(Api.multipart("/changeProfileImage", session, "responseFormat", "json"));
        assertFalse(ok(get("/profile", session)).has("profileImageUrl"));
    }

    @Test
    void searchUsers() {
        String session = Api.user();
        String displayName = "dn" + unique();
        ok(put("/profile", session, profileForm(displayName)));
        // A guest may search. The unique display name gives exactly one hit, and that hit is the
        // user.
        JsonNode r = ok(get("/users?query=" + displayName, Api.guest()));
        assertEquals(1, r.get("count").asInt());
        assertEquals(userId(session), r.get("items").get(0).get("userId").asLong());
        // The singular /user path also searches and works anonymously.
        assertEquals(displayName, ok(get("/user?query=" + displayName, null)).get("items").get(0).get("userName").asText());
        assertEquals("query is required.", get("/users", null).json().get("message").asText());
        // A negative limit fails validation with 400.
        assertEquals(400, get("/users?query=x&limit=-1", null).status);
    }

    @Test
    void notifications() {
        String leader = Api.user();
        String follower = Api.user();
        // Following the leader creates a "user-followed" notification for the leader that names
        // the follower.
        ok(post("/users/leaders/follow", follower, Map.of("userId", userId(leader))));
        JsonNode list = ok(get("/notifications", leader));
        JsonNode first = list.get("notifications").get(0);
        assertEquals("user-followed", first.get("type").asText());
        assertEquals(userId(follower), first.get("followerUser").get("userId").asLong());
        // With a single notification, lastNotificationId in the list reply is that notification's
        // id.
        assertEquals(first.get("id").asLong(), list.get("lastNotificationId").asLong());
        JsonNode count = ok(get("/notifications/count", leader));
        assertEquals(1, count.get("newCount").asInt());

        // Marks as viewed every notification up to the given id, which moves the one notification
        // from new to viewed.
        ok(post("/notifications/markViewed", leader, Map.of("lastNotificationId", first.get("id").asLong())));
        count = ok(get("/notifications/count", leader));
        assertEquals(0, count.get("newCount").asInt());
        assertEquals(1, count.get("viewedCount").asInt());
        // Passing that id as lastNotificationId returns an empty list here.
        assertEquals(0, ok(get("/notifications?lastNotificationId=" + first.get("id").asLong(), leader)).get("notifications").size());
        assertTrue(ok(get("/notifications", leader)).get("notifications").get(0).get("viewed").asBoolean());
        // The viewedStatus endpoint accepts the same body; only its success is asserted.
        ok(post("/notifications/viewedStatus", leader, Map.of("lastNotificationId", first.get("id").asLong())));
        // A limit of 101 is refused with 400; an anonymous caller gets 401.
        assertEquals(400, get("/notifications?limit=101", leader).status);
        assertEquals(401, get("/notifications", null).status);
    }

    @Test
    void inviteFriendsByEmail() {
        String session = Api.user();
        String invitee = email();
        assertEquals("SUCCESS", ok(post("/invites", session, Map.of("emailAddress", invitee))).get("resultCode").asText());
        // The invitation's subject line names the inviter; 'Test' is the first name of users made
        // by Api.user.
        assertTrue(mail(invitee).startsWith("Test has invited you play Braredor!"), mail(invitee));
        // The sender address carries the inviter's full name.
        assertEquals("Test User via Braredor <notifications@braredor.local>",
                sql("SELECT sender_email_address FROM email_send_queue WHERE recipient_email_address = ?", invitee));
        // One invite row links the inviter to the invitee's address through email_addresses.
        assertEquals(1L, ((Number) sql("SELECT COUNT(*) FROM braredor_invites i JOIN email_addresses e "
                + "ON e.id = i.invitee_email_address_id WHERE i.inviter_user_id = ? AND e.email_address = ?",
                userId(session), invitee)).longValue());
        // An optional subject replaces the default subject line of the mail.
        ok(post("/invites", session, Map.of("emailAddress", invitee, "subject", "Come play")));
        assertTrue(mail(invitee).startsWith("Come play"));

        String member = email();
        confirmedUser(member);
        // Inviting the address of a confirmed user gives USER_ALREADY_EXISTS.
        assertEquals("USER_ALREADY_EXISTS", post("/invites", session, Map.of("emailAddress", member)).json().get("resultCode").asText());
        // A value that is not an address gives 400, and a guest gets 401.
        assertEquals(400, post("/invites", session, Map.of("emailAddress", "nobody")).status);
        assertEquals(401, post("/invites", Api.guest(), Map.of("emailAddress", email())).status);
    }

    @Test
    void followAndUnfollow() {
        String leader = Api.user();
        String follower = Api.user();
        Map<String, Object> body = Map.of("userId", userId(leader));
        // Following adds one follower to the leader, and the follower's view of the leader's
        // profile then shows isRequesterFollowing.
        assertEquals("SUCCESS", ok(post("/users/leaders/follow", follower, body)).get("resultCode").asText());
        assertEquals(1, ok(get("/users/followers/count", leader)).get("count").asInt());
        assertTrue(ok(get("/profile?userId=" + userId(leader), follower)).get("isRequesterFollowing").asBoolean());
        // Following the same user twice gives 400.
        assertEquals(400, post("/users/leaders/follow", follower, body).status);
        // Following yourself is refused with the message "Cannot self-follow."
        assertEquals("Cannot self-follow.", post("/users/leaders/follow", leader, body).json().get("message").asText());
        // An unknown user id gives INVALID_USER_ID, and a body without userId gives 400.
        assertEquals("INVALID_USER_ID", post("/users/leaders/follow", follower, Map.of("userId", 999999999)).json().get("resultCode").asText());
        assertEquals(400, post("/users/leaders/follow", follower, Map.of()).status);
        assertEquals(401, post("/users/leaders/follow", Api.guest(), body).status);

        // Unfollowing drops the count back to 0; unfollowing again gives 400.
        ok(post("/users/leaders/unfollow", follower, body));
        assertEquals(0, ok(get("/users/followers/count", leader)).get("count").asInt());
        assertEquals(400, post("/users/leaders/unfollow", follower, body).status);
    }

    @Test
    void followersAndLeaders() {
        String leader = Api.user();
        String follower = Api.user();
        String second = Api.user();
        ok(post("/users/leaders/follow", follower, Map.of("userId", userId(leader))));
        ok(post("/users/leaders/follow", second, Map.of("userId", userId(leader))));

        // With limit=1 only one follower is returned, while totalResults still counts both.
        JsonNode followers = ok(get("/users/followers?limit=1", leader));
        assertEquals(2, followers.get("totalResults").asInt());
        assertEquals(1, followers.get("followers").size());
        JsonNode leaders = ok(get("/users/leaders", follower));
        assertEquals(1, leaders.get("totalCount").asInt());
        assertEquals(userId(leader), leaders.get("leaders").get(0).get("userId").asLong());
        // Each leader in the list carries isRequesterFollowing for the caller, which is true here.
        assertTrue(leaders.get("leaders").get(0).get("isRequesterFollowing").asBoolean());
        assertEquals(1, ok(get("/users/leaders/count", follower)).get("count").asInt());
        // With a userId, the followers count is for that user rather than the caller.
        assertEquals(2, ok(get("/users/followers/count?userId=" + userId(leader), follower)).get("count").asInt());

        // anonymous and guest callers name the user; counts are for standard users only
        assertEquals(2, ok(get("/users/followers?userId=" + userId(leader), null)).get("totalResults").asInt());
        // A guest naming a user gets that user's leaders: second follows only the leader.
        assertEquals(1, ok(get("/users/leaders?userId=" + userId(second), Api.guest())).get("totalCount").asInt());
        assertEquals("userId is required.", get("/users/leaders", null).json().get("message").asText());
        // The leaders count refuses guests with 401, and an unknown user id gives INVALID_USER_ID.
        assertEquals(401, get("/users/leaders/count", Api.guest()).status);
        assertEquals("INVALID_USER_ID", get("/users/followers/count?userId=999999999", leader).json().get("resultCode").asText());
    }

    @Test
    void facebookFriendsUsingTheApp() throws Exception {
        String a = "af" + unique().substring(0, 8);
        String b = "ag" + unique().substring(0, 8);
        String tokenA = ok(logInWithFacebook(null, a, fbId(a))).get("userAuthToken").asText();
        long userB = ok(logInWithFacebook(null, b, fbId(b))).get("userId").asLong();
        // Both users exist, but no friendship is recorded yet, so the list is empty.
        assertEquals(0, ok(get("/users/followers/facebook/unfollowed", tokenA)).get("friends").size());
        // Records A and B as Facebook friends through the stub endpoint, which answers 204.
        assertEquals(204, stub("POST", "/test/facebook/friends/" + fbId(a) + "/" + fbId(b)).statusCode());

        JsonNode friends = ok(get("/users/followers/facebook/unfollowed", tokenA)).get("friends");
        assertEquals(1, friends.size());
        // After that, B is listed as an app user A is friends with but does not follow.
        assertEquals(userB, friends.get(0).get("userId").asLong());
        ok(post("/users/leaders/follow", tokenA, Map.of("userId", userB)));
        // Once A follows B, the list is empty again. A user without a Facebook link also gets an
        // empty list, and a guest gets 401.
        assertEquals(0, ok(get("/users/followers/facebook/unfollowed", tokenA)).get("friends").size());
        assertEquals(0, ok(get("/users/followers/facebook/unfollowed", Api.user())).get("friends").size());
        assertEquals(401, get("/users/followers/facebook/unfollowed", Api.guest()).status);
    }
}

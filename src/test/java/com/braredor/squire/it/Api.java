package com.braredor.squire.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.braredor.squire.SquireService;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import javax.imageio.ImageIO;

/**
 * Starts the real SquireService once per test run (squire.yml, app port 18080 unless -Ddw.http.port says
 * otherwise) against MariaDB and the stand-ins of stubs/, and calls it over HTTP as a client does.
 */
public final class Api {
    public static final ObjectMapper JSON = new ObjectMapper();
    public static final String DB_URL = "jdbc:mysql://127.0.0.1:3306/braredor";
    /** The stand-ins of stubs/ over plain HTTP. */
    private static final String STUB = "http://localhost:9000";

    private static final HttpClient HTTP = HttpClient.newHttpClient();
    private static String base;

    private Api() {
    }

    /** A response: status, headers and the body as text and, where it is JSON, as a tree. */
    public static final class Reply {
        public final int status;
        public final String body;
        public final HttpResponse<byte[]> raw;

        Reply(HttpResponse<byte[]> raw) {
            this.raw = raw;
            this.status = raw.statusCode();
            // The body is always decoded as UTF-8, whatever charset the response declares.
            this.body = new String(raw.body(), StandardCharsets.UTF_8);
        }

        public JsonNode json() {
            try {
                return JSON.readTree(body);
            } catch (IOException e) {
                // An AssertionError, so a test fails with the status and the raw body in its
                // message.
                throw new AssertionError("not JSON (" + status + "): " + body, e);
            }
        }

        @Override
        public String toString() {
            return status + " " + body;
        }
    }

    public static synchronized String base() {
        // Synchronized with a null check, so the server starts at most once per JVM and concurrent
        // first callers wait for the same start.
        if (base == null) {
            // Both ports are set as system properties before the server thread starts; a value
            // given with -D on the command line wins over the default.
            System.setProperty("dw.http.port", System.getProperty("dw.http.port", "18080"));
            System.setProperty("dw.http.adminPort", System.getProperty("dw.http.adminPort", "18081"));
            base = "http://localhost:" + System.getProperty("dw.http.port");
            // A daemon thread lets the test JVM exit without stopping the server; a start failure
            // is only printed and shows up as the timeout below.
            Thread server = new Thread(() -> {
                try {
                    SquireService.main(new String[]{"server", "squire.yml"});
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, "squire-under-test");
            server.setDaemon(true);
            server.start();
            // 240 tries, 500 ms apart: up to about two minutes before giving up.
            for (int i = 0; i < 240; i++) {
                try {
                    if (send(HttpRequest.newBuilder(URI.create(base + "/ping")).GET()).status == 200) {
                        return base;
                    }
                } catch (RuntimeException notYet) {
                    // still starting
                }
                pause(500);
            }
            throw new IllegalStateException("squire did not start");
        }
        return base;
    }

    /** Waits; times are stored in whole seconds, so a test that orders two writes in time waits one out. */
    public static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static HttpRequest.Builder request(String path, String token) {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base() + path));
        if (token != null) {
            b.header("X-Authorization-Token", token);
        }
        return b;
    }

    private static Reply send(HttpRequest.Builder builder) {
        try {
            return new Reply(HTTP.send(builder.build(), HttpResponse.BodyHandlers.ofByteArray()));
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(Object body) {
        try {
            // A String is sent unchanged, so callers may pass ready-made JSON text; anything else
            // is serialized by Jackson.
            return body instanceof String ? (String) body : JSON.writeValueAsString(body);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Reply get(String path, String token) {
        return send(request(path, token).GET());
    }

    public static Reply delete(String path, String token) {
        return send(request(path, token).DELETE());
    }

    /** DELETE with a JSON body, as some resources take one. */
    public static Reply delete(String path, String token, Object body) {
        return send(json(path, token).method("DELETE", HttpRequest.BodyPublishers.ofString(text(body))));
    }

    public static Reply post(String path, String token, Object body) {
        return send(json(path, token).POST(HttpRequest.BodyPublishers.ofString(text(body))));
    }

    public static Reply put(String path, String token, Object body) {
        return send(json(path, token).PUT(HttpRequest.BodyPublishers.ofString(text(body))));
    }

    private static HttpRequest.Builder json(String path, String token) {
        return request(path, token).header("Content-Type", "application/json");
    }

    /** POST multipart/form-data; values are Strings or byte[] (sent as a file part named after the field). */
    public static Reply multipart(String path, String token, Object... namesAndValues) {
        String boundary = "squire-" + UUID.randomUUID();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Arguments come in name/value pairs; an odd count throws ArrayIndexOutOfBoundsException,
        // and a null value throws on toString.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            String name = (String) namesAndValues[i];
            Object value = namesAndValues[i + 1];
            StringBuilder head = new StringBuilder("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\"");
            if (value instanceof byte[]) {
                head.append("; filename=\"").append(name).append("\"\r\nContent-Type: application/octet-stream");
            }
            head.append("\r\n\r\n");
            out.writeBytes(head.toString().getBytes(StandardCharsets.UTF_8));
            out.writeBytes(value instanceof byte[] ? (byte[]) value : value.toString().getBytes(StandardCharsets.UTF_8));
            out.writeBytes("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        // The closing delimiter ends with "--" after the boundary.
        out.writeBytes(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return send(request(path, token).header("Content-Type", "multipart/form-data; boundary=" + boundary)
                                         .POST(HttpRequest.BodyPublishers.ofByteArray(out.toByteArray())));
    }

    /** POST application/x-www-form-urlencoded, as the form endpoints (admin screens, images, marketplace) take it. */
    public static Reply form(String path, String token, String... namesAndValues) {
        StringJoiner body = new StringJoiner("&");
        for (int i = 0; i < namesAndValues.length; i += 2) {
            // Names and values are both URL-encoded as UTF-8; an odd count throws
            // ArrayIndexOutOfBoundsException.
            body.add(URLEncoder.encode(namesAndValues[i], StandardCharsets.UTF_8) + "="
                    + URLEncoder.encode(namesAndValues[i + 1], StandardCharsets.UTF_8));
        }
        return send(request(path, token).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())));
    }

    /** A bodiless request straight to the stand-ins (http://localhost:9000), e.g. to read an S3 object or mark a payment. */
    public static HttpResponse<byte[]> stub(String method, String path) {
        try {
            return HTTP.send(HttpRequest.newBuilder(URI.create(STUB + path)).method(method, HttpRequest.BodyPublishers.noBody())
                    .build(), HttpResponse.BodyHandlers.ofByteArray());
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Asserts HTTP 200 (the body as message) and returns the body as JSON. */
    public static JsonNode ok(Reply reply) {
        assertEquals(200, reply.status, reply.body);
        return reply.json();
    }

    /** The result code of a reply; a FAILURE comes with HTTP 400. */
    public static String code(Reply reply) {
        // A reply without a resultCode field throws NullPointerException here.
        return reply.json().get("resultCode").asText();
    }

    /** A JSON object from alternating keys and values, in that order (values may be null). */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // A repeated key overwrites the earlier value but keeps the position where it first
            // appeared.
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The field, as a long, of each element of a JSON array. */
    public static List<Long> ids(JsonNode array, String field) {
        List<Long> ids = new ArrayList<>();
        // An element without the field throws NullPointerException; a non-numeric value reads as
        // 0.
        array.forEach(n -> ids.add(n.get(field).asLong()));
        return ids;
    }

    /** The "id" of each element of a JSON array. */
    public static List<Long> ids(JsonNode array) {
        return ids(array, "id");
    }

    /** Ten random hex digits. */
    public static String unique() {
        // The 32 hex digits come from a UUID with its hyphens removed; the first ten all lie
        // before the fixed version digit, so all ten are random.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }

    /** The prefix followed directly by ten random hex digits. */
    public static String unique(String prefix) {
        return prefix + unique();
    }

    /** The prefix, a space and eight random hex digits: a readable unique name. */
    public static String uniqueName(String prefix) {
        // The first eight characters form the UUID's first group, so they hold no hyphen.
        return prefix + " " + UUID.randomUUID().toString().substring(0, 8);
    }

    /** A PNG of one random colour, so every call gives new bytes (the service hands back the stored image for known bytes). */
    public static byte[] png(int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // nextInt(0x1000000) spans every 24-bit RGB value, 0 to 0xFFFFFF; two calls of the same
        // size repeat bytes only with the same colour, a 1 in 16,777,216 chance.
        g.setColor(new Color(ThreadLocalRandom.current().nextInt(0x1000000)));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A new guest; returns its token ("userId|uuid"). */
    public static String guest() {
        Reply r = post("/signUpAsGuest", null, "{}");
        if (r.status != 200) {
            throw new AssertionError(r.toString());
        }
        return r.json().get("userAuthToken").asText();
    }

    public static long userId(String token) {
        // Parses the digits before the first '|'; a token without '|' makes indexOf return -1 and
        // substring throw.
        return Long.parseLong(token.substring(0, token.indexOf('|')));
    }

    /** A new standard user: signs up by email (job 1), is marked confirmed in the database, logs in (job 5). */
    public static String user() {
        String email = "u" + UUID.randomUUID().toString().substring(0, 12) + "@example.org";
        Reply r = post("/signUpByEmail", null, "{\"emailAddress\":\"" + email + "\",\"password\":\"secret-pass-1\","
                + "\"firstName\":\"Test\",\"lastName\":\"User\",\"domainName\":\"braredor.local\","
                + "\"confirmEmailUrlTemplate\":\"https://braredor.local/confirm/%7Btoken%7D\"}");
        if (r.status != 200) {
            throw new AssertionError(r.toString());
        }
        // The user is marked confirmed directly in the database, so no confirmation link is
        // followed before logging in.
        sql("UPDATE users SET email_address_confirmed = 1 WHERE id = ?", r.json().get("userId").asLong());
        return logIn(email, "secret-pass-1");
    }

    public static String logIn(String email, String password) {
        Reply r = post("/logInWithEmail", null, "{\"emailAddress\":\"" + email + "\",\"password\":\"" + password + "\"}");
        if (r.status != 200) {
            throw new AssertionError(r.toString());
        }
        return r.json().get("userAuthToken").asText();
    }

    /** A new user whose authority row is ADMIN_USER (one authority a user, as the code reads it). */
    public static String admin() {
        String token = user();
        // If no authority is named 'admin user', the subquery yields NULL; update_time is
        // refreshed together with the authority.
        sql("UPDATE users_authorities SET authority_id = (SELECT id FROM authorities WHERE name = 'admin user'), "
                + "update_time = NOW() WHERE user_id = ?", userId(token));
        return token;
    }

    /** The e-mail address of the user holding the token. */
    public static String emailOf(String token) {
        // Returns null when no row matches the token's user id.
        return (String) sql("SELECT e.email_address FROM users u JOIN email_addresses e ON e.id = u.email_address_id "
                + "WHERE u.id = ?", userId(token));
    }

    /** Runs one statement on the test database; returns the first column of the first row of a query, else null. */
    public static Object sql(String statement, Object... params) {
        // Each call opens and closes its own connection; with JDBC's default auto-commit, each
        // statement is committed on its own.
        try (Connection c = DriverManager.getConnection(DB_URL, "root", "");
             PreparedStatement ps = c.prepareStatement(statement)) {
            for (int i = 0; i < params.length; i++) {
                // JDBC parameters are numbered from 1.
                ps.setObject(i + 1, params[i]);
            }
            // execute returns true only for a result set; an update or DDL statement falls through
            // to null.
            if (ps.execute()) {
                try (ResultSet rs = ps.getResultSet()) {
                    // Only the first column of the first row is read, and further rows are
                    // ignored; no row and a SQL NULL both give null.
                    return rs.next() ? rs.getObject(1) : null;
                }
            }
            return null;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}

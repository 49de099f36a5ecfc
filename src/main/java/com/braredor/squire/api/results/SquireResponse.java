/*
 * Builds JAX-RS responses whose body reports a ResultCode and an optional message, either as JSON
 * or as JSON escaped inside an HTML textarea. The instance methods send the object itself, with
 * the status its code maps to. The static as* methods send any entity with a status the caller
 * gives. The create* helpers build a fresh instance and choose the format either from
 * ResponseFormat or from the strings that getResponseFormat resolves.
 */
package com.braredor.squire.api.results;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;
import com.yammer.dropwizard.json.ObjectMapperFactory;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import static com.braredor.squire.api.results.ResultCode.SUCCESS;
import static java.lang.String.format;
import static javax.ws.rs.core.MediaType.APPLICATION_JSON_TYPE;
import static javax.ws.rs.core.MediaType.TEXT_HTML_TYPE;

/**
 * Lets Jackson read a response from JSON that carries extra fields, instead of failing on them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SquireResponse {
    public static final String HTML_RESPONSE_FORMAT = "html";
    public static final String JSON_RESPONSE_FORMAT = "json";
    protected ResultCode resultCode;
    /**
     * Absent rather than null when no message is given; the String constructor turns a null
     * message into absent.
     */
    protected Optional<String> message;

    /**
     * The no-argument form yields SUCCESS with no message, which maps to 200, and gives Jackson a
     * way to create instances before it calls the setters.
     */
    public SquireResponse() {
        this(SUCCESS);
    }

    public SquireResponse(ResultCode resultCode) {
        this(resultCode, Optional.<String>absent());
    }

    public SquireResponse(ResultCode resultCode, String message) {
        this(resultCode, Optional.fromNullable(message));
    }

    public SquireResponse(ResultCode resultCode, Optional<String> message) {
        this.resultCode = resultCode;
        this.message = message;
    }

    public static Response asJsonResponse(Object entity, Response.Status status) {
        return Response.status(status)
                .type(APPLICATION_JSON_TYPE)
                .entity(entity)
                .build();
    }

    /**
     * The status comes from the result code, so a NOT_FOUND response is sent as 404 with this
     * object as its JSON body.
     */
    public Response toJsonResponse() {
        return asJsonResponse(this, resultCode.getHttpStatus());
    }

    public Response toHtmlResponse() {
        return asHtmlResponse(this, resultCode.getHttpStatus());
    }

    /**
     * A fresh mapper is built on every call, and a serialization failure is rethrown unchecked so
     * callers need not declare it. The body looks like <textarea response-code="404"
     * data-type="application/json"> followed by the escaped JSON, so both the status and the JSON
     * can be read from the markup.
     */
    public static Response asHtmlResponse(Object entity, Response.Status status) {
        final ObjectMapperFactory objectMapperFactory = new ObjectMapperFactory();
        ObjectMapper mapper = objectMapperFactory.build();

        // serialize the entity as JSON
        String json;
        try {
            json = mapper.writer().writeValueAsString(entity);
        } catch (JsonProcessingException e) {
            throw new RuntimeException(e);
        }

        // embed the JSON in a textarea element carrying the status code
        String html = new StringBuilder()
                .append("<textarea response-code=\"").append(status.getStatusCode()).append("\" data-type=\"application/json\">\n")
                .append("  ").append(escapeHtml(json)).append("\n")
                .append("</textarea>")
                .toString();

        return Response.status(status)
                .type(TEXT_HTML_TYPE)
                .entity(html)
                .build();
    }

    /**
     * Escapes the five HTML-significant characters so the JSON cannot close the textarea early.
     * For example, {"a":"<b>"} becomes {&quot;a&quot;:&quot;&lt;b&gt;&quot;}.
     */
    public static String escapeHtml(String text) {
        final StringBuilder escaped = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            switch (c) {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
                case '\'': escaped.append("&#39;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * Dispatches on the enum: the JSON branch passes the entity to JAX-RS untouched, while the
     * HTML branch serializes it itself.
     */
    public static Response asResponse(Object entity, Response.Status status, ResponseFormat format) {
        switch (format) {
            case HTML:
                return asHtmlResponse(entity, status);

            case JSON:
                return asJsonResponse(entity, status);

            default:
                throw new RuntimeException(format("Invalid format: %s", format));
        }
    }

    public static Response asResponse(Object entity, Response.Status status, String format) {
        return asResponse(entity, status, getResponseFormat(format));
    }

    /**
     * Matching is exact and case-sensitive: "json" resolves, but "JSON" or null falls through to
     * the exception.
     */
    public static ResponseFormat getResponseFormat(String format) {
        if (HTML_RESPONSE_FORMAT.equals(format)) {
            return ResponseFormat.HTML;
        } else if (JSON_RESPONSE_FORMAT.equals(format)) {
            return ResponseFormat.JSON;
        } else {
            throw new RuntimeException(format("Invalid format: %s", format));
        }
    }

    /**
     * Wraps the code and message in a new SquireResponse, so the HTTP status is always the one the
     * code maps to; for example, BAD_REQUEST with format HTML gives a 400 text/html textarea
     * reply.
     */
    public static Response createResponse(ResultCode resultCode, String message, ResponseFormat format) {
        final SquireResponse response = new SquireResponse(resultCode, message);

        switch (format) {
            case HTML:
                return response.toHtmlResponse();

            case JSON:
                return response.toJsonResponse();

            default:
                throw new RuntimeException(format("Invalid format: %s", format));
        }
    }

    /**
     * Resolves the string first, so an unknown format throws before any response is built.
     */
    public static Response createResponse(ResultCode resultCode, String message, String format) {
        return createResponse(resultCode, message, getResponseFormat(format));
    }

    public static Response createHtmlResponse(ResultCode resultCode, String message) {
        return createResponse(resultCode, message, ResponseFormat.HTML);
    }

    public static Response createJsonResponse(ResultCode resultCode, String message) {
        return createResponse(resultCode, message, ResponseFormat.JSON);
    }

    public ResultCode getResultCode() {
        return resultCode;
    }

    public Optional<String> getMessage() {
        return message;
    }

    public void setResultCode(ResultCode resultCode) {
        this.resultCode = resultCode;
    }

    public void setMessage(Optional<String> message) {
        this.message = message;
    }

    public static enum ResponseFormat {
        HTML, JSON
    }
}

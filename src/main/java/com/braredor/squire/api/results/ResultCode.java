/*
 * Maps each API result code to the HTTP status that responses carrying it use. SquireResponse
 * reads that status through getHttpStatus to set the status of both its JSON and HTML replies.
 */
package com.braredor.squire.api.results;

import javax.ws.rs.core.Response;

import static javax.ws.rs.core.Response.Status.OK;

public enum ResultCode {
    SUCCESS(OK),
    FAILURE,
    NOT_FOUND(Response.Status.NOT_FOUND),
    FORBIDDEN(Response.Status.FORBIDDEN),
    BAD_REQUEST,
    INVALID_USER_ID,
    BRAREDOR_NOT_OPEN,
    BRAREDOR_ALREADY_JOINED,
    CONTEST_NOT_RUNNING,
    CONTEST_FULL(Response.Status.FORBIDDEN),
    CONTEST_NOT_OPEN(Response.Status.FORBIDDEN),
    CONTEST_ALREADY_JOINED(Response.Status.FORBIDDEN),
    INSUFFICIENT_POINTS,
    INSUFFICIENT_TICKETS,
    INVALID_CONTEST(Response.Status.NOT_FOUND),
    ANSWER_OPTION_NOT_ACTIVE,
    USER_ALREADY_EXISTS,
    TOKEN_ALREADY_USED,
    USER_NOT_INVITED,
    NEED_TO_LOGIN,
    ACCESS_DENIED,
    DUPLICATE_ENTRY,
    ;

    private final Response.Status httpStatus;

    /**
     * Codes declared without an argument land here and report 400 Bad Request, so
     * INSUFFICIENT_POINTS maps to 400 while CONTEST_FULL maps to 403.
     */
    ResultCode() {
        this(Response.Status.BAD_REQUEST);
    }

    ResultCode(Response.Status httpStatus) {
        this.httpStatus = httpStatus;
    }

    public Response.Status getHttpStatus() {
        return httpStatus;
    }
}

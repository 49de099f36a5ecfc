package com.braredor.squire.it;

import static com.braredor.squire.it.Api.get;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The service starts, answers /ping, and takes a guest's token (job 4) while refusing a wrong one. */
class StartTest {

    @Test
    void pingAnswers() {
        assertEquals(200, get("/ping", null).status);
    }

    @Test
    void guestTokenIsAcceptedAndAWrongOneRefused() {
        String token = Api.guest();
        Api.Reply counts = get("/notifications/count", token);
        assertEquals(200, counts.status, counts.body);
        assertEquals(0, counts.json().get("totalCount").asInt());

        String wrong = Api.userId(token) + "|00000000-0000-0000-0000-000000000000";
        assertEquals(401, get("/notifications/count", wrong).status);
    }
}

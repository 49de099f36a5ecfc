/*
 * Parses the requested question ordering. fromString matches case-sensitively, so
 * "expectedResolutionTime" works, but "expectedresolutiontime" or "EXPECTED_RESOLUTION_TIME"
 * throws InvalidArgumentException, whose message lists the enum constant names.
 */
package com.braredor.squire.app.model;

import com.amazonaws.services.cloudfront.model.InvalidArgumentException;

import java.util.Arrays;

public enum QuestionsOrder
{
    DEFAULT,
    EXPECTED_RESOLUTION_TIME;

    public static QuestionsOrder fromString(String text)
    {
        switch ( text ) {
            case "default":
                return DEFAULT;
            case "expectedResolutionTime":
                return EXPECTED_RESOLUTION_TIME;
            default:
                throw new InvalidArgumentException("Unknown questions order: " + text + ", allowed values are: " + Arrays.asList(QuestionsOrder.values()));
        }
    }
}

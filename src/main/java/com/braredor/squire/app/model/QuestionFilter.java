/*
 * Parses a filter word into one of two question filters. fromString accepts only the exact
 * lowercase strings "all" and "unresolved" and throws the AWS SDK's unchecked
 * InvalidArgumentException for anything else.
 */
package com.braredor.squire.app.model;

import com.amazonaws.services.cloudfront.model.InvalidArgumentException;

import java.util.Arrays;

public enum QuestionFilter
{
    ALL,
    UNRESOLVED;

    public static QuestionFilter fromString(String text)
    {
        // A null text makes the string switch throw NullPointerException before any case is
        // tested.
        switch ( text ) {
            case "all":
                return ALL;
            case "unresolved":
                return UNRESOLVED;
            default:
                throw new InvalidArgumentException("Unknown question filter: " + text + ", allowed values are: " + Arrays.asList(QuestionFilter.values()));
        }
    }
}

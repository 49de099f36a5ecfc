/*
 * Tags the three PositionInOrder variants so callers can branch before narrowing.
 */
package com.braredor.squire.app.model;

public enum PositionType {
    ABSOLUTE,
    RELATIVE,
    ABSENT
}

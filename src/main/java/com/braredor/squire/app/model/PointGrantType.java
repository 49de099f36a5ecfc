/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.braredor.squire.app.model;

public class PointGrantType {
}

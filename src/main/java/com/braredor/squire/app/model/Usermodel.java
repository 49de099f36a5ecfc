/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.braredor.squire.app.model;

public class Usermodel {
}

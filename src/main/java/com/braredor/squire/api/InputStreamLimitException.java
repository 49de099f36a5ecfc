/*
 * Unchecked exception with no message, cause or extra fields.
 */
package com.braredor.squire.api;

public class InputStreamLimitException extends RuntimeException {
    private static final long serialVersionUID = 1L;
}

package com.braredor.squire.api;

/**
 * Manual checks for request values that are not bound through bean validation.
 */
public final class RequestValidator {

    private RequestValidator() {
    }

    /**
     * The same rule as the sign-up password: 8 to 32 printable characters.
     */
    public static boolean validatePassword(String password) {
        // (?U) lets \p{Print} match Unicode printable characters, so accented letters count toward
        // the 8 to 32 length; null is rejected without a regex call.
        return password != null && password.matches("(?U)\\p{Print}{8,32}");
    }
}

/*
 * Result codes for a user's jousts query: success or the invalid input.
 */
package com.braredor.squire.api.game;

public enum GetUserJoustsResultCode {
	SUCCESS, INVALID_RESOLVED_STATUS, INVALID_LIMIT, INVALID_OFFSET
}

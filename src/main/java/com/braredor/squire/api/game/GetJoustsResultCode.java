/*
 * Result codes for a jousts query: success or the name of the invalid input.
 */
package com.braredor.squire.api.game;

public enum GetJoustsResultCode {
	SUCCESS, INVALID_BRAREDOR_ID, INVALID_OPEN_STATUS, INVALID_RESOLVED_STATUS, INVALID_USER_BRAREDOR_STATUS, INVALID_LIMIT, INVALID_OFFSET
}

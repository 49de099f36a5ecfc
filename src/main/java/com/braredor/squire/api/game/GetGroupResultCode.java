/*
 * Result codes for a group lookup: success or an invalid group id.
 */
package com.braredor.squire.api.game;

public enum GetGroupResultCode {
	SUCCESS, INVALID_GROUP_ID
}

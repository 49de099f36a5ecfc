/*
 * Result codes for a page lookup: success or an invalid page id.
 */
package com.braredor.squire.api.game;

public enum GetPageResultCode {
	SUCCESS, INVALID_PAGE_ID
}

/*
 * Result code for a linked-pages lookup, which has only a success value.
 */
package com.braredor.squire.api.game;

public enum GetLinkedPagesResultCode {
	SUCCESS
}

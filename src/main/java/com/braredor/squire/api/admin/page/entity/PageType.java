/*
 * Declares the two kinds of page: category pages and event pages.
 */
package com.braredor.squire.api.admin.page.entity;

public enum PageType {
	CATEGORY,
	EVENT;
}

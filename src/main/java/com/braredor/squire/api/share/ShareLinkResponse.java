/*
 * Carries a share URL and a normalised hashtag string in addition to the result code and message
 * from SquireResponse. The two-argument constructor is for errors and leaves both fields null.
 */
package com.braredor.squire.api.share;

import com.google.common.base.Splitter;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;

public class ShareLinkResponse extends SquireResponse {
	private String shareUrl;
	private String hashtags;
	
	public ShareLinkResponse() {}

	public ShareLinkResponse(ResultCode resultCode, String message) {
		super(resultCode, message);
	}

	public ShareLinkResponse(ResultCode resultCode, String shareUrl, String hashtags) {
		super(resultCode);
		this.shareUrl = shareUrl;
		this.hashtags = formatHashtags(hashtags);
	}

	public ShareLinkResponse(ResultCode resultCode, String shareUrl, String hashtags, String message) {
		super(resultCode, message);
		this.shareUrl = shareUrl;
		this.hashtags = formatHashtags(hashtags);
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getHashtags() {
		return hashtags;
	}
	
	/**
	 * Splits on spaces, drops blanks and adds "#" where it is missing, then joins the tags with
	 * single spaces, so "  foo #bar  baz" becomes "#foo #bar #baz". Blank input gives "". The 140
	 * is only the builder's starting capacity, not a limit.
	 */
	private static String formatHashtags(String unformattedTags) {
		if (unformattedTags == null) {
			return null;
		}
		Iterable<String> tags = Splitter.on(' ').trimResults().omitEmptyStrings().split(unformattedTags);
		
		StringBuilder formattedTags = new StringBuilder(140);
		
		for (String tag : tags) {
			formattedTags.append(" ").append(tag.startsWith("#") ? "" : "#").append(tag);
		}
		
		return formattedTags.toString().trim();
	}
}

/*
 * A feedback submission has a single outcome code, SUCCESS.
 */
package com.braredor.squire.api.user;

public enum SubmitFeedbackResultCode {
    SUCCESS
}

/*
 * Declares an empty marker annotation with no elements and default retention.
 */
package com.braredor.squire.util;

public @interface DropwizardResource {

}

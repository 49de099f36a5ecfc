/*
 * Marker for Mustache template models, holding the template file suffix.
 */
package com.braredor.email.template;

public interface EmailTemplate {

	public static String TEMPLATE_POSTFIX = ".email-template.html";
}

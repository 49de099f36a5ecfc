package com.braredor.squire.api.form;

import com.braredor.squire.app.model.AlertNotificationEmailAddress;

import javax.validation.constraints.NotNull;

/**
 * Add-or-modify body for an alert notification email address; without an id (or with id <= 0)
 * the resource adds a new entry.
 */
public class AlertNotificationEmailAddressForm {

	private Long id;
	private String name;
	private String role;
	/**
	 * The address is the only required field. The id, name, role and isActive may be left out of
	 * the body.
	 */
	@NotNull
	private String emailAddress;
	private Boolean isActive;

	/**
	 * A null isActive becomes false, as in the other admin input forms.
	 */
	public AlertNotificationEmailAddress toAlertNotificationEmailAddress() {
		// The id goes through unchecked, so a null or non-positive id reaches the model as given.
		return AlertNotificationEmailAddress.builder().withId(id)
				.withName(name)
				.withRole(role)
				.withEmailAddress(emailAddress)
				.withIsActive(isActive == null ? false : isActive).build();
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}
}

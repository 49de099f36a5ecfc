/*
 * Carries the sender, recipient, subject and body of one e-mail. It is built only through Builder,
 * because the constructor is private. Equality and hash use the same four fields, so two e-mails
 * with equal text match.
 */
package com.braredor.email;

import com.google.common.base.Objects;

/**
 * An e-mail to send. Immutable, and compared by value, so it can serve as a map or cache key.
 */
public final class Email {

	private final String senderAddress;
	private final String recipientAddress;
	private final String subject;
	private final String message;

	private Email(String senderAddress, String recipientAddress, String subject, String message) {
		this.senderAddress = senderAddress;
		this.recipientAddress = recipientAddress;
		this.subject = subject;
		this.message = message;
	}

	public String getSenderAddress() {
		return senderAddress;
	}

	public String getRecipientAddress() {
		return recipientAddress;
	}

	public String getSubject() {
		return subject;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public int hashCode() {
		// Uses the same four fields as equals, so equal e-mails always hash alike; null fields are
		// allowed.
		return Objects.hashCode(senderAddress, recipientAddress, subject, message);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The class is final, so this instanceof check cannot match a subclass with different
		// equality.
		if (!(obj instanceof Email)) {
			return false;
		}
		Email other = (Email) obj;
		return Objects.equal(senderAddress, other.senderAddress)
				&& Objects.equal(recipientAddress, other.recipientAddress)
				&& Objects.equal(subject, other.subject)
				&& Objects.equal(message, other.message);
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {
		private String senderAddress;
		private String recipientAddress;
		private String subject;
		private String message;

		/**
		 * Private, so builders come only from Email.builder().
		 */
		private Builder() {
		}

		public Builder withSenderAddress(String senderAddress) {
			this.senderAddress = senderAddress;
			return this;
		}

		public Builder withRecipientAddress(String recipientAddress) {
			this.recipientAddress = recipientAddress;
			return this;
		}

		public Builder withSubject(String subject) {
			this.subject = subject;
			return this;
		}

		public Builder withMessage(String message) {
			this.message = message;
			return this;
		}

		/**
		 * Nothing is checked; any field never set stays null in the e-mail.
		 */
		public Email build() {
			return new Email(senderAddress, recipientAddress, subject, message);
		}
	}
}

/*
 * Holds one outgoing e-mail's addresses, subject, body kind, body text and attachment files.
 * Instances come from the nested fluent Builder, whose build() passes every collected value to a
 * private constructor that rejects a null recipient, sender, subject, type or content. After
 * construction the setters can change any field without those checks, and the sender relies on
 * this to rewrite subject and recipient. toAmazonSendEmailRequest turns the fields into an SDK v1
 * SendEmailRequest, splitting each address field on ';'.
 */
package com.braredor.email.sender.amazon;

import com.amazonaws.services.simpleemail.model.Body;
import com.amazonaws.services.simpleemail.model.Content;
import com.amazonaws.services.simpleemail.model.Destination;
import com.amazonaws.services.simpleemail.model.Message;
import com.amazonaws.services.simpleemail.model.SendEmailRequest;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static com.google.common.base.Preconditions.checkNotNull;

public class AmazonEmail
{
	/**
	 * Picks which body slot carries messageContent, both in toAmazonSendEmailRequest and in the
	 * sender's MIME assembly, where anything but HTML becomes text/plain.
	 */
	public enum MessageType { HTML, PLAIN }

	/**
	 * Address fields may hold several addresses separated by ';', which toAmazonSendEmailRequest
	 * and the sender's whitelist check split on.
	 */
	private String recipientAddress;
	private String senderAddress;
	private String recipientCCAddress;
	private String recipientBCCAddress;
	private String subject;
	private MessageType messageType;
	private String messageContent;

	/**
	 * May be null or empty; the sender's raw MIME path adds each file as a part, while
	 * toAmazonSendEmailRequest ignores them.
	 */
	private List<File> attachments;

	/**
	 * CC, BCC and attachments may be null; the other five throw NullPointerException carrying the
	 * given message when null.
	 */
	private AmazonEmail(String recipientAddress, String recipientCCAddress, String recipientBCCAddress, String senderAddress, String subject, MessageType messageType, String messageContent, List<File> attachments)
	{
		checkNotNull(recipientAddress, "Recipient address should be defined.");
		checkNotNull(senderAddress, "Sender address should be defined.");
		checkNotNull(subject, "Subject should be defined.");
		checkNotNull(messageType, "Message type should be defined.");
		checkNotNull(messageContent, "Message content should be defined.");

		this.recipientAddress = recipientAddress;
		this.senderAddress = senderAddress;
		this.subject = subject;
		this.messageType = messageType;
		this.messageContent = messageContent;
		this.attachments = attachments;
		this.recipientCCAddress = recipientCCAddress;
		this.recipientBCCAddress = recipientBCCAddress;

	}

	public String getRecipientAddress()
	{
		return recipientAddress;
	}

	public void setRecipientAddress(String recipientAddress)
	{
		this.recipientAddress = recipientAddress;
	}

	public String getRecipientCCAddress() {return recipientCCAddress;}

	public void setRecipientCCAddress(String recipientCCAddress) {this.recipientCCAddress = recipientCCAddress;}

	public String getRecipientBCCAddress() {return recipientBCCAddress;}

	public void setRecipientBCCAddress (String recipientBCCAddress) {this.recipientBCCAddress = recipientBCCAddress;}

	public String getSenderAddress()
	{
		return senderAddress;
	}

	public void setSenderAddress(String senderAddress)
	{
		this.senderAddress = senderAddress;
	}

	public String getSubject()
	{
		return subject;
	}

	public void setSubject(String subject)
	{
		this.subject = subject;
	}

	public MessageType getMessageType()
	{
		return messageType;
	}

	public void setMessageType(MessageType messageType)
	{
		this.messageType = messageType;
	}

	public String getMessageContent()
	{
		return messageContent;
	}

	public void setMessageContent(String messageContent)
	{
		this.messageContent = messageContent;
	}

	public List<File> getAttachments()
	{
		return attachments;
	}

	public void setAttachments(List<File> attachments)
	{
		this.attachments = attachments;
	}

	public SendEmailRequest toAmazonSendEmailRequest()
	{
		// Example: "a;b" gives two To entries, and a trailing ';' adds no empty entry because
		// String.split drops trailing empty strings, but an empty recipient string still yields
		// one empty entry.
		Destination destination = new Destination(Arrays.asList(recipientAddress.split(";")));
		// Null or empty CC and BCC leave those lists unset rather than holding one empty string.
		if (recipientCCAddress != null && !recipientCCAddress.isEmpty())
		{
			destination.withCcAddresses(Arrays.asList(recipientCCAddress.split(";")));
		}
		if (recipientBCCAddress != null && !recipientBCCAddress.isEmpty())
		{
			destination.withBccAddresses(Arrays.asList(recipientBCCAddress.split(";")));
		}

		Body body = new Body();

		// build() guarantees a non-null type, but after setMessageType(null) this switch throws
		// NullPointerException.
		switch (messageType)
		{
			case HTML:
				body.withHtml(new Content(messageContent));
				break;
			case PLAIN:
				body.withText(new Content(messageContent));
				break;
		}

		Message message = new Message().withSubject(new Content(subject)).withBody(body);

		// The request carries no attachments.
		return new SendEmailRequest().withSource(senderAddress).withDestination(destination).withMessage(message);
	}

	public static Builder builder()
	{
		return new Builder();
	}

	/**
	 * Collects values without checks; each build() call makes a new AmazonEmail from the current
	 * values, passing the attachment list reference on as is.
	 */
	public static class Builder
	{
		private String recipientAddress;
		private String recipientCCAddress;
		private String recipientBCCAddress;
		private String senderAddress;
		private String subject;
		private MessageType messageType;
		private String messageContent;
		private List<File> attachments;

		private Builder()
		{

		}

		public Builder withRecipientAddress(String recipientAddress)
		{
			this.recipientAddress = recipientAddress;
			  return this;
		}

		public Builder withRecipientCCAddress(String recipientCCAddress)
		{
			this.recipientCCAddress = recipientCCAddress;
			return this;
		}

		public Builder withRecipientBCCAddress(String recipientBCCAddress)
		{
			this.recipientBCCAddress = recipientBCCAddress;
			return this;
		}

		public Builder withSenderAddress(String senderAddress)
		{
			this.senderAddress = senderAddress;
			return this;
		}

		public Builder withSubject(String subject)
		{
			this.subject = subject;
			  return this;
		}

		/**
		 * Type and content are set together; build() rejects either being null.
		 */
		public Builder withMessage(MessageType messageType, String messageContent)
		{
			this.messageType = messageType;
			this.messageContent = messageContent;
			return this;
		}

		public Builder withAttachments(List<File> attachments)
		{
			this.attachments = attachments;
			return this;
		}

		public AmazonEmail build()
		{
			return new AmazonEmail(recipientAddress, recipientCCAddress, recipientBCCAddress, senderAddress, subject, messageType, messageContent, attachments);
		}
	}
}

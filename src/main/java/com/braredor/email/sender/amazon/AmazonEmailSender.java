/*
 * Sends an AmazonEmail through Amazon SES as a raw MIME message after applying development-mode
 * rules from the injected configuration. sendEmail first decides whether the mail goes out: in
 * development mode a fully whitelisted recipient list gets a "[DEV-MODE]" subject prefix,
 * otherwise the mail is dropped or readdressed to the configured redirect mailbox; then the global
 * disable flag can still drop it. sendRawEmail builds a mixed multipart of body and file
 * attachments, serializes it and hands the bytes to a new SesClient on each call. sendEmail
 * mutates the passed email, so callers see the rewritten subject and recipient afterward.
 */
package com.braredor.email.sender.amazon;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.amazon.awssdk.core.SdkBytes;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.ses.SesClient;
import software.amazon.awssdk.services.ses.model.RawMessage;
import software.amazon.awssdk.services.ses.model.SendRawEmailRequest;
import software.amazon.awssdk.services.ses.model.SesException;

@Singleton
public class AmazonEmailSender
{
	private static final Logger logger = LoggerFactory.getLogger(AmazonEmailSender.class);

	@Inject
	private AmazonSimpleEmailServiceConfiguration configuration;

	/**
	 * Development-mode rewriting runs before the disable check, so in development mode even a mail
	 * that is then not sent has its subject and recipient altered.
	 */
	public void sendEmail(AmazonEmail email)
	{
		if (isDevelopmentModeOn())
		{
			if (isWhiteListedInDevelopmentMode(email))
			{
				email.setSubject(String.format("[DEV-MODE] %s", email.getSubject()));
			}
			else
			{
				if (!isRedirectForNonWhiteListedAddressesEnabled())
				{
					logger.debug("Attempt to send e-mail to non-development account '{}' ignored - development mode enabled.", email.getRecipientAddress());

					return;
				}

				// The subject is rewritten before the recipient so the original recipient can
				// still be quoted: "Hello" becomes "Hello (redirected from '<original
				// recipient>')"; CC and BCC are left for sendRawEmail to filter.
				email.setSubject(String.format("%s (redirected from '%s')", email.getSubject(), email.getRecipientAddress()));

				email.setRecipientAddress(getRedirectAddressForNonWhiteListedAddresses());
			}
		}

		if (isDisableEmailNotification())
		{
			logger.info("Email not sent for {} due to email notification is disabled", email.getRecipientAddress());
			return;
		}

		logger.debug("Sending email '{}' from '{}' to '{}'...", email.getSubject(), email.getSenderAddress(), email.getRecipientAddress());

		try
		{
			sendRawEmail(email);

			logger.debug("Email '{}' from '{}' to '{}' successfully sent.", email.getSubject(), email.getSenderAddress(), email.getRecipientAddress());
		}
		catch (RuntimeException ex)
		{
			// Runtime failures are logged and rethrown; the checked exceptions below are printed
			// and rethrown wrapped in a runtime exception.
			logger.error("Failed to send email '{}' from '{}' to '{}'.", email.getSubject(), email.getSenderAddress(), email.getRecipientAddress(), ex);

			throw ex;
		} catch (AddressException e) {
			e.printStackTrace();
			throw new IllegalStateException(e);
		} catch (MessagingException e) {
			e.printStackTrace();
			throw new IllegalStateException(e);
		} catch (IOException e) {
			e.printStackTrace();
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Builds a fresh SesClient per call for the configured region, with the SDK's default
	 * credential lookup, unlike the injected v1 client; InternetAddress rejects a null sender, and
	 * a null recipient makes parse throw.
	 */
	public void sendRawEmail(AmazonEmail email) throws AddressException, MessagingException, IOException {

		// The region is the configured regionName, as for the other e-mail client.
		Region region = Region.of(configuration.getRegionName());
		SesClient client = SesClient.builder()
				.region(region)
				.build();

		Properties props = new Properties();

		// Create a Session object to represent a mail session with the specified properties.
		Session session = Session.getDefaultInstance(props);

		// Create a message with the specified information.
		MimeMessage msg = new MimeMessage(session);
		msg.setSubject(email.getSubject(), "UTF-8");

		msg.setFrom(new InternetAddress(email.getSenderAddress()));
		msg.setRecipients(Message.RecipientType.TO,
				InternetAddress.parse(email.getRecipientAddress()));

		// In development mode CC and BCC are kept only when every ';'-separated entry is
		// whitelisted, otherwise dropped without logging; outside development mode they are used
		// as given.
		if(email.getRecipientCCAddress() != null
				&& (!isDevelopmentModeOn() || isWhiteListedAddressList(email.getRecipientCCAddress())))
		{
			msg.setRecipients(Message.RecipientType.CC,
					InternetAddress.parse(email.getRecipientCCAddress()));
		}

		if(email.getRecipientBCCAddress() != null
				&& (!isDevelopmentModeOn() || isWhiteListedAddressList(email.getRecipientBCCAddress()))) {
			msg.setRecipients(Message.RecipientType.BCC,
					InternetAddress.parse(email.getRecipientBCCAddress()));
		}

		// Resulting structure: an outer mixed multipart whose first part wraps an "alternative"
		// multipart holding the single body part, followed by one part per attachment.
		MimeMultipart msgBody = new MimeMultipart("alternative");
		MimeBodyPart wrap = new MimeBodyPart();

		if (email.getMessageType() == AmazonEmail.MessageType.HTML) {
			MimeBodyPart htmlPart = new MimeBodyPart();
			htmlPart.setContent(email.getMessageContent(), "text/html; charset=UTF-8");
			msgBody.addBodyPart(htmlPart);
		} else {
			MimeBodyPart textPart = new MimeBodyPart();
			textPart.setContent(email.getMessageContent(), "text/plain; charset=UTF-8");
			msgBody.addBodyPart(textPart);
		}
		wrap.setContent(msgBody);
		MimeMultipart attachmentBody = new MimeMultipart();
		// Setting the content before adding parts works because the message keeps the same
		// multipart object that the parts are added to.
		msg.setContent(attachmentBody);
		attachmentBody.addBodyPart(wrap);

		// Attachment
		List<File> attachments = email.getAttachments();
		MimeBodyPart att = new MimeBodyPart();

		if (attachments != null && attachments.size() > 0) {
			for (File attachment : attachments) {
				att = new MimeBodyPart();
				// FileDataSource reads the file only when the message is written below, so a
				// missing file fails at writeTo, not here.
				DataSource datasource = new FileDataSource(attachment);
				att.setDataHandler(new DataHandler(datasource));
				// Only the file's name, not its path, goes into the part header.
				att.setFileName(attachment.getName());
				attachmentBody.addBodyPart(att);
			}
		}
		// Send the email.
		try {
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			// Serializes headers and all parts; the bytes are copied through a ByteBuffer into a
			// new array before wrapping in SdkBytes.
			msg.writeTo(outputStream);
			ByteBuffer buf = ByteBuffer.wrap(outputStream.toByteArray());
			byte[] arr = new byte[buf.remaining()];
			buf.get(arr);
			SdkBytes data = SdkBytes.fromByteArray(arr);
			RawMessage rawMessage = RawMessage.builder()
					.data(data)
					.build();
			SendRawEmailRequest rawEmailRequest = SendRawEmailRequest.builder()
					.rawMessage(rawMessage)
					.build();
			// The request sets no explicit source or destinations, so SES takes them from the MIME
			// headers written above.
			client.sendRawEmail(rawEmailRequest);

		} catch (SesException e) {
			// SES errors go to stderr and are rethrown to the caller.
			System.err.println(e.awsErrorDetails().errorMessage());
			throw e;
		}
    }

	private boolean isDevelopmentModeOn()
	{
		return configuration.isInDevelopmentMode();
	}

	private boolean isDisableEmailNotification()
	{
		return configuration.isDisableEmailNotification();
	}

	private boolean isWhiteListedInDevelopmentMode(AmazonEmail email)
	{
		return isWhiteListedAddressList(email.getRecipientAddress());
	}

	/**
	 * Every entry must match: for "a;b" with only a whitelisted the result is false; each entry
	 * check rereads the whitelist file through emailAddresses().
	 */
	private boolean isWhiteListedAddressList(String addresses)
	{
		for (String emailAddress : addresses.split(";"))
			if (!getDevModeConfiguration().isWhiteListedMailbox(emailAddress))
				return false;

		return true;
	}

	private boolean isRedirectForNonWhiteListedAddressesEnabled()
	{
		return getDevModeConfiguration().hasRedirectAddressForNonWhiteListedAddresses();
	}

	private String getRedirectAddressForNonWhiteListedAddresses()
	{
		return getDevModeConfiguration().getRedirectAddressForNonWhiteListedAddresses();
	}

	/**
	 * Throws IllegalStateException outside development mode; each caller here runs only after
	 * isDevelopmentModeOn() returned true, in sendRawEmail through the short-circuit of the ||
	 * check.
	 */
	private AmazonSimpleEmailServiceConfiguration.DevelopmentModeConfiguration getDevModeConfiguration()
	{
		return configuration.getDevelopmentModeConfiguration();
	}
}

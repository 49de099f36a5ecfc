/*
 * Jackson-bound settings for the SES sender: region name, a development-mode flag, a flag that
 * stops all sending, and a nested development-mode block. developmentModeSettingsValid demands the
 * block whenever development mode is on, and getDevelopmentModeConfiguration refuses to return it
 * otherwise. The nested block answers whitelist and redirect questions, rereading the whitelist
 * file on every query.
 */
package com.braredor.email.sender.amazon;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.AssertTrue;
import javax.validation.constraints.NotNull;

import static com.google.common.base.Preconditions.checkState;

public class AmazonSimpleEmailServiceConfiguration
{
	@NotNull
	@JsonProperty
	private String regionName;

	/**
	 * A missing key leaves the primitive false, so development mode and the disable flag default
	 * to off.
	 */
	@NotNull
	@JsonProperty
	private boolean developmentMode;


	@NotNull
	@JsonProperty
	private boolean disableEmailNotification;

	@Valid
	@JsonProperty
	private DevelopmentModeConfiguration developmentModeConfiguration;

	public String getRegionName()
	{
		return regionName;
	}

	public boolean isInDevelopmentMode()
	{
		return developmentMode;
	}

	public boolean isDisableEmailNotification()
	{
		return disableEmailNotification;
	}

	public boolean hasDevelopmentModeConfiguration()
	{
		return developmentModeConfiguration != null;
	}

	public DevelopmentModeConfiguration getDevelopmentModeConfiguration()
	{
		checkState(isInDevelopmentMode(), "Can't retrieve development mode configuration, while in production mode.");

		return developmentModeConfiguration;
	}

	/**
	 * True unless development mode is on with no development block.
	 */
	@AssertTrue
	private boolean developmentModeSettingsValid()
	{
		return !isInDevelopmentMode() || hasDevelopmentModeConfiguration();
	}

	public static class DevelopmentModeConfiguration
	{
		@JsonProperty
		private String whitelistFileLocation;

		@JsonProperty
		private String redirectAddressForNonWhiteListedAddresses;

		/**
		 * Each whitelist line is a Java regex matched against the whole mailbox, so a line ".*"
		 * whitelists everything; the mailbox is compared as given, so " b" from "a; b" must match
		 * with its leading space, and without a file location nothing is whitelisted.
		 */
		public boolean isWhiteListedMailbox(String mailbox)
		{
			if (getWhitelistFileLocation() == null) {
				return false;
			}
			for (String whiteListedMailboxRegexp : emailAddresses())
				if (mailbox.matches(whiteListedMailboxRegexp))
					return true;

			return false;
		}

		public boolean hasRedirectAddressForNonWhiteListedAddresses()
		{
			return redirectAddressForNonWhiteListedAddresses != null;
		}

		/**
		 * Throws IllegalStateException when no redirect address is configured; sendEmail checks
		 * hasRedirectAddressForNonWhiteListedAddresses first.
		 */
		public String getRedirectAddressForNonWhiteListedAddresses()
		{
			checkState(hasRedirectAddressForNonWhiteListedAddresses(), "No redirect address for non-whitelisted addresses is provided.");

			return redirectAddressForNonWhiteListedAddresses;
		}

		public List<String> emailAddresses()
		{
			String line;
			List<String> emails = new ArrayList<>();
			// isWhiteListedMailbox checks the location for null first, but a direct call with a
			// null location throws NullPointerException here.
			File whitelist = new File(whitelistFileLocation);
			try {
				// Reads with the platform default charset; a missing file throws
				// FileNotFoundException, giving an empty list, and a blank line becomes the regex
				// "", which matches only an empty mailbox.
				BufferedReader br = new BufferedReader(new FileReader(whitelist));
				while ((line = br.readLine()) != null) {
					emails.add(line);
				}
				br.close();
			} catch (IOException e) {
				// a read failure keeps the entries read so far
			}
			return emails;
		}

		public String getWhitelistFileLocation()
		{
			return whitelistFileLocation;
		}
	}
}

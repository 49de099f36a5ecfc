/*
 * Model for the welcome e-mail: user name, confirmation URL, site domain, icon, logo and a growing
 * list of contests. setConfirmationUrl(URI, UUID) builds the link from the template URI's scheme,
 * host, port and fragment, replacing each literal {token} in its path and query with the token
 * text; user info is dropped. For example, a path /confirm/{token} becomes /confirm/ followed by
 * the token.
 */
package com.braredor.squire.api.user.signup;

import com.braredor.email.template.EmailTemplate;
import com.braredor.squire.app.model.User;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Template model class for the welcome email sent to newly-registered users.
 */
public class WelcomeToBraredorEmailTemplate implements EmailTemplate {
	String userName;
	String confirmationUrl;
	String braredorDomain;
	String braredorGlobalIcon;
	String braredorLogo;
	final List<ContestTemplate> contests = new ArrayList<ContestTemplate>();

	public void setUser(User user) {
		// Requires the friendly name to be present; get() on an absent value throws.
		this.userName = user.getFriendlyName().get();
	}
	
	public void setConfirmationUrl(URI confirmEmailUrlTemplate,
			UUID emailConfirmationToken) {
		try {
			this.confirmationUrl = new URI(
					confirmEmailUrlTemplate.getScheme(), null,
					confirmEmailUrlTemplate.getHost(),
					confirmEmailUrlTemplate.getPort(),
					processUrlPart(
							confirmEmailUrlTemplate.getPath(),
							emailConfirmationToken),
					processUrlPart(
							confirmEmailUrlTemplate.getQuery(),
							emailConfirmationToken),
					confirmEmailUrlTemplate.getFragment()).toString();
		} catch (URISyntaxException e) {
			// A URI that cannot be rebuilt from these parts is rethrown unchecked.
			throw new RuntimeException(e);
		}
	}

	public void addContest(ContestTemplate contest) {
		this.contests.add(contest);
	}

	private String processUrlPart(String urlPart,
			UUID emailConfirmationToken) {
		// A template without a query or path yields null, which the multi-argument URI constructor
		// treats as omitting that component.
		if (urlPart == null) {
			return null;
		}
		// replaceAll takes a regex, so the braces are escaped; the token text holds only hex
		// digits and hyphens, with no $ or backslash for replaceAll to treat specially.
		return urlPart.replaceAll("\\{token\\}",
				emailConfirmationToken.toString());
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	/**
	 * Overload that stores a prebuilt URL string directly, with no token substitution.
	 */
	public void setConfirmationUrl(String confirmationUrl) {
		this.confirmationUrl = confirmationUrl;
	}
	
	public void setBraredorDomain(String braredorDomain) {
		this.braredorDomain = braredorDomain;
	}
	
	public void setBraredorGlobalIcon(String braredorGlobalIcon) {
		this.braredorGlobalIcon = braredorGlobalIcon;
	}
	
	public void setBraredorLogo(String braredorLogo) {
		this.braredorLogo = braredorLogo;
	}
}

package com.braredor.squire.app.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.email.Email;
import com.braredor.email.sender.queue.EmailSendQueue;
import com.braredor.email.template.EmailTemplateProcessor;
import com.braredor.image.StaticImagesConfiguration;
import com.braredor.model.Contest;
import com.braredor.model.EmailAddress;
import com.braredor.model.LanguageCode;
import com.braredor.model.User;
import com.braredor.service.BaseContestService;
import com.braredor.squire.api.inputs.SubmitBraredorInput;
import com.braredor.squire.api.user.email.SubmitBraredorEmailTemplate;
import com.braredor.squire.configuration.BraredorSiteConfiguration;
import com.braredor.util.KnowableUtil;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Emails a user-submitted braredor to the content address and, when known, to the submitting user.
 */
@Singleton
public class SubmitBraredorService {

	private static final Logger log = LoggerFactory.getLogger(SubmitBraredorService.class);

	@Inject private EmailSendQueue emailSendQueue;
	@Inject private BaseContestService baseContestService;
	@Inject private EmailTemplateProcessor templateProcessor;
	@Inject private BraredorSiteConfiguration braredorSiteConfig;
	@Inject private StaticImagesConfiguration staticImagesConfig;
	private static final String YOUTUBE_BASE_URL = "https://www.youtube.com/embed/";
	/**
	 * Send an email about a submitted braredor to the content address and to the submitting user
	 * @param submitBraredorInput
	 * @param user
	 */
	public void sendSubmitBraredorEmail(final SubmitBraredorInput submitBraredorInput, final Optional<User> user) {
		String subject = String.format("Submitted Braredor | %s", submitBraredorInput.getDescription());
		Optional<Contest> maybeContest = baseContestService.findContest(submitBraredorInput.getContestId(), LanguageCode.ENGLISH);
		// The contest must exist; an absent contest makes get() throw before any email is queued.
		String body = buildEmailBody(submitBraredorInput, maybeContest.get(), user);

		/**
		 * Send email to the content address
		 */
		emailSendQueue.enqueue(Email.builder()
				.withSenderAddress(getSupportEmailAddress())
				.withRecipientAddress(getContentEmailAddress())
				.withSubject(subject)
				.withMessage(body)
				.build());

		/**
		 * Send email to the original user
		 */
		try {
			// The user email is only sent when the address is both known and non-null; failures
			// here are logged so the content email already queued still counts.
			if (user.isPresent() && (user.get().getEmailAddress().isKnown() && user.get().getEmailAddress().isNotNull())) {
				String userEmail = user.get().getEmailAddress().getNonNull().getEmailAddress().getNonNull();
				emailSendQueue.enqueue(Email.builder()
						.withSenderAddress(getSupportEmailAddress())
						.withRecipientAddress(userEmail)
						.withSubject(subject)
						.withMessage(body)
						.build());
			}
		} catch (final Throwable thr) {
			log.warn("Unable to send UGC email to original user.", thr);
		}
	}

	/**
	 * Return the message of the email for the given input, contest and user.
	 * @param input
	 * @param contest
	 * @param user
	 */
	private String buildEmailBody(final SubmitBraredorInput input, final Contest contest, final Optional<User> user) {
		final SubmitBraredorEmailTemplate template = new SubmitBraredorEmailTemplate();

		// Add Braredor logo and URL data
		template.setBraredorDomain(braredorSiteConfig.getDomain());
		template.setBraredorLogoURL(staticImagesConfig.getBraredorLogo());

		// Build the custom URL for the contest or user
		if (contest.getIsMainContest().isKnown() && Boolean.TRUE.equals(contest.getIsMainContest().get())) {
			if (user.isPresent()) {
				template.setContestUrl("person/" + KnowableUtil.unwrap(user.get().getId()));
			}
		} else {
			// Falls back to the numeric contest id when the contest has no known, non-null URL
			// name.
			final String contestUrl = (contest.getUrlName().isKnown() && contest.getUrlName().isNotNull()) ? KnowableUtil.unwrap(contest.getUrlName()) : String.valueOf(KnowableUtil.unwrap(contest.getId()));
			template.setContestUrl("contest/" + contestUrl);
		}
		template.setContestName(KnowableUtil.unwrapKnowableValue(contest.getName()));

		// If a user is given, set their data
		if (user.isPresent()) {
			final User u = user.get();
			template.setUserId(KnowableUtil.unwrap(u.getId()));
			template.setUserName(u.getPublicName());

			if (u.getEmailAddress().isKnown() && u.getEmailAddress().isNotNull()) {
				template.setUserEmail(u.getEmailAddress().getNonNull().getEmailAddress().getNonNull());
			}
		}

		// Close and expected resolution time string conversion
		final DateTimeFormatter fmt = DateTimeFormat.forPattern("MM/dd/yyyy hh:mm a z");
		// Times in the email are always shown in Chicago time, whatever zone the input carries.
		final DateTimeZone chicagoTZ = DateTimeZone.forID("America/Chicago");

		if (input.getCloseTime() != null) {
			template.setCloseTime(fmt.print(input.getCloseTime().withZone(chicagoTZ)));
		}
		if (input.getExpectedResolutionTime() != null) {
			template.setExpectedResolutionTime(fmt.print(input.getExpectedResolutionTime().withZone(chicagoTZ)));
		}

		// Set data
		template.setBraredorType(input.getBraredorType());
		template.setDescription(input.getDescription());
		template.setAnswerOptions(input.getAnswerOptions());

		// Set Youtube link embed
		if (input.getYouTubeEmbed()) {
			template.setYouTubeLink(String.format("%s%s", YOUTUBE_BASE_URL, input.getYouTubeId()));
		}
		return templateProcessor.process(template);
	}

	private String getSupportEmailAddress() {
        // Uses the configured domain as given.
        return String.format("%s <support@%s>", braredorSiteConfig.getName(), braredorSiteConfig.getDomain());
    }

	private String getContentEmailAddress() {
		return String.format("ugc@%s", braredorSiteConfig.getDomain());
	}
}

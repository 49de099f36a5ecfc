/*
 * Records email invitations to a contest and sends each newly stored invitation as a templated
 * email placed on EmailSendQueue. addInviteEmail stores the invitation, loads the inviting user
 * and the contest in the requested language, and builds the body through
 * createEmailInvitationMessage and createContestData. Those two methods fill invitation and
 * contest templates that EmailTemplateProcessor renders. The remaining methods check whether a
 * contest is closed or an address is already invited, and they list or count a contest's
 * invitations after confirming the contest exists.
 */
package com.braredor.squire.app.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.transaction.Transactional;
import com.braredor.email.Email;
import com.braredor.email.sender.queue.EmailSendQueue;
import com.braredor.email.template.EmailTemplateProcessor;
import com.braredor.image.StaticImagesConfiguration;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.api.exception.NoSuchContestException;
import com.braredor.squire.api.pre.add.users.EmailInvitationToContestTemplate;
import com.braredor.squire.api.user.signup.ContestTemplate;
import com.braredor.squire.app.ServiceErrorMessages;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.EmailInvitationToContest;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.service.image.ImageUrlRenderer;
import com.braredor.squire.app.service.users.UsersService;
import com.braredor.squire.configuration.BraredorSiteConfiguration;
import com.braredor.squire.dao.ContestDAO;
import com.braredor.squire.dao.EmailInvitationToContestDAO;
import com.braredor.squire.dao.LanguageCodeDAO;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.jooq.Field;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class EmailInvitationToContestService {

	@Inject
	private EmailInvitationToContestDAO emailInvitationToContestDAO;

	@Inject
	private UsersService usersService;

	@Inject
	private ImageUrlRenderer imageUrlRenderer;

	@Inject
	private ContestDAO contestDAO;

	@Inject
	private LanguageCodeDAO languageCodeDAO;

	@Inject
	private StaticImagesConfiguration staticImagesConfiguration;

	@Inject
	private BraredorSiteConfiguration siteConfiguration;

	@Inject
	private EmailTemplateProcessor templateProcessor;

	@Inject
	private EmailSendQueue emailSendQueue;

	/**
	 * Icon placed in the email whenever the contest has no image.
	 */
	public static final String CONTEST_DEFAULT_ICON_IMAGE_URL = "https://games.example/images/default-contest-icon.png";

	/**
	 * Pattern gives two-digit month, day, four-digit year, 12-hour hour and minute, and a halfday
	 * marker. It is an instance field shared by every call on this singleton.
	 */
	DateTimeFormatter DATEFORMATTER = DateTimeFormat.forPattern("MM/dd/yyyy hh:mm aa");

	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public EmailInvitationToContest addInviteEmail(EmailInvitationToContest emailInvitationToContest,
								   String languageCode,String domainName,
								   DateTime now) {
		// The invitation is stored first; the email below is queued only if the invitation then
		// carries a positive id.
		emailInvitationToContestDAO.addInviteEmail(emailInvitationToContest,now);
		Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);

		// user.get() below throws IllegalStateException if no user exists for the inviter id.
		Optional<User> user = usersService.findUserByID(emailInvitationToContest.getInvitedBy());
		Contest contest = contestDAO.get(emailInvitationToContest.getContestId(),languageCodeId);

		// Without a positive id, no email is queued and the invitation is returned unchanged.
		if (emailInvitationToContest.getId() != null && emailInvitationToContest.getId() > 0) {
			final String message = createEmailInvitationMessage(user.get(),contest, domainName);
			// For inviter name N and domain d, the subject reads "N has invited you to join a
			// contest at d!".
			String subject =  user.get().getFriendlyNameOrDisplayName()+" has invited you to join a contest at "+domainName+"!";
			// The email is placed on the send queue rather than sent here, with the site's support
			// address as sender.
			emailSendQueue.enqueue(Email.builder()
					.withSenderAddress(getSupportEmailAddress())
					.withRecipientAddress(emailInvitationToContest.getEmailAddress())
					.withSubject( subject)
					.withMessage(message)
					.build());
		}
		return emailInvitationToContest;
	}

	public String createEmailInvitationMessage(User user,Contest contest,String domainName) {
		final EmailInvitationToContestTemplate template = new EmailInvitationToContestTemplate();
		template.setInvitedBy(user.getFriendlyNameOrDisplayName());
		template.setContest(createContestData(contest));
		// getCloseTime() must hold a value, since get() is called on it unconditionally; it is
		// formatted with DATEFORMATTER.
		template.setCloseTimeStr(template.toDateTimeString(contest.getCloseTime().get(), DATEFORMATTER));
		// The caller's domain name fills both the template and the subject, not the configured
		// site domain.
		template.setBraredorDomain(domainName);
		template.setBraredorLogo(staticImagesConfiguration.getBraredorLogo());
		return templateProcessor.process(template);
	}

	private ContestTemplate createContestData(Contest contest) {
		final ContestTemplate template = new ContestTemplate();
		template.setContestId(contest.getId());
		template.setContestName(contest.getName().getValue());
		// An image URL is wrapped in ImageUrl and passed through imageUrlRenderer before use;
		// otherwise the default icon is used.
		if (contest.getImage().isPresent()) {
			template.setContestIcon(imageUrlRenderer.render(new ImageUrl(contest.getImage().get().getUrl())));
		} else {
			template.setContestIcon(CONTEST_DEFAULT_ICON_IMAGE_URL);
		}
		return template;
	}

	private String getSupportEmailAddress() {
		// For site name S and domain d, the sender becomes "S <support@d>".
		return String.format("%s <support@%s>",
				siteConfiguration.getName(),
				siteConfiguration.getDomain());
	}

	@Transactional(TransactionIsolationLevel.READ_COMMITTED)
	public boolean isContestClosed(Optional<Long> contestId, DateTime now){
		return contestDAO.isContestClosed(contestId,now);
	}

	@Transactional(TransactionIsolationLevel.READ_COMMITTED)
	public boolean isAlreadyInvited(final Long contestId,String emailAddress){
		return emailInvitationToContestDAO.isAlreadyInvited(contestId,emailAddress);
	}

	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public List<EmailInvitationToContest> getEmailInvitations(Long contestId, String query, PagingParams pagingParams){
		// Both listing and counting reject an unknown contest with NoSuchContestException before
		// querying invitations.
		if (!contestDAO.contestIdExists(contestId)) {
			throw new NoSuchContestException(ServiceErrorMessages.contestNotFound(contestId));
		}
		return emailInvitationToContestDAO.getEmailInvitations(contestId, query, pagingParams);
	}
	
	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public int countEmailInvitations(Long contestId, String query){
		if (!contestDAO.contestIdExists(contestId)) {
			throw new NoSuchContestException(ServiceErrorMessages.contestNotFound(contestId));
		}
		return emailInvitationToContestDAO.countEmailInvitations(contestId, query);
	}
}

/*
 * Sends an invitation email on behalf of an existing user. inviteUser records the invite and loads
 * the inviter. It then fetches up to three of the inviter's open, unresolved jousts and renders
 * them, with the inviter's name and profile image, into an InviteUserEmailTemplate. Finally it
 * queues the email under a sender name built from the inviter. The inner BraredorToBraredorMin
 * class turns each joust into the compact summary the template shows, choosing a contest key, a
 * description and one or two icon URLs. Both joust lists are lazy Guava views, so DAO results are
 * only converted while the template processor reads them.
 */
package com.braredor.squire.app.service.users;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.transaction.Transactional;
import com.braredor.email.Email;
import com.braredor.email.sender.queue.EmailSendQueue;
import com.braredor.email.template.EmailTemplateProcessor;
import com.braredor.image.StaticImagesConfiguration;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.api.ImageUrlType;
import com.braredor.squire.api.user.email.invite.InviteUserEmailTemplate;
import com.braredor.squire.api.user.email.invite.InviteUserEmailTemplate.BraredorMin;
import com.braredor.squire.app.ServiceErrorMessages;
import com.braredor.squire.dao.NoSuchUserException;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.service.BraredorService;
import com.braredor.squire.app.service.image.ImageUrlRenderer;
import com.braredor.squire.configuration.BraredorSiteConfiguration;
import com.braredor.squire.dao.BraredorDAO;
import com.braredor.squire.dao.BraredorInvitesDAO;
import com.braredor.squire.util.IdOrUniqueName;

import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class InviteUsersService
{
    @Inject
    private BraredorInvitesDAO braredorInvitesDAO;

    @Inject
    private EmailSendQueue emailSendQueue;

    @Inject
    private EmailTemplateProcessor templateProcessor;

    @Inject
    private UsersService usersService;

    @Inject
    private BraredorService braredorService;

    @Inject
    private BraredorSiteConfiguration braredorSiteConfig;

    @Inject
    private StaticImagesConfiguration staticImagesConfig;

    @Inject
    private ImageUrlRenderer imageUrlRenderer;

    /**
     * Page size for the inviter's jousts, so the email shows at most three.
     */
    private final static int RECENT_JOUSTS_LIMIT = 3;

    /**
     * Maps a braredor to the compact summary shown in the invite email; each lookup below assumes the
     * braredor has a user braredor, at least one question and, where used, answer options.
     */
    private class BraredorToBraredorMin implements Function<Braredor, BraredorMin>
    {
        @Override
        public BraredorMin apply(Braredor braredor)
        {
            Long id = braredor.getId();

            // Throws if the braredor has no user braredor, since Guava's Optional.get fails on an
            // absent value.
            Contest contest = braredor.getUserBraredor().get().getUserContest().getContest();
            // The contest's URL name is preferred; a contest with id 42 and no URL name yields
            // "42".
            String contestId = contest.getUrlName() != null && contest.getUrlName().isPresent() ? contest.getUrlName().get() : contest.getId().toString();

            // Only the first question feeds the summary, and an empty question list makes this
            // throw.
            Question question = braredor.getQuestions().get(0);

            // The braredor's own description wins, and the first question's description is the
            // fallback.
            String description =
                    braredor.getDescription().isPresent() ? braredor.getDescription().get().getValue() : question.getDescription().getValue();

            String imageIconUrl1 = getAnswerOptionIcon1(question);
            String imageIconUrl2 = getAnswerOptionIcon2(question);

            // When both icons resolve to the same URL, for example when both fall back to the
            // default answer-option icon, one is kept and the second slot is cleared so the email
            // does not repeat it.
            if (Objects.equals(imageIconUrl1, imageIconUrl2))
            {
                imageIconUrl1 = com.google.common.base.MoreObjects.firstNonNull(imageIconUrl1, imageIconUrl2);
                imageIconUrl2 = null;
            }

            return new BraredorMin(id, contestId, description, imageIconUrl1, imageIconUrl2);
        }

        /**
         * The first icon comes from the question's own icon if set, else from the first answer
         * option, else the configured default.
         */
        private String getAnswerOptionIcon1(Question question)
        {
            Optional<Image> image = question.getIconImage().isPresent() ? question.getIconImage() : question.getAnswerOptions().get(0).getIconImage();

            if (image.isPresent())
            {
                return imageUrlRenderer.render(new ImageUrl(image.get(), ImageUrlType.APP_IMAGE));
            }

            return staticImagesConfig.getDefaultAnswerOptionIcon();
        }

        /**
         * A question with its own icon pairs it with its second icon and returns null when that is
         * missing, so a single icon is shown. Otherwise the second answer option's icon or the
         * default is used, which needs at least two answer options.
         */
        private String getAnswerOptionIcon2(Question question)
        {
            boolean questionHasIcon1 = question.getIconImage().isPresent();

            Optional<Image> image = questionHasIcon1 ? question.getIcon2Image() : question.getAnswerOptions().get(1).getIconImage();

            if (image.isPresent())
            {
                return imageUrlRenderer.render(new ImageUrl(image.get(), ImageUrlType.APP_IMAGE));
            }

            if (questionHasIcon1)
            {
                return null;
            }

            return staticImagesConfig.getDefaultAnswerOptionIcon();
        }
    }

    /**
     * Runs at SERIALIZABLE isolation, and the invite record is written before the inviter is
     * looked up. An unknown inviter ends in NoSuchUserException rather than a false return, so
     * every normal return is true.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public boolean inviteUser(final Long inviterid, String emailAddress, Optional<String> subject, final DateTime now)
    {
        braredorInvitesDAO.addInviteRecord(inviterid, emailAddress, now);

        Optional<User> inviterOpt = usersService.findUserByID(inviterid);
        if (!inviterOpt.isPresent())
        {
            throw new NoSuchUserException(ServiceErrorMessages.userDoesNotExist(inviterid));
        }

        User inviter = inviterOpt.get();

        List<Braredor> recentJousts = getRecentJousts(inviter, now);
        String message = buildMessage(inviterOpt.get(), recentJousts);

        // The full name is preferred over the display name; with neither, the sender reads "Braredor
        // <notifications@domain>" instead of "Name via Braredor <notifications@domain>".
        Optional<String> senderName = inviter.getFirstNameLastNameCombination().or(inviter.getDisplayName());
        String from = String.format("%s <notifications@%s>", senderName.transform(new Function<String, String>()
        {
            @Override
            public String apply(String s)
            {
                return String.format("%s via Braredor", s);
            }
        }).or("Braredor"), braredorSiteConfig.getDomain());

        // The caller's subject is used when given; otherwise defaultSubject builds one from the
        // inviter's friendly name.
        emailSendQueue.enqueue(
                Email.builder()
                        .withSenderAddress(from)
                        .withRecipientAddress(emailAddress)
                        .withSubject(subject.or(defaultSubject(inviter)))
                        .withMessage(message)
                        .build());

        return true;
    }

    /**
     * With no friendly name the subject reads "A friend has invited you play Braredor!".
     */
    private String defaultSubject(User inviter)
    {
        return String.format("%s has invited you play Braredor!", inviter.getFriendlyName().or("A friend"));

    }

    private List<Braredor> getRecentJousts(User user, DateTime now)
    {
        IdOrUniqueName contest = IdOrUniqueName.absent();
        Optional<Long> userId = Optional.of(user.getId());

        // Asks for the first page of up to RECENT_JOUSTS_LIMIT open, unresolved jousts limited to
        // the user's own, with an absent contest. The user's id goes in both user slots, and en-US
        // is the fallback when the user has no language code.
        List<ContestBraredor> contestJousts = braredorService.getJousts(
                contest,
                userId,
                userId,
                user.getLanguageCode().or("en-US"),
                now,
                Optional.<Long>absent(),
                Optional.of(false),
                Optional.<Integer>absent(),
                BraredorDAO.OpenClosedFilter.OPEN,
                BraredorDAO.UserBraredorFilter.USER_JOUSTS_ONLY,
                BraredorDAO.ResolvedFilter.UNRESOLVED,
                new PagingParams(RECENT_JOUSTS_LIMIT, 0), Optional.absent());

        // Returns a lazy view, so each entry is unwrapped with getNonNull when it is read, not
        // here.
        return Lists.transform(contestJousts, new Function<ContestBraredor, Braredor>()
        {
            @Override
            public Braredor apply(ContestBraredor contestBraredor)
            {
                return contestBraredor.getBraredor().getNonNull();
            }
        });
    }

    private String buildMessage(User user, List<Braredor> recentJousts)
    {
        // Also a lazy view; BraredorMin conversion runs while the template is processed.
        List<BraredorMin> braredorMins = Lists.transform(recentJousts, new BraredorToBraredorMin());

        // The user's profile icon is rendered when present; otherwise the configured default
        // profile icon is used.
        String profileImageUrl = user.getIconProfileImage().isPresent() ? imageUrlRenderer.render(
                new ImageUrl(user.getIconProfileImage().get(), ImageUrlType.PROFILE_IMAGE))
                : staticImagesConfig.getDefaultProfileIcon();

        // Uses the same "A friend" fallback as defaultSubject for the inviter's name.
        InviteUserEmailTemplate template = new InviteUserEmailTemplate(
                user.getId(),
                user.getFriendlyName().or("A friend"),
                profileImageUrl,
                staticImagesConfig.getButtonTryItImage(),
                braredorSiteConfig.getDomain(),
                staticImagesConfig.getBraredorLogo(),
                braredorMins);

        // Processing the template is what runs the lazy joust conversions, so any failure in
        // BraredorToBraredorMin surfaces from this call.
        return templateProcessor.process(template);
    }
}

/*
 * Builds and queues the welcome email that asks a user to confirm an email address, and also
 * serves resends of that email. sendWelcomeMessage checks the resend limit, fetches the
 * confirmation token and the user, and renders the message through createWelcomeMessage. It queues
 * the result from the site's support address, and only resends bump the stored resend count. The
 * message carries the confirmation URL, the global contest's icon, the site logo and contests for
 * the user's language, each with its own icon or a fixed default.
 */
package com.braredor.squire.app.service.users;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.email.Email;
import com.braredor.email.sender.queue.EmailSendQueue;
import com.braredor.email.template.EmailTemplateProcessor;
import com.braredor.image.StaticImagesConfiguration;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.api.exception.ResendEmailConfirmationLinkRequestException;
import com.braredor.squire.api.user.signup.ContestTemplate;
import com.braredor.squire.api.user.signup.WelcomeToBraredorEmailTemplate;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.service.ContestService;
import com.braredor.squire.app.service.image.ImageUrlRenderer;
import com.braredor.squire.configuration.BraredorSiteConfiguration;
import com.braredor.transform.Clock;
import com.braredor.user.email.confirmation.EmailConfirmationService;

import java.net.URI;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;

@Singleton
public class SignUpByEmailService
{
    @Inject
    private Clock clock;

    @Inject
    private ContestService contestService;

    @Inject
    private EmailConfirmationService emailConfirmationService;

    @Inject
    private EmailSendQueue emailSendQueue;

    @Inject
    private EmailTemplateProcessor templateProcessor;

    @Inject
    private ImageUrlRenderer imageUrlRenderer;

    @Inject
    private BraredorSiteConfiguration siteConfiguration;

    @Inject
    private StaticImagesConfiguration staticImagesConfiguration;
    
    @Inject
    private UsersService usersService;
    
    /**
     * Fallback icon for contests that have no image in the welcome email.
     */
    public static final String CONTEST_DEFAULT_ICON_IMAGE_URL = "https://contests.example/images/default-contest-icon.png";

    public void sendWelcomeMessage(long userId, URI confirmEmailUrlTemplate, String domainName, String languageCode,boolean isSignUpMessage,DateTime now)
    {

       int resendLinkCount = usersService.getResentLinkCount(userId);
       // Counts 0 to 2 pass; from 3 on the call throws before any token lookup or email is made.
       if(resendLinkCount > 2){
           throw new ResendEmailConfirmationLinkRequestException("Your resend confirmation link limit  is exceeded more than 3 times  so mail could not be sent.");
       }
        UUID emailConfirmationToken = emailConfirmationService.getConfirmationTokenByUserId(userId);
        Optional<User> user = usersService.findUserByID(userId);
        // An unknown user id sends nothing and leaves the resend count unchanged, without raising
        // an error.
        if(user.isPresent()){
            String message = createWelcomeMessage(user.get(), emailConfirmationToken, confirmEmailUrlTemplate, domainName, languageCode);
            emailSendQueue.enqueue(Email.builder()
                    .withSenderAddress(getSupportEmailAddress())
                    .withRecipientAddress(user.get().getEmailAddress().get().getAddress())
                    .withSubject(String.format("Welcome to %s! Please confirm your email address.", siteConfiguration.getName()))
                    .withMessage(message)
                    .build());

                         // Only resends increment the counter, so the initial sign-up email does
                         // not use up the allowance.
                         if(!isSignUpMessage){
                           usersService.updateResendLinkCount(userId, now);
                        }
        }
        }


    public String createWelcomeMessage(User user, UUID emailConfirmationToken, URI confirmEmailUrlTemplate, String domainName, String languageCode)
    {
        WelcomeToBraredorEmailTemplate template = new WelcomeToBraredorEmailTemplate();
        template.setUser(user);
        template.setConfirmationUrl(confirmEmailUrlTemplate, emailConfirmationToken);
        template.setBraredorDomain(domainName);

        // Contest id 1 is loaded as the global contest and must exist with an icon image, or the
        // get calls throw.
        Contest braredorGlobal = contestService.get(1L, user.getId(), languageCode).get();
        template.setBraredorGlobalIcon(imageUrlRenderer.render(new ImageUrl(braredorGlobal.getIconImage().get().getUrl())));
        template.setBraredorLogo(staticImagesConfiguration.getBraredorLogo());

        // Contests are picked for the user's language at the clock's current time, with 0 and 6
        // passed through to the contest service.
        List<Contest> contests = contestService.getManyForWelcomeEmail(languageCode, 0, 6, clock.now());

        for (Contest contest : contests)
        {
            template.addContest(createContestData(contest));
        }

        return templateProcessor.process(template);
    }

    private ContestTemplate createContestData(Contest contest)
    {
        ContestTemplate template = new ContestTemplate();
        template.setContestId(contest.getId());
        template.setContestName(contest.getName().getValue());

        if (contest.getImage().isPresent())
        {
            template.setContestIcon(imageUrlRenderer.render(new ImageUrl(contest.getImage().get().getUrl())));
        }
        else
        {
            template.setContestIcon(CONTEST_DEFAULT_ICON_IMAGE_URL);
        }

        return template;
    }

    private String getSupportEmailAddress()
    {
        // For a site name N and domain D this gives "N <support@D>".
        return String.format("%s <support@%s>", siteConfiguration.getName(), siteConfiguration.getDomain());
    }
}

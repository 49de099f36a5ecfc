/*
 * Redeems a marketplace item for a user and queues a confirmation email. redeem loads the item
 * through the base class, has the bank service redeem it for the user, then builds the email body
 * from a template filled with site, item and form details. Because the email is queued only after
 * the bank call returns, a redemption that throws queues no email. The email is enqueued rather
 * than sent within the transaction.
 */
package com.braredor.squire.app.service;

import com.google.common.base.Joiner;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.email.Email;
import com.braredor.email.sender.queue.EmailSendQueue;
import com.braredor.email.template.EmailTemplateProcessor;
import com.braredor.image.StaticImagesConfiguration;
import com.braredor.model.MarketplaceItem;
import com.braredor.model.User;
import com.braredor.service.BaseMarketplaceService;
import com.braredor.squire.api.form.MarketplaceRedemptionForm;
import com.braredor.squire.api.user.email.MarketplaceRedemptionEmailTemplate;
import com.braredor.squire.configuration.BraredorSiteConfiguration;
import com.braredor.transform.Numbers;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class MarketplaceService extends BaseMarketplaceService
{
	@Inject
	private BankService bankService;

	@Inject
	private StaticImagesConfiguration staticImagesConfiguration;

	@Inject
	private BraredorSiteConfiguration braredorSiteConfig;

	@Inject
	private EmailTemplateProcessor templateProcessor;

	@Inject
	private EmailSendQueue emailSendQueue;

	/**
	 * Serializable, so the item lookup and the bank redemption see one consistent state.
	 */
	@Transactional( TransactionIsolationLevel.SERIALIZABLE )
	public void redeem( Long itemId, Long userId, MarketplaceRedemptionForm form, DateTime now )
	{
		MarketplaceItem item = super.getItemByIdFromDB( itemId );
		bankService.redeemMarketplaceItem( item, new User( userId ), now );
		// Runs last, after the redemption has gone through.
		sendRedemptionEmails( item, form );
	}

	private void sendRedemptionEmails( MarketplaceItem item, MarketplaceRedemptionForm form )
	{
		// The subject is the site name, a fixed label, and the item description.
		String subject = String.format("%s Marketplace Redemption | %s", braredorSiteConfig.getName(), item.getDescription());
		String body = constructEmailBody(item, form);
		// Two recipients joined by a semicolon: the user's address from the form and a named
		// marketplace mailbox on the configured site domain.
		String recipientAddresses = Joiner.on( ";" ).join(
				form.getEmailAddress(),
				String.format( "%s Marketplace <marketplace@%s>", braredorSiteConfig.getName(), braredorSiteConfig.getDomain() )
		);
		// The sender is a notifications mailbox on the same configured domain.
		emailSendQueue.enqueue( Email.builder()
				.withSenderAddress( String.format( "%s <notifications@%s>", braredorSiteConfig.getName(), braredorSiteConfig.getDomain() ))
				.withRecipientAddress( recipientAddresses )
				.withSubject( subject )
				.withMessage( body )
				.build()
		);
	}

	private String constructEmailBody( MarketplaceItem item, MarketplaceRedemptionForm form )
	{
		MarketplaceRedemptionEmailTemplate template = new MarketplaceRedemptionEmailTemplate();
		template.setBraredorDomain( braredorSiteConfig.getDomain() );
		template.setBraredorLogoURL( staticImagesConfiguration.getBraredorLogo() );
		template.setItemDescription( item.getDescription() );
		template.setItemImageUrl( item.getImageURL() );
		// The value is cut to a long before pretty-printing, so any fractional part is dropped.
		template.setItemValue( Numbers.prettyPrint( item.getValue().longValue() ) );
		// The user's name is the form's first and last names joined by one space.
		template.setUserName( String.format( "%s %s", form.getFirstName(), form.getLastName() ) );
		return templateProcessor.process( template );
	}
}

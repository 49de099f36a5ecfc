/*
 * Wraps MailChimp API calls that subscribe an email to a named list, unsubscribe it, or check
 * whether it is on the list, all using the configured API key. Each call first turns the list name
 * into a list id through getListId, which looks the id up by name once and caches it. In the
 * subscribe and unsubscribe paths a null list name falls back to the configured default. Client
 * and transport failures are rethrown as MailChimpInteractionException or as the dedicated
 * banned-user and invalid-email exceptions.
 */
package com.braredor.mailchimp;

import com.ecwid.mailchimp.MailChimpClient;
import com.ecwid.mailchimp.MailChimpException;
import com.ecwid.mailchimp.method.v2_0.lists.Email;
import com.ecwid.mailchimp.method.v2_0.lists.ListMethod;
import com.ecwid.mailchimp.method.v2_0.lists.ListMethodResult;
import com.ecwid.mailchimp.method.v2_0.lists.MemberInfoMethod;
import com.ecwid.mailchimp.method.v2_0.lists.MemberInfoResult;
import com.ecwid.mailchimp.method.v2_0.lists.SubscribeMethod;
import com.ecwid.mailchimp.method.v2_0.lists.UnsubscribeMethod;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.mailchimp.exception.MailChimpBannedUserException;
import com.braredor.mailchimp.exception.MailChimpInteractionException;
import com.braredor.mailchimp.exception.MailChimpInvalidEmailException;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service with MailChimp-specific operations.
 */
@Singleton
public class MailChimpService {
	private static final Logger log = LoggerFactory.getLogger(MailChimpService.class);
	/**
	 * MailChimp error codes given special handling when subscribing; every other code becomes a
	 * generic MailChimpInteractionException.
	 */
	private final static int USER_ALREADY_SUBSCRIBED_ERROR_CODE = 214;
	private final static int USER_IS_BANNED_ERROR_CODE = -99;
	private final static int EMAIL_LOOKS_FAKE_OR_INVALID = -100;
	
	@Inject private MailChimpConfiguration configuration;
	
	/**
	 * One client is shared by all calls made through this instance.
	 */
	private final MailChimpClient client = new MailChimpClient();
	/**
	 * Cache from list name to list id, guarded by its own lock; entries are never evicted.
	 */
	private final Map<String,String> listNameToId = new HashMap<>();
	
	public void addEmailToSubscriptionList(String email){
		addEmailToSubscriptionList(email, null);
	}

	/**
	 * Subscribes without double opt-in, so the address is added directly.
	 */
	public void addEmailToSubscriptionList(String email, String subscriptionList) {
		if(subscriptionList == null) {
			subscriptionList = configuration.getSubscriptionListName();
		}
		SubscribeMethod subscribeMethod = new SubscribeMethod();
		// Configuration
		subscribeMethod.apikey = getApiKey();
		subscribeMethod.id = getListId(subscriptionList);
		// Subscriber data
		subscribeMethod.email = new Email();
		subscribeMethod.email.email = email;
		subscribeMethod.double_optin = false;
		
		try {
			client.execute( subscribeMethod ); 
		} catch (MailChimpException e) {
			switch (e.code) {
				// Already subscribed is ignored, so repeating a subscribe job still succeeds.
				case USER_ALREADY_SUBSCRIBED_ERROR_CODE:		
					break;
				case USER_IS_BANNED_ERROR_CODE:
					throw new MailChimpBannedUserException(e);
				case EMAIL_LOOKS_FAKE_OR_INVALID:
					throw new MailChimpInvalidEmailException(e);
				default:
					throw new MailChimpInteractionException(String.format("Failed to subscribe user. MailChimp exception code: %d \n\t(%s)", e.code, e.message), e);
			}
		} catch (IOException e) {
			throw new MailChimpInteractionException("Data transfer error.", e);
		}
	}

	public void removeEmailFromSubscriptionList(String email){
		removeEmailFromSubscriptionList(email, null);
	}

	public void removeEmailFromSubscriptionList(String email, String subscriptionList) {
		if(subscriptionList == null) {
			subscriptionList = configuration.getSubscriptionListName();
		}
		UnsubscribeMethod unsubscribeMethod = new UnsubscribeMethod();
		// Configuration
		unsubscribeMethod.apikey = getApiKey();
		unsubscribeMethod.id = getListId(subscriptionList);
		// Subscriber data
		unsubscribeMethod.email = new Email();
		unsubscribeMethod.email.email = email;
		// delete_member set to true asks MailChimp to delete the member rather than only mark them
		// unsubscribed; any error, including codes treated specially on subscribe, becomes
		// MailChimpInteractionException.
		unsubscribeMethod.delete_member = true;
		
		try {
			client.execute( unsubscribeMethod );
		} catch (IOException | MailChimpException e) {
			throw new MailChimpInteractionException(e);
		} 
	}

	public boolean isEmailInSubscriptionList(String email) {
		return isEmailInSubscriptionList(email, configuration.getSubscriptionListName());
	}
	
	/**
	 * Unlike the subscribe and unsubscribe overloads, this form does not replace a null list name
	 * with the default.
	 */
	public boolean isEmailInSubscriptionList(String email, String subscriptionList) {
		MemberInfoMethod memberInfoMethod = new MemberInfoMethod();
		memberInfoMethod.apikey = getApiKey();
		memberInfoMethod.id = getListId(subscriptionList);
		Email emailData = new Email();
		emailData.email = email;
		memberInfoMethod.emails = Arrays.asList(emailData);
		
		try {
			MemberInfoResult result = client.execute( memberInfoMethod );
			// Only one email is queried, so a success_count of 1 is read as membership.
			return result.success_count == 1 ? true : false;
		} catch (IOException | MailChimpException e) {
			throw new MailChimpInteractionException(e);
		}
	}
	
	private String getListId(String listName) {
		// The fetch runs inside the lock, so concurrent callers wait for a single remote lookup
		// instead of each making one; a failed fetch throws before put, leaving nothing cached.
		synchronized (listNameToId) {
			if(!listNameToId.containsKey( listName )) {
				listNameToId.put(listName, fetchListId(listName));
			}
			return listNameToId.get(listName);
		}	
	}
	
	private String fetchListId(String listName) {
		ListMethod.Filters filters = new ListMethod.Filters();
		filters.list_name = listName;
		
		ListMethod listMethod = new ListMethod();
		listMethod.apikey = getApiKey();
		listMethod.filters = filters;
		
		ListMethodResult result;
		try {
			result = client.execute( listMethod );
		} catch (IOException | MailChimpException e) {
			throw new MailChimpInteractionException(e);
		}
		// Filtering by name may match several lists; the first is taken, and no match throws.
		if( result.data.isEmpty() ) {
			throw new MailChimpInteractionException("Subscription list `" + listName + "` was not found.");
		} else {
			return result.data.get(0).id;
		}
	}
	
	private String getApiKey() {
		return configuration.getApiKey();
	}
}

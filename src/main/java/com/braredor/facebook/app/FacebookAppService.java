/*
 * Wraps Graph API calls for the app: reading a user's profile, picture and friends, and creating,
 * finding, deleting and befriending test users. Calls made as a user build a fresh client from
 * that user's token, while app-level calls use the injected provider. Test-user lookup walks the
 * app's paged test-user list.
 */
package com.braredor.facebook.app;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.braredor.facebook.client.FacebookClient;
import com.braredor.facebook.client.FacebookClientErrorCodes;
import com.braredor.facebook.client.FacebookClientFactory;
import com.braredor.facebook.data.UserPicture;
import com.restfb.Connection;
import com.restfb.Parameter;
import com.restfb.Version;
import com.restfb.exception.FacebookException;
import com.restfb.exception.FacebookOAuthException;
import com.restfb.types.TestUser;
import com.restfb.types.User;

import java.util.List;

@Singleton
public class FacebookAppService {
		
	public enum AppInstallation {INSTALL_APP, NOT_INSTALL_APP};
	
	/**
	 * Clients built per user here always use this fixed Graph API version.
	 */
	private static final Version FB_GRAPH_API_VERSION = Version.VERSION_4_0;
	
	@Inject
	private FacebookAppConfiguration configuration;

	/**
	 * A provider, so the app access token is fetched on the first app call rather than at startup.
	 */
	@Inject
	private Provider<FacebookClient> client;

	@Inject
	private FacebookClientFactory clientFactory;

	public User getUserInfo(String userId, String accessToken) throws FacebookException {
		
		// A new client is built for each call from the given user token, and only the id, email
		// and name fields are requested.
		FacebookClient requesterClient = clientFactory.createUserClient(accessToken, FB_GRAPH_API_VERSION);
		
		return requesterClient.fetchObject(userId, User.class, Parameter.with("fields", "id,email,first_name,last_name"));
	}
	
	public UserPicture getUserPicture(String userId, int width, int height) throws FacebookException {
		
		// redirect=false asks for the picture description as JSON instead of a redirect to the
		// image, so it can be mapped onto UserPicture.
		return client.get().fetchObject(userId + "/picture", UserPicture.class, 
								  Parameter.with("type", "square"), Parameter.with("width", width), Parameter.with("height", height),
								  Parameter.with("redirect", "false"));
	}
	
	public List<User> getFriendsUsingApp(String userId) throws FacebookException {	
		Connection<User> friendsConnection = client.get().fetchConnection(userId + "/friends", User.class);
		
		// The connection iterates page by page, so concatenating it flattens every page into one
		// list, fetching further pages along the way.
		return Lists.newArrayList(Iterables.concat(friendsConnection));
	}
	
	public TestUser createTestUser(AppInstallation appInstallationMode) {
		// Only INSTALL_APP sends installed=true.
		return client.get().publish(configuration.getAppId() + "/accounts/test-users",
				 			  TestUser.class,
				 			  Parameter.with("installed", appInstallationMode == AppInstallation.INSTALL_APP ? true : false),
				 			  Parameter.with("permissions", "email, user_about_me, user_friends"));
	}
	
	public TestUser getTestUser(String userId) {
		Iterable<TestUser> testUsers = getTestUsers();
		
		// The loop stops at the first matching id; an unknown id throws only after the whole list
		// has been scanned.
		for (TestUser testUser : testUsers) {
			if (testUser.getId().equals(userId)) {
				return testUser;
			}
		}
		
		throw new IllegalArgumentException("Test user not found: " + userId);
	}
	
	public void removeTestUser(String testUserId) { 		
		client.get().deleteObject(testUserId);
	}

	private Iterable<TestUser> getTestUsers() {
		Connection<TestUser> testUserConnection = client.get().fetchConnection(configuration.getAppId() + "/accounts/test-users", TestUser.class);
	
		// The result is lazy, so pages are requested only as a caller iterates.
		return Iterables.concat(testUserConnection);
	}

	public void createTestUsersFriendship(String firstUserId, String secondUserId) {
		// Each lookup lists the test users again.
		TestUser firstTestUser = getTestUser(firstUserId);
		TestUser secondTestUser = getTestUser(secondUserId);
				
		createTestUsersFriendship(firstTestUser, secondTestUser);
	}
	
	public void createTestUsersFriendship(TestUser firstTestUser, TestUser secondTestUser) {
		
		// A request is sent from each user to the other. Because the already-sent and
		// already-friends errors are ignored below, repeating this for the same pair does not
		// fail.
		sendTestUserFriendshipRequest(firstTestUser, secondTestUser);
		sendTestUserFriendshipRequest(secondTestUser, firstTestUser);
	}

	private void sendTestUserFriendshipRequest(TestUser requester, TestUser receiver) {
		FacebookClient requesterClient = clientFactory.createUserClient(requester.getAccessToken(), FB_GRAPH_API_VERSION);

		try {
			requesterClient.publish(requester.getId() + "/friends/" + receiver.getId(), Boolean.class);
		} catch (FacebookOAuthException ex) {
			switch (ex.getErrorCode()) {
			case (FacebookClientErrorCodes.FRIENDSHIP_REQUEST_ALREADY_SENT):
				//Error code 520 is ignored.
				break;
				
			case (FacebookClientErrorCodes.FRIENDSHIP_ALREADY_CREATED):
				//Error code 522 is ignored.
				break;
				
			// Any other OAuth error is rethrown unchanged.
			default:
				throw ex;
			}
		}
	}
}

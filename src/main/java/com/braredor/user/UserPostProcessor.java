/*
 * Sets up a user's authorities and points synchronously after the user row is inserted or updated.
 * Only new users and guests who have just registered are handled. Their authorities are replaced
 * by the default set for their guest status, non-guests also pass through UserEmailService's
 * new-user step, and points are initialized. The nested module adds this processor to the Guice
 * multibound set of Processor<User>.
 */
package com.braredor.user;

import com.google.common.collect.Sets;
import com.google.inject.AbstractModule;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.TypeLiteral;
import com.google.inject.multibindings.Multibinder;
import com.braredor.game.point.PointsService;
import com.braredor.jpa.util.Processor;
import com.braredor.jpa.util.ProcessorModule;
import com.braredor.user.authority.Authority;
import com.braredor.user.authority.UserAuthorityService;
import com.braredor.user.email.UserEmailService;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

@Singleton
public class UserPostProcessor extends Processor<User> {

	@Inject
	private UserEmailService userEmailService;

  @Inject
  private UserAuthorityService userAuthorityService;

  @Inject
  private PointsService pointsService;

	private final Set<Step> supportedSteps = Sets.newHashSet(Step.AFTER_INSERT, Step.AFTER_UPDATE);

@Override
	public Set<Step> getSteps () {
		return this.supportedSteps;
	}

  @Override
  public boolean isAsyncronous() {
      return false;
  }

	@Override
	protected void execute (User user, DateTime now) {
		// A user who already holds authorities is set up again only when a guest has just
		// registered; any other update leaves email, authorities and points alone.
		List<Authority> currentAuthorities = userAuthorityService.getByUser(user);
		// Passes when there are no authorities yet, or when isGuest is false while GUEST_USER is
		// still held.
		if (!currentAuthorities.isEmpty() && (user.getIsGuest() || !currentAuthorities.contains(Authority.GUEST_USER))) {
			return;
		}

		// getIsGuest is unboxed here and below, so a null flag throws NullPointerException.
		if (user.getIsGuest() == false) {
			this.userEmailService.postProcessNewUser(user);
		}

        // Clearing first stops a former guest from keeping guest authorities alongside the new
        // ones.
        userAuthorityService.removeAll(user);
        Collection<Authority> authorities = (user.getIsGuest())
                ? Authority.getNewGuestUserAuthorities()
                : Authority.getNewUserAuthorities();
        for (Authority authority : authorities) {
            userAuthorityService.add(user, authority);
        }
        // Points are set up for a new user and again for a guest who registers.
        pointsService.initializeForNewUser(user);
  	}	

	@ProcessorModule
	public static class UserPostProcessorModule extends AbstractModule {

		@Override
		protected void configure() {
			// Multibinder adds to a set, so other Processor<User> bindings coexist with this one.
			Multibinder.newSetBinder(binder(), new TypeLiteral<Processor<User>>() {})
				.addBinding()
				.to(UserPostProcessor.class);				
		}
		
	}
}

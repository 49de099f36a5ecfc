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
		// The new-user email step runs only for registered users, never for guests.
		if (user.getIsGuest() == false) {
			this.userEmailService.postProcessNewUser(user);
		}

        // Existing authorities are cleared first so that running after an update replaces, rather
        // than adds to, the previous set.
        userAuthorityService.removeAll(user);
        Collection<Authority> authorities = (user.getIsGuest())
                ? Authority.getNewGuestUserAuthorities()
                : Authority.getNewUserAuthorities();
        for (Authority authority : authorities) {
            userAuthorityService.add(user, authority);
        }
        // Points are set up after every insert and update, since this processor runs on both
        // steps.
        pointsService.initializeForNewUser(user);
  	}	

	@ProcessorModule
	public static class UserPostProcessorModule extends AbstractModule {

		@Override
		protected void configure() {
			Multibinder.newSetBinder(binder(), new TypeLiteral<Processor<User>>() {})
				.addBinding()
				.to(UserPostProcessor.class);				
		}
		
	}
}

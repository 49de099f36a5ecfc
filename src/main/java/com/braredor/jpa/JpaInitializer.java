package com.braredor.jpa;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.PersistService;

/**
 * JPA initialization dummy. Used to force PersistModule to start automatically,  without being pulled by any injection requests.
 */
@Singleton
public class JpaInitializer {
    /**
     * Starting the persistence service here means the unit is up when the injector is created,
     * even if nothing injects it.
     */
    @Inject
    public JpaInitializer(PersistService persistService) {
        persistService.start();
    }
}

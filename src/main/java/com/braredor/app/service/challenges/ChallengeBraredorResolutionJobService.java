/*
 * Wraps the resolution job repository so that each enqueue runs inside a Guice-persist
 * transaction. Callers that hold a loaded braredor pass it directly. Callers with only an id use
 * the overload, which writes the job without fetching the braredor.
 */
package com.braredor.app.service.challenges;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.app.repository.challenges.ChallengeBraredorResolutionJobRepository;
import com.braredor.challenges.ChallengeBraredor;

@Singleton
public class ChallengeBraredorResolutionJobService {

    @Inject
    private ChallengeBraredorResolutionJobRepository repository;

    @Transactional
    public void addChallengeBraredorResolutionJob(ChallengeBraredor challengeBraredor) {
        repository.addChallengeBraredorJob(challengeBraredor);
    }

    /**
     * Enqueues from an id alone, so no braredor row is loaded.
     */
    @Transactional
    public void addChallengeBraredorResolutionJob(long challengeBraredorId) {
        repository.addChallengeBraredorJob(challengeBraredorId);
    }

}

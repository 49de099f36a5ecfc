package com.braredor.app.repository.challenges;

import com.braredor.app.model.challenges.ChallengeBraredorResolutionJob;
import com.braredor.challenges.ChallengeBraredor;
import com.braredor.jpa.repository.BasicRepository;

public class ChallengeBraredorResolutionJobRepository extends BasicRepository<ChallengeBraredorResolutionJob, Long> {

    public void addChallengeBraredorJob(ChallengeBraredor challengeBraredor) {
        ChallengeBraredorResolutionJob resolutionJob = new ChallengeBraredorResolutionJob();
        resolutionJob.setChallengeBraredor(challengeBraredor);
        add(resolutionJob);
    }

    /**
     * Builds a detached braredor carrying only its id so the job's foreign key can be written without
     * loading the braredor row.
     */
    public void addChallengeBraredorJob(long challengeBraredorId) {
        ChallengeBraredor challengeBraredor = new ChallengeBraredor();
        challengeBraredor.setId(challengeBraredorId);
        addChallengeBraredorJob(challengeBraredor);
    }

}

/*
 * Decides whether a challenge braredor has closed. It reads only the close-time column and
 * compares it with a time the caller supplies.
 */
package com.braredor.app.service.challenges;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.app.repository.challenges.ChallengeBraredorRepository;
import com.braredor.challenges.ChallengeBraredor_;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@Singleton
public class ChallengeBraredorService {

    @Inject
    private ChallengeBraredorRepository repository;

    @Transactional
    public boolean isChallengeClosed(long challengeBraredorId, DateTime timeNow) {
        Date closeTime = repository.getFieldValue(challengeBraredorId, ChallengeBraredor_.closeTime);
        // The stored Date is taken as a UTC instant. isBefore is strict, so a closeTime equal to
        // timeNow still counts as open.
        return new DateTime(closeTime, DateTimeZone.UTC).isBefore(timeNow);
    }

}

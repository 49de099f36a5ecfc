package com.braredor.squire.app.service.contest;

import static com.google.common.base.Optional.absent;
import static com.google.common.base.Optional.fromNullable;
import static com.google.common.base.Optional.of;
import static org.skife.jdbi.v2.TransactionIsolationLevel.REPEATABLE_READ;

import com.google.common.base.Optional;
import com.google.common.collect.ContiguousSet;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.Range;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.schema.tables.records.ContestPrizesRecord;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.dao.contests.ContestPrizeDAO;
import com.braredor.squire.util.IdOrUniqueName;

import java.util.List;

@Singleton
public class ContestPrizesService {

    @Inject
    private ContestPrizeDAO contestPrizeDAO;

    @Transactional(REPEATABLE_READ)
    public Optional<Long> getTotalPrizePool(Contest contest) {
        IdOrUniqueName contestId = IdOrUniqueName.fromIdAndFriendlyId(of(contest.getId()), contest.getUrlName());

        List<ContestPrizesRecord> records;

        // A contest id is always supplied here, so the url-name lookup only runs if the id form
        // reports no id.
        if(contestId.hasId()) {
            records = contestPrizeDAO.findByContestId(contestId.getId().get());
        } else {
            records = contestPrizeDAO.findByContestUrlName(contestId.getUniqueName().get());
        }

        // is null, or zero size
        if(records == null || records.size() == 0) {
            return absent();
        }

        // else, can fetch total
        long total = 0;

        for(ContestPrizesRecord r : records) {
            // A prize row with no max rank covers every rank up to the contest's size.
            Long maxRank = r.getMaxRank() == null ? getMaxRankFromContest(contest) : r.getMaxRank();
            // as always, note if max < min, just get size of one, trivially
            Range<Long> range = Range.closed(r.getMinRank(), Math.max(r.getMinRank(), maxRank));
            ContiguousSet<Long> set = ContiguousSet.create(range, DiscreteDomain.longs());

            // Each rank in the range pays the row's points; e.g. ranks 1..3 at 100 points add 300.
            total += set.size() * r.getPrizePoints();
        }

        return of(total);
    }

    /**
     * The rank ceiling is the larger of the entry count and the minimum entries; e.g. 0 entries
     * with min 2 gives 2, and 10 entries with min 2 gives 10.
     */
    long getMaxRankFromContest(Contest contest) {
        // if max-rank is absent for this prize record, then we need to get it from the contest
        // in terms of rank, missing entry count means effectively 0 entrants, and missing min entries means 2 entrants required
        Long entryCount = fromNullable(contest.getEntryCount()).or(0).longValue();
        Long minEntries = contest.getMinEntries().or(2).longValue();
        
        return Math.max(entryCount, minEntries);
    }
}

/*
 * Manages the bindings between contests and braredors and keeps a shortened share link on each
 * binding. add validates a new binding and then inserts it. modify rebuilds the share link when
 * needed before writing. The link is built from the contest URL name and the configured domain,
 * then shortened through UrlShortenerService using the injected Jersey client. If shortening
 * fails, the unshortened link is kept. populateShareLinks walks through the bindings due for a
 * link update, page by page, forcing a rebuild of each link through modify.
 */
package com.braredor.squire.app.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.exception.ServiceUnavailableException;
import com.braredor.squire.app.exception.InvalidContestBraredorBindingException;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.QuestionType;
import com.braredor.squire.app.service.share.UrlShortenerService;
import com.braredor.squire.configuration.BraredorSiteConfiguration;
import com.braredor.squire.dao.ContestDAO;
import com.braredor.squire.dao.ContestBraredorDAO;
import com.braredor.squire.dao.NoSuchContestBraredorBindingException;
import com.braredor.squire.dao.NoSuchBraredorException;
import com.braredor.squire.util.IdOrUniqueName;
import com.braredor.transform.Clock;
import com.sun.jersey.api.client.Client;

import java.util.List;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class ContestBraredorService {
    private Logger logger = LoggerFactory.getLogger(ContestBraredorService.class);
    @Inject
    private BraredorService braredorService;
    @Inject
    private ContestDAO contestDAO;
    @Inject
    private ContestBraredorDAO contestBraredorDAO;
    @Inject
    private Client httpClient;
    @Inject
    private UrlShortenerService shortenerService;
    @Inject
    private BraredorSiteConfiguration braredorConfig;
    @Inject
    private Clock clock;

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void add(ContestBraredor contestBraredorBinding, DateTime now) throws NoSuchBraredorException {
        validateNewBinding(contestBraredorBinding);
        contestBraredorDAO.addBraredor(contestBraredorBinding, now);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void modify(ContestBraredor contestBraredorBinding, DateTime now) throws NoSuchContestBraredorBindingException {
        // The link is rebuilt before the DAO write so that the modified row carries the new link.
        createOrUpdateShareLink(contestBraredorBinding);
        contestBraredorDAO.modifyBraredor(contestBraredorBinding, now);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void remove(ContestBraredor contestBraredorBinding) throws NoSuchContestBraredorBindingException {
        contestBraredorDAO.removeBraredor(contestBraredorBinding);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void updatePayoutType(Long contestId, Long braredorId, Long questionId, Long payoutTypeId, DateTime now) throws NoSuchContestBraredorBindingException {
        contestBraredorDAO.updatePayoutType(contestId, braredorId, questionId, payoutTypeId, now);
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public ContestBraredor validateExists(IdOrUniqueName contestId, Long braredorId) throws NoSuchContestBraredorBindingException {
        return contestBraredorDAO.get(contestId, braredorId);
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    private void validateNewBinding(ContestBraredor contestBraredorBinding) throws NoSuchBraredorException {
        // A binding with a bonus skips every check and also skips building a share link, so it is
        // inserted with whatever link it already carries.
        if (contestBraredorBinding.isBonusPresent()) {
            return;
        }

        Long braredorId = contestBraredorBinding.getBraredor().getNonNull().getId();
        Optional<Braredor> braredor = braredorService.get(braredorId, null, null);
        if (!braredor.isPresent()) {
            throw new NoSuchBraredorException(String.format("There is no braredor with ID `%d`", braredorId));
        }
        // Any single INSTANT question rejects the binding, because in this branch no bonus amount
        // is set.
        for(Question question: braredor.get().getQuestions()) {
            if (question.getQuestionType() == QuestionType.INSTANT) {
                throw new InvalidContestBraredorBindingException("No bonus amount is set for binding to braredor that has instant question(s).");
            }
        }
        createOrUpdateShareLink(contestBraredorBinding);
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public List<ContestBraredor> getExistingBindings(Braredor braredor) {
        return contestBraredorDAO.get(braredor);
    }

    /**
     * Forces the share links of contest braredor bindings to be rebuilt, page by page.
     * @return number of contest braredor associations processed in this run (this also includes ones that failed to update)
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public int populateShareLinks(Long contestId, int limit) {
        int processed = 0;

        // Example: a limit of 30 gives pages of 30, while a limit of 250 or of 0 gives pages of
        // 100.
        int page;
        if (limit > 0) {
            page = Math.min(limit, 100);
        } else {
            page = 100;   // largest page size
        }

        DateTime now = clock.now();
        Integer totalBindings = contestBraredorDAO.getContestJoustsForShareLinkUpdateCount(contestId, now);

        while(true) {
            // No offset is passed, so each call requests a page for the same contest, page size
            // and time.
            List<ContestBraredor> contestBraredorBindings = contestBraredorDAO.getContestJoustsForShareLinkUpdate(contestId, page, now);
            for (ContestBraredor contestBraredorBinding : contestBraredorBindings) {
                try {
                    // The force flag makes createOrUpdateShareLink rebuild the link even when the
                    // existing one is short, and that method clears the flag again.
                    contestBraredorBinding.setForceUpdateShareLink(true);
                    modify(contestBraredorBinding, now);
                } catch (NoSuchContestBraredorBindingException e) {
                    logger.error("Failed to update contest braredor binding", e);
                } finally {
                    processed++;
                }
            }
            // The loop stops on an empty page, once processed reaches the count read at the start,
            // or once it reaches a non-zero limit. The limit is checked only between pages, so a
            // limit of 150 gives pages of 100 and can process 200. A negative limit is neither
            // positive nor zero, so it processes exactly one page.
            if (contestBraredorBindings.size() > 0 && processed < totalBindings && (limit == 0 || processed < limit)) {
                continue;
            }

            break;
        }
        return processed;
    }

    /**
     * Builds and shortens the share link when it is missing, too long or forced to update.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    private void createOrUpdateShareLink(ContestBraredor contestBraredorBinding) {
        Contest contest = contestBraredorBinding.getContest().getNonNull();
        // The URL name is filled in from the DAO before getShareLink(domain) builds the link.
        if (contest.getUrlName() == null || !contest.getUrlName().isPresent()) {
            String urlName = contestDAO.getUrlName(contest.getId());
            contest.setUrlName(Optional.fromNullable(urlName));
        }

        String shareLink = contestBraredorBinding.getShareLink();
        // Example: an existing link of 25 characters is kept, while one of 45 characters, an empty
        // one or a forced one is rebuilt.
        if (shareLink == null || shareLink.length() == 0 || shareLink.length() >= 40 || contestBraredorBinding.isForceUpdateShareLink()) {
            shareLink = contestBraredorBinding.getShareLink(braredorConfig.getDomain());
            try {
                shareLink = shortenerService.shortenUrl(httpClient, shareLink);
            } catch (ServiceUnavailableException e) {
                // On ServiceUnavailableException the long link is kept and only a warning is
                // logged.
                logger.warn("Unable to shorten share link for Contest={}, Braredor={}", contestBraredorBinding.getContest().getNonNull().getId(), contestBraredorBinding.getBraredor().getNonNull().getId());
            } finally {
                // The finally block stores the link and clears the force flag whether or not
                // shortening succeeded. It also runs if shortening throws any other exception,
                // which then still propagates to the caller.
                contestBraredorBinding.setShareLink(shareLink);
                contestBraredorBinding.setForceUpdateShareLink(false);
            }
        }
    }
}

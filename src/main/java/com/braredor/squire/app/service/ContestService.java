/*
 * Reads, creates, updates, joins and filters contests by coordinating many DAOs and services.
 * getManyForUser is the main read path: it queries contest rows, attaches the target user's and
 * the requester's participations, and fills the prize pool and open count for each row. add and
 * update each run a transactional inner step (validation, localized texts through TextsHelper, the
 * DAO write, category sync) and then push awards to the game-package contest service. TextsHelper
 * needs its steps in order: beforeUpdate before contestDAO.update, and afterUpdate after it. join
 * checks the contest's time window, existing membership and capacity before it charges the fee and
 * creates the point pool and stats rows.
 */
package com.braredor.squire.app.service;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Throwables;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.TransactionManager;
import com.braredor.database.transaction.Transactional;
import com.braredor.game.point.grant.model.PointGrantType;
import com.braredor.model.Category;
import com.braredor.model.ContestType;
import com.braredor.model.LanguageCode;
import com.braredor.squire.api.exception.NoSuchContestException;
import com.braredor.squire.app.ServiceErrorMessages;
import com.braredor.squire.app.exception.ContestAlreadyJoinedException;
import com.braredor.squire.app.exception.ContestFullException;
import com.braredor.squire.app.exception.ContestNotOpenException;
import com.braredor.squire.app.exception.InvalidContestFilterException;
import com.braredor.squire.dao.NoSuchUserException;
import com.braredor.squire.app.model.BigText;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.ContestLeaderboard;
import com.braredor.squire.app.model.ContestPrizeDetails;
import com.braredor.squire.app.model.ContestRequest;
import com.braredor.squire.app.model.ContestRequestStatus;
import com.braredor.squire.app.model.FeaturedPage;
import com.braredor.squire.app.model.FeaturedPages;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.Promotion;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.UserContest;
import com.braredor.squire.app.service.contest.ContestPrizesService;
import com.braredor.squire.app.service.contest.ContestTypeService;
import com.braredor.squire.app.service.contest.UserContestService;
import com.braredor.squire.dao.ContestDAO;
import com.braredor.squire.dao.ContestRequestDAO;
import com.braredor.squire.dao.FeaturedContestPagesDAO;
import com.braredor.squire.dao.FilteredContestsDAO;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.NoSuchTextException;
import com.braredor.squire.dao.NoSuchUserContestException;
import com.braredor.squire.dao.PointGrantDAO;
import com.braredor.squire.dao.UserContestDAO;
import com.braredor.squire.dao.UserContestStatsDAO;
import com.braredor.squire.dao.UserDAO;
import com.braredor.squire.util.IdOrUniqueName;
import com.braredor.squire.util.OptionalUtils;
import com.braredor.user.authority.Authority;
import com.yammer.dropwizard.validation.InvalidEntityException;

import java.awt.Dimension;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.joda.time.DateTime;
import org.jooq.Field;
import org.skife.jdbi.v2.TransactionIsolationLevel;

/**
 * Guice creates one shared instance. Every instance field is an injected collaborator, so per-call
 * state lives only in locals and in the TextsHelper objects built for each add or update.
 */
@Singleton
public class ContestService {

    /**
     * A share image must match one of these width-height pairs exactly. Dimension equality
     * compares both width and height, so 1200x630 passes while 1200x631 or 630x1200 fails.
     */
    private static final List<Dimension> ALLOWED_FACEBOOK_SHARE_IMAGE_DIMENSIONS = Arrays.asList(
        new Dimension(1200, 630),
        new Dimension(600, 315)
    );

    /**
     * Supplies the current transaction that getManyForUser passes explicitly to
     * contestDAO.getContests.
     */
    @Inject private TransactionManager transactionManager;

    @Inject private TextService textService;

    @Inject private BigTextService bigTextService;

    @Inject private CategoryService categoryService;

    @Inject private BraredorService braredorService;

    @Inject private PageService pageService;

    @Inject private ImageService imageService;

    @Inject private ContestLeaderboardService contestLeaderboardService;

    @Inject private ContestBraredorService contestBraredorService;

    @Inject private ContestTypeService contestTypeService;

    @Inject private LanguageCodeDAO languageCodeDAO;

    @Inject private ContestDAO contestDAO;

    @Inject private FeaturedContestPagesDAO featuredContestPagesDAO;

    @Inject private FilteredContestsDAO filteredContestsDAO;

    @Inject private PointGrantDAO pointGrantDAO;

    /**
     * Charges entry-fee points when a user joins a contest with a positive point fee.
     */
    @Inject private com.braredor.game.point.PointsService pointsService;

    @Inject private UserContestDAO userContestDAO;

    @Inject private UserContestService userContestService;

    @Inject private UserContestStatsDAO userContestStatsDAO;

    @Inject private UserDAO userDAO;

    /**
     * Game-package contest service. Its simple name is the same as this class's, so the type must
     * be written in full. It stores and returns the contest award and prize records used by add,
     * update and get.
     */
    @Inject private com.braredor.game.contest.ContestService newService;

    @Inject private ContestPrizesService contestPrizesService;

    @Inject private ContestRequestService contestRequestService;

    @Inject private ContestRequestDAO contestRequestDAO;

    @Inject private ContestTransactionFeeHistoryService contestTransactionFeeHistoryService;

    @Inject private SportsService sportsService;

    /**
     * Convenience overload that never refreshes the open braredor count itself. It delegates with
     * the flag set to false.
     */
    public Contest getForUser(
        IdOrUniqueName idOrUniqueName,
        Optional<Long> requesterUserId,
        Optional<Long> targetUserId,
        String languageCode,
        DateTime now
    ) {
        return getForUser(idOrUniqueName, requesterUserId, targetUserId, languageCode, now, false);
    }

    /**
     * Strict form of findForUser: a missing contest raises NoSuchContestException instead of
     * returning null, and the open count can optionally be recomputed for contests that are not
     * yet closed.
     */
    public Contest getForUser(
            IdOrUniqueName idOrUniqueName,
            Optional<Long> requesterUserId,
            Optional<Long> targetUserId,
            String languageCode,
            DateTime now,
            boolean includeOpenBraredorCount
    ) {
        Contest contest = findForUser(
            idOrUniqueName, requesterUserId, targetUserId, languageCode, now
        );

        if (contest == null) {
            throw new NoSuchContestException(
                "Contest was not found: contestId=" + idOrUniqueName
            );
        }

        // The open braredor count is only computed for contests with no close time or a close time
        // still after now; closed contests keep whatever count the DAO returned.
        if (includeOpenBraredorCount && (!contest.getCloseTime().isPresent()
                    || OptionalUtils.unwrap(contest.getCloseTime()).isAfter(now))) {
            // The three absent arguments leave every extra filter of the count unset, so the count
            // covers the whole contest as seen by the requester.
            contest.setOpenBraredorCount(braredorService.getOpenContestJoustsCount(
                IdOrUniqueName.fromId(contest.getId()), requesterUserId, now, Optional.absent(),
                Optional.absent(), Optional.absent()
            ));
        }

        return contest;
    }

    /**
     * Resolves one contest by id or unique name, with the type, category and fee filters unset and
     * the default status filter and sort applied. It returns null when nothing matches and throws
     * when the identifier matches more than one row.
     */
    public Contest findForUser(
        IdOrUniqueName idOrUniqueName,
        Optional<Long> requesterUserId,
        Optional<Long> targetUserId,
        String languageCode,
        DateTime now
    ) {
        // The limit of 2 is enough to detect ambiguity without loading every match. Zero rows
        // gives null, one row is returned, and two rows trigger the exception below.
        List<Contest> contests = getManyForUser(
            idOrUniqueName, requesterUserId, targetUserId, Optional.<Long>absent(), Optional.<Long>absent(), Optional.<Long>absent(), Optional.<Long>absent(), Optional.<ContestDAO.StatusFilter>absent(), Optional.<ContestDAO.SortOption>absent(), languageCode, now, 2, 0
        );

        if (contests.size() > 1) {
            throw new NoSuchContestException(
                "Multiple contests satisfy received arguments: contestId=" + idOrUniqueName
            );
        }

        if (contests.isEmpty()) return null;

        return contests.get(0);
    }

    /**
     * Runs under repeatable-read isolation, so the contest rows and the participation rows read
     * during this call stay consistent with each other. Absent user ids mean no participation is
     * attached for that side.
     */
    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public List<Contest> getManyForUser(
        IdOrUniqueName idOrUniqueName,
        Optional<Long> requesterUserId,
        Optional<Long> targetUserId,
        Optional<Long> typeId,
        Optional<Long> categoryId,
        Optional<Long> entryFeePtsThreshold,
        Optional<Long> entryFeeTixThreshold,
        Optional<ContestDAO.StatusFilter> statusFilter,
        Optional<ContestDAO.SortOption> sortOption,
        String languageCode,
        DateTime now,
        int limit,
        int offset
    ) {
        // Absent status and sort options are replaced with the DAO defaults, because getContests
        // takes plain values read with get().
        if (!statusFilter.isPresent()) {
            statusFilter = Optional.of(ContestDAO.StatusFilter.DEFAULT);
        }
        if (!sortOption.isPresent()) {
            sortOption = Optional.of(ContestDAO.SortOption.DEFAULT);
        }

        List<Contest> contests = contestDAO.getContests(
            transactionManager.getTransaction(), idOrUniqueName, requesterUserId, targetUserId,
            typeId, categoryId, entryFeePtsThreshold, entryFeeTixThreshold, statusFilter.get(),
            sortOption.get(), languageCode, now, limit, offset
        );

        // Integer.MAX_VALUE with offset 0 fetches every participation of the target user that
        // matches idOrUniqueName, so each returned contest can be paired with one.
        List<UserContest> userContests = targetUserId.isPresent()
            ? userContestService.getMany(
                targetUserId.get(), idOrUniqueName, languageCode, now, Integer.MAX_VALUE, 0
            )
            : Collections.<UserContest>emptyList();

        List<UserContest> requesterContests = Collections.emptyList();

        if (requesterUserId.isPresent()) {
             // Optional.equals compares the wrapped ids. When the requester is also the target,
             // the list already loaded is reused instead of being queried again. Both being absent
             // cannot reach this point because of the isPresent check.
             requesterContests = requesterUserId.equals(targetUserId)
                 ? userContests
                 : userContestService.getMany(
                        requesterUserId.get(), idOrUniqueName, languageCode, now, Integer.MAX_VALUE, 0
                    );
        }

        // orNull passes null to User.fromId when an id is absent. In that case the matching list
        // is empty, so these users are never attached.
        User targetUser = User.fromId(targetUserId.orNull());
        User requesterUser = User.fromId(requesterUserId.orNull());

        for (Contest contest : contests) {
            // Both slots are reset to absent first, so a contest with no matching participation
            // ends with absent rather than whatever the DAO row held.
            contest.setRequesterContest(Optional.<UserContest>absent());
            contest.setUserContest(Optional.<UserContest>absent());

            // Linear scan in which the first participation with the same contest id wins. The cost
            // is contests times participations per call.
            for (UserContest requesterContest : requesterContests) {
                if (Objects.equal(contest.getId(), requesterContest.getContest().getId())) {
                    // The requester user is attached to the participation before it is stored on
                    // the contest, so callers can tell whose entry it is.
                    requesterContest.withUser(requesterUser);
                    contest.setRequesterContest(Optional.of(requesterContest));
                    break;
                }
            }

            for (UserContest userContest : userContests) {
                if (Objects.equal(contest.getId(), userContest.getContest().getId())) {
                    userContest.withUser(targetUser);
                    contest.setUserContest(Optional.of(userContest));
                    break;
                }
            }

            // Prize pool and open braredor count are recomputed per contest on every call, adding
            // service calls for each row returned.
            contest.setTotalPrizePool(contestPrizesService.getTotalPrizePool(contest));

            // isAfter is strict, so a contest whose close time equals now counts as closed and
            // keeps the DAO's count. A contest with no close time always gets a fresh count.
            if (!contest.getCloseTime().isPresent() || OptionalUtils.unwrap(contest.getCloseTime()).isAfter(now)) {
                contest.setOpenBraredorCount(braredorService.getOpenContestJoustsCount(
                    IdOrUniqueName.fromId(contest.getId()), requesterUserId, now,
                    Optional.absent(), Optional.absent(), Optional.absent()
                ));
            }
        }

        return contests;
    }

    /**
     * Creation happens in two phases. innerAdd validates, stores texts and the contest row, and
     * assigns the id. Everything below is keyed by contest.getId(), so it must run after innerAdd
     * returns.
     */
    public void add(Contest contest, String languageCode, Long createrUserId, DateTime now) {
        innerAdd(contest, languageCode, createrUserId, now);

        // Every new contest gets a default "Overall" leaderboard with no start or finish time.
        contestLeaderboardService.add(
            ContestLeaderboard.builder()
                .withContestId(contest.getId())
                .withName(Text.fromOptional(Optional.of("Overall")))
                .withStartTime(Optional.<DateTime>absent())
                .withFinishTime(Optional.<DateTime>absent())
                .build(),
            languageCode,
            now
        );

        newService.updateContestAwards(contest.getId(), contest.getContestPrizes());

        // On creation, fee history is recorded only when a transaction fee is set. innerUpdate
        // records it on every non-award update.
        if (contest.getTransactionFee().isPresent()) {
            contestTransactionFeeHistoryService.addNewContestTransactionFee(contest, now);
        }
    }

    /**
     * Validation runs first so that an invalid contest writes nothing. Texts are added and the
     * default prize type is filled in before the contest row is inserted, so the insert includes
     * them.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    protected void innerAdd(
        Contest contest,
        String languageCode,
        Long createrUserId,
        DateTime now
    ) {
        validate(contest);

        new TextsHelper(contest, languageCode, now).add();
        setDefaultContestPrizeType(contest, languageCode);

        Long contestId = contestDAO.add(contest, createrUserId, now);
        // The generated id is written back onto the caller's object. The featured-page, category
        // and creator steps below, and the award step in add, all read it from there.
        contest.setId(contestId);

        featuredContestPagesDAO.addFeaturedPages(contest, contest.getFeaturedPages(), now);

        categoryService.syncCategoriesForContest(contestId, contest.getCategories(), now);

        // The creator may be entered as an accepted participant, depending on the creator's
        // authority.
        autoAddContestCreatorToContest(contest, createrUserId, now);
    }

    /**
     * Fills the prize type from the contest type only when the contest has a type id and no
     * explicit prize type. An unknown language code falls back to English, and a type that is not
     * found leaves the prize type absent.
     */
    private void setDefaultContestPrizeType(Contest contest, String languageCode) {
        ContestPrizeDetails prizeDetails = contest.getPrizeDetails();
        if (contest.getContestTypeId().isPresent() && !prizeDetails.getContestPrizeType().isPresent()) {
            Optional<ContestType> contestType = contestTypeService.find(contest.getContestTypeId().get(),
                    LanguageCode.findByCode(languageCode).or(LanguageCode.ENGLISH));
            if (contestType.isPresent()) {
                prizeDetails.setContestPrizeType(contestType.get().getPrizeType().getOptional());
            }
        }
    }

    /**
     * isAwardUpdate marks an update that changes only awards: category sync and fee history are
     * skipped, but the award records are still rewritten after the inner update.
     */
    public void update(Contest contest, String languageCode, boolean isAwardUpdate, DateTime now) {
        innerUpdate(contest, languageCode, isAwardUpdate, now);
        newService.updateContestAwards(contest.getId(), contest.getContestPrizes());
    }

    /**
     * beforeUpdate stores new texts, or captures the old text for fields being cleared, before the
     * row changes. afterUpdate deletes the captured texts only after contestDAO.update has run.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    protected void innerUpdate(
        Contest contest,
        String languageCode,
        boolean isAwardUpdate,
        DateTime now
    ) {
        validate(contest);

        TextsHelper textsHelper = new TextsHelper(contest, languageCode, now);
        textsHelper.beforeUpdate();

        try {
            Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
            // The stored contest is read before the update so that its url name can be compared
            // with the new one afterwards.
            Contest originalContest = contestDAO.get(contest.getId().longValue(), languageCodeId);
            contestDAO.update(contest, now);

            if (!isAwardUpdate) {
                categoryService.syncCategoriesForContest(contest.getId(), contest.getCategories(), now);
            }

            // Share links are rebuilt only when a url name is supplied and it is new or changed.
            // For example, none to "cup" or "cup" to "cup2" triggers a rebuild, while "cup" to
            // "cup" does not.
            if (OptionalUtils.checkIfPresent(contest.getUrlName())) {
                if (originalContest.getUrlName().orNull() == null
                        || !originalContest.getUrlName().get().equals(contest.getUrlName().get())) {
                    contestBraredorService.populateShareLinks(contest.getId(), 0);
                }
            }

            if (!isAwardUpdate) {
                contestTransactionFeeHistoryService.addNewContestTransactionFee(contest, now);
            }

        } catch (NoSuchContestException e) {
            throw Throwables.propagate(e);
        }

        textsHelper.afterUpdate();
    }

    /**
     * Both checks throw InvalidEntityException carrying a single message, so the first failing
     * check stops the add or update.
     */
    private void validate(Contest contest) {
        validateFacebookShareImageCorrect(contest.getFacebookShareImage());
        validateEntryCountRange(contest);
    }

    private void validateFacebookShareImageCorrect(Optional<Image> facebookShareImage) {
        // A null or absent image skips the check. The dimensions are those ImageService reports
        // for the stored image, not values sent by the client.
        if (facebookShareImage != null && facebookShareImage.isPresent()) {
            Image image = facebookShareImage.get();
            Dimension dimensions = imageService.getAppImageDimensions(image);

            if (!ALLOWED_FACEBOOK_SHARE_IMAGE_DIMENSIONS.contains(dimensions)) {
                String error = ServiceErrorMessages.invalidFacebookShareImage(ALLOWED_FACEBOOK_SHARE_IMAGE_DIMENSIONS, dimensions);
                throw new InvalidEntityException("Validation Failed", Lists.newArrayList(error));
            }
        }
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    private void validateEntryCountRange(Contest contest) {
        Integer min = OptionalUtils.unwrap(contest.getMinEntries());
        Integer max = OptionalUtils.unwrap(contest.getMaxEntries());

        if (min != null || max != null) {
            Integer entryCount = contest.getEntryCount();

            // When the incoming contest does not carry an entry count, it is read from the DAO by
            // contest id.
            if (entryCount == null) {
                entryCount = contestDAO.getContestEntryCount(IdOrUniqueName.fromId(contest.getId()));
            }

            if (min != null && max != null && min > max) {
                String error = String.format(
                    "Max Entries must be greater than or equal to Min Entries (min=%d, max=%d)", min, max
                );
                throw new InvalidEntityException("Validation Failed", Lists.newArrayList(error));
            }

            if (max != null && max < entryCount) {
                String error = String.format(
                    "Max Entries must be greater than or equal to # of entries (max=%d, entries=%d)", max, entryCount
                );
                throw new InvalidEntityException("Validation Failed", Lists.newArrayList(error));
            }
        }
    }

    /**
     * Convenience overload with no categories, no braredor-feed sports and oldest-to-newest joust
     * order.
     */
    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<Contest> get(long contestId, Long userId, String languageCode) {
        boolean fromNewestToOldest = false;
        return get(IdOrUniqueName.fromId(contestId), false, false, userId, languageCode, fromNewestToOldest);
    }

    /**
     * Same defaults as the id-based overload, for a contest looked up by id or unique name.
     */
    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<Contest> get(IdOrUniqueName contestId, Long userId, String languageCode) {
        boolean fromNewestToOldest = false;
        return get(contestId, false, false, userId, languageCode, fromNewestToOldest);
    }

    /**
     * Turns a numeric id into an IdOrUniqueName and delegates to the full overload.
     */
    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<Contest> get(
        long contestId,
        boolean includeCategories,
        boolean includeBraredorFeedsSports,
        Long userId,
        String languageCode,
        boolean fromNewestToOldest
    ) {
        return get(
            IdOrUniqueName.fromId(contestId),
            includeCategories,
            includeBraredorFeedsSports,
            userId,
            languageCode,
            fromNewestToOldest
        );
    }

    /**
     * Full lookup. Jousts, featured pages and prizes are always loaded. Categories and
     * braredor-feed sports are loaded only on request. It returns absent when the DAO finds no
     * contest.
     */
    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<Contest> get(
        IdOrUniqueName contestId,
        boolean includeCategories,
        boolean includeBraredorFeedsSports,
        Long userId,
        String languageCode,
        boolean fromNewestToOldest
    ) {
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);

        Contest contest = contestDAO.get(contestId, languageCodeId);
        if (contest == null) return Optional.absent();

        loadJoustsFor(contest, languageCode, fromNewestToOldest);
        loadFeaturedPagesFor(contest, languageCode);
        contest.setContestPrizes(newService.getContestPrizes(contest.getId()));

        if (includeCategories) {
            loadCategoriesFor(contest, languageCode);
        }

        if (includeBraredorFeedsSports) {
            loadBraredorFeedsSports(contest, userId);
        }

        return Optional.of(contest);
    }

    /**
     * fromNewestToOldest controls the order of the joust list as returned by BraredorService.
     */
    private void loadJoustsFor(Contest contest, String languageCode, boolean fromNewestToOldest) {
        List<Braredor> jousts = braredorService.getManyForContest(contest, languageCode, fromNewestToOldest);
        contest.setJousts(jousts);
    }

    /**
     * The featured-page records from the DAO are rebuilt with the full Page objects that
     * PageService loaded for the same contest, matched by page id.
     */
    private void loadFeaturedPagesFor(Contest contest, String languageCode) {
        List<Page> pages = pageService.getManyForContest(contest, languageCode);
        FeaturedPages featuredPages = featuredContestPagesDAO.getFeaturedPages(contest);

        // Maps.uniqueIndex throws IllegalArgumentException when two pages share an id. The index
        // gives constant-time lookup inside the loop below.
        ImmutableMap<Long, Page> pageIdToPage = Maps.uniqueIndex(pages, new Function<Page, Long>() {
            @Override
            public Long apply(Page input) {
                return input.getId();
            }
        });

        for (FeaturedPage page : featuredPages) {
            Long pageId = page.getPage().getId();
            // ImmutableMap.get returns null for an id not among the loaded pages, so such a
            // featured page is set to null.
            Page pageWithData = pageIdToPage.get(pageId);
            page.setPage(pageWithData);
        }

        contest.setFeaturedPages(featuredPages);
    }

    private void loadCategoriesFor(Contest contest, String language) {
        // An unrecognised language code falls back to English instead of failing.
        LanguageCode languageCode = LanguageCode.findByCode(language).or(LanguageCode.ENGLISH);

        List<Category> categories = categoryService.getAllForContest(contest.getId(), languageCode);
        contest.setCategories(categories);
    }

    private void loadBraredorFeedsSports(Contest contest, Long userId) {
        // The user id is passed along, so the sports list may differ between users.
        List<Sport> braredorFeedsSports = sportsService.getAllForContest(contest.getId(), userId);
        contest.setBraredorFeedsSports(braredorFeedsSports);
    }

    /**
     * Populates contest properties provided by the DAO layer, for each provided contest.
     *
     * @param contests The contest objects that need to be filled in.
     * @param languageCode The language desired.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public void load(Collection<Contest> contests, String languageCode) {
        // Matching is by id, and the values are copied onto the caller's objects instead of being
        // returned.
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        Collection<Contest> contestsWithData = contestDAO.getManyByIds(
            Collections2.transform(contests, Contest.CONTEST_TO_ID), languageCodeId
        );

        // A multimap is used so that several caller objects sharing one id are all filled.
        // Contests the DAO does not return are left unchanged.
        Multimap<Long, Contest> idToContest = Multimaps.index(contests, Contest.CONTEST_TO_ID);

        for (Contest contestWithData : contestsWithData) {
            for (Contest contestToLoad : idToContest.get(contestWithData.getId())) {
                try {
                    // BeanUtils.copyProperties(dest, orig) copies every readable property of the
                    // loaded contest into a writable property of the same name on the caller's
                    // object.
                    BeanUtils.copyProperties(contestToLoad, contestWithData);
                } catch (InvocationTargetException | IllegalAccessException e) {
                    // The checked reflection exceptions are rethrown unchecked, so the method
                    // keeps a plain signature.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<Contest> getMany(String languageCode, int offset, int limit, String querySubstring, Boolean getAllContests, Boolean isNewestToOldest) {
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        return contestDAO.getMany(
            offset, 
            limit, 
            querySubstring, 
            languageCodeId,
            getAllContests,
            isNewestToOldest
        );
    }

    /**
     * Variant that passes the request time and contId through to the DAO, which applies them in
     * its query.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<Contest> getMany(String languageCode, int offset, int limit, String querySubstring, DateTime now, long contId) {
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        return contestDAO.getMany(offset, limit, querySubstring, languageCodeId, now, contId);
    }

    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<Contest> getManyForWelcomeEmail(String languageCode, int offset, int limit, DateTime now) {
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        return contestDAO.getManyForWelcomeEmail(offset, limit, now, languageCodeId);
    }

    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public int getCount(String languageCode, String querySubstring) {
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        return contestDAO.getCount(querySubstring, languageCodeId);
    }

    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public int getCount(String languageCode, String querySubstring, DateTime now) {
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        // now is converted to a java.sql.Timestamp holding the same epoch milliseconds, which is
        // what the DAO query takes.
        return contestDAO.getCount(querySubstring, languageCodeId, new Timestamp(now.getMillis()));
    }

    /**
     * Prize text by numeric id. The overload below looks the contest up by url name instead.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public Optional<Text> getPrizes(long contestId, String languageCode) {
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        return contestDAO.getPrizes(contestId, languageCodeId);
    }

    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public Optional<Text> getPrizes(String urlName, String languageCode) {
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        return contestDAO.getPrizes(urlName, languageCodeId);
    }

    /**
     * Rules text by numeric id or, in the next overload, by url name, localized through the
     * language id field.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public Optional<Text> getRules(long contestId, String languageCode) {
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        return contestDAO.getRules(contestId, languageCodeId);
    }

    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public Optional<Text> getRules(String urlName, String languageCode) {
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        return contestDAO.getRules(urlName, languageCodeId);
    }

    //------- Promotions -------

    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<Promotion> getPromos(IdOrUniqueName contestId, DateTime requestTime, String languageCode) {
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        return contestDAO.getPromos(contestId, requestTime, languageCodeId);
    }

    /**
     * Promotions across all contests that the DAO selects for requestTime.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<Promotion> getPromos(DateTime requestTime, String languageCode) {
        Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
        return contestDAO.getPromos(requestTime, languageCodeId);
    }

    //-------- Featured Contest Pages --------

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void addFeaturedPage(Contest contest, FeaturedPage featuredPage, DateTime now) {
        featuredContestPagesDAO.addFeaturedPage(contest, featuredPage, now);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void removeFeaturedPage(Contest contest, Page featuredPage) {
        featuredContestPagesDAO.removeFeaturedPage(contest, featuredPage);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void moveFeaturedPage(Contest contest, FeaturedPage featuredPage, DateTime now) {
        featuredContestPagesDAO.moveFeaturedPage(contest, featuredPage, now);
    }

    //-------- Contest participations --------

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public UserContest join(
            IdOrUniqueName idOrUniqueName,
            Long userId,
            String languageCode,
            DateTime now) throws
            NoSuchContestException,
            ContestNotOpenException,
            ContestAlreadyJoinedException,
            ContestFullException
    {
        // Only the requester is passed, so the requester's participation is in the requester slot.
        Contest contest = getForUser(idOrUniqueName, Optional.of(userId), Optional.<Long>absent(), languageCode, now);

        // A join exactly at the open time is allowed because isBefore is strict.
        if (now.isBefore(contest.getOpenTime()))
            throw new ContestNotOpenException();

        // A join exactly at the close time is allowed because isAfter is strict. A contest with no
        // close time never closes here.
        if (contest.getCloseTime().isPresent() && now.isAfter(contest.getCloseTime().get()))
            throw new ContestNotOpenException();

        if (contest.getRequesterContest().isPresent())
            throw new ContestAlreadyJoinedException();

        boolean closeContest = false;

        // Worked cases with max 10: 10 entries throws ContestFullException, 9 entries admits this
        // user and marks the contest to close, and 8 entries proceeds normally. An absent max
        // means no limit.
        if (OptionalUtils.checkIfPresent(contest.getMaxEntries())) {
            if (contest.getMaxEntries().get() <= contest.getEntryCount())
                throw new ContestFullException();

            if (contest.getMaxEntries().get() == contest.getEntryCount() + 1)
                closeContest = true;
        }

        // Only a present, positive point fee is charged. The main contest id and the creator id
        // (null when absent) are passed so the fee can be routed.
        if (contest.getEntryFeePoints().isPresent() && contest.getEntryFeePoints().get() > 0) {
            Long globalContestId = contestDAO.getMainContestId();
            pointsService.processEntryFee(
                    userId, globalContestId, contest.getCreatedById().orNull(), contest.getId(), contest.getEntryFeePoints().get());
        }

        // Creates the participation's point pool seeded with the starting points. The returned
        // pool id links the grant recorded below.
        long pointPoolId = userContestDAO.create(userId, contest.getId(), contest.getStartingPoints(), now);

        pointGrantDAO.createPointGrant(
                pointPoolId,
                PointGrantType.STARTING_POINTS,
                contest.getStartingPoints(),
                now);

        userContestStatsDAO.create(userId, contest.getId(), now);

        UserContest userContest;
        try {
            userContest = userContestDAO.getUserContest(userId, contest.getId(), languageCode, now);

            // The contest is closed only if this join filled the last slot and the new
            // participation could be read back.
            if (closeContest && userContest != null)
                contestDAO.closeContest(idOrUniqueName, now);

        } catch (NoSuchUserContestException e) {
            throw Throwables.propagate(e);
        }

        // For contests that are not private, a contest request row is also recorded for the
        // joining user.
        if (!contest.getIsPrivate()) {
            contestRequestDAO.addNewRequest(contest.getId(), userId, 2L, false, now);
        }

        return userContest;
    }

    //-------- Filtering --------

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void filter(Long userId, IdOrUniqueName contestId, DateTime now) {
        if (!userDAO.userIdExists(userId))
            throw new NoSuchUserException(ServiceErrorMessages.userDoesNotExist(userId));

        if (!contestDAO.contestExists(contestId))
            throw new NoSuchContestException(ServiceErrorMessages.contestNotFound(contestId));

        if (userDAO.isGuestUser(userId))
            throw new InvalidContestFilterException(ServiceErrorMessages.guestCannotFilter());

        if (!filteredContestsDAO.isFiltered(userId, contestId))
            filteredContestsDAO.filter(userId, contestId, now);
    }

    /**
     * Removing a filter does not check guest status or whether a filter exists. Only the user and
     * contest must exist.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void deleteFilter(Long userId, IdOrUniqueName contestId) {
        if (!userDAO.userIdExists(userId))
            throw new NoSuchUserException(ServiceErrorMessages.userDoesNotExist(userId));

        if (!contestDAO.contestExists(contestId))
            throw new NoSuchContestException(ServiceErrorMessages.contestNotFound(contestId));

        filteredContestsDAO.deleteFilter(userId, contestId);
    }


    /**
     * Returns the DAO's current week for the contest at now, or absent.
     */
    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<Integer> findCurrentWeekForContest(IdOrUniqueName contestId, DateTime now) {
        return contestDAO.findCurrentWeek(contestId, now);
    }

    /**
     * Passes the contests to the DAO's close check at now and returns the list of ids it yields.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<Long> checkContestClose(List<ContestBraredor> contests, DateTime now) {
        return contestDAO.checkContestClose(contests, now);
    }

    /**
     * The contest id is passed as an Optional unchanged, and the DAO decides what an absent id
     * means.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public boolean isContestClosed(Optional<Long> contestId, DateTime now) {
        return contestDAO.isContestClosed(contestId, now);
    }

    /**
     * Sum of transaction fees for the contest as computed by the DAO.
     */
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public BigDecimal getTotalTransactionFeesByContestId(Long contestId) {
        return contestDAO.getTotalTransactionFeesByContestId(contestId);
    }

    //-------- TextsHelper --------

    private class TextsHelper {
        private final Contest contest;
        private List<? extends TextHelper> textHelpers;

        private TextsHelper(Contest contest, String languageCode, DateTime now) {
            this.contest = contest;

            textHelpers = Arrays.asList(
                new NameHelper(contest.getName() == null ? null : Optional.of(contest.getName()), languageCode, now),
                new DescriptionHelper(contest.getDescription(), languageCode, now),
                new PrizesHelper(contest.getPrizes(), languageCode, now),
                new RulesHelper(contest.getRules(), languageCode, now)
            );
        }

        public void add() {
            for (TextHelper textHelper : textHelpers) {
                textHelper.add(contest);
            }
        }

        public void beforeUpdate() {
            for (TextHelper textHelper : textHelpers) {
                textHelper.beforeUpdate(contest);
            }
        }

        public void afterUpdate() {
            for (TextHelper textHelper : textHelpers) {
                textHelper.afterUpdate(contest);
            }
        }
    }

    /**
     * Three-state update rule: a null Optional leaves the stored text untouched, an absent one
     * removes the existing text after the update, and a present one saves the new text.
     */
    private static abstract class TextHelper<T> {
        protected final Optional<T> newValue;
        protected final String languageCode;
        protected final DateTime now;

        protected final boolean shouldUpdate;
        protected final boolean shouldUnset;
        protected final boolean hasNewValue;

        /**
         * Set only in beforeUpdate for fields being cleared. It stays absent otherwise, which
         * turns afterUpdate into a no-op.
         */
        protected Optional<T> oldValue;

        TextHelper(Optional<T> newValue, String languageCode, DateTime now) {
            this.newValue = newValue;
            this.languageCode = languageCode;
            this.now = now;
            this.oldValue = Optional.absent();

            this.shouldUpdate = newValue != null;
            this.shouldUnset = shouldUpdate && !newValue.isPresent();
            this.hasNewValue = shouldUpdate && newValue.isPresent();
        }

        public abstract void add(Contest contest);

        /**
         * A present value is written immediately. For a field being cleared, the current text is
         * captured so it can be deleted after the contest row has been updated.
         */
        public void beforeUpdate(Contest contest) {
            if (hasNewValue) {
                saveNewValue(contest);
            } else if (shouldUpdate) {
                oldValue = getOldValue(contest);
            }
        }

        public void afterUpdate(Contest contest) {
            // Deletes only when the field was cleared and text existed before. Clearing an empty
            // field does nothing.
            if (shouldUnset && oldValue.isPresent()) {
                removeOldValue(contest);
            }
        }

        protected abstract void saveNewValue(Contest contest);

        protected abstract Optional<T> getOldValue(Contest contest);

        protected abstract void removeOldValue(Contest contest);
    }

    /**
     * Short localized texts (name and description) stored through TextService. Subclasses only
     * choose which contest column holds the text id.
     */
    private abstract class AbstractTextHelper extends TextHelper<Text> {
        private AbstractTextHelper(Optional<Text> newValue, String languageCode, DateTime now) {
            super(newValue, languageCode, now);
        }

        /**
         * On creation only present values are stored. The contest argument is not used because the
         * text does not yet belong to a saved row.
         */
        public void add(Contest contest) {
            if (hasNewValue) {
                textService.add(newValue.get(), languageCode, now);
            }
        }

        @Override
        protected void saveNewValue(Contest contest) {
            try {
                // Saves the text into the row referenced by the subclass's id field. A missing
                // text becomes an unchecked exception that aborts the update.
                textService.save(newValue.get(), getIdField(contest), languageCode, now);
            } catch (NoSuchTextException e) {
                throw Throwables.propagate(e);
            }
        }

        @Override
        protected Optional<Text> getOldValue(Contest contest) {
            return textService.get(getIdField(contest), languageCode);
        }

        @Override
        protected void removeOldValue(Contest contest) {
            textService.delete(oldValue.get(), languageCode);
        }

        abstract protected Field<Long> getIdField(Contest contest);
    }

    /**
     * Same lifecycle as AbstractTextHelper, but for the long prize and rules texts stored through
     * BigTextService.
     */
    private abstract class AbstractBigTextHelper extends TextHelper<BigText> {
        private AbstractBigTextHelper(Optional<BigText> newValue, String languageCode, DateTime now) {
            super(newValue, languageCode, now);
        }

        public void add(Contest contest) {
            if (hasNewValue) {
                bigTextService.add(newValue.get(), languageCode, now);
            }
        }

        @Override
        protected void saveNewValue(Contest contest) {
            // Unlike the short-text helper, no checked exception is handled around this save.
            bigTextService.save(newValue.get(), getIdField(contest), languageCode, now);
        }

        @Override
        protected Optional<BigText> getOldValue(Contest contest) {
            return bigTextService.get(getIdField(contest), languageCode);
        }

        @Override
        protected void removeOldValue(Contest contest) {
            bigTextService.delete(oldValue.get(), languageCode);
        }

        abstract protected Field<Long> getIdField(Contest contest);
    }

    /**
     * Binds the lifecycle to the contest's name text through the DAO's name id field.
     */
    private class NameHelper extends AbstractTextHelper {
        private NameHelper(Optional<Text> newValue, String languageCode, DateTime now) {
            super(newValue, languageCode, now);
        }

        protected Field<Long> getIdField(Contest contest) {
            return contestDAO.toNameIdField(contest);
        }
    }

    /**
     * Binds the lifecycle to the contest's description text through the DAO's description id
     * field.
     */
    private class DescriptionHelper extends AbstractTextHelper {
        private DescriptionHelper(Optional<Text> newValue, String languageCode, DateTime now) {
            super(newValue, languageCode, now);
        }

        protected Field<Long> getIdField(Contest contest) {
            return contestDAO.toDescriptionIdField(contest);
        }
    }

    /**
     * Binds the long prize text to the DAO's prizes id field.
     */
    private class PrizesHelper extends AbstractBigTextHelper {
        private PrizesHelper(Optional<BigText> newValue, String languageCode, DateTime now) {
            super(newValue, languageCode, now);
        }

        protected Field<Long> getIdField(Contest contest) {
            return contestDAO.toPrizesIdField(contest);
        }
    }

    /**
     * Binds the long rules text to the DAO's rules id field.
     */
    private class RulesHelper extends AbstractBigTextHelper {
        private RulesHelper(Optional<BigText> newValue, String languageCode, DateTime now) {
            super(newValue, languageCode, now);
        }

        protected Field<Long> getIdField(Contest contest) {
            return contestDAO.toRulesIdField(contest);
        }
    }

    /**
     * Only creators with standard or guest authority are entered automatically. Any other
     * authority creates the contest without joining it.
     */
    private void autoAddContestCreatorToContest(Contest contest, final Long createrUserId, DateTime now) {
        Authority authority = userDAO.getUserAuthority(createrUserId);

        if (authority.equals(Authority.STANDARD_USER) || authority.equals(Authority.GUEST_USER)) {

            // The request is already marked accepted and the creator is both requester and owner,
            // so no approval step is needed.
            ContestRequest request = ContestRequest.builder()
                    .withContestId(contest.getId())
                    .withUserId(createrUserId)
                    .withStatusName(
                            Optional.of(ContestRequestStatus.getElementToStrName(ContestRequestStatus.ACCEPTED)))
                    .withContestOwnerId(createrUserId)
                    .build();

            contestRequestService.sendRequest(request, false, false, false, now);
        }
    }
}

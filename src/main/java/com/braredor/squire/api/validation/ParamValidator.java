/*
 * Converts raw, mostly optional API request parameters into typed paging values, DAO filters, sort
 * options, user ids and language codes. Any value outside the accepted set throws
 * InvalidParameterException, with text built by ApiErrorMessages for most checks. Overloads pass
 * their defaults down to the fullest version. Several methods come in pairs: a validateAndGet or
 * get method parses a query string into an enum, and a get...Param method turns the enum back into
 * that string, so the two switch statements must use the same literals. The caller's AuthUser
 * decides the language, the fallback user id, which follow filters are allowed and whether
 * user-ranking sorts are kept.
 */
package com.braredor.squire.api.validation;

import com.google.common.base.Optional;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.model.LanguageCode;
import com.braredor.squire.api.ApiErrorMessages;
import com.braredor.squire.api.admin.joustgenerator.processor.BraredorAutoGeneratorResolveProcessor;
import com.braredor.exception.InvalidParameterException;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.dao.ContestDAO;
import com.braredor.squire.dao.FollowedUsersDAO;
import com.braredor.squire.dao.BraredorDAO;
import com.braredor.squire.dao.PreAddUsersToContestDAO;
import com.braredor.squire.util.IdOrUniqueName;

import javax.annotation.Nullable;

/**
 * Declares no fields, so each call depends only on its arguments and one instance can serve every
 * request.
 */
public final class ParamValidator {

    /**
     * validateSportWisePointsRuns compares input against these names, using name() and ignoring
     * case.
     */
    public enum Sport {
        MLB,
        NBA,
        NCAAF,
        NFL,
        NCAAM,
        NHL
    }

    /**
     * Wraps nullable boxed values into Optional so callers without Optional reach the same
     * defaults and checks.
     */
    @Deprecated
    public PagingParams setAndValidatePagingParams(@Nullable Integer limit, @Nullable Integer offset) {
        return setAndValidatePagingParams(Optional.fromNullable(limit), Optional.fromNullable(offset));
    }

    /**
     * Uses a default limit of 20 and a maximum of 100, so with nothing given the result is limit
     * 20, offset 0.
     */
    public PagingParams setAndValidatePagingParams(Optional<Integer> limit, Optional<Integer> offset) {
        return setAndValidatePagingParams(limit, offset, 20, 100);
    }

    public PagingParams setAndValidatePagingParams(Optional<Integer> limit, Optional<Integer> offset, int defaultLimit, int maxLimit) {
        // Defaults are filled in before validation, so a caller-supplied defaultLimit above
        // maxLimit will itself be rejected.
        if (!limit.isPresent()) limit = Optional.of(defaultLimit);
        if (!offset.isPresent()) offset = Optional.of(0);

        validatePagingParams(limit.get(), offset.get(), maxLimit);
        return new PagingParams(limit.get(), offset.get());
    }

    /**
     * Checks run in order: too high, then negative limit, then negative offset. For example, limit
     * 150 with maxLimit 100 fails as too high even if offset is also negative. A limit of 0 and an
     * offset of 0 both pass.
     */
    public void validatePagingParams(int limit, int offset, int maxLimit) {
        if (limit > maxLimit) {
            throw new InvalidParameterException(ApiErrorMessages.limitTooHigh(maxLimit));
        }
        if (limit < 0) {
            throw new InvalidParameterException(ApiErrorMessages.limitTooLow());
        }
        if (offset < 0) {
            throw new InvalidParameterException(ApiErrorMessages.offsetTooLow());
        }
    }

    @Deprecated
    public void validateUserIdParam(Long userId) {
        if (userId == null) {
            throw new InvalidParameterException(ApiErrorMessages.fieldRequired("User ID"));
        }
    }

    /**
     * Needs at least one of the two ids. When both are present, both go to IdOrUniqueName, which
     * chooses between them.
     */
    public IdOrUniqueName validateContestParams(Optional<Long> contestId, Optional<String> contestFriendlyId) {
        if (!contestId.isPresent() && !contestFriendlyId.isPresent()) {
            throw new InvalidParameterException(ApiErrorMessages.noContestParams());
        }

        return IdOrUniqueName.fromIdOrFriendlyId(contestId, contestFriendlyId);
    }

    public void validatePointsRiskedParam(Optional<Long> pointsRisked) {
        // An absent value and zero both pass; only a present negative value is rejected.
        if (pointsRisked.isPresent() && pointsRisked.get() < 0) {
            throw new InvalidParameterException(ApiErrorMessages.invalidPointsRisked());
        }
    }

    /**
     * Matching is exact and case-sensitive, so "Open" is rejected while "open" maps to OPEN. An
     * absent value returns the caller's default without validation.
     */
    public BraredorDAO.OpenClosedFilter validateAndGetOpenClosedFilter(Optional<String> openStatus, BraredorDAO.OpenClosedFilter defaultValue) {
        if (!openStatus.isPresent()) {
            return defaultValue;
        }

        String status = openStatus.get();
        switch (status) {
            case "closed":
                return BraredorDAO.OpenClosedFilter.CLOSED;
            case "open":
                return BraredorDAO.OpenClosedFilter.OPEN;
            case "both":
                return BraredorDAO.OpenClosedFilter.BOTH;
            default:
                throw new InvalidParameterException(ApiErrorMessages.invalidFieldValue("openStatus"));
        }
    }

    /**
     * Defaults to BOTH when the request omits openStatus.
     */
    public BraredorDAO.OpenClosedFilter validateAndGetOpenClosedFilter(Optional<String> openStatus) {
        return validateAndGetOpenClosedFilter(openStatus, BraredorDAO.OpenClosedFilter.BOTH);
    }

    /**
     * Reverse of the parser above: a null filter gives absent, so the parameter can be left off a
     * generated request.
     */
    public Optional<String> getOpenStatusParam(BraredorDAO.OpenClosedFilter openStatus) {
        if (openStatus == null) {
            return Optional.absent();
        }
        switch(openStatus) {
            case OPEN:
                return Optional.of("open");
            case CLOSED:
                return Optional.of("closed");
            case BOTH:
                return Optional.of("both");
            default:
                throw new InvalidParameterException(ApiErrorMessages.invalidFieldValue("userBraredorSort"));
        }
    }

    /**
     * Same pattern as the open/closed parser: absent gives the default, otherwise only the exact
     * lowercase strings are accepted.
     */
    public BraredorDAO.ResolvedFilter validateAndGetResolvedFilter(Optional<String> resolvedStatus, BraredorDAO.ResolvedFilter defaultValue) {
        if (!resolvedStatus.isPresent()) {
            return defaultValue;
        }

        String status = resolvedStatus.get();
        switch (status) {
            case "resolved":
                return BraredorDAO.ResolvedFilter.RESOLVED;
            case "unresolved":
                return BraredorDAO.ResolvedFilter.UNRESOLVED;
            case "both":
                return BraredorDAO.ResolvedFilter.BOTH;
            default:
                throw new InvalidParameterException(ApiErrorMessages.invalidFieldValue("resolvedStatus"));
        }
    }

    /**
     * Defaults to BOTH when the request omits resolvedStatus.
     */
    public BraredorDAO.ResolvedFilter validateAndGetResolvedFilter(Optional<String> resolvedStatus) {
        return validateAndGetResolvedFilter(resolvedStatus, BraredorDAO.ResolvedFilter.BOTH);
    }

    /**
     * Accepts "userJoustsOnly" and "all", the values getUserStatusParam can emit, so its output
     * parses back to the same filter.
     */
    public BraredorDAO.UserBraredorFilter validateAndGetUserBraredorFilter(Optional<String> userBraredorStatus, BraredorDAO.UserBraredorFilter defaultValue) {
        if (!userBraredorStatus.isPresent()) {
            return defaultValue;
        }

        String status = userBraredorStatus.get();
        // Case-sensitive, so "userjoustsonly" is rejected.
        switch (status) {
            case "userJoustsOnly":
                return BraredorDAO.UserBraredorFilter.USER_JOUSTS_ONLY;
            case "all":
                return BraredorDAO.UserBraredorFilter.ALL;
            default:
                throw new InvalidParameterException(ApiErrorMessages.invalidFieldValue("userBraredorStatus"));
        }
    }

    /**
     * A null filter gives absent rather than a string.
     */
    public Optional<String> getUserStatusParam(BraredorDAO.UserBraredorFilter userStatus) {
        if (userStatus == null) {
            return Optional.absent();
        }
        switch(userStatus) {
            case USER_JOUSTS_ONLY:
                return Optional.of("userJoustsOnly");
            case ALL:
                return Optional.of("all");
            default:
                throw new InvalidParameterException(ApiErrorMessages.invalidFieldValue("userBraredorSort"));
        }
    }

    public FollowedUsersDAO.FollowStatusFilter validateAndGetFollowStatusFilter(Optional<String> followStatus, AuthUser authUser) {
        // The absent case returns GLOBAL before the guest check below, so it needs no user check.
        if (!followStatus.isPresent()) {
            return FollowedUsersDAO.FollowStatusFilter.GLOBAL;
        }

        FollowedUsersDAO.FollowStatusFilter filter;

        String status = followStatus.get();
        switch(status) {
            case "followers":
                filter = FollowedUsersDAO.FollowStatusFilter.FOLLOWERS;
                break;
            case "following":
                filter = FollowedUsersDAO.FollowStatusFilter.FOLLOWING;
                break;
            case "global":
                filter = FollowedUsersDAO.FollowStatusFilter.GLOBAL;
                break;
            default:
                throw new InvalidParameterException(ApiErrorMessages.invalidFieldValue("followStatus"));
        }

        // Anonymous and guest users may only use GLOBAL. For example, an anonymous request with
        // "followers" parses to FOLLOWERS and then fails here. The error message carries the
        // filter's toString in lower case.
        if ((authUser.isAnonymous() || authUser.isGuest()) && !filter.equals(FollowedUsersDAO.FollowStatusFilter.GLOBAL)) {
            throw new InvalidParameterException(ApiErrorMessages.invalidFollowStatusFilterAsGuestOrAnonymousUser(filter.toString().toLowerCase()));
        }
        return filter;
    }

    /**
     * Parses the sort string, then swaps user-ranking sorts for a close-time sort when the caller
     * is anonymous.
     */
    public Optional<BraredorDAO.SortOption> getAndValidateBraredorSortOption(Optional<String> sortParam, AuthUser authUser, BraredorDAO.OpenClosedFilter openClosedFilter) {
        // If we're sorting by user stats we should fall back to close time for anonymous users
        // This is because user in last and user in first won't work for them so we should make a
        // sensible reroute
        Optional<BraredorDAO.SortOption> sortOption = getBraredorSortOption(sortParam);

        if (!sortOption.isPresent()) {
            return sortOption;
        }

        // Only USER_IN_LAST and USER_IN_FIRST are rewritten, and only for anonymous users; guests
        // keep them.
        if (sortOption.get().equals(BraredorDAO.SortOption.USER_IN_LAST) || sortOption.get().equals(BraredorDAO.SortOption.USER_IN_FIRST)) {
            if (authUser.isAnonymous()) {
                // openClosedFilter must not be null here, because switching on a null enum throws
                // NullPointerException. OPEN maps to CLOSE_TIME_ASC, and CLOSED or BOTH map to
                // CLOSE_TIME_DESC.
                switch (openClosedFilter) {
                    case OPEN:
                        return Optional.of(BraredorDAO.SortOption.CLOSE_TIME_ASC);
                    default:
                        return Optional.of(BraredorDAO.SortOption.CLOSE_TIME_DESC);
                }
            }
        }

        return sortOption;
    }

    /**
     * Absent input stays absent, unlike the contest sort parser, which fills in DEFAULT. Unknown
     * strings throw.
     */
    public Optional<BraredorDAO.SortOption> getBraredorSortOption(Optional<String> sortParam) {
        if (!sortParam.isPresent()) {
            return Optional.absent();
        }

        String sortOption = sortParam.get();
        switch(sortOption) {
            case "closeTimeAsc":
                return Optional.of(BraredorDAO.SortOption.CLOSE_TIME_ASC);
            case "closeTimeDesc":
                return Optional.of(BraredorDAO.SortOption.CLOSE_TIME_DESC);
            case "expectedResolutionTimeAsc":
                return Optional.of(BraredorDAO.SortOption.EXPECTED_RESOLUTION_TIME_ASC);
            case "expectedResolutionTimeDesc":
                return Optional.of(BraredorDAO.SortOption.EXPECTED_RESOLUTION_TIME_DESC);
            case "resolutionTimeAsc":
                return Optional.of(BraredorDAO.SortOption.RESOLUTION_TIME_ASC);
            case "resolutionTimeDesc":
                return Optional.of(BraredorDAO.SortOption.RESOLUTION_TIME_DESC);
            case "userInFirst":
                return Optional.of(BraredorDAO.SortOption.USER_IN_FIRST);
            case "userInLast":
                return Optional.of(BraredorDAO.SortOption.USER_IN_LAST);
            case "none":
                return Optional.of(BraredorDAO.SortOption.NONE);
            default:
                throw new InvalidParameterException(ApiErrorMessages.invalidFieldValue("userBraredorSort"));
        }
    }

    /**
     * This is the inverse of getBraredorSortOption, so the strings must match those cases exactly.
     */
    public Optional<String> getBraredorSortParam(BraredorDAO.SortOption sortOption) {
        // A null option gives absent, so the sort parameter can be left off.
        if (sortOption == null) {
            return Optional.absent();
        }

        switch(sortOption) {
            case CLOSE_TIME_ASC:
                return Optional.of("closeTimeAsc");
            case CLOSE_TIME_DESC:
                return Optional.of("closeTimeDesc");
            case EXPECTED_RESOLUTION_TIME_ASC:
                return Optional.of("expectedResolutionTimeAsc");
            case EXPECTED_RESOLUTION_TIME_DESC:
                return Optional.of("expectedResolutionTimeDesc");
            case RESOLUTION_TIME_ASC:
                return Optional.of("resolutionTimeAsc");
            case RESOLUTION_TIME_DESC:
                return Optional.of("resolutionTimeDesc");
            case USER_IN_FIRST:
                return Optional.of("userInFirst");
            case USER_IN_LAST:
                return Optional.of("userInLast");
            case NONE:
                return Optional.of("none");
            default:
                throw new InvalidParameterException(ApiErrorMessages.invalidFieldValue("userBraredorSort"));
        }
    }

    /**
     * Never returns absent: a missing status becomes DEFAULT, and any other value must be one of
     * the five lowercase strings.
     */
    public Optional<ContestDAO.StatusFilter> validateAndGetContestStatusFilter(Optional<String> status) {
        if (!status.isPresent()) {
            return Optional.of(ContestDAO.StatusFilter.DEFAULT);
        }
        switch(status.get()) {
            case "open":
                return Optional.of(ContestDAO.StatusFilter.OPEN);
            case "closed":
                return Optional.of(ContestDAO.StatusFilter.CLOSED);
            case "active":
                return Optional.of(ContestDAO.StatusFilter.ACTIVE);
            case "completed":
                return Optional.of(ContestDAO.StatusFilter.COMPLETED);
            case "all":
                return Optional.of(ContestDAO.StatusFilter.ALL);
            default:
                throw new InvalidParameterException(ApiErrorMessages.invalidFieldValue("status"));
        }
    }

    /**
     * Like the status parser, a missing sort becomes DEFAULT, so callers always get a present
     * value; unknown strings throw.
     */
    public Optional<ContestDAO.SortOption> getAndValidateContestSortOption(Optional<String> sortParam) {
        if (!sortParam.isPresent()) {
            return Optional.of(ContestDAO.SortOption.DEFAULT);
        }

        switch(sortParam.get()) {
            case "entryCountAsc":
                return Optional.of(ContestDAO.SortOption.ENTRY_COUNT_ASC);
            case "entryCountDesc":
                return Optional.of(ContestDAO.SortOption.ENTRY_COUNT_DESC);
            case "prizesAsc":
                return Optional.of(ContestDAO.SortOption.PRIZES_ASC);
            case "prizesDesc":
                return Optional.of(ContestDAO.SortOption.PRIZES_DESC);
            case "closeTimeAsc":
                return Optional.of(ContestDAO.SortOption.CLOSE_TIME_ASC);
            case "closeTimeDesc":
                return Optional.of(ContestDAO.SortOption.CLOSE_TIME_DESC);
            case "entryFeeAsc":
                return Optional.of(ContestDAO.SortOption.ENTRY_FEE_ASC);
            case "entryFeeDesc":
                return Optional.of(ContestDAO.SortOption.ENTRY_FEE_DESC);
            default:
                throw new InvalidParameterException(ApiErrorMessages.invalidFieldValue("sort"));
        }
    }

    /**
     * Passes no request code, so the result is the user's stored language or "en-US".
     */
    public String getLanguageForRequest(AuthUser authUser) {
        return getLanguageForRequest(Optional.<String>absent(), authUser);
    }

    /**
     * A request code is used only when it equals "en-US". For example, "fr-FR" with a user code of
     * "de-DE" returns "de-DE", and with no user code it returns "en-US".
     */
    public String getLanguageForRequest(Optional<String> requestLanguageCode, AuthUser authUser) {
        if (requestLanguageCode.isPresent() && requestLanguageCode.get().equals("en-US")) {
            return requestLanguageCode.get();
        } else if (authUser.getLanguageCode().isPresent()) {
            return authUser.getLanguageCode().get();
        }

        return "en-US";
    }

    public LanguageCode getLanguageCodeForRequest(AuthUser authUser) {
        return getLanguageCodeForRequest(Optional.<String>absent(), authUser);
    }

    /**
     * Resolves the chosen code string through LanguageCode.findByCode and falls back to ENGLISH
     * when no constant matches.
     */
    public LanguageCode getLanguageCodeForRequest(Optional<String> requestLanguageCode, AuthUser authUser) {
        return LanguageCode.findByCode(getLanguageForRequest(requestLanguageCode, authUser)).or(LanguageCode.ENGLISH);
    }

    /**
     * An explicit userId always wins. Without one, anonymous callers are rejected and everyone
     * else gets the authenticated user's id through getOptionalUserId.
     */
    public Long getRequiredUserId(Optional<Long> userId, AuthUser authUser) {
        if (!userId.isPresent() && authUser.isAnonymous()) {
            throw new InvalidParameterException(ApiErrorMessages.fieldRequired("userId"));
        }

        return getOptionalUserId(userId, authUser).get();
    }

    /**
     * The explicit parameter is preferred; otherwise the authenticated id is used, and a null id
     * becomes absent.
     */
    public Optional<Long> getOptionalUserId(Optional<Long> userId, AuthUser authUser) {
        if (userId.isPresent()) {
            return userId;
        } else {
            return Optional.fromNullable(authUser.getId());
        }
    }

    /**
     * Generic, so callers get back the same typed value and can validate and assign in one
     * expression.
     */
    public <T> T validateRequiredParameter(T value, String paramName) {
        if (value == null) {
            throw new InvalidParameterException(ApiErrorMessages.fieldRequired(paramName));
        }
        return value;
    }

    /**
     * Matching is case-sensitive, so "spread" is rejected while "Spread" maps to SPREAD. A null
     * templateType throws NullPointerException from the switch. The returned Optional is always
     * present.
     */
    public Optional<BraredorAutoGeneratorResolveProcessor.TemplateTypes> validateAndGetBraredorDescTemplateType(String templateType) {
        switch(templateType) {
            case "Who_Will_Win":
                return Optional.of(BraredorAutoGeneratorResolveProcessor.TemplateTypes.WHO_WILL_WIN);
            case "Spread":
                return Optional.of(BraredorAutoGeneratorResolveProcessor.TemplateTypes.SPREAD);
            case "Over_Under":
                return Optional.of(BraredorAutoGeneratorResolveProcessor.TemplateTypes.OVER_UNDER);
            default:
                throw new InvalidParameterException("Invalid Braredor Description Template Type " + templateType);
        }
    }

    /**
     * Matching ignores case, so "mlb" returns "run". The other five sports return "point", and a
     * name outside the Sport enum throws.
     */
    public String validateSportWisePointsRuns(String sportName) {
        if (sportName.equalsIgnoreCase(Sport.MLB.name())) {
            return "run";
        } else if (sportName.equalsIgnoreCase(Sport.NBA.name())) {
            return "point";
        } else if (sportName.equalsIgnoreCase(Sport.NCAAF.name())) {
            return "point";
        } else if (sportName.equalsIgnoreCase(Sport.NFL.name())) {
            return "point";
        } else if (sportName.equalsIgnoreCase(Sport.NCAAM.name())) {
            return "point";
        } else if (sportName.equalsIgnoreCase(Sport.NHL.name())) {
            return "point";
        }
        throw new InvalidParameterException("Invalid Sports Name : " + sportName);
    }

    /**
     * Unlike the other parsers here, this one ignores case, so "added" and "ADDED" both map to
     * ADDED. A missing value gives ALL.
     */
    public PreAddUsersToContestDAO.PreAddUsersStatusFilter validateAndGetPreAddUsersStatusFilter(Optional<String> filterType) {
        if (!filterType.isPresent()) {
            return PreAddUsersToContestDAO.PreAddUsersStatusFilter.ALL;
        }

        PreAddUsersToContestDAO.PreAddUsersStatusFilter filter;

        if (filterType.get().equalsIgnoreCase("All")){
            filter = PreAddUsersToContestDAO.PreAddUsersStatusFilter.ALL;
        } else if (filterType.get().equalsIgnoreCase("Added")) {
            filter = PreAddUsersToContestDAO.PreAddUsersStatusFilter.ADDED;
        } else if (filterType.get().equalsIgnoreCase("Following")) {
            filter = PreAddUsersToContestDAO.PreAddUsersStatusFilter.FOLLOWING;
        } else if (filterType.get().equalsIgnoreCase("Followers")) {
            filter = PreAddUsersToContestDAO.PreAddUsersStatusFilter.FOLLOWERS;
        } else if (filterType.get().equalsIgnoreCase("Invited")) {
            filter = PreAddUsersToContestDAO.PreAddUsersStatusFilter.INVITED;
        } else {
            throw new InvalidParameterException(ApiErrorMessages.invalidFieldValue("followStatus"));
        }
        return filter;
    }
}

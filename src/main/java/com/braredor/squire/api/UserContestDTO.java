/*
 * Describes one user's standing in one contest for the API. It holds the contest id, points
 * available and at risk, whether bets are hidden, the display user, an optional default
 * leaderboard position and optional statistics. The model constructor fills every field through
 * the setters, and convertModelUserContests applies it to each model in a list. The no-argument
 * constructor and setters allow building an instance field by field.
 */
package com.braredor.squire.api;

import com.google.common.base.Optional;
import com.braredor.squire.api.user.dto.DisplayUserDTO;
import com.braredor.squire.app.model.UserContest;

import java.util.ArrayList;
import java.util.List;

/**
 * API Type for a {@link UserContest}
 * This type provides information on a specific user's status within a specific contest
 */
public final class UserContestDTO
{
    private long contestId;
    private long pointsAvailable;
    private boolean areBetsHidden;
    private long pointsAtRisk;
    /**
     * Both Optional fields are set by the model constructor, but stay null on an instance made
     * with the no-argument constructor until their setters are called.
     */
    private Optional<LeaderboardPositionDTO> defaultLeaderboardPosition;
    private Optional<UserContestStatsDTO> braredorStatistics;
    private DisplayUserDTO user;

    public UserContestDTO() { }

    public UserContestDTO(final UserContest model)
    {
        setUser(DisplayUserDTO.fromUser(model.getUser()));
        setContestId(model.getContest().getId());
        setPointsAvailable(model.getPointsAvailable());
        setPointsAtRisk(model.getPointsAtRisk());
        setAreBetsHidden(model.getAreBetsHidden());
        // Only the rank's presence is checked. Position and points earned are then read with
        // get(), so they must be present whenever the rank is, or Guava's Optional.get throws
        // IllegalStateException. The user id, image URL and name on the position are set absent,
        // while the user is carried in the user field.
        setDefaultLeaderboardPosition(
            model.getLeaderboardRank().isPresent() ?
            Optional.of(new LeaderboardPositionDTO()
                .withRank(model.getLeaderboardRank().get())
                .withPosition(model.getLeaderboardPosition().get())
                .withPointsEarned(model.getLeaderboardPointsEarned().get())
                .withUserId(Optional.<Long>absent())
                .withUserProfileImageUrl(Optional.<ImageUrl>absent())
                .withUserName(Optional.<String>absent())) :
            Optional.<LeaderboardPositionDTO>absent()
        );
        // Starts as absent so the field is never null, then is replaced only when the model has
        // statistics; null statistics leave it absent.
        setBraredorStatistics(Optional.<UserContestStatsDTO>absent());
        if (model.getBraredorStatistics() != null)
        {
            setBraredorStatistics(Optional.of(new UserContestStatsDTO(model.getBraredorStatistics())));
        }
    }

    /**
     * Helper method to convert the {@link UserContest} model object to this.
     */
    public static List<UserContestDTO> convertModelUserContests(final List<UserContest> models)
    {
        // One DTO per model, in input order; an empty list gives an empty list.
        final List<UserContestDTO> apiObjects = new ArrayList<UserContestDTO>();
        for (final UserContest model : models)
        {
            apiObjects.add(new UserContestDTO(model));
        }

        return apiObjects;
    }

    public long getContestId()
    {
        return contestId;
    }

    public long getPointsAvailable()
    {
        return pointsAvailable;
    }

    public long getPointsAtRisk()
    {
        return pointsAtRisk;
    }

    public boolean isAreBetsHidden()
    {
        return areBetsHidden;
    }

    /**
     * Optional object of the leaderboard position used in the default leaderboard.
     */
    public Optional<LeaderboardPositionDTO> getDefaultLeaderboardPosition()
    {
        return defaultLeaderboardPosition;
    }

    public Optional<UserContestStatsDTO> getBraredorStatistics()
    {
        return braredorStatistics;
    }

    public DisplayUserDTO getUser()
    {
        return user;
    }

    public void setContestId(final long contestId)
    {
        this.contestId = contestId;
    }

    public void setPointsAvailable(final long pointsAvailable)
    {
        this.pointsAvailable = pointsAvailable;
    }

    public void setPointsAtRisk(final long pointsAtRisk)
    {
        this.pointsAtRisk = pointsAtRisk;
    }

    public void setAreBetsHidden(final boolean areBetsHidden)
    {
        this.areBetsHidden = areBetsHidden;
    }

    public void setDefaultLeaderboardPosition(final Optional<LeaderboardPositionDTO> defaultLeaderboardPosition)
    {
        this.defaultLeaderboardPosition = defaultLeaderboardPosition;
    }

    public void setBraredorStatistics(final Optional<UserContestStatsDTO> braredorStatistics)
    {
        this.braredorStatistics = braredorStatistics;
    }

    public void setUser(final DisplayUserDTO user)
    {
        this.user = user;
    }
}

/*
 * Carries one event page's scheduling, status and sport scoring details from the app-level Page
 * model to the API. Almost every field is a Guava Optional used in three states: null when the
 * source gave nothing, absent when the value is known to be empty, and present with a value. The
 * Page constructor keeps that distinction for each nested object while mapping model values to
 * their API types (ImageUrl, EventStatus, Sport, SportTeam), and it takes scalar Optionals over as
 * they are. The all-arguments constructor assigns every field directly, including the two rank
 * fields that the Page constructor never sets.
 */
package com.braredor.squire.api;

import com.google.common.base.Optional;

import org.joda.time.DateTime;

public class EventDTO {
    /**
     * Copied from model.getId(). Because it is a primitive, it is 0 on an instance made with the
     * no-argument constructor.
     */
    private long pageId;
    private String name;
    /**
     * These Optional fields may themselves be null, so readers must check for null before calling
     * isPresent.
     */
    private Optional<ImageUrl> iconImageUrl;
    private Optional<DateTime> expectedStartTime;
    private Optional<DateTime> expectedFinishTime;
    private Optional<EventStatus> status;
    private Optional<Sport> sport;
    private Optional<Integer> week;
    private Optional<SportTeam> sportHomeTeam;
    private Optional<SportTeam> sportAwayTeam;
    private Optional<Integer> sportHomeTeamScore;
    private Optional<Integer> sportAwayTeamScore;
    private Optional<Integer> sportHomeTeamRank;
    private Optional<Integer> sportAwayTeamRank;
    private Optional<SportTeam> sportWinningTeam;
    private Optional<Integer> sportPeriodNumber;
    private Optional<Integer> sportPeriodTimeMs;

    public EventDTO() {}

    /**
     * Assigns every argument unchanged, with no null checks. This is the only constructor that can
     * fill sportHomeTeamRank and sportAwayTeamRank.
     */
    public EventDTO(long pageId, String name, Optional<ImageUrl> iconImageUrl, Optional<DateTime> expectedStartTime,
            Optional<DateTime> expectedFinishTime, Optional<EventStatus> status, Optional<Sport> sport,
            Optional<Integer> week, Optional<SportTeam> sportHomeTeam, Optional<SportTeam> sportAwayTeam,
            Optional<Integer> sportHomeTeamScore, Optional<Integer> sportAwayTeamScore, Optional<Integer> sportHomeTeamRank,
            Optional<Integer> sportAwayTeamRank, Optional<SportTeam> sportWinningTeam, Optional<Integer> sportPeriodNumber,
            Optional<Integer> sportPeriodTimeMs) {
        this.pageId = pageId;
        this.name = name;
        this.iconImageUrl = iconImageUrl;
        this.expectedStartTime = expectedStartTime;
        this.expectedFinishTime = expectedFinishTime;
        this.status = status;
        this.sport = sport;
        this.week = week;
        this.sportHomeTeam = sportHomeTeam;
        this.sportAwayTeam = sportAwayTeam;
        this.sportHomeTeamScore = sportHomeTeamScore;
        this.sportAwayTeamScore = sportAwayTeamScore;
        this.sportHomeTeamRank = sportHomeTeamRank;
        this.sportAwayTeamRank = sportAwayTeamRank;
        this.sportWinningTeam = sportWinningTeam;
        this.sportPeriodNumber = sportPeriodNumber;
        this.sportPeriodTimeMs = sportPeriodTimeMs;
    }

    public EventDTO(com.braredor.squire.app.model.Page model) {
        // Starting from null rather than absent keeps "the model returned null" distinct from "the
        // model returned an empty Optional". Only a present image is converted, and it is always
        // tagged APP_IMAGE.
        Optional<ImageUrl> iconImageUrl = null;
        if (model.getIconImage() != null) {
            iconImageUrl = Optional.absent();
            if (model.getIconImage().isPresent()) {
                iconImageUrl = Optional.of(new ImageUrl(model.getIconImage().get(), ImageUrlType.APP_IMAGE));
            }
        }
        Optional<EventStatus> status = null;
        if (model.getEventStatus() != null) {
            status = Optional.absent();
            if (model.getEventStatus().isPresent()) {
                // The model status is translated through its API name string. If that name matches
                // none of the five EventStatus names, fromApiName throws IllegalArgumentException
                // and the whole construction fails.
                status = Optional.of(EventStatus.fromApiName(model.getEventStatus().get().getApiName()));
            }
        }
        Optional<Sport> sport = null;
        if (model.getSport() != null) {
            sport = Optional.absent();
            if (model.getSport().isPresent()) {
                // Sport and the three SportTeam fields follow the same null, absent or present
                // pattern, with each present value wrapped by its API type's constructor.
                sport = Optional.of(new Sport(model.getSport().get()));
            }
        }
        Optional<SportTeam> sportHomeTeam = null;
        if (model.getSportHomeTeam() != null) {
            sportHomeTeam = Optional.absent();
            if (model.getSportHomeTeam().isPresent()) {
                sportHomeTeam = Optional.of(new SportTeam(model.getSportHomeTeam().get()));
            }
        }
        Optional<SportTeam> sportAwayTeam = null;
        if (model.getSportAwayTeam() != null) {
            sportAwayTeam = Optional.absent();
            if (model.getSportAwayTeam().isPresent()) {
                sportAwayTeam = Optional.of(new SportTeam(model.getSportAwayTeam().get()));
            }
        }
        Optional<SportTeam> sportWinningTeam = null;
        if (model.getSportWinningTeam() != null) {
            sportWinningTeam = Optional.absent();
            if (model.getSportWinningTeam().isPresent()) {
                sportWinningTeam = Optional.of(new SportTeam(model.getSportWinningTeam().get()));
            }
        }

        this.pageId = model.getId();
        // Unlike the other fields, name is read through getValue() on the model's name, so it is
        // stored as a plain String.
        this.name = model.getName().getValue();
        this.iconImageUrl = iconImageUrl;
        // Times, week, scores and period fields are taken as the model's own Optionals, so a null
        // or absent value passes through unchanged.
        this.expectedStartTime = model.getExpectedEventStartTime();
        this.expectedFinishTime = model.getExpectedEventFinishTime();
        this.status = status;
        this.sport = sport;
        this.week = model.getWeek();
        this.sportHomeTeam = sportHomeTeam;
        this.sportAwayTeam = sportAwayTeam;
        this.sportHomeTeamScore = model.getSportHomeTeamScore();
        this.sportAwayTeamScore = model.getSportAwayTeamScore();
        this.sportWinningTeam = sportWinningTeam;
        this.sportPeriodNumber = model.getSportPeriodNumber();
        this.sportPeriodTimeMs = model.getSportPeriodTimeMs();

        // Rank fields are left unset here
    }

    public long getPageId() {
        return this.pageId;
    }

    public String getName() {
        return this.name;
    }

    public Optional<ImageUrl> getIconImageUrl() {
        return this.iconImageUrl;
    }

    public Optional<DateTime> getExpectedStartTime() {
        return this.expectedStartTime;
    }

    public Optional<DateTime> getExpectedFinishTime() {
        return this.expectedFinishTime;
    }

    public Optional<EventStatus> getStatus() {
        return this.status;
    }

    public Optional<Sport> getSport() {
        return this.sport;
    }

    public Optional<Integer> getWeek() {
        return this.week;
    }

    public Optional<SportTeam> getSportHomeTeam() {
        return this.sportHomeTeam;
    }

    public Optional<SportTeam> getSportAwayTeam() {
        return this.sportAwayTeam;
    }

    public Optional<Integer> getSportHomeTeamScore() {
        return this.sportHomeTeamScore;
    }

    public Optional<Integer> getSportAwayTeamScore() {
        return this.sportAwayTeamScore;
    }

    /**
     * Returns null for events built from a Page, because only the all-arguments constructor sets
     * the rank fields.
     */
    public Optional<Integer> getSportHomeTeamRank() {
        return this.sportHomeTeamRank;
    }

    public Optional<Integer> getSportAwayTeamRank() {
        return this.sportAwayTeamRank;
    }

    public Optional<SportTeam> getSportWinningTeam() {
        return this.sportWinningTeam;
    }

    public Optional<Integer> getSportPeriodNumber() {
        return this.sportPeriodNumber;
    }

    public Optional<Integer> getSportPeriodTimeMs() {
        return this.sportPeriodTimeMs;
    }
}

/*
 * A data holder with eleven Knowable fields, all starting unknown, for a sport, team group, team,
 * event page, year, season, week, import type and ranked-only flag alongside a contest and a page.
 * It has no behavior beyond the accessors. The explicit getters and setters match what Lombok's
 * @Data would generate, and Lombok skips any method already written.
 */
package com.braredor.model;

import com.braredor.knowable.Knowable;
import com.braredor.model.sportsdata.SDImportType;
import lombok.Data;

@Data
public class ImportBraredorMapping extends AbstractIdentifiable {

    private Knowable<Sport> fromSport = Knowable.unknown();
    private Knowable<TeamGroup> fromTeamGroup = Knowable.unknown();
    private Knowable<Team> fromTeam = Knowable.unknown();
    private Knowable<Page> fromEventPage = Knowable.unknown();
    /**
     * The accessor names follow the field's spelling, getWitHYear and setWitHYear, so renaming the
     * field means renaming both.
     */
    private Knowable<Integer> witHYear = Knowable.unknown();
    private Knowable<Boolean> withSeason = Knowable.unknown();
    private Knowable<Week> withWeek = Knowable.unknown();
    private Knowable<SDImportType> withImportType = Knowable.unknown();
    private Knowable<Boolean> rankedOnly = Knowable.unknown();
    private Knowable<Contest> toContest = Knowable.unknown();
    private Knowable<Page> toPage = Knowable.unknown();


    public Knowable<Sport> getFromSport() {
        return fromSport;
    }

    public Knowable<TeamGroup> getFromTeamGroup() {
        return fromTeamGroup;
    }

    public Knowable<Team> getFromTeam() {
        return fromTeam;
    }

    public Knowable<Page> getFromEventPage() {
        return fromEventPage;
    }

    public Knowable<Integer> getWitHYear() {
        return witHYear;
    }

    public Knowable<Boolean> getWithSeason() {
        return withSeason;
    }

    public Knowable<Week> getWithWeek() {
        return withWeek;
    }

    public Knowable<SDImportType> getWithImportType() {
        return withImportType;
    }

    public Knowable<Boolean> getRankedOnly() {
        return rankedOnly;
    }

    public Knowable<Contest> getToContest() {
        return toContest;
    }

    public Knowable<Page> getToPage() {
        return toPage;
    }

    /**
     * Setters accept any Knowable, including null, which replaces the unknown default. Code that
     * reads a field must then handle null as well as unknown.
     */
    public void setFromSport(Knowable<Sport> fromSport) {
        this.fromSport = fromSport;
    }

    public void setFromTeamGroup(Knowable<TeamGroup> fromTeamGroup) {
        this.fromTeamGroup = fromTeamGroup;
    }

    public void setFromTeam(Knowable<Team> fromTeam) {
        this.fromTeam = fromTeam;
    }

    public void setFromEventPage(Knowable<Page> fromEventPage) {
        this.fromEventPage = fromEventPage;
    }

    public void setWitHYear(Knowable<Integer> witHYear) {
        this.witHYear = witHYear;
    }

    public void setWithSeason(Knowable<Boolean> withSeason) {
        this.withSeason = withSeason;
    }

    public void setWithWeek(Knowable<Week> withWeek) {
        this.withWeek = withWeek;
    }

    public void setWithImportType(Knowable<SDImportType> withImportType) {
        this.withImportType = withImportType;
    }

    public void setRankedOnly(Knowable<Boolean> rankedOnly) {
        this.rankedOnly = rankedOnly;
    }

    public void setToContest(Knowable<Contest> toContest) {
        this.toContest = toContest;
    }

    public void setToPage(Knowable<Page> toPage) {
        this.toPage = toPage;
    }
}

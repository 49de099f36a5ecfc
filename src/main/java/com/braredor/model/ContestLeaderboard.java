/*
 * Describes one leaderboard of a contest: its version, name, start time and finish time, each in a
 * Knowable that starts unknown. Lombok @Getter supplies public getters. The setters that take a
 * Knowable are protected, so outside code can store values only through the plain overloads, which
 * always mark them known.
 */
package com.braredor.model;

import static com.braredor.knowable.Knowable.known;
import static com.braredor.knowable.Knowable.unknown;

import com.braredor.knowable.Knowable;

import lombok.Getter;

import org.joda.time.DateTime;

@Getter
public class ContestLeaderboard extends AbstractIdentifiable {
    private Knowable<Contest> contest = unknown();
    private Knowable<Integer> version = unknown();
    private Knowable<Text> name = unknown();
    private Knowable<DateTime> startTime = unknown();
    private Knowable<DateTime> finishTime = unknown();

    public ContestLeaderboard(){
    }
    /**
     * Fills only contest and name; version and both times stay unknown until their setters run.
     */
    public ContestLeaderboard(Contest contest, Text name){
        setContest(known(contest));
        setName(known(name));
    }
    /**
     * Sets only the inherited id, leaving every field unknown.
     */
    public ContestLeaderboard(Long id){
        setId(id);
    }
    protected void setContest(Knowable<Contest> contest) {
        this.contest = contest;
    }

    protected void setVersion(Knowable<Integer> version) {
        this.version = version;
    }

    protected void setName(Knowable<Text> name) {
        this.name = name;
    }

    protected  void setStartTime(Knowable<DateTime> startTime) {
        this.startTime = startTime;
    }

    protected void setFinishTime(Knowable<DateTime> finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * Each plain overload wraps its argument with Knowable.known and passes it to the protected
     * setter.
     */
    public void setContest(Contest contest){
        setContest(Knowable.known(contest));
    }

    public void setVersion(Integer version){
        setVersion(Knowable.known(version));
    }

    public void setName(Text name){
        setName(Knowable.known(name));
    }

    public void setStartTime(DateTime startTime){
        setStartTime(Knowable.known(startTime));
    }

    public void setFinishTime(DateTime finishTime){
        setFinishTime(Knowable.known(finishTime));
    }


}

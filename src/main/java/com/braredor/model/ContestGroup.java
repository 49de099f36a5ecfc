/*
 * Pairs a contest with a group. The only constructor marks both as known and leaves
 * enabledDefaultPicks unknown until its Lombok setter runs.
 */
package com.braredor.model;

import static com.braredor.knowable.Knowable.known;
import static com.braredor.knowable.Knowable.unknown;

import com.braredor.knowable.Knowable;

import lombok.Data;

@Data
public class ContestGroup {
    Knowable<Contest> contest = unknown();
    Knowable<Group> group = unknown();
    Knowable<Boolean> enabledDefaultPicks = unknown();
    public ContestGroup(Contest contest, Group group) {
        setContest(known(contest));
        setGroup(known(group));
    }
}

/*
 * Holds a list of AdminContestDTO built from Contest models, together with a separately supplied
 * count, for JSON output.
 */
package com.braredor.squire.api.admin.contest.dto;

import com.braredor.squire.app.model.Contest;

import java.util.ArrayList;
import java.util.List;

public class AdminContestsDTO {
    private List<AdminContestDTO> contests;
    private Integer count;

    public AdminContestsDTO(){

    }

    /**
     * Maps each contest eagerly into an ArrayList presized to the input. count is stored as passed
     * and not taken from contests.size(), and a null contests list throws NullPointerException.
     */
    public AdminContestsDTO(List<Contest> contests, Integer count){
        this.count = count;

        this.contests = new ArrayList<AdminContestDTO>(contests.size());
        for(Contest contest : contests) {
            this.contests.add(new AdminContestDTO(contest));
        }
    }

    public List<AdminContestDTO> getContests() {
        return contests;
    }

    public Integer getCount() {
        return count;
    }

    public void setContests(List<AdminContestDTO> contests) {
        this.contests = contests;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}

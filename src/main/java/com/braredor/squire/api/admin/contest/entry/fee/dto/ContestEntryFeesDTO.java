/*
 * Wraps a list of contest entry fee models and a count for admin responses, converting each model
 * through the ContestEntryFeeDTO copy constructor in list order.
 */
package com.braredor.squire.api.admin.contest.entry.fee.dto;

import com.braredor.squire.app.model.ContestEntryFee;

import java.util.ArrayList;
import java.util.List;

public class ContestEntryFeesDTO {

    private List<ContestEntryFeeDTO> contestEntryFees;
    private Integer count;

    public ContestEntryFeesDTO() {}

    public ContestEntryFeesDTO(List<ContestEntryFee> contestEntryFees, Integer count) {
        // The count is stored as given and is not checked against the list size.
        this.count = count;
        // Presized to the input size because exactly one view is added per model.
        this.contestEntryFees = new ArrayList<>(contestEntryFees.size());

        for (ContestEntryFee contestEntryFee : contestEntryFees) {
            this.contestEntryFees.add(new ContestEntryFeeDTO(contestEntryFee));
        }
    }

    public List<ContestEntryFeeDTO> getContestEntryFees() {
        return contestEntryFees;
    }

    public Integer getCount() {
        return count;
    }

    public void setContestEntryFees(List<ContestEntryFeeDTO> contestEntryFees) {
        this.contestEntryFees = contestEntryFees;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}

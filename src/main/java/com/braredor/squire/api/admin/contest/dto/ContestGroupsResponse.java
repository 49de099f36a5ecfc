/*
 * Wraps a list of contest groups as a count plus one ContestGroupResponse per group.
 */
package com.braredor.squire.api.admin.contest.dto;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.braredor.model.ContestGroup;

import java.util.List;

import javax.annotation.Nullable;

public class ContestGroupsResponse {
  private int count;
  private List<ContestGroupResponse> items;

  public ContestGroupsResponse(List<ContestGroup> contestGroups) {
    setCount(contestGroups.size());
    // Lists.transform returns a lazy view that tracks the source list and converts an element
    // again on every access, while count is fixed when this object is built.
    setItems(Lists.transform(contestGroups, new Function<ContestGroup, ContestGroupResponse>() {
      @Override
      public @Nullable ContestGroupResponse apply(@Nullable ContestGroup input) {
        // A null input is passed on to the ContestGroupResponse constructor, which dereferences
        // it.
        return new ContestGroupResponse(input);
      }
    }));
  }

  public int getCount() {
    return count;
  }

  public List<ContestGroupResponse> getItems() {
    return items;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setItems(List<ContestGroupResponse> items) {
    this.items = items;
  }
}

/*
 * Success response listing braredor DTOs along with optional total, result and open counts. One
 * constructor takes ready DTOs, and another converts Braredor models through a lazy Guava
 * transform and unwraps an Optional open count. In both, the result count is taken from the list
 * size. Plain setters let each field be replaced separately.
 */
package com.braredor.squire.api.game;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Collections2;
import com.braredor.squire.api.AbstractBraredorDTO;
import com.braredor.squire.api.BraredorDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.app.model.Braredor;

import java.util.Collection;
import java.util.Collections;

import javax.annotation.Nullable;

public class JoustsResponse extends SquireResponse {

  private Collection<? extends AbstractBraredorDTO> jousts = Collections
      .emptyList();
  /**
   * The counts stay null unless set, and resultCount is filled only when a braredor list is passed.
   */
  private Integer totalCount = null;
  private Integer resultCount = null;
  private Integer openCount = null;

  public JoustsResponse() {
  }

  public JoustsResponse(Collection<? extends AbstractBraredorDTO> jousts) {
    // Delegates with null counts, so only resultCount is filled; for three DTOs it becomes 3.
    this(jousts, null, null);
  }

  public JoustsResponse(Collection<? extends AbstractBraredorDTO> jousts,
      Integer totalCount, Integer openCount) {
    super(ResultCode.SUCCESS);
    // With null jousts the field keeps its empty-list default and resultCount stays null.
    if (jousts != null) {
      this.jousts = jousts;
      this.resultCount = jousts.size();
    }
    this.totalCount = totalCount;
    this.openCount = openCount;
  }

  /**
   * Picked over the other three-argument constructor when the third argument is an Optional;
   * openCount must be a non-null Optional, and absent becomes null via orNull.
   */
  public JoustsResponse(Collection<Braredor> jousts, Integer totalCount,
      Optional<Integer> openCount) {
      super(ResultCode.SUCCESS);
      if (jousts != null) {
        // Collections2.transform returns a lazy view, so a new BraredorDTO is built on every pass
        // over it and later changes to the source list show through.
        Collection<AbstractBraredorDTO> dtos = Collections2.transform(jousts, new Function<Braredor, AbstractBraredorDTO>() {
            @Override
            @Nullable
            public AbstractBraredorDTO apply(@Nullable Braredor input) {
              return new BraredorDTO(input);
            }
        });
        this.jousts = dtos;
        // size() on the transformed view returns the source list's size without building any DTO.
        this.resultCount = dtos.size();
      }
      this.totalCount = totalCount;
      this.openCount = openCount.orNull();
    }

  public Collection<? extends AbstractBraredorDTO> getJousts() {
    return jousts;
  }

  public Integer getTotalCount() {
    return totalCount;
  }

  public Integer getResultCount() {
    return resultCount;
  }

  public Integer getOpenCount() {
    return openCount;
  }

  /**
   * Does not update resultCount, which keeps its old value, so the two can disagree.
   */
  public void setJousts(Collection<? extends AbstractBraredorDTO> jousts) {
    this.jousts = jousts;
  }

  public void setTotalCount(Integer totalCount) {
    this.totalCount = totalCount;
  }

  public void setResultCount(Integer resultCount) {
    this.resultCount = resultCount;
  }

  public void setOpenCount(Integer openCount) {
    this.openCount = openCount;
  }

}

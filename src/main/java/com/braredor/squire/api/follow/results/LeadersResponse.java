/*
 * Holds a page of leaders, shown as DisplayUserDTOs, together with the overall leader count in a
 * response marked SUCCESS. The from factory does the User-to-DTO conversion and then calls the
 * two-argument constructor. The empty constructor sets no result code.
 */
package com.braredor.squire.api.follow.results;

import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.user.dto.DisplayUserDTO;
import com.braredor.squire.app.model.User;

import java.util.ArrayList;
import java.util.Collection;

public class LeadersResponse extends SquireResponse
{
   
   private Integer totalCount;
   private Collection<DisplayUserDTO> leaders; 
   
   public LeadersResponse() { }
   
   public LeadersResponse(Integer totalCount, Collection<DisplayUserDTO> leaders)
   {
      super(ResultCode.SUCCESS);
      this.totalCount = totalCount;
      this.leaders = leaders;
   }
   
   public Integer getTotalCount()
   {
      return totalCount;
   }

   public void setTotalCount(Integer totalCount)
   {
      this.totalCount = totalCount;
   }
   
   public Collection<DisplayUserDTO> getLeaders()
   {
      return leaders;
   }

   public void setLeaders(Collection<DisplayUserDTO> leaders)
   {
      this.leaders = leaders;
   }
   
   /**
    * Builds a new ArrayList in the iteration order of leaders and stores totalResults unchanged as
    * totalCount. Its size is not checked against that total, so 5 leaders can go out with a total
    * of 40.
    */
   public static LeadersResponse from(Integer totalResults, Collection<? extends User> leaders) {
      Collection<DisplayUserDTO> displayLeaders = new ArrayList<>();
      for (User leader: leaders) {
        displayLeaders.add(DisplayUserDTO.fromUser(leader));
      }
      return new LeadersResponse(totalResults, displayLeaders);
    }
}

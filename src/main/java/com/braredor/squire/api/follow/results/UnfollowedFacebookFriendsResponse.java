/*
 * Responds with the caller's result code and the given users, each exposed as a DisplayUserDTO.
 */
package com.braredor.squire.api.follow.results;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.user.dto.DisplayUserDTO;
import com.braredor.squire.app.model.User;

import java.util.Collection;
import java.util.List;

public class UnfollowedFacebookFriendsResponse extends SquireResponse
{
   
   private Collection<DisplayUserDTO> friends;
   
   public UnfollowedFacebookFriendsResponse(ResultCode resultCode, List<User> friends)
   {
      super(resultCode);
      // Guava's Lists.transform returns a lazy view, not a copy. DisplayUserDTO.fromUser runs
      // again on each access, and later changes to the source list show through in getFriends.
      this.friends = Lists.transform(friends, new Function<User, DisplayUserDTO>()
      {@Override public DisplayUserDTO apply(User input) { return DisplayUserDTO.fromUser(input); }});
   }
   
   public Collection<DisplayUserDTO> getFriends()
   {
      return friends;
   }

}

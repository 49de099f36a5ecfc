/*
 * Converts member-management models into a success response: the static from method turns each
 * model into a UserMemberManagementDTO through UserMemberManagementDTO.fromUserMemberManagement,
 * collects them in a new list, and hands that list to the constructor that sets
 * ResultCode.SUCCESS.
 */
package com.braredor.squire.api.user.member.management.result;

import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.user.member.management.dto.UserMemberManagementDTO;
import com.braredor.squire.app.model.UserMemberManagement;

import java.util.ArrayList;
import java.util.Collection;

public class UserMemberManagementResponse extends SquireResponse {

    private Collection<UserMemberManagementDTO> userMemberManagement;


    /**
     * No-arg form leaves the collection null and sets no result code here.
     */
    public UserMemberManagementResponse() {
    }

    public UserMemberManagementResponse(Collection<UserMemberManagementDTO> userMemberManagement) {
        super(ResultCode.SUCCESS);
        this.userMemberManagement = userMemberManagement;
    }

    public Collection<UserMemberManagementDTO> getUserMemberManagement() {
        return userMemberManagement;
    }

    public void setUserMemberManagement(Collection<UserMemberManagementDTO> userMemberManagement) {
        this.userMemberManagement = userMemberManagement;
    }

    /**
     * Keeps iteration order. An empty input gives a success response with an empty list, and a
     * null input throws NullPointerException at the loop.
     */
    public static UserMemberManagementResponse from(Collection<? extends UserMemberManagement> userMemberManagementList) {

        Collection<UserMemberManagementDTO> displayUserMemberManagement = new ArrayList<UserMemberManagementDTO>();
        for (UserMemberManagement userMemberManagement : userMemberManagementList) {
            displayUserMemberManagement.add(UserMemberManagementDTO.fromUserMemberManagement(userMemberManagement));
        }
        return new UserMemberManagementResponse(displayUserMemberManagement);

    }
}

/*
 * Builds a paged list response from one page of users: total and result counts, limit and offset,
 * and one UserListDTO per user in input order.
 */
package com.braredor.squire.api;

import com.braredor.squire.api.serialization.CollectionDTO;
import com.braredor.squire.app.model.User;
import com.braredor.database.dao.util.PagingParams;

import java.util.ArrayList;
import java.util.List;

public class UsersListsDTO extends
        CollectionDTO<UserListDTO> {
    public UsersListsDTO(List<User> userList,    Integer totalCount, PagingParams pagingParams) {
        super.setTotalCount(totalCount);
        // resultCount is this page's size; with 120 total users, limit 50 and offset 100, the page
        // holds 20.
        super.setResultCount(userList.size());

        super.setLimit( pagingParams.getLimit() );
        super.setOffset( pagingParams.getOffset() );

        List<UserListDTO> list = new ArrayList<UserListDTO>( userList.size() );
        for( User user: userList ) {
            list.add( new UserListDTO( user ) );
        }
        super.setItems( list );
    }

    public UsersListsDTO() {
    }
}

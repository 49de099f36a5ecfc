/*
 * Response body for admin user listings, holding a list of user DTOs and a count. setItems keeps
 * the count equal to the list size, though setCount can overwrite it separately.
 */
package com.braredor.squire.api.user.response;

import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.user.dto.DisplayUserDTO;

import java.util.Collections;
import java.util.List;

/**
 * Class holds all user DTOs that should be shown in the response to the admin.
 */
public class AdminUsersResponse extends SquireResponse {
	private int count;
	private List<DisplayUserDTO> items;
	
	/**
	 * Starts with an immutable empty list and a count of 0.
	 */
	public AdminUsersResponse() {
		this.items = Collections.emptyList();
	}
	
	public AdminUsersResponse(List<DisplayUserDTO> users) {
		this.setItems(users);
	}
	
	public List<DisplayUserDTO> getItems() {
		return this.items;
	}
	
	/**
	 * A null list throws NullPointerException at size() before anything is stored.
	 */
	public void setItems(List<DisplayUserDTO> users) {
		this.count = users.size();
		this.items = users;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}

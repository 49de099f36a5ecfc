/*
 * Wraps a list of groups as a successful response: the list constructor sets the result to
 * SUCCESS, records the list size as count, and turns each Group into a GroupResponse, keeping
 * their order. The no-argument constructor and the setters fill count and items separately, so
 * nothing there ties count to the size of items.
 */
package com.braredor.squire.api.admin.group.entity;

import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.app.model.Group;

import java.util.ArrayList;
import java.util.List;

public class GroupsResponse extends SquireResponse {
	private int count;
	private List<GroupResponse> items;

	public GroupsResponse() {
	}
	
	/**
	 * The groups list must be non-null, since size() is called on it directly.
	 */
	public GroupsResponse(List<Group> groups) {
		super(ResultCode.SUCCESS);
		this.count = groups.size();
		this.items = toResponseList(groups);
	}

	private List<GroupResponse> toResponseList(List<Group> groups) {
		List<GroupResponse> resp = new ArrayList<GroupResponse>();
		for (Group g : groups) {
			resp.add(new GroupResponse(g));
		}
		return resp;
	}

	/**
	 * @return the count
	 */
	public int getCount() {
		return count;
	}

	/**
	 * @return the items
	 */
	public List<GroupResponse> getItems() {
		return items;
	}


	/**
	 * @param count the count to set
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * @param items the items to set
	 */
	public void setItems(List<GroupResponse> items) {
		this.items = items;
	}


}

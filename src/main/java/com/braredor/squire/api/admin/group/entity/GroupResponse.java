/*
 * Builds a success response for one group from either of two group models. One is the app model,
 * whose name is an optional Text that is null-checked and then unwrapped. The other is the
 * com.braredor.model one, whose id and name are read through KnowableUtil. Both constructors set
 * ResultCode.SUCCESS before copying the fields.
 */
package com.braredor.squire.api.admin.group.entity;

import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.app.model.Group;

import static com.braredor.util.KnowableUtil.unwrapKnowableId;
import static com.braredor.util.KnowableUtil.unwrapKnowableValueSafe;

/**
 * One group as id and name; a missing name comes out as null.
 */
public class GroupResponse extends SquireResponse {
	private Long id;
	private String name;

	public GroupResponse(Group group) {
		super(ResultCode.SUCCESS);
		this.id = group.getId();
		this.name = group.getName() != null && group.getName().isPresent() ? group.getName().get().getValue() : null;
	}

	public GroupResponse(com.braredor.model.Group group) {
		super(ResultCode.SUCCESS);
		this.id = unwrapKnowableId(group);
		this.name = unwrapKnowableValueSafe(group.getName());
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}

/*
 * Request body for detaching a braredor from a page. Like the bind input, both ids are required
 * and final once Jackson's creator constructor has set them.
 */
package com.braredor.squire.api.admin.page.entity;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

public class AdminRemoveBraredorFromPageInput {

    @NotNull
    private final Long braredorId;

    @NotNull
    private final Long pageId;

    @JsonCreator
    public AdminRemoveBraredorFromPageInput(
            @JsonProperty("braredorId") final Long braredorId,
            @JsonProperty("pageId")  final Long pageId) {
        this.braredorId = braredorId;
        this.pageId = pageId;
    }

    public Long getBraredorId() {
        return braredorId;
    }

    public Long getPageId() {
        return pageId;
    }
}

/*
 * Serves GET /tags as JSON: it loads tags from TagService, wraps them with their count in a
 * TagDTO, and returns 200.
 */
package com.braredor.squire.api.user.image;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.TagDTO;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.Tag;
import com.braredor.squire.app.service.TagService;
import com.braredor.squire.util.DropwizardResource;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

@Singleton
@Path("/tags")
@Produces({ "application/json" })
@DropwizardResource
public class UserTagResource {

    @Inject
    private TagService tagService;

    @Inject
    private ParamValidator paramValidator;

    @GET
    public Response getTags() {
        // The list is used as returned; its size becomes the count in the DTO.
        List<Tag> tags = tagService.getAll(null);

        TagDTO dto = new TagDTO(tags, tags.size());

        return SquireResponse.asJsonResponse(dto, Response.Status.OK);
    }
}

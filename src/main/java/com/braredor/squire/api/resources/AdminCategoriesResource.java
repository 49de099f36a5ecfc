/*
 * Answers an admin-only GET with one page of categories, optionally filtered by a text query and a
 * type id, in a requested or derived language. It checks the paging values, resolves the language,
 * and asks the category service for the total match count and for the page itself. It then wraps
 * both, with the paging values, into a JSON body.
 */
package com.braredor.squire.api.resources;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.model.Category;
import com.braredor.model.LanguageCode;
import com.braredor.squire.api.AdminCategoriesDTO;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.service.CategoryService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/admin/categories")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class AdminCategoriesResource {

  @Inject
  private CategoryService categoryService;

  @Inject
  private ParamValidator paramValidator;

  /**
   * Get many categories.
   *
   * @return {@link javax.ws.rs.core.Response} containing
   * {@link com.braredor.squire.api.AdminCategoriesDTO}
   */
  @GET
  @Timed
  public final Response getCategories(
      @RestrictedTo(Authority.ADMIN_USER)
      final AuthUser authUser,
      @QueryParam("query")
      final Optional<String> query,
      @QueryParam("typeId")
      final Optional<Long> typeId,
      @QueryParam("languageCode")
      final Optional<String> language,
      @QueryParam("limit")
      final Optional<Integer> limit,
      @QueryParam("offset")
      final Optional<Integer> offset) {

    // Runs before any service call. The same PagingParams object is passed both to the query and
    // to the DTO, so the paging the response reports matches the page that was fetched.
    PagingParams pagingParams = this.paramValidator.setAndValidatePagingParams(limit, offset, 50, 100);

    LanguageCode languageCode = this.paramValidator.getLanguageCodeForRequest(language, authUser);

    // The count ignores paging, so it gives the total across all pages. It passes absent for its
    // extra Boolean and DateTime filters, so neither narrows the count.
    int totalCount = this.categoryService.getCategoriesCount(query, typeId, Optional.<Boolean>absent(),
        Optional.<DateTime>absent(), languageCode);

    // Takes the same query, typeId and language as the count, so the page is drawn from the set
    // that was counted.
    List<Category> categories = this.categoryService.getMany(query, typeId, languageCode, pagingParams);

    AdminCategoriesDTO dto = new AdminCategoriesDTO(categories, totalCount, pagingParams);

    return SquireResponse.asJsonResponse(dto, Response.Status.OK);
  }

}

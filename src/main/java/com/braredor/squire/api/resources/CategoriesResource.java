package com.braredor.squire.api.resources;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.exception.NotFoundException;
import com.braredor.model.Category;
import com.braredor.model.LanguageCode;
import com.braredor.squire.api.CategoriesDTO;
import com.braredor.squire.api.CategoryDTO;
import com.braredor.squire.api.CategoryTypesDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.service.CategoryService;
import com.braredor.squire.app.service.CategoryTypeService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.dropwizard.jersey.params.DateTimeParam;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

/**
 * Answers on both /categories and /category, so either spelling works for every method here.
 */
@Singleton
@Path("/{a:categories|category}")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class CategoriesResource {

  @Inject
  private CategoryService categoryService;

  @Inject
  private CategoryTypeService categoryTypeService;

  @Inject
  private Clock clock;

  @Inject
  private ParamValidator paramValidator;

  /**
   * Get many categories that are available for user.
   *
   * @param authUser The current user
   * @param userId the user to get categories for
   * @param typeId the type of categories to include
   * @param language the languageCode
   * @param requestTime The time the request was made from the client side or current time if null.
   * @param limit max number in list
   * @param offset number of items to skip from the beginning of the list
   * @return {@link javax.ws.rs.core.Response} containing {@link com.braredor.squire.api.CategoriesDTO}
   */
  @GET
  @Timed
  public Response getCategories(
      @RestrictedTo(value = { Authority.STANDARD_USER, Authority.GUEST_USER }, anonymousAllowed = true)
      final AuthUser authUser, @QueryParam("userId")
      final Optional<Long> userId, @QueryParam("typeId")
      final Optional<Long> typeId, @QueryParam("languageCode")
      final Optional<String> language,
      @QueryParam("requestTime")
      final Optional<DateTimeParam> requestTime, @QueryParam("limit")
      final Optional<Integer> limit, @QueryParam("offset")
      final Optional<Integer> offset) {

    // Same paging rule as the admin list: default 50, maximum 100.
    PagingParams pagingParams = this.paramValidator.setAndValidatePagingParams(limit, offset, 50, 100);

    // A client-sent requestTime replaces the server clock, so results can be computed as of the
    // client's time.
    DateTime now = this.clock.convertParamOrNow(requestTime);

    LanguageCode languageCode = this.paramValidator.getLanguageCodeForRequest(language, authUser);

    // Resolves whose categories to list from the userId parameter and the caller.
    Optional<Long> optionalUserId = this.paramValidator.getOptionalUserId(userId, authUser);

    // The user only adds per-user stats to the page, so the count needs no user.
    int totalCount = this.categoryService.getCategoriesCount(typeId, languageCode, now);

    List<Category> categories = this.categoryService.getMany(optionalUserId, typeId, languageCode, now, pagingParams);

    CategoriesDTO dto = new CategoriesDTO(categories, totalCount, pagingParams);

    return SquireResponse.asJsonResponse(dto, Response.Status.OK);
  }

  /**
   * Gets a category given its unique identifier.
   * 
   * @param authUser the current user
   * @param id the category unique identifier
   * @param userId the user id to get category for
   * @param language the languageCode
   * @return {@link javax.ws.rs.core.Response} containing {@link com.braredor.squire.api.CategoryDTO}
   */
  @GET
  @Path("{id: \\d+}")
  @Timed
  public Response getCategory(
      @RestrictedTo(value = { Authority.STANDARD_USER, Authority.GUEST_USER }, anonymousAllowed = true)
      final AuthUser authUser, @PathParam("id") @NotNull
      final Long id, @QueryParam("userId")
      final Optional<Long> userId, @QueryParam("languageCode")
      final Optional<String> language) {

    // Unlike the list, a single category always uses server time.
    DateTime now = this.clock.now();
    LanguageCode languageCode = this.paramValidator.getLanguageCodeForRequest(language, authUser);
    CategoryDTO dto;
    try {
      Category category = this.categoryService.getCategory(id, userId, languageCode, now);
      dto = new CategoryDTO(category);
    } catch (NotFoundException e) {
      // A missing category becomes a NOT_FOUND JSON body using the service's message.
      return new SquireResponse(ResultCode.NOT_FOUND, e.getMessage()).toJsonResponse();
    }

    return SquireResponse.asJsonResponse(dto, Response.Status.OK);
  }


  /**
   * Get all categoryTypes.
   * 
   * @return {@link javax.ws.rs.core.Response} containing CategoryTypesDTO
   */
  @GET
  @Path("/types")
  @Timed
  public Response getCategoryTypes(
      @RestrictedTo(value = { Authority.STANDARD_USER, Authority.GUEST_USER }, anonymousAllowed = true)
      final AuthUser authUser) {
    CategoryTypesDTO dto = new CategoryTypesDTO(this.categoryTypeService.getCategoryTypes());
    return SquireResponse.asJsonResponse(dto, Response.Status.OK);
  }

}

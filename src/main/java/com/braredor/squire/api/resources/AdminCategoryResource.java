package com.braredor.squire.api.resources;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.model.Category;
import com.braredor.model.LanguageCode;
import com.braredor.squire.api.AdminCategoryDTO;
import com.braredor.squire.api.AdminCategoryTypesDTO;
import com.braredor.squire.api.form.AdminCategoryForm;
import com.braredor.squire.api.form.AdminModifyCategoryForm;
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
import com.yammer.metrics.annotation.Timed;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

/**
 * Admin-only create, modify, fetch and enable/disable of a single category.
 */
@Singleton
@Path("/admin/category")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class AdminCategoryResource {

  @Inject
  private CategoryService categoryService;

  @Inject
  private CategoryTypeService categoryTypeService;

  @Inject
  private Clock clock;

  @Inject
  private ParamValidator paramValidator;

  /**
   * Create a new category.
   *
   * @param authUser the currently logged in admin
   * @param categoryForm defining what the category should look like
   * @return {@link javax.ws.rs.core.Response} containing
   * {@link com.braredor.squire.api.AdminCategoryDTO}
   */
  @POST
  @Timed
  public final Response create(
      @RestrictedTo(Authority.ADMIN_USER)
      final AuthUser authUser,
      @Valid
      final AdminCategoryForm categoryForm) {
    // The time is read once so the stored change carries one timestamp.
    DateTime now = this.clock.now();
    // Uses the admin's own language here, not a request parameter.
    LanguageCode languageCode = this.paramValidator.getLanguageCodeForRequest(authUser);
    Category category = this.categoryService.create(categoryForm.toCategory(languageCode), now);
    return SquireResponse.asJsonResponse(new AdminCategoryDTO(category), Response.Status.OK);
  }

  /**
   * Modify an existing category in the system.
   *
   * @param authUser the currently logged in admin
   * @param id the category id
   * @param categoryForm defining what the category should look like after modify
   * @return {@link javax.ws.rs.core.Response} containing
   * {@link com.braredor.squire.api.AdminCategoryDTO}
   */
  @PUT
  @Path("{id: \\d+}")
  @Timed
  public final Response modify(
      @RestrictedTo(Authority.ADMIN_USER)
      final AuthUser authUser,
      @PathParam("id")
      final Long id,
      @Valid
      final AdminModifyCategoryForm categoryForm) {
    DateTime now = this.clock.now();
    LanguageCode languageCode = this.paramValidator.getLanguageCodeForRequest(authUser);
    // The path id overrides any id in the body, so the body cannot point the update at another
    // category.
    categoryForm.setId(id);
    Category category = categoryForm.toCategory(languageCode);
    this.categoryService.update(category, languageCode, now);
    // Replies with the category built from the form, not one reread after the update.
    return SquireResponse.asJsonResponse(new AdminCategoryDTO(category), Response.Status.OK);
  }

  /**
   * Gets a category given its unique identifier.
   * 
   * @param authUser the currently logged in admin
   * @param id the category unique identifier
   * @param language the languageCode
   * @return {@link javax.ws.rs.core.Response} containing
   * {@link com.braredor.squire.api.AdminCategoryDTO}
   */
  @GET
  @Path("{id: \\d+}")
  @Timed
  public Response get(
      @RestrictedTo(Authority.ADMIN_USER)
      final AuthUser authUser,
      @PathParam("id") @NotNull
      final Long id,
      @QueryParam("languageCode")
      final Optional<String> language) {
    // An absent languageCode falls back to the admin's language.
    LanguageCode languageCode = this.paramValidator.getLanguageCodeForRequest(language, authUser);
    Optional<Category> category = this.categoryService.find(id, languageCode);

    if (category.isPresent()) {
      return SquireResponse.asJsonResponse(new AdminCategoryDTO(category.get()), Response.Status.OK);
    } else {
      String message = new StringBuilder("Category with ID `")
          .append(id)
          .append("` was not found.")
          .toString();
      return new SquireResponse(ResultCode.NOT_FOUND, message).toJsonResponse();
    }
  }

  /**
   * Disable a category.
   *
   * @param authUser the currently logged in admin
   * @param id the category id
   * @return {@link javax.ws.rs.core.Response} containing
   * {@link com.braredor.squire.api.results.SquireResponse}
   */
  @PUT
  @Path("{id: \\d+}/disable")
  @Timed
  public Response disable(
      @RestrictedTo(Authority.ADMIN_USER)
      final AuthUser authUser,
      @PathParam("id") @NotNull
      final Long id) {
    // Disable only flips the active flag, so enable can restore the same row.
    this.categoryService.updateActive(id, false, this.clock.now());
    return new SquireResponse().toJsonResponse();
  }

  /**
   * Enable a disabled category.
   *
   * @param authUser the currently logged in admin
   * @param id the category id
   * @return {@link javax.ws.rs.core.Response} containing
   * {@link com.braredor.squire.api.results.SquireResponse}
   */
  @PUT
  @Path("{id: \\d+}/enable")
  @Timed
  public Response enable(
      @RestrictedTo(Authority.ADMIN_USER)
      final AuthUser authUser,
      @PathParam("id") @NotNull
      final Long id) {
    this.categoryService.updateActive(id, true, this.clock.now());
    return new SquireResponse().toJsonResponse();
  }

  /**
   * Get all categoryTypes.
   * 
   * @param authUser the currently logged in admin
   * @return {@link javax.ws.rs.core.Response} containing
   *         {@link com.braredor.squire.api.AdminCategoryTypesDTO}
   */
  @GET
  @Path("/types")
  @Timed
  public Response getCategoryTypes(
      @RestrictedTo(Authority.ADMIN_USER)
      final AuthUser authUser) {

    // Category types take no language or paging; the full list is returned.
    AdminCategoryTypesDTO dto = new AdminCategoryTypesDTO(this.categoryTypeService.getCategoryTypes());
    return SquireResponse.asJsonResponse(dto, Response.Status.OK);
  }

}

/*
 * Serves the admin JSON API for contest templates: create, list with paging and filters, fetch
 * one, update, and switch a template's active flag on or off. Each handler works out a
 * LanguageCode through ParamValidator, passes the work to BaseContestTemplateService, and wraps
 * the result in a SquireResponse. Create and update then read the saved template back in the same
 * language and return that stored copy as a ContestTemplateDTO. The class is a Guice singleton, so
 * every request shares its injected fields, and it keeps no per-request state in fields.
 */
package com.braredor.squire.api.admin.contest;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.model.ContestTemplate;
import com.braredor.model.LanguageCode;
import com.braredor.service.BaseContestTemplateService;
import com.braredor.squire.api.admin.contest.dto.ContestTemplateDTO;
import com.braredor.squire.api.admin.contest.dto.ContestTemplatesDTO;
import com.braredor.squire.api.admin.contest.form.ContestTemplateForm;
import com.braredor.squire.api.exception.NoSuchContestTemplateException;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.dropwizard.jersey.params.DateTimeParam;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.validation.Valid;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Path("/admin/contestTemplates")
@Produces("application/json")
@DropwizardResource
@Singleton
public class ContestTemplatesResource {

    /**
     * Guice injects these fields after construction, so they are still null inside any
     * constructor. They are only read afterwards, by every concurrent request.
     */
    @Inject
    private BaseContestTemplateService baseContestTemplateService;
    @Inject
    private ParamValidator paramValidator;
    /**
     * Supplies every timestamp handed to the service. Create and update each read it once, so one
     * request uses a single now.
     */
    @Inject
    private Clock clock;

    /**
     * Any Throwable raised in the try becomes a FAILURE response carrying the exception's message,
     * which can be null. That includes a failed language lookup or a service error.
     */
    @Timed
    @POST
    public Response createContestTemplate(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                          @Valid ContestTemplateForm contestTemplateInput){
        try {
            // This overload takes no query parameter, so create and update use only the language
            // derived for the authenticated user.
            String languageCode = paramValidator.getLanguageForRequest(authUser);
            // get on the lookup result throws when no LanguageCode matches the code. Here the
            // catch below turns that into a FAILURE response.
            final LanguageCode language = LanguageCode.findByCode(languageCode).get();

            final DateTime now = clock.now();
            final ContestTemplate template = contestTemplateInput.toContestTemplate(language);
            baseContestTemplateService.createContestTemplate(template, now);

            // The id is read from the same template instance after the create call, so this relies
            // on the service having set the new id on it. The re-read returns what was stored
            // rather than the submitted form, and an absent result gives FAILURE rather than
            // NOT_FOUND.
            final Optional<ContestTemplate> optTemplate = baseContestTemplateService.getContestTemplate(template.getId().getNonNull(), language);
            if(!optTemplate.isPresent()){
                return new SquireResponse(ResultCode.FAILURE, "Failed to save template").toJsonResponse();
            }
            ContestTemplateDTO dto = new ContestTemplateDTO(optTemplate.get());
            return SquireResponse.asJsonResponse(dto, Response.Status.OK);
        } catch (Throwable thr) {
            return new SquireResponse(ResultCode.FAILURE, thr.getMessage()).toJsonResponse();
        }
    }

    @Timed
    @GET
    public Response getContestTemplates(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                         @QueryParam("requestTime") Optional<DateTimeParam> requestTimeParam,
                                         @QueryParam("languageCode") Optional<String> languageCodeParam,
                                         @QueryParam("query") Optional<String> queryParam,
                                         @QueryParam("active") Optional<Boolean> activeParam,
                                         @QueryParam("sortField") Optional<String> sortFieldParam,
                                         @QueryParam("sortAsc")Optional<Boolean> sortAscParam,
                                         @QueryParam("limit") Optional<Integer> limitParam,
                                         @QueryParam("offset") Optional<Integer> offsetParam) {
        // Unlike create and update, this passes the languageCode query parameter to the validator
        // along with the user. With no try block here, a failed lookup or a service error
        // propagates out of the handler instead of becoming a SquireResponse.
        String languageCode = paramValidator.getLanguageForRequest(languageCodeParam, authUser);
        LanguageCode language = LanguageCode.findByCode(languageCode).get();
        // The literals 20 and 100 are passed straight to the validator. The same PagingParams
        // object drives the query and is echoed in the DTO, so the response reports the paging
        // actually applied.
        PagingParams pagingParams = paramValidator.setAndValidatePagingParams(limitParam, offsetParam, 20, 100);
        List<ContestTemplate> templates = baseContestTemplateService.getContestTemplates(language, pagingParams, queryParam, activeParam, sortFieldParam, sortAscParam);
        // The count call gets no paging or sort arguments, so totalCount covers every template
        // matching language, query and active. For example, 57 matches returned 20 at a time still
        // report a totalCount of 57.
        int totalCount = baseContestTemplateService.getContestTemplatesCount(language, queryParam, activeParam);
        ContestTemplatesDTO dto = new ContestTemplatesDTO(templates, totalCount, pagingParams);
        return SquireResponse.asJsonResponse(dto, Response.Status.OK);
    }

    /**
     * The {id: \d+} pattern means only all-digit ids reach the id routes. For example,
     * /admin/contestTemplates/42 matches, while /admin/contestTemplates/abc matches none of them.
     */
    @Timed
    @GET
    @Path("{id: \\d+}")
    public Response getContestTemplate(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                       @PathParam("id") Long contestTemplateId,
                                       @QueryParam("languageCode") Optional<String> languageCodeParam){
        String languageCode = paramValidator.getLanguageForRequest(languageCodeParam, authUser);
        final LanguageCode language = LanguageCode.findByCode(languageCode).get();
        // An absent template yields a NOT_FOUND response with no message, not an exception.
        Optional<ContestTemplate> optTemplate = baseContestTemplateService.getContestTemplate(contestTemplateId, language);
        if(!optTemplate.isPresent()){
            return new SquireResponse(ResultCode.NOT_FOUND).toJsonResponse();
        }
        ContestTemplateDTO dto = new ContestTemplateDTO(optTemplate.get());
        return SquireResponse.asJsonResponse(dto, Response.Status.OK);
    }

    @Timed
    @PUT
    @Path("{id: \\d+}/disable")
    public Response disableContestTemplate(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                           @PathParam("id") Long contestTemplateId) {
        // Whatever the service returns is not used here. The reply is a default SquireResponse
        // unless the service throws, and with no catch here that exception propagates.
        baseContestTemplateService.toggleContestTemplateActive(contestTemplateId, false, clock.now());
        return new SquireResponse().toJsonResponse();
    }

    @Timed
    @PUT
    @Path("{id: \\d+}/enable")
    public Response enableContestTemplate(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                          @PathParam("id") Long contestTemplateId) {
        // Mirrors disableContestTemplate with the active flag set to true.
        baseContestTemplateService.toggleContestTemplateActive(contestTemplateId, true, clock.now());
        return new SquireResponse().toJsonResponse();
    }

    @Timed
    @PUT
    @Path("{id: \\d+}")
    public Response updateContestTemplate(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                          @PathParam("id") Long contestTemplateId,
                                          @Valid ContestTemplateForm contestTemplateInput){
        try {
            String languageCode = paramValidator.getLanguageForRequest(authUser);
            final LanguageCode language = LanguageCode.findByCode(languageCode).get();

            final DateTime now = clock.now();
            // The path id is written onto the form before conversion. It therefore overrides any
            // id sent in the body, and the converted template targets the template named in the
            // URL.
            contestTemplateInput.setId(contestTemplateId);
            final ContestTemplate template = contestTemplateInput.toContestTemplate(language);
            // Unlike create, the update call also receives the language explicitly.
            baseContestTemplateService.updateContestTemplate(template, language, now);

            final Optional<ContestTemplate> optTemplate = baseContestTemplateService.getContestTemplate(template.getId().getNonNull(), language);
            if(!optTemplate.isPresent()){
                // Thrown rather than returned so the dedicated catch maps it to NOT_FOUND; that
                // catch also receives any NoSuchContestTemplateException the service itself
                // throws. It must stay ahead of the Throwable catch, since Java rejects catching a
                // subclass after its superclass.
                throw new NoSuchContestTemplateException("Could not find template after update!");
            }
            ContestTemplateDTO dto = new ContestTemplateDTO(optTemplate.get());
            return SquireResponse.asJsonResponse(dto, Response.Status.OK);
        } catch (NoSuchContestTemplateException ex) {
            return new SquireResponse(ResultCode.NOT_FOUND, ex.getMessage()).toJsonResponse();
        } catch (Throwable thr) {
            return new SquireResponse(ResultCode.FAILURE, thr.getMessage()).toJsonResponse();
        }
    }
}

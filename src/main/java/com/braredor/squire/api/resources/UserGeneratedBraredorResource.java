/*
 * Manages braredors under /user/braredor. Standard users can create them, standard or guest users
 * can copy them as a pickem or modify ones they created, and admin users can read one with its
 * bonded contests and pages, bind or unbind questions, and list its questions. Each handler
 * resolves a language code through ParamValidator, takes any timestamp from the injected Clock,
 * and delegates to BraredorService, PageService or QuestionService. Service exceptions are mapped
 * to HTTP statuses or ResultCodes. Responses are built either by Utilities.createJsonResponse or
 * by SquireResponse, depending on the handler.
 */
package com.braredor.squire.api.resources;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.admin.StatusStringOutput;
import com.braredor.squire.api.admin.braredor.entity.AdminAddBraredorInput;
import com.braredor.squire.api.admin.braredor.entity.AdminBindQuestionToBraredorInput;
import com.braredor.squire.api.admin.braredor.entity.AdminBraredorOutput;
import com.braredor.squire.api.admin.braredor.entity.AdminModifyBraredorInput;
import com.braredor.squire.api.admin.braredor.entity.AdminRemoveQuestionFromBraredorInput;
import com.braredor.squire.api.admin.question.entity.AdminQuestionOutput;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.exception.InvalidQuestionException;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.service.BraredorService;
import com.braredor.squire.app.service.PageService;
import com.braredor.squire.app.service.QuestionService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.dao.NoSuchBraredorException;
import com.braredor.squire.dao.NoSuchBraredorQuestionException;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.validation.Valid;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/user/braredor")
@Produces({"application/json"})
@DropwizardResource
public class UserGeneratedBraredorResource {

    @Inject
    private BraredorService braredorService;

    @Inject
    private PageService pageService;

    @Inject
    private QuestionService questionService;

    @Inject
    private Clock clock;

    @Inject
    private ParamValidator paramValidator;

    @POST
    @Timed
    public final Response addBraredor(@RestrictedTo(Authority.STANDARD_USER) final AuthUser authUser,
                                   @Valid AdminAddBraredorInput input) {
        // Here the language comes from the authenticated user alone; the admin reads below also
        // accept an explicit languageCode parameter.
        String languageCode = paramValidator.getLanguageForRequest(authUser);

        // The creator id goes on the input before conversion and again on the converted Braredor,
        // so the record handed to the service names the caller as creator whatever toBraredor
        // copies.
        input.setCreatedBy(authUser.getId());
        Braredor braredor = input.toBraredor();
        braredor.setCreatedBy(authUser.getId());

        // A single timestamp is taken per request and passed to the service.
        DateTime requestTime = clock.now();
        try {
            // The contests and pages named in the input are added together with the braredor.
            // NoSuchBraredorException maps to 400 with a status string, while
            // InvalidQuestionException maps to a FAILURE SquireResponse carrying the exception
            // message.
            braredorService.add(braredor, input.getContests(), input.getPages(), languageCode, requestTime);
        } catch (NoSuchBraredorException e) {
            return Utilities.createJsonResponse(Response.Status.BAD_REQUEST, new StatusStringOutput(e.getMessage()));
        } catch (InvalidQuestionException ex) {
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        }

        // The output is built from the same Braredor instance that was handed to add.
        return Utilities.createJsonResponse(Response.Status.OK, new AdminBraredorOutput(braredor));
    }

    @POST
    @Timed
    @Path("{id: \\d+}/asPickem")
    public final Response copyBraredorAsPickem(@RestrictedTo({Authority.STANDARD_USER, Authority.GUEST_USER}) final AuthUser authUser,
                                            @PathParam("id") final Long id) {

        // Language resolution sits inside the try, so any failure in this handler becomes a
        // response. NoSuchBraredorException gives NOT_FOUND, and any other Throwable gives FAILURE
        // with no message.
        try {
            String languageCode = paramValidator.getLanguageForRequest(authUser);
            Braredor braredor = braredorService.copyBraredorWithEvenOdds(id, clock.now(), languageCode);
            return SquireResponse.asJsonResponse(new AdminBraredorOutput(braredor), Response.Status.OK);
        } catch (NoSuchBraredorException ex) {
            return new SquireResponse(ResultCode.NOT_FOUND).toJsonResponse();
        } catch (Throwable thr) {
            return new SquireResponse(ResultCode.FAILURE).toJsonResponse();
        }
    }

    @PUT
    @Timed
    public final Response modifyBraredor(@RestrictedTo({Authority.STANDARD_USER, Authority.GUEST_USER}) final AuthUser authUser,
                                      @Valid AdminModifyBraredorInput adminModifyBraredorInput) {
        // A null id is rejected with 400 before any lookup, because ownership can only be checked
        // against an existing record.
        if (adminModifyBraredorInput.getId() == null) {
            return Utilities.createJsonResponse(Response.Status.BAD_REQUEST, "`id` should be specified");
        }
        String languageCode = paramValidator.getLanguageForRequest(authUser);

        // The existing record is loaded only to confirm it exists and to read its creator.
        Optional<Braredor> existing = braredorService.get(adminModifyBraredorInput.getId(), null, languageCode);
        if (!existing.isPresent()) {
            return Utilities.createJsonResponse(Response.Status.NOT_FOUND, "There is no braredor with ID of `" + adminModifyBraredorInput.getId() + "`");
        }
        // Objects.equals handles a null creator on either side. A stored record with no creator
        // therefore matches only a caller whose id is also null; anyone else gets 403.
        if (!Objects.equals(authUser.getId(), existing.get().getCreatedBy())) {
            return Utilities.createJsonResponse(Response.Status.FORBIDDEN, "Not allowed to modify this braredor");
        }

        // The update is built from the input alone; the loaded record is not merged into it.
        Braredor braredor = adminModifyBraredorInput.toBraredor();
        DateTime requestTime = clock.now();
        try {
            // If the record is gone by the time update runs, NoSuchBraredorException still maps to
            // 404.
            braredorService.update(braredor, languageCode, requestTime);
        } catch (NoSuchBraredorException e) {
            return Utilities.createJsonResponse(Response.Status.NOT_FOUND, e.getMessage());
        }

        return Utilities.createJsonResponse(Response.Status.OK, new AdminBraredorOutput(braredor));
    }

    @GET
    @Timed
    public final Response getBraredor(@RestrictedTo(Authority.ADMIN_USER) final AuthUser authUser, @QueryParam("id") final Long braredorId, @QueryParam("languageCode") Optional<String> languageCode) {

        // A missing id query parameter yields 400 before any lookup.
        if (braredorId == null) {
            return SquireResponse.asJsonResponse("`braredorId` should be defined", Response.Status.BAD_REQUEST);
        }


        // This overload also receives the optional languageCode query parameter alongside the
        // user.
        String calculatedLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);
        Optional<Braredor> braredor = braredorService.get(braredorId, null, calculatedLanguageCode);
        if (!braredor.isPresent()) {
            return SquireResponse.asJsonResponse("There is no braredor with ID of `" + braredorId + "`", Response.Status.NOT_FOUND);
        }

        // Contests and pages are loaded with the same resolved language code as the braredor, then
        // combined into one output.
        List<ContestBraredor> bondedContests = braredorService.loadBondedContests(braredor.get(), calculatedLanguageCode);
        List<Page> bondedPages = pageService.getManyForBraredor(braredor.get(), calculatedLanguageCode);

        AdminBraredorOutput output = new AdminBraredorOutput(braredor.get(), bondedContests, bondedPages);

        return SquireResponse.asJsonResponse(output, Response.Status.OK);
    }

    @POST
    @Path("question")
    @Timed
    public final Response addQuestionToBraredor(@RestrictedTo(Authority.ADMIN_USER) final AuthUser authUser, @Valid AdminBindQuestionToBraredorInput input) {
        // The Braredor and Question are built from ids only, with no existence check here.
        // InvalidQuestionException from the service becomes a 400 with its message.
        Braredor braredor = new Braredor(input.getBraredorId());
        Question question = new Question(input.getQuestionId());

        DateTime requestTime = clock.now();
        try {
            braredorService.addQuestion(braredor, question, requestTime);
        } catch (InvalidQuestionException e) {
            return Utilities.createJsonResponse(Response.Status.BAD_REQUEST, new StatusStringOutput(e.getMessage()));
        }

        return Utilities.createJsonResponse(Response.Status.OK, new StatusStringOutput("Question has been added to the braredor."));
    }

    @DELETE
    @Path("question")
    @Timed
    public final Response removeQuestionFromBraredor(@RestrictedTo(Authority.ADMIN_USER) final AuthUser authUser, @Valid AdminRemoveQuestionFromBraredorInput input) {
        // The stubs are again built from ids only. A missing braredor-question binding surfaces as
        // NoSuchBraredorQuestionException and maps to 404.
        Braredor braredor = new Braredor(input.getBraredorId());
        Question question = new Question(input.getQuestionId());

        try {
            braredorService.removeQuestion(braredor, question);
        } catch (NoSuchBraredorQuestionException e) {
            return Utilities.createJsonResponse(Response.Status.NOT_FOUND, new StatusStringOutput(e.getMessage()));
        }

        return Utilities.createJsonResponse(Response.Status.OK, new StatusStringOutput("Question has been removed from the braredor."));
    }

    @GET
    @Path("questions")
    @Timed
    public final Response getBraredorQuestions(@RestrictedTo(Authority.ADMIN_USER) final AuthUser authUser, @QueryParam("braredorId") Long braredorId, @QueryParam("languageCode") Optional<String> languageCode) {

        // A missing braredorId yields 400 before the service is called.
        if (braredorId == null) {
            return Utilities.createJsonResponse(Response.Status.BAD_REQUEST, "`braredorId` should be defined");
        }

        String calculatedLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);
        // The query takes a stub Braredor carrying just the id. If the service returns an empty
        // list, the reply is 200 with an empty JSON array.
        List<Question> questions = questionService.getManyForBraredor(new Braredor(braredorId), null, calculatedLanguageCode);
        // The result list is presized to the question count, and each question is wrapped in an
        // AdminQuestionOutput with a null second argument.
        List<AdminQuestionOutput> result = new ArrayList<>(questions.size());
        for (Question question : questions) {
            result.add(new AdminQuestionOutput(question, null));
        }
        return Utilities.createJsonResponse(Response.Status.OK, result);
    }
}

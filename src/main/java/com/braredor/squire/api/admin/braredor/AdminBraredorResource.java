/*
 * Serves admin HTTP endpoints under /admin/braredor that create, copy, modify and read braredors
 * and bind or unbind questions to them, returning JSON. Most handlers resolve a language code
 * through ParamValidator and read the current time from the injected Clock before delegating
 * persistence to BraredorService. PageService and QuestionService are used only by the two read
 * endpoints that list bound pages and questions. Each handler catches specific service exceptions
 * and maps them to its own HTTP status, so the response code depends on which exception the
 * service throws. As a Guice singleton, one instance serves all requests and holds only injected
 * collaborators.
 */
package com.braredor.squire.api.admin.braredor;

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
import com.braredor.squire.api.exception.ContestClosedException;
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

import javax.validation.Valid;
import javax.ws.rs.DELETE;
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

@Singleton
@Path("/admin/braredor")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class AdminBraredorResource {

    @Inject
    private BraredorService braredorService;

    @Inject
    private PageService pageService;

    @Inject
    private QuestionService questionService;

    /**
     * Every timestamp handed to the service comes from this injected clock, read once per request.
     */
    @Inject
    private Clock clock;

    @Inject
    private ParamValidator paramValidator;

    /**
     * Adding the Braredor
     *
     */
    @POST
    @Timed
    public final Response addBraredor(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                   @Valid AdminAddBraredorInput input) {

        // The language comes only from the authenticated user here, because this handler accepts
        // no languageCode query value, unlike the GET handlers below.
        final String languageCode = paramValidator.getLanguageForRequest(authUser);

        // The creator must be set before toBraredor so the built braredor records it.
        input.setCreatedBy(authUser.getId());
        final Braredor braredor = input.toBraredor();

        // A single clock reading is taken per request and passed to add as the creation time.
        final DateTime now = clock.now();

        try {
            // Contests and pages are bound in the same service call that creates the braredor.
            braredorService.add(braredor, input.getContests(), input.getPages(), languageCode, now);
        } catch (ContestClosedException ex) {
            // ContestClosedException maps to 400 with its message wrapped in StatusStringOutput,
            // and the handler returns before building any output.
            return Utilities.createJsonResponse(Response.Status.BAD_REQUEST, new StatusStringOutput(ex.getMessage()));
        }
        catch (InvalidQuestionException ex) {
            // InvalidQuestionException is reported through SquireResponse with FAILURE instead, so
            // its HTTP status is whatever toJsonResponse assigns to that result code.
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage())
                    .toJsonResponse();
        }

        // The output is built from the braredor object that was passed to add.
        return Utilities.createJsonResponse(Response.Status.OK, new AdminBraredorOutput(braredor));
    }

    /**
     * The path regex admits only digits for id, so /admin/braredor/12/asPickem reaches this method
     * and /admin/braredor/abc/asPickem does not.
     */
    @POST
    @Timed
    @Path("{id: \\d+}/asPickem")
    public final Response copyBraredorAsPickem(
        @RestrictedTo(Authority.ADMIN_USER) final AuthUser authUser,
        @PathParam("id") final Long id)
    {
      try {

        final String languageCode = paramValidator.getLanguageForRequest(authUser);

        final Braredor braredor = braredorService.copyBraredorWithEvenOdds(id, clock.now(), languageCode);

        return SquireResponse.asJsonResponse(new AdminBraredorOutput(braredor), Response.Status.OK);
      } catch (NoSuchBraredorException ex) {
        return new SquireResponse(ResultCode.NOT_FOUND).toJsonResponse();
      } catch (Throwable thr) {
        // Any other Throwable, including runtime exceptions and Errors, becomes a FAILURE response
        // with no message, so the cause does not reach the client.
        return new SquireResponse(ResultCode.FAILURE).toJsonResponse();
      }
    }

    @PUT
    @Timed
    public final Response modifyBraredor(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
            @Valid AdminModifyBraredorInput adminModifyBraredorInput) {

        // The PUT body must carry the id of the braredor to change, and it is checked before any
        // language lookup or service call.
        if(adminModifyBraredorInput.getId() == null) {
            return Utilities.createJsonResponse(Response.Status.BAD_REQUEST, "`id` should be specified");
        }

        final String languageCode = paramValidator.getLanguageForRequest(authUser);

        final Braredor braredor = adminModifyBraredorInput.toBraredor();

        final DateTime now = clock.now();

        try {
            // A NoSuchBraredorException from update becomes 404, with the exception message as the
            // body.
            braredorService.update(braredor, languageCode, now);
        } catch(NoSuchBraredorException ex) {
            return Utilities.createJsonResponse(Response.Status.NOT_FOUND, ex.getMessage());
        }

        // Echoes the submitted braredor rather than reloading it after the update.
        return Utilities.createJsonResponse(Response.Status.OK, new AdminBraredorOutput(braredor));

    }

    /**
     * This is the only handler in the class also open to STANDARD_USER; every other handler
     * requires ADMIN_USER.
     */
    @GET
    @Timed
    public final Response getBraredor(
            @RestrictedTo({Authority.ADMIN_USER, Authority.STANDARD_USER}) AuthUser authUser,
            @QueryParam("id") Long braredorId,
            @QueryParam("contestId") Long contestId,
            @QueryParam("languageCode") Optional<String> languageCode) {

        if(braredorId == null) {
            return SquireResponse.asJsonResponse("`braredorId` should be defined",
                    Response.Status.BAD_REQUEST);
        }

        // ParamValidator combines the optional languageCode query value with the user to choose
        // the one language used for every lookup below.
        final String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);

        // contestId is null when the query omits it, and it is passed through unchanged.
        Optional<Braredor> braredor = braredorService.get(braredorId, contestId, effectiveLanguageCode);

        if(!braredor.isPresent()) {
            return SquireResponse.asJsonResponse("There is no braredor with ID of `" + braredorId + "`",
                    Response.Status.NOT_FOUND);
        }

        // Bound contests and pages are loaded only after the braredor is known to exist, and they
        // use the same effective language.
        List<ContestBraredor> bondedContests = braredorService.loadBondedContests(braredor.get(), effectiveLanguageCode);

        List<Page> bondedPages = pageService.getManyForBraredor(braredor.get(), effectiveLanguageCode);

        AdminBraredorOutput output = new AdminBraredorOutput(braredor.get(), bondedContests, bondedPages);

        return SquireResponse.asJsonResponse(output, Response.Status.OK);
    }

    /**
     * Adds a link between Braredor and Question.
     *
     * @param input
     * @return result
     */
    @POST
    @Path("question")
    @Timed
    public final Response addQuestionToBraredor(@RestrictedTo(Authority.ADMIN_USER) final AuthUser authUser,
            @Valid AdminBindQuestionToBraredorInput input) {
        // Only the IDs are copied into new Braredor and Question objects. Nothing is loaded or
        // checked here, so any validation of the pair happens inside addQuestion.
        final Braredor braredor = new Braredor(input.getBraredorId());
        final Question question = new Question(input.getQuestionId());
        final DateTime now = clock.now();
        try {
            braredorService.addQuestion(braredor, question, now);
        } catch(InvalidQuestionException ex) {
            // InvalidQuestionException becomes 400, with its message in a StatusStringOutput.
            return Utilities.createJsonResponse(Response.Status.BAD_REQUEST, new StatusStringOutput(ex.getMessage()));
        }
        return Utilities.createJsonResponse(Response.Status.OK,
                new StatusStringOutput("Question has been added to the braredor."));
    }

    /**
     * Removes a link between Braredor and Question.
     *
     * @param input
     * @return result
     */
    @DELETE
    @Path("question")
    @Timed
    public final Response removeQuestionFromBraredor(@RestrictedTo(Authority.ADMIN_USER) final AuthUser authUser,
            @Valid AdminRemoveQuestionFromBraredorInput input) {

        // As in addQuestionToBraredor, these objects carry only the IDs from the request body.
        final Braredor braredor = new Braredor(input.getBraredorId());
        final Question question = new Question(input.getQuestionId());
        try {
            // A missing braredor–question link is reported as 404.
            braredorService.removeQuestion(braredor, question);
        } catch(NoSuchBraredorQuestionException ex) {
            return Utilities.createJsonResponse(Response.Status.NOT_FOUND, new StatusStringOutput(ex.getMessage()));
        }
        return Utilities.createJsonResponse(Response.Status.OK,
            new StatusStringOutput("Question has been removed from the braredor."));
    }

    /**
     * Gets a list of Questions assigned to a certain Braredor.
     *
     * @param authUser
     * @param braredorId
     * @return a list of Questions or an error message
     */
    @GET
    @Path("questions")
    @Timed
    public final Response getBraredorQuestions(@RestrictedTo(Authority.ADMIN_USER) final AuthUser authUser,
                                            @QueryParam("braredorId") Long braredorId,
                                            @QueryParam("languageCode") Optional<String> languageCode) {
        // The check happens before language resolution, so a request without braredorId never
        // reaches the services.
        if(braredorId == null) {
            return Utilities.createJsonResponse(Response.Status.BAD_REQUEST, "`braredorId` should be defined");
        }

        final String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);

        // The questions are fetched for a Braredor holding only the id, and the second argument is
        // passed as null. No existence check is made here, so the response is whatever list the
        // service returns, possibly empty.
        final List<Question> braredorQuestions =
                questionService.getManyForBraredor(new Braredor(braredorId), null, effectiveLanguageCode);

        // The result is pre-sized to the question count, and each question is wrapped one-to-one
        // and in order, with null as the second constructor argument.
        final List<AdminQuestionOutput> result = new ArrayList<>(braredorQuestions.size());

        for(Question question : braredorQuestions) {
            result.add(new AdminQuestionOutput(question, null));
        }

        return Utilities.createJsonResponse(Response.Status.OK, result);
    }
}

/*
 * JAX-RS resource at /admin/question that reads one question with its linked contests, and
 * creates, updates and resolves questions. Each handler turns its input into a domain object,
 * resolves a language code through ParamValidator, and takes a timestamp from the injected Clock
 * where the service call needs one. It then delegates to QuestionService and wraps the result or
 * error with createJsonResponse. The GET handler accepts ADMIN_USER or STANDARD_USER; the three
 * write handlers accept ADMIN_USER only. Service exceptions are caught and mapped to 404 or 400
 * responses.
 */
package com.braredor.squire.api.admin.question;

import static com.braredor.squire.api.Utilities.createJsonResponse;
import static com.braredor.user.authority.Authority.ADMIN_USER;

import static com.braredor.user.authority.Authority.STANDARD_USER;
import static javax.ws.rs.core.MediaType.APPLICATION_JSON;
import static javax.ws.rs.core.Response.Status.BAD_REQUEST;
import static javax.ws.rs.core.Response.Status.NOT_FOUND;
import static javax.ws.rs.core.Response.Status.OK;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.admin.StatusStringOutput;
import com.braredor.squire.api.admin.question.entity.AdminAddQuestionInput;
import com.braredor.squire.api.admin.question.entity.AdminModifyQuestionInput;
import com.braredor.squire.api.admin.question.entity.AdminQuestionOutput;
import com.braredor.squire.api.admin.question.entity.AdminResolveQuestionInput;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.exception.QuestionResolutionException;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.QuestionResolution;
import com.braredor.squire.app.service.ContestService;
import com.braredor.squire.app.service.QuestionService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.dao.NoSuchAnswerException;
import com.braredor.squire.dao.NoSuchContestBraredorBindingException;
import com.braredor.squire.dao.NoSuchQuestionException;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.validation.Valid;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/admin/question")
@Produces(APPLICATION_JSON)
@DropwizardResource
public class AdminQuestionResource {
	@Inject private QuestionService questionService;
	@Inject private ContestService contestService;
	/**
	 * Supplies the DateTime passed to add, update and resolve, so these handlers read the time
	 * from this injected Clock and not from DateTime.now().
	 */
	@Inject private Clock clock;
	@Inject private ParamValidator paramValidator;

	@GET
	@Timed
	public final Response getQuestion(@RestrictedTo({ADMIN_USER, STANDARD_USER}) AuthUser authUser,
		@QueryParam("contestId") Long contestId,
		@QueryParam("questionId") Long questionId,
		@QueryParam("languageCode") Optional<String> languageCode) {

		// Only questionId is checked; contestId may be null and is passed unchanged to
		// questionService.get.
		if (questionId == null) {
			return createJsonResponse(BAD_REQUEST, "`questionId` should be defined");
		};

		// Combines the optional languageCode query parameter with the user; the same resolved code
		// is used for the question lookup and the linked-contest lookup.
		String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);
		Optional<Question> question = questionService.get(questionId, effectiveLanguageCode, contestId);
		// This lookup runs before the presence check, so it also runs for an unknown ID; in that
		// case its result is ignored and a 404 is returned.
		List<Contest> linkedContests = questionService.getContestsLinkedWithQuestions(questionId, effectiveLanguageCode);

		if (!question.isPresent()) {
			return createJsonResponse(NOT_FOUND, "There is no question with `" + questionId + "` ID");
		} else {
			return createJsonResponse(OK, new AdminQuestionOutput(question.get(), linkedContests));
		}
	}

	@POST
	@Timed
	public final Response addQuestion(@RestrictedTo(ADMIN_USER) AuthUser authUser,
		@Valid AdminAddQuestionInput questionInput) {
		Question question = questionInput.toQuestion();
		// Unlike the GET handler, there is no languageCode parameter here, so the language comes
		// from the user alone.
		String languageCode = paramValidator.getLanguageForRequest(authUser);
		DateTime now = clock.now();
		questionService.add(question, languageCode, now);
		// Uses the same Question instance that was passed to add, both for getId here and for the
		// response body.
		List<Contest> linkedContests = questionService.getContestsLinkedWithQuestions(question.getId(), languageCode);

		return createJsonResponse(OK, new AdminQuestionOutput(question, linkedContests));
	}

	@PUT
	@Timed
	public final Response modifyQuestion(@RestrictedTo(ADMIN_USER) AuthUser authUser,
		@Valid AdminModifyQuestionInput questionInput) {
		Question question = questionInput.toQuestion();
		String languageCode = paramValidator.getLanguageForRequest(authUser);
		DateTime now = clock.now();
		// Stays null only on the exception paths, which return before it is read.
		List<Contest> linkedContests = null;
		try {
			questionService.update(question, languageCode, now);
			linkedContests = questionService.getContestsLinkedWithQuestions(question.getId(), languageCode);
		} catch (NoSuchQuestionException e) {
			// A missing question and a missing contest binding both produce 404 with the
			// exception's message as the body.
			return createJsonResponse(NOT_FOUND, e.getMessage());
		} catch (NoSuchContestBraredorBindingException e) {
			return createJsonResponse(NOT_FOUND, e.getMessage());
		}

		return createJsonResponse(OK, new AdminQuestionOutput(question, linkedContests));
	}

	@POST
	@Path("resolve")
	@Timed
	public Response resolveQuestion(@RestrictedTo(ADMIN_USER) AuthUser authUser,
			@Valid AdminResolveQuestionInput resolveQuestionInput) {
		QuestionResolution questionResolution = resolveQuestionInput.toQuestionResolution();
		DateTime now = clock.now();
		try {
			// The resolution is recorded with the acting admin's id from the authenticated user.
			questionService.resolve(questionResolution, now, authUser.getId(), true);
		} catch (QuestionResolutionException | NoSuchQuestionException | NoSuchAnswerException e) {
			// All three failures become 400, with the message wrapped in StatusStringOutput,
			// whereas the other handlers pass plain strings to createJsonResponse.
			return createJsonResponse(BAD_REQUEST, new StatusStringOutput(e.getMessage()));
		}
		return createJsonResponse(OK, new StatusStringOutput("Question has been resolved."));
	}
}

/*
 * Admin-only JAX-RS resource at /admin/questions that returns one page of questions plus a total
 * count, and the list of question types. getQuestions applies defaults to the paging parameters
 * and validates them. It then parses the optional sort and filter strings, resolves the language
 * code and asks QuestionService for both the page and the count.
 */
package com.braredor.squire.api.admin.question;

import static com.braredor.squire.api.Utilities.createJsonResponse;
import static com.braredor.user.authority.Authority.ADMIN_USER;
import static javax.ws.rs.core.MediaType.APPLICATION_JSON;
import static javax.ws.rs.core.Response.Status.BAD_REQUEST;
import static javax.ws.rs.core.Response.Status.OK;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.admin.question.entity.AdminQuestionsOutput;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.QuestionFilter;
import com.braredor.squire.app.model.QuestionType;
import com.braredor.squire.app.model.QuestionsOrder;
import com.braredor.squire.app.service.QuestionService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

@Singleton
@Path("/admin/questions")
@Produces(APPLICATION_JSON)
@DropwizardResource
public class AdminQuestionsResource {
	@Inject private QuestionService questionService;
	@Inject private ParamValidator paramValidator;

	@GET
	@Timed
	public final Response getQuestions(@RestrictedTo(ADMIN_USER) AuthUser authUser,
		@QueryParam("query") Optional<String> query,
		@QueryParam("languageCode") Optional<String> languageCode,
		@QueryParam("limit") Optional<Integer> limit,
		@QueryParam("offset") Optional<Integer> offset,
		@QueryParam("sort") Optional<String> order,
		@QueryParam("filter") Optional<String> filter) {
		// Defaults when the parameters are omitted: offset 0 and limit 50.
		int offsetVal = offset.or(0);
		int limitVal = limit.or(50);
		if (offsetVal < 0) {
			return createJsonResponse(BAD_REQUEST, "`offset` should be greater or equal to zero");
		}
		// For example, limit=0 or limit=101 gets 400; limit=1 and limit=100 pass. Rejection
		// happens before any service call.
		if (limitVal < 1 || limitVal > 100) {
			return createJsonResponse(BAD_REQUEST, "`limit` should be between 1 and 100");
		}

		// Without a sort parameter QuestionsOrder.DEFAULT is used; with one,
		// QuestionsOrder.fromString decides how the string is read.
		QuestionsOrder orderVal = order.isPresent() ?
			QuestionsOrder.fromString(order.get()) :
			QuestionsOrder.DEFAULT;
		QuestionFilter filterVal = filter.isPresent() ?
			QuestionFilter.fromString(filter.get()) :
			QuestionFilter.ALL;
		String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);
		List<Question> questions = questionService.getMany(effectiveLanguageCode, query.orNull(), orderVal, filterVal, limitVal, offsetVal);
		// The count receives only the language and query; filter, order, limit and offset are not
		// passed, so it is not tied to the returned page.
		int totalCount = questionService.getCount(effectiveLanguageCode, query.orNull());

		return createJsonResponse(OK, new AdminQuestionsOutput(questions, totalCount));
	}

	@GET
	@Path("types")
	@Timed
	public final Response getQuestionTypes(@RestrictedTo(ADMIN_USER) AuthUser authUser) {
		List<QuestionType> questionTypes = questionService.getQuestionTypes();
		// This endpoint builds its response with SquireResponse.asJsonResponse instead of
		// createJsonResponse.
		return SquireResponse.asJsonResponse(questionTypes, OK);
	}
}

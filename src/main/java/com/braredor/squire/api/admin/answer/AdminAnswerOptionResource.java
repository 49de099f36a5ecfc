/*
 * Exposes admin-only JSON endpoints that update or create answer options. Each handler converts
 * its validated input into an AnswerOption, resolves the caller's language through ParamValidator,
 * reads the current time from the injected Clock, and hands all of these to AnswerService. Service
 * exceptions become JSON error responses instead of propagating. The add path first reads the
 * question's existing options so that the new option can be placed after the last of them.
 */
package com.braredor.squire.api.admin.answer;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.collections.BraredorCollections;
import com.braredor.squire.api.admin.StatusStringOutput;
import com.braredor.squire.api.admin.answer.dto.AnswerOptionDTO;
import com.braredor.squire.api.admin.answer.entity.AdminAddAnswerOptionInput;
import com.braredor.squire.api.admin.answer.entity.AdminModifyAnswerOptionInput;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.exception.AnswerOptionException;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.PositionInOrder;
import com.braredor.squire.app.service.AnswerService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.dao.NoSuchAnswerException;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.validation.Valid;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import org.joda.time.DateTime;

@Singleton
@Path("/admin/answerOption")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class AdminAnswerOptionResource {

   @Inject
   private AnswerService answerService;

   @Inject
   private Clock clock;

   @Inject
   private ParamValidator paramValidator;

   /**
    * PUT updates an existing option and may move it. A NoSuchAnswerException gives 404 with its
    * message. An AnswerOptionException gives a FAILURE SquireResponse. Otherwise the response is
    * 200 with a DTO built from the same AnswerOption instance that was passed to the service.
    */
   @PUT
   @Timed
   public final Response modifyAnswerOption(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser, @Valid AdminModifyAnswerOptionInput answerOptionInput) {

      AnswerOption answerOption = answerOptionInput.toAnswerOption();

      // The position is absent when the input names no neighbour id.
      PositionInOrder<AnswerOption> newPosition = answerOptionInput.toNewPosition();

      // Validate params
      String languageCode = paramValidator.getLanguageForRequest(authUser);

      // Time is read once, so the service receives a single timestamp for the whole update.
      DateTime now = clock.now();

      // Process
      try {
         answerService.update(answerOption, newPosition, languageCode, now);
      } catch (NoSuchAnswerException e) {
         StatusStringOutput entity = new StatusStringOutput(e.getMessage());
         return SquireResponse.asJsonResponse(entity, Status.NOT_FOUND);
      } catch (AnswerOptionException ex) {
         return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
      }

      return SquireResponse.asJsonResponse(new AnswerOptionDTO(answerOption), Status.OK);
   }

   /**
    * POST creates an option at the end of its question's list and replies with a fixed SUCCESS
    * message rather than the created option.
    */
   @POST
   @Timed
   public final Response addAnswerOption(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser, @Valid AdminAddAnswerOptionInput answerOptionInput) {

      AnswerOption newAnswerOption = answerOptionInput.toAnswerOption();
      // Validate params
      String languageCode = paramValidator.getLanguageForRequest(authUser);

      DateTime now = clock.now();

      // Process
      try {
         // Existing options are read in the request language, and the code takes the last element
         // of this list as the current tail.
         List<AnswerOption> answerOptions = answerService.getAnswerOptionsForQuestion(newAnswerOption.getQuestion(), languageCode);

         Optional<AnswerOption> lastAnswer = BraredorCollections.last(answerOptions);
         // For example, options [A, B] give relativeAfter(B). An empty list gives absolute
         // position 0.
         PositionInOrder<AnswerOption> position = lastAnswer.isPresent() ? PositionInOrder.relativeAfter(lastAnswer.get()) : PositionInOrder.<AnswerOption>absolute(0);
         answerService.add(newAnswerOption, position, languageCode, now);
      } catch (AnswerOptionException ex) {
         return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
      }

      return new SquireResponse(ResultCode.SUCCESS, "Answer option added").toJsonResponse();
   }

}

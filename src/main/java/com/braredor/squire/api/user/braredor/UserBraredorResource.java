/*
 * Handles an authenticated PUT that edits a question together with its answer options and its
 * contest binding. The request body is split into model objects, and the caller's language and the
 * current clock time are gathered. All of them go to the braredor service in one update call. Two
 * lookup exceptions from that call become FAILURE JSON responses, and a normal return yields an OK
 * status message.
 */
package com.braredor.squire.api.user.braredor;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.admin.StatusStringOutput;
import com.braredor.squire.api.admin.answer.entity.AdminModifyAnswerOptionInput;
import com.braredor.squire.api.admin.question.entity.AdminModifyQuestionInput;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.user.answer.UserModifyBraredorInput;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.PositionInOrder;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.service.users.braredor.UserBraredorService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.dao.NoSuchAnswerException;
import com.braredor.squire.dao.NoSuchContestBraredorBindingException;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.ArrayList;
import java.util.Collection;

import javax.validation.Valid;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/user/braredorEdit")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class UserBraredorResource {

   /**
    * Injected fields are shared across requests because the resource is a singleton, so the method
    * keeps all per-request data in locals.
    */
   @Inject
   private Clock clock;
   @Inject
   private ParamValidator paramValidator;
   @Inject
   private UserBraredorService userBraredorService;

   @PUT
   @Timed
   public final Response modifyBraredor(@RestrictedTo({Authority.ADMIN_USER, Authority.STANDARD_USER}) final AuthUser authUser,
           @Valid final UserModifyBraredorInput braredorModifiedData) {

      final AdminModifyQuestionInput questionInput = braredorModifiedData.getQuestions();
      Question question = questionInput.toQuestion();

      final ContestBraredor contestBraredor = braredorModifiedData.getContestBraredor().toContestBraredorBinding();

      final ArrayList<AdminModifyAnswerOptionInput> answerList = braredorModifiedData.getAnswerOptionInputList();
      // Language is resolved from the authenticated user, not from the request body.
      String languageCode = paramValidator.getLanguageForRequest(authUser);

      // Time is read once so the service receives one consistent timestamp for the whole update.
      DateTime now = clock.now();
      // Guava's Lists.transform returns a lazy view: toAnswerOption runs again each time the
      // service reads an element, not once here.
      Collection<AnswerOption> answerOption = Lists.transform(answerList, new Function<AdminModifyAnswerOptionInput, AnswerOption>() {
         @Override
         public AnswerOption apply(AdminModifyAnswerOptionInput ansModifiedData) {
            return ansModifiedData.toAnswerOption();
         }
      });
      // Only the first answer option supplies the new position, so the list needs at least one
      // entry; an empty list makes get(0) throw IndexOutOfBoundsException, which is not caught
      // here.
      PositionInOrder<AnswerOption> newPosition = answerList.get(0).toNewPosition();

      try {
         userBraredorService.update(question, answerOption, newPosition, contestBraredor, languageCode, now);
      } catch (NoSuchAnswerException e) {
         // Both known failures return the exception message under FAILURE, and any other exception
         // propagates out of the method.
         return new SquireResponse(ResultCode.FAILURE, e.getMessage()).toJsonResponse();
      } catch (NoSuchContestBraredorBindingException e) {
         return new SquireResponse(ResultCode.FAILURE, e.getMessage()).toJsonResponse();
      }
      return Utilities.createJsonResponse(Response.Status.OK, new StatusStringOutput("Braredor has been successfully updated"));
   }
}

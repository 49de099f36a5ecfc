/*
 * Turns any Throwable reaching the JAX-RS layer into a JSON SquireResponse whose HTTP status comes
 * from a ResultCode. Jersey not-found errors become NOT_FOUND and log at warn, Dropwizard
 * validation failures become BAD_REQUEST with their error list as message and log at debug, and
 * everything else becomes FAILURE and logs at error.
 */
package com.braredor.squire.api.exception;

import com.google.common.base.Joiner;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.sun.jersey.api.NotFoundException;
import com.yammer.dropwizard.validation.InvalidEntityException;

import java.util.List;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GenericExceptionMapper implements ExceptionMapper<Throwable>
{
	private static final Logger log = LoggerFactory.getLogger(GenericExceptionMapper.class);

	@Override
	public Response toResponse(Throwable ex)
	{
		ResultCode resultCode = ResultCode.FAILURE;
		// May be null for exceptions built without a message; only the validation branch replaces
		// it.
		String message=ex.getMessage();

		if (ex instanceof NotFoundException)
		{
			resultCode = ResultCode.NOT_FOUND;
			log.warn(ex.getMessage());
		}
		else if (ex instanceof InvalidEntityException)
		{
			List<String> errors = ((InvalidEntityException)ex).getErrors();
			// Errors ["a", "b"] give the message "a\nb"; an empty list falls back to the fixed
			// text.
			message = (errors.size() > 0)
					? Joiner.on("\n").join(errors)
					: "Entity did not pass validation. Please check all required fields for values:";
			resultCode = ResultCode.BAD_REQUEST;
			log.debug(ex.getMessage(), ex);
		}
		else
		{
			log.error(ex.getMessage(), ex);
		}
		return Response.status(resultCode.getHttpStatus())
				.entity(new SquireResponse(resultCode, message))
				.type(MediaType.APPLICATION_JSON_TYPE)
				.build();
	}
}

/*
 * Unchecked error for a failed delete of AbstractTimeStamped models. Messages come from the
 * model's toString, or for a list from the first element's class name and the list size.
 */
package com.braredor.exception.dao;

import com.braredor.exception.BaseBraredorRuntimeException;
import com.braredor.model.AbstractTimeStamped;

import java.util.List;

public class DeletionException extends BaseBraredorRuntimeException {

	private static final String MESSAGE_FORMAT = "Failed to delete %s";
	
	public DeletionException(AbstractTimeStamped model) {
		super(String.format(MESSAGE_FORMAT, model.toString()));
	}
	
	public DeletionException(AbstractTimeStamped model, Throwable cause) {
		super(String.format(MESSAGE_FORMAT, model.toString()), cause);
	}
	
	public DeletionException(List<? extends AbstractTimeStamped> models) {
		// The list must hold at least one model: three models of class a.B give "Failed to delete
		// a.B 3 models".
		super(String.format("Failed to delete %s %s models", models.get(0).getClass().getName(), models.size()));
	}

	public DeletionException(List<? extends AbstractTimeStamped> models, Throwable cause) {
		super(String.format("Failed to delete %s %s models", models.get(0).getClass().getName(), models.size()), cause);
	}

	public DeletionException() {
	}
}

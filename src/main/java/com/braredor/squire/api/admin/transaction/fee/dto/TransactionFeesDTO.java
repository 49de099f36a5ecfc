/*
 * Holds a list of transaction-fee DTOs together with a separate count for the response.
 */
package com.braredor.squire.api.admin.transaction.fee.dto;

import com.braredor.squire.app.model.TransactionFee;

import java.util.ArrayList;
import java.util.List;

public class TransactionFeesDTO {
	private List<TransactionFeeDTO> transactionFees;
	private Integer count;

	public TransactionFeesDTO() {

	}

	/**
	 * Builds one TransactionFeeDTO per model, keeping input order. The count is stored as passed
	 * and is not taken from the list size, so it need not match. A null list throws at size().
	 */
	public TransactionFeesDTO(List<TransactionFee> transactionFees,
			Integer count) {
		this.count = count;
		this.transactionFees = new ArrayList<>(transactionFees.size());
		for (TransactionFee transactionFee : transactionFees) {
			this.transactionFees.add(new TransactionFeeDTO(transactionFee));
		}
	}

	public List<TransactionFeeDTO> getTransactionFees() {
		return transactionFees;
	}

	public Integer getCount() {
		return count;
	}

	public void setTransactionFees(List<TransactionFeeDTO> transactionFees) {
		this.transactionFees = transactionFees;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

}

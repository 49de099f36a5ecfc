/*
 * Flattens a TransactionFee model, whose getters return Guava Optionals, into plain values for a
 * response. The ids and the fee are unwrapped through OptionalUtils.unwrap. The contest name and
 * creator fall back to an empty string, and paidOn falls back to null. The fee is stored as an
 * absolute value, so the sign of the model's amount is dropped. The setters and the no-argument
 * constructor let the object be filled in field by field instead.
 */
package com.braredor.squire.api.admin.transaction.fee.dto;

import com.google.common.base.Optional;
import com.braredor.squire.app.model.TransactionFee;
import com.braredor.squire.util.OptionalUtils;

import org.joda.time.DateTime;

public class TransactionFeeDTO {
	private Long userId;
	private Long contestId;
	private String contestName;
	private String contestCreater;
	private Long braredorId;
	private String braredorDescription;
	private Long transactionFee;
	private DateTime paidOn;

	public TransactionFeeDTO() {

	}

	public TransactionFeeDTO(TransactionFee transactionFee) {
		this.userId = OptionalUtils.unwrap(transactionFee.getUserId());
		this.contestId = OptionalUtils.unwrap(transactionFee.getContestId());
		Optional<String> cname = transactionFee
				.getContestName();
		// A null Optional and an absent Optional both give "". Guava's get never returns null, so
		// contestName is never null after construction.
		this.contestName = cname != null && cname.isPresent() ? cname.get() : "";
		Optional<String> contestCreateBy = transactionFee.getContestCreater();
		this.contestCreater = contestCreateBy != null
				&& contestCreateBy.isPresent() ? contestCreateBy.get() : "";
		this.braredorId = OptionalUtils.unwrap(transactionFee.getBraredorId());
		// Unlike the other fields, the braredor description is read without a null check, so a null
		// value here throws.
		this.braredorDescription = transactionFee.getBraredorDescription().getValue();
		// Takes the long value and then its absolute value, so a fee of -250 in the model is shown
		// as 250.
		this.transactionFee = Math
				.abs(OptionalUtils.unwrap(transactionFee.getTransactionFee()).longValue());
		// A null Optional and an absent one both end as null here, because orNull returns null
		// when the value is absent.
		if(transactionFee.getPaidOn() == null) {
			this.paidOn = null;
		}
		else {
			this.paidOn = transactionFee.getPaidOn().orNull();
		}
	}

	public Long getUserId() {
		return userId;
	}

	public Long getContestId() {
		return contestId;
	}

	public String getContestName() {
		return contestName;
	}

	public String getContestCreater() {
		return contestCreater;
	}

	public Long getBraredorId() {
		return braredorId;
	}

	public String getBraredorDescription() {
		return braredorDescription;
	}

	public Long getTransactionFee() {
		return transactionFee;
	}

	public DateTime getPaidOn() {
		return paidOn;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setContestId(Long contestId) {
		this.contestId = contestId;
	}

	public void setContestName(String contestName) {
		this.contestName = contestName;
	}

	public void setContestCreater(String contestCreater) {
		this.contestCreater = contestCreater;
	}

	public void setBraredorId(Long braredorId) {
		this.braredorId = braredorId;
	}

	public void setBraredorDescription(String braredorDescription) {
		this.braredorDescription = braredorDescription;
	}

	public void setTransactionFee(Long transactionFee) {
		this.transactionFee = transactionFee;
	}

	public void setPaidOn(DateTime paidOn) {
		this.paidOn = paidOn;
	}

}

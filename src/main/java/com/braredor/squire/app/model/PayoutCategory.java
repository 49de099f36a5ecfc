/*
 * Plain mutable payout category with an id, a name and a boxed active flag. It can be set up with
 * setters, with the id-only constructor or with the fluent Builder. The Builder keeps its own
 * values and copies them into a new instance on each build call, and any field that was never set
 * stays null.
 */
package com.braredor.squire.app.model;

public class PayoutCategory {

	private Long id;
	private String payoutCategoryName;
	/**
	 * A boxed Boolean, so null is allowed, unlike the primitive flag in PayoutCategoryDTO.
	 */
	private Boolean isActive;

	public PayoutCategory() {
	}

	public PayoutCategory(Long id) {
		this.id = id;
	}

	public static Builder builder() {
		return new Builder();
	}

	public Long getId() {
		return id;
	}

	public String getPayoutCategoryName() {
		return payoutCategoryName;
	}

	public Boolean getIsActive() {
		return isActive;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setPayoutCategoryName(String payoutCategoryName) {
		this.payoutCategoryName = payoutCategoryName;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public static class Builder {

		private Long id;
		private String payoutCategoryName;
		private Boolean isActive;

		/**
		 * Private, so builders are obtained only through PayoutCategory.builder().
		 */
		private Builder() {
		}

		public Builder withId(Long id) {
			this.id = id;
			return this;
		}

		public Builder withPayoutCategoryName(String payoutCategoryName) {
			this.payoutCategoryName = payoutCategoryName;
			return this;
		}

		public Builder withIsActive(Boolean isActive) {
			this.isActive = isActive;
			return this;
		}

		/**
		 * Each call gives a separate instance, so later with calls do not change objects already
		 * built.
		 */
		public PayoutCategory build() {
			PayoutCategory payoutCategory = new PayoutCategory();
			payoutCategory.setId(id);
			payoutCategory.setPayoutCategoryName(payoutCategoryName);
			payoutCategory.setIsActive(isActive);
			return payoutCategory;
		}

	}

}

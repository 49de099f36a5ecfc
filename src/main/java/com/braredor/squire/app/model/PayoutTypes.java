/*
 * Holds one payout type row: an id, a name and two Boolean flags. Values are set either through
 * plain setters or through a Builder whose build() copies each collected value into a new object
 * through those setters. The name is a free String and is not tied to the PayoutType enum here.
 */
package com.braredor.squire.app.model;

public class PayoutTypes {
	
	/**
	 * All four fields may be null; the flags are boxed, so unboxing an unset one throws
	 * NullPointerException.
	 */
	private Long id;
	private String payoutTypeName;
	private Boolean isSetAll;
	private Boolean isActive;
	
	public PayoutTypes() {
	}
	 
	public PayoutTypes(final Long id) {
        this.id = id;
    }
	
	public static Builder builder() {
        return new Builder();
    }
	
	public Long getId() {
		return id;
	}
	public String getPayoutTypeName() {
		return payoutTypeName;
	}
	public Boolean getIsSetAll() {
		return isSetAll;
	}
	public Boolean getIsActive() {
		return isActive;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setPayoutTypeName(String payoutTypeName) {
		this.payoutTypeName = payoutTypeName;
	}
	public void setIsSetAll(Boolean isSetAll) {
		this.isSetAll = isSetAll;
	}
	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}
	
	public static class Builder {
		
		private Long id;
		private String payoutTypeName;
		private Boolean isSetAll;
		private Boolean isActive;
		
		private Builder() {
        }
		 
		public Builder withId(final Long id) {
            this.id = id;
            return this;
        }
		  
        public Builder withPayoutTypeName(final String payoutTypeName) {
        	this.payoutTypeName = payoutTypeName;
            return this;
        }
        public Builder withIsSetAll(final Boolean isSetAll) {
        	this.isSetAll = isSetAll;
            return this;
        }
       
        public Builder withIsActive(final Boolean isActive) {
        	this.isActive = isActive;
            return this;
        }
        
		/**
		 * Each call makes a new, separate object, so one builder can produce several with the same
		 * values.
		 */
		public PayoutTypes build() {
			PayoutTypes payoutTypes = new PayoutTypes();
			payoutTypes.setId(id);
			payoutTypes.setPayoutTypeName(payoutTypeName);
			payoutTypes.setIsSetAll(isSetAll);
			payoutTypes.setIsActive(isActive);
			return payoutTypes;
		}
		
	}
	

}

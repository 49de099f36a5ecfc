/*
 * Holds an id plus a template type and label as a mutable bean, made either through its
 * constructors or through the nested builder, whose build step copies its collected values into a
 * fresh instance through the public setters.
 */
package com.braredor.squire.app.model;

public class BraredorBetTypeSelectionOptions {
	
	private Long id;
	
	private String templateType;
	
	private String templateLabel;
	
	/**
	 * Leaves all three fields null; the builder relies on this constructor before it calls the
	 * setters.
	 */
	public BraredorBetTypeSelectionOptions() {}
	
	/**
	 * Parameter names differ from the fields: type goes into templateType and label goes into
	 * templateLabel.
	 */
	public BraredorBetTypeSelectionOptions (Long id, String type, String label) {
		this.id = id;
		this.templateType = type;
		this.templateLabel = label;
	}
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTemplateType() {
		return templateType;
	}

	public void setTemplateType(String templateType) {
		this.templateType = templateType;
	}

	public String getTemplateLabel() {
		return templateLabel;
	}

	public void setTemplateLabel(String templateLabel) {
		this.templateLabel = templateLabel;
	}

	public static Builder builder() {
		return new Builder();
	}
	
	public static class Builder {
		private Long id;
		
		private String templateType;
		
		private String templateLabel;
		
		private Builder() {}
		
		public Builder withId(Long id) {
			this.id = id;
			return this;
		}
		
		public Builder withTemplateType (String templateType) {
			this.templateType = templateType;
			return this;
		}
		
		public Builder withTemplateLabel (String templateLabel) {
			this.templateLabel = templateLabel;
			return this;
		}
		
		/**
		 * Each call creates a new object from the builder's current values, so one builder can
		 * produce several equal instances, and any value never set stays null.
		 */
		public BraredorBetTypeSelectionOptions build() {
			BraredorBetTypeSelectionOptions braredorBetTypeSelectionOptions = new BraredorBetTypeSelectionOptions();
			braredorBetTypeSelectionOptions.setId(this.id);
			braredorBetTypeSelectionOptions.setTemplateType(this.templateType);
			braredorBetTypeSelectionOptions.setTemplateLabel(this.templateLabel);
			return braredorBetTypeSelectionOptions;
		}

	}
	
}

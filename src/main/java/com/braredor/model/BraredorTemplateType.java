/*
 * Holds a template type with an id, a type name, a label and an active flag, each a Knowable that
 * starts unknown. It follows the description template's pattern: Knowable, plain and Optional
 * setter overloads, and with-methods that merge only known values and return this.
 */
package com.braredor.model;

import com.braredor.knowable.Knowable;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class BraredorTemplateType extends AbstractIdentifiable {
	/**
	 * The id is assigned in the body because field initializers run after super(id) returns and
	 * set this class's id field to unknown; the body runs after them, so the known id stays.
	 */
	public BraredorTemplateType(Long id) {
		super(id);
		this.id = Knowable.known(id);
	}
	private Knowable<Long> id = Knowable.unknown();	
	private Knowable<String> templateType = Knowable.unknown();
	private Knowable<String> templateLabel = Knowable.unknown();
	private Knowable<Boolean> isActive = Knowable.unknown();
	@Override
	public void setId(Knowable<Long> id) {
		this.id=id;
	}
	public void setTemplateType(Knowable<String> templateType) {
		this.templateType=templateType;
	}
	public void setTemplateLabel(Knowable<String> templateLabel) {
		this.templateLabel=templateLabel;
	}
	public void setIsActive(Knowable<Boolean> isActive) {
		this.isActive=isActive;
	}
	public void setTemplateType(String templateType) {
		this.templateType=Knowable.known(templateType);
	}
	public void setTemplateLabel(String templateLabel) {
		this.templateLabel=Knowable.known(templateLabel);
	}
	public void setIsActive(Boolean isActive) {
		this.isActive=Knowable.known(isActive);
	}
	public void setTemplateType(com.google.common.base.Optional<String> templateType) {
		this.templateType=Knowable.knownFromOptional(templateType);
	}
	public void setTemplateLabel(com.google.common.base.Optional<String> templateLabel) {
		this.templateLabel=Knowable.knownFromOptional(templateLabel);
	}
	public void setIsActive(com.google.common.base.Optional<Boolean> isActive) {
		this.isActive=Knowable.knownFromOptional(isActive);
	}
	/**
	 * Ignores a null or unknown argument so that merging a partial object keeps current values;
	 * known values replace them through the Knowable setter.
	 */
	public BraredorTemplateType withTemplateType(Knowable<String> templateType) {
		if (templateType!=null && templateType.isKnown()) {
			setTemplateType(templateType);
		}
		return this;
	}
	public BraredorTemplateType withTemplateLabel(Knowable<String> templateLabel) {
		if (templateLabel!=null && templateLabel.isKnown()) {
			setTemplateLabel(templateLabel);
		}
		return this;
	}
	public BraredorTemplateType withIsActive(Knowable<Boolean> isActive) {
		if (isActive!=null && isActive.isKnown()) {
			setIsActive(isActive);
		}
		return this;
	}
	@Override
	public Knowable<Long> getId() {
		return this.id;
	}
	public Knowable<String> getTemplateType() {
		return this.templateType;
	}
	public Knowable<String> getTemplateLabel() {
		return this.templateLabel;
	}
	public Knowable<Boolean> getIsActive() {
		return this.isActive;
	}
}

/*
 * Holds a description template whose fields are each a Knowable that starts unknown, so a field
 * never set can be told apart from one given a value. Each field other than id can be set three
 * ways: from a Knowable as given, from a plain value wrapped with Knowable.known, or from a Guava
 * Optional through Knowable.knownFromOptional. The with-methods merge on top of these, copying
 * only known values so a partial update leaves other fields alone, and return this for chaining.
 */
package com.braredor.model;

import com.braredor.knowable.Knowable;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class BraredorDescriptionTemplate extends AbstractIdentifiable {
	/**
	 * The id goes first to the superclass constructor and then to the superclass setId(Long); this
	 * class's field initializers run between those two steps, right after super returns.
	 */
	public BraredorDescriptionTemplate(Long id) {
		super(id);
		setId(id);
	}
	private Knowable<Long> id = Knowable.unknown();	
	private Knowable<String> questionString = Knowable.unknown();
	private Knowable<Long> braredorTemplateTypeId = Knowable.unknown();
	private Knowable<String> templateType = Knowable.unknown();
	private Knowable<Boolean> isBonus = Knowable.unknown();
	private Knowable<BraredorTemplateType> braredorTemplateType = Knowable.unknown();
	/**
	 * Overrides the superclass id accessors so the id lives in the Knowable field declared here;
	 * unlike the other fields, id has no plain-value or Optional setter and no with-method in this
	 * class.
	 */
	@Override
	public void setId(Knowable<Long> id) {
		this.id=id;
	}
	/**
	 * Knowable-taking setters store the argument as given, including null or an unknown value, so
	 * they can put a field back to unknown.
	 */
	public void setQuestionString(Knowable<String> questionString) {
		this.questionString=questionString;
	}
	public void setBraredorTemplateTypeId(Knowable<Long> braredorTemplateTypeId) {
		this.braredorTemplateTypeId=braredorTemplateTypeId;
	}
	public void setTemplateType(Knowable<String> templateType) {
		this.templateType=templateType;
	}
	public void setIsBonus(Knowable<Boolean> isBonus) {
		this.isBonus=isBonus;
	}
	public void setBraredorTemplateType(Knowable<BraredorTemplateType> braredorTemplateType) {
		this.braredorTemplateType=braredorTemplateType;
	}
	/**
	 * Plain-value overloads wrap the argument as known. Each setter name has three overloads with
	 * unrelated parameter types, so a call with a bare null literal does not compile without a
	 * cast.
	 */
	public void setQuestionString(String questionString) {
		this.questionString=Knowable.known(questionString);
	}
	public void setBraredorTemplateTypeId(Long braredorTemplateTypeId) {
		this.braredorTemplateTypeId=Knowable.known(braredorTemplateTypeId);
	}
	public void setTemplateType(String templateType) {
		this.templateType=Knowable.known(templateType);
	}
	public void setIsBonus(Boolean isBonus) {
		this.isBonus=Knowable.known(isBonus);
	}
	public void setBraredorTemplateType(BraredorTemplateType braredorTemplateType) {
		this.braredorTemplateType=Knowable.known(braredorTemplateType);
	}
	public void setQuestionString(com.google.common.base.Optional<String> questionString) {
		this.questionString=Knowable.knownFromOptional(questionString);
	}
	public void setBraredorTemplateTypeId(com.google.common.base.Optional<Long> braredorTemplateTypeId) {
		this.braredorTemplateTypeId=Knowable.knownFromOptional(braredorTemplateTypeId);
	}
	public void setTemplateType(com.google.common.base.Optional<String> templateType) {
		this.templateType=Knowable.knownFromOptional(templateType);
	}
	public void setIsBonus(com.google.common.base.Optional<Boolean> isBonus) {
		this.isBonus=Knowable.knownFromOptional(isBonus);
	}
	public void setBraredorTemplateType(com.google.common.base.Optional<BraredorTemplateType> braredorTemplateType) {
		this.braredorTemplateType=Knowable.knownFromOptional(braredorTemplateType);
	}
	/**
	 * Skips a null or unknown argument, so merging a partly filled source never erases a value
	 * already held; a known value replaces the current one through the Knowable setter.
	 */
	public BraredorDescriptionTemplate withQuestionString(Knowable<String> questionString) {
		if (questionString!=null && questionString.isKnown()) {
			setQuestionString(questionString);
		}
		return this;
	}
	public BraredorDescriptionTemplate withBraredorTemplateTypeId(Knowable<Long> braredorTemplateTypeId) {
		if (braredorTemplateTypeId!=null && braredorTemplateTypeId.isKnown()) {
			setBraredorTemplateTypeId(braredorTemplateTypeId);
		}
		return this;
	}
	public BraredorDescriptionTemplate withTemplateType(Knowable<String> templateType) {
		if (templateType!=null && templateType.isKnown()) {
			setTemplateType(templateType);
		}
		return this;
	}
	public BraredorDescriptionTemplate withIsBonus(Knowable<Boolean> isBonus) {
		if (isBonus!=null && isBonus.isKnown()) {
			setIsBonus(isBonus);
		}
		return this;
	}
	public BraredorDescriptionTemplate withBraredorTemplateType(Knowable<BraredorTemplateType> braredorTemplateType) {
		if (braredorTemplateType!=null && braredorTemplateType.isKnown()) {
			setBraredorTemplateType(braredorTemplateType);
		}
		return this;
	}
	@Override
	public Knowable<Long> getId() {
		return this.id;
	}
	public Knowable<String> getQuestionString() {
		return this.questionString;
	}
	public Knowable<Long> getBraredorTemplateTypeId() {
		return this.braredorTemplateTypeId;
	}
	public Knowable<String> getTemplateType() {
		return this.templateType;
	}
	public Knowable<Boolean> getIsBonus() {
		return this.isBonus;
	}
	public Knowable<BraredorTemplateType> getBraredorTemplateType() {
		return this.braredorTemplateType;
	}
}

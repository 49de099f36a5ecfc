/*
 * Holds a question's data as Knowable fields that all start unknown, so callers can tell a field
 * that was never filled from one that was. Values come in through three setter forms per field.
 * One stores a Knowable as is, one wraps a plain value as known, and one passes a Guava Optional
 * through Knowable.knownFromOptional. Values go out through getters that return the Knowable
 * itself. The with* methods copy a field only when the given Knowable is known and then return
 * this, so several partial sources can be layered onto one instance. Answer options can be set
 * whole or grown one at a time with addAnswerOption.
 */
package com.braredor.model;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * getId and setId are overridden to read and write only this class's own id field, so the id a
 * caller sees always comes from here.
 */
public class JagQuestion extends AbstractIdentifiable {
	/**
	 * Set to known by the one-argument constructor; the no-argument constructor leaves it unknown.
	 */
	private Knowable<Long> id = Knowable.unknown();
	private Knowable<QuestionType> questionType = Knowable.unknown();
	private Knowable<Boolean> isActive = Knowable.unknown();
	private Knowable<Text> description = Knowable.unknown();
	private Knowable<Image> iconImage = Knowable.unknown();
	private Knowable<Image> iconImage2 = Knowable.unknown();
	private Knowable<Long> payoutTypeId = Knowable.unknown();
	private Knowable<String> payoutTypeName = Knowable.unknown();

	private Knowable<String> videoEmbedCode = Knowable.unknown();
	private Knowable<String> videoUrl = Knowable.unknown();
	private Knowable<Image> imageEmbed = Knowable.unknown();
	private Knowable<Boolean> preExpanded = Knowable.unknown();

	private Knowable<Page> eventPage = Knowable.unknown();
	private Knowable<DateTime> openTime = Knowable.unknown();
	private Knowable<DateTime> closeTime = Knowable.unknown();
	private Knowable<DateTime> resolutionTime = Knowable.unknown();
	private Knowable<DateTime> expectedResolutionTime = Knowable.unknown();

	/**
	 * Stays unknown until one of its setters runs or until addAnswerOption first runs, which then
	 * creates an empty ArrayList for it.
	 */
	private Knowable<List<JagAnswerOption>> answerOptions = Knowable.unknown();
	
	/**
	 * Maps a question to its id, for use with Guava's collection transforms.
	 */
	public static final Function<JagQuestion, Long> QUESTION_TO_ID = new Function<JagQuestion, Long>() {

		@Override
		public Long apply(JagQuestion input) {
			// get() is called without an isKnown check, so every question mapped here is expected
			// to carry a known id; a null input throws NullPointerException.
			return input.getId().get();
		}
		
	};

	/**
	 * Passes the id to the superclass and also records it here as known, so getId reports it
	 * straight away.
	 */
	public JagQuestion(Long id) {
		super(id);
		this.id = Knowable.known(id);
	}

	@Override
	public void setId(Knowable<Long> id) {
		this.id = id;
	}

	/**
	 * The Knowable-taking setters store their argument unchanged, so an unknown Knowable, or null,
	 * overwrites a known value; use withQuestionType and its siblings to keep the old value
	 * instead.
	 */
	public void setQuestionType(Knowable<QuestionType> questionType) {
		this.questionType = questionType;
	}

	public void setIsActive(Knowable<Boolean> isActive) {
		this.isActive = isActive;
	}

	public void setDescription(Knowable<Text> description) {
		this.description = description;
	}

	public void setIconImage(Knowable<Image> iconImage) {
		this.iconImage = iconImage;
	}

	public void setIconImage2(Knowable<Image> iconImage2) {
		this.iconImage2 = iconImage2;
	}

	public void setPayoutTypeId(Knowable<Long> payoutTypeId) {
		this.payoutTypeId = payoutTypeId;
	}

	public void setPayoutTypeName(Knowable<String> payoutTypeName) {
		this.payoutTypeName = payoutTypeName;
	}

	public void setVideoEmbedCode(Knowable<String> videoEmbedCode) {
		this.videoEmbedCode = videoEmbedCode;
	}

	public void setVideoUrl(Knowable<String> videoUrl) {
		this.videoUrl = videoUrl;
	}

	public void setImageEmbed(Knowable<Image> imageEmbed) {
		this.imageEmbed = imageEmbed;
	}

	public void setPreExpanded(Knowable<Boolean> preExpanded) {
		this.preExpanded = preExpanded;
	}

	public void setEventPage(Knowable<Page> eventPage) {
		this.eventPage = eventPage;
	}

	public void setOpenTime(Knowable<DateTime> openTime) {
		this.openTime = openTime;
	}

	public void setCloseTime(Knowable<DateTime> closeTime) {
		this.closeTime = closeTime;
	}

	public void setResolutionTime(Knowable<DateTime> resolutionTime) {
		this.resolutionTime = resolutionTime;
	}

	public void setExpectedResolutionTime(
			Knowable<DateTime> expectedResolutionTime) {
		this.expectedResolutionTime = expectedResolutionTime;
	}

	public void setAnswerOptions(Knowable<List<JagAnswerOption>> answerOptions) {
		this.answerOptions = answerOptions;
	}

	/**
	 * The plain-value setters always wrap with Knowable.known. Each field has three one-argument
	 * overloads with unrelated reference types, so a bare null literal does not compile without a
	 * cast.
	 */
	public void setQuestionType(QuestionType questionType) {
		this.questionType = Knowable.known(questionType);
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = Knowable.known(isActive);
	}

	public void setDescription(Text description) {
		this.description = Knowable.known(description);
	}

	public void setIconImage(Image iconImage) {
		this.iconImage = Knowable.known(iconImage);
	}

	public void setIconImage2(Image iconImage2) {
		this.iconImage2 = Knowable.known(iconImage2);
	}

	public void setPayoutTypeId(Long payoutTypeId) {
		this.payoutTypeId = Knowable.known(payoutTypeId);
	}

	public void setPayoutTypeName(String payoutTypeName) {
		this.payoutTypeName = Knowable.known(payoutTypeName);
	}

	public void setVideoEmbedCode(String videoEmbedCode) {
		this.videoEmbedCode = Knowable.known(videoEmbedCode);
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = Knowable.known(videoUrl);
	}

	public void setImageEmbed(Image imageEmbed) {
		this.imageEmbed = Knowable.known(imageEmbed);
	}

	public void setPreExpanded(Boolean preExpanded) {
		this.preExpanded = Knowable.known(preExpanded);
	}

	public void setEventPage(Page eventPage) {
		this.eventPage = Knowable.known(eventPage);
	}

	public void setOpenTime(DateTime openTime) {
		this.openTime = Knowable.known(openTime);
	}

	public void setCloseTime(DateTime closeTime) {
		this.closeTime = Knowable.known(closeTime);
	}

	public void setResolutionTime(DateTime resolutionTime) {
		this.resolutionTime = Knowable.known(resolutionTime);
	}

	public void setExpectedResolutionTime(DateTime expectedResolutionTime) {
		this.expectedResolutionTime = Knowable
				.known(expectedResolutionTime);
	}

	public void setAnswerOptions(List<JagAnswerOption> answerOptions) {
		this.answerOptions = Knowable.known(answerOptions);
	}

	/**
	 * The Optional setters leave the conversion to Knowable.knownFromOptional, which decides how
	 * an absent Optional is stored.
	 */
	public void setQuestionType(Optional<QuestionType> questionType) {
		this.questionType = Knowable.knownFromOptional(questionType);
	}

	public void setIsActive(Optional<Boolean> isActive) {
		this.isActive = Knowable.knownFromOptional(isActive);
	}

	public void setDescription(Optional<Text> description) {
		this.description = Knowable.knownFromOptional(description);
	}

	public void setIconImage(Optional<Image> iconImage) {
		this.iconImage = Knowable.knownFromOptional(iconImage);
	}

	public void setIconImage2(Optional<Image> iconImage2) {
		this.iconImage2 = Knowable.knownFromOptional(iconImage2);
	}

	public void setPayoutTypeId(Optional<Long> payoutTypeId) {
		this.payoutTypeId = Knowable.knownFromOptional(payoutTypeId);
	}

	public void setPayoutTypeName(Optional<String> payoutTypeName) {
		this.payoutTypeName = Knowable.knownFromOptional(payoutTypeName);
	}

	public void setVideoEmbedCode(Optional<String> videoEmbedCode) {
		this.videoEmbedCode = Knowable.knownFromOptional(videoEmbedCode);
	}

	public void setVideoUrl(Optional<String> videoUrl) {
		this.videoUrl = Knowable.knownFromOptional(videoUrl);
	}

	public void setImageEmbed(Optional<Image> imageEmbed) {
		this.imageEmbed = Knowable.knownFromOptional(imageEmbed);
	}

	public void setPreExpanded(Optional<Boolean> preExpanded) {
		this.preExpanded = Knowable.knownFromOptional(preExpanded);
	}

	public void setEventPage(Optional<Page> eventPage) {
		this.eventPage = Knowable.knownFromOptional(eventPage);
	}

	public void setOpenTime(Optional<DateTime> openTime) {
		this.openTime = Knowable.knownFromOptional(openTime);
	}

	public void setCloseTime(Optional<DateTime> closeTime) {
		this.closeTime = Knowable.knownFromOptional(closeTime);
	}

	public void setResolutionTime(Optional<DateTime> resolutionTime) {
		this.resolutionTime = Knowable.knownFromOptional(resolutionTime);
	}

	public void setExpectedResolutionTime(
			Optional<DateTime> expectedResolutionTime) {
		this.expectedResolutionTime = Knowable
				.knownFromOptional(expectedResolutionTime);
	}

	public void setAnswerOptions(Optional<List<JagAnswerOption>> answerOptions) {
		this.answerOptions = Knowable.knownFromOptional(answerOptions);
	}

	/**
	 * Copies the value only if the argument is non-null and known, then returns this for chaining.
	 * For example, q.withQuestionType(Knowable.unknown()) leaves a type set earlier in place,
	 * while a known argument replaces it. Each with* method below follows the same rule. None
	 * exists for id.
	 */
	public JagQuestion withQuestionType(Knowable<QuestionType> questionType) {
		if (questionType != null && questionType.isKnown()) {
			setQuestionType(questionType);
		}
		return this;
	}

	public JagQuestion withIsActive(Knowable<Boolean> isActive) {
		if (isActive != null && isActive.isKnown()) {
			setIsActive(isActive);
		}
		return this;
	}

	public JagQuestion withDescription(Knowable<Text> description) {
		if (description != null && description.isKnown()) {
			setDescription(description);
		}
		return this;
	}

	public JagQuestion withIconImage(Knowable<Image> iconImage) {
		if (iconImage != null && iconImage.isKnown()) {
			setIconImage(iconImage);
		}
		return this;
	}

	public JagQuestion withIconImage2(Knowable<Image> iconImage2) {
		if (iconImage2 != null && iconImage2.isKnown()) {
			setIconImage2(iconImage2);
		}
		return this;
	}

	public JagQuestion withPayoutTypeId(Knowable<Long> payoutTypeId) {
		if (payoutTypeId != null && payoutTypeId.isKnown()) {
			setPayoutTypeId(payoutTypeId);
		}
		return this;
	}

	public JagQuestion withPayoutTypeName(Knowable<String> payoutTypeName) {
		if (payoutTypeName != null && payoutTypeName.isKnown()) {
			setPayoutTypeName(payoutTypeName);
		}
		return this;
	}

	public JagQuestion withVideoEmbedCode(Knowable<String> videoEmbedCode) {
		if (videoEmbedCode != null && videoEmbedCode.isKnown()) {
			setVideoEmbedCode(videoEmbedCode);
		}
		return this;
	}

	public JagQuestion withVideoUrl(Knowable<String> videoUrl) {
		if (videoUrl != null && videoUrl.isKnown()) {
			setVideoUrl(videoUrl);
		}
		return this;
	}

	public JagQuestion withImageEmbed(Knowable<Image> imageEmbed) {
		if (imageEmbed != null && imageEmbed.isKnown()) {
			setImageEmbed(imageEmbed);
		}
		return this;
	}

	public JagQuestion withPreExpanded(Knowable<Boolean> preExpanded) {
		if (preExpanded != null && preExpanded.isKnown()) {
			setPreExpanded(preExpanded);
		}
		return this;
	}

	public JagQuestion withEventPage(Knowable<Page> eventPage) {
		if (eventPage != null && eventPage.isKnown()) {
			setEventPage(eventPage);
		}
		return this;
	}

	public JagQuestion withOpenTime(Knowable<DateTime> openTime) {
		if (openTime != null && openTime.isKnown()) {
			setOpenTime(openTime);
		}
		return this;
	}

	public JagQuestion withCloseTime(Knowable<DateTime> closeTime) {
		if (closeTime != null && closeTime.isKnown()) {
			setCloseTime(closeTime);
		}
		return this;
	}

	public JagQuestion withResolutionTime(Knowable<DateTime> resolutionTime) {
		if (resolutionTime != null && resolutionTime.isKnown()) {
			setResolutionTime(resolutionTime);
		}
		return this;
	}

	public JagQuestion withExpectedResolutionTime(
			Knowable<DateTime> expectedResolutionTime) {
		if (expectedResolutionTime != null
				&& expectedResolutionTime.isKnown()) {
			setExpectedResolutionTime(expectedResolutionTime);
		}
		return this;
	}

	/**
	 * Replaces the whole list reference when known; it does not merge with options already held.
	 */
	public JagQuestion withAnswerOptions(Knowable<List<JagAnswerOption>> answerOptions) {
		if (answerOptions != null && answerOptions.isKnown()) {
			setAnswerOptions(answerOptions);
		}
		return this;
	}

	/**
	 * Appends one option and lazily creates an empty ArrayList when the list is still unknown, so
	 * the first call on a fresh question yields a known one-element list. No duplicate check is
	 * made, so adding the same option twice lists it twice. If a Knowable setter stored null here,
	 * the isKnown call throws NullPointerException.
	 */
	public void addAnswerOption(JagAnswerOption answerOption) {
		if (!answerOptions.isKnown()) {
			answerOptions = Knowable.known(new ArrayList<JagAnswerOption>());
		}

		// By this point answerOptions is known, either from before or freshly created, so get()
		// yields the list that receives the option.
		answerOptions.get().add(answerOption);
	}

	/**
	 * Returns this class's own field, which the constructors and setId fill, not anything kept by
	 * the superclass.
	 */
	@Override
	public Knowable<Long> getId() {
		return id;
	}

	/**
	 * Every getter returns the stored Knowable itself, so callers check isKnown before calling
	 * get.
	 */
	public Knowable<QuestionType> getQuestionType() {
		return questionType;
	}

	public Knowable<Boolean> getIsActive() {
		return isActive;
	}

	public Knowable<Text> getDescription() {
		return description;
	}

	public Knowable<Image> getIconImage() {
		return iconImage;
	}

	public Knowable<Image> getIconImage2() {
		return iconImage2;
	}

	public Knowable<Long> getPayoutTypeId() {
		return payoutTypeId;
	}

	public Knowable<String> getPayoutTypeName() {
		return payoutTypeName;
	}

	public Knowable<String> getVideoEmbedCode() {
		return videoEmbedCode;
	}

	public Knowable<String> getVideoUrl() {
		return videoUrl;
	}

	public Knowable<Image> getImageEmbed() {
		return imageEmbed;
	}

	public Knowable<Boolean> getPreExpanded() {
		return preExpanded;
	}

	public Knowable<Page> getEventPage() {
		return eventPage;
	}

	public Knowable<DateTime> getOpenTime() {
		return openTime;
	}

	public Knowable<DateTime> getCloseTime() {
		return closeTime;
	}

	public Knowable<DateTime> getResolutionTime() {
		return resolutionTime;
	}

	public Knowable<DateTime> getExpectedResolutionTime() {
		return expectedResolutionTime;
	}

	public Knowable<List<JagAnswerOption>> getAnswerOptions() {
		return answerOptions;
	}

	/**
	 * Leaves every field unknown, including id, and runs the superclass's no-argument constructor.
	 */
	public JagQuestion() {}
}

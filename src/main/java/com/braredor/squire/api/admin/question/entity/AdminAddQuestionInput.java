/*
 * Jackson-bound request body for creating a question. It is polymorphic on the "questionType" JSON
 * property: QuestionTypeResolver maps that id to the Instant or Wager subclass, and the chosen
 * subclass's constructor fixes the type. Bean Validation requires a type, description, close time
 * and at least one valid answer option. toQuestion then converts the collected fields into a
 * domain Question, filling defaults for omitted values. Instant overrides every answer option's
 * odds to 1:1 as the options are set, while Wager keeps the odds sent by the client.
 */
package com.braredor.squire.api.admin.question.entity;

import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.impl.TypeIdResolverBase;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.braredor.squire.api.admin.answer.entity.AdminAddAnswerOptionInput;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.QuestionType;
import com.braredor.squire.app.model.Text;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.joda.time.DateTime;

/**
 * The class is abstract, so deserialization always goes through QuestionTypeResolver to pick a
 * concrete subclass.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "questionType")
@JsonTypeIdResolver(AdminAddQuestionInput.QuestionTypeResolver.class)
public abstract class AdminAddQuestionInput {
	@NotNull protected QuestionType questionType;
	@NotNull protected String description;
	/**
	 * Null is allowed; toQuestion turns null into true.
	 */
	protected Boolean isActive;
	protected Long iconImageId;
	protected Long icon2ImageId;
	protected String videoEmbedCode;
	protected String videoUrl;
	protected Long imageEmbedId;
	protected Boolean preExpanded;
	/**
	 * Null is allowed; toQuestion substitutes the current time.
	 */
	protected DateTime openTime;
	private Long contestId;
	@NotNull private DateTime closeTime;
	private DateTime expectedResolutionTime;
	private Long eventPageId;
	private Long payoutTypeId;
	@NotNull @Size(min = 1) @Valid
	protected List<AdminAddAnswerOptionInput> answerOptions;

	@JsonSetter("questionType")
	public void setQuestionType(QuestionType questionType) {
		this.questionType = questionType;
	}

	@JsonSetter("description")
	public void setDescription(String description) {
		this.description = description;
	}

	@JsonSetter("isActive")
	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	@JsonSetter("iconImageId")
	public void setIconImageId(Long iconImageId) {
		this.iconImageId = iconImageId;
	}

	@JsonSetter("icon2ImageId")
	public void setIcon2ImageId(Long icon2ImageId) {
		this.icon2ImageId = icon2ImageId;
	}

	@JsonSetter("openTime")
	public void setOpenTime(DateTime openTime) {
		this.openTime = openTime;
	}

	@JsonSetter("closeTime")
	public void setCloseTime(DateTime closeTime) {
		this.closeTime = closeTime;
	}

	@JsonSetter("expectedResolutionTime")
	public void setExpectedResolutionTime(DateTime expectedResolutionTime) {
		this.expectedResolutionTime = expectedResolutionTime;
	}

	@JsonSetter("eventPageId")
	public void setEventPageId(Long eventPageId) {
		this.eventPageId = eventPageId;
	}

	@JsonSetter("payoutTypeId")
	public void setPayoutTypeId(Long payoutTypeId) {
		this.payoutTypeId = payoutTypeId;
	}

	@JsonSetter("contestId")
	public void setContestId(Long contestId) {
		this.contestId = contestId;
	}

	@JsonSetter("answerOptions")
	public void setAnswerOptions(List<AdminAddAnswerOptionInput> answerOptions) {
		this.answerOptions = answerOptions;
	}

	@JsonSetter("videoUrl")
	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	@JsonSetter("videoEmbedCode")
	public void setVideoEmbedCode(String videoEmbedCode) {
		this.videoEmbedCode = videoEmbedCode;
	}

	@JsonSetter("imageEmbedId")
	public void setImageEmbedId(Long imageEmbedId) {
		this.imageEmbedId = imageEmbedId;
	}

	@JsonSetter("preExpanded")
	public void setPreExpanded(Boolean preExpanded) {
		this.preExpanded = preExpanded;
	}

	public QuestionType getQuestionType() {
		return questionType;
	}

	public DateTime getOpenTime() {
		return openTime;
	}

	public DateTime getCloseTime() {
		return closeTime;
	}

	public DateTime getExpectedResolutionTime() {
		return expectedResolutionTime;
	}

	/**
	 * Defaults applied: isActive null gives true, and openTime null gives DateTime.now(), read
	 * from the system clock rather than an injected one. The second icon is kept only when
	 * iconImageId is set: iconImageId null with icon2ImageId 7 yields an absent icon2 image.
	 */
	public Question toQuestion() {
		// Lists.transform returns a lazy Guava view, so toAnswerOption runs on each access to the
		// list rather than once here.
		return Question.builder()
			.withQuestionType(questionType)
			.withDescription(new Text(description))
			.withActive(MoreObjects.firstNonNull(isActive, true))
			.withIconImage(Image.fromNullableId(iconImageId))
			.withIcon2Image(iconImageId == null ? Optional.<Image>absent() : Image.fromNullableId(icon2ImageId))
			.withVideoEmbedCode(Optional.fromNullable(videoEmbedCode))
			.withVideoUrl(Optional.fromNullable(videoUrl))
			.withImageEmbed(Image.fromNullableId(imageEmbedId).orNull())
			.withPreExpanded(preExpanded)
			.withOpenTime(openTime == null ? DateTime.now() : openTime)
			.withCloseTime(closeTime)
			.withExpectedResolutionTime(Optional.fromNullable(expectedResolutionTime))
			.withEventPage(Page.fromNullableId(eventPageId))
			.withPayoutTypeId(payoutTypeId)
			.withContestId(contestId)
			.withAnswerOptions(Lists.transform(answerOptions,
				new Function<AdminAddAnswerOptionInput, AnswerOption>() {
					@Override
					public AnswerOption apply(AdminAddAnswerOptionInput input) {
						return input.toAnswerOption();
					}
				}))
			.build();
	}

	/**
	* Subclasses to limit possible values of answerOption object
	*/
	public static class Instant extends AdminAddQuestionInput {
		/**
		 * Fixing the type in the constructor keeps it consistent with the subclass that the
		 * resolver picked.
		 */
		public Instant() {
			setQuestionType(QuestionType.INSTANT);
		}

		@Override
		public void setAnswerOptions(List<AdminAddAnswerOptionInput> answerOptions) {
			super.setAnswerOptions(answerOptions);
			// so instant questions will have odds 1:1
			for (AdminAddAnswerOptionInput answerOption : this.answerOptions) {
				// Any odds the client sends are overwritten here, e.g. 5/2 becomes 1/1. This
				// happens during deserialization, before validation runs.
				answerOption.setOddsNumerator(1);
				answerOption.setOddsDenominator(1);
			}
		}

		@Outcomes(value = QuestionType.INSTANT)
		public List<AdminAddAnswerOptionInput> getAnswerOptions() {
			return answerOptions;
		}
	}

	/**
	 * Unlike Instant, Wager does not override setAnswerOptions, so each option keeps the odds
	 * given in the request.
	 */
	public static class Wager extends AdminAddQuestionInput {
		public Wager() {
			setQuestionType(QuestionType.WAGER);
		}

		@Outcomes(value = QuestionType.WAGER)
		public List<AdminAddAnswerOptionInput> getAnswerOptions() {
			return answerOptions;
		}
	}

	public static class QuestionTypeResolver extends TypeIdResolverBase {

		// base constructor is protected
		protected QuestionTypeResolver() {
			// The base is given no base type and no type factory; typeFromId builds its types from
			// TypeFactory.defaultInstance() instead.
			super(null, null);
		}

		@Override
		public String idFromValue(Object value) {
			// For serialization, the id is the API name of the instance's questionType.
			return ((AdminAddQuestionInput) value).questionType.getApiName();
		}

		@Override
		public JavaType typeFromId(DatabindContext context, String id) {
			// For example, the id that fromApiName maps to WAGER yields Wager.class. Any other
			// enum constant it returns ends in IllegalArgumentException.
			switch (QuestionType.fromApiName(id)) {
				case WAGER: {
					return TypeFactory.defaultInstance().constructType(Wager.class);
				}
				case INSTANT: {
					return TypeFactory.defaultInstance().constructType(Instant.class);
				}
				default: {
					throw new IllegalArgumentException("Unknown id: " + id);
				}
			}
		}

		@Override
		public JsonTypeInfo.Id getMechanism() {
			// Reports CUSTOM because type ids are resolved by this class's own mapping.
			return JsonTypeInfo.Id.CUSTOM;
		}

		@Override
		public String idFromValueAndType(Object value, Class<?> suggestedType) {
			throw new UnsupportedOperationException("Method idFromValueAndType is not implemented");
		}
	}
}

/*
 * Request body for a partial update of an existing question. Only id is required; toQuestion
 * copies every other field into the Question builder as given, so fields that were not sent stay
 * null instead of receiving defaults. It carries no question type or answer options. Several
 * fields are Guava Optionals, which can be null as well as absent or present.
 */
package com.braredor.squire.api.admin.question.entity;

import com.google.common.base.Optional;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.Text;

import javax.validation.constraints.NotNull;

import org.joda.time.DateTime;

public class AdminModifyQuestionInput {
	/**
	 * Identifies the question to change; it is the only field validated.
	 */
	@NotNull private Long id;
	private String description;
	private Boolean isActive;
	private DateTime openTime;
	private DateTime closeTime;
	private DateTime expectedResolutionTime;
	/**
	 * These Optional fields have three states: null, absent, or present. toQuestion checks
	 * icon2ImageId and imageEmbedId for null before unwrapping them.
	 */
	private Optional<Long> eventPageId;
	private Optional<Long> iconImageId;
	private Optional<Long> icon2ImageId;
	private Optional<String> videoUrl;
	private Optional<Long> imageEmbedId;
	private Boolean preExpanded;
	private Long payoutTypeId;
	private Long contestId;

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * Unlike the add input, nothing is defaulted here: a null isActive, openTime or closeTime goes
	 * to the builder as null.
	 */
	public Question toQuestion() {
		// If icon2ImageId is null, the second icon is absent; if imageEmbedId is null, the embed
		// image is null. Description stays null when not sent, via
		// Text.fromNullable(...).orNull().
		return Question.builder()
			.withId(id)
			.withDescription(Text.fromNullable(description).orNull())
			.withActive(isActive)
			.withIconImage(Image.fromOptionalId(iconImageId))
			.withIcon2Image(icon2ImageId == null ? Optional.<Image>absent() : Image.fromOptionalId(icon2ImageId))
			.withVideoUrl(videoUrl)
			.withImageEmbed(imageEmbedId == null ? null : Image.fromOptionalId(imageEmbedId).orNull())
			.withPreExpanded(preExpanded)
			.withOpenTime(openTime)
			.withCloseTime(closeTime)
			.withExpectedResolutionTime(Optional.fromNullable(expectedResolutionTime))
			.withEventPage(Page.fromOptionalId(eventPageId))
			.withPayoutTypeId(payoutTypeId)
			.withContestId(contestId)
			.build();
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setOpenTime(DateTime openTime) {
		this.openTime = openTime;
	}

	public void setCloseTime(DateTime closeTime) {
		this.closeTime = closeTime;
	}

	public void setExpectedResolutionTime(DateTime expectedResolutionTime) {
		this.expectedResolutionTime = expectedResolutionTime;
	}

	public void setEventPageId(Optional<Long> eventPageId) {
		this.eventPageId = eventPageId;
	}

	public void setIconImageId(Optional<Long> iconImageId) {
		this.iconImageId = iconImageId;
	}

	public void setIcon2ImageId(Optional<Long> icon2ImageId) {
		this.icon2ImageId = icon2ImageId;
	}

	public void setVideoUrl(Optional<String> videoUrl) {
		this.videoUrl = videoUrl;
	}

	public void setImageEmbedId(Optional<Long> imageEmbedId) {
		this.imageEmbedId = imageEmbedId;
	}

	public void setPreExpanded(Boolean preExpanded) {
		this.preExpanded = preExpanded;
	}

	public void setPayoutTypeId(Long payoutTypeId) {
		this.payoutTypeId = payoutTypeId;
	}

	public void setContestId(Long contestId) {
		this.contestId = contestId;
	}
}

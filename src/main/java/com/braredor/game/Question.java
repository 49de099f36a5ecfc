/*
 * JPA entity for one row of questions: a localized description, up to two icon images and the
 * ordered list of answer options under it. The list is mapped through the question_id column on
 * answer_options, which AnswerOption also maps from its side. Plain getters and setters expose the
 * fields, with no checks on the values.
 */
package com.braredor.game;

import com.braredor.image.ApplicationImage;
import com.braredor.jpa.AbstractEntity;
import com.braredor.localization.Text;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.Table;

@Entity
@Table(name = "questions")
public class Question extends AbstractEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@OneToOne
	@JoinColumn(name = "description_string_id")
	private Text description;
	
	/**
	 * Unidirectional mapping through question_id on answer_options; the provider sorts the loaded
	 * list by AnswerOption.rank ascending, for example ranks 3, 1, 2 come back as 1, 2, 3.
	 */
	@OneToMany
	@OrderBy("rank asc")
	@JoinColumn(name = "question_id")
	private List<AnswerOption> answerOptions;
	
	/**
	 * The two icon images use separate columns, icon_image_id and icon_2_image_id, and either may
	 * be null.
	 */
	@ManyToOne
	@JoinColumn(name = "icon_image_id")
	private ApplicationImage iconImage1;
	
	@ManyToOne
	@JoinColumn(name = "icon_2_image_id")
	private ApplicationImage iconImage2;
	
	public Text getDescription() {
		return description;
	}

	public List<AnswerOption> getAnswerOptions() {
		return answerOptions;
	}

	public ApplicationImage getIconImage1() {
		return iconImage1;
	}

	public ApplicationImage getIconImage2() {
		return iconImage2;
	}

	public void setDescription(Text description) {
		this.description = description;
	}

	/**
	 * The replacement list is stored as given, and its order is not re-sorted by rank until it is
	 * loaded again.
	 */
	public void setAnswerOptions(List<AnswerOption> answerOptions) {
		this.answerOptions = answerOptions;
	}

	public void setIconImage1(ApplicationImage iconImage1) {
		this.iconImage1 = iconImage1;
	}

	public void setIconImage2(ApplicationImage iconImage2) {
		this.iconImage2 = iconImage2;
	}
}

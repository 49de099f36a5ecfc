/*
 * JPA entity for one row of answer_options: a choice under a question, with its display rank, icon
 * image, the outcome it leads to and a localized description. Plain getters and setters expose the
 * mapped fields.
 */
package com.braredor.game;

import com.braredor.game.outcome.Outcome;
import com.braredor.image.ApplicationImage;
import com.braredor.jpa.AbstractEntity;
import com.braredor.localization.Text;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "answer_options")
public class AnswerOption extends AbstractEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Question.answerOptions maps the same question_id column from the other side, so both
	 * mappings describe one foreign key.
	 */
	@ManyToOne
	@JoinColumn(name = "question_id")
	private Question question;
	
	/**
	 * Question loads its answer options sorted by this value ascending, so rank sets the display
	 * order within a question.
	 */
	@Column(name = "rank")
	private Integer rank; 
	
	@ManyToOne
	@JoinColumn(name = "icon_image_id")
	private ApplicationImage iconImage;
	
	/**
	 * Several answer options may share one outcome, as the many-to-one mapping allows.
	 */
	@ManyToOne
	@JoinColumn(name = "answer_option_outcome_id")
	private Outcome outcome;
	
	/**
	 * The description is a Text row joined through description_string_id and loaded together with
	 * the option.
	 */
	@OneToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "description_string_id")
	private Text description;

	public Question getQuestion() {
		return question;
	}

	public Integer getRank() {
		return rank;
	}

	public ApplicationImage getIconImage() {
		return iconImage;
	}

	public Outcome getOutcome() {
		return outcome;
	}

	public Text getDescription() {
		return description;
	}

	public void setQuestion(Question question) {
		this.question = question;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public void setIconImage(ApplicationImage iconImage) {
		this.iconImage = iconImage;
	}

	public void setOutcome(Outcome outcome) {
		this.outcome = outcome;
	}

	public void setDescription(Text description) {
		this.description = description;
	}
}

/*
 * Entity for a row of answer_option_outcomes, storing an OutcomeEnum in the name column through
 * OutcomeConverter; setId lets callers assign the inherited id directly.
 */
package com.braredor.game.outcome;

import com.braredor.jpa.AbstractEntity;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "answer_option_outcomes")
public class Outcome extends AbstractEntity {

	@Convert(converter = OutcomeConverter.class)
	@Column(name = "name")
	private OutcomeEnum value;

	public void setId(long id) {
		this.id = id;
	}

	public OutcomeEnum getValue() {
		return value;
	}

	public void setValue(OutcomeEnum value) {
		this.value = value;
	}

}

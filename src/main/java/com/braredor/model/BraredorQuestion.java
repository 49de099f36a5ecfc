package com.braredor.model;

import com.braredor.knowable.Knowable;
import com.braredor.util.KnowableUtil;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Maps a Braredor to a Question.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BraredorQuestion extends AbstractTimeStamped {	
	/**
	 * The braredor id and the question id are unwrapped by two different helpers.
	 */
	@Override
	public String getIdString() {
		return String.format("Braredor ID %s; Question ID %s",
				KnowableUtil.unwrapKnowableId(braredor),
				KnowableUtil.unwrapKnowableIdSafe(question)); 
	}
	/**
	 * Both links start unknown until loaded. Because callSuper = false, equals ignores the
	 * timestamp and id fields held by the superclass.
	 */
	private Knowable<Braredor> braredor = Knowable.unknown();
	private Knowable<Question> question = Knowable.unknown();
	public Knowable<Braredor> getBraredor() {
		return this.braredor;
	}
	public Knowable<Question> getQuestion() {
		return this.question;
	}
	public void setBraredor(Knowable<Braredor> braredor) {
		this.braredor=braredor;
	}
	public void setQuestion(Knowable<Question> question) {
		this.question=question;
	}
		
}

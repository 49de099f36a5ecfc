/*
 * Stores a prize type as a row whose name column holds the type's name. TypeToNameConverter maps
 * between the ContestPrizeType value and that text on every write and read.
 */
package com.braredor.game.contest.entity;

import com.braredor.jpa.AbstractEntity;
import com.braredor.model.ContestPrizeType;

import javax.persistence.AttributeConverter;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "contest_prize_types")
public class ContestPrizeTypeEntity extends AbstractEntity {

	/**
	 * Writes the result of getName and reads the value back through fromName, so each type's name
	 * must map back to the same type.
	 */
	public static class TypeToNameConverter implements AttributeConverter<ContestPrizeType, String> {
		@Override
		public String convertToDatabaseColumn(ContestPrizeType attribute) {
			return attribute.getName();
		}

		@Override
		public ContestPrizeType convertToEntityAttribute(String dbData) {
			return ContestPrizeType.fromName(dbData);
		}

	}

	@Convert(converter = TypeToNameConverter.class)
	@Column(name = "name")
	private ContestPrizeType type;

	@Override
	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public Long getId() {
		return id;
	}

	public void setType(ContestPrizeType type) {
		this.type = type;
	}

	public ContestPrizeType getType() {
		return type;
	}
}

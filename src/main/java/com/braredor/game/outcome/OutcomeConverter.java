/*
 * Stores an OutcomeEnum as its lowercase constant name and reads it back by uppercasing, so WIN is
 * written as win.
 */
package com.braredor.game.outcome;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class OutcomeConverter implements AttributeConverter<OutcomeEnum, String> {

	@Override
	public String convertToDatabaseColumn(OutcomeEnum attribute) {
		return attribute.name().toLowerCase();
	}

	@Override
	public OutcomeEnum convertToEntityAttribute(String dbData) {
		return OutcomeEnum.valueOf(dbData.toUpperCase());
	}

}

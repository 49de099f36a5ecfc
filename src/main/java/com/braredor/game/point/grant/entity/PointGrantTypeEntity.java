/*
 * Maps a row of point_grant_types, whose name column holds the enum's database name through
 * TypeToNameConverter. Setting the type also sets the row id from the enum, so CONTEST_PRIZE gives
 * id 3 and name "contest prize".
 */
package com.braredor.game.point.grant.entity;

import com.braredor.game.point.grant.model.PointGrantType;
import com.braredor.jpa.AbstractEntity;

import javax.persistence.AttributeConverter;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name="point_grant_types")
public class PointGrantTypeEntity extends AbstractEntity {
	@Convert(converter=TypeToNameConverter.class)
	@Column(name="name")
	private PointGrantType type;

	public void setType(PointGrantType type) {
		// the id always follows the enum's id
		setId(type.getId());
		this.type = type;
	}

	public PointGrantType getType() {
		return type;
	}

	/**
	 * Reading ignores case, and a name with no matching enum throws IllegalArgumentException.
	 */
	public static class TypeToNameConverter implements AttributeConverter<PointGrantType, String> {
		@Override
		public String convertToDatabaseColumn(PointGrantType attribute) {
			return attribute.getDatabaseName();
		}
	
		@Override
		public PointGrantType convertToEntityAttribute(String dbData) {
			return PointGrantType.fromDatabaseName(dbData);
		}
	}
}

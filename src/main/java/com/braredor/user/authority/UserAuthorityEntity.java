/*
 * JPA entity mapped to the authorities table, exposing only the name column. There is no setter,
 * so Java code can only read the name.
 */
package com.braredor.user.authority;

import com.braredor.jpa.AbstractEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Database row of an authority; name holds Authority.getDatabaseName().
 */
@Entity
@Table(name = "authorities")
public class UserAuthorityEntity extends AbstractEntity {

	private static final long serialVersionUID = 1L;

	@Column(name = "name")
	private String name;

	public String getName() {
		return name;
	}
}

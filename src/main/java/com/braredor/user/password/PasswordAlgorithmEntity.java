package com.braredor.user.password;

import com.braredor.jpa.AbstractEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Database row of a password algorithm; name holds PasswordAlgorithm.getDatabaseName().
 */
@Entity
@Table(name = "password_algorithms")
public class PasswordAlgorithmEntity extends AbstractEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Has no getter or setter. JPA reads and writes the field directly.
	 */
	@Column(name = "name")
	private String name;
}

package com.braredor.game;

import com.braredor.jpa.AbstractEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A braredor ("joust") row, referred to by user braredors, challenges and notifications; only its id
 * is mapped.
 */
@Entity
@Table(name = "jousts")
public class Braredor extends AbstractEntity {

	/**
	 * The table is jousts, but JPQL queries use the entity name Braredor.
	 */
	private static final long serialVersionUID = 1L;
}

package com.braredor.jpa;

import com.braredor.jpa.util.HibernateUtils;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.PreUpdate;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Base of the entities whose table has an auto-increment id and create_time/update_time columns.
 */
@MappedSuperclass
public abstract class AbstractEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	protected Long id;

	@Column(name = "create_time")
	@Temporal(TemporalType.TIMESTAMP)
	protected Date created = HibernateUtils.currentDateTime();

	@Column(name = "update_time")
	@Temporal(TemporalType.TIMESTAMP)
	protected Date updated = created;

	/**
	 * Named apart from the subclasses' own preUpdateSetUpdateTime callbacks, so Hibernate does not
	 * take it for an overridden method and skip it.
	 */
	@PreUpdate
	private void preUpdateSetAbstractEntityUpdateTime() {
		updated = HibernateUtils.currentDateTime();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}

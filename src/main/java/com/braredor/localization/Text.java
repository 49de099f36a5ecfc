package com.braredor.localization;

import com.braredor.jpa.util.HibernateUtils;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A localized string. The translations of one string share its logical id, one row per language;
 * the entity is identified by the logical id alone, which the single-column join columns pointing at
 * it require.
 */
@Entity
@Table(name = "strings")
public class Text {

	/**
	 * Text does not extend AbstractEntity because its key column is logical_id, not id, so it
	 * repeats the time columns and the update callback.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "logical_id")
	private Long id;

	@ManyToOne
	@JoinColumn(name = "language_code_id")
	private LanguageCode languageCode;

	@Column(name = "value")
	private String value;

	@Column(name = "create_time")
	@Temporal(TemporalType.TIMESTAMP)
	protected Date created = HibernateUtils.currentDateTime();

	@Column(name = "update_time")
	@Temporal(TemporalType.TIMESTAMP)
	protected Date updated = created;

	/**
	 * Runs before each update is flushed, so update_time follows any change to the row.
	 */
	@PreUpdate
	private void preUpdateSetUpdateTime() {
		updated = HibernateUtils.currentDateTime();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getValue() {
		return value;
	}
}

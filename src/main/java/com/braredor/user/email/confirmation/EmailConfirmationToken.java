/*
 * JPA entity for the email_confirmation_tokens table, keyed by the pair of user and token bytes
 * through the nested PrimaryKey class. Creation and update times are set in Java. Both start at
 * construction time, and a @PreUpdate callback refreshes the update time before each update is
 * written.
 */
package com.braredor.user.email.confirmation;

import com.braredor.jpa.util.HibernateUtils;
import com.braredor.user.User;
import com.google.common.base.Objects;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The token a user confirms an e-mail address with; the user and token pair is the key.
 */
@Entity
@Table(name = "email_confirmation_tokens")
@IdClass(EmailConfirmationToken.PrimaryKey.class)
public class EmailConfirmationToken {

	@Id
	@ManyToOne
	@JoinColumn(name = "user_id")
	private User user;

	@Id
	@Column(name = "token")
	private byte[] token;

	@Column(name = "create_time")
	@Temporal(TemporalType.TIMESTAMP)
	protected Date created = HibernateUtils.currentDateTime();

	/**
	 * Starts as the very same Date object as created, until preUpdateSetUpdateTime assigns a new
	 * one.
	 */
	@Column(name = "update_time")
	@Temporal(TemporalType.TIMESTAMP)
	protected Date updated = created;

	@PreUpdate
	private void preUpdateSetUpdateTime() {
		updated = HibernateUtils.currentDateTime();
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public byte[] getToken() {
		return token;
	}

	public void setToken(byte[] token) {
		this.token = token;
	}

	static class PrimaryKey implements Serializable {

		private static final long serialVersionUID = 1L;

		private User user;
		private byte[] token;

		@Override
		public int hashCode() {
			return Objects.hashCode(user, Arrays.hashCode(token));
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof PrimaryKey)) {
				return false;
			}
			PrimaryKey other = (PrimaryKey) obj;
			return Objects.equal(other.user, user) && Arrays.equals(other.token, token);
		}
	}
}

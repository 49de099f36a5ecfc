/*
 * Maps one row of users_authorities, linking a User to a UserAuthorityEntity, with creation and
 * update timestamps. The two references together form the composite primary key, which JPA learns
 * through the nested PrimaryKey class, so a user and authority pair identifies one row.
 */
package com.braredor.user.authority;

import com.google.common.base.Objects;
import com.braredor.jpa.util.HibernateUtils;
import com.braredor.user.User;

import java.io.Serializable;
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

@Entity
@Table(name = "users_authorities")
@IdClass(UserToAuthorityEntity.PrimaryKey.class)
public class UserToAuthorityEntity 
{
	private static final long serialVersionUID = 1L;

	@Id
	@ManyToOne
	@JoinColumn(name = "user_id")
	private User user;
	
	@Id
	@ManyToOne
	@JoinColumn(name = "authority_id")
	private UserAuthorityEntity authority;

	/**
	 * Both timestamps start from the same instant at construction. updated shares the created Date
	 * object until preUpdateSetUpdateTime replaces it before JPA writes an update.
	 */
	@Column(name = "create_time")
	@Temporal(TemporalType.TIMESTAMP)
	protected Date created = HibernateUtils.currentDateTime();
	
	@Column(name = "update_time")
	@Temporal(TemporalType.TIMESTAMP)
	protected Date updated = created;
	
	@PreUpdate
	private void preUpdateSetUpdateTime()
	{
		updated = HibernateUtils.currentDateTime();
	}
	
	public User getUser() 
	{
		return user;
	}

	public void setUser(User user) 
	{
		this.user = user;
	}

	public UserAuthorityEntity getAuthority() 
	{
		return authority;
	}

	public void setAuthority(UserAuthorityEntity authority) 
	{
		this.authority = authority;
	}

	static class PrimaryKey
		implements Serializable
	{
		private static final long serialVersionUID = 1L;
		
		private User user;
		private UserAuthorityEntity authority;
		
		public User getUser() 
		{
			return user;
		}
		
		public void setUser(User user) 
		{
			this.user = user;
		}
		
		public UserAuthorityEntity getAuthority() 
		{
			return authority;
		}
		
		public void setAuthority(UserAuthorityEntity authority) 
		{
			this.authority = authority;
		}
		
		@Override
		public int hashCode() 
		{
			return Objects.hashCode(getUser(), getAuthority());
		}
		
		/**
		 * Two keys are equal when both user and authority are equal by their own equals, with null
		 * equal to null. This matches the hashCode built from the same two values.
		 */
		@Override
		public boolean equals(Object obj) 
		{
			if(this == obj)
			{
				return true;
			}
			
			if( ! (obj instanceof PrimaryKey))
			{
				return false;
			}

			PrimaryKey other = (PrimaryKey)obj;
			
			if(Objects.equal(other.getUser(), getUser())
					&& Objects.equal(other.getAuthority(), getAuthority()))
			{
				return true;
			}
			
			return false;
		}
	}
}

/*
 * JPA entity for one row of email_addresses, whose equality and hash depend only on the address
 * string, never on the inherited id.
 */
package com.braredor.email.address;

import com.braredor.jpa.AbstractEntity;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "email_addresses")
public class EmailAddress extends AbstractEntity
{
	@Column(name = "email_address") private String address;

	public EmailAddress()
	{
	}

	/**
	 * Builds an id-only instance whose address stays null, so it equals any other instance without
	 * an address.
	 */
	public EmailAddress(Long id)
	{
		this.id = id;
	}

	public EmailAddress(String address)
	{
		this.address = address;
	}
	
	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	@Override
	public int hashCode()
	{
		// Hashes the address alone to stay consistent with equals.
		return Objects.hash(getAddress());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj != null && obj instanceof EmailAddress)
		{
			EmailAddress that = (EmailAddress)obj;

			return Objects.equals(this.getAddress(), that.getAddress());
		}
		else
		{
			return false;
		}
	}
}

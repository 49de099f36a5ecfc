/*
 * Lists the user roles and maps each one, in both directions, to the text stored as its name in
 * the authority table.
 */
package com.braredor.user.authority;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public enum Authority
{
	INACCESSIBLE("inaccessible"),
	ADMIN_USER("admin user"),
	STANDARD_USER("standard user"),
	GUEST_USER("guest user");
	
	private final String databaseName;
	
	private Authority(String databaseName)
	{
		this.databaseName = databaseName;
	}
	
	public String getDatabaseName()
	{
		return databaseName;
	}
	
	/**
	 * For example, "admin user" gives ADMIN_USER. Unknown text throws RuntimeException, and a null
	 * argument throws NullPointerException from the string switch.
	 */
	public static Authority fromDatabaseName(String databaseName)
	{
		switch(databaseName)
		{
		case "inaccessible":
			return INACCESSIBLE;
			
		case "admin user":
			return ADMIN_USER;
			
		case "standard user":
			return STANDARD_USER;
			
		case "guest user":
			return GUEST_USER;
		}
		
		throw new RuntimeException(databaseName + " is unhandled.");
	}
	
	/**
	 * Repeats the strings held in databaseName, so a new constant needs its text here, in its
	 * constructor argument and in fromDatabaseName.
	 */
	public static String getDatabaseNameFromElement(Authority ele)
	{
		switch(ele)
		{
		case INACCESSIBLE:
			return "inaccessible";
			
		case ADMIN_USER:
			return "admin user";
			
		case STANDARD_USER:
			return "standard user";
			
		case GUEST_USER:
			return "guest user";
		}
		
		throw new RuntimeException(ele.name() + " is unhandled.");
	}
	
	/**
	 * Each call returns a fresh mutable list, so callers may change it without affecting later
	 * calls.
	 */
	public static Collection<Authority> getNewUserAuthorities()
	{
		List<Authority> authorities = new ArrayList<>();
		authorities.add(STANDARD_USER);
		return authorities;
	}
	
	public static Collection<Authority> getNewGuestUserAuthorities()
	{
		List<Authority> authorities = new ArrayList<>();
		authorities.add(GUEST_USER);
		return authorities;
	}
}

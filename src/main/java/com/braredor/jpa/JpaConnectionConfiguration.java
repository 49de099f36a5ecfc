package com.braredor.jpa;

import java.util.HashMap;
import java.util.Map;

/**
 * JDBC connection settings of the JPA unit, given to JpaPersistModule on top of persistence.xml.
 */
public class JpaConnectionConfiguration {

	private String driverClass;
	private String url;
	private String user;
	/**
	 * All four start null and stay out of toProperties() until they are set.
	 */
	private String password;

	public void setDriverClass(String driverClass) {
		this.driverClass = driverClass;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * The settings under the JPA keys and the matching Hibernate keys; unset values are left out, so
	 * persistence.xml keeps its own for them.
	 */
	public Map<String, String> toProperties() {
		// A new map on every call, so changing it does not touch this configuration.
		Map<String, String> properties = new HashMap<>();
		put(properties, driverClass, "javax.persistence.jdbc.driver", "hibernate.connection.driver_class");
		put(properties, url, "javax.persistence.jdbc.url", "hibernate.connection.url");
		put(properties, user, "javax.persistence.jdbc.user", "hibernate.connection.username");
		put(properties, password, "javax.persistence.jdbc.password", "hibernate.connection.password");
		return properties;
	}

	/**
	 * Each value goes under both keys so that either set of property names sees it; a null value
	 * adds neither.
	 */
	private static void put(Map<String, String> properties, String value, String jpaKey, String hibernateKey) {
		if (value != null) {
			properties.put(jpaKey, value);
			properties.put(hibernateKey, value);
		}
	}
}

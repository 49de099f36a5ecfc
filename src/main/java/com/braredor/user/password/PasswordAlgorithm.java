package com.braredor.user.password;

/**
 * This enum is for supported password digest algorithms, and is also for encapsulating
 * the difference between how they are represented programatically and in the database.
 */
public enum PasswordAlgorithm {
	MD5("MD5"),
	PBKDF2_HMAC_SHA1_24_24_1000(
		"PBKDF2 with HMAC-SHA1 - 24 salt bytes, 24 hash bytes, 1000 iterations");
	
	/**
	 * Stored text for the algorithm. Changing it stops existing rows from matching this constant.
	 */
	private final String databaseName;
	
	private PasswordAlgorithm(String databaseName) {
		this.databaseName = databaseName;
	}
	
	public String getDatabaseName() {
		return this.databaseName;
	}
	
	/**
	 * Must list every databaseName. An unknown string throws RuntimeException rather than
	 * returning null.
	 */
	public static PasswordAlgorithm fromDatabaseName(String databaseName) {
		switch (databaseName) {
		case "MD5":
			return MD5;
		case "PBKDF2 with HMAC-SHA1 - 24 salt bytes, 24 hash bytes, 1000 iterations":
			return PBKDF2_HMAC_SHA1_24_24_1000;
		}
		
		throw new RuntimeException(databaseName + " is unhandled.");
	}
}

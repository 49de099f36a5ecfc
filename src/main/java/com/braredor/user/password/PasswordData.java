/*
 * Holds a password hash with the algorithm that produced it and a Guava Optional salt, so a hash
 * can carry no salt. The fields are final, but both byte arrays are stored and returned as-is,
 * without copying.
 */
package com.braredor.user.password;

import com.google.common.base.Optional;

public class PasswordData {
	private final PasswordAlgorithm algorithm;
	private final Optional<byte[]> salt;
	private final byte[] hash;
	
	public PasswordData(PasswordAlgorithm algorithm, Optional<byte[]> salt, byte[] hash) {
		this.algorithm = algorithm;
		this.salt = salt;
		this.hash = hash;
	}
	
	public PasswordAlgorithm getAlgorithm() {
		return this.algorithm;
	}
	
	public Optional<byte[]> getSalt() {
		return this.salt;
	}
	
	public byte[] getHash() {
		return this.hash;
	}
}

/*
 * Creates and checks password hashes. New hashes always use PBKDF2 with HMAC-SHA1, a random
 * 24-byte salt, 1000 iterations and a 24-byte output. Validation also accepts stored MD5 hashes.
 * The public methods delegate to the nested class and rethrow any checked exception as a
 * RuntimeException, so callers handle no crypto exceptions.
 */
package com.braredor.squire.auth;

import com.google.common.base.Optional;
import com.braredor.user.password.PasswordAlgorithm;
import com.braredor.user.password.PasswordData;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class PasswordHash {

    /**
     * The password is encoded as UTF-8 before hashing.
     */
    public static PasswordData createPasswordData(final String password) {
        try {
            return PasswordHashInternal.createPasswordData(password);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Returns false on mismatch. An unknown algorithm or a crypto failure throws a
     * RuntimeException instead.
     */
    public static boolean validatePassword(final String password, final PasswordData passwordData) {
        try {
            return PasswordHashInternal.validatePassword(password, passwordData);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    private static class PasswordHashInternal {
        /**
         * The enum value written with new hashes, PBKDF2_HMAC_SHA1_24_24_1000, encodes these
         * constants. Changing any of them would make that label disagree with the data.
         */
        private static final String PBKDF2_ALGORITHM = "PBKDF2WithHmacSHA1";
        private static final int PBKDF2_SALT_BYTE_SIZE = 24;
        private static final int PBKDF2_HASH_BYTE_SIZE = 24;
        private static final int PBKDF2_ITERATIONS = 1000;
    
        /**
        *
        * @param password: The password to be encoded.
        * @return an object with the hashed password, its salt and
        *         the algorithm used.
        */
        public static PasswordData createPasswordData(String password) throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException {
            return createPasswordData(password.getBytes("UTF-8"));
        }
        
        public static PasswordData createPasswordData(byte[] password) throws NoSuchAlgorithmException, InvalidKeySpecException {
            SecureRandom r = new SecureRandom();
            // A fresh random salt is generated per call, so the same password hashes differently
            // each time.
            byte[] salt = new byte[PBKDF2_SALT_BYTE_SIZE];            
            r.nextBytes(salt);
            byte[] hashBytes = pbkdf2(password, salt, PBKDF2_ITERATIONS, PBKDF2_HASH_BYTE_SIZE);
    
            return new PasswordData(PasswordAlgorithm.PBKDF2_HMAC_SHA1_24_24_1000, 
                                       Optional.of(salt), hashBytes);
        }
    
        /**
        * Validates a password against the stored password data.
        */
        public static boolean validatePassword(String password, PasswordData passwordData) throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException {
            return validatePassword(password.getBytes("UTF-8"), passwordData);
        }
        
        public static boolean validatePassword(byte[] password, PasswordData passwordData) throws NoSuchAlgorithmException, InvalidKeySpecException {
            byte[] testHash;
            byte[] actualHash;
            
            switch (passwordData.getAlgorithm()) {
			case MD5:
				testHash = md5(password);
				// An MD5 digest is 16 bytes, so only the first 16 stored bytes are compared. A
				// shorter stored array is zero-padded to 16 by copyOf.
				actualHash = Arrays.copyOf(passwordData.getHash(), 16);
				break;

			case PBKDF2_HMAC_SHA1_24_24_1000:
				// The output length is taken from the stored hash, so a stored hash of any length
				// is recomputed at that length. The salt must be present, or `get` throws.
				testHash = pbkdf2(password, passwordData.getSalt().get(), PBKDF2_ITERATIONS, passwordData.getHash().length);
				actualHash = passwordData.getHash();
				break;

			default:
				// Any other algorithm value fails validation by throwing.
				throw new NoSuchAlgorithmException();
			}            
            
            return slowEquals(actualHash, testHash);
        }
    
        /**
        * Compares two byte arrays in length-constant time.
        */
        private static boolean slowEquals(byte[] a, byte[] b) {
            // The loop compares over the shorter length without exiting early, and a length
            // mismatch alone already makes diff non-zero. Lengths 16 and 24 give false even if the
            // first 16 bytes match.
            int diff = a.length ^ b.length;
            for(int i = 0; i < a.length && i < b.length; i++)
                diff |= a[i] ^ b[i];
            if (diff == 0) {
            	return true;
            } else {
            	return false;
            }
        }
        
        private static byte[] md5(byte[] password) throws NoSuchAlgorithmException {
        	final MessageDigest md = MessageDigest.getInstance("MD5");
        	md.update(password);
        	return md.digest();
        }
    
        /**
        *
        * @param password: The password to hash.
        * @param salt: The salt.
        * @param iterations: The number of iterations to perform.
        * @param bytes: The desired length of the hash.
        * @return a byte array of the hash of the given password, salt
        *         and iterations.
        */
        private static byte[] pbkdf2(byte[] password, byte[] salt, int iterations, int bytes)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
            
            // Each byte becomes one char with a value from 0 to 255. A non-ASCII character's UTF-8
            // bytes therefore become several chars; this only works if hashing and checking both
            // use it.
            char[] passwordChars = new char[password.length];
            for(int i = 0; i < password.length; i++) {
            	passwordChars[i] = (char)(password[i] & 0xff); 
            }
            
            // The key length is given in bits, so 24 bytes become 192.
            PBEKeySpec spec = new PBEKeySpec(passwordChars, salt, iterations, bytes * 8);
            SecretKeyFactory skf = SecretKeyFactory.getInstance(PBKDF2_ALGORITHM);
            return skf.generateSecret(spec).getEncoded();
        }
    }
}

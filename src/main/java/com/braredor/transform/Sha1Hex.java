/*
 * Hashes a token with a salt appended using SHA-1 and returns the 20-byte digest as 40 lowercase
 * hex characters.
 */
package com.braredor.transform;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha1Hex {

    public static String generateInviteToken(String token, String salt) throws NoSuchAlgorithmException {

        MessageDigest md = MessageDigest.getInstance("SHA1");
        md.reset();

        String saltedToken = String.format("%s%s", token, salt);

        // getBytes uses the platform default charset.
        byte[] buffer = saltedToken.getBytes();
        md.update(buffer);

        byte[] digest = md.digest();

        String hexString = "";
        for (Byte aDigest : digest) {
            // Adding 0x100 forces three hex digits and substring(1) drops the leading 1,
            // zero-padding each byte: 0x0a gives 266, then "10a", then "0a".
            hexString += Integer.toString((aDigest & 0xff) + 0x100, 16).substring(1);
        }
        return hexString;
    }

    public static String generateInviteToken(String token) throws NoSuchAlgorithmException {
        return generateInviteToken(token, "");
    }
}

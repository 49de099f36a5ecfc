package com.braredor.util;

import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * Conversions between UUIDs and their 16-byte form, as stored in binary(16) columns.
 */
public final class UUIDUtils {

	private UUIDUtils() {
	}

	/**
	 * The high 64 bits then the low 64 bits, big-endian.
	 */
	public static byte[] getBytesFromUUID(UUID uuid) {
		ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[16]);
		byteBuffer.putLong(uuid.getMostSignificantBits());
		byteBuffer.putLong(uuid.getLeastSignificantBits());
		return byteBuffer.array();
	}

	public static UUID getUUIDFromBytes(byte[] bytes) {
		// Reads the first 16 bytes as two big-endian longs. Fewer bytes throw
		// BufferUnderflowException, and extra bytes are ignored.
		ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
		return new UUID(byteBuffer.getLong(), byteBuffer.getLong());
	}
}

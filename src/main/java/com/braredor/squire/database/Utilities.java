package com.braredor.squire.database;

import com.google.common.base.Optional;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.sql.Blob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.sql.Timestamp;
import java.util.Map;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.skife.jdbi.v2.GeneratedKeys;
import org.skife.jdbi.v2.Update;

public final class Utilities {

  /**
   * Read a text resource (file) into a string and return its contents.
   * 
   * @param clazz The class used to locate the resource.
   * @param resourceName The name of the resource.
   * @return The contents of the resource.
   * @throws IOException Thrown if the resource cannot be read.
   */
  public static String readTextResource(final Class<?> clazz, final String resourceName)
      throws IOException {

    // The builder and buffer both start at 1024, a sizing hint only; longer resources grow the
    // builder.
    final StringBuilder contents = new StringBuilder(1024);
    // getResourceAsStream returns null for a missing resource, which makes BufferedInputStream
    // fail on first read rather than reporting a clear not-found error.
    try (final BufferedInputStream inStream =
        new BufferedInputStream(clazz.getResourceAsStream(resourceName))) {
      byte[] buffer = new byte[1024];
      int bytesRead = 0;
      while ((bytesRead = inStream.read(buffer)) > -1) {
        // Bytes decode with the platform default charset per chunk, so a multi-byte character
        // split across two 1024-byte reads decodes wrongly.
        contents.append(new String(buffer, 0, bytesRead));
      }
    }
    return contents.toString();
  }

  /**
   * Does this exception represent an integrity violation?
   * 
   * @param throwable The throwable in question
   * @param key The name of the key in order to be selective.
   * @return True if it is a violation for the given key; False otherwise.
   */
  public static boolean isIntegrityViolation(final Throwable throwable, final String key) {
    if (throwable instanceof SQLIntegrityConstraintViolationException) {
      // Matches on the message suffix, for example "... for key 'email'" when key is "email"; a
      // differently worded driver message returns false.
      return throwable.getMessage().endsWith(String.format("for key '%s'", key));
    }
    return false;
  }

  /**
   * Extract the generated key as a long from an update **assuming** that the update returns
   * generated keys and **assuming** that the update returns a map.
   * 
   * @param update The update from which to extract the generated id.
   * @return The extracted id.
   */
  @Deprecated
  public static long updateAndGetGeneratedId(final Update update) {
    final GeneratedKeys<Map<String, Object>> generatedKeys =
        update.executeAndReturnGeneratedKeys();
    final Map<String, Object> map = generatedKeys.first();
    if (map == null)
      throw new RuntimeException("No rows returned from update.");
    // Relies on the driver naming the generated column GENERATED_KEY; another name gives a
    // NullPointerException here.
    return Long.parseLong(map.get("GENERATED_KEY").toString());
  }

  /**
   * Turn a UUID in to a 128 bit byte array (16 bytes).
   * 
   * @param uuid The UUID.
   * @return The byte array.
   */
  public static byte[] convertUuidToByteArray(final UUID uuid) {
    // Writes the high 64 bits then the low 64 bits big-endian, the same order
    // convertByteArrayToUuid reads back.
    final ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[16]);
    byteBuffer.putLong(uuid.getMostSignificantBits());
    byteBuffer.putLong(uuid.getLeastSignificantBits());
    return byteBuffer.array();
  }

  /**
   * Convert a 16 byte byte array into a UUID.
   * 
   * @param bytes The byte array.
   * @return The UUID.
   */
  public static UUID convertByteArrayToUuid(final byte[] bytes) {
    // Expects at least 16 bytes; fewer throw BufferUnderflowException and any bytes beyond 16 are
    // ignored.
    final ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
    return new UUID(byteBuffer.getLong(), byteBuffer.getLong());
  }

  /**
   * Get a byte array from a result set.
   * 
   * @param resultSet The result set
   * @param columnName The column name
   * @param size The number of bytes to read.
   * @return A Google Optional byte array.
   * @throws SQLException Thrown if the column name is invalid.
   */
  public static Optional<byte[]> getOptionalByteArrayFromResultSet(final ResultSet resultSet,
      final String columnName, final int size) throws SQLException {

    final Blob value = resultSet.getBlob(columnName);
    // wasNull must be checked after getBlob, since it reports on the last column read; getBytes
    // positions start at 1.
    return resultSet.wasNull() ? Optional.<byte[]>absent() : Optional.of(value.getBytes(1, size));
  }

  /**
   * Get an Optional<Long> column value from a result set.
   * 
   * @param resultSet The result set.
   * @param columnName The column name.
   * @return The value as an optional long, or absent if null.
   * @throws SQLException In the case of a SQLException.
   */
  public static Optional<Long> getOptionalLongFromResultSet(final ResultSet resultSet,
      final String columnName) throws SQLException {

    // getLong returns 0 for SQL NULL, so wasNull is the only way to tell a stored 0 from a missing
    // value.
    final long value = resultSet.getLong(columnName);
    return resultSet.wasNull() ? Optional.<Long>absent() : Optional.of(value);
  }

  /**
   * Convert a timestamp column of a row into a DateTime.
   * 
   * @param row The map representing the row
   * @param columnName The name of the column
   * @return The Timestamp converted into a DateTime, or null if the timestamp is null.
   * @throws SQLException Declared for callers; not thrown by this method.
   */
  public static DateTime getDateTimeFromRow(final Map<String, Object> row, final String columnName)
      throws SQLException {
    final Timestamp timestamp = (Timestamp) row.get(columnName);
    if (timestamp == null)
      return null;
    // The instant is kept but expressed in UTC, so the result does not depend on the server's
    // default zone.
    return new DateTime(timestamp, DateTimeZone.UTC);
  }


  /**
   * Returns null for a SQL NULL timestamp, otherwise the same instant in UTC.
   */
  public static DateTime getTimestampFromResultSet(final ResultSet resultSet, final String columnName)
      throws SQLException {
    final Timestamp timestamp = resultSet.getTimestamp(columnName);
    return (timestamp == null) ? null : new DateTime(timestamp, DateTimeZone.UTC);
  }

}

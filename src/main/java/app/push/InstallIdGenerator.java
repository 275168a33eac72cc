/*
 * Builds a random 22-character identifier from a random UUID. The UUID's 16 bytes go into a
 * 17-byte buffer, the high four bits of the first byte are replaced with 0111, and the bytes are
 * URL-safe Base64 encoded without padding or line wrapping.
 */
package app.push;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class InstallIdGenerator {
  /** 00001111 in binary */
  public static final byte LOW_BITS_MASK = Byte.parseByte("00001111", 2);
  /** 01110000 in binary */
  public static final byte VERSION_BITS = Byte.parseByte("01110000", 2);

  public static String generateId() {
    return encode(getUuidBytes());
  }

  private static byte[] getUuidBytes() {
    UUID uuid = UUID.randomUUID();
    final ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
    buffer.putLong(uuid.getMostSignificantBits());
    buffer.putLong(uuid.getLeastSignificantBits());
    byte[] uuidBytes = buffer.array();
    // Copying the byte before it is overwritten lets the extra slot carry part of the original
    // value into the encoding.
    uuidBytes[16] = uuidBytes[0]; // keep the original first byte in the extra slot
    uuidBytes[0] = (byte) ((uuidBytes[0] & LOW_BITS_MASK) | VERSION_BITS);
    return uuidBytes;
  }

  private static String encode(byte[] uuidBytes) {
    String encoded = new String(Base64.encode(uuidBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), Charset.defaultCharset());
    // 17 bytes are 136 bits and encode to 23 characters. Keeping 22 characters keeps 132 bits: the
    // 16 UUID bytes plus only the top four bits of the copied byte.
    return encoded.substring(0, 22);
  }
}

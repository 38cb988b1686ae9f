/*
 * Turns bytes into uppercase hex, two characters per byte, high nibble first.
 */
package jalrarix.sdk4.libbasebinder;

public final class HexUtils {
	private static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

	public static String bytesToHex(byte[] bytes) {
		char[] hexChars = new char[(bytes.length) << 1];
		int count = 0;
		for (byte b : bytes) {
			// The mask drops sign bits: byte -91 gives A, then 5.
			hexChars[count++] = HEX_CHARS[(b >> 4) & 0xf];
			hexChars[count++] = HEX_CHARS[b & 0xf];
		}
		return new String(hexChars);
	}
}

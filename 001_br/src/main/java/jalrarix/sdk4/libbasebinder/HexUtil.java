/*
 * Turns a byte array into uppercase hex text, two characters per byte, high nibble first.
 */
package jalrarix.sdk4.libbasebinder;

final public class HexUtil {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String bytesToHexString(byte[] bytes) {
        int i = 0;

        char[] hex = new char[bytes.length * 2];
        for (byte b : bytes) {
            // The 0x0f mask drops sign-extended bits, so byte -1 gives index 15 for both nibbles,
            // producing "FF".
            hex[i++] = HEX_DIGITS[(b >> 4) & 0x0f];
            hex[i++] = HEX_DIGITS[(b >> 0) & 0x0f];
        }
        return new String(hex);
    }
}

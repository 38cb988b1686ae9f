/*
 * Converts between byte arrays and hex text, two digits per byte; the two writers emit uppercase
 * digits, and bytesToHexLimited stops after the first limit bytes, so a limit of zero or less
 * gives an empty string.
 */
package br.com.alvonia.gedi.adapter;

public class HexUtil {
    public static byte[] hexToBytes(String s) {
        int len = s.length();
        byte[] buf = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            // Each pair forms one byte, so "0A1F" gives {0x0A, 0x1F}; an odd-length string throws
            // on its last, unpaired character.
            buf[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return buf;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder hexString = new StringBuilder();
        for (byte b : bytes) {
            String hex = String.format("%02X", b);
            hexString.append(hex);
        }
        return hexString.toString();
    }

    public static String bytesToHexLimited(byte[] bytes, int limit) {
        StringBuilder hexString = new StringBuilder();
        int count = 0;
        for (byte b : bytes) {
            if (++count > limit) break;
            String hex = String.format("%02X", b);
            hexString.append(hex);
        }
        return hexString.toString();
    }
}

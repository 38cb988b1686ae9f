/*
 * Checks the DES, AES, RSA and SHA-1 helpers of CryptoBase against fixed vectors, covering both
 * success and error results. The int-returning methods report failure as the code 10300. aesEcb
 * reports failure by throwing GediException instead. rsaCrypt and sha1 are instance methods, so an
 * empty anonymous subclass provides the object they are called on.
 */
package br.com.alvonia.gedi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import br.com.alvonia.gedi.adapter.HexUtil;
import br.com.alvonia.gedi.enums.GEDI_CRYPT_e_Op;
import br.com.alvonia.gedi.exceptions.GediException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The software crypto that the native CRYPT_ entries and the key manager rest on, against
 * published test values.
 */
@RunWith(RobolectricTestRunner.class)
public class CryptoBaseTest {
    /**
     * The empty body adds no behaviour and only gives an instance for the instance methods.
     */
    private final CryptoBase crypt = new CryptoBase() { };

    private static byte[] hex(String s) {
        return HexUtil.hexToBytes(s);
    }

    @Test
    public void desPicksSingleOrTripleDesByKeyLengthBothWays() throws GediException {
        byte[] key = hex("133457799BBCDFF1");
        byte[] out = new byte[8];
        // Takes the key with an offset and length, the data with an offset and length, and an
        // output buffer, and returns 0 on success. An 8-byte key selects single DES.
        assertEquals(0, CryptoBase.desEcbRange(GEDI_CRYPT_e_Op.ENCRYPTION, key, 0, 8, hex("0123456789ABCDEF"), 0, 8, out));
        assertEquals("85E813540F0AB405", HexUtil.bytesToHex(out));
        // Three equal keys make triple DES give the single DES result.
        byte[] tripleKey = hex("133457799BBCDFF1133457799BBCDFF1133457799BBCDFF1");
        assertArrayEquals(out, CryptoBase.desEcb(GEDI_CRYPT_e_Op.ENCRYPTION, tripleKey, hex("0123456789ABCDEF")));
        // Decrypting with the same 8-byte key restores the plaintext.
        assertEquals("0123456789ABCDEF", HexUtil.bytesToHex(CryptoBase.desEcb(GEDI_CRYPT_e_Op.DECRYPTION, key, out)));
    }

    @Test
    public void desRejectsDataThatIsNotWholeBlocks() {
        // Five bytes of data is not a multiple of the 8-byte block, so the call returns 10300.
        assertEquals(10300, CryptoBase.desEcbRange(GEDI_CRYPT_e_Op.ENCRYPTION, hex("133457799BBCDFF1"), 0, 8,
                new byte[5], 0, 5, new byte[8]));
    }

    @Test
    public void aesMatchesFips197() throws GediException {
        byte[] key = hex("000102030405060708090A0B0C0D0E0F");
        byte[] enc = CryptoBase.aesEcb(GEDI_CRYPT_e_Op.ENCRYPTION, key, hex("00112233445566778899AABBCCDDEEFF"));
        assertEquals("69C4E0D86A7B0430D8CDB78070B4C55A", HexUtil.bytesToHex(enc));
        assertEquals("00112233445566778899AABBCCDDEEFF",
                HexUtil.bytesToHex(CryptoBase.aesEcb(GEDI_CRYPT_e_Op.DECRYPTION, key, enc)));
    }

    @Test(expected = GediException.class)
    public void aesRejectsABadKeyLength() throws GediException {
        // A 5-byte key is not a valid AES key length, so the call throws.
        CryptoBase.aesEcb(GEDI_CRYPT_e_Op.ENCRYPTION, new byte[5], new byte[16]);
    }

    @Test
    public void rsaDropsTheSignByteAndNeedsRoomForTheResult() {
        // A result with its top bit set comes back without BigInteger's leading zero.
        byte[] big = new byte[1];
        // The arguments are modulus, exponent and input. With exponent 01 the result is 0x80 mod
        // 0xFB = 0x80. BigInteger would give 00 80, and that still fits the 1-byte buffer once the
        // sign byte is dropped.
        assertEquals(0, crypt.rsaCrypt(hex("FB"), hex("01"), hex("80"), big));
        assertEquals("80", HexUtil.bytesToHex(big));
        // With the two-byte modulus 0CA1 and a 1-byte output buffer, the call is rejected with
        // 10300.
        assertEquals(10300, crypt.rsaCrypt(hex("0CA1"), hex("11"), hex("41"), new byte[1]));
        // A result shorter than the modulus keeps its leading zero byte.
        byte[] padded = new byte[2];
        assertEquals(0, crypt.rsaCrypt(hex("0CA1"), hex("01"), hex("41"), padded));
        assertEquals("0041", HexUtil.bytesToHex(padded));
    }

    @Test
    public void sha1NeedsRoomForTheWholeDigest() {
        // A SHA-1 digest is 20 bytes, so a 10-byte buffer is refused with 10300.
        assertEquals(10300, crypt.sha1("abc".getBytes(), new byte[10]));
    }
}

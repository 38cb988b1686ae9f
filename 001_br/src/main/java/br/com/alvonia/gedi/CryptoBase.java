/*
 * Implements crypto operations with the JCA and BigInteger: raw RSA, DES or triple-DES and AES in
 * ECB mode without padding, and SHA-1. The int-returning methods wrap the byte-array helpers, copy
 * results into caller buffers and turn a failure into an error code. The static helpers throw
 * GediException instead. Random bytes come from RNG, whose default here reports NOT_AVAILABLE
 * unless a subclass overrides it.
 */
package br.com.alvonia.gedi;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.enums.GEDI_CRYPT_e_Op;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.ICRYPT;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoBase implements ICRYPT {
    private static final Logger log = Logger.getLogger(CryptoBase.class.getName());

    /**
     * Returns 0, or CRYPT_ERROR's code when the computation fails or abOut is too short for the
     * copy.
     */
    public final int rsaCrypt(byte[] abMod, byte[] abExp, byte[] abIn, byte[] abOut) {
        try {
            byte[] ret = rsaModPow(abMod, abExp, abIn);
            // abOut must be large enough to hold the result, which is as long as the modulus.
            System.arraycopy(ret, 0, abOut, 0, ret.length);
            return 0;
        }catch(Exception e) {
            e.printStackTrace();
            return GEDI_e_Ret.CRYPT_ERROR.getValue();
        }
    }

    private static byte[] rsaModPow(byte[] abMod, byte[] abExp, byte[] abIn) throws GediException {
        try{
            // Signum 1 reads each array as an unsigned big-endian number, so a leading 0xFF byte
            // is not taken as a sign.
            BigInteger mod = new BigInteger(1, abMod);
            BigInteger exp = new BigInteger(1, abExp);
            BigInteger msg = new BigInteger(1, abIn);
            BigInteger crypt = msg.modPow(exp, mod);
            byte[] ret = crypt.toByteArray();
            //big-integer will add a leading zero when msb is set
            if(ret[0] == 0) ret = Arrays.copyOfRange(ret, 1, ret.length);
            // The result takes the modulus's length, so leading zero bytes are kept.
            byte[] out = new byte[(mod.bitLength() + 7) / 8];
            // With a 128-byte modulus, a 129-byte toByteArray result has already lost its leading
            // zero above. A result whose top byte is zero comes back as 127 bytes and is copied to
            // offset 1, which leaves out[0] zero.
            System.arraycopy(ret, 0, out, out.length - ret.length, ret.length);
            return out;
        } catch(Exception e) {
            throw new GediException(GEDI_e_Ret.CRYPT_ERROR, "[RSA]", e);
        }
    }

    public static int desEcbRange(
        GEDI_CRYPT_e_Op eCryptMode, byte[] abKey, int uiKeyPos, int uiKeyLen,
        byte[] abInData, int uiInDataPos, int uiInDataLen, byte[] abOutData) {

        try {
            int opmode = eCryptMode == GEDI_CRYPT_e_Op.DECRYPTION ?
                Cipher.DECRYPT_MODE : Cipher.ENCRYPT_MODE;

            //keys longer than 8 bytes use TRIPLE-DES, otherwise DES
            String alg = (uiKeyLen > 8) ? "DESede" : "DES";

            // With NoPadding the input length must be a multiple of the 8-byte block; otherwise
            // doFinal throws and CRYPT_ERROR's code is returned.
            Cipher desCip = Cipher.getInstance(alg + "/ECB/NoPadding");
            // Only the uiKeyLen bytes starting at uiKeyPos form the key, so one buffer can hold
            // several keys. Output is written from index 0 of abOutData.
            desCip.init(opmode, new SecretKeySpec(abKey,uiKeyPos,uiKeyLen,alg));
            desCip.doFinal(abInData,uiInDataPos,uiInDataLen,abOutData);
            return 0;
        } catch (Exception e) {
            log.error("[DES]",e);
            return GEDI_e_Ret.CRYPT_ERROR.getValue();
        }
    }

    public static byte[] desEcb(GEDI_CRYPT_e_Op eCryptMode,byte[] abKey,byte[] abInput) throws GediException {
        try {
            int opmode = (eCryptMode == GEDI_CRYPT_e_Op.DECRYPTION)?
                Cipher.DECRYPT_MODE : Cipher.ENCRYPT_MODE;

            //keys longer than 8 bytes use TRIPLE-DES, otherwise DES
            String alg = (abKey.length > 8) ? "DESede" : "DES";

            Cipher desCip = Cipher.getInstance(alg + "/ECB/NoPadding");
            // Here the whole array is the key, so an 8-byte array gives DES and a longer one gives
            // DESede.
            desCip.init(opmode,new SecretKeySpec(abKey,alg));
            return desCip.doFinal(abInput);
        } catch (Exception e) {
            throw new GediException(GEDI_e_Ret.CRYPT_ERROR, "[DES]",e);
        }
    }

    public final int sha1(byte[] abMsg, byte[] abDigest) {
        try {
            byte[] digest = sha1Digest(abMsg);
            // abDigest must hold the 20-byte SHA-1 digest.
            System.arraycopy(digest,0,abDigest,0,digest.length);
            return 0;
        } catch (Exception e) {
            log.error("[SHA1]",e);
            return GEDI_e_Ret.CRYPT_ERROR.getValue();
        }
    }

    private static byte[] sha1Digest(byte[] abMsg) throws GediException {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.reset();
            md.update(abMsg);
            return md.digest();
        } catch(Exception e) {
            throw new GediException(GEDI_e_Ret.CRYPT_ERROR, "[SHA1]", e);
        }
    }

    public static byte[] aesEcb(GEDI_CRYPT_e_Op eCryptMode,byte[] abKey,byte[] abInput)
        throws GediException {
        try {
            int opmode = (eCryptMode == GEDI_CRYPT_e_Op.DECRYPTION)?
                Cipher.DECRYPT_MODE : Cipher.ENCRYPT_MODE;

            String alg = "AES";
            Cipher cipher = Cipher.getInstance(alg + "/ECB/NoPadding");
            // The key length selects AES-128, -192 or -256 (16, 24 or 32 bytes). The input must be
            // a multiple of 16 bytes because no padding is applied.
            cipher.init(opmode,new SecretKeySpec(abKey,alg));
            return cipher.doFinal(abInput);
        } catch (Exception e) {
            throw new GediException(GEDI_e_Ret.CRYPT_ERROR, "[AES]",e);
        }
    }

    @Override
    public byte[] RNG(int uiLen) throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }

    public final int fillRandom(byte[] abResult) {
        try {
            // The number of bytes requested equals the buffer size. A GediException from RNG,
            // including the default NOT_AVAILABLE, becomes the return code.
            byte[] ret = RNG(abResult.length);
            System.arraycopy(ret,0,abResult,0,abResult.length);
            return 0;
        } catch (GediException e) {
            return e.getErrorCode().getValue();
        }
    }
}

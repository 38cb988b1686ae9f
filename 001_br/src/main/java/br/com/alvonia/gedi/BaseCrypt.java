/*
 * Software cryptography helpers built on BigInteger and the standard JCE: raw RSA modular
 * exponentiation, DES or triple DES and AES in ECB mode without padding, and SHA-1. Methods that
 * return arrays wrap any failure in a GediException carrying CRYPT_ERROR. Their int-returning
 * counterparts copy the result into a caller array and return 0 or an error code. RNG throws
 * NOT_AVAILABLE here, so fillRandom returns that code unless a subclass overrides RNG.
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

public abstract class BaseCrypt  implements ICRYPT {

    private static final Logger log = Logger.getLogger(BaseCrypt.class.getName());

    /**
     * baRet must hold at least the modulus length in bytes. Any failure, including a short baRet,
     * yields CRYPT_ERROR.
     */
    public int rsaCrypt(byte[] pbModulus, byte[] pbPubKey, byte[] baData, byte[] baRet) {

        byte[] data;

        try {

            data = rsaModPow(pbModulus, pbPubKey, baData);

            System.arraycopy(data, 0, baRet, 0, data.length);

        } catch (Exception e) {
            e.printStackTrace();
            return GEDI_e_Ret.CRYPT_ERROR.getValue();
        }


        return 0;
    }

	@Override
	public byte[] RNG(int DataLen) throws GediException {

		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}


	public int fillRandom(byte[] baRandom){
        try {
            // The whole array is filled, with one RNG call for baRandom.length bytes.
            byte[] random = RNG(baRandom.length);
            System.arraycopy(random, 0, baRandom, 0, baRandom.length);
            return 0;
        } catch (GediException e) {
            return e.getErrorCode().getValue();
        }
    }

    /**
     * Computes baData^pbPubKey mod pbModulus, reading all three arrays as unsigned big-endian
     * numbers.
     */
    public byte[] rsaModPow(byte[] pbModulus, byte[] pbPubKey, byte[] baData) throws GediException {

        try {
            BigInteger N = new BigInteger(1, pbModulus);
            BigInteger E = new BigInteger(1, pbPubKey);
            BigInteger D = new BigInteger(1, baData);
            byte[] data = D.modPow(E, N).toByteArray();
            // toByteArray adds a 0x00 sign byte when the top bit is set, so 0x80 comes out as
            // {0x00, 0x80} and is trimmed to {0x80}. A zero result gives {0}, which is trimmed to
            // an empty array and leaves out all zeros.
            if (data[0] == 0) {
                data = Arrays.copyOfRange(data, 1, data.length);
            }
            // The result takes the modulus's length, so leading zero bytes are kept.
            byte[] out = new byte[(N.bitLength() + 7) / 8];
            // Right-aligning pads at the front. For example, with a 1024-bit modulus out is 128
            // bytes, and a 126-byte result is copied starting at index 2. The result is below the
            // modulus, so it always fits.
            System.arraycopy(data, 0, out, out.length - data.length, data.length);
            return out;
        } catch (Exception e1) {
            throw new GediException(GEDI_e_Ret.CRYPT_ERROR, "[RSA]", e1);
        }
    }


    public int desCryptRange(GEDI_CRYPT_e_Op eOperation, byte[] baKey, int iKeyOffSet, int iKeyLen, byte[] baData, int iDataOffSet, int iDataLen, byte[] baRet) {

        int eOper;
        String algorithm;

        try {

            // Every value other than DECRYPTION, null included, selects encryption.
            eOper = (eOperation == GEDI_CRYPT_e_Op.DECRYPTION)?Cipher.DECRYPT_MODE:Cipher.ENCRYPT_MODE;

            // A key of up to 8 bytes uses single DES, and anything longer uses DESede.
            algorithm = (iKeyLen > 8)?"DESede":"DES";

            // Because there is no padding, the data length must be a multiple of 8, or doFinal
            // throws and the method returns CRYPT_ERROR. ECB transforms each 8-byte block
            // independently.
            Cipher cipher = Cipher.getInstance(algorithm + "/ECB/NoPadding");
            cipher.init(eOper, new SecretKeySpec(baKey, iKeyOffSet, iKeyLen, algorithm));

            // Output is written from index 0 of baRet, which needs room for iDataLen bytes.
            cipher.doFinal(baData, iDataOffSet, iDataLen, baRet);

        } catch (Exception e) {
            log.error("[DES]", e);
            return GEDI_e_Ret.CRYPT_ERROR.getValue();
        }

        return 0;
    }

    public byte[] desCrypt(GEDI_CRYPT_e_Op eOperation, byte[] baKey, byte[] baData) throws GediException {
        int eOper;
        String algorithm;

        try {

            eOper = (eOperation == GEDI_CRYPT_e_Op.DECRYPTION)?Cipher.DECRYPT_MODE:Cipher.ENCRYPT_MODE;

            // The same DES or DESede choice as desCryptRange, but it is based on the whole key
            // array's length.
            algorithm = (baKey.length > 8)?"DESede":"DES";

            Cipher cipher = Cipher.getInstance(algorithm + "/ECB/NoPadding");
            cipher.init(eOper, new SecretKeySpec(baKey,  algorithm));

            return cipher.doFinal(baData);

        } catch (Exception e) {
            throw new GediException(GEDI_e_Ret.CRYPT_ERROR, "[DES]", e);
        }

    }


    /**
     * baDigest needs at least 20 bytes, the SHA-1 digest length.
     */
    public int sha1Into(byte[] baMessage, byte[] baDigest) {
        byte[] buff;
        try {
            buff = sha1(baMessage);
            System.arraycopy(buff, 0, baDigest, 0, buff.length);

        } catch (Exception e) {

            log.error("[SHA1]", e);
            return GEDI_e_Ret.CRYPT_ERROR.getValue();
        }
        return 0;
    }

	public byte[] sha1(byte[] baMessage) throws GediException {

        MessageDigest md;

        try {

            md = MessageDigest.getInstance("SHA-1");

            md.reset();
            md.update(baMessage);

            return md.digest();

        } catch (Exception e) {
            throw new GediException(GEDI_e_Ret.CRYPT_ERROR, "[SHA1]", e);
        }

	}


	public byte[] aesCrypt(GEDI_CRYPT_e_Op eOperation, byte[] baKey,
                           byte[] baData) throws GediException {
        int eOper;
        String algorithm;

        try {

            eOper = (eOperation == GEDI_CRYPT_e_Op.DECRYPTION)?Cipher.DECRYPT_MODE:Cipher.ENCRYPT_MODE;

            algorithm = "AES";

            // AES requires a 16-, 24- or 32-byte key, and with NoPadding the data length must be a
            // multiple of 16.
            Cipher cipher = Cipher.getInstance(algorithm + "/ECB/NoPadding");
            cipher.init(eOper, new SecretKeySpec(baKey,  algorithm));

            return cipher.doFinal(baData);

        } catch (Exception e) {
            throw new GediException(GEDI_e_Ret.CRYPT_ERROR, "[AES]", e);
        }
	}

}

/*
 * Supplies random bytes from the native generator behind the shared bridge.
 */
package br.com.alvonia.gedi.adapter;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.CryptoBase;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;

public class CryptAdapter extends CryptoBase {

	private SdkBridge bridge;


	private static final Logger log = Logger.getLogger(CryptAdapter.class.getName());


	CryptAdapter(SdkBridge bridge) {
		this.bridge = bridge;
	}

	/**
	 * Retrieves a generated pseudo random number
	 *
	 * @param uiLen Number of bytes to receive
	 */
	@Override
	public byte[] RNG(int uiLen) throws GediException {
		try {
			// One byte more than asked is requested and then dropped by the copy: uiLen 16 asks
			// the bridge for 17 and returns the first 16. uiLen 0 yields an empty array, and a
			// negative uiLen fails array creation and becomes CRYPT_ERROR.
			final byte[] num = new byte[uiLen + 1];
			final int ret;
			if ((ret = bridge.generateRandomNum(num.length, num)) != 0)
				throw new GediException(GEDI_e_Ret.CRYPT_ERROR, "[RNG] Native ret: " + ret);
			final byte[] output = new byte[uiLen];
			System.arraycopy(num, 0, output, 0, uiLen);
			return output;
		} catch (GediException e) {
			throw e;
		} catch (Exception e) {
			throw new GediException(GEDI_e_Ret.CRYPT_ERROR, "[RNG] Error.", e);
		}
	}
}

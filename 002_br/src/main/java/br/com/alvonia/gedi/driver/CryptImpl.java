/*
 * Fills a byte array of the requested length from the DeviceBridge random source and reports
 * failures as CRYPT_ERROR.
 */
package br.com.alvonia.gedi.driver;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.CryptBase;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;

public class CryptImpl extends CryptBase {
	private static final Logger log = Logger.getLogger(CryptImpl.class.getName());
	private DeviceBridge bridge;
	CryptImpl(DeviceBridge bridge) {
		this.bridge = bridge;
	}
	@Override
	public byte[] RNG(int uiLen) throws GediException {
		int ret = -1;
		try {
			// The bridge fills uiLen + 1 bytes and only the first uiLen are returned: uiLen 8
			// fills 9 and returns 8, and uiLen 0 returns an empty array.
			byte[] num = new byte[uiLen + 1];
			ret = bridge.random(num.length, num);
			if (ret != 0) throw new GediException(GEDI_e_Ret.CRYPT_ERROR,"[RNG] Native ret: "+ret);
			byte[] output = new byte[uiLen];
			System.arraycopy(num, 0, output, 0, uiLen);
			return output;
		}catch (GediException e) {
			throw e;
		}catch (Exception e) {
			throw new GediException(GEDI_e_Ret.CRYPT_ERROR,"[RNG] Error.",e);
		}
	}
}

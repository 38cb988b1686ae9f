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
			byte[] ret2 = new byte[uiLen + 1];
			ret = bridge.random(ret2.length, ret2);
			if (ret != 0) throw new GediException(GEDI_e_Ret.CRYPT_ERROR,"[RNG] Native ret: "+ret);
			byte[] ret3 = new byte[uiLen];
			System.arraycopy(ret2, 0, ret3, 0, uiLen);
			return ret3;
		}catch (GediException e) {
			throw e;
		}catch (Exception e) {
			throw new GediException(GEDI_e_Ret.CRYPT_ERROR,"[RNG] Error.",e);
		}
	}
}

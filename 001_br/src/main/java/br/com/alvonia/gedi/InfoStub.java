/*
 * Gives default INFO operations that throw GediException with NOT_AVAILABLE, and int wrappers that
 * call them (or subclass overrides) and return 0 on success. A GediException's own code is
 * returned, and any other exception is logged and turned into INFO_ERROR.
 */
package br.com.alvonia.gedi;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.enums.GEDI_INFO_e_ControlNumber;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IINFO;

public abstract class InfoStub implements IINFO{

	private static final Logger logger = Logger.getLogger(InfoStub.class.getName());
	
	public InfoStub() {
	}
	
	@Override
	public String ControlNumberGet(GEDI_INFO_e_ControlNumber eType) throws GediException{
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}
	
	/**
	 * eType passes through GEDI_INFO_e_ControlNumber.valueOf, and szBuff must hold every encoded
	 * byte, otherwise arraycopy throws and INFO_ERROR is returned.
	 */
	public int getControlNumberBytes(int eType,byte[]szBuff) {
			try {
				String ch = ControlNumberGet(GEDI_INFO_e_ControlNumber.valueOf(eType));
				// Copies every UTF-8 byte of ch; no terminating zero is written here, unlike
				// getFirmwareVersionBytes.
				byte[] bytes = ch.getBytes("UTF-8");
				System.arraycopy(bytes, 0, szBuff, 0, bytes.length);
			} catch (GediException e) {
				return e.getErrorCode().getValue();
			}catch (Exception exp){
				logger.error("[ControlNumberGet]",exp);
				return GEDI_e_Ret.INFO_ERROR.getValue();
			}
			return 0;
	}
	
	public void setControlNumber(GEDI_INFO_e_ControlNumber eType,String szString) throws GediException{
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}
	public int setControlNumberBytes(int eType,byte[] abData) {
		try{
			// The bytes are decoded with the platform default charset before setControlNumber
			// receives them.
			setControlNumber(GEDI_INFO_e_ControlNumber.valueOf(eType),new String(abData));
		}catch (GediException e) {
			return e.getErrorCode().getValue();
		}catch (Exception exp){
			logger.error("[ControlNumberGet]",exp);
			return GEDI_e_Ret.INFO_ERROR.getValue();
		}
		return 0;
	}
	
	public String getFirmwareVersion() throws GediException{
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}
	
	/**
	 * Puts a zero byte at index ch.length(), so szBuff needs one slot past the text; e.g. version
	 * "1.2" fills indexes 0-2 and writes 0 at index 3.
	 */
	public int getFirmwareVersionBytes(byte[]szBuff) {
		try {
			String ch = getFirmwareVersion();
			System.arraycopy(ch.getBytes(), 0, szBuff, 0, ch.length());
			szBuff[ch.length()] = 0;
		} catch (GediException e) {
			return e.getErrorCode().getValue();
		}catch (Exception exp){
			logger.error("[FirmwareVersionGet]",exp);
			return GEDI_e_Ret.INFO_ERROR.getValue();
		}
		return 0;
	}
}

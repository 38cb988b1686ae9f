package br.com.alvonia.gedi;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.enums.GEDI_INFO_e_ControlNumber;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IINFO;

/**
 * Information Table (INFO).This table contains general information about the reader.
 */
public abstract class INFO implements IINFO {
	private static final Logger logger = Logger.getLogger(INFO.class.getName());

	/**
	 * Retrieves the value of a specified control number within the INFO table.  
	 * @param type Type of control number. 
	 * @return Control Number.
	 */
	@Override
	public String ControlNumberGet(GEDI_INFO_e_ControlNumber type)
			throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	/**
	 * Copies the control number into a caller buffer without a terminator; the caller must size
	 * and zero it. An unknown eType or short buffer returns 10500.
	 */
	public int ControlNumberGet(int eType, byte[] szValue) {
		try {
			String controlNumber = ControlNumberGet(GEDI_INFO_e_ControlNumber
					.valueOf(eType));
			// The copy length is the character count, not the UTF-8 byte count, so only
			// single-byte characters are copied in full.
			System.arraycopy(controlNumber.getBytes("UTF-8"), 0, szValue, 0,
					controlNumber.length());
			return 0;
		} catch (GediException e) {
			return e.getErrorCode().getValue();
		} catch (Exception e) {
			logger.error("[ControlNumberGet]", e);
			return GEDI_e_Ret.INFO_ERROR.getValue();
		}
	}
	
	/**
	 * Sets the value of a specified control number.
	 * @param eType Type of control number.
	 * @param sControlNumberValue Control Number string.
	 */
	@Override
	public void ControlNumberSet(GEDI_INFO_e_ControlNumber eType, String sControlNumberValue) throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	public int ControlNumberSet(int eType, byte[] szValue) {
		try {
			// Decodes the whole array with the platform charset, so trailing zero bytes become
			// part of the string.
			ControlNumberSet(GEDI_INFO_e_ControlNumber.valueOf(eType), new String(szValue));
			return 0;
		} catch (GediException e) {
			return e.getErrorCode().getValue();
		} catch (Exception e) {
			logger.error("[ControlNumberSet]", e);
			return GEDI_e_Ret.INFO_ERROR.getValue();
		}
	}
	
	/**
	 * Retrieves the firmware version being used by the reader.
	 * @return String A string containing the firmware version.
	 */
	@Override
	public String FirmwareVersionGet() throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	public int FirmwareVersionGet(byte[] szVersion) {
		try {
			String ret = FirmwareVersionGet();
			// The 21-character cap needs szVersion to hold at least 22 bytes for the terminator at
			// index retLen.
			int retLen = ret.length();
			// at most 21 characters are copied, followed by a terminating zero
			if (retLen> 21) {
				retLen = 21;
			}
			System.arraycopy(ret.getBytes(), 0, szVersion, 0,retLen);
			szVersion[retLen] = 0;
			return 0;
		} catch (GediException e) {
			return e.getErrorCode().getValue();
		} catch (Exception e) {
			logger.error("[FirmwareVersionGet]", e);
			return GEDI_e_Ret.INFO_ERROR.getValue();
		}
	}

	/**
	 * Retrieves the Processor ID.
	 * @return ProcessorID
	 */
	@Override
	public String ProcessorIDGet() throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	public int ProcessorIDGet(byte[] szLID) {
		try {
			String id = ProcessorIDGet();
			// Rejects an ID longer than the buffer with 10500 instead of throwing; the copied ID
			// is not zero-terminated.
			if (id.length() > szLID.length)
				return GEDI_e_Ret.INFO_ERROR.getValue();

			System.arraycopy(id.getBytes(), 0, szLID, 0, id.length());
			return 0;
		} catch (GediException e) {
			return e.getErrorCode().getValue();
		} catch (Exception e) {
			logger.error("[ProcessorIDGet]", e);
			return GEDI_e_Ret.INFO_ERROR.getValue();
		}
	}

}

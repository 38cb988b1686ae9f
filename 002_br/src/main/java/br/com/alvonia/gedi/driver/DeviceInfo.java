/*
 * Answers GEDI information queries through the device bridge. The serial number can be read and
 * written, and the firmware version is read from a fixed buffer. Chassis and seal numbers are
 * refused as NOT_SUPPORTED, and device failures surface as INFO_ERROR.
 */
package br.com.alvonia.gedi.driver;

import android.content.Context;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.InfoBase;
import br.com.alvonia.gedi.enums.GEDI_INFO_e_ControlNumber;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;

class DeviceInfo extends InfoBase {
	private static final Logger logger = Logger.getLogger(DeviceInfo.class.getName());

	private DeviceBridge device;
	private Context context;

	DeviceInfo(DeviceBridge device, Context context) {
		this.context = context;
		this.device = device;
	}

	@Override
	public String ControlNumberGet(GEDI_INFO_e_ControlNumber eControlNumber) throws GediException {
		try {
			String serial = null;
			// Only SN returns a value, and any enum value not listed here gets INVALID_PARAMETER.
			switch (eControlNumber) {
				case SN:
					serial = device.getSerialNumber();
					break;
				case CHASSIS:
				case SEAL:
					throw new GediException(GEDI_e_Ret.NOT_SUPPORTED);
				default:
					throw new GediException(GEDI_e_Ret.INVALID_PARAMETER);
			}
			return serial;
		} catch (GediException e) {
			throw e;
		} catch (NullPointerException e) {
			throw new GediException(GEDI_e_Ret.INFO_ERROR, "[ControlNumberGet] SDK may not be initialized.", e);
		} catch (Exception e) {
			throw new GediException(GEDI_e_Ret.INFO_ERROR, "[ControlNumberGet]", e);
		}
	}

	@Override
	public void ControlNumberSet(GEDI_INFO_e_ControlNumber eControlNumber, String pControlNumberData) throws GediException {
		try {
			switch (eControlNumber) {
				case SN:
					device.setSerialNumber(pControlNumberData);
					break;
				case CHASSIS:
				case SEAL:
					throw new GediException(GEDI_e_Ret.NOT_SUPPORTED, "Control number not supported: " + eControlNumber);
				// Any other value returns without writing anything.
				default:
					break;
			}
		} catch (GediException e) {
			throw e;
		} catch (Exception e) {
			logger.error("[ControlNumberSet]", e);
			throw new GediException(GEDI_e_Ret.INFO_ERROR, "[ControlNumberSet] Error.", e);
		}
	}

	@Override
	public String FirmwareVersionGet() throws GediException {
		try {
			int len[] = new int[1];
			byte[] buf = new byte[50];
			// The bridge fills buf and reports the length it used in len[0]; a nonzero return is
			// an error code.
			final int ret = device.getDevicesVersion(buf, len);
			if (ret != 0) {
				throw new GediException(GEDI_e_Ret.INFO_ERROR, "getDevicesVersion() ret=" + ret);
			}
			// Decodes all 50 bytes with the platform charset and then cuts the text to the
			// reported length, so len[0]=6 keeps six characters. If the length is larger than the
			// decoded text, substring throws, and the catch reports that as INFO_ERROR.
			return new String(buf).substring(0, len[0]);
		} catch (Exception e) {
			throw new GediException(GEDI_e_Ret.INFO_ERROR, "[FirmwareVersionGet] Error.", e);
		}
	}
}

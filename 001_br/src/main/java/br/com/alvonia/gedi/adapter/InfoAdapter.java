package br.com.alvonia.gedi.adapter;

import android.content.Context;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.InfoBase;
import br.com.alvonia.gedi.enums.GEDI_INFO_e_ControlNumber;
import br.com.alvonia.gedi.enums.GEDI_INFO_e_Module;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;

/**
 * Info adapter; only the serial number control code is supported.
 */
class InfoAdapter extends InfoBase {

	private static final Logger log = Logger.getLogger(InfoAdapter.class.getName());
	private SdkBridge bridge;

	InfoAdapter(SdkBridge bridge, Context context) {
		this.bridge = bridge;
	}

	/**
	 * Reads any of the system numeric control codes
	 *
	 * @param controlNumberID Control code to read
	 * @return Control code data
	 */
	@Override
	public String ControlNumberGet(GEDI_INFO_e_ControlNumber controlNumberID) throws GediException {
		try {
			// A null controlNumberID throws NullPointerException here, which is reported as an
			// uninitialized SDK.
			switch (controlNumberID) {
				case SN:
					return bridge.getCustomerSn();
				case CHASSIS:
				case SEAL:
					// Unsupported codes throw, but the catch below rewraps them, so callers
					// receive 10500 with this exception as cause.
					throw new GediException(GEDI_e_Ret.NOT_SUPPORTED);
			}
			// Reached for any control number not handled above.
			throw new GediException(GEDI_e_Ret.INVALID_PARAMETER);
		} catch (NullPointerException e) {
			throw new GediException(GEDI_e_Ret.INFO_ERROR, "[ControlNumberGet] SDK may not be initialized.", e);
		} catch (Exception e) {
			throw new GediException(GEDI_e_Ret.INFO_ERROR, "[ControlNumberGet]", e);
		}
	}

	/**
	 * Sets any of the system numeric control codes
	 *
	 * @param controlNumberID Control code to set
	 * @param pNumber         Value of the numeric control code to set
	 * @throws GediException <code>INFO_ERROR</code>
	 */
	@Override
	public final void setControlNumber(GEDI_INFO_e_ControlNumber controlNumberID, String pNumber) throws GediException {
		try {
			switch (controlNumberID) {
				case SN:
					bridge.setCustomerSn(pNumber);
					return;
				case CHASSIS:
				case SEAL:
					// Also rewrapped by the catch below as INFO_ERROR.
					throw new GediException(GEDI_e_Ret.NOT_SUPPORTED, "Control number not supported: " + controlNumberID);
			}
		} catch (Exception e) {
			log.error("[ControlNumberSet]", e);
			throw new GediException(GEDI_e_Ret.INFO_ERROR, "[ControlNumberSet] Error.", e);
		}
	}

	/**
	 * Retrieves the firmware version
	 *
	 * @return One parameter string with version.
	 * @throws GediException <code>INFO_ERROR</code>
	 */
	@Override
	public final String FirmwareVersionGet() throws GediException {
		try {
			int[] node_len = new int[1];
			// Versions are limited to 21 bytes; a reported length above that fails in substring
			// and becomes INFO_ERROR.
			byte[] node = new byte[21];
			bridge.getDevicesVersion(node, node_len);
			return new String(node).substring(0, node_len[0]);
		} catch (Exception e) {
			throw new GediException(GEDI_e_Ret.INFO_ERROR, "[FirmwareVersionGet] Error.", e);
		}
	}

	@Override
	public String ModuleVersionGet(GEDI_INFO_e_Module eModule) throws GediException {
		if (eModule == null)
			throw new GediException(GEDI_e_Ret.INVALID_PARAMETER, "[ModuleVersionGet] eModule is null.");
		String str = null;
		switch (eModule) {
			case PCI:
				str = "SP_V1.21_B0T0_170920";
				break;
			default:
				throw new GediException(GEDI_e_Ret.NOT_AVAILABLE, "[ModuleVersionGet] Module version not available: " + eModule);
		}
		return str;
	}
}

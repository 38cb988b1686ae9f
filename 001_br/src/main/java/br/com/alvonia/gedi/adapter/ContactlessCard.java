/*
 * Drives the contactless reader through the shared bridge: it powers the reader on and off,
 * exchanges APDUs, polls for a card and reads the card's reset data. Each method turns a nonzero
 * native result into a GediException, except resetEmv, which returns an integer code instead of
 * throwing.
 */
package br.com.alvonia.gedi.adapter;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.ContactlessBase;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_CL_st_ISO_PollingInfo;
import br.com.alvonia.gedi.structs.GEDI_CL_st_ResetEMVInfo;

public class ContactlessCard extends ContactlessBase {

	private static final Logger log = Logger.getLogger(ContactlessCard.class.getName());
	private SdkBridge bridge;

	ContactlessCard(SdkBridge bridge) {
		this.bridge = bridge;
	}

	/**
	 * Powers on the contactless card
	 *
	 */
	@Override
	public void PowerOn() throws GediException {
		try {
			// Reader type 2 with action 1 opens the reader, and PowerOff uses action 2. The catch
			// below takes every Exception, so the exception for a nonzero result is wrapped again.
			// Callers see a CL_ERROR whose cause carries the return code.
			int ret = bridge.openCloseCardReader(2, 1);
			if (ret != 0)
				throw new GediException(GEDI_e_Ret.CL_ERROR, "[PowerOn] openCloseCardReader ret=" + ret);
		} catch (Exception e) {
			e.printStackTrace();
			throw new GediException(GEDI_e_Ret.CL_ERROR, "[PowerOn] Error.", e);
		}
	}

	/**
	 * Powers off the contactless card
	 *
	 */
	@Override
	public void PowerOff() throws GediException {
		try {
			int ret = bridge.openCloseCardReader(2, 2);
			if (ret != 0)
				throw new GediException(GEDI_e_Ret.CL_ERROR, "[PowerOff] openCloseCardReader ret=" + ret);
		} catch (Exception e) {
			e.printStackTrace();
			throw new GediException(GEDI_e_Ret.CL_ERROR, "[PowerOff] Error.", e);
		}
	}

	/**
	 * Sends the specified APDU to the contactless card
	 *
	 * @param abSBuf Buffer containing the APDU to deliver to the card
	 * @return Response from the card
	 */
	@Override
	public byte[] SendAPDU(byte[] abSBuf) throws GediException {
		try {
			log.debug("[SendAPDU] abSBuf={}", HexUtil.bytesToHex(abSBuf));
			int ret;
			// The response lands in a 270-byte buffer, and only the data_len[0] bytes that the
			// bridge reports are copied out.
			byte[] data = new byte[270];
			int[] data_len = new int[1];
			if ((ret = bridge.sendApdu(0x200, abSBuf, abSBuf.length, data, data_len)) != 0)
				throw new GediException(GEDI_e_Ret.CL_ERROR, "[SendAPDU] sendAPDU ret=" + ret);
			byte[] out = new byte[data_len[0]];
			System.arraycopy(data, 0, out, 0, data_len[0]);
			log.debug("[SendAPDU] ret={}", HexUtil.bytesToHex(out));
			return out;
		} catch (GediException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw new GediException(GEDI_e_Ret.SYS_ERROR, "[SendAPDU] Error.", e);
		}
	}

	/**
	 * Initiates a contactless card search
	 *
	 * @param uiMSTimeout Timeout for the search, in milliseconds
	 */
	@Override
	public GEDI_CL_st_ISO_PollingInfo ISO_Polling(int uiMSTimeout) throws GediException {
		GEDI_CL_st_ISO_PollingInfo info = null;
		int ret;
		final byte[] node = new byte[1024];
		final int[] nodeLen = new int[1];
		try {
			long startMs = System.currentTimeMillis();
			// Polls every 50 ms until detection returns 7 or 39, or until uiMSTimeout elapses.
			// With a timeout of 0 the bridge is still called once. A result of 1 does not end the
			// loop early; it is reported only if it is the last result at timeout.
			while ((ret = bridge.cardReaderDetect(0, 2, 7, node, nodeLen, "Gedi")) != 7) {
				if (ret == 39) break;
				Thread.sleep(50);
				if (System.currentTimeMillis() - startMs >= uiMSTimeout)
					break;
			}
			// The last result picks the error: 1 gives CL_ERROR, 39 gives CL_COLLISION, and
			// anything else other than 7 gives CL_NO_RESPONSE.
			if (ret == 1)
				throw new GediException(GEDI_e_Ret.CL_ERROR, "[ISO_Polling]");
			if (ret == 39)
				throw new GediException(GEDI_e_Ret.CL_COLLISION, "[ISO_Polling]");
			if (ret != 7)
				throw new GediException(GEDI_e_Ret.CL_NO_RESPONSE, "[ISO_Polling]");
		} catch (GediException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw new GediException(GEDI_e_Ret.CL_ERROR, "[ISO_Polling] Error.", e);
		}

		return info;
	}

	/**
	 * Reads the contactless card info into out and its length into out_len.
	 * Returns 0 on success or an error code.
	 */
	@Override
	public final int resetEmv(byte[] out, int[] out_len) {
		final byte[] bytes = new byte[1024];
		final int[] nodeLen = new int[1];
		
		try {
			int result = bridge.readContactlessInfo(bytes, nodeLen);
			if (result != 0) {
				return GEDI_e_Ret.CL_ERROR.getValue();
			}

			// out must hold at least nodeLen[0] bytes; a shorter array makes arraycopy throw,
			// which returns SYS_ERROR. A null out or out_len skips that output.
			if (out != null) {
				System.arraycopy(bytes, 0, out, 0, nodeLen[0]);
			}

			if (out_len != null) {
				out_len[0] = nodeLen[0];
			}
		} catch (Exception e) {
			e.printStackTrace();
			return GEDI_e_Ret.SYS_ERROR.getValue();
		}
		return 0;
	}

	@Override
	public GEDI_CL_st_ResetEMVInfo ResetEMV() throws GediException {
		GEDI_CL_st_ResetEMVInfo info = new GEDI_CL_st_ResetEMVInfo();
		try {
			byte[] bytes = new byte[1024];
			int[] node_len = new int[1];

			int ret;
			// A nonzero read is thrown as CL_ERROR but caught below and wrapped again, so every
			// failure of ResetEMV surfaces as SYS_ERROR.
			if ((ret = bridge.readContactlessInfo(bytes, node_len)) != 0) {
				throw new GediException(GEDI_e_Ret.CL_ERROR, "[ResetEMV] readContactlessInfo ret=" + ret);
			}
			info.abATR = new byte[node_len[0]];
			System.arraycopy(bytes, 0, info.abATR, 0, node_len[0]);
		} catch (Exception e) {
			e.printStackTrace();
			throw new GediException(GEDI_e_Ret.SYS_ERROR, "[ResetEMV] Error.", e);
		}
		return info;
	}
}

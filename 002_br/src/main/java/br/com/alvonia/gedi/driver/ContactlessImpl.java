/*
 * Drives the contactless reader through the DeviceBridge: it powers the reader, polls for a card,
 * exchanges APDUs, and authenticates, reads and writes card blocks. ISO_Polling classifies the
 * detected card, and getPollingInfo stores that code in the static cardType, which PowerOff resets
 * to 0. MF_Authentication, MF_BlockRead and MF_BlockWrite switch on that code, so a successful
 * poll must come before them or they report "Card not supported". Failures become GediException,
 * except in readCardInfo, which returns an int code.
 */
package br.com.alvonia.gedi.driver;

import android.os.RemoteException;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.ClBase;
import br.com.alvonia.gedi.enums.GEDI_CL_e_ISO_Type;
import br.com.alvonia.gedi.enums.GEDI_CL_e_MF_KeyType;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_CL_st_ISO_PollingInfo;
import br.com.alvonia.gedi.structs.GEDI_CL_st_MF_Key;
import br.com.alvonia.gedi.structs.GEDI_CL_st_ResetEMVInfo;

import java.util.Arrays;

public class ContactlessImpl extends ClBase{
	private static final Logger log = Logger.getLogger(ContactlessImpl.class.getName());
	private DeviceBridge bridge;
	private final String tag = "Gedi";
	/**
	 * Being static, this is shared by every instance. It holds the code of the last card
	 * classified by getPollingInfo, or 0 after PowerOff.
	 */
	private static int cardType;
	boolean pollingEnabled=false;
	ContactlessImpl(DeviceBridge b) {
		bridge = b;
		startReaderThread();
	}

	private void startReaderThread(){
		new Thread() {
			@Override
			public void run() {
				// Every 500 ms this retries the open, with the same arguments PowerOn uses, until
				// the bridge returns 0. Exceptions are logged at debug level and retried, so the
				// thread only ends once an open succeeds.
				int ret = -1;
				while (ret != 0) {
					try {
						Thread.sleep(500);
						ret = bridge.openCloseCardReader(2, 1);
					} catch (Exception e) {
						log.debug("Error opening card reader.");
						continue;
					}
				}
			}
		}.start();
	}
	@Override
	public void PowerOn() throws GediException {
		try {
			int ret=bridge.openCloseCardReader(2, 1);
			log.debug("[PowerOn] openCloseCardReader: " + ret);
			if (ret != 0) 
				throw new GediException(GEDI_e_Ret.CL_ERROR,"[PowerOn] openCloseCardReader ret="+ret);

		}catch (Exception e) {
			e.printStackTrace();
			throw new GediException(GEDI_e_Ret.CL_ERROR,"[PowerOn] Error.",e);
		}
	}
	@Override
	public void PowerOff() throws GediException {
		try {
			cardType = 0;
			int ret=bridge.openCloseCardReader(2, 2);
			log.debug("[PowerOff] openCloseCardReader: " + ret);
			if (ret != 0) 
				throw new GediException(GEDI_e_Ret.CL_ERROR,"[PowerOff] openCloseCardReader ret="+ret);
		}catch (Exception e) {
			e.printStackTrace();
			throw new GediException(GEDI_e_Ret.CL_ERROR,"[PowerOff] Error.",e);
		}
	}
	@Override
	public byte[] SendAPDU(byte[] abSBuf) throws GediException {
		int ret = -1;
		try {
			log.debug("[SendAPDU] abSBuf={}",HexUtil.toHex(abSBuf));
			int timeout = 512;
			// The bridge writes its reply into this 270-byte buffer and puts the count in
			// planRBufLen[0]. That many bytes are copied out, and a count above 270 makes the
			// arraycopy throw, which ends as SYS_ERROR.
			byte[] abRBuf = new byte[270];
			int[] planRBufLen = new int[1];
			ret = bridge.sendApdu(timeout, abSBuf, abSBuf.length, abRBuf, planRBufLen);
			if (ret != 0) {
				log.error("[SendAPDU] error. Return: " + ret);
				throw new GediException(GEDI_e_Ret.CL_ERROR,"[SendAPDU] sendAPDU ret="+ret);
			}
			byte[] resp = new byte[planRBufLen[0]];
			System.arraycopy(abRBuf, 0, resp, 0, planRBufLen[0]);
			log.debug("[SendAPDU] ret={}",HexUtil.toHex(resp));
			return resp;
		}catch (GediException e) {
			throw e;
		}catch (Exception e) {
			e.printStackTrace();
			throw new GediException(GEDI_e_Ret.SYS_ERROR,"[SendAPDU] Error.",e);
		}
	}
	@Override
	public GEDI_CL_st_ISO_PollingInfo ISO_Polling (int uiMSTimeout)
			throws GediException {
		GEDI_CL_st_ISO_PollingInfo resp = new GEDI_CL_st_ISO_PollingInfo();
		byte[] buf = new byte[1024];
		int[] buflen = new int[1];
		int ret = -1;
		try {
			/* Inicia uma Thread Para Interromper o metodo readCard() apos o Timeout. */
			Thread threadTimeout = new Thread() {
				public void run() {
					try {
						// The timer sleeps for the full timeout and then calls cancelPolling,
						// which ends a readCard that is still waiting.
						Thread.sleep(uiMSTimeout);
						bridge.cancelPolling();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			};
			threadTimeout.start();
			try {
				// readCard takes the timeout in whole seconds, rounded up: 1500 ms gives
				// (1500+999)/1000 = 2, 1000 ms stays 1, and 0 stays 0.
				ret=bridge.readCard((byte)0, 512, (uiMSTimeout+999)/1000, buf, buflen, tag);
			} finally {
				// Interrupting the timer once readCard returns makes its sleep throw
				// InterruptedException. That thread catches and prints it, so cancelPolling is
				// skipped for a poll that has already finished.
				threadTimeout.interrupt();
			}
			if(ret!=0) throw new GediException(GEDI_e_Ret.CL_ERROR,"[ISO_Polling] readCard returned "+ret);
			// buf[0] is a status byte, masked to the range 0-255. The codes 0x37, 0x47, 0x57 and
			// 0x87 equal 55, 71, 87 and 135, which are the decimal values getPollingInfo and the
			// MF_ methods switch on.
			switch(buf[0]&0xFF) {
				case 0x01:
					throw new GediException(GEDI_e_Ret.CL_ERROR,"[ISO_Polling] error.");
				case 0x07:// Nothing found
					/* Cartao nao encontrado. */
					return new GEDI_CL_st_ISO_PollingInfo();
				case 0x27:// CARD_COLLISION
					/* Colisao de Cartoes. */
					throw new GediException(GEDI_e_Ret.CL_COLLISION,"[ISO_Polling] collision.");
				case 0x37://M1_S50
				case 0x47://M1_S70
				case 0x57://M0
				case 0x87://DESFIRE
					resp = getPollingInfo(buf[0]&0xFF);
					break;
				default:
					throw new GediException(GEDI_e_Ret.CL_NO_RESPONSE,"[ISO_Polling] generic error.");
			} //switch()
		} catch (GediException e) {
			throw e;
		}catch (Exception e) {
			e.printStackTrace();
			throw new GediException(GEDI_e_Ret.CL_ERROR,"[ISO_Polling] Error.",e);
		}
		return resp;

	}

	/**
	 * The UID comes from getCardSn, ATQA and SAK come from the readContactlessInfo buffer, and
	 * peType is chosen from tipoCard. An exception from either bridge call becomes CL_ERROR, while
	 * a nonzero info return code only leaves ATQA, SAK and UID unset.
	 */
	private GEDI_CL_st_ISO_PollingInfo getPollingInfo(int tipoCard)
			throws GediException {
		GEDI_CL_st_ISO_PollingInfo isoInfo = new GEDI_CL_st_ISO_PollingInfo();
		log.debug("[getPollingInfo] start");
		byte[] totalUID = new byte[100];
		int[] lenUID = new int[1];
		try {
			bridge.getCardSn(totalUID, lenUID);
		} catch (Exception e1) {
			e1.printStackTrace();
			log.error("[getPollingInfo] getCardSNFunction() error: " + e1);
			throw new GediException(GEDI_e_Ret.CL_ERROR,"[getPollingInfo] getCardSNFunction error.",e1);
		}
		// Declara o Buffer para consultar o infocard.
		byte[] cardInfo = new byte[256];
		int[] lenInfo = new int[1];
		int rspInfoReadContactless = -1;
		try {
			rspInfoReadContactless = bridge.readContactlessInfo(cardInfo, lenInfo);
		} catch (Exception e1) {
			e1.printStackTrace();
			log.error("[getPollingInfo] readContactlessInfo() error: " + e1);
			throw new GediException(GEDI_e_Ret.CL_ERROR,"[getPollingInfo] readContactlessInfo error.",e1);
		}

		// This is stored before the type switch, so later MF_ calls dispatch on this code even
		// when the info read failed.
		cardType = tipoCard;// Identificar o tipo de cartao encontrado.

		// Definicao do Range de Bytes para o ATRQA e SAK
		int iIniAtrqa = 5;
		int iFimAtrqa = 6;
		int iSak = 9;
		log.debug("[getPollingInfo] captured info: "+HexUtil.toHex(Arrays.copyOf(cardInfo, lenInfo[0])));
		if (rspInfoReadContactless == 0) 
		{
			// ATQA is taken from bytes 5 and 6 of the info buffer and SAK from byte 9. The UID
			// copies the lenUID[0] bytes that getCardSn reported.
			isoInfo.abATQA = new byte[2];
			isoInfo.abATQA[0] = cardInfo[iIniAtrqa];
			isoInfo.abATQA[1] = cardInfo[iFimAtrqa];
			isoInfo.bSAK = cardInfo[iSak];
			isoInfo.abUID = new byte[lenUID[0]];
			for (int i = 0; i < lenUID[0]; i++)
				isoInfo.abUID[i] = totalUID[i];
		}// if(rspInfoReadContactless == 0)

		// Define o tipo do Cartao em relacao ao Manuseio da API
		switch (tipoCard) {
		// Codes 87, 55 and 135 map to A_3 and 71 maps to A_4. Code 7 gives A_4 when the info read
		// returned 0 and B otherwise, and any unlisted code gives ERR.
		case 87:
			log.debug("[IsoPolling]: MIFARE ULTRALIGHT");
			isoInfo.peType = GEDI_CL_e_ISO_Type.A_3;
			break;
		case 55:
			log.debug("[IsoPolling]: M1-S50");
			isoInfo.peType = GEDI_CL_e_ISO_Type.A_3;
			break;
		case 71:
			log.debug("[IsoPolling]: M1-S70");
			isoInfo.peType = GEDI_CL_e_ISO_Type.A_4;
			break;
		case 7:
			log.debug("[IsoPolling]: NON-CONTACT IC");
			if ((isoInfo != null) && (rspInfoReadContactless == 0)) {
				isoInfo.peType = GEDI_CL_e_ISO_Type.A_4;
			} else {
				isoInfo.peType = GEDI_CL_e_ISO_Type.B;
			}
			break;
		case 135:
			log.debug("[IsoPolling]: MIFARE DESFIRE");
			isoInfo.peType = GEDI_CL_e_ISO_Type.A_3;
			break;
		default:
			isoInfo.peType = GEDI_CL_e_ISO_Type.ERR;
			break;
		}

		return isoInfo;
	}

	/**
	 * This returns a status instead of throwing: 0 on success, CL_ERROR's value for a nonzero
	 * bridge code, and SYS_ERROR's value on any exception. Either output may be null to skip it.
	 */
	@Override
	public int readCardInfo(byte[] abData, int[] puiLen) {
		byte bData[] = new byte[1024];
		int iLen[] = new int[1];
		int iRet = -1;
		try {
			iRet=bridge.readContactlessInfo(bData, iLen);
			if(iRet!=0) return GEDI_e_Ret.CL_ERROR.getValue();
			if(abData!=null) System.arraycopy(bData, 0, abData, 0, iLen[0]);
			if(puiLen!=null) puiLen[0] = iLen[0];
			return 0;
		}catch (Exception e) {
			e.printStackTrace();
			return GEDI_e_Ret.SYS_ERROR.getValue();
		}
	}

	/**
	 * The ATR is the raw readContactlessInfo buffer trimmed to its reported length. A nonzero code
	 * throws CL_ERROR inside the try, and the catch wraps it again, so every failure reaches the
	 * caller as SYS_ERROR.
	 */
	@Override
	public GEDI_CL_st_ResetEMVInfo ResetEMV() throws GediException {
		GEDI_CL_st_ResetEMVInfo ret = new GEDI_CL_st_ResetEMVInfo();
		try {
			int rspBufLen[] = new int[1];
			byte[] abRspBuf = new byte[1024];
			int rc=bridge.readContactlessInfo(abRspBuf, rspBufLen);
			if(rc!=0) throw new GediException(GEDI_e_Ret.CL_ERROR,"[ResetEMV] readContactlessInfo ret="+rc);
			ret.abATR = new byte[rspBufLen[0]];
			System.arraycopy(abRspBuf, 0, ret.abATR, 0, rspBufLen[0]);
			return ret;
		}catch (Exception e) {
			e.printStackTrace();
			throw new GediException(GEDI_e_Ret.SYS_ERROR,"[ResetEMV] Error.",e);
		}
	}

	@Override
	public void MF_Authentication(int uiAddr, GEDI_CL_st_MF_Key sMfKey, byte[] uidHex) throws GediException {
		int ret = -1;
		int retval = -1;
		byte[] dataOut = new byte[100];
		int[] lengthOut = new int[1];
		// This dispatches on the code saved by the last poll; 0 after PowerOff, 135, and any
		// unlisted code all throw CL_MF_ERROR.
		switch(cardType) {
			case 71:
			case 55:
				int rspcode = GEDI_e_Ret.CL_ERROR.getValue();
				int key_type;
				// The key type is passed as a character code, 'A' (65) or 'B' (66), and any eType
				// other than KEY_A counts as B.
				if(sMfKey.eType.equals(GEDI_CL_e_MF_KeyType.KEY_A))
					key_type = 'A';
				else 
					key_type = 'B';

				try {
					rspcode = bridge.m1KeyAuth(key_type, uiAddr, sMfKey.abValue.length, sMfKey.abValue, uidHex.length, uidHex);
					// Only RemoteException is caught here, so this CL_MF_AUTHENTICATE exception
					// reaches the caller unchanged.
					if(rspcode!=0)  throw new GediException(GEDI_e_Ret.CL_MF_AUTHENTICATE, "m1CardKeyAuth: "+ rspcode);
				} catch (RemoteException e) {
					e.printStackTrace();
					throw new GediException(GEDI_e_Ret.CL_ERROR, "m1CardKeyAuth:"+e.toString());
				}
				break;
			case 87:
				int maximumNumberOfRetry = 2;
				boolean bRetry = true;
				byte[] password = sMfKey.abValue;
				byte[] pack = new byte[100];
				int[] packLen = new int[1];
				for (ret = 0; bRetry & ret < maximumNumberOfRetry; ++ret){
					try {
						retval = bridge.verifyPassword(password, password.length, pack, packLen);
						if(retval==0) break;
						bRetry=true;
					} catch (RemoteException e) {
						e.printStackTrace();
						throw new GediException(GEDI_e_Ret.SYS_ERROR, "M0CardKeyAuth: "+e);
					}
				}
				// Success is judged by a nonzero PACK length from the bridge, not by retval, which
				// appears only in the failure message.
				if (packLen[0] != 0) {
					log.debug("OK. PACK: " + String.format("%02x", pack[0]));
				}else {
					log.debug("password verification failed.");
					throw new GediException(GEDI_e_Ret.CL_MF_AUTHENTICATE, "M0CardKeyAuth: " + retval);
				}
				break;
			case 135:
			default:
				throw new GediException(GEDI_e_Ret.CL_MF_ERROR, "Card not supported " + cardType);
		}
	}

	@Override
	public byte[] MF_SignatureGet(int mode) throws GediException {
		int retVal = 0;
		int numretries = 0;
		boolean retry = true;
		byte[] out= new byte[64];
		int[] outLen = new int[1];
		try {
			// This method makes no cardType check. The call repeats until it returns 0, for at
			// most 15 attempts; two failures and then a success make three calls, and 15 failures
			// throw with the last code.
			while (retry && numretries < 15){
				retVal = bridge.m0Signature(mode, out, outLen);
				if(0 == retVal) {
					retry = false;
				}else{
					retry = true;
					numretries++;
					log.error("[MF_SignatureGet] Error, retVal: " + retVal + ", numRetries: " + numretries);
				}
			}
			if (0 != retVal) {
				throw new GediException(GEDI_e_Ret.CL_MF_ERROR, "[MF_SignatureGet] retVal: " + retVal);
			}
			out = Arrays.copyOf(out, outLen[0]);
			return out;
		}catch (RemoteException e) {
			e.printStackTrace();
			throw new GediException(GEDI_e_Ret.CL_MF_ERROR, "[MF_SignatureGet] SDK exception:"+e);
		}
	}

	@Override
	public byte[] MF_BlockRead(int uiAddr) throws GediException {
		int ret = -1;
		byte[] readData = new byte[128];
		byte[] out= new byte[100];
		int[] outLen = new int[1];

		switch(cardType) {
			// For code 7 only RemoteException is caught, printed, and followed by a return of the
			// initial 128-byte zero array. A nonzero code throws CL_MF_ERROR unchanged.
			case 7:
				try {
					ret = bridge.m1ReadBlock(uiAddr, out, outLen);
					if(ret!=0) throw new GediException(GEDI_e_Ret.CL_MF_ERROR, String.valueOf(ret));
					// The first byte of the bridge output is dropped: with outLen[0] = 17, bytes 1
					// to 16 are returned.
					readData = Arrays.copyOfRange(out, 1, outLen[0]);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
				break;
			case 55:
			case 71:
				try {
					ret = bridge.m1ReadBlock(uiAddr, out, outLen);
					if(ret!=0){
						throw new GediException(GEDI_e_Ret.CL_MF_ERROR, String.valueOf(ret));
					}
					readData = Arrays.copyOfRange(out, 1, outLen[0]);
				}catch (Exception e) {
					e.printStackTrace();
					throw new GediException(GEDI_e_Ret.CL_MF_ERROR, "m1CardReadBlockData exception: ", e);
				}
				break;
			case 87:
				try {
					ret = bridge.nfcReadBlock(uiAddr, readData, outLen);
					if (ret!=0) throw new GediException(GEDI_e_Ret.CL_MF_ERROR, "NFCTagReadBlock ret: " + ret);
				} catch (Exception e) {
					e.printStackTrace();
					throw new GediException(GEDI_e_Ret.CL_MF_ERROR, "NFCTagReadBlock exception: ", e);
				}
				// A zero reported length returns null; otherwise the first byte is dropped, as in
				// the other branches.
				if(outLen[0]==0){ readData = null;
				}else {
					readData = Arrays.copyOfRange(readData, 1, outLen[0]);
				}
				break;
			case 135:
				throw new GediException(GEDI_e_Ret.CL_MF_ERROR, "Card not supported "+ret);
			default:
				throw new GediException(GEDI_e_Ret.CL_MF_ERROR, "Card not supported "+ret);
		}
		return readData;
	}

	@Override
	public void MF_BlockWrite(int uiAddr, byte[] abBlock) throws GediException {
		int ret = -1;
		// The branch for 55 and 71 catches only RemoteException, so a nonzero write code reaches
		// the caller as thrown. The branch for 87 catches every exception and wraps it, including
		// its own nonzero-code error.
		switch(cardType) {
			case 71:
			case 55:
				try {
					ret = bridge.m1WriteBlock(uiAddr, abBlock.length, abBlock);
					if (ret != 0) throw new GediException(GEDI_e_Ret.CL_MF_ERROR, "m1CardReadBlockData:" + ret);
					log.debug("m1CardReadBlockData success.");
				}catch (RemoteException e) {
					e.printStackTrace();
					throw new GediException(GEDI_e_Ret.CL_MF_ERROR, "m1CardReadBlockData: " + ret);
				}
				break;
			case 87:
				try {
					ret = bridge.nfcWriteBlock(uiAddr, abBlock);
					if (ret!=0) throw new GediException(GEDI_e_Ret.CL_MF_ERROR, "NFCTagWriteBlock ret: " + ret);
				} catch (Exception e) {
					e.printStackTrace();
					throw new GediException(GEDI_e_Ret.CL_MF_ERROR, "NFCTagWriteBlock exception: " + e.toString(), e);
				}
				break;
			case 135:
			default:
				throw new GediException(GEDI_e_Ret.CL_MF_ERROR, "Card not supported " + ret);
		}
	}
}

/*
 * Connects the native library "gedi" to the Java adapter. The constructor loads the library and
 * hands this object to the native init. Most int-returning bridge methods then forward to one
 * component of the GediAdapter and return 0 or a GEDI_e_Ret code, turning a thrown GediException
 * into its code. Key events go the other way, from the Callbacks interface into the native
 * onKeyPress.
 */
package br.com.alvonia.gedi;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.adapter.GediAdapter;
import br.com.alvonia.gedi.enums.GEDI_CRYPT_e_Op;
import br.com.alvonia.gedi.enums.GEDI_KBD_e_Key;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_Control;

import java.util.Arrays;

public class GediNative implements GEDI_KMS_st_Control.Callbacks {
    private static final Logger log = Logger.getLogger(GediNative.class.getName());
    /**
     * Stays null if loading failed, so each later getInstance call tries again.
     */
    private static GediNative instance = null;
    GediAdapter mGedi;

    /**
     * Package-private; other code obtains the object through getInstance, which handles a failed
     * load.
     */
    GediNative(GediAdapter gedi) {
        mGedi = gedi;
        // The library must be loaded first, because init is a native method that is resolved from
        // it.
        System.loadLibrary("gedi");
        init(this);
    }

    /**
     * Synchronized so that concurrent callers build at most one instance. The gedi argument is
     * ignored once an instance exists.
     */
    public static synchronized GediNative getInstance(GediAdapter gedi) {
        if (null == instance) {
            try {
                instance = new GediNative(gedi);
            } catch (Error e) {
                log.error("Error loading gedi lib: {}", e.toString());
            }
        }
        return instance;
    }

    int VersionGet(int[] iaMajor, int[] iaMinor, int[] iaSop, long[] lpBuild) {
        // The call is static on GediAdapter, so it needs no component from mGedi.
        return GediAdapter.getVersionNumbers(iaMajor, iaMinor, iaSop, lpBuild);
    }

    int INFO_ControlNumberGet(int pType, byte[] pabData) {
        return mGedi.getInfo().copyControlNumber(pType, pabData);
    }

    int INFO_ControlNumberSet(int pType, byte[] pabData) {
        return mGedi.getInfo().setControlNumberFromBytes(pType, pabData);
    }

    int INFO_FirmwareVersionGet(byte[] pabFWVersion) {
        return mGedi.getInfo().copyFirmwareVersion(pabFWVersion);
    }

    @Override
    public boolean testCancel() {
        return false;
    }

    int MSR_Read(byte[] pabTk1, int[] tk1len, byte[] pabTk2, int[] tk2len, byte[] pabTk3, int[] tk3len) {
        return mGedi.getMsr().readTracks(pabTk1, tk1len, pabTk2, tk2len, pabTk3, tk3len);
    }

    int MSR_LastErrorGet(int[] erTk1, int[] erTk2, int[] erTk3) {
        return mGedi.getMsr().getLastErrors(erTk1, erTk2, erTk3);
    }

    int SMART_PowerOff(int eID) {
        return mGedi.getSmart().powerOff(eID);
    }

    int SMART_Status(int eID, int[] peSts) {
        return mGedi.getSmart().getStatus(eID, peSts);
    }

    int SMART_ResetEMV(int eID, int eVcc, byte[] pATR, int[] puiATRLen, int[] peProtocol) {
        return mGedi.getSmart().resetEmv(eID, eVcc, pATR, puiATRLen, peProtocol);
    }

    int SMART_WarmResetEMV(int eID, int eVcc, byte[] pATR, int[] puiATRLen, int[] peProtocol) {
        return mGedi.getSmart().warmResetEmv(eID, eVcc, pATR, puiATRLen, peProtocol);
    }

    int SMART_SendAPDU(int eID, byte[] pCmd, int iCmdLen, byte[] pResp, int[] piRespLen) {
        // Only the first iCmdLen bytes of pCmd are sent as the command.
        return mGedi.getSmart().sendApdu(eID, Arrays.copyOf(pCmd, iCmdLen), pResp, piRespLen);
    }

    int CLOCK_RTCGet(byte[] RTC_Year, byte[] RTC_Month, byte[] RTC_Day, byte[] RTC_Hour,
                     byte[] RTC_Minute, byte[] RTC_Second, byte[] RTC_DayOfWeek) {
        return mGedi.getClock().readRtc(RTC_Year, RTC_Month, RTC_Day, RTC_Hour, RTC_Minute, RTC_Second, RTC_DayOfWeek);
    }

    int CLOCK_RTCSet(byte bYear, byte bMonth, byte bDay, byte bHour, byte bMinute, byte bSecond, byte bDayOfWeek) {
        return mGedi.getClock().setRtc(bYear, bMonth, bDay, bHour, bMinute, bSecond, bDayOfWeek);
    }

    /**
     * PowerOn reports failure by throwing, so the code is taken from the exception; success
     * returns 0.
     */
    int CL_PowerOn() {
        try {
            mGedi.getCl().PowerOn();
            return 0;
        } catch (GediException e) {
            return e.getErrorCode().getValue();
        }
    }

    int CL_PowerOff() {
        try {
            mGedi.getCl().PowerOff();
            return 0;
        } catch (GediException e) {
            return e.getErrorCode().getValue();
        }
    }

    int CL_SendAPDU(byte[] sCmd, int uiCmdLth, byte[] sResp, int[] puiRespLth) {
        // Only the first uiCmdLth bytes of sCmd are sent.
        return mGedi.getCl().exchangeApdu(Arrays.copyOf(sCmd, uiCmdLth), sResp, puiRespLth);
    }

    /**
     * The polling result object is discarded; only success or the error code is returned.
     */
    int CL_ISOPolling(int MSTimeOut) {
        try {
            mGedi.getCl().ISO_Polling(MSTimeOut);
        } catch (GediException e) {
            e.printStackTrace();
            return e.getErrorCode().getValue();
        }

        return GEDI_e_Ret.OK.getValue();
    }

    int CL_ResetEMV(byte[] sATR, int[] puiATRLth) {
        return mGedi.getCl().resetEmv(sATR, puiATRLth);
    }

    /**
     * eraseKeys also throws instead of returning a code, so it gets the same conversion, after the
     * stack trace is printed.
     */
    int KMS_Reset() {
        try {
            mGedi.getKms().eraseKeys();
        } catch (GediException e) {
            e.printStackTrace();
            return e.getErrorCode().getValue();
        }

        return GEDI_e_Ret.OK.getValue();
    }

    int KMS_SavePlainKey(int eType, int eUsage, int iKeyIndex, byte[] abKey, byte[] abKSN) {
        return mGedi.getKms().saveKeyRaw(eType, eUsage, iKeyIndex, abKey, abKSN);
    }

    int KMS_KeyPresenceTest(int eType, int eUsage, int iIndex) {
        return mGedi.getKms().isKeyPresent(eType, eUsage, iIndex);
    }

    int KMS_DUKPTKSNGet(int eKeyType, int eKeyUsage, int iKeyIndex, byte[] abKSN) {
        return mGedi.getKms().copyDukptKsn(eKeyType, eKeyUsage, iKeyIndex, abKSN);
    }

    int KMS_CapturePIN(int iGlobalTimeout, int iEventTimeout, int iMinPINLen, int iMaxPINLen,
                       boolean boCaptureNullPIN, boolean boBypassPIN, byte[] abClearPIN, int[] piClearPINLen) {

        // this is passed as the GEDI_KMS_st_Control.Callbacks object, which supplies testCancel
        // and onKeyPress.
        return mGedi.getKms().capturePinBlock(iGlobalTimeout, iEventTimeout, iMinPINLen, iMaxPINLen, boCaptureNullPIN,
                this, boBypassPIN, abClearPIN, piClearPINLen);
    }

    int KMS_GetPINBlock(int eKeyType, int iKeyIndex, byte[] abClearPIN, int iClearPINLen, String szPAN,
                        byte[] abPINBlock, byte[] abKSN) {

        return mGedi.getKms().cryptoOperation(eKeyType, iKeyIndex, abClearPIN, iClearPINLen, szPAN, abPINBlock, abKSN);
    }

    int KMS_EncryptData(int eType, int eKeyType, int iKeyIndex, byte[] abIV, byte[] abWKey, byte[] abClearData,
                        byte[] abEncData, byte[] abKSN) {

        return mGedi.getKms().encryptDataInto(eType, eKeyType, iKeyIndex, abIV, abWKey, abClearData, abEncData, abKSN);
    }

    @Override
    public void onKeyPress(GEDI_KBD_e_Key eKey) {
        // The enum is reduced to its numeric value for the native overload below.
        onKeyPress(eKey.getValue());
    }

    public native void onKeyPress(int eKey);

    int KBD_Get(int[] piKey, int uiLTimeOut, boolean boPwrMgt) {
        return mGedi.getKeyboard().copyPosKeysToKeyCodes(piKey, uiLTimeOut, boPwrMgt);
    }

    /**
     * The length of abBuf sets how many random bytes are requested.
     */
    int CRYPT_RNG(byte[] abBuf) {
        return mGedi.getCrypt().fillRandom(abBuf);
    }

    int CRYPT_RSA(byte[] abPK, byte[] abExp, byte[] abMsg, byte[] abCrypt) {
        return mGedi.getCrypt().rsaCrypt(abPK, abExp, abMsg, abCrypt);
    }

    int CRYPT_DES(int iDir, byte[] abKey, byte[] abMsg, byte[] abResult) {
        mGedi.getCrypt();
        // iDir is mapped through GEDI_CRYPT_e_Op.valueOf. The whole key and message are used, so
        // an 8-byte key selects DES and a longer one selects DESede.
        return CryptoBase.desEcbRange(GEDI_CRYPT_e_Op.valueOf(iDir), abKey, 0, abKey.length, abMsg, 0, abMsg.length, abResult);
    }

    int CRYPT_SHA1(byte[] abMsg, byte[] abDigest) {
        return mGedi.getCrypt().sha1(abMsg, abDigest);
    }

    public native void setPrivateDir(String path);
    public native int init(Object adapter);
}

/*
 * Connects a key-management interface to a native key service reached through SdkBridge. Keys are
 * stored and found under names built from key type, purpose and index. A PIN can be captured as
 * encrypted blocks or in clear, and data can be encrypted or decrypted with stored or session
 * keys. During PIN entry the native service calls pinCallback, which prepares the on-screen
 * keypad, passes digit counts to the UI callbacks and, when entry ends, leaves its result in the
 * shared pinData, pinLength and pinStatus fields; the caller reads them once the native call
 * returns. CapturePINBlock or capturePinBlock sets control before cryptoOperation reads it. The
 * keyboard adapter is reset after each PIN entry.
 */
package br.com.alvonia.gedi.adapter;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Button;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.CryptoBase;
import br.com.alvonia.gedi.KeyboardButtons;
import br.com.alvonia.gedi.KmsBase;
import br.com.alvonia.gedi.enums.GEDI_CRYPT_e_Op;
import br.com.alvonia.gedi.enums.GEDI_KBD_e_Key;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_BLOCKTYPE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_EncMode;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYPURPOSE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYTYPE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_OP;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_CapturePINBlockInfo;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_Control;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_Data;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_PINBlock;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_SaveKey;

import java.util.List;
import java.util.Locale;

import jalrarix.sdk4.base.ICallbackListener;

/**
 * Package-private and built around the three collaborators passed to its constructor. The PIN
 * fields are instance state shared by a capture call and pinCallback, so each capture overwrites
 * the values left by the one before it.
 */
class KeyManagerImpl extends KmsBase {

    private static final Logger logger = Logger.getLogger(KeyManagerImpl.class.getName());
    /**
     * Fixed 16-byte key. initClearSession stores it under the clear-PIN slot name, and getClearPin
     * uses it to AES-encrypt each random session key before loading that key into the same slot.
     */
    private static final byte[] defaultKey = HexUtil.hexToBytes("3D4E83E65AD976B831CF00E704F21968");

    private final CryptAdapter crypto;
    private SdkBridge kms;
    private KeyboardAdapter keyboard;
    /**
     * Filled by the quit callback with the encrypted PIN result, of which only the first pinLength
     * bytes are valid. These fields are volatile so that values written inside the callback can be
     * seen by the thread that started the native PIN entry.
     */
    private volatile byte[] pinData = new byte[16];
    private volatile int pinLength;
    /**
     * Set to KMS_ERROR before every capture and again at the start of every quit callback. It
     * becomes 0 only when an encrypted result arrives; otherwise it holds the cancel, null-PIN or
     * timeout code, or stays KMS_ERROR.
     */
    private volatile int pinStatus;
    /**
     * Number of digits the UI has been told about so far. Each update callback compares the new
     * count with it to choose between an ASTERISK event and CLEAR events.
     */
    private int pinDigits;
    private volatile KeyboardButtons kbdData;
    /**
     * Starts as an empty struct. CapturePINBlock replaces it with the caller's object and
     * capturePinBlock changes its fields in place; cb may be null and is checked before every use.
     */
    private GEDI_KMS_st_Control control = new GEDI_KMS_st_Control();
    /**
     * Handles only command 0xB02 and returns -1 for any other command. bs[0] picks the step: 1
     * prepares the keypad, 2 reports how many digits are typed, 3 ends entry and carries the
     * result.
     */
    private ICallbackListener pinCallback = new ICallbackListener.CallbackListenerStub() {
        @Override
        public int exchange(int cmd, byte[] bs, byte[] resp, int[] resplen) throws RemoteException {
            logger.info("[Pin Input Callback]");
            switch (cmd) {
                case 0xB02:
                    // Failures while preparing the keypad are logged and not passed on, so the
                    // callback still returns 0 to the native side.
                    if (bs[0] == 1) {
                        try {
                            generatePinPrepareData(bs, resp, resplen);
                            logger.info("[Pin Input Callback] prepare resultLen={}; result={}", resplen[0], HexUtil.bytesToHexLimited(resp, resplen[0]));
                        } catch (Exception e) {
                            logger.error("[Pin Input Callback] PIN_CMD_PREPARE error. " + e.toString());
                        }
                    } else if (bs[0] == 2) {
                        logger.info("PIN_CMD_UPDATE");
                        resp[0] = 0;
                        resplen[0] = 1;
                        byte digitsTyped = bs[1];
                        // Example: with pinDigits 2, an update of 3 sends one ASTERISK event, and
                        // a later update of 0 sends three CLEAR events. Only one ASTERISK is sent
                        // however far the count rises, and an unchanged count sends nothing
                        // because the loop runs zero times.
                        if (digitsTyped > pinDigits) {
                            if (control.cb != null) {
                                control.cb.onKeyPress(GEDI_KBD_e_Key.ASTERISK); // UI update
                            }
                        } else {
                            for (int i = 0; i < pinDigits - digitsTyped; i++) {
                                if (control.cb != null) {
                                    control.cb.onKeyPress(GEDI_KBD_e_Key.CLEAR); // UI update
                                }
                            }
                        }
                        pinDigits = digitsTyped;
                    } else if (bs[0] == 3) {
                        logger.info("PIN_CMD_QUIT");
                        resp[0] = 0;
                        resplen[0] = 1;
                        // Resetting to KMS_ERROR here means any quit reason that does not set its
                        // own code reports a generic error to the capturing method.
                        pinStatus = GEDI_e_Ret.KMS_ERROR.getValue();
                        // bs[1] of 0 means entry finished normally, and bs[2] then says how the
                        // result is delivered: 0 sends nothing, 1 sends clear digits, 2 sends an
                        // encrypted block.
                        if (bs[1] == 0) {
                            if (bs[2] == 0) {
                                logger.debug("[Pin Input Callback] PIN quit noupload.");
                            } else if (bs[2] == 1) {
                                byte[] pinBuff;
                                int len = bs[3];
                                Log.e("PINPad", "Plain pinlen is " + len);
                                pinBuff = new byte[len + 1];
                                pinBuff[0] = bs[1];
                                System.arraycopy(bs, 4, pinBuff, 1, len);
                                String pinAscii = new String(pinBuff);
                            } else if (bs[2] == 2) {
                                // bs[3] is the block length, followed by the block from bs[4]. It
                                // must fit the 16-byte pinData, because this copy is outside any
                                // try block and a failure would leave exchange.
                                pinLength = bs[3];
                                logger.debug("Encrypt pinlen is " + pinLength);
                                System.arraycopy(bs, 4, pinData, 0, pinLength);
                                pinStatus = 0;
                            }
                        } else if (bs[1] == -4) {
                            logger.debug("PIN quit cancel.");
                            if (control.cb != null) {
                                control.cb.onKeyPress(GEDI_KBD_e_Key.CANCEL);
                            }
                            pinStatus = GEDI_e_Ret.KMS_USER_CANCELLED.getValue();
                        } else if (bs[1] == -11) {
                            logger.debug("PIN quit bypass.");
                            pinStatus = GEDI_e_Ret.KMS_NULL_PIN.getValue();
                        } else if (bs[1] == -10) {
                            logger.debug("PIN quit error.");
                        } else if (bs[1] == -5) {
                            logger.debug("[Pin Input Callback] PIN quit timeout.");
                            pinStatus = GEDI_e_Ret.TIMEOUT.getValue();
                        } else if (bs[1] == -14) {
                            logger.debug("PIN quit error pan.");
                        } else {
                            logger.debug("PIN quit else.");
                        }
                    }
                    break;
                default:
                    return -1;
            }

            logger.info("[Callback] exit.");
            return 0;
        }
    };

    /**
     * Only stores the collaborators. control stays an empty struct until one of the capture
     * methods fills it.
     */
    KeyManagerImpl(SdkBridge bridge, KeyboardAdapter reader, CryptAdapter crypto) {
        kms = bridge;
        keyboard = reader;
        this.crypto = crypto;
    }

    @Override
    public void eraseKeys() throws GediException {
        try {
            int ret = kms.erasePed();
            if (ret != 0) {
                throw new GediException(GEDI_e_Ret.KMS_ERROR, "[Reset] ret=" + ret);
            }
            initClearSession();
        } catch (GediException ge) {
            throw ge;
        } catch (Exception e) {
            e.printStackTrace();
            throw new GediException(GEDI_e_Ret.KMS_ERROR, "[Reset] Error.", e);
        }
    }

    @Override
    public void saveKey(GEDI_KMS_st_SaveKey keyParameter) throws GediException {
        try {
            int keyType = keyParameter.eKeyType.getValue();
            int kmsKeyType = mapKeyType(keyParameter.eKeyType.getValue());
            byte[] kcv = new byte[8];
            String keyName = buildKeyName(keyParameter.eKeyType.getValue(), keyParameter.eKeyPurpose.getValue(), keyParameter.uiKeyIndex);
            System.out.println("package name: " + keyName);

            // Example: type 3 with purpose 0 and index 7 gives name "DKP00007" and native type 4
            // through mapKeyType, and takes the else branch. Type 2 maps to -1 but also takes that
            // branch.
            if (keyType != 3 && keyType != 2) {
                kms.updateKeyWithAlgorithm(3, kmsKeyType, 0, kcv, keyParameter.abKey, false, 0, new byte[255], keyName, 0);
                if (keyParameter.eKeyPurpose == GEDI_KMS_e_KEYPURPOSE.KEK) {
                    byte[] encKey;
                    // Only types 0, 1 and 4 can reach this switch. DES ECB is used for 0 and 1 and
                    // AES ECB for 4; any type above 4 throws NOT_SUPPORTED after the plain copy
                    // above has already been stored.
                    switch (keyType) {
                        case 0:
                        case 1:
                            encKey = CryptoBase.desEcb(GEDI_CRYPT_e_Op.ENCRYPTION, keyParameter.abKey, keyParameter.abKey);
                            break;
                        case 2:
                        case 3:
                        default:
                            throw new GediException(GEDI_e_Ret.NOT_SUPPORTED, "[SavePlainKey] Key not supported: " + keyType);
                        case 4:
                            encKey = CryptoBase.aesEcb(GEDI_CRYPT_e_Op.ENCRYPTION, keyParameter.abKey, keyParameter.abKey);
                            break;
                    }

                    kms.updateKeyWithAlgorithmBr(25, kmsKeyType, 3, kcv, encKey, false, 0, new byte[255], keyName, 0);
                }
            } else {
                kms.updateKeyWithAlgorithm(4, kmsKeyType, 0, kcv, keyParameter.abKey, false, 0, new byte[1], keyName, 0);
                kms.injectIksn(keyName, keyParameter.abKSN.length, keyParameter.abKSN);
                kms.increaseKsn(keyName);
            }
        } catch (GediException ge) {
            throw ge;
        } catch (Exception e) {
            throw new GediException(GEDI_e_Ret.KMS_ERROR, "[SavePlainKey] Error.", e);
        }
    }

    @Override
    public boolean KeyPresenceTest(GEDI_KMS_e_KEYTYPE eKeyType, GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int uiKeyIndex) throws GediException {
        String keyName = buildKeyName(eKeyType.getValue(), eKeyPurpose.getValue(), uiKeyIndex);
        int ret;
        try {
            if (eKeyType.getValue() == 3 || eKeyType.getValue() == 2) {
                ret = kms.checkKeyExist(keyName, 4);
            } else {
                int keyUsage = eKeyPurpose == GEDI_KMS_e_KEYPURPOSE.KEK ? 25 : 3;
                ret = kms.checkKeyExist(keyName, keyUsage);
            }

            if (ret != 0 && ret != -1) {
                throw new GediException(GEDI_e_Ret.KMS_ERROR, "[KeyPresenceTest] Unknown return value: " + ret);
            }
        } catch (Exception e) {
            logger.error("[KeyPresenceTest] Exception.", e);
            throw new GediException(GEDI_e_Ret.KMS_ERROR, "[KeyPresenceTest] Exception.", e);
        }

        return (ret == 0);
    }

    /**
     * Reads the current KSN into out and then advances the stored counter, so out holds the value
     * from before the increment and the next operation works with a new KSN. A non-zero result
     * from either call throws KMS_ERROR.
     */
    private void getAndIncreaseKsn(String keyName, byte[] out) throws GediException {
        try {
            int ret = kms.getKsn(keyName, out);
            if (ret != 0) {
                throw new GediException(GEDI_e_Ret.KMS_ERROR, "[GetKSN] Error. Ret: " + ret);
            }

            ret = kms.increaseKsn(keyName);
            if (ret != 0) {
                throw new GediException(GEDI_e_Ret.KMS_ERROR, "[GetKSN] Error. Ret: " + ret);
            }

        } catch (GediException ge) {
            throw ge;
        } catch (Exception e) {
            logger.error("[getAndIncreaseKSN]", e);
            throw new GediException(GEDI_e_Ret.OK, "[getAndIncreaseKSN]", e);
        }
    }

    @Override
    public byte[] KCVGet(GEDI_KMS_e_KEYTYPE eKeyType, GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int uiKeyIndex) throws GediException {
        byte[] output = new byte[64];
        byte[] kcvOutput = new byte[3];
        int ret = 0;
        String keyName = buildKeyName(eKeyType.getValue(), eKeyPurpose.getValue(), uiKeyIndex);

        final int keyUsage = eKeyPurpose == GEDI_KMS_e_KEYPURPOSE.KEK ? 25 : 3;

        try {
            ret = kms.getKeyKcv(keyName, keyUsage, 0, output, new int[1]);
            if (ret != 0) {
                logger.debug("[KCVGet] Native ret={}", ret);
                throw new GediException(GEDI_e_Ret.KMS_ERROR, "[KCVGet] Native ret=" + ret);
            }
            System.arraycopy(output, 0, kcvOutput, 0, 3);

        } catch (GediException ge) {
            ge.printStackTrace();
            throw ge;
        } catch (RuntimeException re) {
            re.printStackTrace();
            throw new GediException(GEDI_e_Ret.NOT_SUPPORTED, "[KCVGet] Error.", re);
        } catch (Exception e) {
            e.printStackTrace();
            throw new GediException(GEDI_e_Ret.KMS_ERROR, "[KCVGet] error.", e);
        }

        logger.debug("[KCVGet] Key:{}; Ret:{}", keyName, ret);

        return kcvOutput;
    }

    @Override
    public byte[] DUKPTKSNGet(GEDI_KMS_e_KEYTYPE eKeyType, GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int uiKeyIndex) throws GediException {
        byte[] ksn = new byte[10];
        int ret = 0;
        try {
            String keyName = buildKeyName(eKeyType.getValue(), eKeyPurpose.getValue(), uiKeyIndex);
            ret = kms.getKsn(keyName, ksn);
        } catch (Exception e) {
            throw new GediException(GEDI_e_Ret.KMS_ERROR, "[DUKPTKSNGet] Error.", e);
        }

        if (ret != 0) {
            throw new GediException(GEDI_e_Ret.KMS_ERROR, "[GetKSN] Error. Ret: " + ret);
        }

        return ksn;
    }

    @Override
    public GEDI_KMS_st_CapturePINBlockInfo CapturePINBlock(
    		final GEDI_KMS_st_Control pstControl, boolean boPlaintextPIN, GEDI_KMS_st_Data pstData,
            List<GEDI_KMS_st_PINBlock> astPB) throws GediException {
        GEDI_KMS_st_CapturePINBlockInfo returnValue = new GEDI_KMS_st_CapturePINBlockInfo(pstControl, pstData, astPB);
        // Replacing control makes pinCallback send its UI events to pstControl.cb for this
        // capture. Resetting pinDigits and pinStatus keeps counts and results of an earlier
        // capture from leaking in.
        control = pstControl;
        pinDigits = 0;
        pinStatus = GEDI_e_Ret.KMS_ERROR.getValue();

        // Only ECB is accepted, and it is checked before any PIN entry starts.
        if (pstData.eMode != GEDI_KMS_e_EncMode.ECB) {
            throw new GediException(GEDI_e_Ret.NOT_SUPPORTED, "Mode not supported: " + pstData.eMode);
        }

        // Timeout in seconds: the global timeout, or the event timeout when no global one is set.
        int timeout = (pstControl.uiGlobalTimeout / 1000);
        // Integer division makes any global value under 1000 ms count as unset too. Example:
        // global 500 and event 15000 give 15 seconds; global 30000 gives 30.
        if (timeout <= 0) {
            timeout = pstControl.uiEventTimeout / 1000;
        }

        if (boPlaintextPIN) {
            // Room for the longest PIN, 12 digits.
            byte[] szPIN = new byte[12];
            int[] pinLen = new int[1];
            int ret = getClearPin(timeout, pstControl.uiMinPINLen, pstControl.uiMaxPINLen, pstControl.boNullPIN, szPIN, pinLen);

            // On success the first pinLen characters of the ASCII buffer become the clear PIN. A
            // null PIN becomes an empty string, and any other code is thrown.
            if (ret == 0) {
                returnValue.pstControl.acClearPIN = new String(szPIN).substring(0, pinLen[0]);
            } else {
                if (ret == GEDI_e_Ret.KMS_NULL_PIN.getValue()) {
                    returnValue.pstControl.acClearPIN = "";
                } else {
                    throw new GediException(ret, "[CapturePINBlock]");
                }
            }

        } else {
            // Encrypted mode needs at least one PIN block description; null and empty lists both
            // give INVALID_PARAMETER.
            if (astPB == null || astPB.isEmpty()) {
                throw new GediException(GEDI_e_Ret.INVALID_PARAMETER);
            }

            // Each block in the list starts its own PIN entry. pstData.abKSN and abOutput end up
            // holding only the last block's results. A failure throws after any earlier blocks
            // were already filled.
            for (GEDI_KMS_st_PINBlock pinBlock : astPB) {
                byte[] szPB = new byte[8];
                byte[] abKSN = new byte[10];

                int ret = dispatchPinInput(timeout, pstData.eKeyType.getValue(), pstData.uiKeyIndex, pstData.abSK,
                        pstControl.uiMinPINLen, pstControl.uiMaxPINLen, pinBlock.eBlockType.getValue(), pinBlock.szPan, szPB, abKSN);

                if (ret == 0) {
                    pstData.abKSN = abKSN;
                    pstData.abOutput = szPB;
                    pinBlock.abEncPINBlock = szPB;
                } else if (ret == GEDI_e_Ret.KMS_NULL_PIN.getValue()) {
                    pstData.abKSN = null;
                    pstData.abOutput = null;
                    pinBlock.abEncPINBlock = null;
                } else {
                    throw new GediException(ret, "[CapturePINBlock] ret=" + ret);
                }
            }
        }

        return returnValue;
    }

    @Override
    public int capturePinBlock(
            int globalTimeout, int eventTimeout,
            int minLength, int maxLength,
            boolean acceptNullPassword,
            GEDI_KMS_st_Control.Callbacks callbacks,
            boolean isPlainPassword,
            byte[] szPin, int[] pinLength) {
        // These writes change the control object in place, so after CapturePINBlock they change
        // the caller's pstControl.
        control.uiEventTimeout = eventTimeout;
        control.uiGlobalTimeout = globalTimeout;
        control.uiMinPINLen = minLength;
        control.uiMaxPINLen = maxLength;
        control.boNullPIN = acceptNullPassword;
        control.cb = callbacks;
        pinDigits = 0;
        pinStatus = GEDI_e_Ret.KMS_ERROR.getValue();

        if (isPlainPassword) {
            return getClearPin(eventTimeout / 1000, minLength, maxLength, acceptNullPassword, szPin, pinLength);
        }
        return 0;
    }

    @Override
    public int cryptoOperation(int keyType, int keyIndex, byte[] SK,
                                  int pinBlockFormat, String acPan,
                                  byte[] encPin, byte[] ksn) {
        try {
            return dispatchPinInput(control.uiEventTimeout / 1000, keyType, keyIndex, SK,
                    control.uiMinPINLen, control.uiMaxPINLen, pinBlockFormat, acPan, encPin, ksn);
        } catch (GediException e) {
            e.printStackTrace();
            return e.getErrorCode().getValue();
        }
    }

    /**
     * The key name always uses purpose 0. Example: type 1 and index 5 give "3DP00005".
     * mapPinBlockType can throw before entry starts. Type 3 takes the path that uses a stored key
     * and returns a KSN; every other type first loads SK as a working key.
     */
    private int dispatchPinInput(int timeout, int keyType, int keyIndex, byte[] SK,
                                 int minLen, int maxLen, int pinBlockFormat,
                                 String acPan, byte[] encPin, byte[] ksn) throws GediException {
        String keyName = buildKeyName(keyType, 0, keyIndex);
        int kmsKeyType = mapKeyType(keyType);
        int nullPin = control.boNullPIN ? 1 : 0;
        int kmsPinBlockFormat = mapPinBlockType(pinBlockFormat);

        // Clearing pinLength means a call that never receives an encrypted result copies zero
        // bytes into encPin.
        pinLength = 0;

        if (keyType == 3) {
            return startPinInputDukpt(timeout, keyName, nullPin,
                    SK, minLen, maxLen, kmsPinBlockFormat, acPan, encPin, ksn);
        }

        return startPinInput(timeout, keyName, nullPin, kmsKeyType,
                SK, minLen, maxLen, kmsPinBlockFormat, acPan, encPin);
    }

    private int startPinInput(int timeout, String keyName, int nullPin, int kmsKeyType,
                              byte[] SK, int minLen, int maxLen, int kmsPinBlockFormat,
                              String acPan, byte[] encPin) {
        int ret = 0;

        try {
            byte[] szPB = new byte[8];
            logger.debug(">>>startPinInput");

            // Loads the session key SK with usage 8 under keyName, so the native PIN entry below
            // encrypts the block under it.
            kms.updateKeyWithAlgorithmBr(8, kmsKeyType, 3,
                    new byte[8], SK, false, 0, new byte[255], keyName, 0);
            // The PAN goes as UTF-8 bytes along with its length in characters. The code reads
            // pinData as soon as this call returns, so the quit callback must already have run by
            // then.
            ret = kms.startPinInput(timeout, keyName, nullPin, minLen, maxLen, kmsPinBlockFormat, szPB, acPan.length(), acPan.getBytes("UTF-8"), pinCallback);
            if (ret != 0) {
                logger.debug("<<<startPinInput ret=" + ret);
                // Result 5 is kept as it is. Any other non-zero result is replaced by the code the
                // quit callback left, for example KMS_USER_CANCELLED after a cancel.
                ret = ret == 5 ? 5 : pinStatus;
            }
            // Copies pinLength bytes even on failure, which is zero unless an encrypted block
            // arrived. encPin must hold pinLength bytes; callers in this class pass 8.
            System.arraycopy(pinData, 0, encPin, 0, pinLength);
            logger.debug("[startPinInput] done with array copy.");
        } catch (GediException ge) {
            ge.printStackTrace();
            logger.error("[startPinInput] error: " + ge);
            ret = ge.getErrorCode().getValue();
        } catch (Exception e) {
            logger.error("[startPinInput] error: " + e);
            e.printStackTrace();
            ret = GEDI_e_Ret.KMS_ERROR.getValue();
        }

        // Runs after success and after both kinds of failure, so the keypad view is released on
        // every path.
        keyboard.reset();

        return ret;
    }

    /**
     * Loads no session key; the key under keyName must already exist, for example from saveKey.
     * The PAN length is passed in the length position. On success the block is copied to encPin
     * and the KSN is read into ksn and then advanced.
     */
    private int startPinInputDukpt(int timeout, String keyName, int nullPin,
                                   byte[] SK, int minLen, int maxLen, int kmsPinBlockFormat,
                                   String acPan, byte[] encPin, byte[] ksn) {
        try {
            final int ksn_len = acPan.length();
            final byte[] szPB = new byte[8];

            logger.info("[startPinInputDUKPT]");

            int ret = kms.startPinInputForIpek(timeout, keyName, nullPin, minLen, maxLen, kmsPinBlockFormat, szPB, ksn_len, acPan.getBytes("UTF-8"), pinCallback);
            keyboard.reset();
            logger.info("[startPinInputForIPEK] ret={}", ret);

            if (ret != 0) {
                logger.error("[startPinInputDUKPT] apiRet={}; ret={}", ret, pinStatus);
                // As in startPinInput, result 5 passes through and other failures report the
                // callback's pinStatus.
                if (ret == 5) {
                    return 5;
                }
                return pinStatus;
            }

            System.arraycopy(pinData, 0, encPin, 0, pinLength);
            getAndIncreaseKsn(keyName, ksn);

            return 0;
        } catch (Exception e) {
            logger.error("[startPinInputDUKPT] Error.", e);
            e.printStackTrace();
            keyboard.reset();
            return GEDI_e_Ret.KMS_ERROR.getValue();
        }
    }

    @Override
    public GEDI_KMS_st_Data EncryptData(GEDI_KMS_st_Data pstData) throws GediException {
        logger.debug("[EncryptData] START.");

        int keyType = pstData.eKeyType.getValue();
        boolean isEncryption = pstData.eOperation == GEDI_KMS_e_OP.ENCRYPT;
        int enc = (isEncryption)? 0 : 1;

        try {
            String keyName = buildKeyName(keyType, 1, pstData.uiKeyIndex);
            int kmsKeyType = mapKeyType(keyType);

            byte[] outputData = new byte[pstData.abInput.length];
            int[] actualOutputLengthRef = new int[1];
            byte[] zeroKcv = new byte[8];

            if (keyType == 3) {
                int mode;
                // Every ECB variant maps to native mode 1 and every CBC variant to mode 2, with
                // the stored key used directly. Any other mode gives KMS_INVALID_MODE.
                switch (pstData.eMode) {
                    case ECB:
                    case ECB_3DUKPT_P1:
                    case ECB_3DUKPT_P2:
                    case ECB_3DUKPT_P3:
                    case ECB_3DUKPT_P4:
                    case ECB_3DUKPT_P5:
                        mode = 1;
                        break;

                    case CBC:
                    case CBC_3DUKPT_P1:
                    case CBC_3DUKPT_P2:
                    case CBC_3DUKPT_P3:
                    case CBC_3DUKPT_P4:
                    case CBC_3DUKPT_P5:
                        mode = 2;
                        break;

                    default:
                        throw new GediException(GEDI_e_Ret.KMS_INVALID_MODE,
                                "Mode not supported: " + pstData.eMode);
                }

                kms.dataEnDecryptForIpek(kmsKeyType, enc, keyName, mode, pstData.abICV.length, pstData.abICV,
                        pstData.abInput.length, pstData.abInput, 0, outputData, actualOutputLengthRef);

                // The KSN is read only after the operation and then advanced, so the next call
                // works with a new KSN.
                pstData.abKSN = new byte[8 + 2];
                getAndIncreaseKsn(keyName, pstData.abKSN);

                // outputData is as long as the input, and the result is cut down to the length the
                // native call reported.
                pstData.abOutput = new byte[actualOutputLengthRef[0]];
                System.arraycopy(outputData, 0, pstData.abOutput, 0, pstData.abOutput.length);
            } else {
                if (pstData.abSK == null) {
                    throw new GediException(GEDI_e_Ret.INVALID_PARAMETER,
                            "pstData.abSK is null");
                }

                int mode;
                switch (pstData.eMode) {
                    case ECB:
                        mode = 1;
                        break;

                    case CBC:
                        mode = 2;
                        break;

                    default:
                        throw new GediException(GEDI_e_Ret.KMS_INVALID_MODE,
                                "Mode not supported: " + pstData.eMode);
                }

                logger.debug("[EncryptData] save working key...");

                // The caller's working key is stored first, with usage 9 for encryption and 25 for
                // decryption, under the same name that dataEnDecrypt then uses.
                int keyUsage = (pstData.eOperation == GEDI_KMS_e_OP.ENCRYPT)? 9 : 25;
                kms.updateKeyWithAlgorithmBr(keyUsage, kmsKeyType, 3, zeroKcv, pstData.abSK,
                        false, 0, new byte[255], keyName, 0);

                logger.debug("[EncryptData] encrypt data begin...");

                kms.dataEnDecrypt(kmsKeyType, enc, keyName, mode, pstData.abICV.length, pstData.abICV,
                        pstData.abInput.length, pstData.abInput, 0, outputData, actualOutputLengthRef);

                pstData.abOutput = new byte[actualOutputLengthRef[0]];
                System.arraycopy(outputData, 0, pstData.abOutput, 0, pstData.abOutput.length);
            }

            return pstData;
        } catch (GediException ge) {
            throw ge;
        } catch (Exception e) {
            e.printStackTrace();
            throw new GediException(GEDI_e_Ret.KMS_ERROR, "[EncryptData] Error.", e);
        }
    }

    private void initClearSession() throws Exception {
        // Stores the fixed default key as native type 1 with usage 3 under "A0PCLEAR", which is
        // the slot getClearPin loads its encrypted session key into.
        kms.updateKeyWithAlgorithm(3, 1, 0, new byte[8], defaultKey, false, 0, new byte[255], "A0PCLEAR", 0);
    }

    /**
     * A random 16-byte key k is AES-encrypted under defaultKey and loaded into "A0PCLEAR". A PIN
     * entry then runs with a fixed PAN of eleven zeros, and the result in pinData is decrypted
     * with k to read the digits in clear.
     */
    private int getClearPin(int timeout, int minPINLen, int maxPINLen, boolean nullPIN, byte[] szPIN, int[] pinLen) {
        logger.debug("[getClearPIN]");
        logger.debug("[getClearPIN] timeout: {}", timeout);
        logger.debug("[getClearPIN] minPINLen: {}", minPINLen);
        logger.debug("[getClearPIN] maxPINLen: {}", maxPINLen);
        logger.debug("[getClearPIN] nullPIN: {}", nullPIN);
        logger.debug("[getClearPIN] szPIN: {}", HexUtil.bytesToHex(szPIN));
        logger.debug("[getClearPIN] pinLen: {}", pinLen[0]);

        int ret = 0;
        int nullPin = nullPIN ? 1 : 0;

        try {
            byte[] szPB = new byte[8];
            byte[] pinBlock = new byte[8];
            String acPan = "00000000000";

            // load a temporary key
            final byte[] k = crypto.RNG(16);
            final byte[] encK = CryptoBase.aesEcb(GEDI_CRYPT_e_Op.ENCRYPTION, defaultKey, k);
            kms.updateClearPinKey(8, 1, 3, new byte[8], encK, false, 0, new byte[255], "A0PCLEAR", 0);

            // The format passed to native entry also decides how many decryptions the result needs
            // below.
            final int iso_format = kms.isImageTooOld() ? 0 : 4;  // 0 antigo, 4 novo

            ret = kms.startPinInput(timeout, "A0PCLEAR", nullPin, minPINLen, maxPINLen, iso_format, pinBlock, acPan.length(), acPan.getBytes("UTF-8"), pinCallback);
            // Unlike startPinInput, this also fails when the native call returns 0 but pinStatus
            // is not 0. A bypassed PIN thus returns KMS_NULL_PIN, which CapturePINBlock turns into
            // an empty string.
            if (ret != 0 || pinStatus != 0) {
                logger.debug("<<<startPinInput ret=" + ret);
                keyboard.reset();
                return ret == 5 ? 5 : pinStatus;
            }

            // pinData is exactly one 16-byte AES block. Format 4 needs a second decryption with
            // the same key.
            byte[] decryptBlock = CryptoBase.aesEcb(GEDI_CRYPT_e_Op.DECRYPTION, k, pinData);
            if (iso_format == 4) {
                decryptBlock = CryptoBase.aesEcb(GEDI_CRYPT_e_Op.DECRYPTION, k, decryptBlock);
            }
            // The low nibble of the first byte is the digit count, and the digits follow as hex
            // characters from index 2. Example: a block beginning 04 12 34 becomes "041234…", so
            // the length is 4 and szPIN gets "1234".
            pinLen[0] = decryptBlock[0] & 0x0F;
            System.arraycopy(HexUtil.bytesToHex(decryptBlock).getBytes("UTF-8"), 2, szPIN, 0, pinLen[0]);

        } catch (GediException ge) {
            ge.printStackTrace();
            ret = ge.getErrorCode().getValue();
        } catch (Exception e) {
            e.printStackTrace();
            ret = GEDI_e_Ret.KMS_ERROR.getValue();
        }

        keyboard.reset();

        logger.debug("[getClearPIN] *** DONE ***");

        return ret;
    }

    /**
     * Converts the interface key type to the native type: 0 to 3, 1 to 0, 3 to 4, 4 to 1. Type 2
     * and any unknown value give -1.
     */
    private int mapKeyType(int keyType) {
        int kmsKeyType;
        switch (keyType) {
            case 0:
                kmsKeyType = 3;
                break;

            case 1:
                kmsKeyType = 0;
                break;

            case 2:
            default:
                kmsKeyType = -1;
                break;

            case 3:
                kmsKeyType = 4;
                break;

            case 4:
                kmsKeyType = 1;
                break;
        }

        return kmsKeyType;
    }

    /**
     * The name is a type prefix, a purpose letter, "0" and a four-digit index. Example: type 4,
     * purpose 4 and index 12 give "A0A00012". An unknown type leaves the prefix empty, and purpose
     * 3 or an unknown value adds no letter.
     */
    private String buildKeyName(int keyType, int keyPurpose, int index) {
        String keyName = "";

        switch (keyType) {
            case 0:
                keyName = "DS";
                break;

            case 1:
                keyName = "3D";
                break;

            case 2:
                keyName = "DD";
                break;

            case 3:
                keyName = "DK";
                break;

            case 4:
                keyName = "A0";
                break;
        }

        switch (keyPurpose) {
            case 0:
                keyName += "P";
                break;

            case 1:
                keyName += "D";
                break;

            case 2:
                keyName += "K";
                break;

            case 3:
            default:
                break;

            case 4:
                keyName += "A";
                break;
        }

        keyName += "0";
        keyName += String.format(Locale.ROOT, "%04d", index);

        return keyName;
    }

    /**
     * Only ISO_0, ISO_1 and ISO_3 are supported, each mapped to its own format number; every other
     * block type throws NOT_SUPPORTED.
     */
    private int mapPinBlockType(int pinBlockType) throws GediException {
        switch (GEDI_KMS_e_BLOCKTYPE.valueOf(pinBlockType)) {
            case ISO_0:
                return 0;

            case ISO_1:
                return 1;

            case ISO_3:
                return 3;

            default:
                throw new GediException(GEDI_e_Ret.NOT_SUPPORTED, "Pinblock not supported: " + pinBlockType);
        }
    }

    /**
     * Fills resp for the prepare step from the current keypad view. With no view, or with any
     * button missing, only resplen is set to 1 and resp is left as it was.
     */
    private void generatePinPrepareData(byte[] bs, byte[] resp, int[] resplen) {
        logger.info("[generatePINPrepareData]");

        kbdData = keyboard.getView();

        if (kbdData == null) {
            resplen[0] = 1;
            logger.error("[generatePINPrepareData] KBDData is null.");
            return;
        }

        if (kbdData.hasNullButton()) {
            resplen[0] = 1;
            logger.error("[generatePINPrepareData] 1 or more buttons is null.");
            return;
        }

        // bs[4..13] hold the ASCII digits in the order the pad lays them out
        Button key1 = kbdData.digitButton(bs[4] - 0x30);
        Button key2 = kbdData.digitButton(bs[5] - 0x30);
        Button key3 = kbdData.digitButton(bs[6] - 0x30);
        Button key4 = kbdData.digitButton(bs[7] - 0x30);
        Button key5 = kbdData.digitButton(bs[8] - 0x30);
        Button key6 = kbdData.digitButton(bs[9] - 0x30);
        Button key7 = kbdData.digitButton(bs[10] - 0x30);
        Button key8 = kbdData.digitButton(bs[11] - 0x30);
        Button key9 = kbdData.digitButton(bs[12] - 0x30);
        Button key0 = kbdData.digitButton(bs[13] - 0x30);

        // Example: bs[4] of 0x37 gives digit 7, so the button for 7 is passed in the first
        // position. The native call fills 105 bytes of resp. button13's context must be an
        // Activity or the cast throws.
        kms.generatePinPrepareData(resp, key1, key2, key3, key4, key5, key6, key7, key8, key9, key0,
                kbdData.button11, kbdData.button13, kbdData.button12, (Activity) kbdData.button13.getContext());
        resplen[0] = 105;

        logger.info("[generatePINPrepareData] resultLen={}; result={}", resplen[0], HexUtil.bytesToHexLimited(resp, resplen[0]));
    }
}

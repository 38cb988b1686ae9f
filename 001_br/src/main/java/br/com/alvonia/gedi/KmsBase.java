/*
 * Adapts the key-management interface for callers that pass plain ints and byte arrays. Each
 * interface method here throws GediException with NOT_AVAILABLE, so a subclass must override the
 * ones it supports. The final int wrappers convert the int codes to enum values with valueOf, call
 * the overridden method, copy any result into the caller's arrays, and turn a GediException into
 * its error code. capturePinBlock and cryptoOperation return NOT_AVAILABLE's code directly instead
 * of throwing, and are not final, so subclasses can replace them.
 */
package br.com.alvonia.gedi;

import br.com.alvonia.gedi.enums.GEDI_KMS_e_EncMode;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYPURPOSE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYTYPE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_OP;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IKMS;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_CapturePINBlockInfo;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_Control;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_Data;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_PINBlock;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_SaveKey;

import java.util.List;

public abstract class KmsBase implements IKMS {


    // region IKey:
    @Override
    public boolean KeyPresenceTest(GEDI_KMS_e_KEYTYPE eKeyType,
                                   GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int nSlot) throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }

    @Override
    public byte[] KCVGet(GEDI_KMS_e_KEYTYPE eKeyType,
                         GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int nSlot) throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }

    @Override
    public byte[] DUKPTKSNGet(GEDI_KMS_e_KEYTYPE eKeyType,
                              GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int nSlot) throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }
    // endregion

    // region Protection:

    @Override
    public GEDI_KMS_st_Data EncryptData(GEDI_KMS_st_Data pstData) throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }

    @Override
    public GEDI_KMS_st_CapturePINBlockInfo CapturePINBlock(GEDI_KMS_st_Control pstControl, boolean bInsertPIN,
                                                           GEDI_KMS_st_Data stDataOnPinBlock, List<GEDI_KMS_st_PINBlock> stPinBlocks) throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }
    // endregion

    // region IKeyStorage:
    public void eraseKeys() throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }

    public void saveKey(GEDI_KMS_st_SaveKey saveKey) throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }
    // endregion

    // region IKeyStorage only bytes:
    public final int saveKeyRaw(int nInputKeyType, int nInputKeyPurpose, int nInputKeyIndex, byte[] pbInputRaw
            , byte[] pbKcv) {
        try {
            // The first constructor argument is fixed to zero, the type and purpose ints go
            // through valueOf, and the raw key and KCV arrays are passed on as given.
            GEDI_KMS_st_SaveKey stSaveKey = new GEDI_KMS_st_SaveKey(
                    (byte) 0,
                    GEDI_KMS_e_KEYTYPE.valueOf(nInputKeyType),
                    GEDI_KMS_e_KEYPURPOSE.valueOf(nInputKeyPurpose),
                    nInputKeyIndex,
                    pbInputRaw,
                    pbKcv
                    );
            saveKey(stSaveKey);
            return GEDI_e_Ret.OK.getValue();
        } catch (GediException e) {
            // Only GediException is caught here, so any other exception reaches the caller instead
            // of becoming an error code.
            return e.getErrorCode().getValue();
        }
    }
    // endregion

    // region IProtection only bytes:
    public int capturePinBlock(int globalTimeout, int eventTimeout, int minLength,
                               int maxLength, boolean acceptNullPassword, GEDI_KMS_st_Control.Callbacks callbacks, boolean isPlainPassword,
                               byte [] szPin, int[] pinLength) {
        return GEDI_e_Ret.NOT_AVAILABLE.getValue();
    }

    public int cryptoOperation(int keyType, int keyIndex, byte[] SK,
                               int pinBlockFormat, String acPan, byte[] encPin, byte[] ksn) {
        return GEDI_e_Ret.NOT_AVAILABLE.getValue();
    }

    // Returns 0 when the key is present, 2 when it is not.
    public final int isKeyPresent (int nKeyType, int nKeyPurpose, int nSlot){
        try {
            boolean isPresent = KeyPresenceTest(
                    GEDI_KMS_e_KEYTYPE.valueOf(nKeyType),
                    GEDI_KMS_e_KEYPURPOSE.valueOf(nKeyPurpose),
                    nSlot
            );
            if (isPresent) {
                return 0;
            } else {
                return 2;
            }
        } catch (GediException e) {
            e.printStackTrace();
            // A GediException is printed and its code returned, so a failed test comes back as
            // that code rather than as 2; other exceptions are not caught.
            return e.getErrorCode().getValue();
        }
    }

    /**
     * Package-private; copies the first 10 bytes of the KSN into pucDUKPTKSN, which must hold at
     * least 10 bytes.
     */
    final int copyDukptKsn(int ui32KeyType,
                           int ui32KeyPurpose,
                           int ui32KeyIndex,
                           byte[] pucDUKPTKSN) {

        try {
            byte[] aKsn = DUKPTKSNGet(
                    GEDI_KMS_e_KEYTYPE.valueOf(ui32KeyType),
                    GEDI_KMS_e_KEYPURPOSE.valueOf(ui32KeyPurpose),
                    ui32KeyIndex);

            // The length is fixed at 10, so a KSN shorter than 10 bytes or a smaller destination
            // makes arraycopy throw IndexOutOfBoundsException, which is caught below and returned
            // as KMS_ERROR.
            System.arraycopy(aKsn, 0, pucDUKPTKSN, 0, 10);

            return 0;
        } catch (GediException e) {
            return e.getErrorCode().getValue();
        } catch (Exception e) {
            return GEDI_e_Ret.KMS_ERROR.getValue();
        }
    }

    public final int encryptDataInto(int ui32Op, int ui32KeyType, int ui32KeyIndex,
                               byte[] IV, byte[] nonce, byte[] input, byte[] out, byte[] ksnOut) {
        try {
            // The mode is always ECB, and the first argument is fixed to zero; IV and nonce are
            // only passed through into the struct.
            GEDI_KMS_st_Data stData = new GEDI_KMS_st_Data(
                    (byte) 0,
                    GEDI_KMS_e_OP.valueOf(ui32Op),
                    GEDI_KMS_e_KEYTYPE.valueOf(ui32KeyType),
                    ui32KeyIndex,
                    GEDI_KMS_e_EncMode.ECB,
                    IV, nonce, input);

            // The struct returned by EncryptData replaces the one built above, so output and KSN
            // are read from the result.
            stData = EncryptData(stData);

            // The whole output is copied, so out must be at least as long as abOutput; otherwise
            // arraycopy throws and the method returns KMS_ERROR.
            System.arraycopy(stData.abOutput, 0, out, 0, stData.abOutput.length);

            // ksnOut is written only when a KSN comes back; otherwise it is not touched, so it may
            // even be null in that case.
            if (stData.abKSN != null) {
				System.arraycopy(stData.abKSN, 0, ksnOut, 0, stData.abKSN.length);
            }
            return 0;
        } catch (GediException e) {
            e.printStackTrace();
            return e.getErrorCode().getValue();
        } catch (Exception e) {
            return GEDI_e_Ret.KMS_ERROR.getValue();
        }
    }
    // endregion

}

package br.com.alvonia.gedi.structs;

import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYPURPOSE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYTYPE;

/**
 * A key to store in the terminal; abKSN is the initial KSN of a DUKPT key.
 */
public class GEDI_KMS_st_SaveKey {

    /**
     * Arrays are kept by reference, so clearing abKey after this object is built also clears it
     * here.
     */
    public GEDI_KMS_st_SaveKey(byte bVersion, GEDI_KMS_e_KEYTYPE eKeyType, GEDI_KMS_e_KEYPURPOSE eKeyPurpose,
                               int uiKeyIndex, byte[] abKey, byte[] abKSN) {
        this.bVersion = bVersion;
        this.eKeyType = eKeyType;
        this.eKeyPurpose = eKeyPurpose;
        this.uiKeyIndex = uiKeyIndex;
        this.abKey = abKey;
        this.abKSN = abKSN;
    }

    public byte bVersion;
    public GEDI_KMS_e_KEYTYPE eKeyType;
    public GEDI_KMS_e_KEYPURPOSE eKeyPurpose;
    public int uiKeyIndex;
    public byte[] abKey;
    public byte[] abKSN;
}

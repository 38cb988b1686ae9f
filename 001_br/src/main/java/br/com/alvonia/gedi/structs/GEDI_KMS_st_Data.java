package br.com.alvonia.gedi.structs;

import br.com.alvonia.gedi.enums.GEDI_KMS_e_EncMode;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYTYPE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_OP;

/**
 * Input and output of an operation with a stored key: abSK is the working key, abICV the initial
 * chaining vector; abOutput and abKSN are filled in by the operation.
 */
public class GEDI_KMS_st_Data {

    /**
     * Arrays are kept by reference, not copied; abOutput and abKSN start null for the operation to
     * fill.
     */
    public GEDI_KMS_st_Data(byte bVersion, GEDI_KMS_e_OP eOperation, GEDI_KMS_e_KEYTYPE eKeyType, int uiKeyIndex,
                            GEDI_KMS_e_EncMode eMode, byte[] abICV, byte[] abSK, byte[] abInput) {
        this.bVersion = bVersion;
        this.eOperation = eOperation;
        this.eKeyType = eKeyType;
        this.uiKeyIndex = uiKeyIndex;
        this.eMode = eMode;
        this.abICV = abICV;
        this.abSK = abSK;
        this.abInput = abInput;
    }

    public byte bVersion;
    public GEDI_KMS_e_OP eOperation;
    public GEDI_KMS_e_KEYTYPE eKeyType;
    public int uiKeyIndex;
    public GEDI_KMS_e_EncMode eMode;
    public byte[] abICV;
    public byte[] abSK;
    public byte[] abInput;
    /**
     * Check for null before reading: the constructor never sets this field or abKSN.
     */
    public byte[] abOutput;
    public byte[] abKSN;
}

package br.com.alvonia.gedi.structs;

import br.com.alvonia.gedi.enums.GEDI_KMS_e_BLOCKTYPE;

/**
 * One PIN block to build from the captured PIN; abEncPINBlock is filled in by the capture.
 */
public class GEDI_KMS_st_PINBlock {
    public GEDI_KMS_e_BLOCKTYPE eBlockType;
    public String szPan;
    /**
     * Null until a PIN capture fills it in.
     */
    public byte[] abEncPINBlock;
}

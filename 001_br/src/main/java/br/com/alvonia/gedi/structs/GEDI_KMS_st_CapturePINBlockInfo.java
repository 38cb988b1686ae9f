/*
 * Groups the control, the data and the PIN block list of one PIN capture; IKMS.CapturePINBlock
 * returns this type.
 */
package br.com.alvonia.gedi.structs;

import java.util.List;

/**
 * What a PIN capture worked on, with its results filled in.
 */
public class GEDI_KMS_st_CapturePINBlockInfo {

    /**
     * Keeps the three references as given, so later changes to the list or the objects show
     * through this holder.
     */
    public GEDI_KMS_st_CapturePINBlockInfo(GEDI_KMS_st_Control pstControl, GEDI_KMS_st_Data pstData,
                                           List<GEDI_KMS_st_PINBlock> astPINBlock) {
        this.pstControl = pstControl;
        this.pstData = pstData;
        this.astPINBlock = astPINBlock;
    }

    public GEDI_KMS_st_Control pstControl;
    public GEDI_KMS_st_Data pstData;
    public List<GEDI_KMS_st_PINBlock> astPINBlock;
}

/*
 * Queries keys addressed by type, purpose and slot (whether one is present, its check value, its
 * DUKPT key serial number), encrypts through a GEDI_KMS_st_Data and captures a PIN. Every call
 * reports failure as a GediException.
 */
package br.com.alvonia.gedi.interfaces;

import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYPURPOSE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYTYPE;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_CapturePINBlockInfo;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_Control;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_Data;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_PINBlock;

import java.util.List;

/**
 * Key management: keys held by the terminal, encryption with them and PIN capture.
 */
public interface IKMS {
    boolean KeyPresenceTest(GEDI_KMS_e_KEYTYPE eKeyType, GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int nSlot) throws GediException;

    byte[] KCVGet(GEDI_KMS_e_KEYTYPE eKeyType, GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int nSlot) throws GediException;

    byte[] DUKPTKSNGet(GEDI_KMS_e_KEYTYPE eKeyType, GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int nSlot) throws GediException;

    GEDI_KMS_st_Data EncryptData(GEDI_KMS_st_Data pstData) throws GediException;

    /**
     * stPinBlocks lists the PIN blocks to build from one entry; the result bundles a control, a
     * data and a PIN block list in a GEDI_KMS_st_CapturePINBlockInfo.
     */
    GEDI_KMS_st_CapturePINBlockInfo CapturePINBlock(GEDI_KMS_st_Control pstControl, boolean bInsertPIN,
                                                    GEDI_KMS_st_Data stDataOnPinBlock, List<GEDI_KMS_st_PINBlock> stPinBlocks) throws GediException;
}

/*
 * Declares the contactless reader calls: power on and off, poll for a card with a millisecond
 * timeout, reset the card for EMV and exchange APDUs as byte arrays. Each call reports failure as
 * a GediException.
 */
package br.com.alvonia.gedi.interfaces;

import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_CL_st_ISO_PollingInfo;
import br.com.alvonia.gedi.structs.GEDI_CL_st_ResetEMVInfo;

/**
 * Contactless card reader.
 */
public interface ICL {
    void PowerOn() throws GediException;

    void PowerOff() throws GediException;

    GEDI_CL_st_ISO_PollingInfo ISO_Polling(int uiMSTimeout) throws GediException;

    byte[] SendAPDU(byte[] abSBuf) throws GediException;

    GEDI_CL_st_ResetEMVInfo ResetEMV() throws GediException;
}

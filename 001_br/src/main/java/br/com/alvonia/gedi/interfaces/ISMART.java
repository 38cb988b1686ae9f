/*
 * Works on the contact card in one chosen slot. It reads the slot's status, powers the card off
 * and resets it with a reset or a warm reset at a chosen voltage. It also exchanges APDUs as byte
 * arrays.
 */
package br.com.alvonia.gedi.interfaces;

import br.com.alvonia.gedi.enums.GEDI_SMART_e_Slot;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Status;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Voltage;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_SMART_st_ResetInfo;

/**
 * Contact smart card reader.
 */
public interface ISMART {
    GEDI_SMART_e_Status Status(GEDI_SMART_e_Slot eSlot) throws GediException;

    void PowerOff(GEDI_SMART_e_Slot eSlot) throws GediException;

    /**
     * Both reset calls return a GEDI_SMART_st_ResetInfo holding the answer to reset and the card
     * type.
     */
    GEDI_SMART_st_ResetInfo ResetEMV(GEDI_SMART_e_Slot eSlot, GEDI_SMART_e_Voltage eVcc) throws GediException;

    GEDI_SMART_st_ResetInfo WarmResetEMV(GEDI_SMART_e_Slot eSlot, GEDI_SMART_e_Voltage eVcc) throws GediException;

    byte[] SendAPDU(GEDI_SMART_e_Slot eSlot, byte[] abSBuf) throws GediException;
}

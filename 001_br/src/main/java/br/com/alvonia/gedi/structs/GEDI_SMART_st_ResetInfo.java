package br.com.alvonia.gedi.structs;

import br.com.alvonia.gedi.enums.GEDI_SMART_e_Type;

/**
 * Answer to reset of a contact card; peCardType stays null when the type is unknown.
 */
public class GEDI_SMART_st_ResetInfo {
    /**
     * Raw answer-to-reset bytes as returned by the card.
     */
    public byte[] abATR;
    public GEDI_SMART_e_Type peCardType;
}

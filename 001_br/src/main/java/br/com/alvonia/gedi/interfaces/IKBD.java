package br.com.alvonia.gedi.interfaces;

import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_KBD_st_Info;

/**
 * Keyboard made of on-screen keypad buttons.
 */
public interface IKBD {
    /**
     * Binds the keypad to the buttons in stSetInfo; the caller keeps ownership of those buttons.
     */
    void Set(GEDI_KBD_st_Info stSetInfo) throws GediException;
}

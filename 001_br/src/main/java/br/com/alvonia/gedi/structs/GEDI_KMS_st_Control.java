/*
 * Plain data holder for length limits, three flags, two timeouts, a version byte and a Callbacks
 * object; every field is public and mutable, and nothing here checks values such as minimum
 * against maximum length.
 */
package br.com.alvonia.gedi.structs;

import br.com.alvonia.gedi.enums.GEDI_KBD_e_Key;

public class GEDI_KMS_st_Control {

    /**
     * Leaves every field at its Java default of zero, false or null, so cb is null until set.
     */
    public GEDI_KMS_st_Control() {

    }

    /**
     * Copies its nine arguments in order; acClearPIN is not among them and stays null.
     */
    public GEDI_KMS_st_Control(byte bVersion, int uiMinPINLen, int uiMaxPINLen, boolean boNullPIN, boolean boClearSingle, boolean boAutoEnd, int uiEventTimeout, int uiGlobalTimeout, GEDI_KMS_st_Control.Callbacks cb) {
        this.bVersion = bVersion;
        this.uiMinPINLen = uiMinPINLen;
        this.uiMaxPINLen = uiMaxPINLen;
        this.boNullPIN = boNullPIN;
        this.boClearSingle = boClearSingle;
        this.boAutoEnd = boAutoEnd;
        this.uiEventTimeout = uiEventTimeout;
        this.uiGlobalTimeout = uiGlobalTimeout;
        this.cb = cb;
    }

    public byte bVersion;
    public int uiMinPINLen;
    public int uiMaxPINLen;
    public boolean boNullPIN;
    public boolean boClearSingle;
    public boolean boAutoEnd;
    public int uiEventTimeout;
    public int uiGlobalTimeout;
    public Callbacks cb;
    public String acClearPIN;

    /**
     * Implemented by the caller: testCancel answers with a boolean and onKeyPress receives a
     * GEDI_KBD_e_Key.
     */
    public interface Callbacks {
        boolean testCancel();

        void onKeyPress(GEDI_KBD_e_Key key);
    }
}

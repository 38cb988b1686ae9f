/*
 * Holds one GEDI_MSR_e_Status per track field; all three start null.
 */
package br.com.alvonia.gedi.structs;

import br.com.alvonia.gedi.enums.GEDI_MSR_e_Status;

public class GEDI_MSR_st_LastErrors {
    public GEDI_MSR_e_Status peTk1Err;
    public GEDI_MSR_e_Status peTk2Err;
    public GEDI_MSR_e_Status peTk3Err;
}

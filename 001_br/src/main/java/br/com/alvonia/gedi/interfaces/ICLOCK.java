/*
 * Reads the terminal's clock into a GEDI_CLOCK_st_RTC and reports failure as a GediException.
 */
package br.com.alvonia.gedi.interfaces;

import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_CLOCK_st_RTC;

/**
 * Real-time clock.
 */
public interface ICLOCK {
    GEDI_CLOCK_st_RTC RTCFGet() throws GediException;
}

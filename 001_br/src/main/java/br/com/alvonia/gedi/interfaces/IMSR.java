/*
 * Reads the three tracks of a swiped card and fetches the errors of the last read; each call
 * reports failure as a GediException.
 */
package br.com.alvonia.gedi.interfaces;

import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_MSR_st_LastErrors;
import br.com.alvonia.gedi.structs.GEDI_MSR_st_Tracks;

/**
 * Magnetic stripe reader.
 */
public interface IMSR {
    GEDI_MSR_st_Tracks Read() throws GediException;

    GEDI_MSR_st_LastErrors LastErrorGet() throws GediException;
}

/*
 * Adapts magnetic-stripe reading for callers that pass byte buffers and one-element int arrays as
 * out-parameters. readTracks and getLastErrors call Read and LastErrorGet, which throw
 * NOT_AVAILABLE here until a subclass overrides them. They then copy the track data, sizes or
 * per-track error codes out and return 0 or an error code.
 */
package br.com.alvonia.gedi;

import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IMSR;
import br.com.alvonia.gedi.structs.GEDI_MSR_st_LastErrors;
import br.com.alvonia.gedi.structs.GEDI_MSR_st_Tracks;

public abstract class MsrBase implements IMSR {



    public final int readTracks(byte[] apbTk1, int[] pui32Tk1Sz, byte[] apbTk2, int[] pui32Tk2Sz,
                             byte[] apbTk3, int[] pui32Tk3Sz) {
        try {
            GEDI_MSR_st_Tracks stTracks = this.Read();
            // A null result is reported as MSR_NO_SWIPE rather than as an error.
            if (stTracks != null) {
                // Sizes are written before any copy, so if a buffer is too small the sizes are
                // already set when arraycopy throws and MSR_ERROR is returned; each buffer must
                // hold its whole track.
                pui32Tk1Sz[0] = stTracks.abTk1Buf.length;
                pui32Tk2Sz[0] = stTracks.abTk2Buf.length;
                pui32Tk3Sz[0] = stTracks.abTk3Buf.length;
                System.arraycopy(stTracks.abTk1Buf, 0, apbTk1, 0, pui32Tk1Sz[0] );
                System.arraycopy(stTracks.abTk2Buf, 0, apbTk2, 0, pui32Tk2Sz[0] );
                System.arraycopy(stTracks.abTk3Buf, 0, apbTk3, 0, pui32Tk3Sz[0]);
                return 0;
            }
            return GEDI_e_Ret.MSR_NO_SWIPE.getValue();
        } catch (GediException e) {
            return e.getErrorCode().getValue();
        } catch (Exception e) {
            return GEDI_e_Ret.MSR_ERROR.getValue();
        }
    }

    public final int getLastErrors(int[] track1err, int[] track2err, int[] track3err) {
        try {
            GEDI_MSR_st_LastErrors stErrors = this.LastErrorGet();

            track1err[0] = stErrors.peTk1Err.getValue();
            track2err[0] = stErrors.peTk2Err.getValue();
            track3err[0] = stErrors.peTk3Err.getValue();

        } catch (GediException e) {
            // Only GediException is caught here, so a null result or a null error field raises an
            // exception that reaches the caller.
            return e.getErrorCode().getValue();
        }
        return 0;
    }


    // region IReadableTracks:
    @Override
    public GEDI_MSR_st_Tracks Read() throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }

    /**
     * <p>Método usado para obter o último erro ocorrido durante a leitura do cartão.</p>
     * <p>Sem implementação nesta classe: lança GediException com o código 10002.</p>
     *
     * @return os erros das três trilhas em GEDI_MSR_st_LastErrors
     * @throws GediException
     */
    @Override
    public GEDI_MSR_st_LastErrors LastErrorGet() throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }
    // endregion


}

/*
 * Adapts the magnetic stripe reader to integer return codes. The object-returning Read and
 * LastErrorGet throw NOT_AVAILABLE unless a subclass overrides them. The int overloads call them,
 * copy the results into caller-supplied arrays, and return 0 on success or an error code from the
 * exception.
 */
package br.com.alvonia.gedi;

import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IMSR;
import br.com.alvonia.gedi.structs.GEDI_MSR_st_LastErrors;
import br.com.alvonia.gedi.structs.GEDI_MSR_st_Tracks;

/**
 * Magnetic Stripe Reader interface.
 * @brief GEDI MSR functions
 */
public abstract class MSR implements IMSR {
    
    /**
     * Each track buffer must hold its whole track, and each length array needs one element. If a
     * buffer is too small, arraycopy throws after the lengths are written, and the call returns
     * MSR_ERROR.
     */
    public int Read(byte[] baTrk1, int[] iaTrk1len, byte[] baTrk2, int[] iaTrk2len, byte[] baTrk3, int[] iaTrk3len)
    {
        try 
        {
            GEDI_MSR_st_Tracks Trk = Read();
            
            // A null result means no card was swiped, so no output array is touched.
            if (Trk == null) return GEDI_e_Ret.MSR_NO_SWIPE.getValue();
            
            iaTrk1len[0] = Trk.abTk1Buf.length;
            iaTrk2len[0] = Trk.abTk2Buf.length;
            iaTrk3len[0] = Trk.abTk3Buf.length;
            System.arraycopy(Trk.abTk1Buf, 0, baTrk1, 0, iaTrk1len[0]);
            System.arraycopy(Trk.abTk2Buf, 0, baTrk2, 0, iaTrk2len[0]);
            System.arraycopy(Trk.abTk3Buf, 0, baTrk3, 0, iaTrk3len[0]);
            
        }
        catch (GediException ex) 
        {
            return ex.getErrorCode().getValue();
        }
        catch (Exception e) 
        {
            return GEDI_e_Ret.MSR_ERROR.getValue();
        }
        
        return 0;
    }
    
    /**
     * Read magnetic strip data.
     * @return Cards tracks data
     * @throws GediException 
     */
    @Override
    public GEDI_MSR_st_Tracks Read() throws GediException
    {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }
    
    /**
     * Only GediException becomes a return code here; any other exception propagates to the caller.
     */
    public int LastErrorGet(int[] iaTk1Err, int[] iaTk2Err, int[] iaTk3Err)
    {
        try
        {
            GEDI_MSR_st_LastErrors Errs = LastErrorGet();
            iaTk1Err[0] = Errs.peTk1Err.getValue();
            iaTk2Err[0] = Errs.peTk2Err.getValue();
            iaTk3Err[0] = Errs.peTk3Err.getValue();
        }
        catch (GediException e)
        {
            return e.getErrorCode().getValue();
        }    
        
        return 0; 
    }
    
    /**
     * Get error codes of the last read.
     * @return the GEDI_MSR_st_LastErrors
     * @throws GediException 
     */
    @Override
    public GEDI_MSR_st_LastErrors LastErrorGet() throws GediException
    {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }
    
}

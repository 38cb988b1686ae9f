/*
 * Magnetic-stripe base whose Read and LastErrorGet throw NOT_AVAILABLE, while readTracks and
 * getLastErrors call them and hand results back through caller arrays with int status codes.
 */
package br.com.alvonia.gedi;

import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IMSR;
import br.com.alvonia.gedi.structs.GEDI_MSR_st_LastErrors;
import br.com.alvonia.gedi.structs.GEDI_MSR_st_Tracks;

public abstract class MsrStub implements IMSR{


	
	/**
	 * A null from Read returns MSR_NO_SWIPE before any output is touched. Sizes are set before
	 * copying, so if a buffer is too small they are already written when MSR_ERROR comes back.
	 */
	public int readTracks(byte[] tk1, int []Tk1Size, byte[] tk2,int Tk2Size[], byte[] tk3,int Tk3Size[]) {

		try {
			GEDI_MSR_st_Tracks tks = Read();
			if(tks == null) return GEDI_e_Ret.MSR_NO_SWIPE.getValue();
			Tk1Size[0] = tks.abTk1Buf.length;
			Tk2Size[0] = tks.abTk2Buf.length;
			Tk3Size[0] = tks.abTk3Buf.length;
			System.arraycopy( tks.abTk1Buf, 0, tk1, 0, Tk1Size[0]);
			System.arraycopy(tks.abTk2Buf, 0, tk2, 0, Tk2Size[0]);
			System.arraycopy(tks.abTk3Buf, 0, tk3, 0, Tk3Size[0]);
			return 0;
		}catch (GediException e) {
			return e.getErrorCode().getValue();
		}catch (Exception e) {
			return GEDI_e_Ret.MSR_ERROR.getValue();
		}				
	}
	
	@Override
	public GEDI_MSR_st_Tracks Read() throws GediException{
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}
	
	/**
	 * Only GediException is caught; 0 means all three error values were written.
	 */
	public int getLastErrors(int[]tk1,int[]tk2,int[]tk3){
		try {
			GEDI_MSR_st_LastErrors tks = LastErrorGet();
			tk1[0] = tks.peTk1Err.getValue();
			tk2[0] = tks.peTk2Err.getValue();
			tk3[0] = tks.peTk3Err.getValue();
			return 0;
		} catch (GediException e) {
			return e.getErrorCode().getValue();
		}				
		
	}
	
	@Override
	public GEDI_MSR_st_LastErrors LastErrorGet() throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}
	
}

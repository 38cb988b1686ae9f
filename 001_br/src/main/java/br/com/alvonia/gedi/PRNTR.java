package br.com.alvonia.gedi;

import android.graphics.Bitmap;

import br.com.alvonia.gedi.enums.GEDI_PRNTR_e_Status;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IPRNTR;
import br.com.alvonia.gedi.structs.GEDI_PRNTR_st_BarCodeConfig;
import br.com.alvonia.gedi.structs.GEDI_PRNTR_st_PictureConfig;
import br.com.alvonia.gedi.structs.GEDI_PRNTR_st_StringConfig;

/**
 * Printer interface
 * 
 */
public abstract class PRNTR implements IPRNTR 
{
    
    /**
     * Gets the status of the printer.
     * @return the status of the printer as a GEDI_PRNTR_e_Status object.
     */
    @Override
    public GEDI_PRNTR_e_Status Status() throws GediException
    {
    	// Every printer call in this base class throws 10002 except DrawBlankLine, which returns
    	// silently.
    	throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }
    
    /**
     * Paper usage is reported as an int. Subclasses define the unit.
     */
    @Override
    public int GetPaperUsage() throws GediException
    {
    	throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }
    
    @Override
    public void ResetPaperUsage() throws GediException
    {
    	throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }
    
    /**
     * Resets the printer's state.
     * @throws GediException 
     */
    @Override
    public void Init() throws GediException
    {
    	throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }
    
    /**
     * Draws a string of characters to the image buffer.
     */
    @Override
    public void DrawStringExt(final GEDI_PRNTR_st_StringConfig szStrCfg, final String szStrText) throws GediException
    {
    	throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }
    
    /**
     * Draws a picture to the image buffer.
     * @param newConfig GEDI_PRNTR_st_PictureConfig object.
     * @param bm Bitmap object that contains the picture to be drawn.
     * @throws GediException 
     */
    @Override
    public void DrawPictureExt(final GEDI_PRNTR_st_PictureConfig newConfig, final Bitmap bm) throws GediException
    {
    	throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }
    
    /**
     * Draws a blank line (full width) to the image buffer.
     * Does nothing in this base implementation.
     * @param uiHeight Height of the blank line.
     * @throws GediException 
     */
    @Override
    public void DrawBlankLine(final int uiHeight) throws GediException
    {
    }
    
    /**
     * The string parameter carries the barcode data despite its name.
     */
    @Override
    public void DrawBarCode(final GEDI_PRNTR_st_BarCodeConfig stBCCfg, final String uiBCData) throws GediException
    {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }
    
    @Override
    public void Output() throws GediException
    {
    	// Output is expected to send whatever was drawn to the buffer. This base class has no
    	// buffer.
    	throw new GediException(GEDI_e_Ret.NOT_AVAILABLE); 
    }
}

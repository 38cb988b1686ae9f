/*
 * Printer base where each operation throws GediException with NOT_AVAILABLE, except DrawBlankLine,
 * which does nothing and returns normally. A caller using this base unchanged therefore gets an
 * exception from every printing step except blank lines.
 */
package br.com.alvonia.gedi;

import android.graphics.Bitmap;

import br.com.alvonia.gedi.enums.GEDI_PRNTR_e_Status;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IPRNTR;
import br.com.alvonia.gedi.structs.GEDI_PRNTR_st_BarCodeConfig;
import br.com.alvonia.gedi.structs.GEDI_PRNTR_st_PictureConfig;
import br.com.alvonia.gedi.structs.GEDI_PRNTR_st_StringConfig;

public abstract class PrinterStub implements IPRNTR 
{
	public PrinterStub()
	{
	}
	
	@Override
	public GEDI_PRNTR_e_Status Status() throws GediException
	{
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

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

	@Override
	public void Init() throws GediException
	{
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	@Override
	public void DrawStringExt(GEDI_PRNTR_st_StringConfig pstConfig, String pszStr) throws GediException
	{
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	@Override
	public void DrawPictureExt(GEDI_PRNTR_st_PictureConfig pstConfig, Bitmap hBmp) throws GediException 
	{
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	/**
	 * uiHeight is ignored, and no exception is thrown, unlike every other method here.
	 */
	@Override
	public void DrawBlankLine(int uiHeight) throws GediException 
	{
	}
	
	@Override
	public void DrawBarCode(GEDI_PRNTR_st_BarCodeConfig pstConfig, String pszStr)
			throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	/**
	 * A subclass that overrides the drawing calls but not Output still fails at this step with
	 * NOT_AVAILABLE.
	 */
	@Override
	public void Output() throws GediException
	{
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}
}

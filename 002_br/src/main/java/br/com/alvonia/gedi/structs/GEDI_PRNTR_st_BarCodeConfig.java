package br.com.alvonia.gedi.structs;

import br.com.alvonia.gedi.enums.GEDI_PRNTR_e_BarCodeType;

/**
 * Structure to define the barcode printing properties
 */
public class GEDI_PRNTR_st_BarCodeConfig {

	/**
	 * Leaves barCodeType null and all sizes at 0; callers must set the public fields before
	 * printing.
	 */
	public GEDI_PRNTR_st_BarCodeConfig()
	{
	}
	
	/**
	 * GEDI_PRNTR_st_BarCodeConfig constructor method
	 * 
	 * @param barcodeType The barcode type value {@link GEDI_PRNTR_e_BarCodeType}
	 * @param Length The barcode height
	 * @param wSpace The space specifies the white separation between barcode bars 
	 */
	public GEDI_PRNTR_st_BarCodeConfig(GEDI_PRNTR_e_BarCodeType barcodeType, int Length, int wSpace)
	{
		// This form sets only height; width stays 0 because the Length argument goes to height
		// here.
		barCodeType = barcodeType;
		height = Length;
		white_Space = wSpace;
	}

	
	/**
	 * GEDI_PRNTR_st_BarCodeConfig constructor method
	 * 
	 * @param barcodeType The barcode type value {@link GEDI_PRNTR_e_BarCodeType}
	 * @param height The barcode height
	 * @param Length The barcode width
	 * @param wSpace The space specifies the white separation between barcode bars 
	 */
	public GEDI_PRNTR_st_BarCodeConfig(GEDI_PRNTR_e_BarCodeType barcodeType, int height, int Length, int wSpace)
	{
		barCodeType = barcodeType;
		this.height = height;
		// In this form Length is the width, unlike the three-argument constructor where Length is
		// the height.
		width = Length;
		white_Space = wSpace;
	}

	public GEDI_PRNTR_e_BarCodeType barCodeType;
	public int height;
	public int width;
	public int white_Space;
}

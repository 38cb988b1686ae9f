/*
 * Mutable bar code settings holding a type plus height and width, with no checks on their values.
 */
package br.com.alvonia.gedi.structs;

import br.com.alvonia.gedi.enums.GEDI_PRNTR_e_BarCodeType;

public class GEDI_PRNTR_st_BarCodeConfig {

    /**
     * Leaves barCodeType null and both sizes 0.
     */
    public GEDI_PRNTR_st_BarCodeConfig(){

    }

    /**
     * width stays 0 with this constructor.
     */
    public GEDI_PRNTR_st_BarCodeConfig(GEDI_PRNTR_e_BarCodeType barCodeType, int height){
        this.barCodeType = barCodeType;
        this.height = height;
    }

    public GEDI_PRNTR_st_BarCodeConfig(GEDI_PRNTR_e_BarCodeType barCodeType, int height, int width){
        this.barCodeType = barCodeType;
        this.height = height;
        this.width = width;
    }

    public GEDI_PRNTR_e_BarCodeType barCodeType;
    public int height;
    public int width;
}

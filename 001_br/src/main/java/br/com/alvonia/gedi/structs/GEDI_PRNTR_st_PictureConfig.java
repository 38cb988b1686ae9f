/*
 * Mutable picture settings whose field initializers give LEFT alignment and zero offset, height
 * and width, so shorter constructors keep those defaults.
 */
package br.com.alvonia.gedi.structs;

import br.com.alvonia.gedi.enums.GEDI_PRNTR_e_Alignment;

public class GEDI_PRNTR_st_PictureConfig {

    public GEDI_PRNTR_st_PictureConfig(){

    }

    /**
     * Only alignment changes; offset and both sizes stay 0.
     */
    public GEDI_PRNTR_st_PictureConfig(GEDI_PRNTR_e_Alignment alignment){
        this.alignment = alignment;
    }

    /**
     * Argument order is offset, width, then height.
     */
    public GEDI_PRNTR_st_PictureConfig(GEDI_PRNTR_e_Alignment alignment, int offset, int width, int height){
        this.alignment = alignment;
        this.offset = offset;
        this.height = height;
        this.width = width;
    }

    public GEDI_PRNTR_e_Alignment alignment = GEDI_PRNTR_e_Alignment.LEFT;
    public int offset = 0;
    public int height = 0;
    public int width = 0;
}

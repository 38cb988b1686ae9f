/*
 * Mutable text settings pairing an Android Paint with line spacing and offset, both 0 by default.
 */
package br.com.alvonia.gedi.structs;

import android.graphics.Paint;

public class GEDI_PRNTR_st_StringConfig {

    /**
     * paint stays null here.
     */
    public GEDI_PRNTR_st_StringConfig(){

    }

    public GEDI_PRNTR_st_StringConfig(Paint paint){
        this.paint = paint;
    }

    public GEDI_PRNTR_st_StringConfig(Paint paint, int lineSpace, int offset){
        this.paint = paint;
        this.lineSpace = lineSpace;
        this.offset = offset;
    }

    public Paint paint;
    public int lineSpace = 0;
    public int offset = 0;
}

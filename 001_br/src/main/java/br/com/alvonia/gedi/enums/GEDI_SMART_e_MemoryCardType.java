/*
 * Assigns integer codes 0 to 2 to three memory card types; only the forward mapping exists, with
 * no lookup from a code back to a constant.
 */
package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

public enum GEDI_SMART_e_MemoryCardType implements IEnums {
    
    TYPE_44x2(0),
    
    TYPE_44x6(1),
    
    TYPE_44x8(2);
    
    private final int value;
    
    private GEDI_SMART_e_MemoryCardType (int value) {
        
        this.value = value;
        
    }

    @Override
    public final int getValue() {
        
        return value;
        
    }
    
}

/*
 * Maps printer alignment to the codes 0 to 2 and back; valueOf(int) returns null for any other
 * code, such as 3.
 */
package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

public enum GEDI_PRNTR_e_Alignment implements IEnums{

    LEFT(0),
    CENTER(1),
    RIGHT(2);

    private int value;

    GEDI_PRNTR_e_Alignment(int value) {
        this.value = value;
    }

    /**
     * Overloads the String-based valueOf with a lookup by numeric code.
     */
    public static GEDI_PRNTR_e_Alignment valueOf(int value) {
        for (GEDI_PRNTR_e_Alignment id: GEDI_PRNTR_e_Alignment.values()) {
            if(id.getValue() == value)
                return id;
        }

        return null;
    }

    public int getValue() {
        return this.value;
    }
}

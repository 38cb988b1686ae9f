/*
 * Maps each slot to an integer code and back by linear search.
 */
package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

public enum GEDI_SMART_e_Slot implements IEnums {

    USER(0),
    SAM_1(1),
    SAM_2(2),
    SAM_3(3),
    SAM_4(4);

    private int value;

    private GEDI_SMART_e_Slot(int value) {
        this.value = value;
    }

    /**
     * Scans all constants: code 0 yields USER, 1 to 4 the numbered slots, and anything else null.
     */
    public static GEDI_SMART_e_Slot valueOf(int value) {
        for (GEDI_SMART_e_Slot slot : values()) if (slot.getValue() == value) return slot;

        return null;
    }

    @Override
    public final int getValue() {
        return value;
    }
}

/*
 * Maps card presence states to codes 0 to 2 and back by linear search.
 */
package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

public enum GEDI_SMART_e_Status implements IEnums {

    ABSENT(0),
    PRESENT(1),
    ACTIVE(2);

    private int value;

    private GEDI_SMART_e_Status(int value) {
        this.value = value;
    }

    /**
     * Returns null for any code outside 0 to 2, such as 3.
     */
    public static GEDI_SMART_e_Status valueOf(int value) {
        for (GEDI_SMART_e_Status status : values()) if (status.getValue() == value) return status;

        return null;
    }

    @Override
    public final int getValue() {
        return value;
    }
}

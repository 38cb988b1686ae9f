/*
 * Maps read status outcomes to codes 0 to 8 and back by linear search.
 */
package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

public enum GEDI_MSR_e_Status implements IEnums {

    SUCCESS(0),
    STX_NOT_FOUND(1),
    NO_DATA(2),
    BUF_OVERFLOW(3),
    ETX_NOT_FOUND(4),
    LRC_NOT_FOUND(5),
    LRC_ERR(6),
    UNKNOWN_CHAR(7),
    ABSENT_TRACK(8);

    /**
     * Assigned only in the constructor, though not declared final.
     */
    private int value;

    private GEDI_MSR_e_Status(int value) {
        this.value = value;
    }

    /**
     * Scans all nine constants; a code above 8 or below 0 returns null.
     */
    public static GEDI_MSR_e_Status valueOf(int value) {
        for (GEDI_MSR_e_Status status : values()) if (status.getValue() == value) return status;

        return null;
    }

    @Override
    public final int getValue() {
        return value;
    }
}

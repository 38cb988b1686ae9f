/*
 * Maps each status to an integer code and back through a HashMap filled once when the class
 * initializes, so the reverse lookup is a hash lookup rather than a scan of every constant.
 */
package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

import java.util.HashMap;
import java.util.Map;

public enum GEDI_PRNTR_e_Status implements IEnums {

    OK(0),
    OVERHEAT(1),
    OUT_OF_PAPER(2),
    UNKNOWN_ERROR(3);

    private final int value;

    private GEDI_PRNTR_e_Status(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }

    static private final Map<Integer, GEDI_PRNTR_e_Status> byValue = new HashMap<Integer, GEDI_PRNTR_e_Status>();

    static {
        for (GEDI_PRNTR_e_Status tempStatus : GEDI_PRNTR_e_Status.values()) {
            byValue.put(tempStatus.getValue(), tempStatus);
        }
    }

    /**
     * The int is boxed for the map key; a code with no entry, such as 4, returns null.
     */
    public static GEDI_PRNTR_e_Status valueOf(int status) {
        return byValue.get(status);
    }
}

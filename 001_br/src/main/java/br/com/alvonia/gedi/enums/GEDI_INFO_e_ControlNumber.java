package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

import java.util.HashMap;
import java.util.Map;

/**
 * @enum GEDI_INFO_e_ControlNumber    Type
 * <p>
 * Enumeration identifying the control numbers.
 */
public enum GEDI_INFO_e_ControlNumber implements IEnums {
    /**
     * Device serial number
     */
    SN(1),
    /**
     * Chassis control number
     */
    CHASSIS(2),
    /**
     * Safety control number (Seal)
     */
    SEAL(3);

    private int value;

    /**
     * Raw map, so valueOf needs a cast; keys are the boxed int values.
     */
    private static Map valueMap = new HashMap<>();

    static {
        for (GEDI_INFO_e_ControlNumber GEDI_INFO_eControlNumber : GEDI_INFO_e_ControlNumber.values()) {
            valueMap.put(GEDI_INFO_eControlNumber.value, GEDI_INFO_eControlNumber);
        }
    }

    GEDI_INFO_e_ControlNumber(int value) {
        this.value = value;
    }

    /**
     * Gets the enum that represents the number contained in the value parameter
     *
     * @param value number contained in the function return
     * @return GEDI_INFO_ControlNumber
     */

    public static GEDI_INFO_e_ControlNumber valueOf(int value) {
        // Returns null for numbers outside 1 to 3; the cast cannot fail because only this enum's
        // constants are stored.
        return (GEDI_INFO_e_ControlNumber) valueMap.get(value);
    }

    /**
     * Getter value
     *
     * @return value
     */
    @Override
    public int getValue() {
        return value;
    }
}

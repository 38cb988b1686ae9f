package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

import java.util.HashMap;
import java.util.Map;

/**
 * @enum GEDI_CL_e_ISO_Type   Type
 * <p>
 * Contactless types.
 */
public enum GEDI_CL_e_ISO_Type implements IEnums {
    /**
     * Type A (level 3)
     */
    A_3(0),
    /**
     * Type A (level 4)
     */
    A_4(1),
    /**
     * Type B (level 4)
     */
    B(2),
    /**
     * On error
     */
    ERR(255);

    private final int value;

    /**
     * Filled once when the class loads; unknown numbers give null, not ERR.
     */
    private static final Map<Integer, GEDI_CL_e_ISO_Type> valueMap = new HashMap<>();

    static {
        for (GEDI_CL_e_ISO_Type eIso_type : GEDI_CL_e_ISO_Type.values()) {
            valueMap.put(eIso_type.getValue(), eIso_type);
        }
    }

    GEDI_CL_e_ISO_Type(int value) {
        this.value = value;
    }

    /**
     * Gets the enum that represents the number contained in the value parameter
     *
     * @param value number contained in the function return
     * @return GEDI_CL_e_ISO_Type
     */
    public static GEDI_CL_e_ISO_Type valueOf(int value) {
        // Returns null for any number other than 0, 1, 2 or 255.
        return valueMap.get(value);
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

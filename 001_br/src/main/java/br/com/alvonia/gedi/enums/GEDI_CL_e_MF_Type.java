package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

import java.util.HashMap;
import java.util.Map;

/**
 * @enum GEDI_CL_e_MF_Type   Type
 * <p>
 * Contactless types.
 */
public enum GEDI_CL_e_MF_Type implements IEnums {
    /**
     * Mifare classic 1K
     */
    CLASSIC_1K(0),
    /**
     * Mifare classic 4K
     */
    CLASSIC_4K(1),
    /**
     * Mifare UltraLight
     */
    ULTRALIGHT(2),
    /**
     * Mifare UltraLight C
     */
    ULTRALIGHT_C(3),
    /**
     * Mifare UltraLight EV1
     */
    ULTRALIGHT_EV1(4),
    /**
     * Mifare Mini
     */
    MINI(5),
    /**
     * Mifare DESFire
     */
    DESFIRE(6),
    /**
     * Mifare Plus
     */
    PLUS(7),
    /**
     * Unknown type or error.
     */
    UNKNOWN(255);

    private final int value;

    /**
     * Filled when the class loads; lookup is a single map access.
     */
    private static final Map<Integer, GEDI_CL_e_MF_Type> valueMap = new HashMap<>();

    static {
        for (GEDI_CL_e_MF_Type eMf_type : GEDI_CL_e_MF_Type.values()) {
            valueMap.put(eMf_type.getValue(), eMf_type);
        }
    }

    GEDI_CL_e_MF_Type(int value) {
        this.value = value;
    }

    /**
     * Gets the enum that represents the number contained in the value parameter
     *
     * @param value number contained in the function return
     * @return GEDI_CL_e_MF_Type
     */
    public static GEDI_CL_e_MF_Type valueOf(int value) {
        // Gaps such as 8 through 254 give null rather than UNKNOWN, so callers must check for
        // null.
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

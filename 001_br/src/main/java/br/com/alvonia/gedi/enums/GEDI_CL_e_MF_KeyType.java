package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

import java.util.HashMap;
import java.util.Map;

/**
 * @enum GEDI_CL_e_MF_KeyType   Type
 * <p>
 * Contactless mifare key type.
 */
public enum GEDI_CL_e_MF_KeyType implements IEnums {
    /**
     * Authentication with key A
     */
    KEY_A(0),
    /**
     * Authentication with key B
     */
    KEY_B(1);

    private final int value;

    /**
     * Built once at class load; each value maps to a single key type.
     */
    private static final Map<Integer, GEDI_CL_e_MF_KeyType> valueMap = new HashMap<>();

    static {
        for (GEDI_CL_e_MF_KeyType eMf_keyType : GEDI_CL_e_MF_KeyType.values()) {
            valueMap.put(eMf_keyType.getValue(), eMf_keyType);
        }
    }

    GEDI_CL_e_MF_KeyType(int value) {
        this.value = value;
    }

    /**
     * Gets the enum that represents the number contained in the value parameter
     *
     * @param value number contained in the function return
     * @return GEDI_CL_e_MF_KeyType
     */
    public static GEDI_CL_e_MF_KeyType valueOf(int value) {
        // Returns null for any number other than 0 or 1.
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

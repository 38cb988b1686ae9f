package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

/**
 * @enum GEDI_CL_e_ISO_Level   Type
 * <p>
 * Contactless A card levels.
 */
public enum GEDI_CL_e_ISO_Level implements IEnums {
    /**
     * Inactive
     */
    LEVEL_INACTIVE(0),
    /**
     * Level 3 reached
     */
    LEVEL_14443_3(1),
    /**
     * Level 4 reached or supported
     */
    LEVEL_14443_4(2);

    /**
     * Fixed at construction; ordinal order matches value order.
     */
    private final int value;

    GEDI_CL_e_ISO_Level(int value) {
        this.value = value;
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

package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

/**
 * @enum GEDI_KBD_e_PowerKeyMode    Type
 * <p>
 * Power key mode.
 */
public enum GEDI_KBD_e_PowerKeyMode implements IEnums {
    /**
     * Reset on power key
     */
    RESET(0),
    /**
     * Power off on power key
     */
    POWEROFF(1);

    /**
     * RESET is 0 and POWEROFF is 1; the value is fixed per constant.
     */
    private final int value;

    GEDI_KBD_e_PowerKeyMode(int value) {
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

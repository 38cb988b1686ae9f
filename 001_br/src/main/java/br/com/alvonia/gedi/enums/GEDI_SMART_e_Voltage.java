/*
 * Maps supply voltages to integer codes and back by linear search.
 */
package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

public enum GEDI_SMART_e_Voltage implements IEnums {

    VOLTAGE_5V(1),
    VOLTAGE_3V(2),
    VOLTAGE_1_8V(3);

    private int value;

    private GEDI_SMART_e_Voltage(int value) {
        this.value = value;
    }

    /**
     * Codes start at 1, so 0 and anything above 3 return null rather than a voltage.
     */
    public static GEDI_SMART_e_Voltage valueOf(int value) {
        for (GEDI_SMART_e_Voltage voltage : values()) if (voltage.getValue() == value) return voltage;

        return null;
    }

    @Override
    public final int getValue() {
        return value;
    }
}

/*
 * Maps each LED identifier to a fixed integer code and back: the constructor stores the code,
 * getValue reads it, and valueOf(int) searches the constants for a match.
 */
package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

public enum GEDI_LED_e_Id implements IEnums {

    /**
     * Each LED group uses its own numeric range; for example, the colour LEDs start at 0x186A0 and
     * the contactless ones at 0x03E8.
     */
    GEDI_LED_ID_1(0x0001),
    GEDI_LED_ID_2(0x0002),
    GEDI_LED_ID_3(0x0003),
    GEDI_LED_ID_CONTACTLESS_1(0x03E8),
    GEDI_LED_ID_CONTACTLESS_2(0x03E9),
    GEDI_LED_ID_CONTACTLESS_3(0x03EA),
    GEDI_LED_ID_CONTACTLESS_4(0x03EB),
    GEDI_LED_ID_BACKLIGHT_1(0x2710),
    GEDI_LED_ID_BACKLIGHT_2(0x2711),
    GEDI_LED_ID_RED(0x186A0),
    GEDI_LED_ID_ORANGE(0x186A1),
    GEDI_LED_ID_GREEN(0x186A2),
    GEDI_LED_ID_BLUE(0x186A3),
    GEDI_LED_ID_CONTACTLESS_RED(0x18A88),
    GEDI_LED_ID_CONTACTLESS_GREEN(0x18A89),
    GEDI_LED_ID_CONTACTLESS_ORANGE(0x18A8A),
    GEDI_LED_ID_CONTACTLESS_BLUE(0x18A8B),
    GEDI_LED_ID_BACKLIGHT_DISPLAY(0x1ADB0),
    GEDI_LED_ID_BACKLIGHT_KEYBOARD(0x1ADB1),
    GEDI_LED_ID_MAIN(0xF4240);

    private int value;

    GEDI_LED_e_Id(int value) {
        this.value = value;
    }

    /**
     * Scans values() in order; a code that matches no constant, such as 0x0004, returns null, so
     * callers must check for null.
     */
    public static GEDI_LED_e_Id valueOf(int value) {
        for (GEDI_LED_e_Id id: GEDI_LED_e_Id.values()) {
            if(id.getValue() == value)
                return id;
        }

        return null;
    }

    public int getValue() {
        return this.value;
    }
}

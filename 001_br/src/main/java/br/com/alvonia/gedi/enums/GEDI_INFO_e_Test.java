package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

/**
 * @enum GEDI_INFO_e_Test   Type
 * <p>
 * This is a list of the test supported by INFO
 */
public enum GEDI_INFO_e_Test implements IEnums {

    /**
     * Color display
     */
    COLOR_DISPLAY(0),

    /**
     * True Type Fonts
     */
    TTF_SUPPORT(1),

    /**
     * Bluetooth Subsystem
     */
    BLUETOOTH_EXISTS(2),

    /**
     * Contactless Reader
     */
    CONTACTLESS_EXISTS(3),

    /**
     * Additional Serial Port
     */
    RS232_EXISTS(4),

    /**
     * Docking Station
     */
    CRADLE_ATTACHED(5),

    /**
     * Batery charge
     */
    BATTERY_SUPPORT(6),

    /**
     * Security
     */
    SRED_REQUIRED(7),

    /**
     * Printer Subsystem
     */
    PRINTER_EXISTS(8),

    /**
     * Wi-Fi (IEEE 802.11)
     */
    WIFI_EXISTS(9),

    /**
     * Ethernet Connector
     */
    ETHERNET_EXISTS(10),

    /**
     * GSM Interface
     */
    GSM_EXISTS(11),

    /**
     * Dial-up Subsystem
     */
    DIAL_EXISTS(12),

    /**
     * IACP-protocol support
     */
    IACP_SUPPORT(13),

    /**
     * Magnetic Reader
     */
    MSR_EXISTS(14),

    /**
     * Keyboard
     */
    KBD_EXISTS(15),

    /**
     * USB Interface
     */
    USB_EXISTS(16),

    /**
     * ICC Reader
     */
    SMART_EXISTS(17),

    /**
     * Buzzer
     */
    BUZZER_EXISTS(18),

    /**
     * PCM sound for buzzer
     */
    PCM_SUPPORT(19),

    /**
     * Backlight
     */
    BACKLIGHT_EXISTS(20),

    /**
     * LCD Display
     */
    LCD_EXISTS(21),

    /**
     * Contactless LED
     */
    CONTACTLESS_LED_EXISTS(22),

    /**
     * The lone semicolon ends the constant list after a trailing comma, so new tests can be added
     * above it without touching this line.
     */
    ;

    /**
     * Values run 0 to 22 without gaps, matching ordinal order.
     */
    private final int value;

    GEDI_INFO_e_Test(int value) {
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

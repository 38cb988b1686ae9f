package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

/**
 * @enum GEDI_FS_e_Storage   Type
 * <p>
 * Type of Storage.
 */
public enum GEDI_FS_e_Storage implements IEnums {
    /**
     * Private NAND.
     */
    PRIVATE(0),

    /**
     * Public NAND.
     */
    PUBLIC(1),

    /**
     * USB disk.
     */
    USB_DISK(2),

    /**
     * SD Card.
     */
    SD_CARD(3);

    /**
     * Not final, but no setter is shown, so it keeps the value passed to its constructor.
     */
    private int value;

    GEDI_FS_e_Storage(int value) {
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

package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

/**
 * @enum GEDI_KMS_e_EncMode    Type
 * <p>
 * This is a list of the encryption modes supported by Alvonia.
 */
public enum GEDI_KMS_e_EncMode implements IEnums {
    /**
     * Electronic Code Book
     */
    ECB((byte) 0x00),
    /**
     * Cipher Block Chaining
     */
    CBC((byte) 0x01),
    /**
     * 3DES+UKPT Data phase 1, CBC mode
     */
    CBC_3DUKPT_P1((byte) 0x11),
    /**
     * 3DES+UKPT Data phase 2, CBC mode
     */
    CBC_3DUKPT_P2((byte) 0x12),
    /**
     * 3DES+UKPT Data phase 3, CBC mode
     */
    CBC_3DUKPT_P3((byte) 0x13),
    /**
     * 3DES+UKPT Data phase 4, CBC mode
     */
    CBC_3DUKPT_P4((byte) 0x14),
    /**
     * 3DES+UKPT Data phase 5, CBC mode
     */
    CBC_3DUKPT_P5((byte) 0x15),
    /**
     * 3DES+UKPT Data phase 1, ECB mode
     */
    ECB_3DUKPT_P1((byte) 0x16),
    /**
     * 3DES+UKPT Data phase 2, ECB mode
     */
    ECB_3DUKPT_P2((byte) 0x17),
    /**
     * 3DES+UKPT Data phase 3, ECB mode
     */
    ECB_3DUKPT_P3((byte) 0x18),
    /**
     * 3DES+UKPT Data phase 4, ECB mode
     */
    ECB_3DUKPT_P4((byte) 0x19),
    /**
     * 3DES+UKPT Data phase 5, ECB mode
     */
    ECB_3DUKPT_P5((byte) 0x1a);

    /**
     * Stored as a byte; all constants fall within 0x00 to 0x1a, so none are negative.
     */
    private final byte value;

    GEDI_KMS_e_EncMode(byte value) {
        this.value = value;
    }

    /**
     * Getter value
     *
     * @return value
     */
    @Override
    public int getValue() {
        // Widened to int by sign extension; this is harmless while all values stay below 0x80.
        return value;
    }
}

package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

/**
 * @enum GEDI_CRYPT_e_Op   Type
 * <p>
 * Crypto operation.
 */
public enum GEDI_CRYPT_e_Op implements IEnums {
    /**
     * Encryption operation
     */
    ENCRYPTION(0x0000),
    /**
     * Decryption operation
     */
    DECRYPTION(0x0001);

    private final int value;

    GEDI_CRYPT_e_Op(int value) {
        this.value = value;
    }

    /**
     * Gets the enum that represents the number contained in the value parameter
     *
     * @param value number contained in the function return
     * @return GEDI_CRYPT_e_Op
     */
    public static GEDI_CRYPT_e_Op valueOf(int value) {
        // Linear search over two constants; returns null for any number other than 0 or 1.
        for (GEDI_CRYPT_e_Op GEDI_CRYPT_eOp : GEDI_CRYPT_e_Op.values())
            if (GEDI_CRYPT_eOp.getValue() == value)
                return GEDI_CRYPT_eOp;
        return null;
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

/*
 * Two-way mapping between the two operation directions and integer codes.
 */
package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

public enum GEDI_KMS_e_OP implements IEnums {
    ENCRYPT(0),
    DECRYPT(1);

    private final int value;

    private GEDI_KMS_e_OP(int value) {
        this.value = value;
    }

    /**
     * Only 0 maps to ENCRYPT; every other code, including 7 or -1, falls through to DECRYPT, so
     * this never returns null.
     */
    public static GEDI_KMS_e_OP valueOf(int value) {
        return value == ENCRYPT.getValue() ? ENCRYPT : DECRYPT;
    }

    @Override
    public final int getValue() {
        return value;
    }
}

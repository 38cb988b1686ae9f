/*
 * Pairs key kinds with an integer value and offers no reverse lookup; several constants share
 * values (DES and DUKPTDES8 both hold 8), so a value alone cannot recover a constant.
 */
package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

public enum GEDI_KMS_e_KEYTYPE_LENGTH implements IEnums {
    DES(8),

    TRIDES16(16),
    TRIDES24(24),

    DUKPTDES8(8),
    DUKPT3DES16(16),
    DUKPT3DES24(24),

    AES16(16),
    AES32(32);

    private final int value;

    private GEDI_KMS_e_KEYTYPE_LENGTH(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}

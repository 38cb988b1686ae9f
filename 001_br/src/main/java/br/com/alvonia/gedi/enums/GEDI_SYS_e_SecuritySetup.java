/*
 * Assigns consecutive integer codes 0 to 13 to security setup options, grouped by blank lines;
 * there is no reverse lookup, so a code cannot be turned back into a constant here.
 */
package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

public enum GEDI_SYS_e_SecuritySetup implements IEnums {

    /**
     * Each code is written explicitly, so reordering or inserting constants leaves existing codes
     * unchanged, but a new constant must not reuse a code.
     */
    RESTORE_DEFAULT(0),
    
    KMS_DUPLICATES(1),
    DISABLE_TRANSPORT_KEY_CHECK(2),

    KMS_DES(3),
    KMS_DUKPT_DES(4),
    KMS_RSA_MIN(5),

    KMS_SHA1(6),
    KMS_PIN_MAX_RATE(7),
    KMS_PIN_MAX_TIMEOUT(8),

    WIFI_WEP(9),
    WIFI_OPEN(10),
    KMS_PINBLOCK_ENABLE_PLAINTEXT(11),
    KMS_PINBLOCK_DISABLE_ALGORITHM_CHECK(12),

    KMS_PIN_MAX_EVENT_TIMEOUT(13);

    private final int value;

    private GEDI_SYS_e_SecuritySetup(int value) {
        
        this.value = value;
        
    }

    @Override
    public final int getValue() {
        
        return value;
        
    }

}

/*
 * Maps each printer barcode format to a consecutive code from 0 to 16, which the constructor
 * stores and getValue reads.
 */
package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

public enum GEDI_PRNTR_e_BarCodeType implements IEnums{

    AZTEC(0),
    CODABAR(1),
    CODE_39(2),
    CODE_93(3),
    CODE_128(4),
    DATA_MATRIX(5),
    EAN_8(6),
    EAN_13(7),
    ITF(8),
    MAXICODE(9),
    PDF_417(10),
    QR_CODE(11),
    RSS_14(12),
    RSS_EXPANDED(13),
    UPC_A(14),
    UPC_E(15),
    UPC_EAN_EXTENSION(16);

    private int value;

    GEDI_PRNTR_e_BarCodeType(int value) {
        this.value = value;
    }

    /**
     * Compares the codes one by one; an out-of-range code such as -1 or 17 leaves the loop and
     * returns null. Each value here equals the constant's ordinal.
     */
    public static GEDI_PRNTR_e_BarCodeType valueOf(int value) {
        for (GEDI_PRNTR_e_BarCodeType id: GEDI_PRNTR_e_BarCodeType.values()) {
            if(id.getValue() == value)
                return id;
        }

        return null;
    }

    public int getValue() {
        return this.value;
    }
}

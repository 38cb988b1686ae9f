package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

/**
 * Type that indicates the block type for EncryptBlock/DecryptBlock function
 */
public enum GEDI_KMS_e_BLOCKTYPE implements IEnums {
    /**
     * TR-31 Key Block Specification
     */
    ANSI_0(0),
    /**
     * TR-31 Key Block Specification
     */
    ANSI_1(1),
    /**
     * 3DES Single length key block (ANSI X9.8 PIN Block)
     */
    ISO_0(0x10),
    /**
     * 3DES Single length key block
     */
    ISO_1(0x11),
    /**
     * Null Pin
     */
    ISO_2(0x12),
    /**
     * AES Single length key block
     */
    ISO_3(0x13),
    /**
     * 3DES Double length key block
     */
    ISO_4(0x14),
    /**
     * TR-31
     */
    VISA_1(0x21),
    /**
     * 3DES Single length key block
     */
    VISA_2(0x22),
    /**
     * Null Pin
     */
    VISA_3(0x23),
    /**
     * AES Single length key block
     */
    VISA_4(0x24),
    /**
     * TR-31
     */
    ECI_1(0x31),
    /**
     * 3DES Single length key block
     */
    ECI_2(0x32),
    /**
     * Null Pin
     */
    ECI_3(0x33),
    /**
     * AES Single length key block
     */
    ECI_4(0x34),
    /**
     * 3DES Double length key block
     */
    BBB_16(0x40),
    /**
     * IBM 3621
     */
    IBM_3621(0x41),
    /**
     * IBM 3624
     */
    IBM_3624(0x42),
    /**
     * IBM 5906
     */
    IBM_5906(0x43),
    /**
     * IBM 4704
     */
    IBM_4704(0x44),
    /**
     * Null Pin
     */
    BANKSYS(0x50),
    /**
     * DIEBOLD
     */
    DIEBOLD(0x51),
    /**
     * DIEBOLD_CN
     */
    DIEBOLD_CN(0x52),
    /**
     * NCR
     */
    NCR(0x54),
    /**
     * OEM 1
     */
    OEM_1(0x55),
    /**
     * TR-31
     */
    AS2805_1(0xA1),
    /**
     * null PIN
     */
    AS2805_8(0xA8),
    /**
     * AES Single length key block
     */
    CEF_0(0xC0),
    /**
     * AES Double length key block
     */
    CEF_1(0xC1),
    /**
     * Single PWR Key Blocks
     */
    CEF_PWR(0xCA),
    /**
     * Single Contract ID Key Blocks
     */
    CEF_CID(0xCC),
    /**
     * Encryption Key
     */
    DOCUTEL(0xD1),
    /**
     * Encryption Key
     */
    DOCUTEL_2(0xD2),
    /**
     * Null PIN
     */
    ALVONIA_0(0xE0),
    /**
     * AES Single length key block
     */
    ALVONIA_1(0xE1);


    /**
     * Values are grouped by high nibble, e.g. 0x10 to 0x14 for the ISO formats and 0x21 to 0x24
     * for VISA.
     */
    private final int value;

    GEDI_KMS_e_BLOCKTYPE(int value) {
        this.value = value;
    }

    /**
     * Gets the enum that represents the number contained in the value parameter
     *
     * @param value number contained in the function return
     * @return ENUM related to the number passed in the parameter
     */
    public static GEDI_KMS_e_BLOCKTYPE valueOf(int value) {
        // Linear scan, returning null for unlisted numbers such as 0x53.
        for (GEDI_KMS_e_BLOCKTYPE Gedi_KMS_eBlocktype : GEDI_KMS_e_BLOCKTYPE.values())
            if (Gedi_KMS_eBlocktype.getValue() == value)
                return Gedi_KMS_eBlocktype;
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

package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

import java.util.HashMap;
import java.util.Map;

/**
 * @enum GEDI_KBD_e_Key    Type
 * <p>
 * Enumeration identifying the keys.
 */
public enum GEDI_KBD_e_Key implements IEnums {
    /**
     * Invalid key or combination of keys.
     */
    INVALID(0),
    /**
     * Represents no keys pressed.
     */
    NONE(1),
    /**
     * This value does not used.
     */
    UNKNOWN(2),
    /**
     * Toggle key that enables secondary functions.
     */
    ASTERISK(3),
    /**
     * F1
     */
    F1(100),
    /**
     * F2
     */
    F2(101),
    /**
     * F3
     */
    F3(102),
    /**
     * F4
     */
    F4(103),
    /**
     * Up
     */
    UP(104),
    /**
     * Down
     */
    DOWN(105),
    /**
     * 0
     */
    NUM0(106),
    /**
     * 1
     */
    NUM1(107),
    /**
     * 2
     */
    NUM2(108),
    /**
     * 3
     */
    NUM3(109),
    /**
     * 4
     */
    NUM4(110),
    /**
     * 5
     */
    NUM5(111),
    /**
     * 6
     */
    NUM6(112),
    /**
     * 7
     */
    NUM7(113),
    /**
     * 8
     */
    NUM8(114),
    /**
     * 9
     */
    NUM9(115),
    /**
     * Shift key
     */
    SHIFT(116),
    /**
     * Decimal point '.'
     */
    DOT(117),
    /**
     * Cancel key
     */
    CANCEL(118),
    /**
     * Clear key
     */
    CLEAR(119),
    /**
     * Enter key
     */
    ENTER(120),
    /**
     * Power key
     */
    POWER(121);


    /**
     * Not final because setValue can change it.
     */
    private int value;

    /**
     * Keyed by each constant's value; setValue moves the constant to its new number.
     */
    private static final Map<Integer, GEDI_KBD_e_Key> valueMap = new HashMap<>();

    static {
        for (GEDI_KBD_e_Key ge : GEDI_KBD_e_Key.values()) {
            valueMap.put(ge.getValue(), ge);
        }
    }


    GEDI_KBD_e_Key(int value) {
        this.value = value;
    }

    /**
     * Gets the enum that represents the number contained in the value parameter
     *
     * @param value number contained in the function return
     * @return GEDI_KBD_e_Key
     */
    public static GEDI_KBD_e_Key valueOf(int value) {
        return valueMap.get(value);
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

    /**
     * Setter value
     *
     * @param Value new value
     */
    public void setValue(int Value) {
        // Changes the value of the shared constant for the whole process; a colliding new number
        // is not detected.
        valueMap.remove(value, this);
        value = Value;
        valueMap.put(Value, this);
    }
}

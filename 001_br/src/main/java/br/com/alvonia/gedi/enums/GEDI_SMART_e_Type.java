/*
 * Maps card types to integer codes 0 to 3 and back; a HashMap filled once in the static
 * initializer serves the reverse lookups.
 */
package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

import java.util.HashMap;
import java.util.Map;

public enum GEDI_SMART_e_Type implements IEnums {

    T0(0),
    T1(1),
    MEM(2),
    I2C(3);

    private final int value;

    private GEDI_SMART_e_Type(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }

    static private final Map<Integer, GEDI_SMART_e_Type> byValue = new HashMap<Integer, GEDI_SMART_e_Type>();

    static {
        for (GEDI_SMART_e_Type tempResult : GEDI_SMART_e_Type.values()) {
            byValue.put(tempResult.getValue(), tempResult);
        }
    }
    
    /**
     * Boxes the code for the lookup; an unregistered code like 4 returns null.
     */
    public static GEDI_SMART_e_Type valueOf(int result) {
        return byValue.get(result);
    }
}

package br.com.alvonia.gedi;

import br.com.alvonia.gedi.enums.GEDI_KBD_e_Key;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IKBD;

/**
 * Base for keypad access. readKey throws 10002 unless a subclass overrides it.
 */
public abstract class KeyboardBase implements IKBD {

    /**
     * These are public static and non-final, so any code can reassign them.
     */
    public static int KEY_NONE = 0x01;
    public static int KEY_NUM0 = 0x6A;
    public static int KEY_NUM1 = 0x6B;
    public static int KEY_NUM2 = 0x6C;
    public static int KEY_NUM3 = 0x6D;
    public static int KEY_NUM4 = 0x6E;
    public static int KEY_NUM5 = 0x6F;
    public static int KEY_NUM6 = 0x70;
    public static int KEY_NUM7 = 0x71;
    public static int KEY_NUM8 = 0x72;
    public static int KEY_NUM9 = 0x73;
    public static int KEY_CANCEL = 0x76;
    public static int KEY_CLEAR = 0x77;
    public static int KEY_ENTER = 0x78;


    public GEDI_KBD_e_Key readKey(int nTimeoutInMs, boolean boCtx) throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }


    /**
     * Lê uma tecla através de {@code readKey()} e grava o seu código em pressedKey[0].
     *
     * @param pressedKey   recebe o código da tecla lida
     * @param nTimeoutInMs tempo de espera
     * @param boCtx        repassado para {@code readKey()}
     * @return GEDI_e_Ret.OK em caso de sucesso, senão o código de erro
     */
    public final int copyPosKeysToKeyCodes(int[] pressedKey, int nTimeoutInMs, boolean boCtx) {
        try {
            // Only the first element is written, so pressedKey must have length at least 1. A null
            // key from readKey would throw NullPointerException, which is not caught here.
            pressedKey[0] = readKey(nTimeoutInMs, boCtx).getValue();
            return GEDI_e_Ret.OK.getValue();
        } catch (GediException e) {
            return e.getErrorCode().getValue();
        }
    }
}

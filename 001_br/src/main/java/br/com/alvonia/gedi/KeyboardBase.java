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
    public static int NO_KEY = 0x01;
    public static int KEY_0 = 0x6A;
    public static int KEY_1 = 0x6B;
    public static int KEY_2 = 0x6C;
    public static int KEY_3 = 0x6D;
    public static int KEY_4 = 0x6E;
    public static int KEY_5 = 0x6F;
    public static int KEY_6 = 0x70;
    public static int KEY_7 = 0x71;
    public static int KEY_8 = 0x72;
    public static int KEY_9 = 0x73;
    public static int KEY_SPECIAL_1 = 0x76;
    public static int KEY_SPECIAL_2 = 0x77;
    public static int KEY_SPECIAL_3 = 0x78;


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

/*
 * Keyboard base whose getKey throws NOT_AVAILABLE until a subclass overrides it, an adapter that
 * reports the key through a one-element array, and a table of int key codes.
 */
package br.com.alvonia.gedi;

import br.com.alvonia.gedi.enums.GEDI_KBD_e_Key;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IKBD;

public abstract class KbdStub implements IKBD {

	public KbdStub() {
	}
	
	public GEDI_KBD_e_Key getKey(int keyBitMap,
			boolean boWait) throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	/**
	 * key[0] is written only on success, where OK's value is returned. A GediException leaves
	 * key[0] untouched and returns its code, and other exceptions are not caught here.
	 */
	public int getKeyInto(int []key,int keyBitMap,
			boolean boWait) {
		try {
			GEDI_KBD_e_Key k = getKey(keyBitMap, boWait);
			key[0] = k.getValue(); 
		} catch (GediException e) {
			return e.getErrorCode().getValue();
		}
		return GEDI_e_Ret.OK.getValue();
	}

	/**
	 * The first four codes run 0-3, and the device keys run one apart from 100 for F1 up to 121
	 * for POWER.
	 */
	public static int KEY_INVALID = 0;

	public static int KEY_NONE = 1;

	public static int KEY_UNKNOWN = 2;

	public static int KEY_ASTERISK = 3;

	public static int KEY_F1 = 100;

	public static int KEY_F2 = 101;

	public static int KEY_F3 = 102;

	public static int KEY_F4 = 103;

	public static int KEY_UP = 104;

	public static int KEY_DOWN = 105;

	public static int KEY_NUM0 = 106;

	public static int KEY_NUM1 = 107;

	public static int KEY_NUM2 = 108;

	public static int KEY_NUM3 = 109;

	public static int KEY_NUM4 = 110;

	public static int KEY_NUM5 = 111;

	public static int KEY_NUM6 = 112;

	public static int KEY_NUM7 = 113;

	public static int KEY_NUM8 = 114;

	public static int KEY_NUM9 = 115;

	public static int KEY_SHIFT = 116;

	public static int KEY_DOT = 117;

	public static int KEY_CANCEL = 118;

	public static int KEY_CLEAR = 119;

	public static int KEY_ENTER = 120;

	public static int KEY_POWER = 121;
}

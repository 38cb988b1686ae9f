package br.com.alvonia.gedi;

import br.com.alvonia.gedi.enums.GEDI_KBD_e_Key;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IKBD;

/**
 * Default IKBD where getKey throws GediException 10002 unless a subclass overrides it.
 */
public abstract class KbdStub implements IKBD {

	public KbdStub() {
	}
	
	public GEDI_KBD_e_Key getKey(int keyBitMap,
			boolean boWait) throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	/**
	 * key must have at least one element; only key[0] is written, and only on success.
	 * GediException codes are returned as they are, while other exceptions propagate to the
	 * caller.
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
	 * These key constants are public static and not final, so any code can reassign them.
	 */
	public static int KEY_0 = 0;

	public static int KEY_1 = 1;

	public static int KEY_2 = 2;

	public static int KEY_3 = 3;

	public static int KEY_100 = 100;

	public static int KEY_101 = 101;

	public static int KEY_102 = 102;

	public static int KEY_103 = 103;

	public static int KEY_104 = 104;

	public static int KEY_105 = 105;

	public static int KEY_106 = 106;

	public static int KEY_107 = 107;

	public static int KEY_108 = 108;

	public static int KEY_109 = 109;

	public static int KEY_110 = 110;

	public static int KEY_111 = 111;

	public static int KEY_112 = 112;

	public static int KEY_113 = 113;

	public static int KEY_114 = 114;

	public static int KEY_115 = 115;

	public static int KEY_116 = 116;

	public static int KEY_117 = 117;

	public static int KEY_118 = 118;

	public static int KEY_119 = 119;

	public static int KEY_120 = 120;

	public static int KEY_121 = 121;
}

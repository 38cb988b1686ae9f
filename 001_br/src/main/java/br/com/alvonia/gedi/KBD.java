package br.com.alvonia.gedi;

import br.com.alvonia.gedi.enums.GEDI_KBD_e_Key;
import br.com.alvonia.gedi.enums.GEDI_KBD_e_PowerKeyMode;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IKBD;

/**
 * Keyboard Table (KBD).This table contains pre-defined key constants.
 */
public abstract class KBD implements IKBD {

	/**
	 * Raw key codes; F1 through KEY_POWER run from 0x64 to 0x79 in order, with digits 0 to 9 at
	 * 0x6A to 0x73.
	 */
	public static int KEY_INVALID  = 0x00;
	public static int KEY_NONE	   = 0x01;
	public static int KEY_UNKNOWN  = 0x02;
	public static int KEY_ASTERISK = 0x03;	
	public static int KEY_F1	   = 0x64;
	public static int KEY_F2	   = 0x65;
	public static int KEY_F3	   = 0x66;
	public static int KEY_F4	   = 0x67;
	public static int KEY_UP	   = 0x68;
	public static int KEY_DOWN	   = 0x69;
	public static int KEY_NUM0	   = 0x6A;
	public static int KEY_NUM1	   = 0x6B;
	public static int KEY_NUM2	   = 0x6C;
	public static int KEY_NUM3	   = 0x6D;
	public static int KEY_NUM4	   = 0x6E;
	public static int KEY_NUM5	   = 0x6F;
	public static int KEY_NUM6	   = 0x70;
	public static int KEY_NUM7	   = 0x71;
	public static int KEY_NUM8	   = 0x72;
	public static int KEY_NUM9	   = 0x73;
	public static int KEY_SHIFT    = 0x74;
	public static int KEY_DOT	   = 0x75;
	public static int KEY_CANCEL   = 0x76;
	public static int KEY_CLEAR	   = 0x77;
	public static int KEY_ENTER    = 0x78;
	public static int KEY_POWER    = 0x79;	

	/**
	 * Waits for a key press and returns its key code.
	 * @param uiTimeout timeout.
	 * @param boClearBuffer Clear previous key buffer.
	 * @return A key code on success.
	 */
	@Override
	public GEDI_KBD_e_Key Get(int uiTimeout, boolean boClearBuffer) throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	/**
	 * Writes the pressed key code into key[0] and returns the status; key is left unchanged on
	 * error.
	 */
	public int Get(int[] key, int timeout, boolean clearBuffer) {
		try {
			GEDI_KBD_e_Key eKey = Get(timeout, clearBuffer);
			key[0] = eKey.getValue();
		} catch (GediException e) {
			return e.getErrorCode().getValue();
		}
		return GEDI_e_Ret.OK.getValue();
	}

	/**
	 * Checks which key is currently pressed.
	 * @return Key code.
	 */
	@Override
	public GEDI_KBD_e_Key Scan() throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	/**
	 * Defines the audio feedback on keypresses.
	 * @param boOnOff Enable/Disable audible Feedback.
	 * @param uiFreq Key press frequency for audible feedback.
	 * @param uiDuration Key press duration for audible feedback.
	 */
	@Override
	public void SoundSet(boolean boOnOff, int uiFreq, int uiDuration) throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}
	
	/**
	 * Defines the behavior of the power key.
	 * @param eMode Key mode.
	 */
	@Override
	public void PowerKeyModeSet(GEDI_KBD_e_PowerKeyMode eMode) throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}
	
	/**
	 * Retrieves the behavior of the power key.
	 * @return Key mode.
	 */
	@Override
	public GEDI_KBD_e_PowerKeyMode PowerKeyModeGet() throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

}

package br.com.alvonia.gedi;

import br.com.alvonia.gedi.enums.GEDI_LED_e_Id;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.ILED;

/**
 * Led Table (LED).This table contains functionalities related to LEDs on the
 * device.
 */
public abstract class LED implements ILED {
	/**
	 * Turns LED on or off.
	 * @param eLED LED enum.
	 * @param boOnOff On or Off flag.
	 */
	@Override
	public void Set(GEDI_LED_e_Id eLED, boolean boOnOff) throws GediException {
		// Throws NOT_AVAILABLE rather than the numeric 10002 used by the other tables.
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}
	
	int Set(int eLed, byte boOnOff) {
		try {
			// Any nonzero byte means on, so for example 1 and -1 both switch the LED on.
			Set(GEDI_LED_e_Id.valueOf(eLed), boOnOff != 0);
		} catch (GediException e) {
			return e.getErrorCode().getValue();
		}
		return GEDI_e_Ret.OK.getValue();
	}

}

/*
 * Drives the contactless LEDs by turning a GEDI LED id into four color flags and passing them,
 * with the on/off state, to a single setLed call on the device bridge.
 */
package br.com.alvonia.gedi.driver;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.enums.GEDI_LED_e_Id;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;

public class Led extends br.com.alvonia.gedi.LedBase {
	private static final Logger logger = Logger.getLogger(Led.class.getName());

	private DeviceBridge device;

	Led(DeviceBridge device) {
		this.device = device;
	}

	@Override
	public void Set(GEDI_LED_e_Id eLED, boolean boOnOff) throws GediException {
		try {
			int red = 0;
			int blue = 0;
			int orange = 0;
			int green = 0;
			switch (eLED) {
				// Numbered ids alias colors: 1 is blue, 2 red, 3 green and 4 orange, while ALL
				// raises every flag. Colors that are not selected are passed as 0.
				case GEDI_LED_ID_CONTACTLESS_1:
				case GEDI_LED_ID_CONTACTLESS_BLUE:
					blue = 1;
					break;
				case GEDI_LED_ID_CONTACTLESS_2:
				case GEDI_LED_ID_CONTACTLESS_RED:
					red = 1;
					break;
				case GEDI_LED_ID_CONTACTLESS_3:
				case GEDI_LED_ID_CONTACTLESS_GREEN:
					green = 1;
					break;
				case GEDI_LED_ID_CONTACTLESS_4:
				case GEDI_LED_ID_CONTACTLESS_ORANGE:
					orange = 1;
					break;
				case GEDI_LED_ID_CONTACTLESS_ALL:
					blue = red = green = orange = 1;
					break;
				default:
					throw new GediException(GEDI_e_Ret.NOT_SUPPORTED, "[Set] Parameter eLED: " + eLED + " not supported.");
			}
			final int opened = boOnOff ? 1 : 0;
			// The bridge takes the flags in blue, orange, green, red order, which differs from the
			// order they are declared above. A nonzero result is an error code.
			final int ret = device.setLed(blue, orange, green, red, opened);
			if (ret != 0) {
				throw new GediException(GEDI_e_Ret.LED_ERROR, "[Set] led ret=" + ret);
			}
		} catch (GediException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw new GediException(GEDI_e_Ret.LED_ERROR, "[Set] error.", e);
		}
	}
}

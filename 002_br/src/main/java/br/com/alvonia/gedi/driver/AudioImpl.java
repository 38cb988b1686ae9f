/*
 * Sounds the buzzer through the shared DeviceBridge and turns any failure into an AUDIO_ERROR
 * GediException.
 */
package br.com.alvonia.gedi.driver;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IAUDIO;

public class AudioImpl implements IAUDIO {
	private static final Logger log = Logger.getLogger(AudioImpl.class.getName());
	private DeviceBridge bridge;
	AudioImpl(DeviceBridge bridge) {
		this.bridge = bridge;
	}
	@Override
	public void Beep() throws GediException {
		try {
			int ret=bridge.buzzer();
			// This is thrown inside the try, so the catch below wraps it again, and callers always
			// get "[Beep] error." with this exception as its cause.
			if(ret!=0) throw new GediException(GEDI_e_Ret.AUDIO_ERROR,"[Beep] buzzer ret="+ret);
		} catch (Exception e) {
			e.printStackTrace();
			throw new GediException(GEDI_e_Ret.AUDIO_ERROR,"[Beep] error.",e);
		}
	}
}

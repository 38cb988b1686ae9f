/*
 * Maps each key purpose to a fixed integer code and back, with the reverse lookup done by scanning
 * every constant.
 */
package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

public enum GEDI_KMS_e_KEYPURPOSE implements IEnums {

	PIN(0),
	DATA(1),
	KEK(2),
	SRED(3),
	AUTH(4);

	private final int value;
	
	private GEDI_KMS_e_KEYPURPOSE(int value) {
		this.value = value;
	}
	
	public static GEDI_KMS_e_KEYPURPOSE valueOf(int value) 
	{
		for (GEDI_KMS_e_KEYPURPOSE key : values()) 
			if (key.getValue() == value) return key;
		
		// An unmatched code, such as 5 or -1, yields null rather than an exception, so callers
		// must null-check.
		return null;
		
	}

	@Override
	public final int getValue() {
		return value;
	}

}

/*
 * Maps each key type to a fixed integer code and back, with the reverse lookup done by scanning
 * every constant.
 */
package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

public enum GEDI_KMS_e_KEYTYPE implements IEnums {

	DES(0),
	TDES(1),
	DUKPT_DES(2),
	DUKPT_TDES(3),
	AES(4),
	RSA(5);

	private final int value;
	
	private GEDI_KMS_e_KEYTYPE(int value) {
		this.value = value;
	}

	public static GEDI_KMS_e_KEYTYPE valueOf(int value) 
	{
		for (GEDI_KMS_e_KEYTYPE key : values()) 
			if (key.getValue() == value) return key;
		
		// Codes outside 0 to 5 return null; this int overload sits beside the built-in
		// valueOf(String).
		return null;
		
	}

	@Override
	public final int getValue() {
		return value;
	}
}

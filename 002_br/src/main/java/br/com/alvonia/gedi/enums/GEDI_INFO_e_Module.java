package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

/**
 * Enumeration to store the identification of the module that requires the module
 * version in GEDI_INFO_ModuleVersionGet function
 */
public enum GEDI_INFO_e_Module implements IEnums
{
	/**
	 * Values run 0 to 12 without gaps and are what the module lookup sends as the numeric module
	 * identifier.
	 */
	PCI(0),
	EMV_L1(1),
	CL_KERNEL(2),
	CL_AEP(3),
	CL_MPP(4),
	CL_VPW(5),
	BTASTACK_SO(6),
	IODA_SO(7),
	SOLO_SO(8),
	EMV_L2(9),
	HW(10),
	CL_DDP(11),
	CL_PURE(12);
	
	private final int value;
	
	private GEDI_INFO_e_Module(int value)
	{
		this.value = value;
	}
	
	@Override public int getValue()
	{
		return value;
	}
	
	public static GEDI_INFO_e_Module valueOf(int value)
	{
		// Linear scan over all constants; returns null for a number that matches no module, so
		// callers must check before use.
		for (GEDI_INFO_e_Module err : GEDI_INFO_e_Module.values())
		{
			if (err.getValue() == value)
				return err;
		}
		return null;
	}
}

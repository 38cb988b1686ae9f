/*
 * Each application-management operation here (update from file, delete, set default) throws
 * GediException with NOT_AVAILABLE, so a subclass must override the ones it supports.
 */
package br.com.alvonia.gedi;

import br.com.alvonia.gedi.enums.GEDI_FS_e_Storage;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IPM;

public abstract class PmStub implements IPM {

	public PmStub() {
	}
	@Override
	public void UpdateFromFile(String pszFileName,
			GEDI_FS_e_Storage eStorage) throws GediException{
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}
	
	@Override
	public void ApDelete(String szApName) throws GediException{
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	@Override
	public void ApDefaultSet(String szApName) throws GediException{
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}
}

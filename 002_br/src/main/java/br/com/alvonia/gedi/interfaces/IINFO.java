package br.com.alvonia.gedi.interfaces;

import br.com.alvonia.gedi.enums.GEDI_INFO_e_ControlNumber;
import br.com.alvonia.gedi.enums.GEDI_INFO_e_Module;
import br.com.alvonia.gedi.exceptions.GediException;

/**
 * Interface with INFO library manager functions
 */
public interface IINFO {

	/**
	 * Reads a control number available in the terminal.
	 * @param id Enumeration variable that contains the identifier of the control number which is required. For more details, see ::GEDI_INFO_e_ControlNumber
	 * @return {@link String} with the control number
	 * @throws GediException
	 */
	String ControlNumberGet(GEDI_INFO_e_ControlNumber id) throws GediException;


	/**
	 * Reads the firmware version available in the terminal.
	 * @return {@link String} with the firmware version
	 * @throws GediException
	 */
	String FirmwareVersionGet() throws GediException;
	
	/**
	 * Reads the version of the given module.
	 * @param id - Enumeration variable that contains the module's identifier which version is required. For more details, see ::GEDI_INFO_e_Module
	 * @return {@link String} with the module version
	 * @throws GediException
	 */
	String ModuleVersionGet(GEDI_INFO_e_Module id) throws GediException;
}

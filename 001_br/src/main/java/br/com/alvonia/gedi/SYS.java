package br.com.alvonia.gedi;

import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.ISYS;

/**
 * System Management Interface
 * 
 */
public abstract class SYS implements ISYS 
{

    /**
     * Controls SRED functionality at the driver level.
     * @param eOption  GEDI_SYS_e_SecurityOption
     * @param uiData   GEDI_SYS_st_SRED_State in case it is SRED_STATE option.
     * @throws GediException 
     */
    @Override
    public void SecuritySetup(int eOption, int uiData) throws GediException 
    {
        
        // Unlike other base classes, this uses the named SYS_ERROR code rather than 10002.
        throw new GediException(GEDI_e_Ret.SYS_ERROR); 
    }	
}

package br.com.alvonia.gedi;

import br.com.alvonia.gedi.enums.GEDI_FS_e_Storage;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IPM;

/**
 * Package Manager.
 * @brief GEDI PM functions
 */
public abstract class PM implements IPM {
    
    /**
     * Upload a signed package (zip file format) to the PM directory.
     * @param szFileName Complete file path from where the package will be read
     * @param eStorage Storage location in which the package must be saved
     * @throws GediException 
     */
    @Override
    public void UpdateFromFile(final String szFileName, final GEDI_FS_e_Storage eStorage) throws GediException
    {
        // Not supported in this base class. Every PM operation throws 10002 until a subclass
        // overrides it.
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }
    
    /**
     * Removes a package from the package manager.
     * @param szApName Filename path of the package
     * @throws GediException 
     */
    @Override
    public void ApDelete(final String szApName) throws GediException
    {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }
    
    /**
     * Set an application as the default OS application to be executed at startup.
     * @param szApName Application name
     * @throws GediException 
     */
    @Override
    public void ApDefaultSet(final String szApName) throws GediException
    {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }
}

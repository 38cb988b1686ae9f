/*
 * Gives the package-management interface a default for each method: updating from a file, deleting
 * an application and setting the default one all throw GediException with NOT_AVAILABLE until a
 * subclass overrides them.
 */
package br.com.alvonia.gedi;

import br.com.alvonia.gedi.enums.GEDI_FS_e_Storage;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IPM;

public abstract class PackageManagerBase implements IPM {

    // region IPackages:
    @Override
    public void UpdateFromFile(String sFileName, GEDI_FS_e_Storage eStorage) throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }

    @Override
    public void ApDelete(String APName) throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }

    @Override
    public void ApDefaultSet(String APName) throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }
    // endregion
}

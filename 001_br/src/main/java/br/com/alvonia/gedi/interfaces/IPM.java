/*
 * Updates an application from a file in a chosen storage, deletes an application by name and makes
 * a named application the default; failures raise GediException.
 */
package br.com.alvonia.gedi.interfaces;

import br.com.alvonia.gedi.enums.GEDI_FS_e_Storage;
import br.com.alvonia.gedi.exceptions.GediException;

/**
 * Package manager: installs, updates, removes and selects applications.
 */
public interface IPM {
    void UpdateFromFile(String sFileName, GEDI_FS_e_Storage eStorage) throws GediException;

    void ApDelete(String APName) throws GediException;

    void ApDefaultSet(String APName) throws GediException;
}

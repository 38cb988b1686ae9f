package br.com.alvonia.gedi.interfaces;

import br.com.alvonia.gedi.exceptions.GediException;

/**
 * Cryptography: random numbers from the terminal.
 */
public interface ICRYPT {
    /**
     * Returns uiLen random bytes produced by the terminal.
     */
    byte[] RNG(int uiLen) throws GediException;
}

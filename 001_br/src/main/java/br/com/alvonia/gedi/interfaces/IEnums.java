package br.com.alvonia.gedi.interfaces;

/**
 * Implemented by every GEDI enumeration: the number that the native library and the terminal use.
 */
public interface IEnums {
    /**
     * The terminal matches on this number, so changing an existing value breaks the mapping.
     */
    int getValue();
}

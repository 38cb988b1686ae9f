package br.com.alvonia.gedi.interfaces;

/**
 * Printer; this version of the library offers no printer submodule.
 */
public interface IPRNTR {
}

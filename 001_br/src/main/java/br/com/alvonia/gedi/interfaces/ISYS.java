package br.com.alvonia.gedi.interfaces;

/**
 * System settings; this version of the library offers none.
 */
public interface ISYS {
}

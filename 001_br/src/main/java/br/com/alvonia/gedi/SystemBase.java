/*
 * Empty base for the system interface; it adds no defaults or wrappers.
 */
package br.com.alvonia.gedi;

import br.com.alvonia.gedi.interfaces.ISYS;

public abstract class SystemBase implements ISYS {

}

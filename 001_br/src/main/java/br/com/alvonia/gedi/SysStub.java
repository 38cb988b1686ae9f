/*
 * Declares a system base with only a no-argument constructor and no behavior of its own.
 */
package br.com.alvonia.gedi;

import br.com.alvonia.gedi.interfaces.ISYS;

public abstract class SysStub implements ISYS {
	
	public SysStub() {
	}
	
}

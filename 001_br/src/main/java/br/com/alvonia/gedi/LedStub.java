/*
 * Declares an LED base with only a no-argument constructor.
 */
package br.com.alvonia.gedi;

import br.com.alvonia.gedi.interfaces.ILED;

public abstract class LedStub implements ILED {

	public LedStub() {
	}
}

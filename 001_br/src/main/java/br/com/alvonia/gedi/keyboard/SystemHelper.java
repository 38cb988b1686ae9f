/*
 * Holds a WposServiceBridge for system operations inherited from SysStub, adding no behaviour of
 * its own.
 */
package br.com.alvonia.gedi.keyboard;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.SysStub;

class SystemHelper extends SysStub {

	private static final Logger logger = Logger.getLogger(SystemHelper.class.getName());

    private WposServiceBridge wposService;

    public SystemHelper(WposServiceBridge wposService) {

    	this.wposService = wposService;
    }
}

package br.com.alvonia.gedi.keyboard;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.SysStub;

/**
 * Holds a reference to the bridge for system calls. No methods use it yet.
 */
class CardReaderHelper extends SysStub {

	private static final Logger logger = Logger.getLogger(CardReaderHelper.class.getName());

    private WposServiceBridge wposService;

    public CardReaderHelper(WposServiceBridge wposService) {

    	this.wposService = wposService;
    }
}

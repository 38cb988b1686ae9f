package br.com.alvonia.gedi.adapter;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.SystemBase;

/**
 * Implementação sem operações próprias; o dispositivo recebido não é usado.
 */
class CardReaderStub extends SystemBase {
    static {
        Logger.getLogger(CardReaderStub.class.getName());
    }

    /**
     * The device argument is ignored.
     */
    public CardReaderStub(SdkBridge device) {
    }
}

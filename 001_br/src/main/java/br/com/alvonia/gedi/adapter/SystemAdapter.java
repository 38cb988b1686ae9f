package br.com.alvonia.gedi.adapter;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.SystemBase;

/**
 * Implementação sem operações próprias; o dispositivo recebido não é usado.
 */
class SystemAdapter extends SystemBase {
    private static final Logger log = Logger.getLogger(SystemAdapter.class.getName());

    /**
     * The device argument is ignored.
     */
    public SystemAdapter(SdkBridge device) {
    }
}

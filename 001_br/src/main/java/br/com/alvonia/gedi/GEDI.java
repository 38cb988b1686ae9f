/*
 * Holds the single IGEDI adapter, which is created either on a background thread through init or
 * directly through getInstance(Context). Both paths build it under the same lock after a null
 * check, so only one GediAdapter is made. getInstance() only reads the field and returns null
 * until one of those paths has run.
 */
package br.com.alvonia.gedi;

import android.content.Context;

import br.com.alvonia.gedi.adapter.GediAdapter;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IGEDI;

public abstract class GEDI implements IGEDI {
    private static final Object lock = new Object();
    /**
     * volatile lets getInstance() see an adapter written by init's thread, which holds a different
     * monitor.
     */
    private static volatile GEDI instance = null;
    private static boolean initStarted = false;

    protected GEDI() {}

    public synchronized static void init(final Context context) {
        if(!initStarted) {
            initStarted = true;
            (new Thread() {
                @Override
                public void run() {
                    synchronized (lock) {
                        // The application context is kept so the adapter does not hold on to an
                        // Activity. A getInstance(context) that ran first has already built it.
                        if(instance == null) {
                            instance = new GediAdapter(context.getApplicationContext());
                        }
                    }
                }
            }).start();
        }
    }

    public synchronized static IGEDI getInstance(Context context) {
        synchronized(lock) {
            if(instance == null) {
                // Setting the flag here stops a later init from starting a thread that would only
                // find the adapter already built.
                initStarted = true;
                instance = new GediAdapter(context.getApplicationContext());
            }
        }

        return instance;
    }

    public synchronized static IGEDI getInstance() {
        return instance;
    }

    public void EnterEng(String pszPassword) throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE.getValue());
    }
}

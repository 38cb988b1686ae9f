/*
 * Reads keys from an on-screen keypad. Set wraps the given info in a KeyboardData and attaches a
 * click listener to each button view. Each listener stores its key code in pressedKey, the only
 * state the listeners and getKey share. getKey polls that field until a click arrives or the
 * timeout runs out, then returns the code and clears it. Clicks are only recorded after Set has
 * bound the listeners.
 */
package br.com.alvonia.gedi.keyboard;

import android.view.View;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.KbdStub;
import br.com.alvonia.gedi.KeyboardData;
import br.com.alvonia.gedi.enums.GEDI_KBD_e_Key;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_KBD_st_Info;

class KeyReader extends KbdStub {

    private static final Logger logger = Logger.getLogger(KeyReader.class.getName());
    private WposServiceBridge owner;

    /**
     * Button views built by Set. Stays null until Set is first called.
     */
    private KeyboardData views;

    // KEY_NONE marks that no key has been pressed yet
    private int pressedKey = KEY_NONE;

    public KeyReader(WposServiceBridge owner)
    {
        this.owner = owner;
    }

    @Override
    public void Set(GEDI_KBD_st_Info stSetInfo) throws GediException {
        views = new KeyboardData(stSetInfo);
        pressedKey = KEY_NONE;
        bindListeners();
    }

    @Override
    public GEDI_KBD_e_Key getKey(int timeout, boolean clear) throws GediException {
        if (clear)
            pressedKey = KEY_NONE;

        try
        {
            // Wait up to timeout ms for a key view to be clicked
            if(timeout > 0) {
                // Start of the wait. Example: with timeout 1000 and a click at 320 ms, the loop
                // sees it at the next 50 ms check and returns early. With no click, the loop ends
                // on the first check at or after 1000 ms.
                long elapsed = System.currentTimeMillis();
                while (pressedKey == KEY_NONE) {
                    if(System.currentTimeMillis() - elapsed >= timeout)
                        break;
                    // Checks about every 50 ms, so a click is noticed up to roughly 50 ms after it
                    // happens.
                    Thread.sleep(50);
                }
            }
        }
        catch (Exception e)
        {
            // Wraps any failure, such as an interrupted sleep, as a system error.
            throw new GediException(GEDI_e_Ret.SYS_ERROR, "[Get] Error.", e);
        }

        // The value is cleared after it is read, so each click is returned by only one call. With
        // timeout zero or less there is no wait and KEY_NONE comes back unless a key was already
        // pressed.
        GEDI_KBD_e_Key result = GEDI_KBD_e_Key.valueOf(pressedKey);
        pressedKey = KEY_NONE;
        return result;
    }

    /**
     * Drops any click not yet read, without touching the views or listeners.
     */
    void reset()
    {
        pressedKey = KEY_NONE;
    }

    /**
     * Maps the buttons to keys: key106 to key115 give NUM0 to NUM9, key120 gives ENTER, key118
     * gives CANCEL and key119 gives CLEAR. Only the latest click is kept, so a click overwrites
     * one that has not been read.
     */
    private void bindListeners()
    {
        views.key106Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressedKey = KEY_NUM0;
            }
        });

        views.key107Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressedKey = KEY_NUM1;
            }
        });

        views.key108Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressedKey = KEY_NUM2;
            }
        });

        views.key109Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressedKey = KEY_NUM3;
            }
        });

        views.key110Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressedKey = KEY_NUM4;
            }
        });

        views.key111Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressedKey = KEY_NUM5;
            }
        });

        views.key112Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressedKey = KEY_NUM6;
            }
        });

        views.key113Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressedKey = KEY_NUM7;
            }
        });

        views.key114Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressedKey = KEY_NUM8;
            }
        });

        views.key115Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressedKey = KEY_NUM9;
            }
        });

        views.key120Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressedKey = KEY_ENTER;
            }
        });

        views.key118Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressedKey = KEY_CANCEL;
            }
        });

        views.key119Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressedKey = KEY_CLEAR;
            }
        });
    }

    /**
     * Returns null before Set has been called.
     */
    public KeyboardData getViews() {
        return views;
    }
}

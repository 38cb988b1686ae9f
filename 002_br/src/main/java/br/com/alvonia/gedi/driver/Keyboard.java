/*
 * Serves an on-screen keypad. Set binds click listeners to thirteen supplied views, ten digits and
 * three special keys, and each click stores its key code in one volatile field. Get polls that
 * field on the caller's thread until a key arrives or the timeout ends. It then returns the key
 * and clears the field, so each press is consumed once. Only the latest press is kept, because a
 * newer click overwrites one not yet read.
 */
package br.com.alvonia.gedi.driver;

import android.view.View;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.KbdData;
import br.com.alvonia.gedi.KeyboardBase;
import br.com.alvonia.gedi.enums.GEDI_KBD_e_Key;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_KBD_st_Info;

class Keyboard extends KeyboardBase {
	private static final Logger logger = Logger.getLogger(Keyboard.class.getName());

	/**
	 * Listeners write this on the UI thread while Get reads it on another thread, and volatile
	 * makes each write visible to the polling loop.
	 */
	private volatile int state = NO_KEY;
	private DeviceBridge device;
	private KbdData keyViews;

	public Keyboard(DeviceBridge device) {
		this.device = device;
	}

	@Override
	public void Set(GEDI_KBD_st_Info stSetInfo) throws GediException {
		// Get only sees presses after Set has bound listeners. Calling Set again binds the new
		// views and drops any pending key.
		keyViews = new KbdData(stSetInfo);
		state = NO_KEY;
		bindKeys();
	}

	@Override
	public GEDI_KBD_e_Key Get(int timeout_ms, boolean boClear) throws GediException {
		if (boClear)
			state = NO_KEY;
		// A timeout of zero or less skips waiting and returns whatever is pending. Otherwise the
		// field is checked every 50 ms, so a press at 120 ms under a 1000 ms timeout is seen at
		// the check near 150 ms.
		if (timeout_ms > 0) {
			try {
				final long start = System.currentTimeMillis();
				while (state == NO_KEY && System.currentTimeMillis() - start < timeout_ms) {
					Thread.sleep(50);
				}
			} catch (Exception e1) {
				throw new GediException(GEDI_e_Ret.SYS_ERROR, "[Get] Error.", e1);
			}
		}
		final GEDI_KBD_e_Key key = GEDI_KBD_e_Key.valueOf(state);
		// Clearing after the read makes the next Get wait for a fresh press.
		state = NO_KEY;
		return key;
	}

	void reset() {
		state = NO_KEY;
	}

	private void bindKeys() {
		keyViews.key0.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				state = KEY_0;
			}
		});
		keyViews.key1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				state = KEY_1;
			}
		});
		keyViews.key2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				state = KEY_2;
			}
		});
		keyViews.key3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				state = KEY_3;
			}
		});
		keyViews.key4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				state = KEY_4;
			}
		});
		keyViews.key5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				state = KEY_5;
			}
		});
		keyViews.key6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				state = KEY_6;
			}
		});
		keyViews.key7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				state = KEY_7;
			}
		});
		keyViews.key8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				state = KEY_8;
			}
		});
		keyViews.key9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				state = KEY_9;
			}
		});
		keyViews.keySpecial1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				state = KEY_SPECIAL_1;
			}
		});
		keyViews.keySpecial2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				state = KEY_SPECIAL_2;
			}
		});
		keyViews.keySpecial3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				state = KEY_SPECIAL_3;
			}
		});
	}

	/**
	 * Null until Set has been called.
	 */
	public KbdData getKeyViews() {
		return keyViews;
	}
}

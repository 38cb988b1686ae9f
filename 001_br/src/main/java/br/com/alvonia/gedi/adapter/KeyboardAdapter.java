package br.com.alvonia.gedi.adapter;

import android.view.View;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.KeyboardBase;
import br.com.alvonia.gedi.KeyboardButtons;
import br.com.alvonia.gedi.enums.GEDI_KBD_e_Key;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_KBD_st_Info;

/**
 * Keyboard backed by on-screen buttons; a click stores a key code, which readKey consumes.
 * NO_KEY means no key is pending.
 */
class KeyboardAdapter extends KeyboardBase {

	private static final Logger log = Logger.getLogger(KeyboardAdapter.class.getName());

	private KeyboardButtons keyboardView;

	/**
	 * Written from click listeners and read by a waiting loop on another thread.
	 */
	volatile int pendingKey = NO_KEY;

	public KeyboardAdapter(SdkBridge bridge) {
	}

	/**
	 * Binds the keyboard buttons described by stSetInfo so that each
	 * click stores its key code as the pending key
	 *
	 * @param stSetInfo Keyboard information to set
	 */
	@Override
	public void Set(GEDI_KBD_st_Info stSetInfo) throws GediException {
		// Each call replaces the view and discards any pending key.
		keyboardView = new KeyboardButtons(stSetInfo);
		pendingKey = NO_KEY;
		// Buttons 1 to 10 are the digits 0 to 9; 11, 12 and 13 are cancel, clear and enter.
		keyboardView.button1.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				pendingKey = KEY_0;
			}});
		keyboardView.button2.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				pendingKey = KEY_1;
			}});
		keyboardView.button3.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				pendingKey = KEY_2;
			}});
		keyboardView.button4.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				pendingKey = KEY_3;
			}});
		keyboardView.button5.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				pendingKey = KEY_4;
			}});
		keyboardView.button6.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				pendingKey = KEY_5;
			}});
		keyboardView.button7.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				pendingKey = KEY_6;
			}});
		keyboardView.button8.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				pendingKey = KEY_7;
			}});
		keyboardView.button9.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				pendingKey = KEY_8;
			}});
		keyboardView.button10.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				pendingKey = KEY_9;
			}});
		keyboardView.button13.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				pendingKey = KEY_SPECIAL_3;
			}});
		keyboardView.button11.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				pendingKey = KEY_SPECIAL_1;
			}});
		keyboardView.button12.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				pendingKey = KEY_SPECIAL_2;
			}});
	}

	@Override
	public final GEDI_KBD_e_Key readKey(int uiSec,
		boolean clear) throws GediException {
		// Clearing first drops any key pressed before the call.
		if (clear) {
			pendingKey = NO_KEY;
		}

		try {
			// uiSec is compared against elapsed milliseconds, so it acts as a millisecond timeout;
			// zero or less returns at once with whatever key is pending.
			if (uiSec > 0) {
				long startMs = System.currentTimeMillis();
				while (pendingKey == NO_KEY) {
					if (System.currentTimeMillis() - startMs >= uiSec)
						break;
					Thread.sleep(50);
				}
			}

		} catch (Exception e) {
			throw new GediException(GEDI_e_Ret.SYS_ERROR, "[Get] Error.", e);
		}

		// On timeout this yields NONE; the pending key is always cleared after
		// being read.
		GEDI_KBD_e_Key key = GEDI_KBD_e_Key.valueOf(pendingKey);
		pendingKey = NO_KEY;

		return key;
	}
	
	final void reset(){
		pendingKey = NO_KEY;
	}

	public final KeyboardButtons getView() {
		return keyboardView;
	}
}

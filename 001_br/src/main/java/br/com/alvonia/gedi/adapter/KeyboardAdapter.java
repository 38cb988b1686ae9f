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
 * keyCode1 means no key is pending.
 */
class KeyboardAdapter extends KeyboardBase {

	private static final Logger log = Logger.getLogger(KeyboardAdapter.class.getName());

	private KeyboardButtons keyboardView;

	/**
	 * Written from click listeners and read by a waiting loop on another thread.
	 */
	volatile int pendingKey = keyCode1;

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
		pendingKey = keyCode1;
		// Button n maps to keyCode n+1.
		keyboardView.button1.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				KeyboardAdapter.this.pendingKey = KeyboardBase.keyCode2;
			}});
		keyboardView.button2.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				KeyboardAdapter.this.pendingKey = KeyboardBase.keyCode3;
			}});
		keyboardView.button3.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				KeyboardAdapter.this.pendingKey = KeyboardBase.keyCode4;
			}});
		keyboardView.button4.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				KeyboardAdapter.this.pendingKey = KeyboardBase.keyCode5;
			}});
		keyboardView.button5.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				KeyboardAdapter.this.pendingKey = KeyboardBase.keyCode6;
			}});
		keyboardView.button6.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				KeyboardAdapter.this.pendingKey = KeyboardBase.keyCode7;
			}});
		keyboardView.button7.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				KeyboardAdapter.this.pendingKey = KeyboardBase.keyCode8;
			}});
		keyboardView.button8.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				KeyboardAdapter.this.pendingKey = KeyboardBase.keyCode9;
			}});
		keyboardView.button9.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				KeyboardAdapter.this.pendingKey = KeyboardBase.keyCode10;
			}});
		keyboardView.button10.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				KeyboardAdapter.this.pendingKey = KeyboardBase.keyCode11;
			}});
		keyboardView.button13.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				KeyboardAdapter.this.pendingKey = KeyboardBase.keyCode14;
			}});
		keyboardView.button11.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				KeyboardAdapter.this.pendingKey = KeyboardBase.keyCode12;
			}});
		keyboardView.button12.setOnClickListener(new View.OnClickListener(){
			public final void onClick(View v){
				KeyboardAdapter.this.pendingKey = KeyboardBase.keyCode13;
			}});
	}

	@Override
	public final GEDI_KBD_e_Key readKey(int uiSec,
		boolean clear) throws GediException {
		// Clearing first drops any key pressed before the call.
		if (clear) {
			pendingKey = KeyboardBase.keyCode1;
		}

		try {
			// uiSec is compared against elapsed milliseconds, so it acts as a millisecond timeout;
			// zero or less returns at once with whatever key is pending.
			if (uiSec > 0) {
				long startMs = System.currentTimeMillis();
				while (pendingKey == KeyboardBase.keyCode1) {
					if (System.currentTimeMillis() - startMs >= uiSec)
						break;
					Thread.sleep(50);
				}
			}

		} catch (Exception e) {
			throw new GediException(GEDI_e_Ret.SYS_ERROR, "[Get] Error.", e);
		}

		// On timeout this yields the key for keyCode1; the pending key is always cleared after
		// being read.
		GEDI_KBD_e_Key key = GEDI_KBD_e_Key.valueOf(pendingKey);
		pendingKey = KeyboardBase.keyCode1;

		return key;
	}
	
	final void reset(){
		pendingKey = KeyboardBase.keyCode1;
	}

	public final KeyboardButtons getView() {
		return keyboardView;
	}
}

/*
 * Builds a real activity under Robolectric with thirteen buttons in a linear layout and packs them
 * into a GEDI_KBD_st_Info, the keypad description that KBD Set takes. Tests call it before they
 * hand a keypad to KBD.
 */
package br.com.alvonia.gedi;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;

import br.com.alvonia.gedi.structs.GEDI_KBD_st_Info;

import org.robolectric.Robolectric;

/** An on-screen keypad in a Robolectric activity, as an app hands it to KBD Set. */
final class Keypad {
    private Keypad() {
    }

    static GEDI_KBD_st_Info inNewActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        activity.setContentView(layout);
        // The index sets the label: 0 to 9 are the digits, 10 is Cancel, 11 is Clear and 12 is
        // Enter. The fields below take the same indices.
        Button[] b = new Button[13];
        for (int i = 0; i < b.length; i++) {
            b[i] = new Button(activity);
            b[i].setText(i < 10 ? String.valueOf(i) : i == 10 ? "Cancel" : i == 11 ? "Clear" : "Enter");
            layout.addView(b[i]);
        }
        GEDI_KBD_st_Info info = new GEDI_KBD_st_Info();
        info.btn0 = b[0];
        info.btn1 = b[1];
        info.btn2 = b[2];
        info.btn3 = b[3];
        info.btn4 = b[4];
        info.btn5 = b[5];
        info.btn6 = b[6];
        info.btn7 = b[7];
        info.btn8 = b[8];
        info.btn9 = b[9];
        info.btnCancel = b[10];
        info.btnClear = b[11];
        info.btnEnter = b[12];
        return info;
    }
}

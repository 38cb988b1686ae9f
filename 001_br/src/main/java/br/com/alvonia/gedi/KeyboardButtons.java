package br.com.alvonia.gedi;

import android.widget.Button;

import br.com.alvonia.gedi.structs.GEDI_KBD_st_Info;

/**
 * The keypad buttons of a GEDI_KBD_st_Info in the order the keyboard binds them: button1 to
 * button10 are the digits 0 to 9, button11 is cancel, button12 clear and button13 enter.
 */
public class KeyboardButtons {
    /**
     * Field N holds the button for digit N - 1, so button1 is the 0 key and button10 the 9 key.
     */
    public final Button button1;
    public final Button button2;
    public final Button button3;
    public final Button button4;
    public final Button button5;
    public final Button button6;
    public final Button button7;
    public final Button button8;
    public final Button button9;
    public final Button button10;
    public final Button button11;
    public final Button button12;
    public final Button button13;

    public KeyboardButtons(GEDI_KBD_st_Info info) {
        button1 = info.btn0;
        button2 = info.btn1;
        button3 = info.btn2;
        button4 = info.btn3;
        button5 = info.btn4;
        button6 = info.btn5;
        button7 = info.btn6;
        button8 = info.btn7;
        button9 = info.btn8;
        button10 = info.btn9;
        button11 = info.btnCancel;
        button12 = info.btnClear;
        button13 = info.btnEnter;
    }

    /**
     * True if any of the thirteen buttons is missing. PIN preparation then stops without sending a
     * layout.
     */
    public boolean hasNullButton() {
        return button1 == null || button2 == null || button3 == null || button4 == null || button5 == null
                || button6 == null || button7 == null || button8 == null || button9 == null || button10 == null
                || button11 == null || button12 == null || button13 == null;
    }

    /**
     * The button of a digit from 0 to 9.
     */
    public Button digitButton(int digit) {
        // A digit outside 0 to 9 throws ArrayIndexOutOfBoundsException. For example,
        // digitButton(0) returns button1.
        return new Button[]{button1, button2, button3, button4, button5, button6, button7, button8, button9,
                button10}[digit];
    }
}

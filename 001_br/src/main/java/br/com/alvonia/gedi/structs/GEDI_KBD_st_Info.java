package br.com.alvonia.gedi.structs;

import android.widget.Button;

/**
 * The on-screen keypad: one button for each digit and for cancel, clear and enter. The buttons
 * must belong to the activity that shows the keypad.
 */
public class GEDI_KBD_st_Info {
    /**
     * Fields start null and nothing here sets them; the caller assigns all thirteen buttons.
     */
    public Button btn0;
    public Button btn1;
    public Button btn2;
    public Button btn3;
    public Button btn4;
    public Button btn5;
    public Button btn6;
    public Button btn7;
    public Button btn8;
    public Button btn9;
    public Button btnCancel;
    public Button btnClear;
    public Button btnEnter;
}

package br.com.alvonia.gedi.enums;

import br.com.alvonia.gedi.interfaces.IEnums;

/**
 * Enumeration of LEDs identifiers in POS terminal.
 */
public enum GEDI_LED_e_Id implements IEnums
{
	GEDI_LED_ID_1(1),/**< LED 1 */
	GEDI_LED_ID_2(2),/**< LED 2 */
	GEDI_LED_ID_3(3),/**< LED 3 */
	/**
	 * Identifiers are grouped by range: plain LEDs from 1, contactless from 1000, backlights from
	 * 10000, colours from 100000, main from 1000000.
	 */
	GEDI_LED_ID_CONTACTLESS_1(1000),/**< Contactless LED 1 */
	GEDI_LED_ID_CONTACTLESS_2(1001),/**< Contactless LED 2 */
	GEDI_LED_ID_CONTACTLESS_3(1002),/**< Contactless LED 3 */
	GEDI_LED_ID_CONTACTLESS_4(1003),/**< Contactless LED 4 */
	/**
	 * 1009 addresses every contactless LED at once rather than a single one; it is not a fifth
	 * LED.
	 */
	GEDI_LED_ID_CONTACTLESS_ALL(1009),/**< Apply at all Contactless LED */
	GEDI_LED_ID_BACKLIGHT_1(10000),/**< Backlight LED */
	GEDI_LED_ID_BACKLIGHT_2(10001),/**< Backlight LED when it has more than 1 LED intensity */
	GEDI_LED_ID_RED(100000),/**< Red LED */
	GEDI_LED_ID_ORANGE(100001),/**< Orange LED */
	GEDI_LED_ID_GREEN(100002),/**< Green LED */
	GEDI_LED_ID_BLUE(100003),/**< Blue LED */
	GEDI_LED_ID_CONTACTLESS_RED(101000),/**< Red LED of the Contactless LED */
	GEDI_LED_ID_CONTACTLESS_GREEN(101001),/**< Green LED of the Contactless LED */
	GEDI_LED_ID_CONTACTLESS_ORANGE(101002),/**< Orange LED of the Contactless LED */
	GEDI_LED_ID_CONTACTLESS_BLUE(101003),/**< Blue LED of the Contactless LED */
	GEDI_LED_ID_BACKLIGHT_DISPLAY(110000),/**< Backlight display */
	GEDI_LED_ID_BACKLIGHT_KEYBOARD(110001),/**< Backlight keyboard */
	GEDI_LED_ID_MAIN(1000000);/**< Main Power LED, Power/Battery Charging */

	/**
	 * The -1 default is always overwritten by the constructor, so every constant carries its
	 * listed value.
	 */
	private int value = -1;

	private GEDI_LED_e_Id(int value)
	{
		this.value = value;
	}

	/**
	 * To convert an int value in a {@link GEDI_LED_e_Id} enum.
	 * @param value The value that represents one enum option.
	 * @return Enum option, or null if no option has the given value.
	 */
	public static GEDI_LED_e_Id valueOf(int value)
	{
		// Returns null for unknown numbers, e.g. valueOf(4) or valueOf(1004), since identifiers
		// are sparse and not contiguous.
		for (GEDI_LED_e_Id led : GEDI_LED_e_Id.values())
		{
			if (led.getValue() == value)
				return led;
		}
		return null;
	}

	@Override public int getValue()
	{
		return value;
	}

}

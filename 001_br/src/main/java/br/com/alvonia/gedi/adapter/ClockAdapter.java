/*
 * Reads the device clock through the bridge and fills a GEDI RTC structure by parsing the bridge's
 * 14-character digit string into six byte fields.
 */
package br.com.alvonia.gedi.adapter;

import android.content.Context;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.ClockBase;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_CLOCK_st_RTC;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClockAdapter extends ClockBase {

	private static final Logger log = Logger.getLogger(ClockAdapter.class.getName());
	private SdkBridge bridge;

	ClockAdapter(SdkBridge bridge, Context context) {
		super(context);
		this.bridge = bridge;
	}

	/**
	 * Reads the date-time value from the system clock
	 *
	 * @return Date-time value
	 */
	@Override
	public GEDI_CLOCK_st_RTC RTCFGet() throws GediException {
		GEDI_CLOCK_st_RTC clk = new GEDI_CLOCK_st_RTC();

		try {
			final byte[] dB = new byte[14];
			bridge.getDateTime(dB);
			final String s = new String(dB);

			// The value must be exactly 14 digits in seven pairs. The first pair is dropped, and
			// pairs two to seven become year, month, day, hour, minute and second. If the bridge
			// writes fewer than 14 digits, the trailing zero bytes make the match fail.
			Pattern p = Pattern.compile("^(\\d{2})(\\d{2})(\\d{2})(\\d{2})(\\d{2})(\\d{2})(\\d{2})$");
			Matcher m = p.matcher(s);
			if (!m.matches())
				throw new GediException(GEDI_e_Ret.CLOCK_ERROR);
			clk.bYear = Byte.valueOf(m.group(2));
			clk.bMonth = Byte.valueOf(m.group(3));
			clk.bDay = Byte.valueOf(m.group(4));
			clk.bHour = Byte.valueOf(m.group(5));
			clk.bMinute = Byte.valueOf(m.group(6));
			clk.bSecond = Byte.valueOf(m.group(7));
		} catch (Exception e) {
			log.error("[RTCFGet] Error={}", e);
			throw new GediException(GEDI_e_Ret.CLOCK_ERROR);
		}
		return clk;
	}
}

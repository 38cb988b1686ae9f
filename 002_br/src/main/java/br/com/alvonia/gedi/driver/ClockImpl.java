/*
 * Reads the clock from the DeviceBridge as a 14-digit string and splits it into the year-to-second
 * fields of a GEDI_CLOCK_st_RTC, mapping any read or parse failure to CLOCK_ERROR.
 */
package br.com.alvonia.gedi.driver;

import android.content.Context;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.ClockBase;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_CLOCK_st_RTC;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClockImpl extends ClockBase {
	private static final Logger log = Logger.getLogger(ClockImpl.class.getName());
	private DeviceBridge bridge;
	ClockImpl(DeviceBridge bridge,Context context) {
		super(context);
		this.bridge = bridge;
	}
	@Override
	public GEDI_CLOCK_st_RTC RTCFGet() throws GediException {
		 GEDI_CLOCK_st_RTC r = new GEDI_CLOCK_st_RTC();
		try {
			byte[] out = new byte[14];
			bridge.readRtc(out);
			String s = new String(out);
			// Any byte that is not a digit, including a zero byte the bridge left unfilled, makes
			// the match fail.
			Pattern p = Pattern.compile("^(\\d{2})(\\d{2})(\\d{2})(\\d{2})(\\d{2})(\\d{2})(\\d{2})$");
			Matcher m = p.matcher(s);
			if (m.matches()) {
				// The first two-digit group is matched but not stored, so year takes digits 3-4
				// and second takes digits 13-14. Each group is parsed as a decimal, so "07"
				// becomes 7.
				r.bYear=Byte.valueOf(m.group(2));
				r.bMonth=Byte.valueOf(m.group(3));
				r.bDay=Byte.valueOf(m.group(4));
				r.bHour=Byte.valueOf(m.group(5));
				r.bMinute = Byte.valueOf(m.group(6));
				r.bSecond=Byte.valueOf(m.group(7));
			}else{
				throw new GediException(GEDI_e_Ret.CLOCK_ERROR);
			}
		} catch (Exception e) {
			log.error("[RTCFGet] Error={}",e);
			throw new GediException(GEDI_e_Ret.CLOCK_ERROR);
		}
		return r;
	}
}

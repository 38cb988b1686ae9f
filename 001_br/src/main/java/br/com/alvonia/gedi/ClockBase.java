/*
 * Gives register-style access to the system clock using one-byte fields. readRtc reads the current
 * Calendar into a GEDI_CLOCK_st_RTC and copies each field into element 0 of the caller's arrays.
 * setRtc builds a Calendar from the given fields and sets the system time through AlarmManager,
 * which needs the Context given to the constructor. Both return 0 on success or the code carried
 * by a GediException.
 */
package br.com.alvonia.gedi;

import android.app.AlarmManager;
import android.content.Context;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.ICLOCK;
import br.com.alvonia.gedi.structs.GEDI_CLOCK_st_RTC;

import java.util.Calendar;

public abstract class ClockBase implements ICLOCK {
    private Context context;
    private Logger log = Logger.getLogger(ClockBase.class.getSimpleName());
    /**
     * With this constructor, context stays null, so the getSystemService call in setRtc throws
     * inside its try and setRtc returns CLOCK_ERROR's value.
     */
    protected ClockBase() {}
    protected ClockBase(Context context) {
        this.context = context;
    }

    /**
     * Each array needs at least one element; only index 0 is written.
     */
    public final int readRtc(byte[] pbYear, byte[] pbMonth, byte[] pbDay,
                      byte[] pbHour, byte[] pbMinute, byte[] pbSecond, byte[] pbDayOfWeek) {
        try {
            GEDI_CLOCK_st_RTC rtc = currentRtc();
            pbYear[0] = rtc.bYear;
            pbMonth[0] = rtc.bMonth;
            pbDay[0] = rtc.bDay;
            pbHour[0] = rtc.bHour;
            pbMinute[0] = rtc.bMinute;
            pbSecond[0] = rtc.bSecond;
            pbDayOfWeek[0] = rtc.bDoW;
            return 0;
        } catch (GediException e) {
            return e.getErrorCode().getValue();
        }
    }

    static private GEDI_CLOCK_st_RTC currentRtc() throws GediException {
        GEDI_CLOCK_st_RTC rtc = new GEDI_CLOCK_st_RTC();
        try {
            Calendar cal = Calendar.getInstance();
            // Years are kept as an offset from 2000 in one byte.
            rtc.bYear = (byte) (cal.get(Calendar.YEAR) - 2000);
            // Calendar months count from 0, so January becomes 1. On the next line, Calendar's
            // Sunday of 1 becomes 0.
            rtc.bMonth = (byte) (cal.get(Calendar.MONTH) + 1);
            rtc.bDay = (byte) cal.get(Calendar.DAY_OF_MONTH);
            rtc.bDoW = (byte) (cal.get(Calendar.DAY_OF_WEEK)-1);
            rtc.bHour = (byte) cal.get(Calendar.HOUR_OF_DAY);
            rtc.bMinute = (byte) cal.get(Calendar.MINUTE);
            rtc.bSecond = (byte) cal.get(Calendar.SECOND);
            return rtc;
        } catch (Exception e) {
            throw new GediException(GEDI_e_Ret.CLOCK_ERROR, "[RTCGet] Error.", e);
        }
    }

    public final int setRtc(byte bYear, byte bMonth, byte bDay, byte bHour, byte bMinute, byte bSecond, byte bDoW) {
        try {
            GEDI_CLOCK_st_RTC rtcConfig = new GEDI_CLOCK_st_RTC(bYear, bMonth, bDay, bHour, bMinute, bSecond, bDoW);
            log.info("[RTCSet] Init");
            try {
                Calendar cal = Calendar.getInstance();
                // This undoes the mapping in currentRtc: 2000 is added back to the year and the
                // month returns to zero-based. The day-of-week byte is not used, because Calendar
                // works it out from the date.
                cal.set(rtcConfig.bYear + 2000, rtcConfig.bMonth - 1, rtcConfig.bDay, rtcConfig.bHour, rtcConfig.bMinute, rtcConfig.bSecond);
                AlarmManager am = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
                am.setTime(cal.getTimeInMillis());
            } catch (Exception e) {
                throw new GediException(GEDI_e_Ret.CLOCK_ERROR, "[RTCSet] Error.", e);
            }

            return 0;
        } catch (GediException e) {
            return e.getErrorCode().getValue();
        }
    }

    @Override
    public GEDI_CLOCK_st_RTC RTCFGet() throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }
}

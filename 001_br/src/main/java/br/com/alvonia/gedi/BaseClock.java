/*
 * Maps between the device's local clock and an RTC struct of byte fields. readRtc reads the
 * current time through Calendar, and setRtc converts the struct back and sets the system clock
 * through AlarmManager, which uses the Context passed to the constructor. The Fields wrappers
 * spread these values over single-element arrays or arguments and return 0 or the exception's
 * error code.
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
import java.util.GregorianCalendar;

public abstract class BaseClock implements ICLOCK {

	private Logger log = Logger.getLogger(BaseClock.class.getSimpleName());

	/**
	 * Used only by setRtc, and null after the no-argument constructor, in which case setRtc fails
	 * with CLOCK_ERROR.
	 */
	protected Context context;

	protected BaseClock() {
    }

	protected BaseClock(Context ctx) {
		context = ctx;
	}

	/**
	 * Each array receives its value at index 0, so every array needs at least one element.
	 */
	public int readRtcFields(byte[] year, byte[] month, byte[] day, byte[] hour, byte[] minute, byte[] second, byte[] dayOfWeek) {

		try {
			GEDI_CLOCK_st_RTC rtc = readRtc();

			year[0] = rtc.bYear;
			month[0] = rtc.bMonth;
			day[0] = rtc.bDay;
			hour[0] = rtc.bHour;
			minute[0] = rtc.bMinute;
			second[0] = rtc.bSecond;
			dayOfWeek[0] = rtc.bDoW;


		} catch (GediException e) {
			return e.getErrorCode().getValue();
		}

		return 0;
	}

	public GEDI_CLOCK_st_RTC readRtc()throws GediException {

		GEDI_CLOCK_st_RTC dateTime = new GEDI_CLOCK_st_RTC();

		//region ==== EXECUTE ====

		try {

			Calendar dt = GregorianCalendar.getInstance();

			// The year is stored as an offset from 2000. The month goes from Calendar's 0-based
			// value to 1-12, so January (0) becomes 1. The weekday shifts from
			// SUNDAY=1..SATURDAY=7 to 0..6.
			dateTime.bYear = (byte)(dt.get(Calendar.YEAR) - 2000);
			dateTime.bMonth = (byte)(dt.get(Calendar.MONTH) + 1);
			dateTime.bDay = (byte)dt.get(Calendar.DAY_OF_MONTH);
			dateTime.bDoW = (byte)(dt.get(Calendar.DAY_OF_WEEK) - 1);

			dateTime.bHour = (byte)dt.get(Calendar.HOUR_OF_DAY);
			dateTime.bMinute = (byte)dt.get(Calendar.MINUTE);
			dateTime.bSecond = (byte)dt.get(Calendar.SECOND);


		} catch (Exception e) {
			throw new GediException(GEDI_e_Ret.CLOCK_ERROR, "[RTCGet] Error.", e);
		}

		return dateTime;

	}

	public void setRtc(GEDI_CLOCK_st_RTC timeToSet) throws GediException {



		log.info( "[RTCSet] Init");

		//region ==== EXECUTE ====

		try {

			Calendar c = Calendar.getInstance();
			// This reverses readRtc's mapping by adding 2000 to the year and taking 1 from the
			// month. bDoW is not used, since Calendar derives the weekday from the date.
			c.set(2000 + timeToSet.bYear, timeToSet.bMonth - 1, timeToSet.bDay, timeToSet.bHour,
					timeToSet.bMinute, timeToSet.bSecond);
			// setTime changes the device's wall clock, and Android refuses it without the
			// time-setting permission. That refusal is caught below and reported as CLOCK_ERROR.
			AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			am.setTime(c.getTimeInMillis());


		}catch (Exception e){

			throw new GediException(GEDI_e_Ret.CLOCK_ERROR, "[RTCSet] Error.", e );
		}

	}

	public int setRtcFields(byte bAnoSec, byte bMes, byte bDia, byte bHora, byte bMinuto, byte bSegundo, byte bDiaSemana) {

		try {
			// The day-of-week argument is stored in the struct but has no effect, because setRtc
			// ignores it.
			setRtc(new GEDI_CLOCK_st_RTC(bAnoSec, bMes, bDia, bHora, bMinuto, bSegundo, bDiaSemana));
		} catch (GediException e) {
			return e.getErrorCode().getValue();
		}

		return 0;
	}


	/**
	 * Always throws NOT_AVAILABLE here, so subclasses must override it to provide a value.
	 */
	@Override
	public GEDI_CLOCK_st_RTC RTCFGet() throws GediException {

		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

}

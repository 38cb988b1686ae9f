package br.com.alvonia.gedi.structs;

/**
 * Date and time in byte fields; the year is counted from 2000 and the day of week runs 0 to 6.
 */
public class GEDI_CLOCK_st_RTC {

    public GEDI_CLOCK_st_RTC() {

    }

    public GEDI_CLOCK_st_RTC(byte bYear, byte bMonth, byte bDay, byte bHour, byte bMinute, byte bSecond, byte bDoW) {
        this.bYear = bYear;
        this.bMonth = bMonth;
        this.bDay = bDay;
        this.bHour = bHour;
        this.bMinute = bMinute;
        this.bSecond = bSecond;
        this.bDoW = bDoW;
    }

    /**
     * The year is 2000 + bYear; as a signed byte it stays non-negative only up to 127.
     */
    public byte bYear;
    public byte bMonth;
    public byte bDay;
    public byte bHour;
    public byte bMinute;
    public byte bSecond;
    public byte bDoW;
}

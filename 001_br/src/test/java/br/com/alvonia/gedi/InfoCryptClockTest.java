/*
 * Checks the INFO, CRYPT and CLOCK modules of a GEDI started on the shared static terminal. Each
 * test sets a field on StandInTerminal.terminal, such as deviceVersion, random or clock, and
 * checks that the matching GEDI call reports it. Failing cases are checked by the numeric code of
 * the GediException they throw.
 */
package br.com.alvonia.gedi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import br.com.alvonia.gedi.enums.GEDI_INFO_e_ControlNumber;
import br.com.alvonia.gedi.enums.GEDI_INFO_e_Module;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IGEDI;
import br.com.alvonia.gedi.structs.GEDI_CLOCK_st_RTC;

import jalrarix.sdk4.StandInTerminal;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 2, 3 and 9: INFO, CRYPT and CLOCK on the stand-in terminal. */
@RunWith(RobolectricTestRunner.class)
public class InfoCryptClockTest {
    private IGEDI gedi;

    @Before
    public void start() throws Exception {
        gedi = StandInTerminal.start(RuntimeEnvironment.getApplication());
    }

    @Test
    public void infoKeepsTheSerialNumberReadsTheVersionsAndRefusesTheChassisNumber() throws Exception {
        ((InfoBase) gedi.getINFO()).setControlNumber(GEDI_INFO_e_ControlNumber.SN, "SN0042");
        assertEquals("SN0042", gedi.getINFO().ControlNumberGet(GEDI_INFO_e_ControlNumber.SN));

        StandInTerminal.terminal.deviceVersion = "V1.2.3";
        assertEquals("V1.2.3", gedi.getINFO().FirmwareVersionGet());
        // The PCI module reports a fixed string whatever deviceVersion holds, while EMV_L2 is
        // refused with 10002.
        assertEquals("SP_V1.21_B0T0_170920", gedi.getINFO().ModuleVersionGet(GEDI_INFO_e_Module.PCI));
        try {
            gedi.getINFO().ModuleVersionGet(GEDI_INFO_e_Module.EMV_L2);
            fail();
        } catch (GediException e) {
            assertEquals(10002, e.getErrorCode().getValue());
        }

        try {
            // Asking for the CHASSIS control number throws 10500.
            gedi.getINFO().ControlNumberGet(GEDI_INFO_e_ControlNumber.CHASSIS);
            fail();
        } catch (GediException e) {
            assertEquals(10500, e.getErrorCode().getValue());
        }
    }

    @Test
    public void rngGivesBytesFromTheTerminalSource() throws Exception {
        // A Random seeded with 99 yields the same sequence as this second one, so the first 16
        // bytes from RNG must match expected exactly.
        StandInTerminal.terminal.random = new Random(99);
        byte[] expected = new byte[16];
        new Random(99).nextBytes(expected);
        byte[] first = gedi.getCRYPT().RNG(16);
        assertArrayEquals(expected, first);
        // The second call continues the same stream, so its 16 bytes differ from the first.
        assertFalse(Arrays.equals(first, gedi.getCRYPT().RNG(16)));
        try {
            // A negative length is refused with 10300.
            gedi.getCRYPT().RNG(-1);
            fail();
        } catch (GediException e) {
            assertEquals(10300, e.getErrorCode().getValue());
        }
    }

    @Test
    public void rtcfGetReadsTheTerminalClock() throws Exception {
        Calendar cal = Calendar.getInstance();
        // Calendar.MARCH is 2 in Java, but the RTC month reads 3 because it counts from 1. The
        // year 2031 is reported as the two-digit 31.
        cal.set(2031, Calendar.MARCH, 15, 12, 30, 45);
        StandInTerminal.terminal.clock = cal.getTimeInMillis();
        try {
            GEDI_CLOCK_st_RTC rtc = gedi.getCLOCK().RTCFGet();
            assertEquals(31, rtc.bYear);
            assertEquals(3, rtc.bMonth);
            assertEquals(15, rtc.bDay);
            assertEquals(12, rtc.bHour);
            assertEquals(30, rtc.bMinute);
            assertEquals(45, rtc.bSecond);
        } finally {
            // The terminal is static, so the fixed clock is cleared even when an assertion fails,
            // keeping it out of later tests.
            StandInTerminal.terminal.clock = null;
        }
    }
}

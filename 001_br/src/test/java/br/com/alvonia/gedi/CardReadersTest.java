/*
 * Exercises the magnetic, contact and contactless readers through IGEDI against the static
 * TerminalStandIn that every test shares. Tests arrange cards by setting its insertedCard or
 * filling presentedCards, then call the GEDI reader interfaces and inspect both the results and
 * the terminal's readers map. Because that terminal outlives each test, start() builds a new GEDI
 * and clears any card left from earlier. assertCode runs a call that must fail and checks the
 * numeric code of the GediException it throws.
 */
package br.com.alvonia.gedi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import br.com.alvonia.gedi.adapter.HexUtil;
import br.com.alvonia.gedi.enums.GEDI_MSR_e_Status;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Slot;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Status;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Voltage;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.ICL;
import br.com.alvonia.gedi.interfaces.IGEDI;
import br.com.alvonia.gedi.interfaces.ISMART;
import br.com.alvonia.gedi.structs.GEDI_MSR_st_Tracks;

import jalrarix.sdk4.StandInTerminal;
import jalrarix.sdk4.base.TerminalStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 6, 7 and 8: the magnetic, contact and contactless readers on the stand-in terminal. */
@RunWith(RobolectricTestRunner.class)
public class CardReadersTest {
    /**
     * A static object: card state set here stays visible to every later test until start() clears
     * it.
     */
    private final TerminalStandIn terminal = StandInTerminal.terminal;
    private IGEDI gedi;

    @Before
    public void start() throws Exception {
        gedi = StandInTerminal.start(RuntimeEnvironment.getApplication());
        // Clearing both card sources keeps a card from an earlier test out of this one's status
        // and polling results.
        terminal.insertedCard = null;
        terminal.presentedCards.clear();
    }

    /**
     * fail() throws an AssertionError, not a GediException, so a call that succeeds slips past the
     * catch and the test fails.
     */
    private static void assertCode(int code, Call call) throws Exception {
        try {
            call.run();
            fail("expected " + code);
        } catch (GediException e) {
            assertEquals(code, e.getErrorCode().getValue());
        }
    }

    /**
     * Lets lambdas throw checked exceptions, which Runnable does not allow.
     */
    private interface Call {
        void run() throws Exception;
    }

    @Test
    public void msrReadsASwipeOnceAndThenReportsNoData() throws Exception {
        // Track 3 is given as an empty string, which Read returns as a zero-length buffer rather
        // than null.
        terminal.swipe("B4000000000000002^TEST/CARD^2512", "4000000000000002=2512", "");
        GEDI_MSR_st_Tracks tracks = gedi.getMSR().Read();
        assertEquals("B4000000000000002^TEST/CARD^2512", new String(tracks.abTk1Buf));
        assertEquals("4000000000000002=2512", new String(tracks.abTk2Buf));
        assertEquals(0, tracks.abTk3Buf.length);
        assertEquals(GEDI_MSR_e_Status.SUCCESS, gedi.getMSR().LastErrorGet().peTk2Err);

        // The first Read consumes the swipe, so a second Read returns null and reports NO_DATA on
        // track 1.
        assertNull(gedi.getMSR().Read());
        assertEquals(GEDI_MSR_e_Status.NO_DATA, gedi.getMSR().LastErrorGet().peTk1Err);
    }

    @Test
    public void smartCardIsDetectedResetAndAnswersWithTheGetResponseRule() throws Exception {
        final ISMART smart = gedi.getSMART();
        // With no card inserted yet, the reset fails with code 11301.
        assertCode(11301, () -> smart.ResetEMV(GEDI_SMART_e_Slot.USER, GEDI_SMART_e_Voltage.VOLTAGE_5V));

        // Built from the answer-to-reset, then command and response pairs that the card replays
        // when it receives each command.
        terminal.insertedCard = new TerminalStandIn.Card("3B6500002063CB6600",
                "00A4040007A0000000031010", "6F108407A0000000031010A5055003564953419000",
                "00B2010C00", "6283",
                "00C0000000", "70035A01019000");
        assertEquals(GEDI_SMART_e_Status.PRESENT, smart.Status(GEDI_SMART_e_Slot.USER));
        assertEquals("3B6500002063CB6600",
                HexUtil.bytesToHex(smart.ResetEMV(GEDI_SMART_e_Slot.USER, GEDI_SMART_e_Voltage.VOLTAGE_5V).abATR));
        assertEquals("6F108407A0000000031010A5055003564953419000",
                HexUtil.bytesToHex(smart.SendAPDU(GEDI_SMART_e_Slot.USER, HexUtil.hexToBytes("00A4040007A0000000031010"))));
        // A bare 62xx fetches the data with GET RESPONSE and keeps the warning in place of its 9000.
        assertEquals("70035A01016283",
                HexUtil.bytesToHex(smart.SendAPDU(GEDI_SMART_e_Slot.USER, HexUtil.hexToBytes("00B2010C00"))));
        // After power off, entry 1 of the terminal's readers map holds 2.
        smart.PowerOff(GEDI_SMART_e_Slot.USER);
        assertEquals(Integer.valueOf(2), terminal.readers.get(1));

        terminal.insertedCard = null;
        assertEquals(GEDI_SMART_e_Status.ABSENT, smart.Status(GEDI_SMART_e_Slot.USER));
    }

    @Test
    public void contactlessPollingFindsOneCardTimesOutOnNoneAndSeesACollision() throws Exception {
        final ICL cl = gedi.getCL();
        cl.PowerOn();
        // After power on, entry 2 of the readers map holds 1. With no card presented, polling
        // fails with 11601.
        assertEquals(Integer.valueOf(1), terminal.readers.get(2));
        assertCode(11601, () -> cl.ISO_Polling(100));

        terminal.presentedCards.add(new TerminalStandIn.Card("0812345678", "0059002CA5C0EFDA85C8AFEC4520AB6EDD4F9DA3", "6F0A840E9000"));
        cl.ISO_Polling(100);
        assertEquals("0812345678", HexUtil.bytesToHex(cl.ResetEMV().abATR));
        assertArrayEquals(HexUtil.hexToBytes("6F0A840E9000"), cl.SendAPDU(HexUtil.hexToBytes("0059002CA5C0EFDA85C8AFEC4520AB6EDD4F9DA3")));

        // A second card in the field makes polling fail with 11602, and after that ResetEMV fails
        // with 11400 even though the first card was reset earlier.
        terminal.presentedCards.add(new TerminalStandIn.Card("08AABBCCDD"));
        assertCode(11602, () -> cl.ISO_Polling(100));
        assertCode(11400, cl::ResetEMV);
        cl.PowerOff();
        // After power off, entry 2 of the readers map holds 2.
        assertEquals(Integer.valueOf(2), terminal.readers.get(2));
    }
}

package br.com.alvonia.gedi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import br.com.alvonia.gedi.adapter.GediAdapter;
import br.com.alvonia.gedi.adapter.HexUtil;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_BLOCKTYPE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYPURPOSE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYTYPE;
import br.com.alvonia.gedi.enums.GEDI_MSR_e_Status;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Status;
import br.com.alvonia.gedi.interfaces.IGEDI;

import jalrarix.sdk4.StandInTerminal;
import jalrarix.sdk4.base.TerminalStandIn;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 11: each GediNative entry, called as the native library calls it, reaches its submodule. */
@RunWith(RobolectricTestRunner.class)
public class NativeBridgeTest {
    private final TerminalStandIn terminal = StandInTerminal.terminal;
    private IGEDI gedi;
    private GediNative bridge;

    @Before
    public void start() throws Exception {
        gedi = StandInTerminal.start(RuntimeEnvironment.getApplication());
        bridge = GediNative.getInstance((GediAdapter) gedi);
        // Clears the contact card and the contactless cards and restores the ENTER PIN action, so
        // each test begins with no card present.
        terminal.insertedCard = null;
        terminal.presentedCards.clear();
        terminal.pinAction = TerminalStandIn.PinAction.ENTER;
    }

    private static byte[] hex(String s) {
        return HexUtil.hexToBytes(s);
    }

    @Test
    public void versionAndInfoEntries() {
        // One-element arrays stand in for the native out-pointers, and the bridge writes element
        // 0.
        int[] major = new int[1], minor = new int[1], dev = new int[1];
        long[] build = new long[1];
        assertEquals(0, bridge.VersionGet(major, minor, dev, build));
        assertEquals("1.0.1.181029", major[0] + "." + minor[0] + "." + dev[0] + "." + build[0]);

        assertEquals(0, bridge.INFO_ControlNumberSet(1, "NAT123".getBytes()));
        byte[] sn = new byte[6];
        assertEquals(0, bridge.INFO_ControlNumberGet(1, sn));
        assertEquals("NAT123", new String(sn));
        // Control number 3 is refused with code 10500, while number 1 reads back the value that
        // was set.
        assertEquals(10500, bridge.INFO_ControlNumberGet(3, sn));

        terminal.deviceVersion = "FW9";
        // The buffer is prefilled with 1s, so the check shows that the bridge writes the three
        // characters of FW9 and then a 0 in the fourth byte.
        byte[] fw = {1, 1, 1, 1};
        assertEquals(0, bridge.INFO_FirmwareVersionGet(fw));
        assertArrayEquals(new byte[]{'F', 'W', '9', 0}, fw);
    }

    @Test
    public void readerEntries() {
        byte[] t1 = new byte[80], t2 = new byte[40], t3 = new byte[110];
        int[] l1 = new int[1], l2 = new int[1], l3 = new int[1];
        terminal.swipe("B123^X^25", "123=25", "9");
        assertEquals(0, bridge.MSR_Read(t1, l1, t2, l2, t3, l3));
        assertEquals("123=25", new String(t2, 0, l2[0]));
        // The first read consumed the only swipe, so a second read returns 10901 and the last
        // error reports NO_DATA in its third out-value.
        assertEquals(10901, bridge.MSR_Read(t1, l1, t2, l2, t3, l3));
        assertEquals(0, bridge.MSR_LastErrorGet(l1, l2, l3));
        assertEquals(GEDI_MSR_e_Status.NO_DATA.getValue(), l3[0]);

        terminal.insertedCard = new TerminalStandIn.Card("3B02AA55", "0084000008", "11223344556677889000");
        int[] status = new int[1], len = new int[1], type = {-1};
        assertEquals(0, bridge.SMART_Status(0, status));
        assertEquals(GEDI_SMART_e_Status.PRESENT.getValue(), status[0]);
        byte[] atr = new byte[40];
        assertEquals(0, bridge.SMART_ResetEMV(0, 1, atr, len, type));
        assertEquals("3B02AA55", HexUtil.bytesToHex(Arrays.copyOf(atr, len[0])));
        assertEquals(0, bridge.SMART_WarmResetEMV(0, 1, atr, len, type));
        byte[] resp = new byte[300];
        assertEquals(0, bridge.SMART_SendAPDU(0, hex("0084000008"), 5, resp, len));
        assertEquals("11223344556677889000", HexUtil.bytesToHex(Arrays.copyOf(resp, len[0])));
        // A reused command buffer longer than the command: only its first iCmdLen bytes go out.
        assertEquals(0, bridge.SMART_SendAPDU(0, hex("0084000008FFFFFF"), 5, resp, len));
        assertEquals("11223344556677889000", HexUtil.bytesToHex(Arrays.copyOf(resp, len[0])));
        assertEquals(0, bridge.SMART_PowerOff(0));

        assertEquals(0, bridge.CL_PowerOn());
        // Polling with no presented card returns 11601, and the same poll succeeds once a card is
        // added.
        assertEquals(11601, bridge.CL_ISOPolling(50));
        terminal.presentedCards.add(new TerminalStandIn.Card("0801020304", "00B0000000", "CAFE9000"));
        assertEquals(0, bridge.CL_ISOPolling(50));
        assertEquals(0, bridge.CL_ResetEMV(atr, len));
        assertEquals("0801020304", HexUtil.bytesToHex(Arrays.copyOf(atr, len[0])));
        assertEquals(0, bridge.CL_SendAPDU(hex("00B0000000"), 5, resp, len));
        assertEquals("CAFE9000", HexUtil.bytesToHex(Arrays.copyOf(resp, len[0])));
        // The rule is the same as for the contact slot: with a 7-byte buffer and iCmdLen 5, only
        // 00B0000000 is sent.
        assertEquals(0, bridge.CL_SendAPDU(hex("00B0000000FFFF"), 5, resp, len));
        assertEquals("CAFE9000", HexUtil.bytesToHex(Arrays.copyOf(resp, len[0])));
        assertEquals(0, bridge.CL_PowerOff());
    }

    @Test
    public void clockEntries() {
        byte[] y = new byte[1], mo = new byte[1], d = new byte[1], h = new byte[1], mi = new byte[1], s = new byte[1], w = new byte[1];
        // RTCGet is checked against the current system calendar and not against the values passed
        // to RTCSet.
        assertEquals(0, bridge.CLOCK_RTCSet((byte) 30, (byte) 6, (byte) 1, (byte) 8, (byte) 0, (byte) 0, (byte) 6));
        assertEquals(0, bridge.CLOCK_RTCGet(y, mo, d, h, mi, s, w));
        Calendar now = Calendar.getInstance();
        // The year is counted past 2000 and the month from 1, and the weekday is Calendar's
        // DAY_OF_WEEK minus 1, so Sunday (1) reads 0 and Saturday (7) reads 6.
        assertEquals(now.get(Calendar.YEAR) - 2000, y[0]);
        assertEquals(now.get(Calendar.MONTH) + 1, mo[0]);
        assertEquals(now.get(Calendar.DAY_OF_WEEK) - 1, w[0]);
    }

    @Test
    public void kmsEntries() throws Exception {
        gedi.getKBD().Set(Keypad.inNewActivity());
        byte[] master = hex("0123456789ABCDEF");
        int des = GEDI_KMS_e_KEYTYPE.DES.getValue();
        assertEquals(0, bridge.KMS_Reset());
        // Both keys are stored in plain at index 4 after the reset, so the presence test returns 0
        // at index 4 and 2 at index 5, where nothing was saved.
        assertEquals(0, bridge.KMS_SavePlainKey(des, GEDI_KMS_e_KEYPURPOSE.PIN.getValue(), 4, master, null));
        assertEquals(0, bridge.KMS_SavePlainKey(des, GEDI_KMS_e_KEYPURPOSE.DATA.getValue(), 4, master, null));
        assertEquals(0, bridge.KMS_KeyPresenceTest(des, GEDI_KMS_e_KEYPURPOSE.PIN.getValue(), 4));
        assertEquals(2, bridge.KMS_KeyPresenceTest(des, GEDI_KMS_e_KEYPURPOSE.PIN.getValue(), 5));

        byte[] working = hex("1122334455667788");
        // sk is the working key encrypted under the master key. The check below expects the
        // working key's encryption of eight zero bytes, so the bridge must decrypt sk with the
        // index 4 key first.
        byte[] sk = CryptoBase.desEcb(br.com.alvonia.gedi.enums.GEDI_CRYPT_e_Op.ENCRYPTION, master, working);
        byte[] out = new byte[8], ksn = new byte[10];
        assertEquals(0, bridge.KMS_EncryptData(0, des, 4, new byte[8], sk, hex("0000000000000000"), out, ksn));
        assertArrayEquals(CryptoBase.desEcb(br.com.alvonia.gedi.enums.GEDI_CRYPT_e_Op.ENCRYPTION, working, new byte[8]), out);

        terminal.pin = "98765";
        byte[] clear = new byte[8];
        int[] clearLen = new int[1];
        // The captured PIN comes back in clear with its length, which is 5 for 98765.
        assertEquals(0, bridge.KMS_CapturePIN(60000, 30000, 4, 8, false, true, clear, clearLen));
        assertEquals("98765", new String(clear, 0, clearLen[0]));
        byte[] block = new byte[8];
        assertEquals(0, bridge.KMS_GetPINBlock(des, 4, sk, GEDI_KMS_e_BLOCKTYPE.ISO_1.getValue(), "4111111111111111", block, ksn));
        // Decrypting the block with the working key gives the clear ISO format 1 field: nibble 1
        // for the format, 5 for the PIN length, then the digits 98765, so the first seven hex
        // digits read 1598765.
        byte[] field = CryptoBase.desEcb(br.com.alvonia.gedi.enums.GEDI_CRYPT_e_Op.DECRYPTION, working, block);
        assertEquals("1598765", HexUtil.bytesToHex(field).substring(0, 7));
    }

    @Test
    public void cryptEntries() {
        byte[] random = new byte[8];
        assertEquals(0, bridge.CRYPT_RNG(random));
        byte[] rsa = new byte[2];
        assertEquals(0, bridge.CRYPT_RSA(hex("0CA1"), hex("11"), hex("41"), rsa));
        assertEquals("0AE6", HexUtil.bytesToHex(rsa));
        byte[] des = new byte[8];
        // The DES block and the SHA-1 digest of abc below are fixed known answers, so a change in
        // argument order or in how the output is copied makes the check fail.
        assertEquals(0, bridge.CRYPT_DES(0, hex("133457799BBCDFF1"), hex("0123456789ABCDEF"), des));
        assertEquals("85E813540F0AB405", HexUtil.bytesToHex(des));
        byte[] digest = new byte[20];
        assertEquals(0, bridge.CRYPT_SHA1("abc".getBytes(), digest));
        assertEquals("A9993E364706816ABA3E25717850C26C9CD0D89D", HexUtil.bytesToHex(digest));
    }
}

/*
 * Drives the on-screen keypad and the key manager on a freshly started GEDI. Calls go both through
 * the IKMS and IKBD interfaces and through the GediNative bridge, whose int-returning entries give
 * 0 on success. Keys are saved under a type, purpose and index with KMS_SavePlainKey, and the
 * outputs are compared against the tdes helper, which uses the Java DESede cipher. The terminal
 * and key store are static and shared, so tests that depend on an empty store call KMS_Reset
 * first, and start() sets pinAction back to ENTER. Failures are checked by the numeric codes
 * carried by GediException.
 */
package br.com.alvonia.gedi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.DisplayMetrics;
import android.widget.Button;

import br.com.alvonia.gedi.adapter.GediAdapter;
import br.com.alvonia.gedi.adapter.HexUtil;
import br.com.alvonia.gedi.enums.GEDI_KBD_e_Key;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_BLOCKTYPE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_EncMode;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYPURPOSE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYTYPE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_OP;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IGEDI;
import br.com.alvonia.gedi.interfaces.IKMS;
import br.com.alvonia.gedi.structs.GEDI_KBD_st_Info;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_Control;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_Data;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_PINBlock;

import jalrarix.sdk4.StandInTerminal;
import jalrarix.sdk4.base.TerminalStandIn;
import jalrarix.sdk4.libbasebinder.Core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 4 and 5: the on-screen keypad and the key manager, on the stand-in terminal. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardAndKeysTest {
    private static final int TDES = GEDI_KMS_e_KEYTYPE.TDES.getValue();
    /**
     * A 16-byte two-part triple DES key, used as the saved key under several indexes.
     */
    private static final byte[] MASTER = hex("0123456789ABCDEFFEDCBA9876543210");
    /**
     * The working key. Tests pass it encrypted under MASTER as the session key, and expect results
     * as if WORKING itself had been used.
     */
    private static final byte[] WORKING = hex("1A2B3C4D5E6F708192A3B4C5D6E7F809");
    private final TerminalStandIn terminal = StandInTerminal.terminal;
    private IGEDI gedi;
    private IKMS kms;
    private GediNative bridge;

    @Before
    public void start() throws Exception {
        gedi = StandInTerminal.start(RuntimeEnvironment.getApplication());
        kms = gedi.getKMS();
        bridge = GediNative.getInstance((GediAdapter) gedi);
        // One test switches pinAction to CANCEL, so each test starts from ENTER.
        terminal.pinAction = TerminalStandIn.PinAction.ENTER;
    }

    private static byte[] hex(String s) {
        return HexUtil.hexToBytes(s);
    }

    /** Plain triple DES with a two-part key, the reference the terminal is checked against. */
    private static byte[] tdes(int mode, String transformation, byte[] key, byte[] iv, byte[] data) throws Exception {
        byte[] k = Arrays.copyOf(key, 24);
        System.arraycopy(key, 0, k, 16, 8);
        Cipher c = Cipher.getInstance("DESede/" + transformation + "/NoPadding");
        if (iv == null) {
            c.init(mode, new SecretKeySpec(k, "DESede"));
        } else {
            c.init(mode, new SecretKeySpec(k, "DESede"), new IvParameterSpec(iv));
        }
        return c.doFinal(data);
    }

    /**
     * Always builds an ENCRYPT request. sk is the session key as stored under the key at index,
     * and input is the data to process.
     */
    private GEDI_KMS_st_Data data(GEDI_KMS_e_KEYTYPE type, int index, GEDI_KMS_e_EncMode mode, byte[] iv, byte[] sk, byte[] input) {
        return new GEDI_KMS_st_Data((byte) 0, GEDI_KMS_e_OP.ENCRYPT, type, index, mode, iv, sk, input);
    }

    private static void assertCode(int code, GediException e) {
        assertEquals(code, e.getErrorCode().getValue());
    }

    @Test
    public void keypadClicksAreReadInTurnThroughTheNativeEntry() throws Exception {
        GEDI_KBD_st_Info keypad = Keypad.inNewActivity();
        gedi.getKBD().Set(keypad);
        int[] key = new int[1];

        // Clicks are queued and each KBD_Get returns the next one in click order.
        keypad.btn7.performClick();
        assertEquals(0, bridge.KBD_Get(key, 200, false));
        assertEquals(GEDI_KBD_e_Key.NUM7.getValue(), key[0]);
        keypad.btnEnter.performClick();
        assertEquals(0, bridge.KBD_Get(key, 200, false));
        assertEquals(GEDI_KBD_e_Key.ENTER.getValue(), key[0]);
        // Once the queue is empty the call still returns 0, but gives NONE.
        assertEquals(0, bridge.KBD_Get(key, 100, false));
        assertEquals(GEDI_KBD_e_Key.NONE.getValue(), key[0]);
    }

    @Test
    public void savedKeysAreFoundCheckedAndEncryptWithTheirWorkingKey() throws Exception {
        // Empties the shared key store so the presence checks below do not see keys from other
        // tests.
        assertEquals(0, bridge.KMS_Reset());
        assertEquals(0, bridge.KMS_SavePlainKey(TDES, GEDI_KMS_e_KEYPURPOSE.DATA.getValue(), 1, MASTER, null));
        assertTrue(kms.KeyPresenceTest(GEDI_KMS_e_KEYTYPE.TDES, GEDI_KMS_e_KEYPURPOSE.DATA, 1));
        assertFalse(kms.KeyPresenceTest(GEDI_KMS_e_KEYTYPE.TDES, GEDI_KMS_e_KEYPURPOSE.DATA, 2));
        // The check value is the first 3 bytes of eight zero bytes encrypted under MASTER.
        assertArrayEquals(Arrays.copyOf(tdes(Cipher.ENCRYPT_MODE, "ECB", MASTER, null, new byte[8]), 3),
                kms.KCVGet(GEDI_KMS_e_KEYTYPE.TDES, GEDI_KMS_e_KEYPURPOSE.DATA, 1));

        // The session key is WORKING encrypted under MASTER. Both expected outputs use WORKING, so
        // EncryptData must recover it from sk with the key at index 1.
        byte[] sk = tdes(Cipher.ENCRYPT_MODE, "ECB", MASTER, null, WORKING);
        byte[] input = hex("00112233445566778899AABBCCDDEEFF");
        byte[] iv = hex("0102030405060708");
        assertArrayEquals(tdes(Cipher.ENCRYPT_MODE, "ECB", WORKING, null, input),
                kms.EncryptData(data(GEDI_KMS_e_KEYTYPE.TDES, 1, GEDI_KMS_e_EncMode.ECB, iv, sk, input)).abOutput);
        assertArrayEquals(tdes(Cipher.ENCRYPT_MODE, "CBC", WORKING, iv, input),
                kms.EncryptData(data(GEDI_KMS_e_KEYTYPE.TDES, 1, GEDI_KMS_e_EncMode.CBC, iv, sk, input)).abOutput);
        try {
            // A DUKPT mode on a plain TDES key is refused with 12207.
            kms.EncryptData(data(GEDI_KMS_e_KEYTYPE.TDES, 1, GEDI_KMS_e_EncMode.CBC_3DUKPT_P1, iv, sk, input));
            fail();
        } catch (GediException e) {
            assertCode(12207, e);
        }

        assertEquals(0, bridge.KMS_Reset());
        assertFalse(kms.KeyPresenceTest(GEDI_KMS_e_KEYTYPE.TDES, GEDI_KMS_e_KEYPURPOSE.DATA, 1));
    }

    @Test
    public void dukptKsnAdvancesWithEachEncryption() throws Exception {
        // Ten bytes ending in a zero counter. After the save, DUKPTKSNGet reports the counter at
        // 00001.
        byte[] ksn = hex("FFFF9876543210E00000");
        assertEquals(0, bridge.KMS_SavePlainKey(GEDI_KMS_e_KEYTYPE.DUKPT_TDES.getValue(),
                GEDI_KMS_e_KEYPURPOSE.DATA.getValue(), 2, MASTER, ksn));
        byte[] current = kms.DUKPTKSNGet(GEDI_KMS_e_KEYTYPE.DUKPT_TDES, GEDI_KMS_e_KEYPURPOSE.DATA, 2);
        assertEquals("FFFF9876543210E00001", HexUtil.bytesToHex(current));

        byte[] input = hex("0011223344556677");
        GEDI_KMS_st_Data out = kms.EncryptData(data(GEDI_KMS_e_KEYTYPE.DUKPT_TDES, 2, GEDI_KMS_e_EncMode.ECB_3DUKPT_P1, new byte[8], null, input));
        // The encryption reports the KSN it used, which is the one read just before it. The output
        // equals plain TDES of input under MASTER.
        assertArrayEquals(current, out.abKSN);
        assertArrayEquals(tdes(Cipher.ENCRYPT_MODE, "ECB", MASTER, null, input), out.abOutput);
        byte[] next = new byte[10];
        assertEquals(0, bridge.KMS_DUKPTKSNGet(GEDI_KMS_e_KEYTYPE.DUKPT_TDES.getValue(), GEDI_KMS_e_KEYPURPOSE.DATA.getValue(), 2, next));
        // After one encryption the counter has moved on to 00002.
        assertEquals("FFFF9876543210E00002", HexUtil.bytesToHex(next));
    }

    @Test
    public void capturePinBlockGivesTheEncryptedBlockThePlainPinOrTheCancel() throws Exception {
        gedi.getKBD().Set(Keypad.inNewActivity());
        assertEquals(0, bridge.KMS_Reset());
        // The key is saved under the PIN purpose at index 3, matching the index used in every
        // capture call below.
        assertEquals(0, bridge.KMS_SavePlainKey(TDES, GEDI_KMS_e_KEYPURPOSE.PIN.getValue(), 3, MASTER, null));
        terminal.pin = "1234";
        byte[] sk = tdes(Cipher.ENCRYPT_MODE, "ECB", MASTER, null, WORKING);
        GEDI_KMS_st_Control control = new GEDI_KMS_st_Control((byte) 0, 4, 12, false, false, true, 30000, 60000, null);
        GEDI_KMS_st_PINBlock block = new GEDI_KMS_st_PINBlock();
        block.eBlockType = GEDI_KMS_e_BLOCKTYPE.ISO_0;
        block.szPan = "5412345678901234";
        List<GEDI_KMS_st_PINBlock> blocks = Collections.singletonList(block);

        kms.CapturePINBlock(control, false, data(GEDI_KMS_e_KEYTYPE.TDES, 3, GEDI_KMS_e_EncMode.ECB, null, sk, null), blocks);
        // Format 0 PIN field: 0, the length 4, the digits 1234, then F padding. The PAN field is
        // 0000 plus the 12 rightmost digits without the check digit: 541234567890123 yields
        // 234567890123. The two fields are XORed byte by byte.
        byte[] iso0 = hex("041234FFFFFFFFFF");
        byte[] pan = hex("0000234567890123");
        for (int i = 0; i < 8; i++) {
            iso0[i] ^= pan[i];
        }
        // The block is written back into the list element, encrypted under WORKING as recovered
        // from sk.
        assertArrayEquals(tdes(Cipher.ENCRYPT_MODE, "ECB", WORKING, null, iso0), block.abEncPINBlock);

        GEDI_KMS_st_Data none = data(GEDI_KMS_e_KEYTYPE.TDES, 3, GEDI_KMS_e_EncMode.ECB, null, sk, null);
        // With the clear-PIN flag set and no blocks, the entered digits come back in acClearPIN,
        // including the 10-digit PIN.
        assertEquals("1234", kms.CapturePINBlock(control, true, none, null).pstControl.acClearPIN);
        terminal.pin = "1234567890";
        assertEquals("1234567890", kms.CapturePINBlock(control, true, none, null).pstControl.acClearPIN);

        // Cancelling entry makes the capture throw 12214.
        terminal.pinAction = TerminalStandIn.PinAction.CANCEL;
        try {
            kms.CapturePINBlock(control, false, data(GEDI_KMS_e_KEYTYPE.TDES, 3, GEDI_KMS_e_EncMode.ECB, null, sk, null), blocks);
            fail();
        } catch (GediException e) {
            assertCode(12214, e);
        }

        // Without the clear-PIN master key the session key cannot be loaded, and no factory
        // service is bound to fall back to.
        StandInTerminal.keys.erasePed();
        // ENTER is restored so that this failure comes from the erased keys and not from a cancel.
        terminal.pinAction = TerminalStandIn.PinAction.ENTER;
        try {
            kms.CapturePINBlock(control, true, none, null);
            fail();
        } catch (GediException e) {
            assertCode(12202, e);
        }
    }

    @Test
    public void keypadPositionsFollowTheDisplayAndTheBackKeyNeedsRoom() throws Exception {
        GEDI_KBD_st_Info keypad = Keypad.inNewActivity();
        Button seven = keypad.btn7;
        int[] at = new int[2];
        // getLocationOnScreen fills at with the button's x and y, and getRealMetrics gives the
        // full display size used to compute the expected mirrored edge.
        seven.getLocationOnScreen(at);
        DisplayMetrics dm = new DisplayMetrics();
        seven.getDisplay().getRealMetrics(dm);
        byte[] out = new byte[8];
        // Turned upside down, the left edge mirrors against the display's own width.
        assertEquals(0, Core.getButtonPosition(seven, out, 2));
        // out holds x as a little-endian 16-bit value. Upside down, x is the display width minus
        // the button's right edge, at[0] plus its width.
        assertEquals(dm.widthPixels - (at[0] + seven.getWidth()), (out[0] & 0xFF) | (out[1] << 8));
        // A button on no display falls back to the natural frame, 768 wide.
        assertEquals(0, Core.getButtonPosition(new Button(seven.getContext()), out, 1));
        assertEquals(768, (out[0] & 0xFF) | (out[1] << 8));

        Core core = new Core(RuntimeEnvironment.getApplication());
        // Thirteen keypad buttons plus a button on no display: the call refuses it and returns -1.
        assertEquals(-1, core.generatePINPrepareData(new byte[105], keypad.btn1, keypad.btn2, keypad.btn3,
                keypad.btn4, keypad.btn5, keypad.btn6, keypad.btn7, keypad.btn8, keypad.btn9, keypad.btn0,
                keypad.btnCancel, keypad.btnEnter, keypad.btnClear, new Button(seven.getContext()), 0));
    }

    @Test
    public void aKeyGivenANewValueIsFoundUnderIt() {
        int old = GEDI_KBD_e_Key.NUM7.getValue();
        try {
            // valueOf looks keys up by their current value, so after the change 999 finds NUM7 and
            // the old value finds nothing.
            GEDI_KBD_e_Key.NUM7.setValue(999);
            assertEquals(GEDI_KBD_e_Key.NUM7, GEDI_KBD_e_Key.valueOf(999));
            assertEquals(null, GEDI_KBD_e_Key.valueOf(old));
        } finally {
            // Enum constants are global, so the old value is restored even on failure. Otherwise
            // other tests comparing against NUM7.getValue() would break.
            GEDI_KBD_e_Key.NUM7.setValue(old);
        }
    }

    @Test
    public void keyNamesPurposesAndModesAreChecked() throws Exception {
        assertEquals(0, bridge.KMS_Reset());
        // A key-encryption key is also kept as its own working key, under the KEK purpose only.
        assertEquals(0, bridge.KMS_SavePlainKey(TDES, GEDI_KMS_e_KEYPURPOSE.KEK.getValue(), 5, MASTER, null));
        assertTrue(kms.KeyPresenceTest(GEDI_KMS_e_KEYTYPE.TDES, GEDI_KMS_e_KEYPURPOSE.KEK, 5));
        // At index 5 the key is found only under KEK, not under PIN.
        assertFalse(kms.KeyPresenceTest(GEDI_KMS_e_KEYTYPE.TDES, GEDI_KMS_e_KEYPURPOSE.PIN, 5));
        assertArrayEquals(Arrays.copyOf(tdes(Cipher.ENCRYPT_MODE, "ECB", MASTER, null, new byte[8]), 3),
                kms.KCVGet(GEDI_KMS_e_KEYTYPE.TDES, GEDI_KMS_e_KEYPURPOSE.KEK, 5));

        GEDI_KMS_st_Control control = new GEDI_KMS_st_Control((byte) 0, 4, 12, false, false, true, 30000, 60000, null);
        GEDI_KMS_st_PINBlock iso4 = new GEDI_KMS_st_PINBlock();
        iso4.eBlockType = GEDI_KMS_e_BLOCKTYPE.ISO_4;
        iso4.szPan = "5412345678901234";
        // The expected codes, matched by index to calls: two PIN captures in CBC and ECB with the
        // KEK key, then a data encryption with it.
        int[] expected = {11, 11, 4};
        // Runnable cannot throw checked exceptions, so capture and encrypt wrap the GediException
        // in IllegalStateException, and the loop unwraps it with getCause.
        Runnable[] calls = {
            () -> capture(control, data(GEDI_KMS_e_KEYTYPE.TDES, 5, GEDI_KMS_e_EncMode.CBC, null, MASTER, null), iso4),
            () -> capture(control, data(GEDI_KMS_e_KEYTYPE.TDES, 5, GEDI_KMS_e_EncMode.ECB, null, MASTER, null), iso4),
            () -> encrypt(data(GEDI_KMS_e_KEYTYPE.TDES, 5, GEDI_KMS_e_EncMode.ECB, new byte[8], null, new byte[8]))
        };
        for (int i = 0; i < calls.length; i++) {
            try {
                calls[i].run();
                // The AssertionError from fail is not an IllegalStateException, so a call that
                // succeeds fails the test and names its index.
                fail("call " + i);
            } catch (IllegalStateException e) {
                assertCode(expected[i], (GediException) e.getCause());
            }
        }
    }

    private void capture(GEDI_KMS_st_Control control, GEDI_KMS_st_Data data, GEDI_KMS_st_PINBlock block) {
        try {
            kms.CapturePINBlock(control, false, data, Collections.singletonList(block));
        } catch (GediException e) {
            throw new IllegalStateException(e);
        }
    }

    private void encrypt(GEDI_KMS_st_Data data) {
        try {
            kms.EncryptData(data);
        } catch (GediException e) {
            throw new IllegalStateException(e);
        }
    }
}

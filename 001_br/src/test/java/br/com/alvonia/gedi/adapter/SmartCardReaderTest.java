/*
 * Checks that a SmartCardReader built directly on a fresh SdkBridge, without starting GEDI,
 * refuses an APDU sent before any reset with code 11314.
 */
package br.com.alvonia.gedi.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import br.com.alvonia.gedi.enums.GEDI_SMART_e_Slot;
import br.com.alvonia.gedi.exceptions.GediException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmartCardReaderTest {
    @Test
    public void sendApduBeforeAnyResetIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        // No reset or power-on has been done on this reader, and the refusal below depends on that
        // state.
        SmartCardReader reader = new SmartCardReader(new SdkBridge(app), app);
        try {
            reader.SendAPDU(GEDI_SMART_e_Slot.USER, HexUtil.hexToBytes("00A4040000"));
            fail();
        } catch (GediException e) {
            assertEquals(11314, e.getErrorCode().getValue());
        }
    }
}

package br.com.alvonia.gedi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import br.com.alvonia.gedi.adapter.GediAdapter;
import br.com.alvonia.gedi.interfaces.IGEDI;

import jalrarix.sdk4.StandInTerminal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void initBuildsTheAdapterBindsTheTerminalAndOpensTheReaders() throws Exception {
        // start returns once the instance exists and readers 1 and 4 are registered, or when its
        // 20-second deadline has passed.
        IGEDI gedi = StandInTerminal.start(RuntimeEnvironment.getApplication());

        assertTrue(gedi instanceof GediAdapter);
        assertEquals("1.0.1.181029", gedi.VersionGet());
        assertNotNull(gedi.getINFO());
        assertNotNull(gedi.getCRYPT());
        assertNotNull(gedi.getKMS());
        assertNotNull(gedi.getKBD());
        assertNotNull(gedi.getMSR());
        assertNotNull(gedi.getSMART());
        assertNotNull(gedi.getCL());
        assertNotNull(gedi.getCLOCK());
        assertNotNull(gedi.getPM());
        assertNotNull(GediNative.getInstance((GediAdapter) gedi));
        // The contact and magnetic readers are opened by the polling threads.
        assertTrue(StandInTerminal.terminal.readers.containsKey(1));
        assertEquals(Integer.valueOf(1), StandInTerminal.terminal.readers.get(4));
    }
}

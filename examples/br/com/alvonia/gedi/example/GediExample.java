package br.com.alvonia.gedi.example;

import br.com.alvonia.gedi.InfoBase;
import br.com.alvonia.gedi.adapter.HexUtil;
import br.com.alvonia.gedi.enums.GEDI_INFO_e_ControlNumber;
import br.com.alvonia.gedi.interfaces.IGEDI;

import jalrarix.sdk4.StandInTerminal;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts GEDI on the stand-in terminal and makes a few calls, as an app would.
 * Run with: mvn -B test -Dtest=GediExample
 */
@RunWith(RobolectricTestRunner.class)
public class GediExample {
    @Test
    public void run() throws Exception {
        // A fixed seed makes any sequence drawn from this Random the same on each run. It is set
        // before start.
        StandInTerminal.terminal.random = new Random(2024);
        IGEDI gedi = StandInTerminal.start(RuntimeEnvironment.getApplication());

        System.out.println("VersionGet: " + gedi.VersionGet());
        ((InfoBase) gedi.getINFO()).setControlNumber(GEDI_INFO_e_ControlNumber.SN, "SN-20240001");
        System.out.println("Serial number: " + gedi.getINFO().ControlNumberGet(GEDI_INFO_e_ControlNumber.SN));
        System.out.println("8 random bytes: " + HexUtil.bytesToHex(gedi.getCRYPT().RNG(8)));
    }
}

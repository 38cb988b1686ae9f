/*
 * Reads magnetic-stripe tracks through SdkBridge and keeps the outcome of the latest read for
 * error queries. Read stores its result in status, and LastErrorGet reports that one value for all
 * three tracks, so LastErrorGet reflects only the most recent Read. startCardPolling opens the
 * reader on a background thread and returns at once.
 */
package br.com.alvonia.gedi.adapter;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.MsrBase;
import br.com.alvonia.gedi.enums.GEDI_MSR_e_Status;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_MSR_st_LastErrors;
import br.com.alvonia.gedi.structs.GEDI_MSR_st_Tracks;

class MsrReader extends MsrBase {
    static final Logger log = Logger.getLogger(MsrReader.class.getName());
    SdkBridge device;
    /**
     * Starts as NO_DATA, so LastErrorGet called before any Read reports no data.
     */
    private GEDI_MSR_e_Status status = GEDI_MSR_e_Status.NO_DATA;

    MsrReader(SdkBridge device) {
        this.device = device;
    }

    /**
     * Abre o leitor em segundo plano, tentando a cada 500 ms
     * até que a abertura retorne sucesso.
     */
    final void startCardPolling() {
        // Each call that returns is followed by the 500 ms sleep, so the thread ends about half a
        // second after the first call that returns 0.
        new Thread() {
            public final void run() {
                int ret = -1;
                do {
                    try {
                        ret = device.openCloseCardReader(4, 1);
                        Thread.sleep(500);
                    } catch (Exception e) {
                        log.debug("Error opening card reader.");
                    }
                } while (ret != 0);
            }
        }.start();
    }

    @Override
    public GEDI_MSR_st_Tracks Read() throws GediException {
        byte[] s1 = new byte[1024];
        int[] len = new int[1];
        GEDI_MSR_st_Tracks mag = null;
        try {
            int ret = device.cardReaderDetect(0, 4, 0, s1, len, MsrReader.class.getSimpleName());
            // Only 0 and 2 count as a read. Any other code, like an exception, gives NO_DATA and
            // Read returns null.
            switch (ret) {
                case 0:
                case 2:
                    status = GEDI_MSR_e_Status.SUCCESS;
                    log.debug("Mag read. len={}, s1={} ", len[0], s1);
                    mag = new GEDI_MSR_st_Tracks();
                    // s1 holds the three track lengths in bytes 0 to 2, then the tracks back to
                    // back from offset 3: with lengths 3, 2, 0, track 1 is s1[3..5], track 2 is
                    // s1[6..7] and track 3 is empty. A length byte above 127 is negative in Java
                    // and ends in the catch below.
                    mag.abTk1Buf = new byte[s1[0]];
                    mag.abTk2Buf = new byte[s1[1]];
                    mag.abTk3Buf = new byte[s1[2]];
                    System.arraycopy(s1, 3, mag.abTk1Buf, 0, mag.abTk1Buf.length);
                    System.arraycopy(s1, 3 + mag.abTk1Buf.length, mag.abTk2Buf, 0, mag.abTk2Buf.length);
                    System.arraycopy(s1, 3 + mag.abTk1Buf.length + mag.abTk2Buf.length,
                            mag.abTk3Buf, 0, mag.abTk3Buf.length);
                    break;
                case 1:
                    status = GEDI_MSR_e_Status.NO_DATA;
                    log.debug("Mag read. Error");
                    break;
                default:
                    status = GEDI_MSR_e_Status.NO_DATA;
            }
        } catch (Exception e) {
            status = GEDI_MSR_e_Status.NO_DATA;
            mag = null;
            log.error("MSR read exception", e);
        }
        return mag;
    }

    @Override
    public GEDI_MSR_st_LastErrors LastErrorGet() throws GediException {
        GEDI_MSR_st_LastErrors lastErrors = new GEDI_MSR_st_LastErrors();
        lastErrors.peTk1Err = status;
        lastErrors.peTk2Err = status;
        lastErrors.peTk3Err = status;
        return lastErrors;
    }
}

/*
 * Reads magnetic-stripe tracks in one of two modes, chosen on each call by the device bridge. In
 * broadcast mode, a receiver registered at construction parses card-info intents into a shared
 * tracks object, which Read hands out once and then clears. Otherwise Read polls the reader
 * directly. Both paths set a shared status that LastErrorGet reports for all three tracks. open
 * starts a thread that keeps trying to open the reader.
 */
package br.com.alvonia.gedi.driver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.enums.GEDI_MSR_e_Status;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_MSR_st_LastErrors;
import br.com.alvonia.gedi.structs.GEDI_MSR_st_Tracks;

import java.util.Arrays;

class MagneticReader extends br.com.alvonia.gedi.MagneticReaderBase {

    private static final Logger logger = Logger.getLogger(MagneticReader.class.getName());

    private DeviceBridge device;

    /**
     * Last read outcome, written by the receiver and by readMag and read by LastErrorGet, which
     * may run on different threads.
     */
    private volatile GEDI_MSR_e_Status status = GEDI_MSR_e_Status.NO_DATA;
    private volatile GEDI_MSR_st_Tracks tracks;
    /**
     * Guards the replacing and taking of tracks, so that a card parsed between Read's read and its
     * clear is not lost.
     */
    private Object lock = new Object();

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String trackData = intent.getStringExtra("cardInfo");
                byte [] trackDataBuf = CardInfoParser.toBytes(trackData);

                logger.debug("Received card broadcast. Type: " + trackDataBuf[0]);

                // Only buffers whose first byte is 2 are parsed; any other type returns without
                // touching status or tracks.
                if (trackDataBuf[0] != 2)
                    return;

                // Bytes 2 to 4 hold the lengths of tracks 1 to 3. For example, lengths 3, 4 and 0
                // in a 12-byte buffer sum to 7 against 7 data bytes, so the buffer is accepted.
                int lengthSum = trackDataBuf[2] + trackDataBuf[3] + trackDataBuf[4];
                // track data starts after the five header bytes
                int dataLength = trackDataBuf.length - 5;

                if (lengthSum > dataLength) {
                    status = GEDI_MSR_e_Status.UNKNOWN_CHAR;
                    logger.info("Received card broadcast. Wrong length.");
                    return;
                }

                synchronized (lock) {
                    tracks = new GEDI_MSR_st_Tracks();
                    int index = 5;
                    // index advances through the payload, so with those lengths track 1 is bytes 5
                    // to 7, track 2 is bytes 8 to 11 and track 3 is empty.
                    tracks.abTk1Buf = Arrays.copyOfRange(trackDataBuf, index, index += trackDataBuf[2]);
                    tracks.abTk2Buf = Arrays.copyOfRange(trackDataBuf, index, index += trackDataBuf[3]);
                    tracks.abTk3Buf = Arrays.copyOfRange(trackDataBuf, index, index += trackDataBuf[4]);
                    status = GEDI_MSR_e_Status.SUCCESS;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    MagneticReader(DeviceBridge device, Context context) {
        this.device = device;

        context.registerReceiver(receiver, new IntentFilter("com.wpos.cardinfo.callback"));
    }

    @Override
    public GEDI_MSR_st_Tracks Read() throws GediException {
        return
            device.isCardInfoBroadcast()
                ? takeTracks()
                : readMag();
    }

    /**
     * Returns the tracks from the latest accepted broadcast and clears them, so a second Read
     * before another swipe returns null.
     */
    private GEDI_MSR_st_Tracks takeTracks() throws GediException {
        synchronized (lock) {
            GEDI_MSR_st_Tracks temp = tracks;
            tracks = null;
            return temp;
        }
    }

    private GEDI_MSR_st_Tracks readMag() throws GediException {
        byte[] data = new byte[1024];
        int[] len = new int[1];
        GEDI_MSR_st_Tracks ret = null;
        try {
            // A result of 0 or 2 counts as success and 1 as no card data. Any other code leaves
            // status unchanged and returns null.
            int status = device.readMagneticTracks(0, 4, 0, data, len, MagneticReader.class.getSimpleName());
            if (status == 0 || status == 2) {
                this.status = GEDI_MSR_e_Status.SUCCESS;
                logger.debug("Mag read. len={}, s1={} ", len[0], data);
                ret = new GEDI_MSR_st_Tracks();
                // The first three bytes are the track lengths, and the track data starts at offset
                // 3. Lengths 2, 3 and 0 give track 1 from bytes 3 to 4, track 2 from bytes 5 to 7,
                // and an empty track 3.
                ret.abTk1Buf = new byte[data[0]];
                ret.abTk2Buf = new byte[data[1]];
                ret.abTk3Buf = new byte[data[2]];
                int offset = 3;
                System.arraycopy(data, offset, ret.abTk1Buf, 0, ret.abTk1Buf.length);
                offset += ret.abTk1Buf.length;
                System.arraycopy(data, offset, ret.abTk2Buf, 0, ret.abTk2Buf.length);
                offset += ret.abTk2Buf.length;
                System.arraycopy(data, offset, ret.abTk3Buf, 0, ret.abTk3Buf.length);
            } else if (status == 1) {
                this.status = GEDI_MSR_e_Status.NO_DATA;
                logger.debug("Mag read. Error");
            }
        } catch (Exception e) {
            this.status = GEDI_MSR_e_Status.NO_DATA;
            ret = null;
            logger.error("MSR read exception",e);
        }
        return ret;
    }

    @Override
    public GEDI_MSR_st_LastErrors LastErrorGet() throws GediException {
        synchronized (lock) {
            GEDI_MSR_st_LastErrors lastErrors = new GEDI_MSR_st_LastErrors();
            // The reader keeps a single status, so every track reports the same value.
            lastErrors.peTk1Err = status;
            lastErrors.peTk2Err = status;
            lastErrors.peTk3Err = status;
            return lastErrors;
        }
    }

    void open() {
        openInBackground();
    }

    private void openInBackground() {
        // keep retrying to open the card reader until it succeeds
        new Thread() {
            @Override
            public void run() {
                int ret = -1;
                // Each attempt is followed by a 500 ms pause. An exception from the open call
                // leaves ret unchanged, so the loop repeats until a call returns 0.
                do {
                    try {
                        ret = device.openMagneticReader(4, 1);
                        Thread.sleep(500);
                    } catch (Exception e) {
                        logger.debug("Error opening card reader.");
                    }
                } while (ret != 0);
            }
        }.start();
    }


}

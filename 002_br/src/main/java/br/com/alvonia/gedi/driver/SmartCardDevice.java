/*
 * Drives a smart card reader through a DeviceBridge for the AbstractSmartCard interface. The
 * constructor registers two broadcast receivers; one records card insertion and removal in
 * lastStatus, and Status polls iccDetect and updates the same field. ResetEMV powers the card,
 * returns its ATR and sets resetDone. SendAPDU requires resetDone, and PowerOff and every reset
 * attempt clear it, so a successful reset must precede APDUs. openCardReader opens the reader on a
 * background thread that retries until the bridge returns 0.
 */
package br.com.alvonia.gedi.driver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.AbstractSmartCard;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Slot;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Status;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Type;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Voltage;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_SMART_st_ResetInfo;

public class SmartCardDevice extends AbstractSmartCard {

    static private final Logger LOG = Logger.getLogger(SmartCardDevice.class.getName());

    /**
     * Tag passed as the last argument to cardReaderDetect.
     */
    private final String TAG = "Gedi";
    private DeviceBridge cardReader;
    /**
     * True only between a ResetEMV whose detection returned 5 and the next PowerOff or reset
     * attempt. SendAPDU refuses to send while it is false.
     */
    private boolean resetDone = false;

    /**
     * Field initializers run before this body, so both receivers already exist when they are
     * registered with the given context.
     */
    SmartCardDevice(DeviceBridge cardReader, Context context) {
        this.cardReader = cardReader;
        context.registerReceiver(cardCallbackReceiver, new IntentFilter("com.wpos.cardinfo.callback"));

        LOG.debug("Registering smart card removal broadcast...");
        context.registerReceiver(printerCardReceiver, new IntentFilter("com.wpos.printer_card"));
    }

    void openCardReader() {
        openCardReaderAsync();
    }

    /**
     * Runs on a new thread so openCardReader returns at once. cardReaderControl(1, 1) is retried
     * with a 500 ms sleep until it returns 0. An exception leaves ret unchanged from its initial
     * -1 or its last value, so the loop keeps trying.
     */
    private void openCardReaderAsync() {
        new Thread() {
            @Override
            public void run() {
                int ret = -1;
                // Tenta abrir o leitor até obter sucesso.
                do {
                    try {
                        ret = cardReader.cardReaderControl(1, 1);
                        Thread.sleep(500);
                    } catch (Exception ex) {
                        LOG.debug("Error opening card reader.");
                    }
                }
                while (ret != 0);

            }
        }.start();
    }

    /**
     * Registered for the card info callback action; it only logs each broadcast.
     */
    BroadcastReceiver cardCallbackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LOG.debug("Received card broadcast.");
        }
    };

    int lastEvent;
    /**
     * volatile so a value written by printerCardReceiver is visible to Status on another thread.
     * It stays null until one of them sets it.
     */
    volatile GEDI_SMART_e_Status lastStatus;
    private BroadcastReceiver printerCardReceiver = new BroadcastReceiver() {

        public void onReceive(Context context, Intent intent) {
            // Obtem evento: Quando remove o cartão  event == 2; Quando insere event == 1.
            int event = intent.getIntExtra("printer_c", 0);
            // Event 1 marks the card present and 2 marks it absent. Any other value, including the
            // default 0 when the extra is missing, is stored in lastEvent but leaves lastStatus
            // unchanged.
            lastEvent = event;

            if(event == 1) {
                lastStatus = GEDI_SMART_e_Status.PRESENT;
            } else if(event == 2) {
                lastStatus = GEDI_SMART_e_Status.ABSENT;
            }
        }
    };

    @Override
    public void PowerOff(GEDI_SMART_e_Slot eSlot) throws GediException {

        try {
            // resetDone is cleared before the power-off call, so SendAPDU stays blocked even if
            // cardReaderControl(1, 2) throws. Its return code is only logged.
            resetDone = false;
            int ret = cardReader.cardReaderControl(1, 2);
            LOG.info("[PowerOff] wpos ret={}",ret);
        } catch (Exception ex) {
            LOG.error("[PowerOff] Exception={}",ex);
            throw new GediException(GEDI_e_Ret.SMART_ERROR, "[PowerOff] Error.", ex);
        }
    }

    @Override
    public GEDI_SMART_e_Status Status(GEDI_SMART_e_Slot eSlot) throws GediException {
        int ret = 0;
        LOG.debug("[Status] Init.");
        try {
            //Waiting for card detection
            ret = cardReader.iccDetect();
            LOG.debug("[Status] iccDetect(): {}", ret);
            // A first result other than 1 or 0 causes a 100 ms pause. iccDetect is then called
            // five more times, and only the last result counts.
            if (ret != 1 && ret != 0) {
                Thread.sleep(100);
            }

            for (int i = 0; i < 5; i++) {
                ret = cardReader.iccDetect();
            }
            // 1 means present and 0 means absent. Any other final result returns the previous
            // lastStatus, which may come from the broadcast receiver or still be null.
            if (ret == 1) {
                lastStatus = GEDI_SMART_e_Status.PRESENT;
            } else if (ret == 0) {
                lastStatus = GEDI_SMART_e_Status.ABSENT;
            }

            return lastStatus;
        } catch (Exception ex) {
            LOG.error("[Status] Exception", ex);
            throw new GediException(GEDI_e_Ret.SMART_ERROR, "[Status] Exception", ex);
        }
    }

    @Override
    public GEDI_SMART_st_ResetInfo ResetEMV(GEDI_SMART_e_Slot eSlot, GEDI_SMART_e_Voltage eVolt) throws GediException {

        int ret = 0;
        // cardReaderDetect writes the ATR here, with its length in the first byte.
        byte[] recvBuf = new byte[1024];
        int[] recvLen = new int[1];

        GEDI_SMART_st_ResetInfo info = new GEDI_SMART_st_ResetInfo(); // GEDI_SMART_st_ResetInfo

        LOG.debug("[ResetEMV]");

        try {
            // Seta tipo de cartão como T1.
            info.peCardType = GEDI_SMART_e_Type.T1;
            // Cleared before detection, so a failed reset leaves SendAPDU blocked.
            resetDone = false;
            // Abre dispositivo.
            ret = cardReader.cardReaderDetect(0, 1, 0, recvBuf, recvLen, TAG);
            // Return code 5 is the only success. 1 becomes SMART_MUTE and any other value becomes
            // SMART_ABSENT.
            if (ret == 1) {
                throw new GediException(GEDI_e_Ret.SMART_MUTE, "[ResetEMV] cardReaderDetact ret=" + ret);
            } else if (ret != 5) {
                throw new GediException(GEDI_e_Ret.SMART_ABSENT, "[ResetEMV] cardReaderDetact ret=" + ret);
            }
            // Reset realizado com sucesso.
            resetDone = true;
            // ATR
            info.abATR = new byte[recvBuf[0]];
            // Copiando ATR do buffer de resposta (recvBuf) para o buffy atual.
            System.arraycopy(recvBuf, 1, info.abATR, 0, info.abATR.length);
            // The ATR length comes from recvBuf[0] and its bytes from index 1 onward; for example,
            // recvBuf[0] = 4 copies recvBuf[1..4]. A length byte of 0x80 or more is negative as a
            // Java byte, so the allocation throws and is reported as SYS_ERROR.
            return info;

        } catch (GediException ex) {
            throw ex;
        } catch (Exception ex) {
            LOG.warn("[ResetEMV] Exception={}",ex);
            ex.printStackTrace();
            throw new GediException(GEDI_e_Ret.SYS_ERROR, "[ResetEMV] Error", ex);
        }
    }

    /**
     * Realiza o mesmo reset de {@link #ResetEMV(GEDI_SMART_e_Slot, GEDI_SMART_e_Voltage)}.
     */
    @Override
    public GEDI_SMART_st_ResetInfo WarmResetEMV(GEDI_SMART_e_Slot eSlot, GEDI_SMART_e_Voltage eVolt) throws GediException {
        return ResetEMV(eSlot, eVolt);
    }

    @Override
    public byte[] SendAPDU(GEDI_SMART_e_Slot eSlot, byte[] abSBuf) throws GediException {
        // The response buffer holds up to 270 bytes, and recvLen receives how many the bridge
        // wrote.
        byte[] resp = new byte[270];
        int[] recvLen = new int[1];
        int ret = 0;
        byte[] result = null;

        LOG.debug("[SendAPDU] buf={}", HexUtil.toHex(abSBuf));

        try {

            // Se o reset não tiver sido realizado, não envia o comando e retorna uma exception.
            if (!resetDone) {
                throw new GediException(GEDI_e_Ret.SMART_NOT_ACTIVATED, "[SendAPDU]");
            }

            // A nonzero bridge return is SMART_ERROR. Otherwise the response is returned as
            // received, except in the two-byte 62xx case below.
            ret = cardReader.transmitApdu(0x100, abSBuf, abSBuf.length, resp, recvLen);
            if (ret != 0) {
                throw new GediException(GEDI_e_Ret.SMART_ERROR, "[SendAPDU] wposRet=" + ret);
            }

            else if(recvLen[0] == 2 && resp[0] == 0x62)	{

                // Only a two-byte 62xx reply to a command with CLA 00 and INS A4 enters here. SW2
                // is saved, and cmdGetResp is sent into the same resp buffer. If that reply ends
                // in 90 00, its trailer is rewritten to 62 and the saved SW2, so 62 83 followed by
                // data plus 90 00 yields the data plus 62 83. A command shorter than two bytes
                // fails on the index and becomes SYS_ERROR.
                if(abSBuf[0] == 0x00 && (abSBuf[1] & 0xFF) == 0xA4){	//SELECT RETURN 62XX 10XX, LET 62XX/00 SUCCESS;
                    byte savedSw2 = resp[1];
                    LOG.info("[SendAPDU] Warning ret={}", HexUtil.toHex(resp, recvLen[0]));

                    byte[] cmdGetResp = HexUtil.fromHex("00C0000000");
                    int wposRet2 = cardReader.transmitApdu(0x100, cmdGetResp, cmdGetResp.length, resp, recvLen);

                    // If the follow-up reply does not end in 90 00, it is returned unchanged in
                    // place of the original 62xx.
                    if(wposRet2 != 0) {
                        throw new GediException(GEDI_e_Ret.SMART_ERROR, "[SendAPDU] wposRet=" + wposRet2);

                    }else if(recvLen[0] >= 2 && (resp[recvLen[0] - 2] & 0xFF) == 0x90 && (resp[recvLen[0] - 1] & 0xFF) == 0){
                        resp[recvLen[0] - 2] = 0x62;
                        resp[recvLen[0] - 1] = savedSw2;
                    }
                }
            }

            // Copies exactly recvLen[0] bytes, the length set by the last transmitApdu call.
            result = new byte[recvLen[0]];
            // Copiando resp (recvBuf) para o buffy atual result.
            System.arraycopy(resp, 0, result, 0, result.length);

        } catch (GediException ex) {
            throw ex;
        } catch (Exception ex) {
            LOG.error("[SendAPDU] Error. {}",ex.toString());
            ex.printStackTrace();
            throw new GediException(GEDI_e_Ret.SYS_ERROR, "[SendAPDU] Error.", ex);

        }

        LOG.debug("[SendAPDU] Resp: len={}, buf={}",result.length, HexUtil.toHex(result));
        return result;
    }
}

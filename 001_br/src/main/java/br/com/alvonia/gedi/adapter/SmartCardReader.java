/*
 * Drives a contact smart card through SdkBridge: Status asks whether a card is inserted, ResetEMV
 * or WarmResetEMV fetch the card's answer-to-reset bytes, SendAPDU exchanges commands, and
 * PowerOff ends the session with openCloseCardReader(1, 2). A reset must succeed before SendAPDU
 * will talk to the card. The constructor also registers two broadcast receivers that only log, and
 * startCardPolling opens the reader on a background thread.
 */
package br.com.alvonia.gedi.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.SmartCardBase;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Slot;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Status;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Voltage;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_SMART_st_ResetInfo;

/**
 * Smart-card adapter. cardPresent gates SendAPDU: a successful ResetEMV or WarmResetEMV sets it, and
 * PowerOff or a failed reset clears it.
 */
public class SmartCardReader extends SmartCardBase {
    static final Logger log = Logger.getLogger(SmartCardReader.class.getName());
    SdkBridge device;
    private boolean cardPresent = false;

    /**
     * Both receivers are registered on the given context during construction, so a null context
     * fails here and no reader is created.
     */
    SmartCardReader(SdkBridge device, Context context) {
        this.device = device;
        context.registerReceiver(cardReceiver, new IntentFilter("com.wpos.cardinfo.callback"));
        context.registerReceiver(printerReceiver, new IntentFilter("com.wpos.printer_card"));
    }

    /**
     * Abre o leitor em segundo plano, tentando a cada 500 ms
     * até que a abertura retorne sucesso.
     */
    final void startCardPolling() {
        // A call that throws skips the sleep, and the loop tries again right away.
        new Thread() {
            public final void run() {
                int ret = -1;
                do {
                    try {
                        ret = device.openCloseCardReader(1, 1);
                        Thread.sleep(500);
                    } catch (Exception e) {
                        log.debug("Error opening card reader.");
                    }
                } while (ret != 0);
            }
        }.start();
    }

    /**
     * Only logs the broadcast; no card state changes here.
     */
    private BroadcastReceiver cardReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            log.debug("Received card broadcast.");
        }
    };
    private BroadcastReceiver printerReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(final Context context, Intent intent) {
            // A broadcast without this extra logs 0.
            int res = intent.getIntExtra("printer_c", 0);
            log.error("TAG", "res===" + res);
        }
    };

    @Override
    public void PowerOff(GEDI_SMART_e_Slot eSlot) throws GediException {
        try {
            // Cleared before the device call, so SendAPDU stays blocked even when the call throws;
            // only an exception makes PowerOff fail, and the return code is just logged.
            cardPresent = false;
            int ret = device.openCloseCardReader(1, 2);
            log.info("[PowerOff] wpos ret={}", ret);
        } catch (Exception e) {
            log.error("[PowerOff] Exception={}", e);
            throw new GediException(GEDI_e_Ret.SMART_ERROR, "[PowerOff] Error.", e);
        }
    }

    @Override
    public GEDI_SMART_e_Status Status(GEDI_SMART_e_Slot eSlot) throws GediException {
        log.debug("[Status] Init.");
        GEDI_SMART_e_Status eStatus;
        int iRet;
        try {
            // iccDetect 1 maps to PRESENT and 0 maps to ABSENT. Any other value throws
            // SMART_ERROR, which the next catch passes on unchanged instead of rewrapping. Status
            // leaves cardPresent as it is.
            if ((iRet = device.iccDetect()) == 1)
                eStatus = GEDI_SMART_e_Status.PRESENT;
            else if (iRet == 0)
                eStatus = GEDI_SMART_e_Status.ABSENT;
            else
                throw new GediException(GEDI_e_Ret.SMART_ERROR);
        } catch (GediException e) {
            throw e;
        } catch (Exception e) {
            log.error("[Status] Exception", e);
            throw new GediException(GEDI_e_Ret.SMART_ERROR, "[Status] Exception", e);
        }
        log.debug("[Status] Ret={}", 0);
        return eStatus;
    }

    @Override
    public GEDI_SMART_st_ResetInfo ResetEMV(GEDI_SMART_e_Slot eSlot, GEDI_SMART_e_Voltage eVolt) throws GediException {
        byte[] s1 = new byte[1024];
        int[] len = new int[1];
        GEDI_SMART_st_ResetInfo pstRst = new GEDI_SMART_st_ResetInfo();
        log.debug("[ResetEMV]");
        // Cleared first, so a detect that returns an error code leaves SendAPDU blocked.
        cardPresent = false;
        try {


            int ret = device.cardReaderDetect(0, 1, 0, s1, len, "Gedi");

            // checa por erro
            if (ret == 1) {
                log.warn("[ResetEMV] cardReaderDetact ret={}", ret);
                throw new GediException(GEDI_e_Ret.SMART_POWER_FAILED);
            } else if (ret != 5) {
                log.warn("[ResetEMV] cardReaderDetact ret={}", ret);
                throw new GediException(GEDI_e_Ret.SMART_ABSENT);
            }
            cardPresent = true;

            // Byte 0 of s1 is the ATR length and the ATR follows from offset 1, so s1[0] = 4 gives
            // the ATR s1[1..4]. A length byte above 127 is negative and ends as SYS_ERROR.
            pstRst.abATR = new byte[s1[0]];
            System.arraycopy(s1, 1, pstRst.abATR, 0, pstRst.abATR.length);
        } catch (GediException e) {
            // Codes raised above pass through unchanged; any other exception becomes SYS_ERROR.
            throw e;
        } catch (Exception e) {
            log.warn("[ResetEMV] Exception={}", e);
            e.printStackTrace();
            throw new GediException(GEDI_e_Ret.SYS_ERROR, "[ResetEMV] Error", e);
        }
        return pstRst;
    }

    @Override
    public GEDI_SMART_st_ResetInfo WarmResetEMV(GEDI_SMART_e_Slot eSlot, GEDI_SMART_e_Voltage eVolt) throws GediException {
        byte[] s1 = new byte[1024];
        int[] len = new int[1];
        GEDI_SMART_st_ResetInfo pstRst = new GEDI_SMART_st_ResetInfo();
        log.debug("[WarmResetEMV]");
        // Issues the same detect call, with the same arguments and return-code rules, as ResetEMV.
        cardPresent = false;
        try {


            int ret = device.cardReaderDetect(0, 1, 0, s1, len, "Gedi");

            // checa por erro
            if (ret == 1) {
                log.warn("[WarmResetEMV] cardReaderDetact ret={}", ret);
                throw new GediException(GEDI_e_Ret.SMART_POWER_FAILED);
            } else if (ret != 5) {
                log.warn("[WarmResetEMV] cardReaderDetact ret={}", ret);
                throw new GediException(GEDI_e_Ret.SMART_ABSENT);
            }
            cardPresent = true;

            pstRst.abATR = new byte[s1[0]];
            System.arraycopy(s1, 1, pstRst.abATR, 0, pstRst.abATR.length);
        } catch (GediException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new GediException(GEDI_e_Ret.SYS_ERROR, "[WarmResetEMV] Error", e);
        }
        return pstRst;
    }

    @Override
    public byte[] SendAPDU(GEDI_SMART_e_Slot eSlot, byte[] abSBuf) throws GediException {
        // respAux is a fixed 270-byte buffer reused for both exchanges; len[0] tells how many
        // bytes the device wrote.
        byte[] respAux = new byte[270], resp;
        int[] len = new int[1];
        log.debug("[SendAPDU] buf={}", HexUtil.bytesToHex(abSBuf));
        try {
            // APDUs are refused until a reset has succeeded, and again after PowerOff.
            if (!cardPresent)
                throw new GediException(GEDI_e_Ret.SMART_NOT_ACTIVATED, "[SendAPDU]");

            int iRet = device.sendApdu(256, abSBuf, abSBuf.length, respAux, len);
            // Any nonzero device code becomes SMART_ERROR, with that code carried in the message.
            if (iRet != 0)
                throw new GediException(GEDI_e_Ret.SMART_ERROR, "[SendAPDU] wposRet=" + iRet);

            // Resposta só com SW1=0x62: busca os dados com GET RESPONSE
            if (len[0] == 2 && respAux[0] == (byte) 0x62) {
                byte sw2 = respAux[1];  // Guarda o SW2
                log.info("[SendAPDU] Warning ret={}", HexUtil.bytesToHexLimited(respAux, len[0]));
                byte[] getResponse = HexUtil.hexToBytes("00C0000000"); // Monta GET RESPONSE

                // This call overwrites respAux and len, which is why SW2 was saved first.
                iRet = device.sendApdu(256, getResponse, getResponse.length, respAux, len);
                if (iRet != 0)
                    throw new GediException(GEDI_e_Ret.SMART_ERROR, "[SendAPDU] wposRet=" + iRet);

                // Ajusta o último SW para 0x62 com SW2
                if (len[0] >= 2 && respAux[len[0] - 2] == (byte) 0x90 && respAux[len[0] - 1] == (byte) 0x00) {
                    respAux[len[0] - 2] = (byte) 0x62;
                    respAux[len[0] - 1] = sw2;
                }
            }

            // Copia para resposta final
            resp = new byte[len[0]];
            System.arraycopy(respAux, 0, resp, 0, resp.length);

        } catch (GediException e) {
            throw e;
        } catch (Exception e) {
            log.error("[SendAPDU] Error. {}", e.toString());
            e.printStackTrace();
            throw new GediException(GEDI_e_Ret.SYS_ERROR, "[SendAPDU] Error.", e);
        }
        log.debug("[SendAPDU] Resp: len={}, buf={}", resp.length, HexUtil.bytesToHex(resp));
        return resp;
    }

}

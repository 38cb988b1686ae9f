/*
 * Default contactless-reader behaviour in which power control, polling and EMV reset report
 * NOT_AVAILABLE. exchangeApdu adapts the subclass's SendAPDU to an error-code call that fills
 * caller buffers.
 */
package br.com.alvonia.gedi;

import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.ICL;
import br.com.alvonia.gedi.structs.GEDI_CL_st_ISO_PollingInfo;

public abstract class ContactlessBase implements ICL {
    @Override
    public void PowerOn() throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }

    @Override
    public void PowerOff() throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }

    public final int exchangeApdu(byte[] sCmd, byte[] sResp, int[] puiRespLth) {
        try {
            byte[] resp = this.SendAPDU(sCmd);
            // sResp must hold at least resp.length bytes. The length is stored before the copy.
            puiRespLth[0] = resp.length;
            System.arraycopy(resp, 0, sResp, 0, resp.length);
        } catch (GediException e) {
            return e.getErrorCode().getValue();
        }
        // Success returns OK's code. A GediException from SendAPDU returns its own code and leaves
        // both outputs unchanged.
        return GEDI_e_Ret.OK.getValue();
    }

    @Override
    public GEDI_CL_st_ISO_PollingInfo ISO_Polling(int uiMSTimeout) throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }

    public int resetEmv(byte[] sATR, int[] puiATRLth) {
        return GEDI_e_Ret.NOT_AVAILABLE.getValue();
    }
}

/*
 * Default contactless-card layer whose operations throw NOT_AVAILABLE until a subclass overrides
 * them, plus int-returning wrappers that turn a GediException into its error code. sendApdu cuts
 * the command to commandLen bytes, passes it to SendAPDU, and copies the response and its length
 * back into the caller's arrays.
 */
package br.com.alvonia.gedi;

import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.ICL;
import br.com.alvonia.gedi.structs.GEDI_CL_st_ISO_PollingInfo;

import java.util.Arrays;

public abstract class BaseCL  implements ICL {

	/*
		CL
	*/
	@Override
	public void PowerOn() throws GediException {

		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);

	}

	@Override
	public void PowerOff() throws GediException {

		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

    public int sendApdu(byte[] commandData, int commandLen, byte[] respData, int[] respLen){

        try {
            // Only the first commandLen bytes are sent, and respData must be at least as long as
            // the response for the copy to succeed.
            byte[] resp = SendAPDU(Arrays.copyOf(commandData, commandLen));
            respLen[0] = resp.length;
            System.arraycopy(resp, 0, respData, 0, resp.length);
        } catch (GediException e) {
            // The failure is reported as the exception's numeric code, while success returns OK's
            // value.
            return e.getErrorCode().getValue();
        }

        return GEDI_e_Ret.OK.getValue();
    }

    @Override
	public GEDI_CL_st_ISO_PollingInfo ISO_Polling(int msTimeOut)
			throws GediException {

		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

    /**
     * Both arguments are ignored and the result is always NOT_AVAILABLE's code.
     */
    public int exchangeApdu(byte[] atrInfo, int[] atrlen){
        return GEDI_e_Ret.NOT_AVAILABLE.getValue();
    }
}

/*
 * Smart-card base where Status, PowerOff, ResetEMV, WarmResetEMV and SendAPDU throw NOT_AVAILABLE.
 * Package-private int wrappers convert slot and voltage ints through valueOf, call those
 * operations and return results through caller arrays. Each wrapper returns 0 on success or the
 * GediException's own code; powerOffSlot catches only GediException, while the others map any
 * other exception to SMART_ERROR.
 */
package br.com.alvonia.gedi;

import br.com.alvonia.gedi.enums.GEDI_SMART_e_Slot;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Status;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Voltage;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.ISMART;
import br.com.alvonia.gedi.structs.GEDI_SMART_st_ResetInfo;

public abstract class SmartCardStub implements ISMART {

	public SmartCardStub() {
	}
	@Override
	public GEDI_SMART_e_Status Status(GEDI_SMART_e_Slot eSlot) throws GediException{
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	@Override
	public void PowerOff(GEDI_SMART_e_Slot eSlot) throws GediException{
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}
	
	int powerOffSlot(int slot){
		try {
			this.PowerOff(GEDI_SMART_e_Slot.valueOf(slot));
		} catch (GediException e) {
			return e.getErrorCode().getValue();
		}
		return 0;
	}

	@Override
	public GEDI_SMART_st_ResetInfo ResetEMV(GEDI_SMART_e_Slot eSlot,
			GEDI_SMART_e_Voltage eVoltage) throws GediException{
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}
	@Override
	public GEDI_SMART_st_ResetInfo WarmResetEMV(GEDI_SMART_e_Slot eSlot,
			GEDI_SMART_e_Voltage eVoltage) throws GediException{
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}
	@Override
	public byte[] SendAPDU(GEDI_SMART_e_Slot eSlot, byte[] abSBuf)
			throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	/**
	 * status[0] gets the returned status's numeric value only on success.
	 */
	int getSlotStatus(int slot,int []status){
		try {
			GEDI_SMART_e_Status st = Status(GEDI_SMART_e_Slot.valueOf(slot));
			status[0] = st.getValue();
		} catch (GediException e) {	
			return e.getErrorCode().getValue();
		}catch(Exception exp){
			return GEDI_e_Ret.SMART_ERROR.getValue();
		}
		return 0;
	}

	/**
	 * Sets szATRSize[0] to the ATR length and copies the ATR; e.g. an 18-byte ATR sets it to 18
	 * and fills szATRBuffer[0..17]. usCardType[0] is written only for a non-null card type,
	 * otherwise it keeps its prior value.
	 */
	int resetEmvInto(int slot,int voltage,byte[]szATRBuffer,int[]szATRSize,int []usCardType){
		try {
			GEDI_SMART_st_ResetInfo info = this.ResetEMV(GEDI_SMART_e_Slot.valueOf(slot), GEDI_SMART_e_Voltage.valueOf(voltage));

			szATRSize[0] = info.abATR.length;
			System.arraycopy(info.abATR, 0, szATRBuffer, 0, szATRSize[0]);

			if(info.peCardType!=null)
			usCardType[0] = info.peCardType.getValue();

		} catch (GediException e) {
			return e.getErrorCode().getValue();
		}catch (Exception exp){
			return GEDI_e_Ret.SMART_ERROR.getValue();
		}
		return 0;
	}


	/**
	 * Follows the same flow as resetEmvInto, but through WarmResetEMV.
	 */
	int warmResetEmvInto(int slot,int voltage,byte[]szATRBuffer,int[]szATRSize,int []usCardType){
		try {
			GEDI_SMART_st_ResetInfo info = this.WarmResetEMV(GEDI_SMART_e_Slot.valueOf(slot), GEDI_SMART_e_Voltage.valueOf(voltage));

			szATRSize[0] = info.abATR.length;
			System.arraycopy(info.abATR, 0, szATRBuffer, 0, szATRSize[0]);

			if(info.peCardType!=null)
				usCardType[0] = info.peCardType.getValue();

		} catch (GediException e) {
			return e.getErrorCode().getValue();
		}catch (Exception exp){
			return GEDI_e_Ret.SMART_ERROR.getValue();
		}
		return 0;
	}

	/**
	 * The whole APDUCommand array is passed to SendAPDU. The response length is stored before the
	 * copy, so an undersized APDUResponse still updates APDUResponseSize[0] when SMART_ERROR is
	 * returned.
	 */
	int sendApduInto(int slot,byte []APDUCommand,int APDUCommandSize,byte []APDUResponse,int []APDUResponseSize){
		try {
			byte[] resp = SendAPDU(GEDI_SMART_e_Slot.valueOf(slot), APDUCommand);
			APDUResponseSize[0] = resp.length;
			System.arraycopy(resp, 0,APDUResponse,0,APDUResponseSize[0]);

		}catch (GediException e){
			return e.getErrorCode().getValue();

		}catch(Exception e){
			return GEDI_e_Ret.SMART_ERROR.getValue();
		}
		return 0;

	}

}

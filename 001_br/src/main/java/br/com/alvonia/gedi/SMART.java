package br.com.alvonia.gedi;

import br.com.alvonia.gedi.enums.GEDI_SMART_e_Slot;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Status;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Voltage;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.ISMART;
import br.com.alvonia.gedi.structs.GEDI_SMART_st_ResetInfo;

import java.util.Arrays;

/**
 * Device-neutral smart card base. The int-based package-private methods map slot and voltage codes
 * to enums and turn exceptions into int return codes.
 */
public abstract class SMART implements ISMART 
{
   
    @Override
    public GEDI_SMART_e_Status Status(final GEDI_SMART_e_Slot uiSlot) throws GediException 
    {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE); 
    }

    @Override
    public void PowerOff(final GEDI_SMART_e_Slot eSlot) throws GediException 
    {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE); 
    }

    @Override
    public GEDI_SMART_st_ResetInfo ResetEMV(final GEDI_SMART_e_Slot eSlot, final GEDI_SMART_e_Voltage eVoltage) throws GediException 
    {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE); 
    }

    @Override
    public GEDI_SMART_st_ResetInfo WarmResetEMV(final GEDI_SMART_e_Slot eSlot, final GEDI_SMART_e_Voltage eVoltage) throws GediException 
    {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE); 
    }

    @Override
    public byte[] SendAPDU(final GEDI_SMART_e_Slot eSlot, final byte[] APDUBuf) throws GediException 
    {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE); 
    }
    
    /**
     * Power off the ICC.
     * @param iSlot a hardware slot for power off. Must be among GEDI_SMART_e_Slot enum values.
     * @return 0 in case of success, otherwise an error code.
     */
    int PowerOff(int iSlot) 
    {
        try {
            // valueOf comes from GEDI_SMART_e_Slot. Any runtime exception here, including one from
            // an unknown slot, is not caught and propagates.
            PowerOff(GEDI_SMART_e_Slot.valueOf(iSlot));
            return 0;
        }catch(GediException ex){
            return ex.getErrorCode().getValue();
        }
    }

    
    /**
     * Get the slot card status. 
     * @param iSlot a hardware slot number.
     * @param pevStatus A slot status - mask of GEDI_SMART_e_Status values
     * @return 0 in case of success, otherwise an error code.
     */
    int Status(int iSlot, int[] pevStatus) 
    {
        // 11300 is returned when a non-Gedi exception is swallowed below, such as a null status or
        // a null or empty output array.
        int res = GEDI_e_Ret.SMART_ERROR.getValue();

        try {
            GEDI_SMART_e_Status stSt = Status(GEDI_SMART_e_Slot.valueOf(iSlot));
            pevStatus[0] = stSt.getValue();
            res = 0;
        }catch(GediException ex){
            return ex.getErrorCode().getValue();
        } catch(Exception e){
                
        }

        return res;
    }

    /**
     * Perform ICC reset.
     * @param iSlot a hardware slot number.
     * @param uiVoltage allowed supply voltage. See description for a GEDI_SMART_st_ResetInfo structure.
     * @param ATRBuf ATR buffer
     * @param ATRLen receives the ATR length
     * @param ebCardType the card type
     * 
     * @return 0 in case of success, otherwise an error code.
     */
    int ResetEMV(int iSlot, int uiVoltage, byte[] ATRBuf, int[] ATRLen, int[] ebCardType) 
    {
        // Stays 11300 if the reset fails with anything other than GediException, such as an ATR
        // longer than ATRBuf.
        int res = GEDI_e_Ret.SMART_ERROR.getValue();

        try {
            GEDI_SMART_st_ResetInfo rsti;

             rsti = ResetEMV(GEDI_SMART_e_Slot.valueOf(iSlot), GEDI_SMART_e_Voltage.valueOf(uiVoltage));

            // ATRLen is written before the copy, so a failed copy still leaves the true ATR length
            // for the caller.
            ATRLen[0] = rsti.abATR.length;
            System.arraycopy(rsti.abATR, 0 , ATRBuf, 0, ATRLen[0]);

            // The card type is optional. When it is absent, ebCardType keeps whatever the caller
            // put there.
            if (rsti.peCardType != null)
                ebCardType[0] = rsti.peCardType.getValue();

            res = 0;
        }catch(GediException ex){
            return ex.getErrorCode().getValue();
        } catch(Exception e){
            
        }

        return res;
    }

    /**
     * Same contract as ResetEMV, but performs a warm reset: 0 on success, the GediException code,
     * or 11300 for other failures.
     */
    int WarmResetEMV(int iSlot, int uiVoltage, byte[] ATRBuf, int[] ATRLen, int[] ebCardType) 
    {
        int res = GEDI_e_Ret.SMART_ERROR.getValue();

        try {
            GEDI_SMART_st_ResetInfo rsti;

            rsti = WarmResetEMV(GEDI_SMART_e_Slot.valueOf(iSlot), GEDI_SMART_e_Voltage.valueOf(uiVoltage));

            ATRLen[0] = rsti.abATR.length;
            System.arraycopy(rsti.abATR, 0 , ATRBuf, 0, ATRLen[0]);

            if (rsti.peCardType != null)
                ebCardType[0] = rsti.peCardType.getValue();

            res = 0;
        }catch(GediException ex){
            return ex.getErrorCode().getValue();
        } catch(Exception e){
            
        }

        return res;
    }

    /**
     * ICC APDU exchange.
     * @param iSlot a hardware slot number.
     * @param szBuff buffer with command APDU data to be sent
     * @param iCmdLen command APDU length
     * @param szBuff2 buffer that receives response APDU data
     * @param iRspLen a response APDU length
     * @return 0 in case of success, otherwise an error code.
     */
    int SendAPDU(int iSlot, byte[] szBuff, int iCmdLen, byte[] szBuff2, int[] iRspLen) 
    {
        int res = GEDI_e_Ret.SMART_ERROR.getValue();

        try {
            byte[] abRBuf;

            // Only the first iCmdLen bytes of szBuff are sent as the command.
            abRBuf = SendAPDU(GEDI_SMART_e_Slot.valueOf(iSlot), Arrays.copyOf(szBuff, iCmdLen));

            iRspLen[0] = abRBuf.length;
            // szBuff2 must hold the full response, otherwise the copy throws and 11300 is returned
            // with iRspLen already set.
            System.arraycopy(abRBuf, 0 , szBuff2, 0, iRspLen[0]);
            res = 0;
        }catch(GediException ex){
            return ex.getErrorCode().getValue();
        } catch(Exception e){
                
        }

        return res;
    }
}

/*
 * Adapts the smart-card interface for callers in this package that pass ints, byte buffers and
 * one-element int arrays. The five interface methods throw NOT_AVAILABLE until a subclass
 * overrides them. The package-private final wrappers convert slot and voltage ints with valueOf,
 * call those methods, and copy the status, ATR, card type or APDU response out. They return 0, the
 * GediException's code, or SMART_ERROR for any other exception; powerOff catches only
 * GediException.
 */
package br.com.alvonia.gedi;

import br.com.alvonia.gedi.enums.GEDI_SMART_e_Slot;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Status;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Voltage;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.ISMART;
import br.com.alvonia.gedi.structs.GEDI_SMART_st_ResetInfo;

public abstract class SmartCardBase implements ISMART {

    // region IBasicCard:
    @Override
    public GEDI_SMART_e_Status Status(GEDI_SMART_e_Slot eSlot) throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }

    @Override
    public void PowerOff(GEDI_SMART_e_Slot eSlot) throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }
    // endregion

    // region IEMVCard:
    @Override
    public GEDI_SMART_st_ResetInfo ResetEMV(GEDI_SMART_e_Slot eSlot, GEDI_SMART_e_Voltage eVcc) throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }

    @Override
    public GEDI_SMART_st_ResetInfo WarmResetEMV(GEDI_SMART_e_Slot eSlot, GEDI_SMART_e_Voltage eVcc) throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }

    @Override
    public byte[] SendAPDU(GEDI_SMART_e_Slot eSlot, byte[] abSBuf) throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }
    // endregion

    final int powerOff(int slotInt) {
        try {
            PowerOff(GEDI_SMART_e_Slot.valueOf(slotInt));
        } catch (GediException e) {
            return e.getErrorCode().getValue();
        }
        return 0;
    }

    final int getStatus(int slotInt, int[] slotState) {
        try {
            // slotState[0] receives the status enum's int value; it is left unchanged when an
            // error code is returned.
            slotState[0] = Status(GEDI_SMART_e_Slot.valueOf(slotInt)).getValue();
        } catch (GediException e) {
            return e.getErrorCode().getValue();
        } catch (Exception e) {
            return GEDI_e_Ret.SMART_ERROR.getValue();
        }
        return 0;
    }

    final int resetEmv(int slotInt, int voltageInt, byte[] atrResponse, int[] atrSz, int[] smartType) {
        try {
            GEDI_SMART_st_ResetInfo stResetInfo = ResetEMV(GEDI_SMART_e_Slot.valueOf(slotInt),
                    GEDI_SMART_e_Voltage.valueOf(voltageInt));
            // atrSz is set before the copy, so if atrResponse is shorter than the ATR, the size is
            // already written when SMART_ERROR is returned.
            atrSz[0] = stResetInfo.abATR.length;
            System.arraycopy(stResetInfo.abATR, 0, atrResponse, 0, atrSz[0]);
            // smartType is written only when the reset reports a card type; otherwise it keeps
            // what the caller put there.
            if (stResetInfo.peCardType != null)
                smartType[0] = stResetInfo.peCardType.getValue();
        } catch (GediException e) {
            return e.getErrorCode().getValue();
        } catch (Exception e) {
            return GEDI_e_Ret.SMART_ERROR.getValue();
        }
        return 0;
    }

    final int warmResetEmv(int slotInt, int voltageInt, byte[] atrResponse, int[] atrSz, int[] smartType) {
        try {
            // Same steps as resetEmv, but through WarmResetEMV.
            GEDI_SMART_st_ResetInfo stResetInfo = WarmResetEMV(GEDI_SMART_e_Slot.valueOf(slotInt),
                    GEDI_SMART_e_Voltage.valueOf(voltageInt));
            atrSz[0] = stResetInfo.abATR.length;
            System.arraycopy(stResetInfo.abATR, 0, atrResponse, 0, atrSz[0]);
            if (stResetInfo.peCardType != null)
                smartType[0] = stResetInfo.peCardType.getValue();
        } catch (GediException e) {
            return e.getErrorCode().getValue();
        } catch (Exception e) {
            return GEDI_e_Ret.SMART_ERROR.getValue();
        }
        return 0;
    }

    final int sendApdu(int slotInt, byte[] input, byte[] output, int[] outputSize) {
        try {
            byte[] abSBuf = SendAPDU(GEDI_SMART_e_Slot.valueOf(slotInt), input);
            // The response is copied whole, so output must be at least as long as it; outputSize
            // is written first.
            outputSize[0] = abSBuf.length;
            System.arraycopy(abSBuf, 0, output, 0, abSBuf.length);
        } catch (GediException e) {
            return e.getErrorCode().getValue();
        } catch (Exception e) {
            return GEDI_e_Ret.SMART_ERROR.getValue();
        }
        return 0;
    }
}

/*
 * Key-management base where the typed operations (presence test, KCV, KSN, encryption, PIN
 * capture, key reset and saving) throw GediException with NOT_AVAILABLE. The int wrappers map raw
 * ints to enums through valueOf, call those typed operations or their subclass overrides, copy
 * results into caller arrays and turn failures into status codes. capturePinBlockInto and
 * encryptWithKeyName return NOT_AVAILABLE at once without calling anything.
 */
package br.com.alvonia.gedi;

import br.com.alvonia.gedi.enums.GEDI_KMS_e_EncMode;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYPURPOSE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_KEYTYPE;
import br.com.alvonia.gedi.enums.GEDI_KMS_e_OP;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IKMS;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_CapturePINBlockInfo;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_Control;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_Data;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_PINBlock;
import br.com.alvonia.gedi.structs.GEDI_KMS_st_SaveKey;

import java.util.List;

public abstract class KmsStub implements IKMS {

	public KmsStub() {
	}

	@Override
	public boolean KeyPresenceTest(GEDI_KMS_e_KEYTYPE eKeyType,
			GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int uiKeyIndex)
			throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	@Override
	public byte[] KCVGet(GEDI_KMS_e_KEYTYPE eKeyType,
			GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int uiKeyIndex)
			throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}


	@Override
	public byte[] DUKPTKSNGet(GEDI_KMS_e_KEYTYPE eKeyType,
			GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int uiKeyIndex)
			throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	@Override
	public GEDI_KMS_st_Data EncryptData(GEDI_KMS_st_Data pstData)
			throws GediException {
		
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	@Override
	public GEDI_KMS_st_CapturePINBlockInfo CapturePINBlock(
			GEDI_KMS_st_Control pstControl, boolean boPlaintextPIN,
			GEDI_KMS_st_Data pstData, List<GEDI_KMS_st_PINBlock> astPB)
			throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	public void resetKeys() throws GediException{
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}
	public void saveKey( GEDI_KMS_st_SaveKey pst) throws GediException{
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}
	/**
	 * Builds a GEDI_KMS_st_SaveKey with a leading zero byte and the converted enums, then passes
	 * it to saveKey. It returns OK's value, or the GediException's code; other exceptions reach
	 * the caller.
	 */
	public int saveKeyData(int KeyType,int KeyPurpose,int KeyIndex, byte[] abKey,byte[] abKCV) {
		try {
			GEDI_KMS_st_SaveKey key = new GEDI_KMS_st_SaveKey((byte)0, GEDI_KMS_e_KEYTYPE.valueOf(KeyType), GEDI_KMS_e_KEYPURPOSE.valueOf(KeyPurpose), KeyIndex, abKey, abKCV);
			saveKey(key);
		} catch (GediException e) {
			return e.getErrorCode().getValue();
		}
		return GEDI_e_Ret.OK.getValue();
	}

	/**
	 * Only GediException is caught; its stack trace is printed before its code is returned.
	 */
	public int isKeyPresent(int KeyType,int KeyPurpose,int KeyIndex)  {
		try {
			boolean present = KeyPresenceTest(GEDI_KMS_e_KEYTYPE.valueOf(KeyType), GEDI_KMS_e_KEYPURPOSE.valueOf(KeyPurpose), KeyIndex);
			// 2 signals that the key is absent
			return present ? 0 : 2;
		} catch (GediException e) {
			e.printStackTrace();
			return e.getErrorCode().getValue();
		}
	}
	/**
	 * Copies exactly 10 bytes of the KSN, so a KSN or szKseBuff shorter than 10 makes arraycopy
	 * throw and yields KMS_ERROR.
	 */
	int getDukptKsn(int KeyType,int KeyPurpose,int KeyIndex,byte[] szKseBuff){
		try {
			 byte[] ksn = DUKPTKSNGet(GEDI_KMS_e_KEYTYPE.valueOf(KeyType), GEDI_KMS_e_KEYPURPOSE.valueOf(KeyPurpose), KeyIndex);
			 System.arraycopy(ksn, 0, szKseBuff, 0,10);
		} catch (GediException e) {
			return e.getErrorCode().getValue();
		}catch (Exception exp){
			return GEDI_e_Ret.KMS_ERROR.getValue();
	    }
		return 0;
		
	}
	public int capturePinBlockInto(int keyType,int keyPurpose,int keyIndex,int uiLine,boolean boDefaultKey, GEDI_KMS_st_Control.Callbacks pstCallbacks,boolean 
			 boPlaintextPIN,byte[] pinBlock,int[] ucPBSize){
		return GEDI_e_Ret.NOT_AVAILABLE.getValue();	
	}
	
	public int encryptWithKeyName(int uiKeyIndex,int FLAG,byte[] inData,int inDataSize,String KeyLabel,byte[] IIV,byte[] OIV){
		return GEDI_e_Ret.NOT_AVAILABLE.getValue();
	}
	
	/**
	 * Packs the arguments into GEDI_KMS_st_Data, runs EncryptData, copies the whole output into
	 * abOutput and stores its length in uiInd[0]; e.g. a 16-byte result sets uiInd[0] to 16.
	 * out_ksn is filled only when the result carries a KSN, and any non-Gedi exception, such as
	 * from a too-small abOutput, gives KMS_ERROR.
	 */
	public int encryptDataInto(int eOP,int eKeyType,int size,int eEncMode,byte[] in_data,byte[] abIV,byte[] abKSN,byte[] abOutput,
				int[]uiInd,byte[]out_ksn) {
		
		try {
			GEDI_KMS_st_Data d = new GEDI_KMS_st_Data((byte) 0, GEDI_KMS_e_OP.valueOf(eOP),GEDI_KMS_e_KEYTYPE.valueOf(eKeyType),size, GEDI_KMS_e_EncMode.valueOf(eEncMode),in_data, abIV,abKSN);
			GEDI_KMS_st_Data out = this.EncryptData(d);
			System.arraycopy(out.abOutput, 0, abOutput, 0, out.abOutput.length);
			uiInd[0] = out.abOutput.length;
			if(out.abKSN != null){
				System.arraycopy(out.abKSN, 0, out_ksn, 0,out.abKSN.length);
			}
		} catch (GediException e) {		
			e.printStackTrace();
			return e.getErrorCode().getValue();
		}catch (Exception exp){
			return GEDI_e_Ret.KMS_ERROR.getValue();
	    }
		return 0;
	}

}

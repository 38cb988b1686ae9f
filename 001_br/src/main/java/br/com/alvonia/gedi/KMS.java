package br.com.alvonia.gedi;

import br.com.alvonia.Utils;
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

/**
 * Key Management Service (KMS). This table contains a composition of the
 * methods/functionalities related to the management and storage of cryptographic
 * keys. 
 */
public abstract class KMS implements IKMS {
	
	public static final int OP_ENCRYPT = 0;
	public static final int OP_DECRYPT = 1;
	public static final int KEYPURPOSE_PIN = 0;
	public static final int KEYPURPOSE_DATA = 1;
	public static final int KEYPURPOSE_KEK = 2;
	public static final int KEYPURPOSE_SRED = 3;
	public static final int KEYPURPOSE_AUTH = 4;
	public static final int KEYTYPE_DES = 0;
	public static final int KEYTYPE_TDES = 1;
	public static final int KEYTYPE_DUKPT_DES = 2;
	public static final int KEYTYPE_DUKPT_TDES = 3;
	public static final int KEYTYPE_AES = 4;
	public static final int KEYTYPE_RSA = 5;

	/**
	 * Verifies if the key is currently present inside the KMS table.
	 * @param eKeyType Key Type.
	 * @param eKeyPurpose Key Purpose.
	 * @param uiKeyIndex Key Index (Slot Index).
	 * @return TRUE if the key is present, FALSE otherwise.
	 */
	@Override
	public boolean KeyPresenceTest(GEDI_KMS_e_KEYTYPE eKeyType,
			GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int uiKeyIndex)
			throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	/**
	 * Retrieves the Key Check Value (KCV)
	 * @param eKeyType Key Type.
	 * @param eKeyPurpose Key Purpose.
	 * @param uiKeyIndex Key Index (Slot Index).
	 * @return KCV.
	 */
	@Override
	public byte[] KCVGet(GEDI_KMS_e_KEYTYPE eKeyType,
			GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int uiKeyIndex)
			throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	/**
	 * Retrieves the KSN of a DUKPT key.
	 * @param eKeyType DUKPT Key Type.
	 * @param eKeyPurpose Key Purpose.
	 * @param uiKeyIndex Key Index (Slot Index).
	 * @return KSN
	 */
	@Override
	public byte[] DUKPTKSNGet(GEDI_KMS_e_KEYTYPE eKeyType,
			GEDI_KMS_e_KEYPURPOSE eKeyPurpose, int uiKeyIndex)
			throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	/**
	 * Flat, integer-coded view of a key-save request, used to build a readable description of it.
	 */
	public static class St_SaveKey {
		public byte bVersion;
		public int eKeyType;
		public int eKeyPurpose;
		public int uiKeyIndex;
		public byte[] abKey;
		public int uiKeyLen;
		public byte[] abKSN;

		String getKeyType() {
			switch (eKeyType) {
			case KEYTYPE_AES:
				return "AES";
			case KEYTYPE_DES:
				return "DES";
			case KEYTYPE_DUKPT_DES:
				return "DUKPT_DES";
			case KEYTYPE_DUKPT_TDES:
				return "DUKPT_TDES";
			case KEYTYPE_RSA:
				return "RSA";
			case KEYTYPE_TDES:
				return "TDES";
			default:
				return "Unknown";
			}
		}

		String getKeyPurpose() {
			switch (eKeyPurpose) {
			case KEYPURPOSE_AUTH:
				return "AUTH";
			case KEYPURPOSE_DATA:
				return "DATA";
			case KEYPURPOSE_KEK:
				return "KEK";
			case KEYPURPOSE_PIN:
				return "PIN";
			case KEYPURPOSE_SRED:
				return "SRED";
			default:
				return "Unknown";
			}
		}

		/**
		 * The description includes the key bytes as hex, so they appear wherever this string is
		 * written.
		 */
		public String getDescription() {
			StringBuffer buf = new StringBuffer();
			buf.append("Type: ").append(getKeyType()).append(";");
			buf.append("Purpose: ").append(getKeyPurpose()).append(";");
			buf.append("Index: ").append(uiKeyIndex).append(";");
			// Only the first uiKeyLen bytes of abKey are formatted.
			buf.append("Key: ").append(Utils.byteArrayToHexString(abKey, uiKeyLen))
					.append(";");
			if (abKSN != null)
				buf.append("KSN: ").append(Utils.byteArrayToHexString(abKSN));

			return buf.toString();
		}
	}

	/**
	 * Performs a data encryption/decryption operation.
	 * @param pstData Data Encryption Information.
	 * @return Data Encryption Information.
	 */
	@Override
	public GEDI_KMS_st_Data EncryptData(GEDI_KMS_st_Data pstData)
			throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	/**
	 * Captures PIN blocks.
	 * @param pstControl PIN capturing control.
	 * @param boPlaintextPIN Indicates if captured PIN must be returned or not.
	 * @param pstData PIN Block encryption information.
	 * @param astPB PIN Block Information.
	 * @return Plaintext PIN Block information.
	 */
	@Override
	public GEDI_KMS_st_CapturePINBlockInfo CapturePINBlock(
			GEDI_KMS_st_Control pstControl, boolean boPlaintextPIN,
			GEDI_KMS_st_Data pstData, List<GEDI_KMS_st_PINBlock> astPB)
			throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	/**
	 * Clears the keys and restores the KMS related parameters to default values.
	 */
	@Override
	public void Reset() throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}

	/**
	 * Saves the Plaintext key into the specific table.
	 * @param pstParameters Data Key Information.
	 */
	@Override
	public void SavePlainKey(GEDI_KMS_st_SaveKey pstParameters) throws GediException {
		throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
	}
	
	public int SavePlainKey(int keyType, int keyPurpose,
			int keyIndex, byte[] key, byte[] ksn) {
		try {			
			GEDI_KMS_st_SaveKey stSaveKey = new GEDI_KMS_st_SaveKey((byte) 0,
					GEDI_KMS_e_KEYTYPE.valueOf(keyType),
					GEDI_KMS_e_KEYPURPOSE.valueOf(keyPurpose), keyIndex, key, ksn);
			SavePlainKey(stSaveKey);
			
		} catch (GediException e) {
			return e.getErrorCode().getValue();
		}
		return GEDI_e_Ret.OK.getValue();
	}

	public int KeyPresenceTest(int keyType, int keyPurpose,
			int keyIndex) {
		try {
			boolean ret = KeyPresenceTest(
					GEDI_KMS_e_KEYTYPE.valueOf(keyType),
					GEDI_KMS_e_KEYPURPOSE.valueOf(keyPurpose), keyIndex);
			// Maps presence to 0 and absence to 2 for the native caller; exception codes pass
			// through unchanged.
			return ret ? 0 : 2;
		} catch (GediException e) {
			e.printStackTrace();
			return e.getErrorCode().getValue();
		}
	}

	int KCVGet(int keyType, int keyPurpose, int keyIndex, byte[] kcv) {
		try {
			byte[] retKcv = KCVGet(
					GEDI_KMS_e_KEYTYPE.valueOf(keyType),
					GEDI_KMS_e_KEYPURPOSE.valueOf(keyPurpose), keyIndex);
			if (retKcv != null) {
				// Copies at most the first 3 bytes of the KCV; a null result leaves kcv unchanged
				// yet still returns 0.
				System.arraycopy(retKcv, 0, kcv, 0, Math.min(3, retKcv.length));
			}
			return 0;
		} catch (GediException e) {
			return e.getErrorCode().getValue();
		} catch (Exception e) {
			return GEDI_e_Ret.KMS_ERROR.getValue();
		}
	}

	int DUKPTKSNGet(int keyType, int keyPurpose, int keyIndex, byte[] abKSN) {
		try {
			byte[] ksn = DUKPTKSNGet(GEDI_KMS_e_KEYTYPE.valueOf(keyType),
					GEDI_KMS_e_KEYPURPOSE.valueOf(keyPurpose), keyIndex);
			// Always copies exactly 10 bytes; a shorter KSN or smaller abKSN throws, which returns
			// 12200.
			System.arraycopy(ksn, 0, abKSN, 0 ,10);
			return 0;
		} catch (GediException e) {
			return e.getErrorCode().getValue();
		} catch (Exception e) {
			return GEDI_e_Ret.KMS_ERROR.getValue();
		}
	}

	/**
	 * Always returns 10002 without using its arguments.
	 */
	public int CapturePIN(int globalTimeout, int eventTimeout, int minPINLen,
			int maxPINLen, boolean nullPIN, GEDI_KMS_st_Control.Callbacks cb,
			boolean plainTextPIN, byte[] clearPIN, int[] clearPINLen) {
		return GEDI_e_Ret.NOT_AVAILABLE.getValue();
	}

	public int GetPINBlock(int keyType, int keyIndex, byte[] wkey,
			int blockType, String pan, byte[] output, byte[] ksn) {
		return GEDI_e_Ret.NOT_AVAILABLE.getValue();
	}

	public int EncryptData(int operation, int keyType, int keyIndex,
			int eMode, byte[] icv, byte[] wkey, byte[] input, byte[] output,
			int[] outputLen, byte[] ksn) {
		try {
			GEDI_KMS_st_Data stData = new GEDI_KMS_st_Data((byte) 0,
					GEDI_KMS_e_OP.valueOf(operation),
					GEDI_KMS_e_KEYTYPE.valueOf(keyType), keyIndex,
					GEDI_KMS_e_EncMode.valueOf(eMode), icv, wkey, input);
			stData = EncryptData(stData);
			// The caller's output array must fit the full result; otherwise the copy throws and
			// 12200 is returned.
			System.arraycopy(stData.abOutput, 0, output, 0 ,stData.abOutput.length);
			outputLen[0] = stData.abOutput.length;
			// A KSN is copied only when the result carries one; otherwise ksn is left unchanged.
			if (stData.abKSN != null) {
				System.arraycopy(stData.abKSN, 0, ksn, 0 ,stData.abKSN.length);
			}
			return 0;
		} catch (GediException e) {
			e.printStackTrace();
			return e.getErrorCode().getValue();
		} catch (Exception e) {
			return GEDI_e_Ret.KMS_ERROR.getValue();
		}
	}
}

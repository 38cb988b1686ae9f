/*
 * Offers card reader operations by forwarding each call to an IBaseService proxy built once in the
 * constructor. These cover contact and contactless detection, card reads, APDU exchange, M1, logic
 * card, NFC tag, FeliCa and DESFire commands. Most methods pass their arguments and output arrays
 * straight to the service and return its int status. A few allocate a result buffer of their own
 * that the caller never sees, or fix some arguments. Two local parsers split a response buffer
 * into fields using length bytes at its head, returning 0 on success or -1 when any bound fails.
 */
package jalrarix.sdk4.libbasebinder;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import jalrarix.sdk4.base.IBaseService;

public class BankCard extends BaseBinder {
    final static String TAG2 = "BankCard";
    public static final byte CARD_TYPE_NORMAL = 0x00;
    public static final byte CARD_TYPE_TEST = 0x01;
    public static final byte CARD_TYPE_INDUSTRY = 0x01;
    /**
     * ICC, PICC and MAG each set a different single bit (0x0100, 0x0200, 0x0400); the PSAM modes
     * combine the 0x0100 bit with 0x4000 or 0x8000.
     */
    public static final int CARD_MODE_ICC = 0x0100;
    public static final int CARD_MODE_PICC = 0x0200;
    public static final int CARD_MODE_MAG = 0x0400;
    public static final int CARD_MODE_PSAM1 = 0x04100;
    public static final int CARD_MODE_PSAM2 = 0x08100;
    public static final int CARD_MODE_NFC = 0x0011;
    public static final int CARD_NMODE_ICC = 0x00001;
    public static final int CARD_NMODE_PICC = 0x00002;
    public static final int CARD_NMODE_MAG = 0x00004;
    public static final byte CARD_READ_BANKCARD = 0x00;
    public static final byte CARD_READ_MAGENC = 0x00;
    public static final byte CARD_READ_FAIL = 0x01;
    public static final byte CARD_READ_MAGENCFAIL = 0x02;
    public static final byte CARD_READ_TIMEOUT = 0x03;
    public static final byte CARD_READ_CANCELED = 0x04;
    public static final byte CARD_READ_ICDETACT = 0x05;
    public static final byte CARD_READ_MANUAL = 0x06;
    public static final byte CARD_READ_PICCDETACT = 0x07;
    public static final byte CARD_READ_PSAM1DETACT = 0x45;
    /**
     * The cast is required because 0x85 is 133, outside the byte range; the stored value is -123.
     */
    public static final byte CARD_READ_PSAM2DETACT = (byte) 0x85;
    public static final byte CARD_READ_OPEN = 0X01;
    public static final byte CARD_READ_CLOSE = 0X02;

    public static final int CARD_DETECT_EXIST = 0x01;
    public static final int CARD_DETECT_NOTEXIST = 0x00;
    public static final int CARD_MODE_ICC_APDU = 0x08100;
    public static final int CARD_MODE_PSAM1_APDU = 0x09100;
    public static final int CARD_MODE_PSAM2_APDU = 0x0A100;
    /**
     * Proxy for every remote call; it is set once in the constructor and never reassigned.
     */
    private IBaseService cardReader;

    public BankCard(Context context) {
        getInstance(context);
        // getBinder and getInstance are inherited; AIDL's asInterface returns null for a null
        // binder, which leaves cardReader null.
        cardReader = IBaseService.Stub.asInterface(getBinder());
    }

    private static String bytesToHexString(byte[] bArray, int bArray_length) {
        Log.v(TAG2, "-----bytesToHexString-----");
        StringBuilder sb = new StringBuilder();
        String sTemp;
        // A zero or negative length gives null rather than an empty string.
        if (bArray_length <= 0)
            return null;
        // Only the first bArray_length bytes are converted, so that length must not exceed
        // bArray.length.
        for (int i = 0; i < bArray_length; i++) {
            // Masking with 0xFF stops sign extension: byte -1 gives "ff", not "ffffffff".
            sTemp = Integer.toHexString(0xFF & bArray[i]);
            // Single-digit values get a leading 0, so 0x0A becomes "0a" and each byte yields
            // exactly two characters.
            if (sTemp.length() < 2)
                sb.append(0);

            sb.append(sTemp);
        }
        return sb.toString();
    }

    /**
     * Like most methods below, this only relays to cardReader; any RemoteException from the binder
     * call propagates to the caller.
     */
    public int piccDetect() throws RemoteException {
        return cardReader.piccDetect();
    }

    public int iccDetect() throws RemoteException {
        return cardReader.iccDetect();
    }

    public int readCard(byte CardType, int CardMode, int TimeOut, byte[] Data, int[] retlen2, String packageName) throws RemoteException {
        return cardReader.readCard(CardType, CardMode, TimeOut, Data, retlen2, packageName);
    }

    public int readCardIndex(byte CardType, int CardMode, int TimeOut, byte[] Data, int[] retlen2, int pikIndex, int makIndex, int tdkIndex) throws RemoteException {
        return cardReader.readCardIndex(CardType, CardMode, TimeOut, Data, retlen2, pikIndex, makIndex, tdkIndex);
    }

    public int sendAPDU(int cardType, byte[] indata, int inlen, byte[] outdata, int[] outlen) throws RemoteException {
        return cardReader.sendAPDU(cardType, indata, inlen, outdata, outlen);
    }

    public int getCardSNFunction(byte[] outdata, int[] len) throws RemoteException {
        return cardReader.getCardSNFunction(outdata, len);
    }

    public int openCloseCardReader(int readertype, int operation) throws RemoteException {
        return cardReader.openCloseCardReader(readertype, operation);
    }

    public int cardReaderDetact(int cardtype, int readertype, int cardmode, byte[] outdata, int[] datalength, String packageName) throws RemoteException {
        return cardReader.cardReaderDetact(cardtype, readertype, cardmode, outdata, datalength, packageName);
    }

    public int readContactlessInfo(byte[] outdata, int[] outlength) throws RemoteException {
        return cardReader.readContactlessInfo(outdata, outlength);
    }

    public int breakOffCommand() throws RemoteException {
        return cardReader.breakOffCommand();
    }

    /**
     * Extracts the ATR data: its length is at index 1 and the data starts at index 2.
     */
    public int parseART(byte[] data, int length, byte[] dataOut, int[] datalen) {
        Log.v(TAG2, "-----getART-----");
        // The length argument is only compared with 2; the bounds checks below use data.length and
        // dataOut.length instead.
        if (length > 2) {
            // data[1] is a signed byte, so a length byte of 0x80 or above reads as negative and is
            // rejected on the next line, with datalen[0] still holding that value.
            datalen[0] = data[1];
            if (datalen[0] < 0 || datalen[0] > data.length - 2 || datalen[0] > dataOut.length)
                return -1;
            // Example: data {0x00, 3, a, b, c} gives datalen[0] = 3 and copies a, b, c into
            // dataOut[0..2].
            System.arraycopy(data, 2, dataOut, 0, datalen[0]);
        } else
            return -1;
        return 0;
    }

    /**
     * Splits magnetic stripe data into three tracks; the track lengths are at indices 1-3
     * and the track data follows from index 4.
     */
    public int parseMagnetic(byte[] data, int length, byte[] dataOutStr1, int[] lenStr1, byte[] dataOutStr2, int[] lenStr2, byte[] dataOutStr3, int[] lenStr3) {
        Log.v(TAG2, "-----parseMagnetic-----");
        int i, j, k;
        if (length > 2) {
            // The three length bytes sit at indices 1 to 3, so a buffer shorter than 4 bytes is
            // rejected before they are read.
            if (data.length < 4)
                return -1;
            lenStr1[0] = data[1];
            lenStr2[0] = data[2];
            lenStr3[0] = data[3];
            // Length bytes are signed, so any value above 127 fails here; on this or any later
            // failure the lenStr values already written stay set.
            if (lenStr1[0] < 0 || lenStr2[0] < 0 || lenStr3[0] < 0)
                return -1;
            if (lenStr1[0] > dataOutStr1.length || lenStr2[0] > dataOutStr2.length || lenStr3[0] > dataOutStr3.length)
                return -1;
            // All three tracks must fit after the 4-byte header; each output array was checked
            // against its own track length just above.
            if (4 + lenStr1[0] + lenStr2[0] + lenStr3[0] > data.length)
                return -1;
            if (lenStr1[0] > 0) {
                for (i = 0; i < lenStr1[0]; i++) {
                    dataOutStr1[i] = data[i + 4];
                }
            }
            // Tracks are packed back to back: j is where track 2 starts and k where track 3
            // starts. Example: lengths 2, 1, 0 put track 1 at indices 4-5 and track 2 at index 6,
            // and leave track 3 empty.
            j = 4 + lenStr1[0];
            if (lenStr2[0] > 0) {
                for (i = 0; i < lenStr2[0]; i++) {
                    dataOutStr2[i] = data[j + i];
                }
            }
            k = j + lenStr2[0];
            if (lenStr3[0] > 0) {
                for (i = 0; i < lenStr3[0]; i++) {
                    dataOutStr3[i] = data[k + i];
                }
            }

        } else
            return -1;
        return 0;
    }

    public int icsLotPower(int slottype, int operationtype, int time, byte[] ATRData, int[] ATRLen) throws RemoteException {
        return cardReader.icsLotPower(slottype, operationtype, time, ATRData, ATRLen);
    }

    public int m1CardKeyAuth(int keytype, int blocknum, int keylen, byte[] key, int SNlen, byte[] SN) throws RemoteException {
        // The service writes its result bytes and length into these local arrays, which are then
        // dropped; only the int status reaches the caller.
        byte[] result = new byte[255];
        int[] resultLen = new int[1];
        return cardReader.m1CardKeyAuth(keytype, blocknum, keylen, key, SNlen, SN, result, resultLen);
    }

    public int m1CardReadBlockData(int blocknum, byte[] outdata, int[] datalen) throws RemoteException {
        return cardReader.m1CardReadBlockData(blocknum, outdata, datalen);
    }

    public int m1CardWriteBlockData(int blocknum, int indatalen, byte[] indata) throws RemoteException {
        // As in m1CardKeyAuth, the 255-byte result buffer is discarded after the call.
        byte[] result = new byte[255];
        int[] resultlen = new int[1];
        return cardReader.m1CardWriteBlockData(blocknum, indatalen, indata, result, resultlen);
    }

    public int m1CardValueOperation(int opertype, int operblocknum, int operamount, int operwritblocknum) throws RemoteException {
        // The result buffer is again local and discarded; only the status is returned.
        byte[] result = new byte[255];
        int[] resultlen = new int[1];
        return cardReader.m1CardValueOperation(opertype, operblocknum, operamount, operwritblocknum, result, resultlen);
    }

    public int ReadLogicCardData(int addr, int len, byte[] outdata, int[] datalen) throws RemoteException {
        return cardReader.ReadLogicCardData(addr, len, outdata, datalen);
    }

    public int WriteLogicCardData(byte[] pwd, int addr, int indatalen, byte[] indata) throws RemoteException {
        // This result buffer is 10 bytes, smaller than the 255 used by the M1 methods; its
        // contents are discarded too.
        byte[] result = new byte[10];
        int[] resultlen = new int[1];
        return cardReader.WriteLogicCardData(pwd, addr, indatalen, indata, result, resultlen);
    }

    public int NFCTagReadBlock(int tagid, byte[] outdata, int[] len) throws RemoteException {
        return cardReader.NFCTagReadBlock(tagid, outdata, len);
    }

    public int NFCTagWriteBlock(int tagid, byte[] outdata) throws RemoteException {
        return cardReader.NFCTagWriteBlock(tagid, outdata);
    }

    public int L1_Contactless_wupa() throws RemoteException {
        return cardReader.L1_Contactless_wupa();
    }

    public int Felica_Open(int cardSlotNums, int sysEncode, int respType, int[] outCardNums, byte[] outData, int[] outDataLen) throws RemoteException {
        return cardReader.Felica_Open(cardSlotNums, sysEncode, respType, outCardNums, outData, outDataLen);
    }

    public int Felica_Transmit(byte[] inData, int inDataLen, byte[] outData, int[] outDataLen) throws RemoteException {
        return cardReader.Felica_Transmit(inData, inDataLen, outData, outDataLen);
    }

    public int CardActivation(byte[] outData, int[] outDataLen) throws RemoteException {
        // Both leading arguments are fixed at 0x00, so callers cannot choose them.
        return cardReader.CardActivation(0x00, 0x00, outData, outDataLen);
    }

    public int VerifyLogicCardPwd(byte[] pwd) throws RemoteException {
        // As in WriteLogicCardData, a 10-byte local result buffer receives the service's output
        // and is not returned.
        byte[] result = new byte[10];
        int[] resultlen = new int[1];
        return cardReader.VerifyLogicCardPwd(pwd, result, resultlen);
    }

    public int DesFire_Auth(int keyNo, int keyType, int keyLen, byte[] keyData) throws RemoteException {
        return cardReader.DesFire_Auth(keyNo, keyType, keyLen, keyData);
    }

    public int DesFire_SelApp(int aidLen, byte[] aidData, byte[] outData, int[] outDataLen) throws RemoteException {
        return cardReader.DesFire_SelApp(aidLen, aidData, outData, outDataLen);
    }

    public int DesFire_DelFile(int fileType, byte[] aid_fidData, byte[] outData, int[] outDataLen) throws RemoteException {
        return cardReader.DesFire_DelFile(fileType, aid_fidData, outData, outDataLen);
    }

    public int DesFire_GetCardInfo(int mode, int id, byte[] outData, int[] outDataLen) throws RemoteException {
        return cardReader.DesFire_GetCardInfo(mode, id, outData, outDataLen);
    }

    public int DesFire_ReadFile(int fileType, int fileId, int offset, int readLen, byte[] outData, int[] outDataLen) throws RemoteException {
        return cardReader.DesFire_ReadFile(fileType, fileId, offset, readLen, outData, outDataLen);
    }

    public int DesFire_WriteFile(int fileType, int fileId, int offset, int writeLen, byte[] writeData, byte[] outData, int[] outDataLen) throws RemoteException {
        return cardReader.DesFire_WriteFile(fileType, fileId, offset, writeLen, writeData, outData, outDataLen);
    }

    public int DesFire_CreatApp(int fileType, int keySet, int keyNo, byte[] aid_fidData, byte[] outData, int[] outDataLen) throws RemoteException {
        return cardReader.DesFire_CreatApp(fileType, keySet, keyNo, aid_fidData, outData, outDataLen);
    }

    public int DesFire_CreatFile(int fileType, int fileId, int mode, byte[] accessData, byte[] fileSize, byte[] outData, int[] outDataLen) throws RemoteException {
        return cardReader.DesFire_CreatFile(fileType, fileId, mode, accessData, fileSize, outData, outDataLen);
    }

    public int DesFire_CreatValueFile(int fileType, int fileId, int mode, byte[] accessData, byte[] limit, byte[] max, byte[] value, int limitCredit, byte[] outData, int[] outDataLen) throws RemoteException {
        return cardReader.DesFire_CreatValueFile(fileType, fileId, mode, accessData, limit, max, value, limitCredit, outData, outDataLen);
    }

    public int DesFire_CreatLine_CycleFile(int fileType, int fileId, int mode, byte[] accessData, byte[] recordSize, byte[] numRecords, byte[] outData, int[] outDataLen) throws RemoteException {
        return cardReader.DesFire_CreatLine_CycleFile(fileType, fileId, mode, accessData, recordSize, numRecords, outData, outDataLen);
    }

    public int DesFire_Comfirm_Cancel(int fileType, byte[] outData, int[] outDataLen) throws RemoteException {
        return cardReader.DesFire_Comfirm_Cancel(fileType, outData, outDataLen);
    }

    public int DesFire_ValueFileOpr(int fileType, int fileId, byte[] operateValue, byte[] outData, int[] outDataLen) throws RemoteException {
        return cardReader.DesFire_ValueFileOpr(fileType, fileId, operateValue, outData, outDataLen);
    }

    /**
     * Unlike sendAPDU, no input length is passed; the service receives the whole apdu array.
     */
    public int DesFire_ISO7816(byte[] apdu, byte[] outData, int[] outDataLen) throws RemoteException {
        return cardReader.DesFire_ISO7816(apdu, outData, outDataLen);
    }

}
